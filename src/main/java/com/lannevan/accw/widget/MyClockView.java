/*
 * Shows a day:hour:minute:second count as four two-digit flip cells, each followed by a unit
 * label, laid out in one row and driven by a one-second Handler tick. A time in milliseconds is
 * stored by setDownCountTime. When a start method runs, setTime2Text splits it onto the cells.
 * Each tick then either waits out outNumber or works from the seconds cell up into the larger
 * cells. startDownCountTimer counts down and tells the listener when every cell is at zero.
 * startDownCountTimer2 carries at 59 seconds and 59 minutes. Both starts and both setters go
 * through pauseDownCountTimer, so a new tick chain replaces the posted one.
 */
package com.lannevan.accw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.accw.R;

public class MyClockView extends RelativeLayout {

    /**
     * Notified from the countdown tick only when the day, hour, minute and second cells are all at
     * zero; may be null, in which case the countdown just stops.
     */
    private DownCountTimerListener mDownCountTimerListener;
    //总的倒计时时间
    private long totalTime = 0;
    //控制倒计时线程的标识
    private boolean isRunning = true;
    /**
     * Seconds beyond 99:23:59:59 that must pass before the digits start moving. Only setTime2Text
     * assigns it, setting zero when the time is under 100 days.
     */
    private long outNumber = 0;
    //自定义的时钟控件
    private FlipClockView dayTextView;
    private FlipClockView hourTextView;
    private FlipClockView minTextView;
    private FlipClockView secTextView;
    private TextView dTextView;
    private TextView hTextView;
    private TextView mTextView;
    private TextView sTextView;

    /**
     * Side length in pixels of each square flip cell, also used as the height of each unit label;
     * read from attribute index 12 with a default of 14.
     */
    private float size;
    //RelativeLayout的布局参数
    private RelativeLayout.LayoutParams dayLayoutParams;
    private RelativeLayout.LayoutParams hourLayoutParams;
    private RelativeLayout.LayoutParams minLayoutParams;
    private RelativeLayout.LayoutParams secLayoutParams;

    //时钟文字大小
    private float dayTextSize;
    private float hourTextSize;
    private float minTextSize;
    private float secTextSize;


    //有关倒计时的线程
    private Handler mHandler;
    /**
     * The tick currently posted on mHandler. It is null until the first start, which makes
     * pauseDownCountTimer do nothing before then.
     */
    private Runnable mRunnable;
    /**
     * Display width in pixels, used only to size the unit labels.
     */
    private int screenW;

    public MyClockView(Context context) {
        this(context, (AttributeSet)null);
    }

    public MyClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Reads the MyClock attributes by position: indices 0, 3, 6 and 9 are the cell backgrounds, 1,
     * 4, 7 and 10 the text colors, 2, 5, 8 and 11 the text sizes, and 12 the cell size. These
     * numbers must follow the order of the styleable declaration.
     */
    public void initView(Context context, AttributeSet attrs) {
        screenW = getScreenWidth(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyClock);

        // When an attribute is absent, sizes fall back to raw pixel values and colors to opaque
        // white; the day text defaults smaller (10) than the other cells (14).
        dayTextSize = typedArray.getDimension(2, 10);
        hourTextSize = typedArray.getDimension(5, 14);
        minTextSize = typedArray.getDimension(8, 14);
        size = typedArray.getDimension(12, 14);
        secTextSize = typedArray.getDimension(11, 14);

        int dayTextColor = typedArray.getColor(1, 0xFFFFFFFF);
        int hourTextColor = typedArray.getColor(4, 0xFFFFFFFF);
        int minTextColor = typedArray.getColor(7, 0xFFFFFFFF);
        int secTextColor = typedArray.getColor(10, 0xFFFFFFFF);

        Drawable dayBB = typedArray.getDrawable(0);
        Drawable hourBB = typedArray.getDrawable(3);
        Drawable minBB = typedArray.getDrawable(6);
        Drawable secBB = typedArray.getDrawable(9);

        // Recycled only after every value has been read; the TypedArray must not be touched after
        // this point.
        typedArray.recycle();
        dayTextView = new FlipClockView(context);
        dayTextView.setFlipDirection(false);
        hourTextView = new FlipClockView(context);
        hourTextView.setFlipDirection(false);
        minTextView = new FlipClockView(context);
        minTextView.setFlipDirection(false);
        secTextView = new FlipClockView(context);
        secTextView.setFlipDirection(false);

        // The ids let the RIGHT_OF and ALIGN_BASELINE rules below find each cell; without them the
        // anchors would not resolve.
        dayTextView.setId(R.id.dayTextView);
        hourTextView.setId(R.id.hourTextView);
        minTextView.setId(R.id.minTextView);
        secTextView.setId(R.id.secTextView);
        dTextView = new TextView(context);
        hTextView = new TextView(context);
        mTextView = new TextView(context);
        sTextView = new TextView(context);
        dTextView.setText("天");
        hTextView.setText("时");
        mTextView.setText("分");
        sTextView.setText("秒");
        // The unit labels use a fixed color and 14 sp text, not the styled attributes.
        dTextView.setTextColor(Color.parseColor("#AAB050"));
        hTextView.setTextColor(Color.parseColor("#AAB050"));
        mTextView.setTextColor(Color.parseColor("#AAB050"));
        sTextView.setTextColor(Color.parseColor("#AAB050"));
        dTextView.setTextSize(14);
        hTextView.setTextSize(14);
        mTextView.setTextSize(14);
        sTextView.setTextSize(14);
        dayTextView.setClockBackground(dayBB);
        dayTextView.setClockTextSize(dayTextSize);
        dayTextView.setClockTextColor(dayTextColor);
        hourTextView.setClockBackground(hourBB);
        hourTextView.setClockTextSize(hourTextSize);
        hourTextView.setClockTextColor(hourTextColor);
        minTextView.setClockBackground(minBB);
        minTextView.setClockTextSize(minTextSize);
        minTextView.setClockTextColor(minTextColor);
        secTextView.setClockBackground(secBB);
        secTextView.setClockTextSize(secTextSize);
        secTextView.setClockTextColor(secTextColor);


        Log.e("---->", "屏幕的宽" + screenW);
        // w is 15% and w2 is 3% of the screen width, so a 1080-pixel-wide screen gives 162 and 32
        // pixels. w2 is the label width the layout params below actually use.
        int w = (int) (screenW * 0.15);
        int w2 = (int) (screenW * 0.03);//单位文字的宽
        dTextView.setWidth(w);
        dTextView.setGravity(Gravity.CENTER);
        hTextView.setWidth(w);
        hTextView.setGravity(Gravity.CENTER);
        mTextView.setWidth(w);
        mTextView.setGravity(Gravity.CENTER);
        sTextView.setWidth(w);
        sTextView.setGravity(Gravity.CENTER);


        // ALIGN_PARENT_LEFT with -1 (RelativeLayout.TRUE) pins the day cell to the left edge; all
        // margins here are raw pixels.
        dayLayoutParams = new RelativeLayout.LayoutParams((int) size, (int) size);
        dayLayoutParams.addRule(ALIGN_PARENT_LEFT, -1);
        dayLayoutParams.setMargins(10, 0, 10, 0);

        addView(dayTextView, dayLayoutParams);
        hourLayoutParams = new RelativeLayout.LayoutParams((int) size, (int) size);
        hourLayoutParams.addRule(RIGHT_OF, R.id.dayTextView);
        // The extra w2 in the left margin opens a gap for the label placed right of the previous
        // cell. With w2 = 32 the gap after the day cell is 10 + 10 + 32 = 52 pixels, and the
        // 32-pixel label starts 10 pixels into it.
        hourLayoutParams.setMargins(10 + w2, 0, 10, 0);

        addView(hourTextView, hourLayoutParams);
        minLayoutParams = new RelativeLayout.LayoutParams((int) size, (int) size);
        minLayoutParams.setMargins(10 + w2, 0, 10, 0);
        minLayoutParams.addRule(RIGHT_OF, R.id.hourTextView);
        minLayoutParams.addRule(ALIGN_BASELINE,R.id.hourTextView);
        addView(minTextView, minLayoutParams);
        secLayoutParams = new RelativeLayout.LayoutParams((int) size, (int) size);
        secLayoutParams.addRule(RIGHT_OF, R.id.minTextView);
        secLayoutParams.addRule(ALIGN_BASELINE, R.id.minTextView);
        secLayoutParams.setMargins(10 + w2, 0, 10, 0);
        addView(secTextView, secLayoutParams);

        // Each label is w2 wide and as tall as a cell. It sits right after its cell with no margin
        // of its own and shares that cell's baseline.
        RelativeLayout.LayoutParams tParamsd = new RelativeLayout.LayoutParams(w2, (int) size);
        tParamsd.setMargins(0, 0, 0, 0);
        tParamsd.addRule(RIGHT_OF, R.id.dayTextView);
        tParamsd.addRule(ALIGN_BASELINE, R.id.dayTextView);
        addView(dTextView, tParamsd);
        RelativeLayout.LayoutParams tParamsh = new RelativeLayout.LayoutParams(w2, (int) size);
        tParamsh.setMargins(0, 0, 0, 0);
        tParamsh.addRule(RIGHT_OF, R.id.hourTextView);
        tParamsh.addRule(ALIGN_BASELINE, R.id.hourTextView);
        addView(hTextView, tParamsh);
        RelativeLayout.LayoutParams tParamsm = new RelativeLayout.LayoutParams(w2, (int) size);
        tParamsm.setMargins(0, 0, 0, 0);
        tParamsm.addRule(RIGHT_OF, R.id.minTextView);
        tParamsm.addRule(ALIGN_BASELINE, R.id.minTextView);
        addView(mTextView, tParamsm);
        RelativeLayout.LayoutParams tParamss = new RelativeLayout.LayoutParams(w2, (int) size);
        tParamss.setMargins(0, 0, 0, 0);
        tParamss.addRule(RIGHT_OF, R.id.secTextView);
        tParamss.addRule(ALIGN_BASELINE, R.id.secTextView);
        addView(sTextView, tParamss);
        // The cells show 00 until a time is set and a timer is started.
        dayTextView.setClockTime("00");
        hourTextView.setClockTime("00");
        minTextView.setClockTime("00");
        secTextView.setClockTime("00");

        // Created without a Looper argument, so it binds to the constructing thread's looper and
        // every tick runs on that thread.
        mHandler = new Handler();
    }

    /**
     * Cancels the pending tick and shows 00 in every cell, but only once a timer has been started.
     * totalTime is kept, so a later start begins again from the stored time.
     */
    public void pauseDownCountTimer() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            dayTextView.setClockTime("00");
            hourTextView.setClockTime("00");
            minTextView.setClockTime("00");
            secTextView.setClockTime("00");
        }
    }

    public void setDownCountTimerListener(DownCountTimerListener listener) {
        this.mDownCountTimerListener = listener;
    }

    public long getDownCountTime() {
        return totalTime;
    }

    /**
     * Takes a duration in milliseconds, which is how setTime2Text reads it; the cells are only
     * refreshed from it when a start method runs.
     */
    public void setDownCountTime(long downCountTime) {
        this.totalTime = downCountTime;
        pauseDownCountTimer();
    }

    /**
     * Stores time1 minus time2, so time1 is expected to be the later millisecond instant; for
     * example (1,000, 61,000) gives 60,000 ms, one minute.
     */
    public void setDownCountTime(long time2, long time1) {
        this.totalTime = time1 - time2;
        pauseDownCountTimer();
    }

    /**
     * Shows totalTime on the cells, then posts the first tick 1,000 ms later; each tick re-posts
     * itself until isRunning is cleared.
     */
    public void startDownCountTimer() {
        pauseDownCountTimer();
        isRunning = true;
        setTime2Text(getDownCountTime());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // The tick works from the digits the cells currently show, not from a stored
                // remainder, so it continues from whatever is displayed.
                int msValue = secTextView.getCurrentValue();
                //多余的时间
                outNumber = outNumber - 1;
                if (outNumber < 0) {
                    if (msValue > 0) {
                        secTextView.smoothFlip();
                    } else {
                        // With seconds at zero, a minute is borrowed if the minute cell is above
                        // zero: the minute cell flips, and the seconds cell is set to 60 and then
                        // flipped.
                        int secondValue = getClockMinValue() - 1;
                        if (secondValue >= 0 && msValue + 0 == 0) {
                            minTextView.smoothFlip();
                            secTextView.setClockTime("60");
                            secTextView.smoothFlip();
                        } else {
                            // Minutes and seconds are both zero here. An hour is borrowed the same
                            // way, with minutes and seconds set to 60 before their flips.
                            int minaValue = getClockHourValue() - 1;
                            if (minaValue >= 0 && secondValue < 0 && msValue + 0 == 0) {
                                hourTextView.smoothFlip();
                                minTextView.setClockTime("60");
                                minTextView.smoothFlip();
                                secTextView.setClockTime("60");
                                secTextView.smoothFlip();
                            } else {
                                // Hours, minutes and seconds are all zero. With the day cell also
                                // at zero the countdown is over: isRunning is cleared and the
                                // listener is told. Otherwise hours are set to 24 and the day cell
                                // to its current value before all four flip; for 01:00:00:00,
                                // dayValue is 0 and the day cell is set back to 1.
                                int dayValue = getClockDayValue() - 1;
                                if (dayValue < 0) {
                                    isRunning = false;
                                    if (mDownCountTimerListener != null) {
                                        mDownCountTimerListener.stopDownCountTimer();
                                    }
                                } else {
                                    secTextView.setClockTime("60");
                                    minTextView.setClockTime("60");
                                    hourTextView.setClockTime("24");
                                    dayTextView.setClockTime(dayValue + 1 + "");
                                    secTextView.smoothFlip();
                                    minTextView.smoothFlip();
                                    hourTextView.smoothFlip();
                                    dayTextView.smoothFlip();
                                }

                            }
                        }
                    }
                }
                // Re-posting from inside run keeps the one-second chain going; once stopped, no
                // further tick is queued.
                if (isRunning) {
                    mHandler.postDelayed(this, 1000);
                } else {
                    mHandler.removeCallbacks(this);
                }
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * Uses the same tick chain as startDownCountTimer, but carries upward at 59; the hour cell has
     * no carry into days.
     */
    public void startDownCountTimer2() {
        pauseDownCountTimer();
        isRunning = true;
        setTime2Text(getDownCountTime());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                int msValue = secTextView.getCurrentValue();
                //多余的时间
                outNumber = outNumber + 1;
                if (outNumber >= 0) {
                    // Below 59 seconds only the seconds cell flips. At 59 the minute cell flips
                    // and seconds reset to 00; once minutes are also at 59, the hour cell flips
                    // and minutes and seconds reset to 00.
                    if (msValue <= 58) {
                        secTextView.smoothFlip();
                    } else {
                        int secondValue = getClockMinValue() + 1;
                        if (secondValue <= 59) {
                            Log.e("分钟时间----->", secondValue + "");
                            minTextView.smoothFlip();
                            secTextView.setClockTime("00");
                            secTextView.smoothFlip();
                        } else {
                            int minaValue = getClockHourValue();
                            hourTextView.smoothFlip();
                            minTextView.setClockTime("00");
                            secTextView.setClockTime("00");
                            secTextView.smoothFlip();
                        }
                    }
                }
                if (isRunning) {
                    mHandler.postDelayed(this, 1000);
                } else {
                    mHandler.removeCallbacks(this);
                }
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * Returns day, hour, minute and second as the cells show them, as plain decimal strings
     * without zero padding, for example 5 rather than 05.
     */
    public String[] getClockRestTime() {
        String[] restTime = {String.valueOf(getClockDayValue()), String.valueOf(getClockHourValue()), String.valueOf(getClockMinValue()), String.valueOf(getClockSecValue())};
        return restTime;
    }

    public int getScreenWidth(Context context) {
        //获取屏幕的宽度
        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
        return dm2.widthPixels;
    }

    /**
     * 根据millisecond计算倒计时时间
     *
     * @param millisecond
     */
    private void setTime2Text(long millisecond) {
        // Splits the milliseconds by integer division into whole days, hours, minutes and seconds,
        // dropping leftover milliseconds. For example, 90,061,500 ms gives 1 day, 1 hour, 1 minute
        // and 1 second, with 500 ms dropped.
        long days = millisecond / (1000 * 60 * 60 * 24);
        long millisecond2 = millisecond - (days * (1000 * 60 * 60 * 24));
        long hours = millisecond2 / (1000 * 60 * 60);
        long millisecond3 = millisecond2 - (hours * (1000 * 60 * 60));
        long minutes = millisecond3 / (1000 * 60);
        long millisecond4 = millisecond3 - (minutes * (1000 * 60));
        long seconds = millisecond4 / 1000;

        // Values under 10 get a leading zero so each cell receives two digits; 100 days or more
        // would give three, which is handled below.
        String d = days < 10 ? "0" + days : days + "";
        String h = hours < 10 ? "0" + hours : hours + "";
        String m = minutes < 10 ? "0" + minutes : minutes + "";
        String s = seconds < 10 ? "0" + seconds : seconds + "";

        Log.e("时间----》", d + "  " + h + "  " + m + "  " + s);
        // Two digits cannot show 100 days, so the display is pinned at 99:23:59:59 and the rest is
        // held in outNumber. For example, 100 days + 5,000 ms gives outNumber 6.
        if (Integer.parseInt(d) >= 100) {
            dayTextView.setClockTime("99");
            hourTextView.setClockTime("23");
            minTextView.setClockTime("59");
            secTextView.setClockTime("59");
            //判断是否到100天;不算结束，只做计时处理。
            outNumber = (millisecond - (100L * 24 * 60 * 60 * 1000 - 1000)) / 1000;
            Log.e("多余的时间----》", outNumber + "");
        } else {
            // Under 100 days nothing is held back, so the first countdown tick moves the digits.
            outNumber = 0;
            dayTextView.setClockTime(d);
            hourTextView.setClockTime(h);
            minTextView.setClockTime(m);
            secTextView.setClockTime(s);
        }

    }

    /**
     * Each of these getters reads the value the matching flip cell currently shows.
     */
    public int getClockDayValue() {
        return dayTextView.getCurrentValue();
    }

    public int getClockHourValue() {
        return hourTextView.getCurrentValue();
    }

    public int getClockMinValue() {
        return minTextView.getCurrentValue();
    }

    public int getClockSecValue() {
        return secTextView.getCurrentValue();
    }


    /**
     * Implemented by the owner to learn that startDownCountTimer has run out.
     */
    public interface DownCountTimerListener {
        void stopDownCountTimer();
    }

}
