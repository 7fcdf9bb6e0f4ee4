package com.lannevan.accw.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * TextView that shows a long text folded to maxLines, ending in "...展开"; tapping 展开 shows the
 * whole text followed by 收起, which folds it again. Text that fits in maxLines is shown as is.
 * The line breaks are worked out for the width given to initWidth.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String CLOSE = "收起";

    private int mWidth;
    // No initializer: the super constructor may already have set it from the layout XML.
    private int mMaxLines;
    private CharSequence mOriginalText = "";

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width in pixels that the text is laid out in, padding included.
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * Shows text folded (when it needs more than maxLines).
     */
    public void setCloseText(CharSequence text) {
        if (mMaxLines <= 0) {
            mMaxLines = Integer.MAX_VALUE;
        }
        mOriginalText = text;
        showClosed();
    }

    private void showClosed() {
        setMovementMethod(null);
        super.setMaxLines(mMaxLines);
        if (createLayout(mOriginalText).getLineCount() <= mMaxLines) {
            setText(mOriginalText);
            return;
        }
        // Cut the text where maxLines end, then shorten it until the ellipsis and 展开 still fit.
        int end = createLayout(mOriginalText).getLineEnd(mMaxLines - 1);
        SpannableStringBuilder closed = buildText(mOriginalText.subSequence(0, end), ELLIPSIS, EXPAND);
        while (end > 0 && createLayout(closed).getLineCount() > mMaxLines) {
            end--;
            closed = buildText(mOriginalText.subSequence(0, end), ELLIPSIS, EXPAND);
        }
        setText(closed);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showExpanded() {
        super.setMaxLines(Integer.MAX_VALUE);
        setText(buildText(mOriginalText, "", CLOSE));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableStringBuilder buildText(CharSequence text, String ellipsis, final String action) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // A line break at the cut would push the ellipsis onto a line of its own.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        builder.append(ellipsis);
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (EXPAND.equals(action)) {
                    showExpanded();
                } else {
                    showClosed();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#657934"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private StaticLayout createLayout(CharSequence text) {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
