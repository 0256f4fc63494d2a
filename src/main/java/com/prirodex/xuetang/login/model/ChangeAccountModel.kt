/*
 * Fetches the account list for the given phone numbers with a GET to GET_USER_ACCOUNT_LIST, parses
 * the reply as ChangeAccountParent and hands the result to the supplied IResponseView.
 */
package com.prirodex.xuetang.login.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.login.bean.ChangeAccountParent

class ChangeAccountModel : BaseModel() {

    /**
     * userPhones is sent unchanged as the userPhones parameter, and nothing is sent until
     * request() is called.
     */
    fun getUserAccountList(userPhones: String, iResponseView: IResponseView<ChangeAccountParent>) {
        RequestParams().setUrl(GlobalUrl.GET_USER_ACCOUNT_LIST).setMethod(RequestMethod.GET).setOnResponse(iResponseView).setOnResponseClass(
            ChangeAccountParent::class.java
        )
            .addParams("userPhones", userPhones)
            .request()
    }
}
