/*
 * Draws a horizontal progress bar. It draws a stroked frame around the whole view, then fills from
 * the left edge up to the current progress with a three-stop horizontal gradient, and can add the
 * percent as text just past the end of the fill. Colors, stroke width and the round and text flags
 * come from XML attributes. Progress arrives as a percent and is turned into pixels once the width
 * is known.
 */
package com.lannevan.accw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.DensityUtils;

public class LineView extends View {
    Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mViewStrokeWidth;//画笔宽
    private int mStartColor;
    private int mEndColor;
    private int mPassColor;
    private int mBackgroundBackColor;
    private boolean isRound;
    private boolean isText;
    /**
     * Holds a percent until the width is known and a pixel x position after that; onDraw uses it
     * as the right edge of the fill.
     */
    float progress = 0;
    /**
     * The whole percent shown by the label, kept apart from progress because progress gets
     * rescaled to pixels.
     */
    private int text;

    int[] colors = new int[3];
    /**
     * Gradient stops: the start color at the left edge, the pass color at the middle and the end
     * color at the right.
     */
    float[] position = {0, 0.5f, 1};
    private LinearGradient mLinearGradient;
    private int mBackgroundColor;

    /**
     * Reads no attributes, so the colors and stroke width keep Java's zero defaults.
     */
    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(attrs);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(attrs);
    }

    public void obtainStyledAttributes(AttributeSet attrs) {
        // Reads each value by its index in the LineView styleable array, so every index must match
        // that array's attribute order. Missing colors fall back to black, the stroke width to 1
        // and both flags to false.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LineView);
        mBackgroundColor = typedArray.getColor(1, Color.BLACK);
        mBackgroundBackColor = typedArray.getColor(0, Color.BLACK);
        mViewStrokeWidth = typedArray.getInteger(7, 1);
        mStartColor = typedArray.getColor(6, Color.BLACK);
        mEndColor = typedArray.getColor(4, Color.BLACK);
        mPassColor = typedArray.getColor(5, Color.BLACK);
        isRound = typedArray.getBoolean(3, false);
        isText = typedArray.getBoolean(2, false);
        typedArray.recycle();
        colors[0] = mStartColor;
        colors[1] = mPassColor;
        colors[2] = mEndColor;
    }

    /**
     * Example: with a measured width of 400, setProgress(50) stores 200 pixels; before layout it
     * stores 50, and onSizeChanged scales it later.
     */
    public void setProgress(float progress) {
        // Once laid out, onSizeChanged has already run, so convert the percent to pixels here.
        this.progress = getWidth() > 0 ? progress / 100 * getMeasuredWidth() : progress;
        text = (int) progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 将百分比换算为像素宽度
        progress = progress / 100 * getMeasuredWidth();
        mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, colors, position, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背框
        mPaint.setColor(mBackgroundBackColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mViewStrokeWidth);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);

        // Rebuilt on every draw from the current measured width and color array.
        mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, colors, position, Shader.TileMode.CLAMP);

        //当前使用情况
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setShader(mLinearGradient);
        if (isRound) {
            // Rounded mode fills only the middle half of the height, with 10dp corners. With a
            // height of 40, the top is 20 - 10 = 10 and the bottom is 30.
            canvas.drawRoundRect(mViewStrokeWidth, getHeight() / 2 - getHeight() / 4, progress - mViewStrokeWidth, getHeight() / 2 + getHeight() / 4, DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), mLinePaint);
        } else {
            // Flat mode insets the fill by the stroke width on every side so it sits inside the
            // frame.
            canvas.drawRect(mViewStrokeWidth, mViewStrokeWidth, progress - mViewStrokeWidth, getHeight() - mViewStrokeWidth, mLinePaint);
        }

        //百分比数字
        textPaint.setColor(Color.parseColor("#657934"));
        textPaint.setTextSize(DensityUtils.dip2px(getContext(), 14));
        if (isText) {
            // The label starts 10dp to the right of the end of the fill and sits near mid-height,
            // shifted down 7dp.
            canvas.drawText(text + "%", progress - mViewStrokeWidth + DensityUtils.dip2px(getContext(), 10), (getHeight() - mViewStrokeWidth) / 2 + DensityUtils.dip2px(getContext(), 7), textPaint);
        }
    }
}
