/*
 * Shows one picked image, chosen by index from a list of LocalMedia, in a rounded image view.
 * newInstance packs the list and the index into the fragment arguments, and initData later reads
 * them back and loads that item's path into the cover view with Glide.
 */
package com.lannevan.accw.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ImagFragment extends SuperFragment {

    @BindView(R.id.iv_cover)
    RoundImageView ivCover;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private List<LocalMedia> mParam1;
    private int mParam2;

    public ImagFragment() {
        // Required empty public constructor
    }

    /**
     * param1 must be an ArrayList, since it is cast to one before being put into the Bundle.
     */
    public static ImagFragment newInstance(List<LocalMedia> param1, int param2) {
        ImagFragment fragment = new ImagFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList) param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
            // The index must lie within the list: an index of 3 on a list of 3 items throws.
            LocalMedia localMedia = mParam1.get(mParam2);
            Glide.with(activity).load(localMedia.getPath()).into(ivCover);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_imag;
    }
}
