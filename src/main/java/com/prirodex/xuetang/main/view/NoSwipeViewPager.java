/*
 * A ViewPager that ignores touch paging unless setCanSwipe(true) is called and is driven by a
 * MainBottomLayout instead. bindBottom connects the two: a tab tap selects the page, and each page
 * change updates the tab highlight. Tapping the tab of the page already shown posts a refresh
 * HomeEventBusBean on EventBus's default bus and does not change pages.
 */
package com.prirodex.xuetang.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.common.bean.HomeEventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:不可滑动
 */
public class NoSwipeViewPager extends ViewPager {
    /**
     * Assigned at the end of bindBottom; onPageSelected skips highlighting while it is still null.
     */
    MainBottomLayout mainBottomLayout;
    private boolean canSwipe = false;
    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }



    public void bindBottom(MainBottomLayout mainBottomLayout){
        // Keeps up to five pages on each side alive, so switching among the five tabs does not
        // recreate their pages.
        setOffscreenPageLimit(5);
        mainBottomLayout.setLintensr(position -> {
            if (getCurrentItem() == position) {
                HomeEventBusBean homeEventBusBean = new HomeEventBusBean();
                homeEventBusBean.setRefresh(true);
                EventBus.getDefault().post(homeEventBusBean);
            } else {
                // Passing false switches with no scroll animation. The resulting onPageSelected
                // call then moves the tab highlight.
                setCurrentItem(position, false);
            }
        });
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mainBottomLayout != null) {
                    mainBottomLayout.updateButtonCheck(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        this.mainBottomLayout=mainBottomLayout;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While canSwipe is false this returns false without calling ViewPager, so drags never
        // page; the same holds for interception below.
        return canSwipe && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSwipe && super.onInterceptTouchEvent(ev);

    }

}
