/*
 * Adjusts tab spacing in a TabLayout through reflection. Both methods reach the private
 * slidingTabIndicator field of the material TabLayout class, which holds the tab views as a
 * LinearLayout. setTabMargins gives every tab an equal weighted share of the width plus fixed side
 * margins. fixTabWidths runs later from the view's queue, sizing each tab to its label and adding
 * 10dp margins on both sides. Both depend on private field names of the library, so if those names
 * change, getDeclaredField throws NoSuchFieldException.
 */
package com.prirodex.xuetang.utils;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TabLayoutUtils {
    /**
     * 反射 给TabLayout的ActionBar.Tab设置边距
     * @param tabLayout
     * @param leftDip
     * @param rightDip
     */
    public static void setTabMargins(TabLayout tabLayout, int leftDip, int rightDip){
        Class<?> tabLayoutClass = com.google.android.material.tabs.TabLayout.class;
        Field tabStrip = null;
        try {
            // The field is private, so setAccessible must be called before reading it; a missing
            // field is only printed here.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips become pixels with the system display metrics and are truncated, e.g. 8dip at
        // density 2.0 gives 16px, and a product of 7.5 would give 7.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 lets the strip split its width evenly among the tabs; the
            // cleared padding leaves only the margins to set spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 动态设置tabLayout的item间距：通过文字的宽度动态设置每个item的宽度，
     * 并将每个item的左右margin设为10dp
     * @param tabLayout 需要间距的tabLayout
     */
    public static void fixTabWidths(final TabLayout tabLayout) {
        // Posted to the view's queue so it runs after the current layout work, when the tab labels
        // may already have widths.
        tabLayout.post(new Runnable() {

            @Override
            public void run() {
                LinearLayout mTabStrip;
                TextView textView;
                Field declaredField;
                try {
                    declaredField = com.google.android.material.tabs.TabLayout.class.getDeclaredField("slidingTabIndicator");
                    declaredField.setAccessible(true);
                    mTabStrip = (LinearLayout) declaredField.get(tabLayout);
                    int margin = DensityUtils.dp2px(tabLayout.getContext(), 10.0F);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View item = mTabStrip.getChildAt(i);
                        // Each tab view keeps its label in a private textView field, also read by
                        // reflection.
                        Field textViewField = item.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        textView = (TextView) textViewField.get(item);
                        // 设置填充为0
                        item.setPadding(0,0,0,0);
                        int width = textView.getWidth();
                        // A zero width means the label has not been laid out yet; measure(0, 0)
                        // passes UNSPECIFIED specs, so getMeasuredWidth gives the text's natural
                        // width.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        // 设置显示宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                        // The tab width becomes exactly the label width, reusing the existing
                        // LinearLayout params so other settings such as height remain.
                        params.width = width;

                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        item.setLayoutParams(params);
                        item.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    // Either reflection failure is printed and ends the loop, leaving tabs already
                    // handled with their new sizes.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
