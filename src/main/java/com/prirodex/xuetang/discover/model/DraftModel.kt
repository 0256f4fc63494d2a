/*
 * Sends draft-list, tag-delete and tag-add requests to the server. Each one uses a single
 * RequestParams builder chain that sets the path, HTTP method, parameters and the class the reply
 * is parsed into, registers the caller's view as the callback and then fires the request. No state
 * is kept between calls.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.TagResultBean

class DraftModel : BaseModel() {

    fun getDraftList(iResponseView: IResponseView<TagResultBean>) {
        // Asks for page 1 with a limit of 1000 in one call; no later page is requested here.
        RequestParams().setUrl("/api/dynamic/draftPage").setMethod(RequestMethod.GET)
            .addParams("limit", 1000).addParams("page", 1).setOnResponseClass(TagResultBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>).request()
    }

    fun deleteTag(tagId: String, iResponseView: IResponseView<TagResultBean>){
        RequestParams().setUrl(GlobalUrl.API_GET_DEL_TAG).setMethod(RequestMethod.POST)
            .addParams("id", tagId).setOnResponseClass(TagResultBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>).request()
    }

    fun addTag(tag: String, iResponseView: IResponseView<TagResultBean>){
        RequestParams().setUrl(GlobalUrl.API_GET_ADD_TAG).setMethod(RequestMethod.POST)
            .addParams("name", tag).setOnResponseClass(TagResultBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>).request()
    }
}
