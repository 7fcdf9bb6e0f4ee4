/*
 * Shows the options of one voting activity in a two-column grid and lets the user vote for one.
 * initData reads the activity id from the launching intent, builds the adapter whose vote buttons
 * post the activity id and the option id, and then calls getActivityOptionDtos. That call loads
 * the title, introduction, end time and options, and starts the countdown clock. Each successful
 * vote shows a toast and reloads the same data, so the list is refreshed from the server rather
 * than changed locally.
 */
package com.lannevan.accw.ui.circle;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.widget.MyClockView;

import java.util.HashMap;

/**
 * 评选投票
 */
public class VoteSelecterTwoUi extends SuperActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.clockView)
    MyClockView clockView;
    @BindView(R.id.rl)
    RecyclerView rl;
    /**
     * Created once in initData; each successful load replaces its list.
     */
    private BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos> mActivityOptionDtosBaseRecyclerAdapter;
    /**
     * Read once from the intent and sent with both the option load and every vote.
     */
    String mActivityid;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_voteselecter;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requires extras holding an "activityid" string, which VoteSelecterUi's vote button
        // supplies; when there are no extras, getExtras returns null and this line throws.
        mActivityid=getIntent().getExtras().getString("activityid");
        name.getPaint().setFakeBoldText(true);
        mActivityOptionDtosBaseRecyclerAdapter=new BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos>(this,R.layout.item_vote_selecter) {
            @Override
            public void convert(BaseViewHolder holder, DetailToupiaoBean.ActivityOptionDtos s) {
                holder.setImageResource(R.id.img,s.getImgurl());
                holder.setText(R.id.name,s.getName());
                // The lambda captures the option bound to this row, so each row's button votes for
                // that option's id.
                holder.setOnClickListener(R.id.vote, v -> {
                    HashMap<String,String>map=new HashMap<>();
                    map.put("activityid",mActivityid);
                    map.put("optionid",s.getId());
                    // The reply is read as a String and its content is not used; only success
                    // matters here.
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(VoteSelecterTwoUi.this, new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            ToastUtil.showMessage(VoteSelecterTwoUi.this,"投票成功");
                            // Reloads the title, clock and options after a vote.
                            getActivityOptionDtos();
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.activeToupiao,map);
                });
            }
        };
        // Lays the options out two per row.
        rl.setLayoutManager(new GridLayoutManager(this,2));
        rl.setAdapter(mActivityOptionDtosBaseRecyclerAdapter);
        // The first load happens only after the adapter is attached, so the list it fills is
        // already on screen.
        getActivityOptionDtos();
    }

    public void getActivityOptionDtos(){
        HashMap<String,String>map=new HashMap<>();
        map.put("activityid",mActivityid);

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<DetailToupiaoBean>() {
            @Override
            public void onSuccess(DetailToupiaoBean mBean) {
                super.onSuccess(mBean);
                name.setText(mBean.getTitle());
                content.setText(mBean.getIntroduction());
                // A positive value is multiplied by 60,000 before it goes to the clock, so 3 gives
                // 180000; zero or less leaves the clock unstarted.
                int time=TimeUtils.getExpiredHour3(mBean.getEndtime());//届时关闭
                if (time>0){
                    clockView.setDownCountTime(time*60*1000L);
                    clockView.startDownCountTimer();
                }
                // Replaces the adapter's whole list with the loaded options.
                mActivityOptionDtosBaseRecyclerAdapter.setList(mBean.getActivityOptionDtos());
            }

            @Override
            protected Class<DetailToupiaoBean> getHttpClass() {
                return DetailToupiaoBean.class;
            }
        },R.string.activityoption,map);
    }

}
