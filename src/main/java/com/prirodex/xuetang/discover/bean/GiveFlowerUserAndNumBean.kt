/*
 * Pairs an id with a flower count, -1 by default, and the list of giving users.
 */
package com.prirodex.xuetang.discover.bean

data class GiveFlowerUserAndNumBean(
        var id: String? = "",
        var giveFlowersNum: Int? = -1,
        var giveFlowersUserList: ArrayList<GiveFlowersUserBean>? = null)
