/*
 * Loads reward, scholarship, home-school activity, publicity activity and rule data, and submits
 * monthly publicity choices, each result landing in its own LiveData. A screen calls a fetch
 * method, which hands an anonymous IResponseView to a model, and the callback writes the outcome
 * into the matching LiveData for observers. Methods share no state beyond these holders, so they
 * may be called in any order, and when two requests for the same holder overlap, the later
 * response wins. Failure codes and messages are dropped: the three activity lists fall back to
 * empty, monthly history to a bean with an empty list, and the rest, including the yearly history
 * list, to null.
 */
package com.prirodex.xuetang.flower.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.flower.bean.ActiveOrRewardRuleBean
import com.prirodex.xuetang.flower.bean.CandidateRewardFundBean
import com.prirodex.xuetang.flower.bean.MonthPropagandaFlowerBean
import com.prirodex.xuetang.flower.bean.MonthPropagandaStateActiveBean
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean
import com.prirodex.xuetang.flower.bean.PromotingLearningRewardBean
import com.prirodex.xuetang.flower.bean.YearPropagandaFlowerBean
import com.prirodex.xuetang.flower.model.ActiveOrRewardModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ActiveOrRewardPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<ActiveOrRewardModel>(mContext) {

    //推荐学所得奖励 所得
    val learningRewardBeanLD : MutableLiveData<PromotingLearningRewardBean> by lazy { MutableLiveData() }
    //获得候选奖学金
    val rewardFundLD : MutableLiveData<CandidateRewardFundBean> by lazy { MutableLiveData() }
    //获得家校教育活动列表 所得
    val parentEduActiveListLD : MutableLiveData<List<ParentEduActiveBean>> by lazy { MutableLiveData() }
    //根据年份获得宣传活动
    val yearPropagandaActiveLD : MutableLiveData<List<MonthPropagandaFlowerBean>> by lazy { MutableLiveData() }
    //根据月份获得宣传活动
    val monthPropagandaActiveLD : MutableLiveData<List<MonthPropagandaFlowerBean>> by lazy { MutableLiveData() }
    //获得月宣传活动历史
    val monthActiveHistoryLD : MutableLiveData<MonthPropagandaStateActiveBean> by lazy { MutableLiveData() }
    //获得年宣传活动历史
    val yearActiveHistoryLD : MutableLiveData<List<YearPropagandaFlowerBean>> by lazy { MutableLiveData() }
    //获得提交宣传活动状态
    val submitMonthActiveLD : MutableLiveData<ResultData> by lazy { MutableLiveData() }
    //获得活动描述
    val activeOrRewardRuleLD : MutableLiveData<ActiveOrRewardRuleBean> by lazy { MutableLiveData() }

    /**
     * Returns a new model on every call, so each request below runs on its own instance and no
     * model state carries over between requests.
     */
    override fun getModel(): ActiveOrRewardModel = ActiveOrRewardModel()
    fun getPromotingLearningReward(){
        getModel().getPromotingLearningReward(object :IResponseView<PromotingLearningRewardBean>(){
            override fun onSuccess(data: PromotingLearningRewardBean) {
                // Assigning value is LiveData's setValue, which must run on the main thread, so
                // these callbacks have to be delivered there.
                learningRewardBeanLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Null is how observers learn this load failed, so they must handle a null reward
                // bean.
                learningRewardBeanLD.value = null
            }
        })
    }
    /**
     * Same pattern as the reward fetch: success publishes the bean, failure publishes null.
     */
    fun getCandidateRewardFunds(){
        getModel().getCandidateRewardFunds(object : IResponseView<CandidateRewardFundBean>(){
            override fun onSuccess(data: CandidateRewardFundBean) {
                rewardFundLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                rewardFundLD.value = null
            }
        })
    }
    fun getParentEduActiveList(){
        getModel().getParentEduActiveList(object : IResponseView<List<ParentEduActiveBean>>(){
            override fun onSuccess(data: List<ParentEduActiveBean>) {
                parentEduActiveListLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // An empty list on failure makes a failed load look the same as a successful load
                // with no activities.
                parentEduActiveListLD.value = listOf()
            }
        })
    }
    /**
     * The year is forwarded unchecked; any range rule is left to the model or server.
     */
    fun getYearPropagandaActive(year : Int){
        getModel().getYearPropagandaActive(year,object : IResponseView<List<MonthPropagandaFlowerBean>>(){
            override fun onSuccess(data: List<MonthPropagandaFlowerBean>) {
                yearPropagandaActiveLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Failure yields an empty list, so observers always receive a non-null list here.
                yearPropagandaActiveLD.value = listOf()
            }
        })
    }
    /**
     * Year and month go to the model as given, with no check that the month lies between 1 and 12.
     */
    fun getMonthPropagandaActive(year: Int , month :Int){
        getModel().getMonthPropagandaActive(year,month,object : IResponseView<List<MonthPropagandaFlowerBean>>(){
            override fun onSuccess(data: List<MonthPropagandaFlowerBean>) {
                monthPropagandaActiveLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                monthPropagandaActiveLD.value = listOf()
            }
        })
    }
    fun getMonthPropagandaActiveHistory(year: Int,month: Int){
        getModel().getMonthPropagandaActiveHistory(year,month,object :IResponseView<MonthPropagandaStateActiveBean>(){
            override fun onSuccess(data: MonthPropagandaStateActiveBean) {
                monthActiveHistoryLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Wrapping an empty list keeps the published bean non-null, so observers can read
                // its list without a null check.
                monthActiveHistoryLD.value = MonthPropagandaStateActiveBean(listOf())
            }
        })
    }
    fun getYearPropagandaActiveHistory(){
        getModel().getYearPropagandaActiveHistory(object : IResponseView<List<YearPropagandaFlowerBean>>(){
            override fun onSuccess(data: List<YearPropagandaFlowerBean>) {
                yearActiveHistoryLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Unlike the other list holders, this one publishes null on failure, so observers
                // must check for null before iterating.
                yearActiveHistoryLD.value = null
            }
        })
    }
    /**
     * The ids string is forwarded unchanged; this call updates only submitMonthActiveLD, so the
     * history holders stay stale until their fetch methods run again.
     */
    fun submitMonthPropagandaActive(ids: String){
        getModel().submitMonthPropagandaActive(ids,object :IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData) {
                submitMonthActiveLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // A null here marks a failed submission.
                submitMonthActiveLD.value = null
            }
        })
    }
    /**
     * The taskCode passed in determines which rule description is requested; a failure publishes
     * null to activeOrRewardRuleLD.
     */
    fun getActiveOrRewardRuleDesc(taskCode : String){
        getModel().getActiveOrRewardRuleDesc(taskCode,object :IResponseView<ActiveOrRewardRuleBean>(){
            override fun onSuccess(data: ActiveOrRewardRuleBean) {
                activeOrRewardRuleLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                activeOrRewardRuleLD.value = null

            }
        })
    }
}
