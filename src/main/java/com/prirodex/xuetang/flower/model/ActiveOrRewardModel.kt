/*
 * Sends the flower module's read requests for learning rewards, candidate reward funds,
 * parent-education activities, propaganda activities and rule text, plus one submit call for
 * propaganda activity ids. Every method builds one RequestParams chain in the same way. It sets
 * the URL from GlobalUrl, adds any arguments as named params, picks GET or POST, and declares the
 * response type. It then hands over the caller's IResponseView, which receives the parsed result
 * when request() fires. The class declares no fields, so calls are independent and can be made in
 * any order.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.ActiveOrRewardRuleBean
import com.prirodex.xuetang.flower.bean.CandidateRewardFundBean
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean
import com.prirodex.xuetang.flower.bean.MonthPropagandaStateActiveBean
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean
import com.prirodex.xuetang.flower.bean.PromotingLearningRewardBean
import com.prirodex.xuetang.flower.bean.YearPropagandaFlowerBean

class ActiveOrRewardModel : BaseModel() {

    /**
     * setOnResponseClass declares a single PromotingLearningRewardBean, so the callback gets one
     * object rather than a list; no params are sent.
     */
    fun getPromotingLearningReward(iResponseView: IResponseView<PromotingLearningRewardBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_STUDY_APPLY)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(PromotingLearningRewardBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun getCandidateRewardFunds(iResponseView: IResponseView<CandidateRewardFundBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_CANDIDATE_APPLY_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(CandidateRewardFundBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * List results pass an Array class literal to setOnResponseList because
     * List<ParentEduActiveBean> has no class literal of its own under JVM type erasure; the
     * callback is still typed as List.
     */
    fun getParentEduActiveList(iResponseView: IResponseView<List<ParentEduActiveBean>>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_PARENT_EDU_ACTIVE_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<ParentEduActiveBean>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Uses the same URL as getMonthPropagandaActive and differs only by leaving out the month
     * param, so that endpoint is queried with year alone here and with year plus month there.
     */
    fun getYearPropagandaActive(year: Int, iResponseView: IResponseView<List<MonthPropagandaFlowerBean>>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_YEAR_OR_MONTH_ACTIVE)
                .addParams("year", year)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<MonthPropagandaFlowerBean>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun getMonthPropagandaActive(year: Int, month: Int, iResponseView: IResponseView<List<MonthPropagandaFlowerBean>>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_YEAR_OR_MONTH_ACTIVE)
                .addParams("year", year)
                .addParams("month", month)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<MonthPropagandaFlowerBean>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Takes the same year and month params as getMonthPropagandaActive but calls the history
     * endpoint and expects one MonthPropagandaStateActiveBean, not a list.
     */
    fun getMonthPropagandaActiveHistory(year: Int, month: Int, iResponseView: IResponseView<MonthPropagandaStateActiveBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MONTH_ACTIVE_HISTORY)
                .addParams("year", year)
                .addParams("month", month)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MonthPropagandaStateActiveBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Sends no year or month; it uses a separate list endpoint and returns
     * YearPropagandaFlowerBean items.
     */
    fun getYearPropagandaActiveHistory(iResponseView: IResponseView<List<YearPropagandaFlowerBean>>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MONTH_ACTIVE_HISTORY_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<YearPropagandaFlowerBean>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * This is the only POST in this class; ids is sent as one String param exactly as given, with
     * no splitting or joining here, and the reply is a generic ResultData.
     */
    fun submitMonthPropagandaActive(ids: String, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SUBMIT_MONTH_ACTIVE)
                .addParams("ids",ids)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * The rule is selected only by the taskCode string sent as a GET param; no other argument
     * tells one activity or reward kind from another.
     */
    fun getActiveOrRewardRuleDesc(taskCode:String,iResponseView: IResponseView<ActiveOrRewardRuleBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_ACTIVE_REWARD_RULE)
                .addParams("taskCode",taskCode)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ActiveOrRewardRuleBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
