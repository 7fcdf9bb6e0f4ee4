/*
 * Builds a vote for a circle and publishes it. The title, start and end times, introduction and
 * circle id arrive as intent extras; they are shown in the header and also handed to
 * CreateInvestigationAdapter, which holds the list of questions. The add button appends a new
 * question with placeholder texts. An edited question comes back through onActivityResult with
 * result code 99 and replaces the list entry that has the same pos. The publish button sends the
 * header fields together with the adapter's list as JSON.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cart.CreateInvestigationAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.ActivityResearchBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.FileUtils;
import com.lannevan.accw.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起投票
 */
public class CreateInvestigationUi extends SuperActivity {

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
    @BindView(R.id.add_investigation)
    TextView add_investigation;
    //传过来的数据
    private String mTitle, mEnd_time, mIntroduction, mStartTime, mCircleid;
    private CreateInvestigationAdapter mAdapter;
    private ArrayList<String> checkId = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investigation;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras every field stays null, and the adapter and the published request then
        // receive nulls.
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mStartTime = bundle.getString("startTime");
            mEnd_time = bundle.getString("end_time");
            mIntroduction = bundle.getString("introduction");
            mCircleid = bundle.getString("mCircleid");
        }
        setTitle("发起投票");
        setBackBtn();
        mAdapter = new CreateInvestigationAdapter(mTitle, mStartTime, mEnd_time, mIntroduction, mCircleid);
        mAdapter.setActivity(this);
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(mAdapter);
        // The list starts empty; questions exist only after they are added with the add button.
        mAdapter.setList(new ArrayList<>());
        initWidget();
    }

    private void initWidget() {
        title.setText(mTitle);
        introduction.setText(mIntroduction);
        time.setText("活动截止：" + mEnd_time);
        //添加内容
        add_investigation.setOnClickListener(v -> {
            // A new question starts as single choice ("0") with one placeholder option. Its pos
            // from FileUtils.getlinkNo() is the key onActivityResult uses to find the item again,
            // so each item needs its own value.
            ActivityResearchBean.ActivityResearchDtosBean bean = new ActivityResearchBean.ActivityResearchDtosBean();
            //标题问题
            bean.setTitlecontent("请输入标题");
            //判断是否是单选还是多选
            bean.setMultiplechoice("0");
            bean.setPos(FileUtils.getlinkNo());
            //选项问题
            ArrayList<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean> item = new ArrayList<>();
            for (int i = 0; i < 1; i++) {
                ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean abcdDtosBean = new ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean();
                abcdDtosBean.setOptioncontent("请输入选项");
                item.add(abcdDtosBean);
            }
            bean.setActivityResearchAbcdDtos(item);
            mAdapter.addMes(bean);
        });
        //发起投票
        tv_task.setOnClickListener(v -> {
            surveypublish();
        });
    }

    /**
     * 投票发起
     */
    public void surveypublish() {
        Map<String, String> params = new HashMap<>();
        params.put("endtime", mEnd_time);
        params.put("introduction", mIntroduction);
        params.put("starttime", mStartTime);
        params.put("title", mTitle);
        params.put("circleid", mCircleid);
        //向服务器传递json数据
        params.put("createResearchDtos", JSON.toJSONString(mAdapter.getList()));
        // On success a toast confirms and the screen closes.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ToastUtil.showMessage(CreateInvestigationUi.this,"创建成功");
                finishActivity();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.surveypublish, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回过来的数据
        if (resultCode == 99) {
            if (resultCode == 99) {
                Bundle bundle = data.getExtras();
                bundle = bundle.getBundle("bundle");
                ActivityResearchBean.ActivityResearchDtosBean bean = (ActivityResearchBean.ActivityResearchDtosBean) bundle.getSerializable("bean");
                //刷新那个位置的数据
                List<ActivityResearchBean.ActivityResearchDtosBean> dtosBeans = mAdapter.getList();
                // Matches on the pos string and replaces the first hit; a bean whose pos is not in
                // the list is dropped. Example: with items at pos A, B and C, a returned bean with
                // pos B updates index 1.
                for (int i = 0; i < dtosBeans.size(); i++) {
                    if (bean.getPos().equals(dtosBeans.get(i).getPos())) {
                        mAdapter.updateItem(i, bean);
                        break;
                    }
                }
            }
        }
    }
}
