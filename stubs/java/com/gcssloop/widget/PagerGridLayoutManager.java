/*
 * Stand-in for PagerGridLayoutManager of the com.gcssloop.widget pager-grid library
 * (not served by any registry we reach), written from this app's caller
 * (ExpenditureActivity) only: new PagerGridLayoutManager(rows, columns, HORIZONTAL),
 * setPageListener(PageListener). Items are laid out in pages of rows x columns, pages side by
 * side horizontally: item i is on page i / (rows * columns), row (i % (rows * columns)) / columns,
 * column i % columns. Only the pages in view are attached; the others are recycled.
 */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** The only orientation supported: pages follow one another from left to right. */
    public static final int HORIZONTAL = 1;

    /** Told how many pages there are and which page is current. */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mPerPage;

    private PageListener mPageListener;
    private RecyclerView mRecyclerView;

    /** Horizontal scroll offset in pixels; page p starts at p * page width. */
    private int mOffsetX;
    private int mLastPageWidth;
    private int mPageCount;
    private int mReportedPageCount = -1;
    private int mReportedPage = -1;
    /** Page to show at the next layout (from scrollToPosition), or -1. */
    private int mPendingPage = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        if (rows < 1 || columns < 1) {
            throw new IllegalArgumentException("rows and columns must be at least 1");
        }
        // Only horizontal paging is accepted in this stub: the library's own
        // PagerGridLayoutManager also supports vertical paging, but here any orientation other
        // than HORIZONTAL throws IllegalArgumentException.
        if (orientation != HORIZONTAL) {
            throw new IllegalArgumentException("only HORIZONTAL is supported");
        }
        mRows = rows;
        mColumns = columns;
        mPerPage = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        // A listener set after a layout hears the current state at once.
        mReportedPageCount = -1;
        mReportedPage = -1;
        if (mLastPageWidth > 0) {
            dispatchPageState();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pageWidth = pageWidth();
        int itemCount = state.getItemCount();
        if (itemCount == 0 || pageWidth <= 0 || pageHeight() <= 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            mPageCount = 0;
            mLastPageWidth = Math.max(pageWidth, 0);
            dispatchPageState();
            return;
        }
        mPageCount = (itemCount + mPerPage - 1) / mPerPage;
        if (mPendingPage >= 0) {
            mOffsetX = mPendingPage * pageWidth;
            mPendingPage = -1;
        } else if (mLastPageWidth > 0 && mLastPageWidth != pageWidth) {
            // Keep the page in view when the width changes.
            mOffsetX = Math.round((float) mOffsetX / mLastPageWidth) * pageWidth;
        }
        mLastPageWidth = pageWidth;
        mOffsetX = clampOffset(mOffsetX);

        detachAndScrapAttachedViews(recycler);
        fill(recycler, itemCount);
        dispatchPageState();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0 || mLastPageWidth <= 0) {
            return 0;
        }
        int target = clampOffset(mOffsetX + dx);
        int consumed = target - mOffsetX;
        if (consumed == 0) {
            return 0;
        }
        mOffsetX = target;
        offsetChildrenHorizontal(-consumed);
        fill(recycler, state.getItemCount());
        dispatchPageState();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        mPendingPage = position / mPerPage;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= state.getItemCount() || mLastPageWidth <= 0) {
            return;
        }
        int dx = clampOffset(pageOf(position) * mLastPageWidth) - mOffsetX;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (mLastPageWidth <= 0) {
            return null;
        }
        int dx = pageOf(targetPosition) * mLastPageWidth - mOffsetX;
        return new PointF(Integer.signum(dx), 0f);
    }

    // ---- used by PagerGridSnapHelper ----

    int getPageCount() {
        return mPageCount;
    }

    int getScrollOffset() {
        return mOffsetX;
    }

    int getPageWidth() {
        return mLastPageWidth;
    }

    int getItemsPerPage() {
        return mPerPage;
    }

    int pageOf(int position) {
        return position / mPerPage;
    }

    /** Pixels still to scroll to bring page to the left edge (negative: scroll back). */
    int distanceToPage(int page) {
        return clampOffset(page * mLastPageWidth) - mOffsetX;
    }

    // ---- layout ----

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int clampOffset(int offset) {
        int max = Math.max(0, (mPageCount - 1) * mLastPageWidth);
        return Math.max(0, Math.min(offset, max));
    }

    /** Recycles the children of pages out of view and adds those of pages coming into view. */
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        int pageWidth = mLastPageWidth;
        int firstPage = mOffsetX / pageWidth;
        int lastPage = (mOffsetX + pageWidth - 1) / pageWidth;
        int firstPos = firstPage * mPerPage;
        int endPos = Math.min(itemCount, (lastPage + 1) * mPerPage);

        boolean[] attached = new boolean[Math.max(0, endPos - firstPos)];
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int pos = getPosition(child);
            if (pos < firstPos || pos >= endPos) {
                removeAndRecycleView(child, recycler);
            } else {
                attached[pos - firstPos] = true;
            }
        }

        int cellWidth = pageWidth / mColumns;
        int cellHeight = pageHeight() / mRows;
        for (int pos = firstPos; pos < endPos; pos++) {
            if (attached[pos - firstPos]) {
                continue;
            }
            View child = recycler.getViewForPosition(pos);
            addView(child);
            int indexInPage = pos % mPerPage;
            int left = getPaddingLeft() + pageOf(pos) * pageWidth
                    + (indexInPage % mColumns) * cellWidth - mOffsetX;
            int top = getPaddingTop() + (indexInPage / mColumns) * cellHeight;
            measureCell(child, cellWidth, cellHeight);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    private void measureCell(View child, int cellWidth, int cellHeight) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        android.graphics.Rect insets = new android.graphics.Rect();
        calculateItemDecorationsForChild(child, insets);
        int width = cellWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
        int height = cellHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
        child.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
    }

    private void dispatchPageState() {
        if (mPageListener == null) {
            return;
        }
        if (mPageCount != mReportedPageCount) {
            mReportedPageCount = mPageCount;
            mPageListener.onPageSizeChanged(mPageCount);
        }
        if (mPageCount > 0 && mLastPageWidth > 0) {
            int page = (mOffsetX + mLastPageWidth / 2) / mLastPageWidth;
            if (page != mReportedPage) {
                mReportedPage = page;
                mPageListener.onPageSelect(page);
            }
        }
    }
}
