package com.prirodex.xuetang.releaseDynamics.view

import android.view.View

/**
 * Wheel callbacks: the chosen position, and each view's selected state while scrolling.
 */
interface SelectCurrentPositionListener {
    /**
     * @param position 滚轮所选择的item
     */
    fun onSelectedItem(position: Int)

    /**
     * @param view     滚轮滚动时，view对象
     * @param selected 滚轮滚动时，该view是否被选中
     */
    fun onScrollChangeView(view: View, selected: Boolean)
}
