/*
 * Turns each string of a list into a TextView label for a FlowLayout tag cloud, using the
 * view_item_sort_key_lable layout.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.accw.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SortKeyAdapter extends TagAdapter<String> {

    private Context context;
    public SortKeyAdapter(Context context, List<String> datas) {
        super(datas);
        this.context=context;

    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Passing the parent with attachToRoot false keeps the label's XML layout params;
        // FlowLayout adds the view itself.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_item_sort_key_lable, parent, false);
        textView.setText(s);
        return textView;
    }
}
