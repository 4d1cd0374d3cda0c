/*
 * A LinearSnapHelper that aligns the chosen item's leading edge with the start of the padded area
 * instead of centring it. findSnapView picks the first visible item while at least half of it is
 * still showing, picks the next item otherwise, and returns no view once the last item is fully
 * visible. calculateDistanceToFinalSnap then gives the scroll that brings that view's start to the
 * padding edge.
 */
package com.dj97.app.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the start edge (after padding) to that edge instead of the centre.
 */
public class StartSnapHelper extends LinearSnapHelper {
    private OrientationHelper mHorizontalHelper;
    private OrientationHelper mVerticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = horizontal(layoutManager);
            // The distance is the item's decorated start minus the padded start; e.g. an item
            // starting at 40 px with 16 px padding needs a 24 px scroll forward, and a negative
            // value scrolls back.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = vertical(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // Other layout managers keep LinearSnapHelper's centre search.
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int first = lm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // At the end of the list the last item stays fully shown rather than pulling it to the start.
        if (lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1) {
            return null;
        }
        View firstView = lm.findViewByPosition(first);
        if (firstView == null) {
            return null;
        }
        OrientationHelper helper = lm.canScrollHorizontally() ? horizontal(lm) : vertical(lm);
        int end = helper.getDecoratedEnd(firstView);
        int size = helper.getDecoratedMeasurement(firstView);
        // With a 200 px item and the padded start at 0, an end at 120 keeps this item (120 >=
        // 100), while an end at 80 moves on to the next one.
        if (end - helper.getStartAfterPadding() >= size / 2 && end > helper.getStartAfterPadding()) {
            return firstView;
        }
        // This is null when the next item is not laid out, which means no snap.
        return lm.findViewByPosition(first + 1);
    }

    private OrientationHelper horizontal(RecyclerView.LayoutManager lm) {
        // Helpers are cached and rebuilt only when a different layout manager is passed in.
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != lm) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(lm);
        }
        return mHorizontalHelper;
    }

    private OrientationHelper vertical(RecyclerView.LayoutManager lm) {
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != lm) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(lm);
        }
        return mVerticalHelper;
    }
}
