package com.prirodex.xuetang.plan.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * 列表分割线，orientation 同 DividerItemDecoration（1：竖直列表），线条由 setDrawable 指定
 */
class LineItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
