/*
 * Runs the points task screen: initData records the current year and month, creates a SignInP
 * presenter with this activity as its callback receiver, and sends four requests: today's check-in
 * status, this month's checked-in dates, the daily task rules and the accumulated day count.
 * Results come back through the interface callbacks, which fill the two list adapters and the
 * status and day labels. Tapping the check-in area asks the presenter to add a record. On success,
 * three of the four requests are sent again so the screen shows the new state.
 */
package com.lannevan.accw.ui.mine.integral;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.integral.IntegralTaskAdapter;
import com.lannevan.accw.adapter.mine.integral.SignInDateAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.IntegralTaskListBean;
import com.lannevan.accw.bean.mine.SignInDateListBean;
import com.lannevan.accw.bean.mine.SignInRecordBean;
import com.lannevan.accw.presenter.mine.SignInP;
import com.lannevan.accw.utils.RecyclerViewUtil;

import java.util.Calendar;
import java.util.List;

//我的积分
public class IntegralTaskUI extends SuperActivity implements SignInP.SignInFace, SignInP.IsSignInFace, SignInP.DateFace, SignInP.RuleFace, SignInP.RecordFace {


    @BindView(R.id.rv_task_list)
    RecyclerViewUtil rv_task_list;
    private IntegralTaskAdapter taskAdapter;
    @BindView(R.id.rv_date_list)
    RecyclerViewUtil rv_date_list;
    private SignInDateAdapter signInDateAdapter;


    @BindView(R.id.tv_signin_status)
    TextView tv_signin_status;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_goto)
    TextView tv_goto;


    private SignInP signInP;
    /**
     * Set once in initData and reused when the day count is requested again after a check-in, so
     * both requests use the same month.
     */
    private int year, month;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("任务");
        setGotoBtn("积分记录");
        tv_goto.setTextColor(getResources().getColor(R.color.color657934));

    }

    @Override
    protected void initData() {
        super.initData();

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives the calendar number: March is 2 here and
        // becomes 3, sent later as the string "3" with no leading zero.
        month = calendar.get(Calendar.MONTH) + 1;

        signInP = new SignInP(this, this);
        signInP.getIsSignIn(); //是否签到
        signInP.getServerDaySigin(); //当前月份已签到日期列表
        signInP.getPointsruleList(); //每日任务规则列表
        signInP.getPointsRecordsList(month + "", year + "");  //累计签到天数


        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void gotoClick() {
        startActivity(IntegralRecordUI.class, null);
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_task_list.setLayoutManager(manager);
        taskAdapter = new IntegralTaskAdapter();
        taskAdapter.setActivity(activity);
        rv_task_list.setAdapter(taskAdapter);

        // Seven columns, so every row of the date grid holds seven cells.
        GridLayoutManager manager1 = new GridLayoutManager(activity, 7);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_date_list.setLayoutManager(manager1);
        signInDateAdapter = new SignInDateAdapter();
        signInDateAdapter.setActivity(activity);
        rv_date_list.setAdapter(signInDateAdapter);

    }


    @OnClick({R.id.rl_signin_btn})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_signin_btn:
                signInP.putAddCheckinRecord();
                break;

        }
    }

    //签到成功
    @Override
    public void setSignInSuc(String msg) {
        // Status, dates and day count are requested again so the new record shows up; the rule
        // list is not requested again.
        signInP.getIsSignIn();
        signInP.getServerDaySigin(); //当前月份已签到日期列表
        signInP.getPointsRecordsList(month + "", year + "");  //累计签到天数
    }

    //是否签到返回
    @Override
    public void setIsSignInSuc(String msg) {
        tv_signin_status.setText("已签到");
    }

    //签到失败
    @Override
    public void setSignInFail(String msg) {
        // Puts back the plain "签到" label, undoing an earlier "已签到".
        tv_signin_status.setText("签到");
    }

    //当前月份已签到日期列表
    @Override
    public void setDateList(List<SignInDateListBean> list) {

        // A null list leaves the previous dates on screen; otherwise the list is replaced and the
        // whole grid redrawn.
        if (list != null) {
            signInDateAdapter.setList(list);
            signInDateAdapter.notifyDataSetChanged();
        }

    }

    // 每日任务规则列表
    @Override
    public void setRuleList(List<IntegralTaskListBean> list) {
        if (list != null) {
            taskAdapter.setList(list);
            taskAdapter.notifyDataSetChanged();
        }

    }

    //累计签到天数
    @Override
    public void setRecordList(SignInRecordBean bean) {
        if (bean != null) {
            // Appending "" turns the int into text; TextView.setText(int) would instead treat a
            // count like 5 as a string resource id.
            tv_days.setText(bean.getDays() + "");
        }
    }
}
