/*
 * Wraps the consultation endpoints used when recommending experts for a user's problem. It reads
 * and saves the last question's purchase status, lists recommended and keyword- or problem-matched
 * experts, and lists problem sets. It also opens a consultation, pre-creates an order and checks
 * whether a product can be bought. Every method builds a fresh RequestParams, sends it with
 * request() and hands the parsed result to the given IResponseView, so calls are independent.
 * Single objects are parsed with setOnResponseClass; list results use setOnResponseList with an
 * array class and reach the callback as a List.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.RequestConsultOrderBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.ConsultBuyByProblemInfo
import com.prirodex.xuetang.discover.bean.ConsultProblemInfo
import com.prirodex.xuetang.discover.bean.ConsultQuestion
import com.prirodex.xuetang.discover.bean.ConsultRecommendGoodsInfo

class RecExpertByProblemModel : BaseModel() {

    /**
     * 保存提问商品购买状态
     * @param iResponseView 回调
     */
    fun saveQuestionGoodsBuyStatus(iResponseView: IResponseView<ResultData>) {
        // Sends no parameters; the POST itself carries the request, and the reply is only read as
        // ResultData.
        RequestParams().setUrl(GlobalUrl.SAVE_CONSULT_USER_LAST_QUESTION_STATUS).
                setMethod(RequestMethod.POST).setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView).request()

    }

    /**
     * 获取提问商品购买状态
     * @param iResponseView 回调
     */
    fun getQuestionGoodsBuyStatus(iResponseView: IResponseView<ConsultQuestion>){
        // Also a POST with no parameters; the status comes back as ConsultQuestion.
        RequestParams().setUrl(GlobalUrl.GET_CONSULT_USER_LAST_QUESTION_STATUS).
                setMethod(RequestMethod.POST).setOnResponseClass(ConsultQuestion::class.java)
                .setOnResponse(iResponseView).request()
    }


    /**
     * 获取列表策划推荐
     * @param iResponseView 回调
     */
    fun getFreeConsultList(iResponseView: IResponseView<List<ConsultRecommendGoodsInfo>>){
        // pageSize is fixed at 3 and no page is sent, so at most three recommendations are
        // requested.
        RequestParams().setUrl(GlobalUrl.GET_LIST_RECOMMEND_CHARITY_EXPERT).
                setMethod(RequestMethod.POST)
                .addParams("pageSize",3)
                .setOnResponseList(Array<ConsultRecommendGoodsInfo>::class.java)
                .setOnResponse(iResponseView).request()
    }

    /**
     * 问题描述关键字搜索专家
     * @param iResponseView 回调
     */
    fun listKeywordSearchExpert(keyword:String,iResponseView: IResponseView<List<ConsultBuyByProblemInfo>>){
        // The keyword is sent unchanged, with the same fixed pageSize of 3.
        RequestParams().setUrl(GlobalUrl.GET_LIST_KEYWORD_SEARCH_EXPERT).
                setMethod(RequestMethod.POST)
                .addParams("keyword",keyword)
                .addParams("pageSize",3)
                .setOnResponseList(Array<ConsultBuyByProblemInfo>::class.java)
                .setOnResponse(iResponseView).request()
    }


    /**
     * 根据问题描述id查询推荐用户列表
     */
    fun listProblemSearchExpert(problemId:String,iResponseView:IResponseView<List<ConsultBuyByProblemInfo>>){
        // problemId is sent unchanged; results share the ConsultBuyByProblemInfo type with the
        // keyword search.
        RequestParams().setUrl(GlobalUrl.GET_LIST_PROBLEM_SEARCH_EXPERT).
                setMethod(RequestMethod.POST)
                .addParams("problemId",problemId)
                .addParams("pageSize",3)
                .setOnResponseList(Array<ConsultBuyByProblemInfo>::class.java)
                .setOnResponse(iResponseView).request()
    }


    /**
     *  列表专家咨询列表
     */
    fun listConsultProblemSet(iResponseView: IResponseView<List<ConsultProblemInfo>>){
        RequestParams().setUrl(GlobalUrl.GET_LIST_CONSULT_PROBLEM_SET).
                setMethod(RequestMethod.POST)
                .setOnResponseList(Array<ConsultProblemInfo>::class.java)
                .setOnResponse(iResponseView).request()
    }


    /**
     * 进入面询
     */
    fun sendMessage(consultNumber: String, response: IResponseView<ConsultInfoParent>) {
        // The consultNumber argument goes out under the parameter name consultId.
        RequestParams().setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO).setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultInfoParent::class.java)
                .setOnResponse(response)
                .addParams("consultId", consultNumber).request()
    }

    /**
     * 向服务器发送创建咨询订单参数和获取订单信息
     */
    fun createConsultProductOrder(mParams: HashMap<String, Any>, response: IResponseView<RequestConsultOrderBean>) {
        // The caller's whole map becomes the request parameters, so the caller supplies every
        // order field; nothing is added here.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_PRE_CREATE).setMethod(RequestMethod.POST)
                .addAllParams(mParams)
                .setOnResponseClass(RequestConsultOrderBean::class.java)
                .setOnResponse(response).request()
    }

    /**
     * 获取用户能否购买咨询商品
     */
    fun getCanBuyStatus(goodId: String, iResponseView: IResponseView<ResultData>) {
        // goodId is sent as a GET parameter; whether buying is allowed comes back in the plain
        // ResultData.
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
                .addParams("goodId", goodId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView).request()
    }

}
