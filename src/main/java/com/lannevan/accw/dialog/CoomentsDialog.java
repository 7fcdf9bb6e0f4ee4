/*
 * Bottom sheet that lists comments for one related item and lets a logged-in user post a comment
 * or a reply. showDialog records relateid, shows the sheet and calls comments(), which posts
 * relateid and fills the adapter and the title from the result. Posting through appraise and
 * deleting through removeComment, triggered from the adapter, both call comments() again on
 * success, so the list is refetched after each change. The adapter's reply callback stores the
 * chosen comment in mAppraiseBean, whose id becomes the pid of the next post; relateid and type
 * survive recreation through the saved-state bundle.
 */
package com.lannevan.accw.dialog;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.AppraiseAdapter;
import com.lannevan.accw.bean.ToolData;
import com.lannevan.accw.bean.cat.CommentsBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.SoftKeyBoardListener;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.widget.AuditProgressView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The lint check is suppressed because of the argument constructor; the framework recreates the
 * fragment through the empty one, after which relateid and type come back only from saved state.
 */
@SuppressLint("ValidFragment")
public class CoomentsDialog extends BottomSheetDialogFragment implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    private RecyclerView mRl;

    private AppraiseAdapter mAppraiseAdapter1;
    private View mBoomView;
    private EditText appraise;
    /**
     * relateid identifies the item whose comments are shown and is sent with every fetch and post
     * made from this sheet.
     */
    String relateid, type;
    /**
     * Comment being replied to, set by the adapter's reply callback; null means a top-level
     * comment, sent as pid 0.
     */
    private CommentsBean mAppraiseBean;
    private ImageView mImg;
    TextView title;

    /**
     * Used when the framework recreates the fragment; relateid and type stay null until
     * onActivityCreated restores them.
     */
    public CoomentsDialog() {}

    public CoomentsDialog(String relateid, String type) {
        this.relateid = relateid;
        this.type = type;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_cooment, container, false);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the view built in onCreateView, so the lookups happen here, once that
        // view exists.
        View view = getView();
        mRl = view.findViewById(R.id.rl);
        title = view.findViewById(R.id.title);
        mBoomView = view.findViewById(R.id.view);
        appraise = view.findViewById(R.id.appraise);
        mImg = view.findViewById(R.id.img);
        view.findViewById(R.id.send).setOnClickListener(v -> {
            // An empty stored token counts as logged out: the login screen opens, a toast asks the
            // user to log in, and nothing is posted.
            if (TextUtils.isEmpty(DataUtil.getStringData(getContext(), "token", "")))
            {
                getContext().startActivity(new Intent(getContext(), LoginUI.class));
                ToastUtil.showMessage(getContext(), "请先登录");
                return;
            }
            // pid is evaluated before appraise() runs, so the reply target still reaches the
            // request even though appraise clears mAppraiseBean first.
            appraise(appraise.getText().toString(), "", mAppraiseBean == null ? "0" : mAppraiseBean.getId() + "", relateid, "0");
        });
        // Shows the current user's avatar next to the input.
        ImageLoaderUtil.getInstance().LoadImage(ToolData.getIntent().getUserBean().getImgurl(), mImg);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // The adapter has to exist before any comments() result arrives, since that handler passes
        // its list straight to it.
        initAdapter();
        // After recreation showDialog is not called again, so the restored relateid drives the
        // fetch here; on a first show savedInstanceState is null and showDialog fetches instead.
        if (savedInstanceState != null) {
            relateid = savedInstanceState.getString("relateid");
            type = savedInstanceState.getString("type");
            comments();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("relateid", relateid);
        outState.putString("type", type);
    }

    public void showDialog(String relateid, FragmentManager fragmentManager, String tag) {
        // relateid is set before show() and comments() so both the first fetch and any later saved
        // state use the new value.
        this.relateid = relateid;
        show(fragmentManager, tag);
        comments();
    }

    public void appraise(String content, String imgs, String pid, String relateid, String rtype) {
        // Clearing first means every call, even one rejected for empty content, drops the reply
        // target; e.g. replying to comment 12 with empty text makes the next send a top-level post
        // with pid 0.
        mAppraiseBean = null;
        if (content.isEmpty()) {
            ToastUtil.showMessage(getActivity(), "评论不能为空");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("imgs", imgs);
        params.put("pid", pid);
        params.put("relateid", relateid);
        params.put("rtype", rtype);
        params.put("star", "0");
        params.put("type", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CommentsBean>(){
            @Override
            public void onSuccess(CommentsBean bean) {
                super.onSuccess(bean);
                // On success the input is emptied and the list refetched so the new comment
                // appears.
                appraise.setText("");
                comments();
            }

            @Override
            protected Class<CommentsBean> getHttpClass() {
                return CommentsBean.class;
            }
        } , R.string.appraise, params);
    }

    private void initAdapter() {
        mAppraiseAdapter1 = new AppraiseAdapter(new AppraiseAdapter.AppraiseInter() {

            @Override
            public void remove(String id) {
                // The adapter's delete action goes through the network call below, not a local
                // removal.
                removeComment(id);
            }

            @Override
            public void hideShowKeyboardItem(CommentsBean bean) {
                // Tapping reply on an item stores it as the target and toggles the soft keyboard.
                mAppraiseBean = bean;
                SoftKeyBoardListener.hideShowKeyboard(getActivity());
            }
        });
        mAppraiseAdapter1.setActivity(getActivity());
        mAppraiseAdapter1.setWatchAll(true);
        mRl.setLayoutManager(new LinearLayoutManager(getContext()));
        mRl.setAdapter(mAppraiseAdapter1);
    }

    public void removeComment(String id) {
        HashMap<String, String> params = new HashMap<>();
        // Deletes by comment id and refetches the list only on success.
        params.put("commentid", id);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>(){
            @Override
            public void onSuccess(String bean) {
                super.onSuccess(bean);
                comments();
            }

            @Override
            protected Class<String> getHttpClass() {

                return String.class;
            }
        }, R.string.removeComment, params);
    }

    public void comments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("relateid", relateid);
        params.put("type", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CommentsBean>(){

            @Override
            public void onSuccess(ArrayList<CommentsBean> list) {
                super.onSuccess(list);
                // The total is read from the first item's getPlzs, e.g. a value of 5 shows 总评论数5;
                // an empty list shows 评价（0） instead.
                if (list.size()>0){
                    title.setText("总评论数" + list.get(0).getPlzs());
                }else{
                    title.setText("评价（0）");
                }

                // Replaces the adapter's contents with the fetched list, including when that list
                // is empty.
                mAppraiseAdapter1.setList(list);
            }

            @Override
            protected Class<CommentsBean> getHttpClass() {
                return CommentsBean.class;
            }
        }, R.string.comments, params);
    }

    @Override
    public void keyBoardShow(int height) {
        // Makes the input focusable and focuses it when the keyboard opens, so typing lands there.
        appraise.setFocusable(true);
        appraise.setFocusableInTouchMode(true);
        appraise.requestFocus();
        // Raises mBoomView by 10dp over 100 ms while the keyboard is shown.
        ObjectAnimator.ofFloat(mBoomView, "translationY", 0, -AuditProgressView.dp2px(getContext(), 10)).setDuration(100).start();
    }

    @Override
    public void keyBoardHide(int height) {
        // Starts from the raised -10dp offset and returns to 0, undoing the animation in
        // keyBoardShow.
        ObjectAnimator.ofFloat(mBoomView, "translationY", -AuditProgressView.dp2px(getContext(), 10), 0).setDuration(100).start();
    }
}
