/*
 * Shows the points history for one month. initData fills year and month from the current date,
 * shows them, sets up the list and asks SignInP for that month's records. SignInP reports back
 * through the IntegralFace callbacks, and setIntegralReList replaces the adapter's list. Tapping
 * the month selector opens a year-month picker. The picked values replace the fields, update the
 * labels and trigger a fresh request with the same page and size.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.integral.IntegralRecordAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.IntegralRecordBean;
import com.lannevan.accw.presenter.mine.SignInP;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.accw.utils.TimePickerUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 积分记录
 */

public class IntegralRecordUI extends SuperActivity implements SignInP.IntegralFace {

    @BindView(R.id.rv_integral_record)
    RecyclerViewUtil rv_integral_record;

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_year)
    TextView tv_year;

    private SignInP signInP;
    private IntegralRecordAdapter integralRecordAdapter;

    /**
     * Kept as strings because they go straight into the labels and into getIntegralRecord; they
     * stay empty until initData runs.
     */
    private String year = "";
    private String month = "";
    /**
     * page stays 1 and size stays 100; both are passed unchanged on every request.
     */
    private int page = 1;
    private int size = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_record;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("积分记录");
    }

    @Override
    protected void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from zero, so the +1 turns January's 0 into "1"; in December it
        // yields "12".
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        tv_month.setText(month + "月");
        tv_year.setText(year + "年");
        initAdapter();
        // Created after initAdapter so the adapter already exists when results arrive through
        // setIntegralReList.
        signInP = new SignInP(this,this);
        signInP.getIntegralRecord(month,year,page,size);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_integral_record.setLayoutManager(manager);
        integralRecordAdapter = new IntegralRecordAdapter();
        integralRecordAdapter.setActivity(activity);
        rv_integral_record.setAdapter(integralRecordAdapter);
    }

    @OnClick({R.id.tv_integral_btn,R.id.lin_choose})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_integral_btn:
                startActivity(IntegralMallUI.class, null);
                break;
            case R.id.lin_choose:
                //选择年月
                TimePickerUtil.getDateYearToMonth(IntegralRecordUI.this, "选择时间", new TimePickerUtil.DateBack() {
                    @Override
                    public void getSelectTime(String year1, String month1) {
                        // The picker's values overwrite the fields, so later requests use the
                        // chosen month and year.
                        month = month1;
                        year = year1;
                        tv_month.setText(month + "月");
                        tv_year.setText(year + "年");
                        signInP.getIntegralRecord(month,year,page,size);
                    }
                });
                break;
        }
    }

    @Override
    public void setIntegralReList(List<IntegralRecordBean> list) {
        // A null list leaves the current rows unchanged; any other list, even an empty one, is
        // handed to the adapter and redrawn.
        if (list != null) {
            integralRecordAdapter.setList(list);
            integralRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addIntegralReList(List<IntegralRecordBean> list) {
    }
}
