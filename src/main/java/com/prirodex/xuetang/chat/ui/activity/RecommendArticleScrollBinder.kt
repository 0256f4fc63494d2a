/*
 * Function object that passes the view it is given to the wrapped ScrollCloseDialog through
 * setCanScrollView.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.view.View
import com.prirodex.xuetang.archives.view.ScrollCloseDialog

internal class RecommendArticleScrollBinder(private val scrollCloseDialog: ScrollCloseDialog) : (View) -> Unit {

    override fun invoke(scroll: View) {
        scrollCloseDialog.setCanScrollView(scroll)
    }

}
