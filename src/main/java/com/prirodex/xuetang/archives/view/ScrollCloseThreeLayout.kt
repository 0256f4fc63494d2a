/*
 * A pull-down-to-close nested scrolling parent with the same drag, fling and snap-back rules as
 * ScrollCloseNoTitleLayout, but it leaves measuring to LinearLayout. The scroll target is searched
 * for when the view is attached, and setCanScrollView can set it directly. Without a target, the
 * check in onNestedPreScroll is never true, so the layout never moves down.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.utils.ScreenUtils

class ScrollCloseThreeLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    NestedScrollingParent2 {
    private var maxHeight = (ScreenUtils.getScreenHeight(context) * 363f).toInt()
    private var canScrollView: View? = null
    private var closeCallback: (() -> Unit)? = null
    private var titleViewHeight = ScreenUtils.dip2px(context, 65f)
    /**
     * Closes when the drag is released below -300 px; otherwise it returns to the resting
     * position.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (scrollY < -300) {
            closeCallback?.invoke()
        } else {
            scrollTo(0, 0)
        }
    }

    fun closeDialogCallback(closeCallback: () -> Unit) {
        this.closeCallback = closeCallback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Child 0 is never searched; among the later children, the first NestedScrollView or
        // RecyclerView in order wins, because of the null check.
        for (i in 1 until this.childCount) {
            if (canScrollView == null && (this.getChildAt(i) is NestedScrollView || this.getChildAt(i) is RecyclerView)) {
                canScrollView = this.getChildAt(i)
            }
        }
        // Runs only if the direct search found nothing, and looks exactly one level into the
        // children after the first, again keeping the first match.
        if (canScrollView == null) {
            for (i in 1 until this.childCount) {
                val view = this.getChildAt(i)
                if (view is ViewGroup) {
                    for (j in 0 until view.childCount) {
                        if (canScrollView == null && (view.getChildAt(j) is NestedScrollView || view.getChildAt(j) is RecyclerView)) {
                            canScrollView = view.getChildAt(j)
                        }
                    }
                }
            }
        }
    }

    /**
     * The attach search only assigns when the target is null, so a view set here before attaching
     * is kept.
     */
    fun setCanScrollView(canScrollView: View) {
        this.canScrollView = canScrollView
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {
            if (scrollY < 0) {
                if (scrollY + dy > 0) {
                    scrollTo(0, 0)
                    consumed[1] = -scrollY
                } else {
                    scrollTo(0, scrollY + dy)
                    consumed[1] = dy
                }
            }
        } else if (dy < 0) {
            // With no target found, the comparison with false fails and the pull-down is ignored.
            if (canScrollView?.canScrollVertically(-1) == false) {
                scrollTo(0, scrollY + dy)
                consumed[1] = dy
            }
            if (scrollY <= -300 && 1 == type) {
                closeCallback?.invoke()
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // 2 is ViewCompat.SCROLL_AXIS_VERTICAL, so only vertical nested scrolls are accepted.
        return axes and 2 != 0
    }
}
