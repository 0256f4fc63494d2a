/*
 * Backs the consultation-launch screen: each method sends one request through a ConsultLaunchModel
 * and posts the answer to its own LiveData field, which is where observers read results. Every
 * failure posts null, the same value a reply with no body produces, so the posted value alone does
 * not tell the two apart. The two order-creation calls also show a failure toast, but only while
 * isContextRun() holds; otherwise they return before posting anything. The methods share no state
 * here, so they can be called in any order.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.ConsultationInfoBean
import com.prirodex.xuetang.chat.bean.RequestConsultOrderBean
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChildBean
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.model.ConsultLaunchModel
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.HashMap

class ConsultLaunchPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<ConsultLaunchModel>(mContext) {

    // 发起咨询界面 选择孩子数据
    val childListLD = MutableLiveData<List<ConsultSelectChild>?>()

    // 发起咨询  不存在我的咨询信息
    val consultInfoLD = MutableLiveData<ConsultationInfoBean?>()

    // 获取用户花朵
    val userFlowerCountLD = MutableLiveData<Int?>()

    // 获取商品详情信息
    val getGoodsDetailLD = MutableLiveData<ConsultType?>()

    // 获取专家信息
    val expertUserInfoLD = MutableLiveData<UserWithStatsBean?>()

    // 创建（专家咨询视频）订单
    val consultProductOrderLD = MutableLiveData<RequestConsultOrderBean?>()

    // 创建（系列咨询）专家咨询图文订单
    val consultPictureOrderLD = MutableLiveData<RequestConsultOrderBean?>()

    override fun getModel() = ConsultLaunchModel()

    /**
     * 获取我孩子列表
     */
    fun getMyChildList(userId: String) {
        // getModel() constructs a new ConsultLaunchModel on each call, so every request in this
        // class goes through its own model instance.
        getModel().getMyChildList(userId, object : IResponseView<ConsultSelectChildBean>() {
            override fun onSuccess(data: ConsultSelectChildBean?) {
                // Posts the inner list, which is null if either the response or its data field is
                // null.
                childListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                childListLD.value = null
            }
        })
    }

    /**
     * 发起咨询  获取孩子咨询信息
     */
    fun sendMessage(consultNumber: String) {
        getModel().sendMessage(consultNumber, object : IResponseView<ConsultInfoParent>() {
            override fun onSuccess(data: ConsultInfoParent?) {
                consultInfoLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                consultInfoLD.value = null
            }
        })
    }

    /**
     * 获取我的花朵数
     */
    fun getUserFlowerCount() {
        getModel().getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
            override fun onSuccess(data: FlowerMarketUserFlowerNumBean?) {
                // Only flowerAllCount is kept and the rest of the bean is dropped; null stands for
                // both a missing body and a failed request.
                userFlowerCountLD.value = data?.flowerAllCount
            }

            override fun onFailure(code: Int, errorMsg: String) {
                userFlowerCountLD.value = null
            }
        })
    }

    /**
     * 获取商品详情信息
     */
    fun getGoodsDetail(id: String) {
        getModel().getGoodsDetail(id, object : IResponseView<ConsultType>() {
            override fun onSuccess(data: ConsultType?) {
                getGoodsDetailLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                getGoodsDetailLD.value = null
            }
        })
    }

    /**
     * 获取专家信息
     */
    fun getExpertUserInfo(userId: String) {
        getModel().getUserAggregateInfo(userId, object : IResponseView<UserWithStatsBean>() {
            override fun onSuccess(data: UserWithStatsBean?) {
                expertUserInfoLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String) {
                expertUserInfoLD.value = null
            }
        })
    }

    /**
     * 创建（专家咨询视频）订单
     */
    fun createConsultProductOrder(mParams: HashMap<String, Any>) {
        // Hands mParams to the model unchanged; this presenter adds no keys of its own.
        getModel().createConsultProductOrder(
            mParams,
            object : IResponseView<RequestConsultOrderBean>() {
                override fun onSuccess(data: RequestConsultOrderBean?) {
                    consultProductOrderLD.value = data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // When the screen is no longer running, the callback exits early, so neither
                    // the toast nor the null post happens and consultProductOrderLD keeps its
                    // previous value.
                    if (!isContextRun()) {
                        return
                    }
                    // Falls back to a fixed message when the server gives no error text.
                    ToastUtils.showShortFailed(mContext, errorMsg ?: "创建商品失败")
                    consultProductOrderLD.value = null
                }
            })
    }

    /**
     * 创建（系列咨询）专家咨询图文订单
     */
    fun createConsultPictureOrder(goodId: String, moreContent: String, childrenInfo: String) {
        getModel().createConsultPictureOrder(
            goodId,
            moreContent,
            childrenInfo,
            object : IResponseView<RequestConsultOrderBean>() {
                override fun onSuccess(data: RequestConsultOrderBean?) {
                    consultPictureOrderLD.value = data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // Same guard as for the video order: a stopped screen gets no toast and no
                    // null post, and consultPictureOrderLD keeps its old value.
                    if (!isContextRun()) {
                        return
                    }
                    ToastUtils.showShortFailed(mContext, errorMsg ?: "创建商品失败")
                    consultPictureOrderLD.value = null
                }
            }
        )
    }
}
