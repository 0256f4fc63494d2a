/*
 * Callback that passes a possibly null GiveFlowerBean to a listener.
 */
package com.prirodex.xuetang.archives.view

import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

interface CallBackFlowerNum {
    fun setCallBackFlowerNum(flowerNum: GiveFlowerBean?)
}
