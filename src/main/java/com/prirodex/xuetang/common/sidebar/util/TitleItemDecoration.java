/*
 * Draws letter section titles for a vertical RecyclerView whose rows are grouped by SortModel
 * letter. getItemOffsets reserves a title-high gap above each row whose letter differs from the
 * row before, and onDraw paints a title into each such gap. onDrawOver then paints the first
 * visible row's letter over the top edge, shifted upward as the next section arrives. Positions
 * are looked up in this class's own reference to the list, so that list must hold the same rows in
 * the same order as the adapter.
 */
package com.prirodex.xuetang.common.sidebar.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Letter section titles for a vertical list of SortModel rows: a title bar sits above the first
 * row of each letter, and the current letter's title stays pinned at the top while scrolling.
 * It reads the same list the adapter shows.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<SortModel> mData;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Rect is reused for text measuring on every draw instead of being allocated per title.
     */
    private final Rect mBounds = new Rect();
    /**
     * The title bar is 30dp high, and its text starts 15dp in from the left padding.
     */
    private final int mTitleHeight;
    private final int mTextPadding;

    public TitleItemDecoration(Context context, List<SortModel> data) {
        mData = data;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns null for a position outside the list, such as -1 from findFirstVisibleItemPosition
     * when the list is empty. A null letter becomes "" so equals comparisons still work.
     */
    private String letterAt(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        String letters = mData.get(position).getLetters();
        return letters == null ? "" : letters;
    }

    /** Whether the row starts a new letter section. */
    private boolean isSectionStart(int position) {
        String letter = letterAt(position);
        // Position 0 always starts a section. Any other row starts one when its letter differs
        // from the row above.
        return letter != null && (position == 0 || !letter.equals(letterAt(position - 1)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The layout position is used rather than the adapter position so the titles follow
            // what is currently laid out.
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (isSectionStart(position)) {
                // The title fills the gap from getItemOffsets, ending where the row's margin
                // begins.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, letterAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only a LinearLayoutManager can report the first visible position; any other layout gets
        // no pinned title.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String letter = letterAt(position);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        // The holder is null when that row isn't laid out, and then nothing is pinned for this
        // frame.
        if (letter == null || holder == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next section's title pushes the pinned one up as it arrives.
        String next = letterAt(position + 1);
        View child = holder.itemView;
        // For example, with a 90px title, top padding 0 and the last row of a section ending at
        // 40px, the shift is 40 - 0 - 90 = -50. The pinned title's bottom then meets that row's
        // bottom, so the next title appears to push it out.
        boolean pushed = next != null && !next.equals(letter) && child.getBottom() < top + mTitleHeight;
        if (pushed) {
            // save and restore keep the translation from moving anything drawn after the title.
            c.save();
            c.translate(0, child.getBottom() - top - mTitleHeight);
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + mTitleHeight, letter);
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String letter) {
        mPaint.setColor(Color.parseColor("#F5F5F5"));
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.getTextBounds(letter, 0, letter.length(), mBounds);
        // The baseline puts the text's measured height in the middle of the bar. With a 90px bar
        // and 30px text, the baseline is 60px below the top.
        c.drawText(letter, left + mTextPadding, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only section starts get extra space on top; every other side stays 0.
        outRect.set(0, isSectionStart(position) ? mTitleHeight : 0, 0, 0);
    }
}
