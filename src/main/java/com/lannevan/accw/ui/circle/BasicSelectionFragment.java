/*
 * Collects the basic details of a selection to publish: a title, a start time, an end time and an
 * introduction. The two times are picked from a date picker, and TimePickerUtil.TimeBack callbacks
 * write the chosen text back into the time fields. The down button checks that all four fields are
 * filled, packs them into a SelectpublishInfo and hands it to the ViewPageDown callback supplied
 * by the creating screen.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.circle.SelectpublishInfo;
import com.lannevan.accw.utils.TimePickerUtil;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ToastUtil;

import java.text.ParseException;

public class BasicSelectionFragment extends SuperFragment {
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.introduction)
    EditText introduction;


    /**
     * Kept for the framework, which re-creates fragments through a public no-argument constructor;
     * a fragment made this way has no mViewPageDown.
     */
    public BasicSelectionFragment() {
    }


    @SuppressLint("ValidFragment")
    public BasicSelectionFragment(ReleaseSelectionUI.ViewPageDown mViewPageDown) {
        this.mViewPageDown = mViewPageDown;
    }

    ReleaseSelectionUI.ViewPageDown mViewPageDown;


    /**
     * 获取布局 ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_selection;
    }

    @OnClick({R.id.startTime, R.id.down, R.id.end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startTime:
                // The start time is checked only for parsing with the pattern below. If parsing
                // throws, the stack trace is printed and the field keeps its old text.
                TimePickerUtil.getDateData2(getContext(), "选择日期", startTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String text) {
                        try {
                            long selectTimeStamp = TimeUtils.stringToLong(text, "yyyy-MM-dd HH:mm:ss");
                            long timeStamp = System.currentTimeMillis();
                            startTime.setText(text);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.down:
                // The checks run in field order and return at the first empty field, so only one
                // toast shows and nothing is sent.
                if (title.getText().toString().isEmpty()){
                    ToastUtil.showMessage(getActivity(), "标题不能为空");
                    return;
                }
                if (startTime.getText().toString().isEmpty()){
                    ToastUtil.showMessage(getActivity(), "开始时间不能为空");
                    return;
                }
                if (end_time.getText().toString().isEmpty()){
                    ToastUtil.showMessage(getActivity(), "结束时间不能为空");
                    return;
                }
                if (introduction.getText().toString().isEmpty()){
                    ToastUtil.showMessage(getActivity(), "详情不能为空");
                    return;
                }
                SelectpublishInfo selectpublishInfo=new SelectpublishInfo();
                selectpublishInfo.setTitle(title.getText().toString());
                selectpublishInfo.setStarttime(startTime.getText().toString());
                selectpublishInfo.setEndtime(end_time.getText().toString());
                selectpublishInfo.setIntroduction(introduction.getText().toString());
                // This is null when the fragment was built with the no-argument constructor, and
                // then the filled info is dropped.
                if (mViewPageDown != null) {
                    mViewPageDown.down(1,selectpublishInfo);
                }

                break;
            case R.id.end_time:
                TimePickerUtil.getDateData2(getContext(), "选择日期", end_time, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String text) {
                        try {
                            long selectTimeStamp = TimeUtils.stringToLong(text, "yyyy-MM-dd HH:mm:ss");
                            long timeStamp = System.currentTimeMillis();
                            // An end time already in the past is rejected. If the picked text
                            // parses to 1000 ms before now, the toast shows and end_time stays as
                            // it was. A time equal to now passes because the test is strict.
                            if (timeStamp > selectTimeStamp) {
                                ToastUtil.showMessage(getActivity(), "结束时间不能小于当前时间");
                            } else {
                                end_time.setText(text);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
        }
    }
}
