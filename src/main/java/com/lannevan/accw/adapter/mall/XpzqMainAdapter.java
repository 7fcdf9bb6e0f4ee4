package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.widget.ImageView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperBaseAdapter;
import com.lannevan.accw.utils.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter built on SuperBaseAdapter that fills each view_item_xpzq_main row's TagTextView
 * with the same text and one tag. It does not use the row's item.
 */
public class XpzqMainAdapter extends SuperBaseAdapter<Object> {
    public XpzqMainAdapter(Context context, List<Object> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, Object item, int position) {

        ImageView iv_cover = holder.getView(R.id.iv_cover);
        // getView looks up a child of the row by id and returns it already cast to the target
        // type.
        TagTextView tv_name = holder.getView(R.id.tv_name);
        List<String> taglist = new ArrayList<>();
        taglist.add("天猫");
        // The single entry in taglist is drawn as a tag from view_cart_text_tag before the
        // content.
        tv_name.setContentAndTag("养宠物必备的五大知识点要知道养宠物必备的五大知识点要知道养宠物必备的五大知识点要知道",taglist,R.layout.view_cart_text_tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_xpzq_main;
    }
}
