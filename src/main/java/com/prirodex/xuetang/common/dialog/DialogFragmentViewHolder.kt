/*
 * Looks views up in a dialog's content view and caches them by id, so repeated getView calls for
 * one id search the view tree only once.
 */
package com.prirodex.xuetang.common.dialog

import android.util.SparseArray
import android.view.View

class DialogFragmentViewHolder(private val contentView: View) {
    private var views: SparseArray<View>? = SparseArray()
    /**
     * The first request for an id uses findViewById and stores the result. The cast to T is not
     * checked here, so a wrong type fails where the caller uses the view.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = views?.get(viewId)
        if (null == view) {
            view = contentView.findViewById(viewId)
            if (views != null) {
                views!!.put(viewId, view)
            }
        }
        return view as T
    }

    companion object {
        fun create(contentView: View): DialogFragmentViewHolder {
            return DialogFragmentViewHolder(contentView)
        }
    }
}
