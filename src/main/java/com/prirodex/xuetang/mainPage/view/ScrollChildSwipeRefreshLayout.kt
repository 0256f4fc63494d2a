/*
 * A SwipeRefreshLayout whose pull-to-refresh gesture can follow the scroll position of any chosen
 * descendant view, not just its direct child.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ScrollChildSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    /**
     * When it is non-null, a refresh can start only once this view is scrolled to its top.
     */
    var scrollUpChild: View? = null

    // Uses scrollUpChild's scroll state when set, otherwise the default check
    override fun canChildScrollUp(): Boolean {
        return scrollUpChild?.canScrollVertically(-1) ?: super.canChildScrollUp()

    }

}
