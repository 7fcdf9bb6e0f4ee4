package com.lannevan.accw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob: a tap flips it, the knob sits on the
 * right and the track is green while open.
 */
public class SwitchView extends View {
    private static final int OPEN_COLOR = 0xFF657934;
    private static final int CLOSED_COLOR = 0xFFE5E5E5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the layout fixes it, the switch is 50dp by 30dp.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track keeps a 5:3 shape inside the view, at its right end and centred vertically.
        float h = Math.min(getHeight(), getWidth() * 3f / 5f);
        float w = h * 5f / 3f;
        float top = (getHeight() - h) / 2f;
        mTrack.set(getWidth() - w, top, getWidth(), top + h);
        float radius = h / 2f;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(opened ? OPEN_COLOR : CLOSED_COLOR);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);

        float gap = h / 15f;
        float cx = opened ? mTrack.right - radius : mTrack.left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, mTrack.centerY(), radius - gap, mPaint);
    }
}
