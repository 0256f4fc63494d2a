/*
 * Backs the consult detail screen. It loads one consult into MineConsultDetailView through view
 * callbacks, while flower gifts and the purchase check are published through two lazily created
 * LiveData fields. Observers of giveFlower see both outcomes in one bean type and tell them apart
 * by its code and msg.
 */
package com.prirodex.xuetang.user.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.user.bean.ConsultMainDetailBean
import com.prirodex.xuetang.user.model.MineConsultModel
import com.prirodex.xuetang.user.ui.fragment.MineConsultDetailView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MineConsultDetailPresenter(mineConsultView: MineConsultDetailView) : BaseKotlinPresenter<MineConsultDetailView, MineConsultModel>(mineConsultView) {
    /**
     * Holds the response bean on success. On failure it holds a new GiveFlowerBean("", 0) carrying
     * the failure code and message.
     */
    val giveFlower: MutableLiveData<GiveFlowerBean> by lazy { MutableLiveData<GiveFlowerBean>() }
    /**
     * Set to true when the purchase check succeeds and false when it fails.
     */
    val getCanBuyStatusLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override fun getModel(): MineConsultModel {
        return MineConsultModel()
    }

    /**
     * Requests the detail only while the host runs, then passes the bean or the error message to
     * the view.
     */
    fun getConsultsDetail(consultId: String) {
        if (!isContextRun()) return
        mModel?.getConsultsDetail(consultId, object : IResponseView<ConsultMainDetailBean>() {
            override fun onSuccess(bean: ConsultMainDetailBean) {
                if (!isContextRun()) return
                mView?.loadDataSuccess(bean)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.loadDataFail(errorMsg)
            }

        })
    }


    fun giveFlower(userId: String, count: Int, sourceId: String, orderNo: String) {
        mModel!!.giveFlower(userId, count, sourceId, orderNo, object : IResponseView<GiveFlowerBean>() {
            override fun onSuccess(data: GiveFlowerBean?) {
                giveFlower.value = data
            }

            // Builds a bean from the failure so observers get the same type either way, with a
            // null message stored as an empty string.
            override fun onFailure(code: Int, errorMsg: String?) {
                var data = GiveFlowerBean("", 0)
                data.code = code
                data.msg = if (errorMsg == null) "" else errorMsg
                giveFlower.value = data
            }

        })
    }

    /**
     * Only the outcome is used: any success means the goods can be bought, and the response body
     * is never read.
     */
    fun getCanBuyStatus(goodId: String) {
        mModel!!.getCanBuyStatus(goodId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                getCanBuyStatusLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) return
                getCanBuyStatusLD.value = false
            }

        })
    }
}
