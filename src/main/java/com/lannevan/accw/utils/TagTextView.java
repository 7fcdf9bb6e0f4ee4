package com.lannevan.accw.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A TextView that shows small tags (such as a shop label) in front of its text. Each tag is the
 * caller's tag layout, drawn into a picture that sits inline with the first line.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows content after one picture per tag. tagLayoutId is a layout whose TextView (the root
     * or the first one inside it) receives the tag's text.
     */
    public void setContentAndTag(String content, List<String> tags, int tagLayoutId) {
        StringBuilder sb = new StringBuilder();
        for (String tag : tags) {
            sb.append(tag);
        }
        sb.append(content);
        SpannableString spannable = new SpannableString(sb.toString());
        int start = 0;
        for (String tag : tags) {
            View tagView = LayoutInflater.from(getContext()).inflate(tagLayoutId, null);
            findTextView(tagView).setText(tag);
            Bitmap bitmap = drawView(tagView);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            spannable.setSpan(new ImageSpan(drawable), start, start + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start += tag.length();
        }
        setText(spannable);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * Lays the view out at its wrapped size and draws it into a bitmap.
     */
    private static Bitmap drawView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
