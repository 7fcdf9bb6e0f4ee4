/*
 * Shows a research activity read-only. It reads the activity id from the launching intent,
 * requests the activity once, and fills the title, introduction, deadline and list of questions.
 * Each question row holds its own nested RecyclerView listing that question's options, each
 * labelled by its position through DataUtil.numberToLetter. Nothing here is selectable or sent
 * back, unlike InvestigationUi, which shows the same data with selectable options.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.ActivityResearchBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 调研活动
 */
public class InvestigationResultUi extends SuperActivity {

    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.time)
    TextView time;
    private BaseRecyclerAdapter mMAdapter;
    /**
     * Id from the intent's "id" extra. It stays null if the intent has no extras, and is then sent
     * as the activityid value as it is.
     */
    private String mActivityid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investigation_result;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mActivityid = mBundle.getString("id");
        }
        setTitle("调研");
        setBackBtn();
        ArrayList<String> mStrings = new ArrayList<>();
        mStrings.add("");
        mStrings.add("");
        mStrings.add("");
        mStrings.add("");
        mStrings.add("");
        mMAdapter = new BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean>(InvestigationResultUi.this, R.layout.item_investigation) {
            @Override
            public void convert(BaseViewHolder holder, ActivityResearchBean.ActivityResearchDtosBean adapters) {
                // The multiplechoice flag arrives as text. Only the exact string "true" counts as
                // multiple choice, and anything else is labelled single choice.
                String multiplechoice = adapters.getMultiplechoice().equals("true") ? "多选" : "单选";
                // The position + 1 is added as an int before string concatenation starts, so the
                // first question reads 1 followed directly by its title text.
                holder.setText(R.id.title, holder.getAdapterPosition() + 1 + adapters.getTitlecontent() + "(" + multiplechoice + ")");
                // A new options adapter is built on every bind and fed with this question's option
                // list. A recycled row therefore shows the current question's options, not a
                // previous one's.
                BaseRecyclerAdapter mAbcdtosAdapter = new BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean>(InvestigationResultUi.this, R.layout.item_abcdtos2, adapters.getActivityResearchAbcdDtos()) {
                    @Override
                    public void convert(BaseViewHolder holder, ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean abcdDto) {
                        holder.setText(R.id.optioncontent, DataUtil.numberToLetter(holder.getAdapterPosition() + 1) + abcdDto.getOptioncontent());
                    }
                };
                RecyclerView mRecyclerView = holder.getView(R.id.activityResearchAbcdDtos);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(InvestigationResultUi.this));
                mRecyclerView.setAdapter(mAbcdtosAdapter);
            }
        };
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(mMAdapter);
        getData();
    }

    /**
     * Posts the activity id and, on success, fills the header texts and the question list. No
     * failure handling is overridden here.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("activityid", mActivityid);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<ActivityResearchBean>() {

            @Override
            public void onSuccess(ActivityResearchBean activityResearchBean) {
                super.onSuccess(activityResearchBean);
                title.setText(activityResearchBean.getTitle());
                introduction.setText(activityResearchBean.getIntroduction());
                time.setText("活动截止：" + activityResearchBean.getEndtime());
                // The adapter already exists from initData, so the response only needs to hand
                // over the question list.
                mMAdapter.setList(activityResearchBean.getActivityResearchDtos());
            }

            @Override
            protected Class<ActivityResearchBean> getHttpClass() {
                return ActivityResearchBean.class;
            }
        }, R.string.activityResearch, map);
    }

}
