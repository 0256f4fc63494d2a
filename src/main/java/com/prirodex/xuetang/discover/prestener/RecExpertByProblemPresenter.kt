/*
 * Backs a consultation flow that fetches a question, saves it, lists free consult goods, searches
 * experts by keyword or by problem, lists suggested problems, sends a consult message, creates an
 * order and checks whether a good can be bought. Each request has its own MutableLiveData that the
 * screen observes, written with setValue from the model's IResponseView callback. LiveData
 * requires setValue on the main thread, so these callbacks must arrive there. List results use one
 * convention: a non-empty list is posted as is, while an empty list, a null list or a failure is
 * posted as null. Most failure paths show a toast with a fixed fallback text when the server sends
 * no message, but only while isContextRun() holds.
 */
package com.prirodex.xuetang.discover.prestener

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.ConsultationInfoBean
import com.prirodex.xuetang.chat.bean.RequestConsultOrderBean
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.ConsultBuyByProblemInfo
import com.prirodex.xuetang.discover.bean.ConsultProblemInfo
import com.prirodex.xuetang.discover.bean.ConsultQuestion
import com.prirodex.xuetang.discover.bean.ConsultRecommendGoodsInfo
import com.prirodex.xuetang.discover.model.RecExpertByProblemModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class RecExpertByProblemPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<RecExpertByProblemModel>(mContext) {
    override fun getModel(): RecExpertByProblemModel {
        return RecExpertByProblemModel()
    }

    val descProblemContentLD = MutableLiveData<ConsultQuestion>()
    fun getQuestionGoodsBuyStatus() {
        mModel.getQuestionGoodsBuyStatus(object :IResponseView<ConsultQuestion>(){
            override fun onSuccess(data: ConsultQuestion?) {
                // A null body is posted as null, the same value the failure path posts.
                descProblemContentLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // When isContextRun() is false the method returns before the toast and the
                // LiveData write, so observers keep whatever value they last saw.
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext,errorMsg?:"获取咨询信息失败")
                descProblemContentLD.value = null
            }
        })
    }

    /**
     * Carries true for success and false for failure; the ResultData content is not inspected.
     */
    val saveQuestionLD = MutableLiveData<Boolean>()

    fun saveQuestionGoodsBuyStatus() {
        mModel.saveQuestionGoodsBuyStatus(object : IResponseView<ResultData>() {

            override fun onSuccess(data: ResultData?) {
                saveQuestionLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext,errorMsg?:"获取咨询信息失败")
                saveQuestionLD.value = false
            }
        })
    }
    val freeConsultListLD = MutableLiveData<List<ConsultRecommendGoodsInfo>>()

    fun getFreeConsultList() {
        mModel.getFreeConsultList(object : IResponseView<List<ConsultRecommendGoodsInfo>>() {


            override fun onSuccess(data: List<ConsultRecommendGoodsInfo>?) {
                // ListUtils.isEmpty folds null and empty together, so a response of [] reaches
                // observers as null, exactly like a failure, while [a, b] is posted unchanged.
                if (!ListUtils.isEmpty(data)) {
                    freeConsultListLD.value = data
                } else {
                    freeConsultListLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "获取咨询商品信息失败")
                freeConsultListLD.value = null
            }

        })
    }

    val keywordSearchExpertLD = MutableLiveData<List<ConsultBuyByProblemInfo>>()
    /**
     * The keyword goes to the model as given, and each search overwrites the previous result in
     * keywordSearchExpertLD.
     */
    fun listKeywordSearchExpert(keyword: String) {
        mModel.listKeywordSearchExpert(keyword,object : IResponseView<List<ConsultBuyByProblemInfo>>() {

            override fun onSuccess(data: List<ConsultBuyByProblemInfo>?) {
                if (!ListUtils.isEmpty(data)) {
                    keywordSearchExpertLD.value = data
                } else {
                    keywordSearchExpertLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "获取咨询商品信息失败")
                keywordSearchExpertLD.value = null
            }

        })

    }
    val problemSearchExpertLD = MutableLiveData<List<ConsultBuyByProblemInfo>>()
    /**
     * Results land in problemSearchExpertLD, separate from the keyword search, so the two searches
     * do not overwrite each other.
     */
    fun listProblemSearchExpert(problemId: String) {
        mModel.listProblemSearchExpert(problemId,object : IResponseView<List<ConsultBuyByProblemInfo>>() {


            override fun onSuccess(data: List<ConsultBuyByProblemInfo>?) {
                if (!ListUtils.isEmpty(data)) {
                    problemSearchExpertLD.value = data
                } else {
                    problemSearchExpertLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "获取咨询商品信息失败")
                problemSearchExpertLD.value = null
            }

        })
    }
    private var mPage: Int = 1
    val consultProblemSetLD = MutableLiveData<List<ConsultProblemInfo>>()
    fun listConsultProblemSet() {
        // Takes no page argument, so the same request is made on every call.
        mModel.listConsultProblemSet(object : IResponseView<List<ConsultProblemInfo>>() {


            override fun onSuccess(data: List<ConsultProblemInfo>?) {
                if (!ListUtils.isEmpty(data)) {
                    consultProblemSetLD.value = data
                } else {
                    consultProblemSetLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "获取咨询只能匹配问题失败")
                consultProblemSetLD.value = null
            }

        })
    }
    /**
     * Receives the inner data of ConsultInfoParent, which may be null even when the request
     * succeeds.
     */
    val consultInfoLD = MutableLiveData<ConsultationInfoBean?>()

    fun sendMessage(consultNumber: String) {
        // getModel() constructs a new RecExpertByProblemModel here instead of using mModel, so
        // this request runs on its own model instance.
        getModel().sendMessage(consultNumber,object : IResponseView<ConsultInfoParent>() {
            override fun onSuccess(data: ConsultInfoParent?) {
                consultInfoLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure posts null with no toast and no isContextRun check, unlike most other
                // requests in this presenter.
                consultInfoLD.value = null
            }
        })
    }

    val consultProductOrderLD = MutableLiveData<RequestConsultOrderBean?>()

    /**
     * The params map is passed to the model as given; this method neither validates nor copies it.
     */
    fun createConsultProductOrder(mParams: HashMap<String, Any>) {
        getModel().createConsultProductOrder(mParams,object : IResponseView<RequestConsultOrderBean>() {


            override fun onSuccess(data: RequestConsultOrderBean?) {
                // The order bean is posted as returned, including null when the body is empty.
                consultProductOrderLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "商品下单失败")
                consultProductOrderLD.value = null
            }

        })
    }

    /**
     * Created on first access through lazy, so no LiveData instance exists until an observer or
     * getCanBuyStatus reads it.
     */
    val getCanBuyStatusLD:MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun getCanBuyStatus(goodId:String) {
        mModel.getCanBuyStatus(goodId,object : IResponseView<ResultData>() {


            override fun onSuccess(data: ResultData?) {
                // Any success response counts as buyable; the ResultData body is not examined.
                getCanBuyStatusLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                // false here means the request failed; the server's message, if any, has already
                // been shown in the toast.
                getCanBuyStatusLD.value = false
            }

        })
    }
}
