/*
 * Receives the child IDs chosen when SelectChildrenDialog is confirmed.
 */
package com.prirodex.xuetang.discover.dialog

interface OnChildrenSelectCallback {

    fun onSelected(childIdList: ArrayList<Long>)
}
