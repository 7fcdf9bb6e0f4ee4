/*
 * Label picker that requests the label list through DynamicP when its data is initialised. On
 * success it shows the label names in a wrapping flexbox list. Tapping a label returns its
 * categoryid as a String and its name on the launching intent with RESULT_OK, then finishes. The
 * cancel label finishes without setting a result.
 */
package com.lannevan.accw.ui.fabu;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.LabelListBean;
import com.lannevan.accw.presenter.fabu.DynamicP;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择
 */
public class LabelUI extends SuperActivity implements DynamicP.LabelFace {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rlv_label)
    RecyclerView rlvLabel;

    /**
     * Backing list shared with the adapter, and positions from the click handler index into it.
     */
    private List<LabelListBean> labels = new ArrayList<>();
    private CommonAdapter<LabelListBean> mTabAdapter;

    private DynamicP dynamicP;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label;
    }

    @Override
    protected void initData() {
        super.initData();
        intent = getIntent();
        dynamicP = new DynamicP(this, activity);
        dynamicP.getLabelList();
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        finishActivity();
    }

    @Override
    public void getLabelListSuccess(List<LabelListBean> list) {
        // An empty result leaves the RecyclerView with no adapter or layout manager.
        if (list.size() > 0) {
            // addAll appends, so a repeated success adds to the labels already held.
            labels.addAll(list);
            mTabAdapter = new CommonAdapter<LabelListBean>(activity, R.layout.item_label, labels) {
                @Override
                protected void convert(ViewHolder holder, LabelListBean labelListBean, int position) {
                    holder.setText(R.id.tv_name, labelListBean.getName());
                }
            };
            mTabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Concatenating with "" turns the category id into a String extra.
                    String categoryid = labels.get(position).getCategoryid() + "";
                    String name = labels.get(position).getName();
                    intent.putExtra("categoryid", categoryid);
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long presses are not consumed.
                    return false;
                }
            });
            // Labels flow left to right and wrap onto new lines, stretched to each line's height.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            rlvLabel.setLayoutManager(flexboxLayoutManager);
            rlvLabel.setAdapter(mTabAdapter);
        }
    }
}
