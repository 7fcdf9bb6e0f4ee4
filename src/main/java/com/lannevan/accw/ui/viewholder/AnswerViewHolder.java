/*
 * Renders one question-and-answer entry of a mixed circle feed: prepareData pulls the
 * AnswerListBean out of the bound list item and fills the avatar, two-line expandable text, bold
 * nickname, relative time, comment and award counts, an image grid, a horizontal image strip and
 * the first label. The constructor builds the two image adapters once; each bind feeds them the
 * same file URL list and reinstalls the row click listener, which opens a subject page or a video
 * page depending on the entry's type.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.MyRecyViewAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.circle.AnswerListBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.SubjectDetailsUi;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.accw.widget.CircleImageView;
import com.lannevan.accw.widget.ExpandTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 问答
 */
public class AnswerViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.my_recy_view)
    RecyclerView my_recy_view;
    @BindView(R.id.labelid)
    TextView labelid;
    @BindView(R.id.labelid_ll)
    LinearLayout labelid_ll;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.commentCount)
    TextView commentCount;
    @BindView(R.id.totalawarded)
    TextView totalawarded;
    @BindView(R.id.introduction)
    ExpandTextView introduction;
    @BindView(R.id.imgurl)
    CircleImageView imgurl;
    /**
     * Entry currently shown; refreshed on every bind and read again by the click listener at the
     * moment a tap happens.
     */
    AnswerListBean mBean;
    Context context;
    BaseRecyclerAdapter mAdapter;
    private MyRecyViewAdapter mMMyRecyViewAdapter;

    public AnswerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Grid adapter for the image URLs; each cell loads its string into R.id.img of the
        // item_image layout.
        mAdapter = new BaseRecyclerAdapter<String>(context, R.layout.item_image) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, String s) {
                holder.setImageResource(R.id.img, s);
            }
        };
        // circle_rl must already be bound at this point, since it is used right after
        // super(itemView). Nested scrolling is turned off for this inner grid.
        circle_rl.setNestedScrollingEnabled(false);

        // Three columns, so for example seven images fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        circle_rl.setLayoutManager(layoutManager);
        circle_rl.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        my_recy_view.setLayoutManager(linearLayoutManager);
        // The strip adapter is created here but attached to my_recy_view only in prepareData, when
        // there is at least one file URL.
        mMMyRecyViewAdapter = new MyRecyViewAdapter(context);

    }

    @Override
    public void prepareData() {
        mBean = bean.getAnswerListBean();
        //头像
        ImageLoaderUtil.getInstance().LoadImage(mBean.getImgurl(), imgurl);

        //内容
        introduction.initWidth(ViewVisibilityUtils.getScreenWidth(context));
        introduction.setMaxLines(2);
        introduction.setCloseText(mBean.getContent());
        //名字
        name.getPaint().setFakeBoldText(true);
        name.setText(mBean.getNickname());
        //时间
        time.setText(TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(mBean.getCreatetime())));

        //评论数
        commentCount.setText(mBean.getCommentCount() + "");
        //点赞
        totalawarded.setText(mBean.getTotalawarded() + "");


        // The grid gets the list even when it is null or empty; only the horizontal strip is
        // hidden in that case.
        mAdapter.setList(mBean.getFileurllist());
        if (mBean.getFileurllist() != null && mBean.getFileurllist().size() > 0) {

            mMMyRecyViewAdapter.setData(mBean.getFileurllist());
            my_recy_view.setAdapter(mMMyRecyViewAdapter);
            my_recy_view.setVisibility(View.VISIBLE);
        } else
            my_recy_view.setVisibility(View.GONE);


        // Only the first label is displayed; with a null or empty label list the whole label row
        // is removed with GONE.
        if (mBean.getLabelidNameList() != null && mBean.getLabelidNameList().size() != 0) {
            labelid.setText(mBean.getLabelidNameList().get(0));
            labelid_ll.setVisibility(View.VISIBLE);
        } else {
            labelid_ll.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on every bind. Type "1" opens SubjectDetailsUi
        // and "2" opens VideoUI, both with the id as a string extra named "id"; any other type
        // does nothing on tap.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBean.getType().equals("1")) {
                    Intent innet = new Intent();
                    innet.setClass(context, SubjectDetailsUi.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getId() + "");
                    innet.putExtras(bundle);
                    context.startActivity(innet);
                } else if (mBean.getType().equals("2")) {//视频详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getId() + "");
                    Intent intent = new Intent(context, VideoUI.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * Turns a layout size into a measure spec: the WRAP_CONTENT constant gives UNSPECIFIED mode,
     * any other value gives EXACTLY mode, keeping the size bits of the input.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }


    @Override
    protected void initHead(BaseHeadBean headBean) {


    }

    @Override
    protected void initFoot(BaseFootBean footBean) {

    }

    @Override
    protected void reflectionView(View view) {
        // Binds the @BindView fields of this holder to the views under the given root.
        ButterKnife.bind(this, view);
    }
}
