package com.lannevan.accw.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lannevan.accw.R;

/**
 * Small pop-up menu of a circle card's "more" button (不感兴趣, 举报). The caller places it next
 * to the button; picking an entry or touching outside closes it.
 */
public class CircleChoiceDialog extends PopupWindow {

    public CircleChoiceDialog(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_circle_choice, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is what lets a touch outside close the pop-up.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        getContentView().findViewById(R.id.tv_uninterested).setOnClickListener(close);
        getContentView().findViewById(R.id.tv_report).setOnClickListener(close);
    }
}
