/*
 * Drives the flower task main screen: it asks a FlowerTask for the flower count, the sign-in list
 * and the sign action, and turns its callbacks into view updates. When the sign list arrives, the
 * entry labelled as today is remembered and, if not yet signed, marked signed locally and a sign
 * request is started, so loading the list signs in automatically. The remembered entry then
 * supplies the flower count shown on success. The cycle task count is fetched separately and
 * published through LiveData.
 */
package com.prirodex.xuetang.flower.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.cycletask.bean.CycleTaskNumBean
import com.prirodex.xuetang.flower.bean.FlowerSignBean
import com.prirodex.xuetang.flower.model.FlowerTask
import com.prirodex.xuetang.flower.view.FlowerTaskViewMainInterface
import com.prirodex.xuetang.videoClass.bean.AmountBean

class FlowerTaskMainPresenter(mTaskMainView: FlowerTaskViewMainInterface) :
    BasePresenter<FlowerTaskViewMainInterface, FlowerTask>(mTaskMainView),
    FlowerTask.FlowerTaskMainCallback {
    /**
     * Set only in updateSignList; stays null until a list containing today's entry arrives, in
     * which case signSuccess shows 0.
     */
    private var mSignBean: FlowerSignBean? = null

    var mSignList: List<FlowerSignBean>? = null

    /**
     * Holds the constructor's view as a non-null type, so the ?. calls on it below are never
     * skipped.
     */
    val mView: FlowerTaskViewMainInterface = mTaskMainView

    init {
        mModel?.registerMainCallBack(this)
    }

    override fun getModel(): FlowerTask {
        return FlowerTask()
    }

    fun getFlowerCount() {
        mModel?.getFlowerCount()
    }

    fun getFlowerSignList() {
        mModel?.getFlowerSignList()

    }

    fun doSign() {
        mModel?.flowerDoSign()
    }

    override fun showLoading() {
        mView?.showLoading(1)
    }

    override fun hideLoading() {
        mView?.hideLoading(1)

    }

    override fun continueSignDays(num: Int) {
        mView?.updateSignDayView(num)
    }

    override fun updateFlowerCount(amount: AmountBean?) {
        mView?.updateFlowerCount(amount)
    }

    override fun updateSignList(signList: List<FlowerSignBean>) {
        mSignList = signList
        //校验是否已经被签到
        for (bean in signList) {
            // Matches by the display label, so today's entry is found only if that exact string is
            // sent; the loop stops at the first match.
            if (bean.dayName == "今天") {
                mSignBean = bean
                if (bean.isSignIn != 1) {
                    // Marked signed before the request, so the list shown below already shows
                    // today as signed even if the request later fails.
                    bean.isSignIn = 1
                    doSign()
                }
                break
            }
        }
        // mSignList was just set to the non-null parameter, so this let always runs.
        mSignList?.let {  mView?.updateFlowerSignView(mSignList as List<FlowerSignBean>) }
    }

    override fun signSuccess() {
        // The reward shows only while isContextRun is true; mView is non-null, so that check
        // decides alone.
        if (mView != null && isContextRun()) {
            mView?.showSignSuccess(mSignBean?.flowersCount?:0)
        }

    }

    override fun signFailed(msg: String) {
        mView?.showSignFailed(msg)
    }

    val cycleTaskNumLD = MutableLiveData<Int>()
    fun getCycleTaskNum() {
        model.getCycleTaskNum(object : IResponseView<CycleTaskNumBean>() {
            override fun onSuccess(data: CycleTaskNumBean?) {
                cycleTaskNumLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // On failure observers see 0, while a success with null data gives them null.
                cycleTaskNumLD.value = 0
            }
        })
    }
}
