/*
 * Shows a summary of one voting activity: title, option count, vote and visit totals, a running or
 * ended status with a countdown, and a progress bar per option. initData reads the activity id,
 * sets up the list and a button that opens VoteSelecterTwoUi with the same id, then calls
 * activityoption to load everything. That load stores the reply in mBean, which onClick needs
 * before it can open the participant list. It also shows the delete action when the reply's
 * iscreate value is the string "true"; gotoClick then posts the deletion and closes the screen on
 * success.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.widget.LineView;
import com.lannevan.accw.widget.MyClockView;

import java.util.HashMap;

/**
 * 评选
 */
public class VoteSelecterUi extends SuperActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.is_function)
    TextView is_function;
    @BindView(R.id.rv)
    RecyclerView rl;
    @BindView(R.id.clockView)
    MyClockView clockView;
    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.votetotalcount)
    TextView votetotalcount;
    @BindView(R.id.visittotalcount)
    TextView visittotalcount;
    /**
     * Starts empty, so a launch with no extras still sends an empty id; a Bundle that lacks the
     * key sets it to null instead.
     */
    private String mActivityid="";
    private BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos> mActivityOptionDtosBaseRecyclerAdapter;
    /**
     * 数据
     */
    DetailToupiaoBean mBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_selecter;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("投票");
        name.getPaint().setFakeBoldText(true);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mActivityid = mBundle.getString("activityid");
        }
        mActivityOptionDtosBaseRecyclerAdapter=new BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos>(this,R.layout.item_vote) {
            @Override
            public void convert(BaseViewHolder holder, DetailToupiaoBean.ActivityOptionDtos s) {
                holder.setText(R.id.name,s.getName());
                // Cast to LineView; the item layout's widget_ll must be one or this throws
                // ClassCastException.
                LineView mLineView=(LineView) holder.getView(R.id.widget_ll);
                // Progress is set only when both strings are non-empty. parseInt throws on
                // non-numeric text. The division is on ints as a percent: 5 of 10 gives 50, 10 of
                // 10 gives 100. A zero maximum gives 0 instead of dividing by zero.
                if (!s.getVotes().isEmpty()&&!s.getMaxvotes().isEmpty()){
                    int maxVotes=Integer.parseInt(s.getMaxvotes());
                    mLineView.setProgress(maxVotes==0?0:Integer.parseInt(s.getVotes())*100/maxVotes);
                }
            }
        };
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(mActivityOptionDtosBaseRecyclerAdapter);
        // Only the id is passed on; VoteSelecterTwoUi loads its own data.
        toupiao.setOnClickListener(v -> {
            Bundle mBundle1= new Bundle();
            mBundle1.putString("activityid",mActivityid);
            startActivity(VoteSelecterTwoUi.class,mBundle1);
        });
        activityoption();
    }

    /**
     * Posts the activity id to the activityoption endpoint and fills every summary view from the
     * reply.
     */
    public void activityoption(){
        HashMap<String,String>map=new HashMap<>();
        map.put("activityid",mActivityid);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<DetailToupiaoBean>() {
            @Override
            public void onSuccess(DetailToupiaoBean mBean) {
                super.onSuccess(mBean);
                // Kept for the participant button; until this runs, tapping that button does
                // nothing.
                VoteSelecterUi.this.mBean=mBean;
                name.setText(mBean.getTitle());
                // Converted to a String because setText with an int would be taken as a resource
                // id.
                size.setText(mBean.getActivityOptionDtos().size()+"");
                votetotalcount.setText(mBean.getVotetotalcount());
                visittotalcount.setText(mBean.getVisittotalcount());
                // An exact, case-sensitive match on the text "true"; only then does the delete
                // action appear.
                if (mBean.getIscreate().equals("true")){
                    setGotoBtn("删除");
                }
                // Zero or less shows the ended status with no clock. Otherwise the value is
                // multiplied by 60,000 for the countdown, so 2 gives 120000.
                int time=TimeUtils.getExpiredHour3(mBean.getEndtime());//届时关闭
                if (time<=0){
                    is_function.setText("已结束");
                }else {
                    is_function.setText("进行中");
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

    /**
     * Bound to the user view through the ButterKnife binding; that binding debounces the click.
     */
    @OnClick({R.id.user})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.user://参与用户
                // Ignores taps made before the first load finishes.
                if (mBean == null) {
                    break;
                }
                Bundle mBundle = new Bundle();
                // Passes the bean's id under the key "id", not mActivityid.
                mBundle.putString("id",mBean.getId()+"");
                startActivity(ParticipateUserUI.class,mBundle);
                break;
        }
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Sends the activity id under "id" to the unselectpublish endpoint.
        HashMap<String,String>map=new HashMap<>();
        map.put("id",mActivityid);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ToastUtil.showMessage(VoteSelecterUi.this,"删除成功");
                // The screen closes only inside the success callback, after the toast.
                finishActivity();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        },R.string.unselectpublish,map);
    }
}
