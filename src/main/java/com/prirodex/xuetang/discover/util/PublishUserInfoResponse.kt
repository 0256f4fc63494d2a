/*
 * Takes the fetched profile of the flower recipient and, when present, asks EMClientManager to
 * register the chat user for userId. It passes along a SmallFlowerMessageResponse carrying the
 * flower count and the profile, which sends the message afterwards.
 */
package com.prirodex.xuetang.discover.util

import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.user.bean.UserWithStatsBean

/**
 * 获取用户信息后注册环信会话并发送小红花消息
 */
class PublishUserInfoResponse(
    private val userId: Long?,
    private val flowerNum: Int,
    private val util: MomentListUtil
) :
    IResponseView<UserWithStatsBean>() {
    override fun onSuccess(userData: UserWithStatsBean?) {
        if (userData != null) {
            // A null userId is sent as an empty string. A null profile or a failed fetch does
            // nothing.
            EMClientManager.registerHXUserInfo(
                userId?.toString() ?: "", SmallFlowerMessageResponse(
                    flowerNum,
                    userData,
                    util
                )
            )
        }
    }

    override fun onFailure(code: Int, errorMsg: String?) {
    }
}
