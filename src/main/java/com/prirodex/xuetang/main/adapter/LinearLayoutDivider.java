package com.prirodex.xuetang.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of size px in a colour between the items of a linear list: below each item but the
 * last in a vertical list (orientation 1), right of it in a horizontal one (orientation 0).
 * An inset leaves the line's start (left, or top) blank; without size and colour it is a 1 px grey line.
 */
public class LinearLayoutDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final int inset;
    private final Paint paint = new Paint();

    public LinearLayoutDivider(Context context, int orientation) {
        this(context, orientation, 1, 0xFFEEEEEE, 0);
    }

    public LinearLayoutDivider(Context context, int orientation, int size, int color) {
        this(context, orientation, size, color, 0);
    }

    public LinearLayoutDivider(Context context, int orientation, int size, int color, int inset) {
        this.orientation = orientation;
        this.size = size;
        this.inset = inset;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** True where no divider follows the item: the last one. */
    protected boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(child.getLeft() + inset, child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop() + inset, child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
