/*
 * Reports which date range option was tapped, as a zero-based position.
 */
package com.prirodex.xuetang.publish.view

interface OnClickDateListener {
    fun onClickView(position: Int)
}
