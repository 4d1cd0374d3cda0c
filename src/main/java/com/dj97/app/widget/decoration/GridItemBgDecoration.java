/*
 * Item decoration that computes per-cell offsets so grid gaps come out equal. A cell's index is
 * its adapter position minus the header count, and index modulo the span count gives its column.
 * The column splits the spacing between the cell's two sides across the grid. The row test then
 * decides the leading and trailing spacing along the scroll axis.
 */
package com.dj97.app.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid. The first headerCount adapter positions (header
 * views) get no spacing and do not count as cells. With includeEdge the outer edges get the
 * spacing too.
 */
public class GridItemBgDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;
    private final int mOrientation;
    private final boolean mIncludeEdge;
    private final int mHeaderCount;

    public GridItemBgDecoration(int spacing, int orientation, boolean includeEdge, int headerCount) {
        mSpacing = spacing;
        mOrientation = orientation;
        mIncludeEdge = includeEdge;
        mHeaderCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < mHeaderCount) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager that is not a grid is treated as one span.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int index = position - mHeaderCount;
        // The column comes straight from the index, which holds only when every cell takes exactly
        // one span.
        int column = index % spanCount;
        int across1;
        int across2;
        if (mIncludeEdge) {
            // With edges, spacing 30 and 3 spans gives left/right pairs 30/10, 20/20 and 10/30, so
            // every gap and both outer edges total 30.
            across1 = mSpacing - column * mSpacing / spanCount;
            across2 = (column + 1) * mSpacing / spanCount;
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0, so inner gaps total 30
            // and the outer edges get 0.
            across1 = column * mSpacing / spanCount;
            across2 = mSpacing - (column + 1) * mSpacing / spanCount;
        }
        int before;
        int after;
        if (mIncludeEdge) {
            // With edges the first row gets leading spacing and every cell gets trailing spacing.
            before = index < spanCount ? mSpacing : 0;
            after = mSpacing;
        } else {
            // Without edges only rows after the first get leading spacing, so no spacing appears
            // outside the grid.
            before = index >= spanCount ? mSpacing : 0;
            after = 0;
        }
        // A horizontal grid swaps the axes: columns run vertically and rows run horizontally.
        if (mOrientation == GridLayoutManager.HORIZONTAL) {
            outRect.set(before, across1, after, across2);
        } else {
            outRect.set(across1, before, across2, after);
        }
    }
}
