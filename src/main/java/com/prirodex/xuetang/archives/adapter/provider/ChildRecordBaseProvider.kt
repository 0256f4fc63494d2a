/*
 * Serves as the shared base for the record-timeline item binders. convert draws the connector
 * lines for an item's position in the list, then hands the entry to the subclass's setData. The
 * constructor reads the screen width once and derives defaultImageWidth from it, which every
 * subclass passes to AdapterUtil when loading pictures.
 */
package com.prirodex.xuetang.archives.adapter.provider

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ContentNew
import com.prirodex.xuetang.common.utils.ScreenUtils

abstract class ChildRecordBaseProvider(context: Context) {
    private val mContext: Context = context
    val screenWidth: Int = ScreenUtils.getScreenWidth(mContext)
    /**
     * This is 26% of the screen width; for example, a 1080 px screen gives 280.8.
     */
    val defaultImageWidth: Float = (screenWidth * 0.26).toFloat()

    /**
     * maxPosition is the item count: the item at index maxPosition - 1 gets no bottom line, and
     * with the default 0, no index matches.
     */
    fun convert(helper: BaseViewHolder, data: ContentNew?, maxPosition: Int? = 0) {
        if (data == null) return
        val layoutPosition = helper.bindingAdapterPosition
        // INVISIBLE keeps the line's space, so the first item stays aligned with the others while
        // its top connector is hidden.
        if (layoutPosition == 0) {
            helper.getView<View>(R.id.vTopLine).setVisibility(View.INVISIBLE)
        } else {
            helper.getView<View>(R.id.vTopLine).setVisibility(View.VISIBLE)
        }

        if (helper.bindingAdapterPosition == (maxPosition!! - 1)) {
            helper.getView<View>(R.id.vBottomLine1).setVisibility(View.INVISIBLE)
        } else {
            helper.getView<View>(R.id.vBottomLine1).setVisibility(View.VISIBLE)
        }
        // setData runs last, after the line visibility is fixed, and only when data is non-null.
        setData(helper, data)
    }

    abstract fun setData(helper: BaseViewHolder, data: ContentNew?)

}
