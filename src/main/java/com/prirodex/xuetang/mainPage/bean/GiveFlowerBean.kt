/*
 * Models one flower transaction with its type, point count, givers and an optional count, plus a
 * code and message.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean

import java.util.ArrayList

data class GiveFlowerBean(

        //inOutType 交易类型
        val inOutType: String,
        //flowersCount 交易点数
        val flowersCount: Int,
        var giveFlowersUser: ArrayList<GiveFlowersUserBean>? = null,
        //没有就是-1
        var giveFlowersNum: Int? = -1

) {
    /**
     * 状态码和错误信息
     */
    var code = 0
    /**
     * Like code, this is declared in the class body, so equals, hashCode and copy ignore it.
     */
    var msg = ""
}
