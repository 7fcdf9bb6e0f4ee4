/*
 * A TextView that, after drawing its text, paints a solid black bar two pixels high across its
 * full width at the vertical middle, on top of the text.
 */
package com.lannevan.accw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    /**
     * Anti-aliased black fill used only for the middle bar.
     */
    Paint mPaint;
    public MyTextView(Context context) {
        this(context, null);
        initPaint();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left=0;
        // For a measured height of 40 the bar covers rows 19 to 21. It uses the measured sizes, so
        // it follows the last measure pass.
        int top = this.getMeasuredHeight()/2-1;
        int right = this.getMeasuredWidth();
        int bottom = this.getMeasuredHeight()/2+1;
        canvas.drawRect(left, top, right, bottom, mPaint);
    }
}
