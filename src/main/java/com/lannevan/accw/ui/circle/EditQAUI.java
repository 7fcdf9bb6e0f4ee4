/*
 * Edits one survey question handed in through the intent: its text, answer options,
 * multiple-choice switch, min and max choice counts and required switch. initData reads the
 * question bean and the survey's title, times, introduction and circle id, fills the views and
 * builds the option list, whose row watchers write typing straight into each option bean. back
 * copies the view state into the bean and returns it as result 99, while surveypublish copies the
 * same state and posts it with the survey fields. Both read mBean and mAdapter, so initData must
 * have run first.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.ActivityResearchBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.widget.SwitchView;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：编辑调研题目
 */
public class EditQAUI extends SuperActivity {
    @BindView(R.id.titlecontent)
    TextView titlecontent;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sw)
    SwitchView sw;
    @BindView(R.id.choicemax)
    EditText choicemax;
    @BindView(R.id.choicemin)
    EditText choicemin;
    @BindView(R.id.required)
    SwitchView required;

    /**
     * Survey-level values from the intent; they are not edited here and are only shown or sent in
     * surveypublish.
     */
    private String mTitlecontent;
    private String mMTitle;
    private String mStartTime;
    private String mEnd_time;
    private String mCircleid;
    /**
     * Question being edited; back and surveypublish overwrite its fields from the views before it
     * leaves the screen.
     */
    private ActivityResearchBean.ActivityResearchDtosBean mBean;
    private BaseRecyclerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("编辑调查");
        // Keys must match what the launching screen puts in, including the key named mCircleid,
        // and the cast fails if bean holds another type.
        mBean = (ActivityResearchBean.ActivityResearchDtosBean) getIntent().getExtras().getSerializable("bean");
        mMTitle = getIntent().getExtras().getString("title");
        mStartTime = getIntent().getExtras().getString("startTime");
        mEnd_time = getIntent().getExtras().getString("end_time");
        mTitlecontent = getIntent().getExtras().getString("titlecontent");
        mCircleid = getIntent().getExtras().getString("mCircleid");

        titlecontent.setText(mTitlecontent);

        title.setText(mBean.getTitlecontent());
        //是否多选
        sw.setOpened(mBean.getMultiplechoice().equals("true"));
        //设置多选数
        choicemax.setText(mBean.getChoicemax());
        choicemin.setText(mBean.getChoicemin());

        // Unlike the multiple-choice switch, which opens only on exactly true, required is on for
        // any value other than empty or false, so true and any other text turn it on.
        required.setOpened(!mBean.getRequired().isEmpty()&&!mBean.getRequired().equals("false"));
        initAdapter();
    }

    /**
     * Rebuilds the question from the current views, serializes it with Gson and posts it under
     * createResearchDtos together with the survey fields; on success it shows a toast and closes
     * the screen.
     */
    public void surveypublish(){
        HashMap<String, String> map = new HashMap<>();
        map.put("endtime", mEnd_time);
        map.put("introduction", mTitlecontent);
        map.put("starttime", mStartTime);
        map.put("title", mMTitle);
        map.put("circleid", mCircleid);

        List<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean> list1  = mAdapter.getList();

        mBean.setTitlecontent(title.getText().toString());
        mBean.setActivityResearchAbcdDtos(list1);
        mBean.setMultiplechoice(sw.isOpened()?"true":"false");
        mBean.setChoicemax(choicemax.getText().toString());
        mBean.setChoicemin(choicemin.getText().toString());
        mBean.setRequired(required.isOpened()?"true":"false");

        Gson gson = new Gson();
        String json = gson.toJson(mBean);

        map.put("createResearchDtos",json);

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String entity) {
                super.onSuccess(entity);
                ToastUtil.showMessage(EditQAUI.this,"创建成功");
                EditQAUI.this.finishActivity();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        },R.string.surveypublish,map);

    }

    private void initAdapter(){
        mAdapter = new BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean>(this,R.layout.item_edit,mBean.getActivityResearchAbcdDtos()) {
            @Override
            public void convert(BaseViewHolder holder, ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean bean) {
                EditText content = holder.getView(R.id.optioncontent);
                // Rows are reused, so the watcher added for an earlier bean is kept in the view's
                // tag and removed here; otherwise typing in this row would also write into that
                // earlier bean.
                Object oldWatcher = content.getTag(R.id.optioncontent);
                if (oldWatcher instanceof TextWatcher) {
                    content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The text is set while no watcher is attached, so filling the row does not
                // trigger a write back into the bean.
                holder.setText(R.id.optioncontent,bean.getOptioncontent());
                holder.setOnClickListener(R.id.item_reduce,v -> {
                    // Removes the row's current position from the list and tells the adapter that
                    // slot is gone; for example, tapping the second row removes index 1.
                    getList().remove(holder.getLayoutPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // A removed or detached row reports NO_POSITION, so its later text changes
                        // are not written into the bean.
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                            bean.setOptioncontent(editable.toString());
                        }
                    }
                };
                content.addTextChangedListener(watcher);
                // The watcher is stored under the same id so the next bind of this view can find
                // and remove it.
                content.setTag(R.id.optioncontent, watcher);
            }
        };
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(mAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back so edits are returned to the caller instead of lost;
        // returning true stops the default close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void backClick() {
        back();
    }

    /**
     * Makes the same copy of view state into mBean as surveypublish, then returns the bean inside
     * a Bundle stored under bundle, with the key bean and result code 99, for the caller to read.
     */
    public void back(){

        List<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean> list1  = mAdapter.getList();

        mBean.setTitlecontent(title.getText().toString());
        mBean.setActivityResearchAbcdDtos(list1);
        mBean.setMultiplechoice(sw.isOpened()?"true":"false");
        mBean.setChoicemax(choicemax.getText().toString());
        mBean.setChoicemin(choicemin.getText().toString());
        mBean.setRequired(required.isOpened()?"true":"false");

        Intent intent = new Intent();

        Bundle bundle = new Bundle();

        bundle.putSerializable("bean",mBean);

        intent.putExtra("bundle",bundle);

        setResult(99,intent);
        finishActivity();
    }
    @OnClick({R.id.item_add, R.id.edit_preview,R.id.send})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.item_add:
                ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean bean = new ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean();
                // A new option gets pos equal to the current count, so with three options it gets
                // 3, the next zero-based index.
                bean.setPos(mAdapter.getList().size());
                mAdapter.addMes(bean);
                break;
            case R.id.edit_preview:
                // Preview returns the edited question the same way as back.
                back();
                break;
            case R.id.send:
                surveypublish();
                break;
        }
    }
}
