/*
 * Friend picker that loads page 1 of the friend list through DynamicP, optionally filtered by a
 * search keyword, and shows it in a RecyclerView or an empty-state image. Each item click toggles
 * that friend in two comma-terminated working strings, one of ids and one of nicknames, and
 * mirrors them without the trailing comma into friendId and friendNname. The confirm button
 * returns "[ids]" and names on the launching intent with RESULT_OK, and the choice button returns
 * empty strings. A search can be started from the keyboard or from the cancel button, whose label
 * changes to a search action while the field has text.
 */
package com.lannevan.accw.ui.fabu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.fabu.FrendListAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.FriendListBean;
import com.lannevan.accw.presenter.fabu.DynamicP;

import java.util.List;
import java.util.Map;

public class FriendListUI extends SuperActivity implements DynamicP.FriendFace {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rlv_frend)
    RecyclerView rlvFrend;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Never changes in this class, so every request asks for page 1.
     */
    private int pageNum = 1;

    private DynamicP dynamicP;
    private FrendListAdapter adapter;
    private Intent intent;

    /**
     * friendId and friendNname hold the returned values. id and name are the working strings in
     * which each entry ends with a comma, for example "3,7,".
     */
    private String friendId = "";
    private String friendNname = "";
    private String id = "";
    private String name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        edtSearch.setOnEditorActionListener(keySearch);
        setBackBtn();
        setGotoBtn("确定");
        setTitle("朋友列表");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tvCancel.setText("搜索");
                } else {
                    tvCancel.setText("取消");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The result is written back onto the intent that started this activity.
        intent = getIntent();
        dynamicP = new DynamicP(this, activity);
        dynamicP.getFriendLsit("" + pageNum, "");
        initAdapter();
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Wraps the ids in brackets, so "3,7" becomes "[3,7]" and no selection becomes "[]".
        intent.putExtra("id", "[" + friendId + "]");
        intent.putExtra("name", friendNname);
        setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvFrend.setLayoutManager(layoutManager);
        adapter = new FrendListAdapter();
        adapter.setActivity(activity);
        rlvFrend.setAdapter(adapter);
        adapter.setOnItem(new FrendListAdapter.OnItem() {
            @Override
            public void onClick(int pos, Map<Integer, Boolean> map) {
                List<FriendListBean> list = adapter.getList();
                if (!TextUtils.isEmpty(id)) {
                    // The leading comma lets the first entry match, so ",3,7," contains ",7," but
                    // a search for 37 finds nothing. A match means the click deselects, anything
                    // else selects.
                    if (("," + id).contains("," + list.get(pos).getId() + ",")) {
                        id = removeToken(id, String.valueOf(list.get(pos).getId()));
                    } else {
                        id = id + list.get(pos).getId() + ",";
                    }
                } else {
                    id = id + list.get(pos).getId() + ",";
                }

                if (!TextUtils.isEmpty(name)) {
                    // id was already updated, so a missing id means the item was just deselected
                    // and its nickname is removed; otherwise the nickname is appended.
                    if (!("," + id).contains("," + list.get(pos).getId() + ",")) {
                        name = removeToken(name, String.valueOf(list.get(pos).getNickname()));
                    } else {
                        name = name + list.get(pos).getNickname() + ",";
                    }
                } else {
                    name = name + list.get(pos).getNickname() + ",";
                }
                // Strips the trailing comma, for example "3,7," becomes "3,7", and does the same
                // for the names.
                if (id.length() > 0) {
                    friendId = id.substring(0, id.length() - 1);
                    friendNname = name.substring(0, name.length() - 1);
                } else {
                    // nothing selected any more
                    friendId = "";
                    friendNname = "";
                }
                Log.e("TAG", "onClick: " + friendId + "===" + friendNname);
            }
        });
    }

    /**
     * Removes the first whole entry equal to token. For "3,7," and "7", s is ",3,7," and i is 2.
     * Joining ",3" and "," gives ",3,", and dropping the first character returns "3,". An absent
     * token returns joined unchanged.
     */
    private String removeToken(String joined, String token) {
        String s = "," + joined;
        int i = s.indexOf("," + token + ",");
        if (i < 0) {
            return joined;
        }
        return (s.substring(0, i) + s.substring(i + token.length() + 1)).substring(1);
    }

    @Override
    public void getFriendListSuccess(List<FriendListBean> list) {
        // On an empty result only visibility changes; the adapter keeps its previous list, hidden.
        if (list.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlvFrend.setVisibility(View.VISIBLE);
            adapter.setList(list);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvFrend.setVisibility(View.GONE);
        }
    }

    //搜索键盘监听
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed. Returning false lets the editor handle every
            // other action normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyBoard(edtSearch);//自定义方法
                String str = edtSearch.getText().toString().trim();
                // The trimmed text is sent even when empty, which requests the unfiltered list.
                dynamicP.getFriendLsit("" + pageNum, str);
                return true;
            }
            return false;
        }
    };

    /**
     * 隐藏软键盘
     */
    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The label set in afterTextChanged is the state: "取消" appears only while the
                // field is empty, so clicking it closes the screen.
                if (tvCancel.getText().toString().trim().equals("取消")) {
                    finishActivity();
                } else {
                    hideKeyBoard(edtSearch);
                    String str = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        // Whitespace-only input trims to empty and is rejected here.
                        makeText("搜索内容不能为空！");
                    } else {
                        dynamicP.getFriendLsit("" + pageNum, str);
                    }
                }
                break;
            case R.id.tv_choice:
                // Returns empty strings for both extras, not the "[]" that gotoClick sends for an
                // empty selection.
                intent.putExtra("id", "");
                intent.putExtra("name", "");
                setResult(Activity.RESULT_OK, intent);
                finishActivity();
                break;
        }
    }
}
