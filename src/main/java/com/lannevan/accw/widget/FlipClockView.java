package com.lannevan.accw.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One two-digit card of a flip clock. smoothFlip steps the value by one, up or down as set by
 * setFlipDirection, and shows the change as a split-flap card turning over its middle line. The
 * new value counts from the moment smoothFlip is called; the animation only draws it.
 */
public class FlipClockView extends View {
    private static final long FLIP_DURATION = 600;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mClockBackground;
    private String mCurrentText = "00";
    private String mOldText = "00";
    /**
     * true: each flip adds one, false: each flip takes one off.
     */
    private boolean mCountUp = true;
    /**
     * Flip animation from 0 to 1; 1 when no flip is running.
     */
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public FlipClockView(Context context) {
        this(context, null);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * true counts up (the next value is one higher), false counts down.
     */
    public void setFlipDirection(boolean countUp) {
        mCountUp = countUp;
    }

    public void setClockBackground(Drawable background) {
        mClockBackground = background;
        invalidate();
    }

    /**
     * Text size in pixels.
     */
    public void setClockTextSize(float size) {
        mTextPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setClockTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    /**
     * Shows time at once, without a flip.
     */
    public void setClockTime(String time) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mProgress = 1f;
        mCurrentText = time;
        mOldText = time;
        invalidate();
    }

    public int getCurrentValue() {
        return Integer.parseInt(mCurrentText);
    }

    /**
     * Moves to the next value in the flip direction, two digits, e.g. 10 then 09 counting down.
     */
    public void smoothFlip() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        int next = getCurrentValue() + (mCountUp ? 1 : -1);
        mOldText = mCurrentText;
        mCurrentText = next < 10 && next >= 0 ? "0" + next : String.valueOf(next);
        mProgress = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(FLIP_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int width = (int) mTextPaint.measureText("00") + getPaddingLeft() + getPaddingRight();
        int height = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress >= 1f) {
            drawCard(canvas, mCurrentText);
            return;
        }
        // Counting down the flap falls from the top: the new value is already in the top half,
        // the old one in the bottom half until the flap covers it. Counting up it is mirrored.
        boolean newOnTop = !mCountUp;
        drawHalf(canvas, mCurrentText, newOnTop, 0);
        drawHalf(canvas, mOldText, !newOnTop, 0);
        if (mProgress < 0.5f) {
            // The old value's half turns towards the middle line...
            drawHalf(canvas, mOldText, newOnTop, mProgress * 180);
        } else {
            // ...and the new value's half comes down (or up) from it.
            drawHalf(canvas, mCurrentText, !newOnTop, (1 - mProgress) * 180);
        }
    }

    /**
     * Draws the top or bottom half of a card showing text, turned by degrees about the middle line.
     */
    private void drawHalf(Canvas canvas, String text, boolean top, float degrees) {
        float half = getHeight() / 2f;
        canvas.save();
        if (top) {
            canvas.clipRect(0, 0, getWidth(), half);
        } else {
            canvas.clipRect(0, half, getWidth(), getHeight());
        }
        if (degrees != 0) {
            // Seen edge-on, a half turned by degrees keeps cos(degrees) of its height.
            canvas.scale(1f, (float) Math.cos(Math.toRadians(degrees)), getWidth() / 2f, half);
        }
        drawCard(canvas, text);
        canvas.restore();
    }

    private void drawCard(Canvas canvas, String text) {
        if (mClockBackground != null) {
            mClockBackground.setBounds(0, 0, getWidth(), getHeight());
            mClockBackground.draw(canvas);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, mTextPaint);
    }
}
