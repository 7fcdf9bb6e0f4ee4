/*
 * Shows a circle's introduction text and background image. initData recovers the id from the
 * arguments, posts it to the detail endpoint, and fills the two bound views when the request
 * succeeds. No other state is kept.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.circle.DetailBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ImageLoaderUtil;

import java.util.HashMap;

/**
 * 圈介绍
 */

public class CircleDetailsIntroductionFragment extends SuperFragment {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.introduction)
    TextView introduction;
    String mId;

    public CircleDetailsIntroductionFragment() {
    }

    /**
     * Storing the id in the arguments lets an instance that the system re-creates through the
     * empty constructor read it back in initData.
     */
    @SuppressLint("ValidFragment")
    public CircleDetailsIntroductionFragment(String mId) {
        this.mId = mId;
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mId = getArguments().getString("id");
        }
        HashMap<String, String> map = new HashMap<>();
        // mId is null when the fragment has no arguments; the request is still sent.
        map.put("id", mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().
                getPostResult(getActivity(), new HttpBackLive<DetailBean>() {

                    @Override
                    protected Class<DetailBean> getHttpClass() {
                        return DetailBean.class;
                    }

                    @Override
                    public void onSuccess(DetailBean bean) {
                        super.onSuccess(bean);
                        // The views are written only from this success callback, so they stay
                        // empty until the detail response succeeds.
                        introduction.setText(bean.getIntroduction());
                        ImageLoaderUtil.getInstance().LoadImage(bean.getBackground(), img);

                    }
                }, R.string.detail, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_introduction;
    }
}
