/*
 * One selectable scope: its mutable selection flag, numeric id and shown label.
 */
package com.prirodex.xuetang.discover.dialog.selectScopeDialog

data class ScopeBean(
    var isSelect: Boolean = false,
    var id: Int = 0,
    var txt: String = ""
)
