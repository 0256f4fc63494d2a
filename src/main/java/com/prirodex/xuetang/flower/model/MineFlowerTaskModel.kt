/*
 * Requests one page of the user's own flower tasks. The caller chooses the page and receives the
 * parsed MineFlowerTaskBean through its own IResponseView.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.MineFlowerTaskBean
import com.prirodex.xuetang.user.model.UserBaseModel

class MineFlowerTaskModel : UserBaseModel() {

    /**
     * No paging state is kept here, so the caller must track and advance page. Each request asks
     * for LIMIT, 20, items.
     */
    fun getMineTaskList(page: Int, iResponseView: IResponseView<MineFlowerTaskBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_GET_MY_TASK_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("limit", LIMIT)
                .addParams("page", page)
                .setOnResponseClass(MineFlowerTaskBean::class.java)
                .setOnResponse(iResponseView).request()
    }

    companion object {
        const val LIMIT = 20
    }
}
