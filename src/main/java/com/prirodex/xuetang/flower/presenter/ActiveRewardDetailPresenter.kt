/*
 * Fetches four kinds of activity and reward detail records by id through ActiveRewardDetailModel
 * and publishes each result into its own LiveData for the screen to observe. Each fetch method
 * passes an IResponseView callback to the model, and that callback writes the matching LiveData.
 * Because it assigns `value`, LiveData requires the callback to run on the main thread. The
 * learning-reward fetch ignores failures and null data, while the other three publish null in both
 * cases.
 */
package com.prirodex.xuetang.flower.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.flower.bean.CandidateRewardFund
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean
import com.prirodex.xuetang.flower.bean.PromotingLearningReward
import com.prirodex.xuetang.flower.bean.PropagandaActive
import com.prirodex.xuetang.flower.model.ActiveRewardDetailModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ActiveRewardDetailPresenter (mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ActiveRewardDetailModel>(mContext) {


    /**
     * Created on first access, either by an observer subscribing or by the first result arriving.
     */
    val learningRewardDetailLD by lazy {
        MutableLiveData<PromotingLearningReward>()
    }
    val rewardFundDetailLD by lazy {
        MutableLiveData<CandidateRewardFund>()
    }
    val propagandaActiveDetailLD by lazy {
        MutableLiveData<PropagandaActive>()
    }
    val parentEduActiveDetailLD by lazy {
        MutableLiveData<ParentEduActiveBean>()
    }

    /**
     * Builds a new model instance on every call.
     */
    override fun getModel(): ActiveRewardDetailModel {
        return ActiveRewardDetailModel()
    }

    fun getLearningRewardDetail(id: String){
        model.getLearningRewardDetail(id, object : IResponseView<PromotingLearningReward>() {
            override fun onSuccess(data: PromotingLearningReward?) {
                // A null result leaves the previous value in place, and failure posts nothing. An
                // observer therefore sees no change at all when this fetch fails.
                if (null != data){
                    learningRewardDetailLD.value = data
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
    }

    fun getRewardFundDetail(id: String){
        model.getRewardFundDetail(id, object : IResponseView<CandidateRewardFund>() {
            override fun onSuccess(data: CandidateRewardFund?) {
                // A successful response with null data and a failure both publish null, so
                // observers get the same null for "no detail" and for an error.
                rewardFundDetailLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                rewardFundDetailLD.value = null
            }
        })
    }


    fun getPropagandaActiveDetail(id: String){
        model.getPropagandaActiveDetail(id, object : IResponseView<PropagandaActive>() {
            override fun onSuccess(data: PropagandaActive?) {
                propagandaActiveDetailLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                propagandaActiveDetailLD.value = null
            }
        })
    }

    fun getParentEduActiveDetail(id: String){
        model.getParentEduActiveDetail(id, object : IResponseView<ParentEduActiveBean>() {
            override fun onSuccess(data: ParentEduActiveBean?) {
                parentEduActiveDetailLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                parentEduActiveDetailLD.value = null
            }
        })
    }

}
