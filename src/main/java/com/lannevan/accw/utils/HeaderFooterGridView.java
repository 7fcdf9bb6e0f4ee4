package com.lannevan.accw.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header and footer views above and below the grid cells, each one as wide as
 * the grid. Add headers and footers before setAdapter.
 */
public class HeaderFooterGridView extends GridView {

    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();

    public HeaderFooterGridView(Context context) {
        super(context);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        headerViews.add(wrapFullWidth(view));
    }

    public void addFooterView(View view) {
        footerViews.add(wrapFullWidth(view));
    }

    /**
     * The grid shows adapter's cells between the headers and the footers.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new HeaderFooterAdapter(adapter));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is known only once the grid has measured itself.
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderFooterAdapter) {
            ((HeaderFooterAdapter) adapter).setNumColumns(getNumColumns());
        }
    }

    private View wrapFullWidth(View view) {
        FullWidthLayout layout = new FullWidthLayout(getContext());
        layout.addView(view);
        return layout;
    }

    /**
     * Holds a header or footer in the first cell of its row and measures it as wide as the grid's
     * content, so it reaches over the row's other (empty) cells.
     */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = HeaderFooterGridView.this.getMeasuredWidth()
                    - HeaderFooterGridView.this.getPaddingLeft() - HeaderFooterGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * An empty cell of a row. It is as high as the cell on its left, because the grid starts the
     * next row below the last cell of a row.
     */
    private class FillerCell extends View {

        FillerCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int index = HeaderFooterGridView.this.indexOfChild(this);
            int height = index > 0 ? HeaderFooterGridView.this.getChildAt(index - 1).getMeasuredHeight() : 0;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    /**
     * Cells in order: each header fills a row (its view, then empty cells), then the wrapped
     * adapter's cells, empty cells to close their last row, and each footer in a row.
     */
    private class HeaderFooterAdapter extends BaseAdapter {

        private final ListAdapter adapter;
        private int numColumns = 1;

        HeaderFooterAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        void setNumColumns(int numColumns) {
            if (numColumns > 0 && this.numColumns != numColumns) {
                this.numColumns = numColumns;
                notifyDataSetChanged();
            }
        }

        private int headerCells() {
            return headerViews.size() * numColumns;
        }

        private int dataCells() {
            int count = adapter.getCount();
            return count + (numColumns - count % numColumns) % numColumns;
        }

        @Override
        public int getCount() {
            return headerCells() + dataCells() + footerViews.size() * numColumns;
        }

        @Override
        public Object getItem(int position) {
            int dataPosition = position - headerCells();
            if (dataPosition >= 0 && dataPosition < adapter.getCount()) {
                return adapter.getItem(dataPosition);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            int dataPosition = position - headerCells();
            if (dataPosition >= 0 && dataPosition < adapter.getCount()) {
                return adapter.getItemId(dataPosition);
            }
            return -1;
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int dataPosition = position - headerCells();
            if (dataPosition >= 0 && dataPosition < adapter.getCount()) {
                return adapter.isEnabled(dataPosition);
            }
            // Headers, footers and filler cells are not grid items: their own views take taps.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int dataPosition = position - headerCells();
            if (dataPosition >= 0 && dataPosition < adapter.getCount()) {
                return adapter.getItemViewType(dataPosition);
            }
            // Headers, footers and filler cells are never recycled.
            return AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = headerCells();
            if (position < headerCells) {
                if (position % numColumns == 0) {
                    return headerViews.get(position / numColumns);
                }
                return emptyCell(parent);
            }
            int dataPosition = position - headerCells;
            if (dataPosition < adapter.getCount()) {
                return adapter.getView(dataPosition, convertView, parent);
            }
            int dataCells = dataCells();
            if (dataPosition < dataCells) {
                // Closes the last data row so that the footers start on a row of their own.
                return emptyCell(parent);
            }
            int footerPosition = dataPosition - dataCells;
            if (footerPosition % numColumns == 0) {
                return footerViews.get(footerPosition / numColumns);
            }
            return emptyCell(parent);
        }

        private View emptyCell(ViewGroup parent) {
            View view = new FillerCell(parent.getContext());
            view.setVisibility(View.INVISIBLE);
            return view;
        }
    }
}
