/*
 * Lets the user answer a research activity and submit it. Research fetches the questions into a
 * list, and each question row hosts a nested list of options. Tapping an option records its id in
 * checkId, and rebinding writes each option's selected position into its choicecount. Researching
 * walks the questions, collects the choicecount values other than -1, and posts them as JSON.
 * Success closes the screen.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.ActivityResearchBean;
import com.lannevan.accw.bean.circle.ActivityResearchingBean;
import com.lannevan.accw.bean.circle.Researchingbean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class InvestigationUi extends SuperActivity {

    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_task)
    TextView tv_task;
    /**
     * Ids of the selected options across all questions, kept as strings. A single-choice question
     * keeps at most one of its ids here.
     */
    private ArrayList<String> checkId = new ArrayList<>();
    private BaseRecyclerAdapter mMAdapter;
    private String mActivityid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investigation;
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
        initAdatper();
        Research();
        // The submit button posts whatever has been selected. Research runs just before, so the
        // questions arrive into the adapter built by initAdatper.
        tv_task.setOnClickListener(v -> Researching());
    }

    private void initAdatper() {
        mMAdapter = new BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean>(InvestigationUi.this, R.layout.item_investigation) {
            @Override
            public void convert(BaseViewHolder holder, ActivityResearchBean.ActivityResearchDtosBean adapters) {
                String multiplechoice = adapters.getMultiplechoice().equals("true") ? "多选" : "单选";
                holder.setText(R.id.title, holder.getAdapterPosition() + 1 + adapters.getTitlecontent() + "(" + multiplechoice + ")");
                BaseRecyclerAdapter mAbcdtosAdapter = new BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean>(InvestigationUi.this, R.layout.item_abcdtos, adapters.getActivityResearchAbcdDtos()) {
                    @Override
                    public void convert(BaseViewHolder holder, ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean abcdDto) {
                        holder.setImageResource(R.id.box, R.mipmap.ic_choose_false);
                        // Every bind first resets the option to unselected, with -1 as the marker
                        // Researching skips. A match in checkId then sets the checked image and
                        // stores the option's position in its list as choicecount. Example:
                        // choosing the third option of a question stores 2.
                        abcdDto.setChoicecount(-1);
                        for (String checkId : checkId) {
                            if (checkId.equals(abcdDto.getId() + "")) {
                                holder.setImageResource(R.id.box, R.mipmap.ic_choose_true);
                                abcdDto.setChoicecount(holder.getAdapterPosition());
                                // For a selected option the loop stops here; the text and
                                // click listener below are set for every row.
                                break;
                            }
                        }
                        holder.setText(R.id.optioncontent, DataUtil.numberToLetter(holder.getAdapterPosition() + 1) + abcdDto.getOptioncontent());
                        holder.setOnClickListener(R.id.box, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For a single-choice question, all of that question's option ids
                                // are removed first, so the new tap replaces any earlier choice.
                                // For multiple choice the id is simply added.
                                if (!adapters.getMultiplechoice().equals("true"))
                                    for (ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean other : adapters.getActivityResearchAbcdDtos())
                                        checkId.remove(other.getId() + "");
                                checkId.add(abcdDto.getId() + "");
                                // This refreshes the options adapter of this question, and
                                // rebinding its rows updates the images and choicecount values.
                                notifyDataSetChanged();
                            }
                        });
                    }
                };
                RecyclerView mRecyclerView = holder.getView(R.id.activityResearchAbcdDtos);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(InvestigationUi.this));
                mRecyclerView.setAdapter(mAbcdtosAdapter);
            }
        };
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(mMAdapter);
    }

    /**
     * Loads the title, introduction, deadline and questions for mActivityid, and hands the
     * questions to the adapter.
     */
    public void Research() {
        HashMap<String, String> map = new HashMap<>();
        map.put("activityid", mActivityid);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<ActivityResearchBean>() {

            @Override
            public void onSuccess(ActivityResearchBean activityResearchBean) {
                super.onSuccess(activityResearchBean);
                title.setText(activityResearchBean.getTitle());
                introduction.setText(activityResearchBean.getIntroduction());
                time.setText("活动截止：" + activityResearchBean.getEndtime());
                mMAdapter.setList(activityResearchBean.getActivityResearchDtos());
            }

            @Override
            protected Class<ActivityResearchBean> getHttpClass() {
                return ActivityResearchBean.class;
            }
        }, R.string.activityResearch, map);
    }

    public void Researching() {
        // Reads the questions back from the adapter, so it must run after Research's response has
        // set them.
        ArrayList<ActivityResearchBean.ActivityResearchDtosBean> mActivityResearchAbcdDtos = (ArrayList<ActivityResearchBean.ActivityResearchDtosBean>) mMAdapter.getList();
        ArrayList<ActivityResearchingBean> answers = new ArrayList<>();
        for (ActivityResearchBean.ActivityResearchDtosBean mActivityResearchDto : mActivityResearchAbcdDtos) {
            ActivityResearchingBean body = new ActivityResearchingBean();
            // Each answer carries the question id as optionid and the selected option positions,
            // as strings, as choiceresult. Example: picking the first and third options of a
            // multiple-choice question gives ["0","2"]. A question with nothing chosen is still
            // sent, with an empty list.
            body.setOptionid(mActivityResearchDto.getId() + "");
            ArrayList<String> choicecount = new ArrayList<>();
            for (ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean abcdDto : mActivityResearchDto.getActivityResearchAbcdDtos()) {
                if (abcdDto.getChoicecount() != -1)
                    choicecount.add(abcdDto.getChoicecount() + "");
            }
            body.setChoiceresult(choicecount);
            answers.add(body);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("activityid", mActivityid);
        // The answers, one per question, are sent as a JSON array string in a form field.
        map.put("diaoyanChoiceStr", new Gson().toJson(answers));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(InvestigationUi.this, new HttpBackLive<Researchingbean>() {
            @Override
            public void onSuccess(Researchingbean researchingbean) {
                super.onSuccess(researchingbean);
                // Success closes the screen, and no failure handling is overridden here.
                finishActivity();
            }

            @Override
            protected Class<Researchingbean> getHttpClass() {
                return Researchingbean.class;
            }
        }, R.string.activityResearching, map);
    }


}
