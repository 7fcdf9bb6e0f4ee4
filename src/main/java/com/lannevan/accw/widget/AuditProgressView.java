package com.lannevan.accw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a horizontal audit progress bar. Steps are laid side by side, each a 1/stepCount
 * share of the screen width: a dot in the middle, half a line to each neighbour and the step's
 * text under the dot. The dot is green once this step is complete, the line to the right once
 * the next one is; the first step has no left line and the last no right line.
 */
public class AuditProgressView extends View {
    private static final int COMPLETE_COLOR = 0xFF657934;
    private static final int INCOMPLETE_COLOR = 0xFFDDDDDD;
    private static final int TEXT_COLOR = 0xFF666666;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";

    public AuditProgressView(Context context) {
        this(context, null);
    }

    public AuditProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getResources().getDisplayMetrics().widthPixels / stepCount;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(dp2px(getContext(), 50), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = dp2px(getContext(), 15);
        float radius = dp2px(getContext(), 5);

        mPaint.setStrokeWidth(dp2px(getContext(), 2));
        if (!isFirstStep) {
            // The left half belongs to the way into this step.
            mPaint.setColor(isCurrentComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
            canvas.drawLine(0, cy, cx - radius, cy, mPaint);
        }
        if (!isLastStep) {
            mPaint.setColor(isNextComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
            canvas.drawLine(cx + radius, cy, getWidth(), cy, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(isCurrentComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setColor(isCurrentComplete ? COMPLETE_COLOR : TEXT_COLOR);
        mPaint.setTextSize(dp2px(getContext(), 12));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx, cy + radius + dp2px(getContext(), 18), mPaint);
    }
}
