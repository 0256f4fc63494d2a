package com.prirodex.xuetang.mainPage.bean

/**
 * Nullable despite the 0 default, so check for null before treating it as 0 or 1.
 */
data class CheckChildName(var isRepeat : Int? = 0)
/*
*   {"success":true,"data":{"isRepeat":0},"errorMessage":null}
*
* isRepeat int true 是否重复 0:否 1:是
* */
