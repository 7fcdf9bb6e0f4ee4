/*
 * Shows the people a user follows, with a search box, an address-book entry and an unfollow action
 * on each row. ListP loads the follow list (page 1, 20 per page, a keyword and userId) and answers
 * in getFllowSuccess. FollowP sends the unfollow and answers in putUnFollowSuccess, which reloads
 * the unfiltered list. A search runs from the keyboard's search action or from the button beside
 * the box, whose label doubles as its mode: it reads "取消" (cancel) while the box is empty and
 * closes the screen, and "搜索" (search) once text is typed. Tapping a row opens OtherInfoUI for
 * that person.
 */
package com.lannevan.accw.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.MyFollowAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyFllowBean;
import com.lannevan.accw.bean.mine.MyTopicBean;
import com.lannevan.accw.presenter.mine.FollowP;
import com.lannevan.accw.presenter.mine.ListP;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.ui.mine.persnol.AddressBookUI;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GzrFragment extends SuperFragment implements ListP.FllowFace, FollowP.FollowFace  {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rt_address)
    RelativeLayout rtAddress;
    @BindView(R.id.rlv_gzr)
    RecyclerView rlvGzr;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MyFollowAdapter myFollowAdapter;
    private ListP listP;
    private FollowP followP;
    private int pageindex = 1;
    /**
     * pageindex is never changed in this class, so every request asks only for the first 20
     * entries.
     */
    private int pagesize = 20;
    private String phone = "";//手机号
    private String userId = "";

    public GzrFragment(String phone, String userId) {
        this.phone = phone;
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("userId", userId);
        // Keeping both values in the arguments lets initData restore them after the fragment is
        // rebuilt through the no-argument constructor.
        setArguments(bundle);
    }

    public GzrFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gzr;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label text is the state that onViewClicked reads, so the strings here and
                // the comparison there must stay identical.
                if (s.length() > 0) {
                    tvCancel.setText("搜索");
                } else {
                    tvCancel.setText("取消");
                }
            }
        });
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
            // Unlike the button path, this search does not reject an empty keyword, so an empty
            // box just reloads the unfiltered list. Returning true consumes the search action,
            // while other actions return false and keep their default handling.
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                // 先隐藏键盘
                hideKeyBoard(edtSearch);
                String et = edtSearch.getText().toString().trim();
                listP.getFllowList("" + pageindex, "" + pagesize,et,userId);
                return true;
            }
            return false;
        }
    };

    /**
     * Needs getActivity() to be non-null, which holds only while the fragment is attached.
     */
    private void hideKeyBoard(View v) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            userId = getArguments().getString("userId");
        }
        edtSearch.setOnEditorActionListener(keySearch);
        listP = new ListP(this, activity);
        followP = new FollowP(this, activity);
        // The first load uses an empty keyword, so the list is not filtered.
        listP.getFllowList("" + pageindex, "" + pagesize,"",userId);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvGzr.setLayoutManager(manager);
        myFollowAdapter = new MyFollowAdapter();
        myFollowAdapter.setActivity(activity);
        rlvGzr.setAdapter(myFollowAdapter);
        myFollowAdapter.setOnItem(new MyFollowAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                ArrayList<MyFllowBean> list = myFollowAdapter.getList();
                Bundle bundle = new Bundle();
                // The followed person's id is relateid, which the profile screen receives under
                // "userId".
                bundle.putString("userId", "" + list.get(position).getRelateid());
                startActivity(OtherInfoUI.class, bundle);
            }
        });
        myFollowAdapter.setOnItemClick(new MyFollowAdapter.OnItemClick() {
            @Override
            public void onClick(int position, TextView hascance) {
                ArrayList<MyFllowBean> list = myFollowAdapter.getList();
                // The row disappears only when putUnFollowSuccess reloads the list.
                followP.putUnFollow("" + list.get(position).getRelateid(), "1");
            }
        });
    }

    @Override
    public void getFllowSuccess(List<MyFllowBean> list) {
        if (list.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlvGzr.setVisibility(View.VISIBLE);
            myFollowAdapter.setList(list);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvGzr.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rt_address, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_address:
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                startActivity(AddressBookUI.class, bundle);
                break;
            case R.id.tv_cancel:
                String cancle = tvCancel.getText().toString().trim();
                // Comparing against the label decides the action: an empty box shows "取消", and
                // this branch closes the screen.
                if ("取消".equals(cancle)) {
                    finishActivity();
                } else {
                    //隐藏软键盘
                    hideKeyBoard(edtSearch);
                    String et = edtSearch.getText().toString().trim();
                    // Text made only of spaces trims to empty, so it is rejected with a toast and
                    // no request is made.
                    if(TextUtils.isEmpty(et)){
                        makeText("搜索内容不能为空！");
                        return;
                    }
                    listP.getFllowList("" + pageindex, "" + pagesize,et,userId);
                }
                break;
        }
    }

    @Override
    public void getTopicSucccess(List<MyTopicBean> list) {

    }

    @Override
    public void putFollowSuccess(String s) {
        makeText("关注成功！");
    }

    @Override
    public void putUnFollowSuccess(String s) {
        makeText("取关成功！");
        // Reloads with an empty keyword, so any search filter in effect is dropped after
        // unfollowing.
        listP.getFllowList("" + pageindex, "" + pagesize,"",userId);
    }
}
