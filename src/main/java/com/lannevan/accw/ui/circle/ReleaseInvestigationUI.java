/*
 * Collects a vote's title, start time, end time and details for a circle, checks that each is
 * filled in, and passes them in a Bundle to CreateInvestigationUi. The circle id comes from the
 * launching intent's extras under id and is forwarded as mCircleid.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.ToastUtil;

public class ReleaseInvestigationUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_investigation;
    }

    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.introduction)
    EditText introduction;
    @BindView(R.id.down)
    TextView down;
    private String mCircleid;

    @Override
    protected void initData() {
        super.initData();
        setTitle("发起投票");
        setBackBtn();
        mCircleid = getIntent().getExtras().getString("id");
        // The checks run in form order and stop at the first empty field, so only one message
        // appears per tap; for example, with a title but no start time, only the start time prompt
        // shows and nothing is launched.
        down.setOnClickListener(view -> {
            if (title.getText().toString().isEmpty()) {
                ToastUtil.showMessage(ReleaseInvestigationUI.this, "请输入标题");
                return;
            }
            // Only the presence of the start and end time text is checked here.
            if (startTime.getText().toString().isEmpty()) {
                ToastUtil.showMessage(ReleaseInvestigationUI.this, "请选择开始时间");
                return;
            }
            if (end_time.getText().toString().isEmpty()) {
                ToastUtil.showMessage(ReleaseInvestigationUI.this, "请选择结束时间");
                return;
            }
            if (introduction.getText().toString().isEmpty()) {
                ToastUtil.showMessage(ReleaseInvestigationUI.this, "请输入活动详情");
                return;
            }
            // The values are passed as strings exactly as displayed, under the keys title,
            // mCircleid, startTime, end_time and introduction.
            Bundle bundle = new Bundle();
            bundle.putString("title", title.getText().toString());
            bundle.putString("mCircleid", mCircleid);
            bundle.putString("startTime", startTime.getText().toString());
            bundle.putString("end_time", end_time.getText().toString());
            bundle.putString("introduction", introduction.getText().toString());
            startActivity(CreateInvestigationUi.class, bundle);
        });
    }
}
