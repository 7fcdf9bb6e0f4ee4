/*
 * Backs a seven-row date strip in which at most one row is highlighted. selectPosition is shared
 * by the adapter and every holder; setPos writes it and getPos reads it. A holder's prepareData
 * compares its own position with selectPosition and paints either the selected or the plain style.
 */
package com.lannevan.accw.adapter.mine.footprint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

//日期列表
public class DateAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * -1 matches no position, so no row is highlighted until setPos is called.
     */
    private int selectPosition=-1;
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_date, parent, false));
    }

    public int getPos(){
        return selectPosition;
    }

    /**
     * Only stores the index; a row's look changes the next time its prepareData runs.
     */
    public void setPos(int pos){
        selectPosition=pos;
    }

    @Override
    public int getCount() {
        // A fixed seven rows, regardless of any data set.
        return 7;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_week)
        TextView tv_week;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(View convertView) {
            super(convertView);
        }

        @Override
        protected void prepareData() {
            // For example, after setPos(2), row 2 gets the oval background, white date text and
            // tinted weekday, while rows 0, 1 and 3 to 6 take the else branch.
            if(selectPosition==position){
                tv_date.setBackgroundResource(R.drawable.shape_oval_color_657934);
                tv_week.setTextColor(getActivity().getResources().getColor(R.color.color657934));
                tv_date.setTextColor(getActivity().getResources().getColor(R.color.white));
            }else{
                // The else branch also resets the background to white, since a recycled holder may
                // still carry the oval from a previously selected row.
                tv_date.setTextColor(getActivity().getResources().getColor(R.color.color757575));
                tv_date.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                tv_week.setTextColor(getActivity().getResources().getColor(R.color.color757575));
            }
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }
    }
}
