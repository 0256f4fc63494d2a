/*
 * A vertical container that caps its first child at four fifths of the screen height. As a nested
 * scrolling parent, it lets a pull-down past the child's top move the whole layout.
 * onStartNestedScroll accepts vertical scrolls, onNestedPreScroll shifts the layout into negative
 * scrollY, and onStopNestedScroll either calls the close callback or snaps back to 0.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import com.prirodex.xuetang.common.utils.ScreenUtils

class ScrollCloseNoTitleLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    NestedScrollingParent2 {

    /**
     * For example, a 2000 px screen gives a cap of 1600 px.
     */
    private var maxHeight = (ScreenUtils.getScreenHeight(context) * 4 / 5f).toInt()

    private var canScrollView: View? = null

    private var closeCallback: (() -> Unit)? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // AT_MOST lets a short child stay short, and the layout then takes exactly the child's
        // measured height.
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        val child = getChildAt(0)

        // Only child 0 is measured and used as the scroll target.
        canScrollView = child
        child.measure(widthMeasureSpec, childHeightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY))

    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Strictly below -300 px closes, so a drag released at exactly -300 snaps back.
        if (scrollY < -300) {
            closeCallback?.invoke()
        } else {
            scrollTo(0, 0)
        }
    }

    fun closeDialogCallback(closeCallback: () -> Unit) {
        this.closeCallback = closeCallback
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // When the content scrolls up while the layout is pulled down, the layout takes the scroll
        // back toward 0 first, clamping at 0. For example, scrollY -120 with dy 40 gives -80 and
        // consumes 40.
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
            // The layout moves only once the child can't scroll further up; for example, scrollY 0
            // with dy -30 gives -30.
            if (canScrollView?.canScrollVertically(-1) == false) {
                scrollTo(0, scrollY + dy)
                consumed[1] = dy
            }
            // Type 1 is ViewCompat.TYPE_NON_TOUCH, so a fling that reaches -300 closes at once,
            // while touch drags wait for onStopNestedScroll.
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
        // 只处理竖直方向滚动
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }
}
