/*
 * Lists topics as "#name#" rows, with a check mark on the checked ones, and keeps at most one
 * topic checked. Clicking a name walks the whole list: the clicked bean's flag toggles, every
 * other bean is cleared, and notifyDataSetChanged then redraws every row from the flags.
 * onItemClickListener is called only when a topic becomes checked, not when it is unchecked.
 */
package com.lannevan.accw.adapter.fabu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.fabu.TopicListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 话题
 */
public class TopicListAdapter<T extends TopicListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Shares item_fabu with the location list and uses only its name and check-mark views.
     */
    @Override
    protected BaseViewHolder<T> loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fabu, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ic_choose)
        ImageView icChoose;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // For example, the name travel is shown as #travel#.
            tvName.setText("#" + bean.getName() + "#");
            if (bean.isChecked()) {
                icChoose.setVisibility(View.VISIBLE);
            } else {
                icChoose.setVisibility(View.GONE);
            }

            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comparison uses identity, so only the bean bound to this row counts as
                    // clicked, even if another bean has equal content. Example: with A, B and C
                    // where B is checked, clicking C clears A and B, checks C and reports C's
                    // position. Clicking C again clears everything and reports nothing.
                    for (TopicListBean listBean : list) {
                        if (listBean == bean) {
                            if (!bean.isChecked()) {
                                //选中
                                bean.setChecked(true);
                                // v is the name TextView that was clicked, and position is this
                                // holder's bound position.
                                onItemClickListener.onItemClick(v, position);
                            } else {
                                bean.setChecked(false);
                            }
                        } else {
                            listBean.setChecked(false);
                        }
                    }
                    // A full refresh is needed because check marks on other rows may have changed
                    // as well.
                    notifyDataSetChanged();
                }
            });
        }
    }


}
