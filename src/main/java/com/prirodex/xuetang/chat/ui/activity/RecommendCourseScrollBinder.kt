/*
 * Function object that forwards the view it is invoked with to the wrapped ScrollCloseDialog's
 * setCanScrollView.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.view.View
import com.prirodex.xuetang.archives.view.ScrollCloseDialog

internal class RecommendCourseScrollBinder(private val scrollCloseDialog: ScrollCloseDialog) : (View) -> Unit {

    override fun invoke(scroll: View) {
        scrollCloseDialog.setCanScrollView(scroll)
    }
}
