/*
 * Vertical linear layout manager whose canScrollVertically always returns false, so a RecyclerView
 * using it never scrolls vertically.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 *   desc   : 禁止 recycler 滑动
 */
class MainConsultOtherFragmentLayoutManager : LinearLayoutManager {

    constructor(context : Context) : super(context)

    override fun canScrollVertically(): Boolean {
        return false
    }
}
