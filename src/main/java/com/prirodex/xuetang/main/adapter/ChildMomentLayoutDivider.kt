package com.prirodex.xuetang.main.adapter

import android.content.Context

/**
 * The divider between the rows of a child's moment list: a LinearLayoutDivider of size px in a colour.
 */
class ChildMomentLayoutDivider(context: Context, orientation: Int, size: Int, color: Int) :
    LinearLayoutDivider(context, orientation, size, color)
