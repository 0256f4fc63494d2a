/*
 * Builds one tab view per title inside a horizontally scrolling row and keeps it in step with a
 * ViewPager2 both ways. setViewPager installs the fragment adapter and a page callback, and it
 * inflates the tabs. Page swipes arrive through the callback and tab taps through setCurrentTab.
 * Both paths end in selectTab, which restyles the titles, stores currentTab, scrolls the chosen
 * tab toward the middle and invalidates. onDraw then paints the indicator under the child at
 * currentTab, so child index and page position must stay equal.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.prirodex.xuetang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of title tabs (layout_tab: title, live icon, message tip) bound to a ViewPager2
 * of fragments; the selected title is larger and bold with an indicator bar below it.
 */
public class MySlidingTabLayout extends HorizontalScrollView {

    /**
     * Unselected and selected title styles, applied in pairs by selectTab; sizes are in sp, so the
     * selected title grows from 15sp to 18sp.
     */
    private static final float TEXT_SIZE_SP = 15f;
    private static final float TEXT_SELECT_SIZE_SP = 18f;
    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#333333");

    /**
     * Only child of the scroll view; child i is the tab for page i, and every index-based lookup
     * here depends on that order.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * Converts dp to px: on a density of 3 the 12dp tab padding becomes 36 px and the 16x3dp
     * indicator becomes 48x9 px.
     */
    private final float density;

    private ViewPager2 viewPager;
    /**
     * Index of the highlighted tab, written only by selectTab and read by onDraw and
     * getCurrentTab.
     */
    private int currentTab;

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // Stretches the container to at least the view's width, so a few short titles still fill
        // the row.
        setFillViewport(true);
        // Makes sure onDraw runs, because the indicator is painted there rather than by a child
        // view.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        // WRAP_CONTENT width lets the row grow wider than the view, which is what makes it scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#773085"));
    }

    /** Sets a fragment adapter on the pager and one tab per title. */
    public void setViewPager(ViewPager2 vp, String[] titles, FragmentManager fm,
                             final List<Fragment> fragments, Lifecycle lifecycle) {
        viewPager = vp;
        // The adapter reads this copy, so later edits to the caller's list do not change the page
        // count or the pages.
        final List<Fragment> pages = new ArrayList<>(fragments);
        vp.setAdapter(new FragmentStateAdapter(fm, lifecycle) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // Swipes reach selectTab through this callback, so the tabs follow the pager and not only
        // taps.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Clears tabs from an earlier call before rebuilding, so indexes start again at 0.
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int padding = (int) (12 * density);
        for (int i = 0; i < titles.length; i++) {
            View tab = inflater.inflate(R.layout.layout_tab, tabsContainer, false);
            tab.setPadding(padding, 0, padding, 0);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            tab.findViewById(R.id.iv_living).setVisibility(GONE);
            tab.findViewById(R.id.rtv_msg_tip).setVisibility(GONE);
            final int position = i;
            // A tap goes through setCurrentTab, which jumps the pager without animation and then
            // highlights the tab.
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Highlights whatever page the pager already shows, which is 0 on a fresh adapter.
        selectTab(vp.getCurrentItem());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Moves the pager without smooth scrolling, then restyles. If the page changes, the page
     * callback calls selectTab a second time with the same index, which gives the same result.
     */
    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, false);
        }
        selectTab(currentTab);
    }

    /**
     * tab must be a valid child index; outside the range getChildAt returns null and the lookup
     * throws.
     */
    public TextView getTitleView(int tab) {
        return tabsContainer.getChildAt(tab).findViewById(R.id.tv_tab_title);
    }

    /** Shows or hides the live icon of a tab; visibility is a View visibility constant. */
    public void setLivingIconVisible(int tab, int visibility) {
        // Indexes outside the range are ignored, so a caller may pass a tab that was never built.
        if (tab >= 0 && tab < tabsContainer.getChildCount()) {
            tabsContainer.getChildAt(tab).findViewById(R.id.iv_living).setVisibility(visibility);
        }
    }

    /**
     * Every title is restyled on each call, so no earlier selection is left behind. A position
     * outside the range unstyles all titles, skips the scroll and leaves onDraw with nothing to
     * draw.
     */
    private void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == position;
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? TEXT_SELECT_SIZE_SP : TEXT_SIZE_SP);
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_COLOR);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabsContainer.getChildAt(position);
        // Scroll example: a tab with left 300 and width 100 in a 400 px wide view gives 300 + 50 -
        // 200 = 150. post waits for layout, so the new title sizes are already measured.
        if (tab != null) {
            // Keep the selected tab in the middle of the visible row.
            post(() -> smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0));
        }
        // Redraws so onDraw moves the indicator to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null when currentTab is outside the range, for example before any tabs exist.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The bar is 16dp by 3dp, centered under the tab and 2dp above the bottom. With density 2,
        // a tab at left 100 and width 80 gives center 140, x from 124 to 156 and y from height-10
        // to height-4.
        float width = 16 * density;
        float height = 3 * density;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        indicatorRect.set(center - width / 2, getHeight() - height - 2 * density,
                center + width / 2, getHeight() - 2 * density);
        // A corner radius of half the height rounds both ends fully.
        canvas.drawRoundRect(indicatorRect, height / 2, height / 2, indicatorPaint);
    }
}
