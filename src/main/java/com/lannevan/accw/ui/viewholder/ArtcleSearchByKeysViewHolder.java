/*
 * Shows one article search result from a mixed feed item: prepareData reads the
 * ArtcleSearchByKeysBean and fills the cover, avatar, text, nickname, like count, a like icon, and
 * video or long-essay badges chosen by type. One onClick handles three views: the cover opens a
 * detail page picked by type, the avatar area opens the author's profile, and the like icon sends
 * a like or unlike request whose success callback updates the bean and asks the adapter to redraw
 * that position.
 */
package com.lannevan.accw.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseAdapter;
import com.lannevan.accw.bean.cat.ArtcleSearchByKeysBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索美文
 */

public class ArtcleSearchByKeysViewHolder extends BaseViewHolder<SquareCircleListBeanList> {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.head_img)
    ImageView head_img;
    //判断视频
    @BindView(R.id.isplay)
    ImageView isplay;
    @BindView(R.id.cat_collection)
    ImageView cat_collection;
    @BindView(R.id.LongEssay)
    ImageView LongEssay;


    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.totalawarded)
    TextView totalawarded;
    /**
     * context
     */
    private Context mContext;
    /**
     * Owning adapter, used only to refresh a row after a like or unlike request succeeds.
     */
    private BaseAdapter mAdapter;
    /**
     * mBean
     */
    private ArtcleSearchByKeysBean mBean;

    public ArtcleSearchByKeysViewHolder(BaseAdapter adapter, Activity context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mAdapter = adapter;
    }


    @Override
    protected void prepareData() {
        mBean = bean.getArtcleSearchByKeysBean();

        ImageLoaderUtil.getInstance().LoadImage(mBean.getCoverimg(), img);
        ImageLoaderUtil.getInstance().LoadImage(mBean.getImgurl(), head_img);
        content.setText(mBean.getContent());
        name.setText(mBean.getNickname());
        totalawarded.setText(mBean.getTotalawarded() + "");
        // The like state is a string; only the exact value "true" selects the filled icon,
        // anything else shows the empty one.
        cat_collection.setImageResource(mBean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk : R.mipmap.cat_collection);

        // Type 2 shows the play badge and type 3 the long-essay badge; any other type hides both.
        if (mBean.getType() == 2)
            isplay.setVisibility(View.VISIBLE);
        else
            isplay.setVisibility(View.GONE);
        if (mBean.getType() == 3)
            LongEssay.setVisibility(View.VISIBLE);
        else
            LongEssay.setVisibility(View.GONE);
    }

    /**
     * R.id.head has no field here; it is wired only for clicks, while head_img shows the avatar.
     */
    @OnClick({R.id.img, R.id.head, R.id.cat_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Type 3 goes to LongEssayDetailsUI, type 2 to VideoUI, and every other type to
                // DynamicDetailsUI, each with the id as string extra "id".
                if (mBean.getType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getId() + "");
                    Intent intent = new Intent(mContext, LongEssayDetailsUI.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (mBean.getType() == 2) {//视频详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getId() + "");
                    Intent intent = new Intent(mContext, VideoUI.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getId() + "");
                    Intent intent = new Intent(mContext, DynamicDetailsUI.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.head:
                Bundle bundle = new Bundle();
                // The profile screen receives the author id under the key "userId", not "id".
                bundle.putString("userId", mBean.getUserid() + "");
                Intent intent = new Intent(mContext, OtherInfoUI.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.cat_collection:
                // Request body: relateid is the entry id, rtype comes from the bean's unlike type,
                // and type is fixed to "1"; the same map goes to both the like and the unlike
                // request.
                Map<String, String> map = new HashMap<>();
                map.put("relateid", mBean.getId() + "");
                map.put("rtype", mBean.getUnlikesType() + "");
                map.put("type", "1");
                // Bean and position are captured now so the callback updates the entry that was
                // tapped, even if this holder is rebound to another item before the response
                // arrives.
                final ArtcleSearchByKeysBean clickedBean = mBean;
                final int clickedPosition = position;
                // An entry already liked sends the unlike request; on success the flag becomes
                // "false" and the count drops by one, e.g. 5 becomes 4.
                if (mBean.getIsThumb().equals("true")) {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(mContext,
                            new HttpBackLive<String>() {

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }

                                @Override
                                public void onSuccess(String object) {
                                    super.onSuccess(object);
                                    clickedBean.setIsThumb("false");
                                    clickedBean.setTotalawarded(clickedBean.getTotalawarded() - 1);
                                    mAdapter.notifyItemChangedAdapter(clickedPosition);
                                }
                            },
                            R.string.unlikes, map);
                } else {
                    // Otherwise the like request is sent; on success the flag becomes "true" and
                    // the count rises by one, e.g. 4 becomes 5. The bean is changed only inside
                    // the success callback.
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(mContext,
                            new HttpBackLive<String>() {

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }

                                @Override
                                public void onSuccess(String object) {
                                    super.onSuccess(object);
                                    clickedBean.setIsThumb("true");
                                    clickedBean.setTotalawarded(clickedBean.getTotalawarded() + 1);
                                    mAdapter.notifyItemChangedAdapter(clickedPosition);
                                }
                            },
                            R.string.likes, map);
                }

                break;

        }
    }

    @Override
    protected void initHead(BaseHeadBean headBean) {

    }

    @Override
    protected void initFoot(BaseFootBean footBean) {

    }

    @Override
    protected void reflectionView(View view) {
        ButterKnife.bind(this, view);

    }
}
