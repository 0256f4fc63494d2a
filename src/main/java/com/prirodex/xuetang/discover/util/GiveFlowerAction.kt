/*
 * Sends a flower gift for a moment when invoked with a count. It makes one POST to the give-flower
 * endpoint carrying the user, child, inSchool, giveType and source values fixed at construction
 * plus the count. The reply is parsed as GiveFlowerBean and delivered to GiveFlowerResponse.
 */
package com.prirodex.xuetang.discover.util

import com.prirodex.xuetang.archives.view.CallBackFlowerNum
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

/**
 * 动态赠送小红花
 */
class GiveFlowerAction(
    private val userId: Long?,
    private val childId: String?,
    private val inSchool: Int?,
    private val giveType: Int?,
    private val sourceId: Long?,
    private val util: MomentListUtil,
    private val callBackFlowerNum: CallBackFlowerNum
) : (Int) -> Unit {

    /**
     * The request is built anew on every invocation, and null constructor values go to addParams
     * as they are.
     */
    override fun invoke(flowerCount: Int) {
        RequestParams().setUrl(GlobalUrl.API_GIVE_FLOWER)
            .setMethod(RequestMethod.POST)
            .addParams("userId", userId)
            .addParams("childId", childId)
            .addParams("inSchool", inSchool)
            .addParams("giveType", giveType)
            .addParams("flowerCount", flowerCount)
            .addParams("sourceId", sourceId)
            .setOnResponseClass(GiveFlowerBean::class.java)
            .setOnResponse(GiveFlowerResponse(util, callBackFlowerNum))
            .request()
    }
}
