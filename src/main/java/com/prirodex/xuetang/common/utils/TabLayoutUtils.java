/*
 * Resizes the tab views inside a material TabLayout by reading its private mTabStrip field through
 * reflection and rewriting each child's padding and layout params. setIndicator spreads the tabs
 * evenly with dp margins straight away, while reflex runs in a posted task and sizes each tab to
 * its text. A missing reflected field is printed and ends the work.
 */
package com.prirodex.xuetang.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtils {

    /**
     * 设置TabLayout宽度
     *
     * @param tabLayout
     * @param leftDip   左边距
     * @param rightDip  右边距
     */

    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null){
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (ll_tab == null){
            return;
        }

        // Margins arrive in dp and are converted with the system display density: at density 3,
        // leftDip 10 becomes 30 px.
        int left = (int) (getDisplayMetrics().density * leftDip);
        int right = (int) (getDisplayMetrics().density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab take an equal share of the strip width,
            // with padding cleared first.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    //刚好就是子View内容长度
    public static void reflex(final TabLayout tabLayout) {
        // Posted to the view's message queue so the work runs later, when laid-out widths are
        // usually available; the zero-width fallback below covers the other case.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field field = tabLayout.getClass().getDeclaredField("mTabStrip");
                    field.setAccessible(true);
                    LinearLayout linearLayout = (LinearLayout) field.get(tabLayout);
                    // Puts 10 dp on each side of every tab.
                    int margin = UtilDpOrPx.dip2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View child = linearLayout.getChildAt(i);
                        Field textViewField = child.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // passes UNSPECIFIED specs, so the text's natural width is used instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Each tab view becomes exactly as wide as its text, plus the fixed
                        // margins.
                        layoutParams.width = width;
                        layoutParams.leftMargin = margin;
                        layoutParams.rightMargin = margin;
                        child.setLayoutParams(layoutParams);
                        child.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    private static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
