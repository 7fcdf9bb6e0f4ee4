/*
 * Lists task rows from IntegralTaskListBean items. loadView inflates item_my_integral_task,
 * reflectionView binds the four TextView fields with ButterKnife, and prepareData fills them with
 * the points per time, the limit, the count and a label picked by task type. Row count comes from
 * BaseRecyclerAdapter, and ids are positions.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.IntegralTaskListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 我的积分任务列表
 */
public class IntegralTaskAdapter<T extends IntegralTaskListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_integral_task, parent,false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R.id.tv_task_points)
        TextView tv_task_points;
        @BindView(R.id.tv_task_rule)
        TextView tv_task_rule;
        @BindView(R.id.tv_task_num)
        TextView tv_task_num;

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
            // Adds a per-time suffix to the points, so 5 shows as "5/次".
            tv_task_points.setText(((IntegralTaskListBean) bean).getPoints()+"/次");
            // Wraps the number limit in fixed text, so 3 shows as "最多3次".
            tv_task_rule.setText("最多"+((IntegralTaskListBean) bean).getNumberlimit()+"次");
            // String concatenation makes the count text; a bare int passed to setText would be
            // read as a string resource id.
            tv_task_num.setText(((IntegralTaskListBean) bean).getNum()+"");
            // Type codes 1 to 7 each map to a fixed label. Any other code sets nothing, so a
            // reused holder keeps the label it showed before.
            switch (((IntegralTaskListBean) bean).getType()){
                case 1:
                    tv_task_name.setText("签到");
                    break;
                case 2:
                    tv_task_name.setText("内容分享");
                    break;
                case 3:
                    tv_task_name.setText("购物奖励");
                    break;
                case 4:
                    tv_task_name.setText("商品评价");
                    break;
                case 5:
                    tv_task_name.setText("新人有礼");
                    break;
                case 6:
                    tv_task_name.setText("邀请好友");
                    break;
                case 7:
                    tv_task_name.setText("抽奖");
                    break;
            }
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
