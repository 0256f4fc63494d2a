/*
 * Receives the chosen tags as a set, so duplicate tag strings collapse.
 */
package com.prirodex.xuetang.discover.dialog

interface TagSelectCallback {
    fun onTagSelected(tagInfoList: HashSet<String>)
}
