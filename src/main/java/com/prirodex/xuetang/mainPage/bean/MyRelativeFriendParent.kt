/*
 * Extends ResultData with a data field that holds the relationship list.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class MyRelativeFriendParent: ResultData(){
    val data: MyRelativeFriendContentParent? = null
}
