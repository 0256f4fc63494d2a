/*
 * Wraps the consult address book network calls: loading one page of the list and deleting a single
 * entry. Each is one RequestParams call whose parsed result goes to the IResponseView it is given.
 */
package com.prirodex.xuetang.chat.model

import com.prirodex.xuetang.chat.bean.ConsultMailListBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class ConsultMailListModel : BaseModel() {

    /**
     * 获取咨询通讯录列表
     */
    fun getConsultAddressBookList(page:Int,iResponseView: IResponseView<ConsultMailListBean>) {
        // Asks for a page of 20 entries at the given page number and parses the reply as
        // ConsultMailListBean.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_ADRESS_BOOK_LIST)
            .addParams("limit", 20)
            .addParams("page", page)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultMailListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 删除通讯录
     */
    fun delConsultAddressBook(id:String,iResponseView: IResponseView<ResultData>) {
        // Posts the id of the entry to delete and parses the reply as ResultData.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_ADRESS_BOOK_DEL)
            .addParams("id", id)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


}
