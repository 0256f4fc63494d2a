/*
 * Provides two stateless requests for archive templates: one lists them, parsing a JSON array into
 * ChildArchivesMouldBean items, and the other posts an id for PDF conversion. Both return results
 * only through the caller's IResponseView.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.ChildArchivesMouldBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class ChildArchivesMouldModel : BaseModel() {

    fun getMouldList(iResponse: IResponseView<List<ChildArchivesMouldBean>>) {
        RequestParams().setUrl(GlobalUrl.API_PDF_GET_TEMP_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<ChildArchivesMouldBean>::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * Sends a plain POST rather than the POST_JSON used by postChildRecordInfo, and parses the
     * reply only as a generic ResultData.
     */
    fun convertPdf(id: String, iResponse: IResponseView<ResultData>) {

        RequestParams().setUrl(GlobalUrl.API_SHARE_CHILDDOC_CONVERT_PDF)
                .addParams("id", id)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponse)
                .request()
    }
}
