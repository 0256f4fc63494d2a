/*
 * Holds the item decorations of the room's user list. The decoration reserves a gap after each
 * cell of a horizontal list and paints the divider drawable into that gap. getItemOffsets and
 * onDraw use the same rule to skip the last item, so no gap or line follows it.
 */
package com.prirodex.xuetang.alivc;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decorations of the room's user list.
 */
public class ListDecorations {

    /** Draws the divider to the right of each item of a horizontal list but the last. */
    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private final Drawable divider;

        public DividerItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // With 4 items, positions 0 to 2 get a right offset of the divider's intrinsic width
            // and position 3 gets none.
            if (position < state.getItemCount() - 1) {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                    continue;
                }
                // The divider starts at the cell's right edge and spans the cell's height, filling
                // the gap that getItemOffsets reserved.
                int left = child.getRight();
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
                divider.draw(c);
            }
        }
    }
}
