/*
 * Reuses the plan course rendering and adds scroll-ahead paging: each bound row checks its
 * position, and the row three before the end calls the callback registered through
 * needLoadMoreListener.
 */
package com.prirodex.xuetang.goodContent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity

/**
 *  平台推荐适配器
 */
class PlatformGoodContentAdapter(dataList: MutableList<PlanCourseMultiEntity>) : PlanCourseAdapter(dataList) {
    private var loadMoreDataListener: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        super.convert(helper, item)
        checkPreload(helper.bindingAdapterPosition)
    }

    private fun checkPreload(position: Int) {
        val itemCount = this.itemCount
        val mPreLoadNumber = 3
        // With 20 items the trigger position is 16; with 4 or fewer items it is clamped to 0, so
        // binding the first row triggers a load.
        val maxLastVisiblePosition = Math.max(itemCount - 1 - mPreLoadNumber, 0)
        if (position == maxLastVisiblePosition) {
            if (recyclerView == null) {
                loadMoreDataListener?.let {
                    it()
                }
            } else {
                // When the adapter is attached, the load fires only while the list is scrolling,
                // so a bind from an idle layout pass does not request a page.
                if (recyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    loadMoreDataListener?.let {
                        it()
                    }
                    return
                }
            }
        }
    }

    fun needLoadMoreListener(loadMoreDataListener: (() -> Unit)?) {
        this.loadMoreDataListener = loadMoreDataListener
    }
}
