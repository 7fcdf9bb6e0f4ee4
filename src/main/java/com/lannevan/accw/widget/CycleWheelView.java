package com.lannevan.accw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: a list of labels of which wheelSize rows are visible; the middle row is the
 * selection. A scroll settles on a whole row, and the row that lands in the middle becomes the
 * selection and is reported to the WheelItemSelectedListener. Rows fade by alphaGradual for each
 * step away from the middle. With cycling on, the labels repeat without end; with it off, the
 * wheel stops at the first and last label.
 */
public class CycleWheelView extends ListView {
    /**
     * Cycling lists this many copies of the labels and starts in the middle one.
     */
    private static final int CYCLE_COPIES = 10000;

    private List<String> mLabels = new ArrayList<>();
    private int mWheelSize = 5;
    private boolean mCycleEnable;
    private float mAlphaGradual = 0.7f;
    private int mDividerColor = 0xFF000000;
    private int mDividerHeight = 1;
    private int mSolidColor = 0xFFFFFFFF;
    private int mSelectedSolidColor = 0xFFFFFFFF;
    private int mLabelColor = 0xFF999999;
    private int mLabelSelectColor = 0xFF000000;
    private int mItemHeight;
    private int mSelection;
    private WheelItemSelectedListener mItemSelectedListener;
    private final WheelAdapter mAdapter = new WheelAdapter();

    public CycleWheelView(Context context) {
        this(context, null);
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setDivider(null);
        setSelector(new ColorDrawable(0));
        setBackground(new WheelBackground());
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshItems();
            }
        });
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
        reset();
    }

    /**
     * Number of visible rows; an even number is raised to the next odd one so there is a middle.
     */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize;
        reset();
    }

    public void setCycleEnable(boolean cycleEnable) {
        mCycleEnable = cycleEnable;
        reset();
    }

    /**
     * Alpha factor per row away from the middle: 0.5 draws the next rows at half, then a quarter.
     */
    public void setAlphaGradual(float alphaGradual) {
        mAlphaGradual = alphaGradual;
        refreshItems();
    }

    /**
     * Lines above and below the middle row, height in pixels.
     */
    public void setDivider(int dividerColor, int dividerHeight) {
        mDividerColor = dividerColor;
        mDividerHeight = dividerHeight;
        invalidate();
    }

    /**
     * Background of the rows outside the middle and of the middle row.
     */
    public void setSolid(int unselectedSolidColor, int selectedSolidColor) {
        mSolidColor = unselectedSolidColor;
        mSelectedSolidColor = selectedSolidColor;
        invalidate();
    }

    public void setLabelColor(int labelColor) {
        mLabelColor = labelColor;
        refreshItems();
    }

    public void setLabelSelectColor(int labelSelectColor) {
        mLabelSelectColor = labelSelectColor;
        refreshItems();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        mItemSelectedListener = listener;
    }

    /**
     * Index in the labels of the selected row.
     */
    public int getSelection() {
        return mSelection;
    }

    public String getSelectLabel() {
        return mLabels.get(mSelection);
    }

    /**
     * Puts the label at index position in the middle row.
     */
    @Override
    public void setSelection(int position) {
        mSelection = position;
        // The list's first row sits wheelSize / 2 rows above the middle one.
        super.setSelection(toListPosition(position) - mWheelSize / 2);
        post(new Runnable() {
            @Override
            public void run() {
                refreshItems();
            }
        });
        notifySelected();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    private void reset() {
        mAdapter.notifyDataSetChanged();
        if (mSelection >= mLabels.size()) {
            mSelection = 0;
        }
        setSelection(mSelection);
    }

    /**
     * List row that shows label index position: without cycling wheelSize / 2 empty rows come
     * first, with cycling the middle copy of the labels is used.
     */
    private int toListPosition(int position) {
        if (mCycleEnable) {
            return mLabels.size() * (CYCLE_COPIES / 2) + position;
        }
        return position + mWheelSize / 2;
    }

    /**
     * Label index of a list row, or -1 for the empty rows at the ends.
     */
    private int toLabelIndex(int listPosition) {
        if (mLabels.isEmpty()) {
            return -1;
        }
        if (mCycleEnable) {
            return listPosition % mLabels.size();
        }
        int index = listPosition - mWheelSize / 2;
        return index >= 0 && index < mLabels.size() ? index : -1;
    }

    /**
     * Scrolls the nearest row into the middle and makes it the selection.
     */
    private void settle() {
        View first = getChildAt(0);
        if (first == null) {
            return;
        }
        int firstPosition = getFirstVisiblePosition();
        int offset = first.getTop();
        if (offset == 0) {
            int index = toLabelIndex(firstPosition + mWheelSize / 2);
            if (index >= 0 && index != mSelection) {
                mSelection = index;
                notifySelected();
            }
            refreshItems();
            return;
        }
        // Less than half the top row hidden: back to it, else on to the next one.
        if (-offset < mItemHeight / 2) {
            smoothScrollBy(offset, 100);
        } else {
            smoothScrollBy(mItemHeight + offset, 100);
        }
    }

    private void notifySelected() {
        if (mItemSelectedListener != null && !mLabels.isEmpty()) {
            mItemSelectedListener.onItemSelected(mSelection, mLabels.get(mSelection));
        }
    }

    /**
     * Colours and fades the visible rows by their distance from the middle.
     */
    private void refreshItems() {
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            int distance = Math.round(Math.abs((item.getTop() + item.getBottom()) / 2f - middle) / mItemHeight);
            item.setTextColor(distance == 0 ? mLabelSelectColor : mLabelColor);
            item.setAlpha((float) Math.pow(mAlphaGradual, distance));
        }
    }

    private class WheelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mCycleEnable) {
                return mLabels.size() * CYCLE_COPIES;
            }
            return mLabels.size() + mWheelSize / 2 * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = toLabelIndex(position);
            return index < 0 ? "" : mLabels.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = (TextView) convertView;
            if (item == null) {
                item = new TextView(parent.getContext());
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setSingleLine(true);
            }
            item.setText((String) getItem(position));
            item.setTextColor(mLabelColor);
            return item;
        }
    }

    /**
     * The solid colours with the middle row's band and its two divider lines.
     */
    private class WheelBackground extends Drawable {
        private final Paint mPaint = new Paint();

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int top = mItemHeight * (mWheelSize / 2);
            int bottom = top + mItemHeight;
            mPaint.setColor(mSolidColor);
            canvas.drawRect(getBounds(), mPaint);
            mPaint.setColor(mSelectedSolidColor);
            canvas.drawRect(0, top, width, bottom, mPaint);
            mPaint.setColor(mDividerColor);
            canvas.drawRect(0, top, width, top + mDividerHeight, mPaint);
            canvas.drawRect(0, bottom - mDividerHeight, width, bottom, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }
}
