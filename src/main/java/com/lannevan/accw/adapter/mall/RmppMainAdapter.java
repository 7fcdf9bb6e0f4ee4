/*
 * RecyclerView adapter that always reports twenty view_item_rmpp_main rows with position-based
 * ids. Each holder binds an icon and a count view through ButterKnife. It does not set their
 * content, so every row shows what the layout itself defines.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class RmppMainAdapter<T> extends BaseRecyclerAdapter<T> {
    public RmppMainAdapter() {
        super();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates against the inherited parent with attachToRoot false, which keeps the XML
        // layout params without attaching the row yet.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_rmpp_main, parent, false));
    }

    @Override
    public int getCount() {
        // Twenty rows are reported regardless of the data supplied.
        return 20;
    }

    @Override
    public long getItemId(int position) {
        // An id equal to the position gives ids 0 to 19 for the twenty rows.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View root) {
            super(root);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }


        /**
         * Sets nothing, so iv_ico and tv_count keep the content from view_item_rmpp_main.
         */
        @Override
        protected void prepareData() {
        }
    }
}
