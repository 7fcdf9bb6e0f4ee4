/*
 * Renders one date cell per SignInDateListBean. reflectionView binds four views with ButterKnife,
 * and prepareData relies on those fields to style the cell by getIssign(), print the integral with
 * a plus sign, trim the date to month and day, and hide view_line on the final cell. Row count is
 * left to BaseRecyclerAdapter, and getItemId reuses the position.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.SignInDateListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 签到日期
 */
public class SignInDateAdapter<T extends SignInDateListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_signin_date, parent,false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.rl_date_bg)
        RelativeLayout rl_date_bg;
        @BindView(R.id.tv_integral)
        TextView tv_integral;
        @BindView(R.id.tv_date)
        TextView tv_date;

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
            // A getIssign() of 1 selects the white oval and one text colour; any other value
            // selects the other oval and colour. Both branches set both properties, so a recycled
            // holder keeps no earlier style.
            if (((SignInDateListBean)bean).getIssign()==1){
                rl_date_bg.setBackgroundResource(R.drawable.shape_oval_color_white);
                tv_integral.setTextColor(getActivity().getResources().getColor(R.color.colorB20D24));
            }else {
                rl_date_bg.setBackgroundResource(R.drawable.shape_oval_color_657934);
                tv_integral.setTextColor(getActivity().getResources().getColor(R.color.colorAAB050));
            }
            // Only the last entry hides its line, using position and list from the base adapter;
            // every other entry shows it.
            view_line.setVisibility(position==list.size()-1?View.GONE:View.VISIBLE);
            // Prints the integral with a leading plus, so 10 shows as "+10".
            tv_integral.setText("+"+((SignInDateListBean)bean).getIntegral());
            String date = ((SignInDateListBean) bean).getDate();
            // An empty or null date leaves tv_date unchanged. Otherwise the text before the first
            // space is kept, its first five characters are dropped, and dashes become dots, so a
            // "yyyy-MM-dd HH:mm:ss" value shows "MM.dd".
            if (!TextUtils.isEmpty(date)){
                // A space must follow the date part. Without one, indexOf returns -1 and substring
                // throws StringIndexOutOfBoundsException.
                String substring = date.substring(0, date.indexOf(" "));
                String substring2 = substring.substring(5, substring.length());
                tv_date.setText(substring2.replace("-","."));
            }
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
