/*
 * Shows record rows. loadView inflates item_my_integral_record, reflectionView has ButterKnife
 * fill the three TextView fields, and prepareData copies the time, the content and a signed point
 * amount from the row's IntegralRecordBean. The row count is left to BaseRecyclerAdapter, and
 * getItemId reuses the position.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.IntegralRecordBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 我的积分明细
 */
public class IntegralRecordAdapter<T extends IntegralRecordBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_integral_record, parent,false));
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        /**
         * These fields are filled by IntegralRecordAdapter$ViewHolder_ViewBinding when
         * reflectionView binds, and set back to null by its unbind.
         */
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_point)
        TextView tv_point;

        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void initFoot(BaseFootBean bean) {

        }
        @Override
        protected void initHead(BaseHeadBean bean) {

        }
        @Override
        protected void prepareData() {
            // bean is the row's item held by the base holder; the casts read it as
            // IntegralRecordBean.
            tv_time.setText(((IntegralRecordBean)bean).getCreatetime());
            tv_content.setText(((IntegralRecordBean)bean).getContent());
            // Type 1 gets a minus sign and every other type a plus. For example, 20 points with
            // type 1 shows "-20", and with type 2 shows "+20".
            if (((IntegralRecordBean) bean).getType()==1){
                tv_point.setText("-"+((IntegralRecordBean)bean).getPoints());
            }else {
                tv_point.setText("+"+((IntegralRecordBean)bean).getPoints());
            }

        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
