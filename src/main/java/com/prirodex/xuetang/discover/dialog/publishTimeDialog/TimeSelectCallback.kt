/*
 * Receives the picker's time text once the dialog accepts it as not in the past.
 */
package com.prirodex.xuetang.discover.dialog.publishTimeDialog

interface TimeSelectCallback {
    fun onTimeSelected(time : String)
}
