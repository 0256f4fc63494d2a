/*
 * Creates and edits flower entries. It saves or updates propaganda activities, and saves
 * parent-education activities, learning-reward applications and candidate-reward-fund
 * applications. It also loads the year, time and option lists those forms need, and uploads picked
 * media. Save and update methods forward the caller's HashMap as the full param set and add no
 * fields of their own. The two upload methods skip RequestParams and hand a LocalMedia to the
 * UploadManagerUtil singleton. No fields are held, so the methods can be called in any order.
 */
package com.prirodex.xuetang.flower.model

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.flower.bean.PromotingLearnRewardTimeBean
import com.prirodex.xuetang.flower.bean.PropagandaActive

import java.util.HashMap

class AddOrEditActiveRewardModel : BaseModel() {

    /**
     * Posts to the same save endpoint as ActiveRewardDetailModel.postPropagandaActive. Updates go
     * to a separate URL in updatePropagandaActive, so the choice of endpoint comes from which
     * method is called, not from the map's contents.
     */
    fun savePropagandaActive(params: HashMap<String, Any>, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SAVE_MONTH_ACTIVE)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun updatePropagandaActive(params: HashMap<String, Any>, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_UPDATE_MONTH_ACTIVE)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Builds the same request as ActiveRewardDetailModel.getPropagandaActiveDetail.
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

    fun saveParentEduActive(params: HashMap<String, Any>, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_ADD_PARENT_EDU_ACTIVE)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Years arrive as List<String>, parsed via an Array<String> class literal because a generic
     * List has no class literal of its own.
     */
    fun getLearningRewardYear(iResponseView: IResponseView<List<String>>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_YEAR)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<String>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun saveLearningReward(params: HashMap<String, Any>, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SAVE_STUDY_APPLY)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * year is a String here, which matches the element type getLearningRewardYear delivers, so a
     * value from that list can be passed straight through.
     */
    fun getLearningRewardTime(year: String, iResponseView: IResponseView<PromotingLearnRewardTimeBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SELECT_PARENT_STUDY_TIME)
                .setMethod(RequestMethod.GET)
                .addParams("year", year)
                .setOnResponseClass(PromotingLearnRewardTimeBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun saveCandidateRewardFund(params: HashMap<String, Any>, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_SAVE_CANDIDATE_APPLY)
                .setMethod(RequestMethod.POST)
                .addAllParams(params)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Returns a List<String> and sends no params; entries carry only text, with no id per item.
     */
    fun getCandidateRewardFundSchool(iResponseView: IResponseView<List<String>>) {
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_CANDIDATE_APPLY_SCHOOL)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<String>::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * The upload is handed to the shared UploadManagerUtil instance through startUploadVideo, and
     * callBack is passed through unchanged, null included.
     */
    fun uploadVideo(media: LocalMedia, callBack: UploadFileCallBack?) {
        UploadManagerUtil.getInstance().startUploadVideo(media, callBack)
    }

    /**
     * Images go through uploadImage on the same singleton that videos use; the LocalMedia and
     * callBack are forwarded untouched.
     */
    fun uploadImage(media: LocalMedia, callBack: UploadFileCallBack?) {
        UploadManagerUtil.getInstance().uploadImage(media, callBack)
    }
}
