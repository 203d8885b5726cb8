/*
 * Stand-in for PagerGridSnapHelper of the com.gcssloop.widget pager-grid library
 * (not served by any registry we reach), written from this app's caller
 * (ExpenditureActivity) only: new PagerGridSnapHelper().attachToRecyclerView(recyclerView).
 * With a PagerGridLayoutManager it makes scrolling stop on whole pages: a fling moves one page
 * in its direction, a released drag settles on the nearest page.
 */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            out[0] = lm.distanceToPage(lm.pageOf(lm.getPosition(targetView)));
        }
        return out;
    }

    /** The first item of the page nearest to the current scroll position. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int pageWidth = lm.getPageWidth();
        if (pageWidth <= 0 || lm.getPageCount() == 0) {
            return null;
        }
        int page = (lm.getScrollOffset() + pageWidth / 2) / pageWidth;
        int wanted = page * lm.getItemsPerPage();
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (child != null && lm.getPosition(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** The first item of the next page for a fling to the left, of the previous one otherwise. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || velocityX == 0) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int pageWidth = lm.getPageWidth();
        int pageCount = lm.getPageCount();
        if (pageWidth <= 0 || pageCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        int offset = lm.getScrollOffset();
        int page = velocityX > 0
                ? offset / pageWidth + 1
                : (offset + pageWidth - 1) / pageWidth - 1;
        page = Math.max(0, Math.min(page, pageCount - 1));
        return page * lm.getItemsPerPage();
    }
}
