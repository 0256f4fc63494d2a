/*
 * One-argument function object that passes the view it is invoked with to setCanScrollView on the
 * ScrollCloseDialog given at construction.
 */
package com.prirodex.xuetang.main.view

import android.view.View
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainConsultFragmentTipsDialogCallback(
    private val scrollCloseDialog: ScrollCloseDialog
) : Lambda<Unit>(1), Function1<View, Unit> {


    override fun invoke(view: View) {

        //ScrollDialog 记录滚动视图 控件
        scrollCloseDialog.setCanScrollView(view)

    }
}
