/*
 * Question screen: a header loaded once from askInfo and an answer list reloaded every time the
 * screen resumes. initData reads the question id and sets up the list. It also wires the post
 * button to AnswerReleaseUi with type 1. Because getData runs in onResume, an answer posted there
 * shows up after returning. The newest and hottest tabs only change styling through initView; no
 * request depends on them.
 */
package com.lannevan.accw.ui.circle;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.circle.FollowCircleAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.AnswerListBean;
import com.lannevan.accw.bean.circle.AskInfoBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 回答
 */
public class AnswerUi extends SuperActivity{
    @BindView(R.id.hottest)
    TextView hottest;
    @BindView(R.id.newest)
    TextView   newest       ;
    @BindView(R.id.img)
    ImageView  img;
    @BindView(R.id.name)
    TextView Name;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.activeUserCount)
    TextView activeUserCount;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.tv_task)
    TextView     tv_task;


    private FollowCircleAdapter mMAdapter;

    /**
     * Question id from the "id" extra; sent as activityid to askInfo and answerList and passed on
     * to AnswerReleaseUi.
     */
    private String mId;
    /**
     * Page sent with the answer request; at 1 the response replaces the list, otherwise it is
     * appended.
     */
    int pageNum=1;
    /**
     * 初始化
     */
    @Override
    protected void initData() {
        super.initData();

        setBackBtn();
        setTitle("回答");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle!=null){
            mId=mBundle.getString("id");
        }
        mMAdapter=new FollowCircleAdapter();
        mMAdapter.setActivity(this);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(mMAdapter);

        tv_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // type 1: AnswerReleaseUi posts a Q&A answer (activityAnswer) to this question.
                bundle.putString("id",mId);
                bundle.putInt("type",1);
                startActivity(AnswerReleaseUi.class,bundle);
            }
        });
        getAskInfo();
        // Tab clicks only restyle the tabs; the answer list is not reloaded.
        newest.setOnClickListener(view -> {
            initView(newest);
        });

        hottest.setOnClickListener(view -> {
            initView(hottest);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData.
        getData();
    }

    public void initView(TextView textView){
        // Both tabs are reset first, so the tab passed in keeps only the highlight applied last.
        newest.setTextColor(getResources().getColor(R.color.tabbar_norm));
        newest.setBackgroundResource(R.drawable.shape_cwbg_9999);
        hottest.setTextColor(getResources().getColor(R.color.tabbar_norm));
        hottest.setBackgroundResource(R.drawable.shape_cwbg_9999);
        textView.setTextColor(Color.parseColor("#AAB050"));
        textView.setBackgroundResource(R.drawable.circle_start);
    }

    /**
     * 问答详情
     */
    public void getAskInfo(){
        HashMap<String,String>map=new HashMap<>();
        map.put("activityid",mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this,
                new HttpBackLive<AskInfoBean>() {
                    @Override
                    public void onSuccess(AskInfoBean bean) {
                        super.onSuccess(bean);
                        ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(),img);
                        Name.setText(bean.getNickname());
                        introduction.setText(bean.getIntroduction());
                        // A count of 5 reads "5个回答".
                        activeUserCount.setText(bean.getActiveUserCount()+"个回答");
                    }
                    @Override
                    protected Class<AskInfoBean> getHttpClass() {
                        return AskInfoBean.class;
                    }
                },R.string.askInfo,map);
    }

    /**
     * 列表
     */
    private void getData(){
        HashMap<String,String> map=new HashMap<>();
        map.put("activityid",mId);
        map.put("pageNum",""+pageNum);
        map.put("pageSize","10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<AnswerListBean>() {
            @Override
            public void onSuccess(ArrayList<AnswerListBean> mList) {
                super.onSuccess(mList);
                // Each answer is wrapped in a SquareCircleListBeanList tagged with type 10, the
                // item form FollowCircleAdapter holds.
                ArrayList<SquareCircleListBeanList> list=new ArrayList<>();
                for (AnswerListBean mBean:mList){
                    SquareCircleListBeanList bean=new SquareCircleListBeanList();
                    bean.setType(10);
                    bean.setAnswerListBean(mBean);
                    list.add(bean);
                }
                if (pageNum==1) {
                    mMAdapter.setList(list);
                } else {
                    mMAdapter.addList(list);
                }
            }

            @Override
            protected Class<AnswerListBean> getHttpClass() {
                return AnswerListBean.class;
            }
        },R.string.answerList,map);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }
}
