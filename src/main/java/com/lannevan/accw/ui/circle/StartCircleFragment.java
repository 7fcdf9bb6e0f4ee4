/*
 * Bottom sheet that lists circle categories in a three-column grid and reports the tapped one
 * through StartInter. The list starts empty and is filled when the categoryList request returns.
 * Each tap forwards the item if a listener exists and then dismisses the sheet. The listener is
 * supplied only through the one-argument constructor, so an instance built with the empty
 * constructor never reports a choice.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.bean.circle.CategoryListBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StartCircleFragment extends BottomSheetDialogFragment {
    private BaseRecyclerAdapter<CategoryListBean> mBaseRecyclerAdapter;
    StartInter mStartInter;

    /**
     * Public no-argument constructor, which Android uses when it re-creates a fragment.
     */
    public StartCircleFragment() {

    }

    @SuppressLint("ValidFragment")
    public StartCircleFragment(StartInter mStartInter) {
        this.mStartInter = mStartInter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the layout inflated in onCreateView, which runs before this callback.
        RecyclerView mRecycler = getView().findViewById(R.id.category);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter is created and attached before the request is sent, so the success callback
        // always has a list to update.
        mBaseRecyclerAdapter = new BaseRecyclerAdapter<CategoryListBean>(getContext(), R.layout.item_start) {
            @Override
            public void convert(BaseViewHolder holder, CategoryListBean data) {
                holder.setText(R.id.name, data.getName());
                // Tapping an item calls mStartInter. After recreation it is null, and the tap only
                // closes the sheet.
                holder.itemView.setOnClickListener(view -> {
                    if (mStartInter != null) {
                        mStartInter.data(data);
                    }
                    dismiss();
                });
            }
        };
        mRecycler.setAdapter(mBaseRecyclerAdapter);
        // Request parameters are the first page, type "1" and pid "0", all sent as strings.
        HashMap<String, String> mS = new HashMap<>();
        mS.put("pageNum", "1");
        mS.put("type", "1");
        mS.put("pid", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<CategoryListBean>() {

            @Override
            public void onSuccess(ArrayList<CategoryListBean> categoryListBean) {
                super.onSuccess(categoryListBean);
                // Results reach the grid only through UpdataList, so if no success arrives the
                // grid stays empty.
                mBaseRecyclerAdapter.UpdataList(categoryListBean);
            }

            @Override
            protected Class<CategoryListBean> getHttpClass() {
                return CategoryListBean.class;
            }
        }, R.string.categoryList, mS);

    }

    public interface StartInter {
        void data(CategoryListBean data);
    }
}
