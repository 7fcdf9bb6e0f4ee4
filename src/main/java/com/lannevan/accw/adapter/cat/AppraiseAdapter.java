/*
 * Shows a list of comments, each with its own nested list of replies, and turns taps on a row into
 * like, unlike, delete and reply actions. Each ViewHolder gets its views through ButterKnife in
 * reflectionView, then prepareData fills them from the comment and builds a reply adapter with the
 * same like and delete handling. Delete and reply go to the AppraiseInter passed to the
 * constructor. Likes are posted directly, and on success the bean's flag and count are flipped and
 * the row is redrawn. getItemCount shows at most three comments until setWatchAll(true).
 */
package com.lannevan.accw.adapter.cat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.ToolData;
import com.lannevan.accw.bean.cat.CommentsBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.widget.CircleImageView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.HashMap;

public class AppraiseAdapter   extends BaseRecyclerAdapter<CommentsBean> {
    /**
     * One comment row; the inherited bean field is the comment the row is showing and is read both
     * in prepareData and in onClick.
     */
    protected class ViewHolder extends BaseViewHolder<CommentsBean> {
        @BindView(R.id.img)
        CircleImageView mImg;
        @BindView(R.id.isThumb)
        ImageView isThumb;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.comentThumbCount)
        TextView comentThumbCount;
        @BindView(R.id.two_appraise)
        RecyclerView two_appraise;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.isDel)
        TextView isDel;

        public ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void initHead(BaseHeadBean header) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields and attaches the @OnClick handler for isThumb, reply and
            // isDel.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(),mImg);
            name.setText(bean.getNickname());
            content.setText(bean.getContent());

            // Appending an empty string turns the count into text; passing the number alone would
            // select the setText overload that takes a string resource id.
            comentThumbCount.setText(bean.getComentThumbCount() + "");

            // Only the exact string "true" counts as liked and shows cat_love_pk; any other value
            // shows cat_collection.
            isThumb.setImageResource(bean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk:R.mipmap.cat_collection);
            // A new LinearLayoutManager is set on every bind, so the nested reply list is laid out
            // vertically.
            two_appraise.setLayoutManager(new LinearLayoutManager(AppraiseAdapter.this.getActivity())); //二级评论列表
            //发布时间
            time.setText(TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(bean.getCreatetime())));
            // The delete control is shown only when the comment's userid equals the id of the user
            // held by ToolData.
            if (ToolData.getIntent().getUserBean().getId() == bean.getUserid()){
                isDel.setVisibility(View.VISIBLE); //删除评论
            }else {
                isDel.setVisibility(View.GONE);
            }

            // The inner adapter is the com.lannevan.accw.base BaseRecyclerAdapter, the same one
            // LabelAdapter3 extends. Its bean parameter is the reply and hides the outer comment.
            two_appraise.setAdapter(new com.lannevan.accw.base.BaseRecyclerAdapter<CommentsBean.ReplyDtoListBean>(AppraiseAdapter.this.getActivity(),R.layout.item_item_appraise,bean.getReplyDtoList()) {
                // Each reply row repeats the comment logic: like icon, count text and delete
                // visibility, plus its own delete and like click handlers.
                @Override
                public void convert(com.lannevan.accw.base.BaseViewHolder holder, CommentsBean.ReplyDtoListBean bean) {
                    holder.setImageResource(R.id.img,bean.getImgurl()); //图标
                    holder.setText(R.id.name,bean.getNickname());  //名字
                    holder.setText(R.id.content,bean.getContent());
                    holder.setText(R.id.comentThumbCount,bean.getComentThumbCount()+"");  //点赞数
                    holder.setImageResource(R.id.isThumb,bean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk:R.mipmap.cat_collection);
                    if (ToolData.getIntent().getUserBean().getId() == bean.getUserid()){
                        holder.setVisibility(R.id.isDel,View.VISIBLE); //删除评论
                    }else {
                        holder.setVisibility(R.id.isDel,View.GONE);
                    }
                    holder.setOnClickListener(R.id.isDel,(view) -> {
                        // Deleting a reply passes the reply's id, not the parent comment's id, to
                        // the same remove callback; nothing happens when no callback was given.
                        if ( mAppraiseInter != null) mAppraiseInter.remove(bean.getId()+"");
                    }) ;
                    holder.setOnClickListener(R.id.isThumb,(view) -> {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("relateid", bean.getId()+"");
                        // Replies always post rtype "0", whatever setUnlikesType set for the
                        // top-level comments.
                        map.put("rtype", "0");
                        map.put("type", "2");   //评论点赞
                        // The current flag picks the request: a liked reply posts with the unlikes
                        // string resource, an unliked one with likes, and the bean changes only
                        // inside onSuccess.
                        if (bean.getIsThumb().equals("true")) {
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AppraiseAdapter.this.getActivity(), new HttpBackLive<String>() {
                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    bean.setIsThumb("false");
                                    // Example: a liked reply with count 4 becomes "false" with
                                    // count 3.
                                    bean.setComentThumbCount(bean.getComentThumbCount()-1);
                                    holder.setImageResource(R.id.isThumb,R.mipmap.cat_collection);
                                    int layoutPosition = holder.getLayoutPosition();
                                    // The row is redrawn at the holder's position when the
                                    // response arrives, so the rebound view reads the updated
                                    // bean.
                                    notifyItemChanged(layoutPosition);
                                }
                            }, R.string.unlikes, map);
                        } else {
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AppraiseAdapter.this.getActivity(), new HttpBackLive<String>() {
                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    bean.setIsThumb("true");
                                    bean.setComentThumbCount(bean.getComentThumbCount()+1);
                                    holder.setImageResource(R.id.isThumb,R.mipmap.cat_love_pk);
                                    int layoutPosition = holder.getLayoutPosition();
                                    notifyItemChanged(layoutPosition);

                                }
                            }, R.string.likes, map);
                        }
                    });

                }

            });

        }

      @OnClick({R.id.isThumb, R.id.reply,R.id.isDel})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.isDel:  //删除评论
                    // Removing the whole comment is left to the callback, keyed by the comment id
                    // as a decimal string.
                    mAppraiseInter.remove(bean.getId()+"");
                    break;
                case R.id.isThumb:  //评论点赞
                    HashMap<String, String> map = new HashMap<>();
                    map.put("relateid", bean.getId()+"");
                    // rtype comes from setUnlikesType and stays "0" unless that was called.
                    map.put("rtype", UnlikesType);
                    // The bean and the position are copied into finals at click time for use in
                    // the asynchronous callbacks.
                    final CommentsBean clicked = bean;
                    final int clickedPosition = getLayoutPosition();
                    map.put("type", "2");   //评论点赞
                    if (bean.getIsThumb().equals("true")) {
                        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AppraiseAdapter.this.getActivity(), new HttpBackLive<String>() {
                            @Override
                            protected Class<String> getHttpClass() {
                                return String.class;
                            }
                            @Override
                            public void onSuccess(String s) {
                                super.onSuccess(s);
                                // The callback updates the comment that was clicked, even if the
                                // holder has been rebound since.
                                clicked.setIsThumb("false");
                                clicked.setComentThumbCount(clicked.getComentThumbCount()-1);
                                // Redrawing the clicked position makes prepareData show the icon
                                // and count from the changed bean.
                                notifyItemChanged(clickedPosition);
                            }
                        }, R.string.unlikes, map);
                    } else {
                        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AppraiseAdapter.this.getActivity(), new HttpBackLive<String>() {
                            @Override
                            protected Class<String> getHttpClass() {
                                return String.class;
                            }
                            @Override
                            public void onSuccess(String s) {
                                super.onSuccess(s);
                                clicked.setIsThumb("true");
                                // Example: an unliked comment with count 0 becomes "true" with
                                // count 1.
                                clicked.setComentThumbCount(clicked.getComentThumbCount()+1);
                                notifyItemChanged(clickedPosition);
                            }
                        }, R.string.likes, map);
                    }
                    break;
                case R.id.reply: //评论回复
                    // Reply handling is left entirely to the callback, which receives the whole
                    // comment.
                    mAppraiseInter.hideShowKeyboardItem(bean);
                    break;
            }
        }

        @Override
        protected void initFoot(BaseFootBean footer) {

        }
    }

    /**
     * Callbacks the host supplies for actions the adapter does not perform itself; remove gets an
     * id as a decimal string.
     */
    public interface AppraiseInter {
        void remove(String id); //删除评论

        void hideShowKeyboardItem(CommentsBean bean);  //回复评论
    }
    /**
     * Set once in the constructor and shared by every comment row and every nested reply adapter.
     */
    AppraiseInter mAppraiseInter;

    public AppraiseAdapter(AppraiseInter mAppraiseInter) {
        this.mAppraiseInter = mAppraiseInter;
    }
    /**
     * While false, rows after the third are hidden by getItemCount.
     */
    private boolean mWatchAll = false;
    /**
     * Sent as rtype with likes and unlikes of top-level comments.
     */
    private String UnlikesType ="0";

    public void setUnlikesType(String unlikesType) {
        UnlikesType = unlikesType;
    }

    @Override
    protected BaseViewHolder<CommentsBean> loadView(Context context, int type) {
        // Inflates item_appraise with attachToRoot false, since RecyclerView attaches the row
        // itself; the view type is ignored, so every row is a comment row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_appraise, parent, false));
    }

    /**
     * Setting the flag does not refresh the list; the caller must notify the adapter for the new
     * row count to show.
     */
    public void setWatchAll(boolean watchAll) {
        mWatchAll = watchAll;
    }

    @Override
    public int getItemCount() {
        // Example: five comments give 3 rows until watch-all is on, then 5; two comments give 2
        // either way; a null list gives 0.
        if (getList() == null){
            return 0;
        }else if (getList().size() > 3){ //超过三条时只显示前三条，除非查看全部
            if (!mWatchAll){
                return 3;
            }else {
                return getList().size();
            }
        }else {
            return getList().size();
        }
    }


}
