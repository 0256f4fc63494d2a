/*
 * Drives an add-or-edit reward form that saves either a learning reward or a candidate reward fund
 * and loads the form's choices. The save results go straight to the view through
 * saveOrUpdateSuccess and saveOrUpdateFailed. Lookup results (selectable years, average study time
 * for a year, participating schools) are published into LiveData fields instead. Each method
 * forwards its arguments to AddOrEditActiveRewardModel with an IResponseView callback. No state is
 * shared between the calls, so they can run in any order.
 */
package com.prirodex.xuetang.flower.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.flower.bean.PromotingLearnRewardTimeBean
import com.prirodex.xuetang.flower.model.AddOrEditActiveRewardModel
import com.prirodex.xuetang.flower.view.AddOrEditRewardSubmitView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class AddOrEditRewardPresenter (val mView: AddOrEditRewardSubmitView) : BaseKotlinPresenter<AddOrEditRewardSubmitView, AddOrEditActiveRewardModel>(mView) {



    /**
     * Set only when the server returns a non-empty year list.
     */
    val learningRewardYearLD by lazy {
        MutableLiveData<List<String>>()
    }
    /**
     * Receives the failure text of the year lookup, and only when that text is non-empty.
     */
    val learningRewardYearFailLD by lazy {
        MutableLiveData<String>()
    }
    /**
     * Holds the parsed average study time, or null when the lookup failed.
     */
    val learningRewardTimeLD by lazy {
        MutableLiveData<Double>()
    }

    val rewardFundSchoolLD by lazy {
        MutableLiveData<List<String>>()
    }

    override fun getModel(): AddOrEditActiveRewardModel {
        return AddOrEditActiveRewardModel()
    }

    fun saveLearningReward(mParams: HashMap<String, Any>) {
        // The parameter map goes to the model unchanged, and the returned ResultData is not
        // inspected on success.
        model.saveLearningReward(mParams,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                mView.saveOrUpdateSuccess()
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                // An empty or null message still reports the failure to the view, with an empty text.
                if (StringUtil.isEmpty(errorMsg) || errorMsg == null) {
                    mView.saveOrUpdateFailed("")
                    return
                }
                // The null check above smart-casts errorMsg to a non-null String here.
                mView.saveOrUpdateFailed(errorMsg)
            }
        })
    }

    /**
     * 促进学习奖可选择年份
     */
    fun getLearningRewardYear() {
        model.getLearningRewardYear(object : IResponseView<List<String>>(){
            override fun onSuccess(data: List<String>?) {
                // A null or empty list posts nothing, so the previous years stay visible and no
                // failure is signalled.
                if (!ListUtils.isEmpty(data)){
                    learningRewardYearLD.value = data
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failure with no message is silent, and observers of the fail LiveData hear
                // nothing.
                if (StringUtil.isEmpty(errorMsg)) {
                    return
                }
                learningRewardYearFailLD.value = errorMsg
            }
        })
    }


    /**
     * 获取促进学习奖学习时间
     */
    fun getLearningRewardTime(year:String) {
        model.getLearningRewardTime(year,object : IResponseView<PromotingLearnRewardTimeBean>(){
            override fun onSuccess(data: PromotingLearnRewardTimeBean?) {
                // avgStudyTime is a string parsed to a Double. For example, "12.5" becomes 12.5,
                // and null data or a missing field falls back to "0", which becomes 0.0.
                learningRewardTimeLD.value = (data?.avgStudyTime?:"0").toDouble()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Null separates a failed lookup from a real zero study time.
                learningRewardTimeLD.value = null
            }

        })
    }


    /**
     * 保存学习奖学金
     */
    fun saveCandidateRewardFund(mParams: HashMap<String, Any>) {
        model.saveCandidateRewardFund(mParams,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                mView.saveOrUpdateSuccess()
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                // Handles failure the same way as saveLearningReward: a null or empty message
                // reaches the view as "".
                if (StringUtil.isEmpty(errorMsg) || errorMsg == null) {
                    mView.saveOrUpdateFailed("")
                    return
                }
                mView.saveOrUpdateFailed(errorMsg)
            }
        })
    }



    /**
     * 获取学习奖学金处于活动学校
     */
    fun getCandidateRewardFundSchool() {
        model.getCandidateRewardFundSchool(object : IResponseView<List<String>>(){
            override fun onSuccess(data: List<String>?) {
                // As with the years, an empty list leaves the old value. Failure below is ignored
                // entirely, so observers never learn the lookup failed.
                if (!ListUtils.isEmpty(data)){
                    rewardFundSchoolLD.value = data
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }

        })
    }


}
