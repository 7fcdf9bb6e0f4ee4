/*
 * Shows one circle entry in a feed list. prepareData reads the SquareCircleListBean from the row,
 * loads its image with a placeholder, writes its name and member count, and makes the whole item
 * open CircleDetailsUi with the circle id. The views are bound in reflectionView.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.cat.SquareCircleListBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class OpenCircleViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    Context context;
    private SquareCircleListBean mBean;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.membersnum)
    TextView membersnum;
    @BindView(R.id.open)
    TextView open;

    public OpenCircleViewHolder(Context context, View view) {
        super(view);
        this.context = context;
    }

    @Override
    protected void initHead(BaseHeadBean head) {

    }

    @Override
    protected void initFoot(BaseFootBean foot) {

    }

    @Override
    protected void prepareData() {
        mBean = bean.getSquareCircleListBean();
        // With no circle bean, nothing is written, so a recycled holder keeps its previous views
        // and click listener.
        if (mBean != null) {
            ImageLoaderUtil.getInstance().LoadRadianImage(mBean.getImgurl(), img, R.mipmap.empty_photo, 12);
            name.setText(mBean.getName());
            // The member count is shown followed by a fixed suffix.
            membersnum.setText(mBean.getMembersnum() + "人员");
            itemView.setOnClickListener(view -> {
                Intent mIntent = new Intent();
                mIntent.setClass(context, CircleDetailsUi.class);
                Bundle mBundle = new Bundle();
                // The id is read from bean at click time rather than captured, so it follows the
                // row bound last.
                mBundle.putString("id", "" + bean.getSquareCircleListBean().getCircleid());
                mIntent.putExtras(mBundle);
                context.startActivity(mIntent);
            });
        }
    }

    @Override
    protected void reflectionView(View view){
        ButterKnife.bind(this, view);
    }
}
