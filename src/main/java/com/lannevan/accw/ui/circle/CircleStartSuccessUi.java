/*
 * Shows the result of creating a circle: its image, name and objective, taken from a
 * CreateCircleBean in the intent extras. The start button only closes the screen, while the item
 * row opens CircleDetailsUi for the new circle by its id.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.CreateCircleBean;
import com.lannevan.accw.utils.ImageLoaderUtil;

public class CircleStartSuccessUi extends SuperActivity {

    @BindView(R.id.imgurl)
    ImageView imgurl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.objective)
    TextView objective;
    private CreateCircleBean mCreateCircleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_circle_success;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("创建圈子");
        // Missing extras or a missing bean leave the views at their layout defaults instead of
        // failing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCreateCircleBean = (CreateCircleBean) bundle.getSerializable("CreateCircleBean");
        }
        if (mCreateCircleBean != null) {
            ImageLoaderUtil.getInstance().LoadImage(mCreateCircleBean.getImgurl(), imgurl);
            name.setText(mCreateCircleBean.getName());
            objective.setText(mCreateCircleBean.getObjective());
        }

    }

    @OnClick({R.id.start, R.id.item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                finishActivity();
                break;
            case R.id.item:
                // Opens the new circle's details and closes this screen, so going back does
                // not return here.
                Bundle bundle = new Bundle();
                // Unlike initData, this assumes the bean was supplied; with no bean this tap fails
                // here. The id is passed as a string under "id".
                bundle.putString("id", mCreateCircleBean.getId());
                startActivity(CircleDetailsUi.class, bundle);
                finishActivity();

                break;
        }
    }
}
