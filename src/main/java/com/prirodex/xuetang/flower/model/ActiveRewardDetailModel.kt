/*
 * Fetches single records by id for learning rewards, candidate reward funds, propaganda activities
 * and parent-education activities, and posts a new propaganda activity. Every method builds one
 * RequestParams chain from a GlobalUrl endpoint, its params, GET or POST, and the bean class to
 * parse into. It fires the chain with request() and reports through the caller's IResponseView. No
 * state is kept between calls.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.CandidateRewardFund
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean
import com.prirodex.xuetang.flower.bean.PromotingLearningReward
import com.prirodex.xuetang.flower.bean.PropagandaActive

import java.util.HashMap

class ActiveRewardDetailModel : BaseModel() {

    /**
     * Saves a new promotion on the same endpoint as AddOrEditActiveRewardModel.savePropagandaActive.
     * The params map is forwarded whole, and its keys become the request's field names.
     */
    fun postPropagandaActive(params: HashMap<String, Any>, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SAVE_MONTH_ACTIVE)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Each detail getter sends the record key under the param name id and declares a single-object
     * response class, so the callback receives one bean, never a list.
     */
    fun getLearningRewardDetail(id: String, iResponseView: IResponseView<PromotingLearningReward>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_STUDY_APPLY_DETAIL)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(PromotingLearningReward::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun getRewardFundDetail(id: String, iResponseView: IResponseView<CandidateRewardFund>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_CANDIDATE_APPLY_DETAIL)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(CandidateRewardFund::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Matches AddOrEditActiveRewardModel.getPropagandaActiveDetail in endpoint, param and response
     * type; changing one without the other makes the two models parse the same endpoint
     * differently.
     */
    fun getPropagandaActiveDetail(id: String, iResponseView: IResponseView<PropagandaActive>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MONTH_ACTIVE_DETAIL)
                .addParams("id", id)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(PropagandaActive::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Returns ParentEduActiveBean, the same type that ActiveOrRewardModel.getParentEduActiveList
     * delivers per list item.
     */
    fun getParentEduActiveDetail(id: String, iResponseView: IResponseView<ParentEduActiveBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_PARENT_EDU_ACTIVE_DETAIL)
                .addParams("id", id)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ParentEduActiveBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
