/*
 * View extensions that set visibility to gone, visible or invisible.
 */
package com.prirodex.xuetang.certification

import android.view.View

fun View.beGone(){
    visibility = View.GONE
}
fun View.beVisible(){
    visibility = View.VISIBLE
}
fun View.beInVisible(){
    visibility = View.INVISIBLE
}
