/*
 * Item decoration that gives each RecyclerView item a fixed margin.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每项四周留出相同间距，includeEdge为false时第一项不留左边距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own space, so a space of 8 gives 16 between items and
        // 8 at the outer edges.
        outRect.set(space, space, space, space);
        if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        }
    }
}
