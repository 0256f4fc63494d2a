/*
 * Exposes the invite-friend screen's data as LiveData fields filled through
 * InviteFriendRegisterModel. Each get method issues one request and writes the result into its own
 * field from the callback, so a view observes a field and calls the matching method. No method
 * depends on another or needs a set order. The two object-valued fields receive null on failure,
 * while the string counters fall back to "0".
 */
package com.prirodex.xuetang.invite_user.presenters

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.invite_user.bean.FlowerExchangeCshParent
import com.prirodex.xuetang.invite_user.bean.InviteFriendRegisterBean
import com.prirodex.xuetang.invite_user.bean.InviteFriendRegisterParent
import com.prirodex.xuetang.invite_user.bean.NewInviteUserBean
import com.prirodex.xuetang.invite_user.model.InviteFriendRegisterModel
import com.prirodex.xuetang.user.bean.UserFlowersNumberBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList

class InviteFriendRegisterPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<InviteFriendRegisterModel>(mContext) {

    /**
     * Builds a new model on each call; the model holds no state, so separate instances behave the
     * same.
     */
    override fun getModel(): InviteFriendRegisterModel = InviteFriendRegisterModel()

    // 获取邀请好友注册信息
    val mInviteFriendRegisterLD = MutableLiveData<InviteFriendRegisterBean>()

    /**
     * Posts the inner data, which is null when the body or its data is missing; failure also posts
     * null, so observers must treat null as no activity info. Assigning value uses LiveData's
     * main-thread setter, so these callbacks must arrive on the main thread.
     */
    fun getInviteActivity() {
        mModel.getInviteActivity(object : IResponseView<InviteFriendRegisterParent>() {
            override fun onSuccess(data: InviteFriendRegisterParent?) {
                mInviteFriendRegisterLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mInviteFriendRegisterLD.value = null
            }
        })
    }

    val newInviteUserLD = MutableLiveData<ArrayList<String>>()


    /**
     * Publishes the new invited users list, or null on failure or a missing body, as with the
     * activity info.
     */
    fun getNewInviteUser() {
        mModel.getNewInviteUser(object : IResponseView<NewInviteUserBean>() {
            override fun onSuccess(data: NewInviteUserBean?) {
                newInviteUserLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                newInviteUserLD.value = null
            }

        })
    }


    val mUserFlowerNumberLD = MutableLiveData<String>()

    /**
     * Converts flowerAllCount to text, so 25 becomes "25". It substitutes "0" when the response or
     * the count is null.
     */
    fun getUserFlowerNumber() {
        mModel.getFlowerNumber(object : IResponseView<UserFlowersNumberBean>() {
            override fun onSuccess(data: UserFlowersNumberBean?) {
                mUserFlowerNumberLD.value = data?.flowerAllCount?.toString() ?: "0"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mUserFlowerNumberLD.value = "0"
            }

        })
    }

    //邀请好友人数
    val mInviteFriendNumLD = MutableLiveData<String>()

    /**
     * Passing null as type leaves the type parameter out of the request.
     */
    fun getInviteFriendNum() {
        mModel.getInviteUserNum(null, object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                mInviteFriendNumLD.value = data?.data?.count ?: "0"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mInviteFriendNumLD.value = "0"
            }
        })
    }

    //鲜花兑换零花钱
    val mFlowerExchangeCshLD = MutableLiveData<String>()

    /**
     * This fetch and the three below read count from the same FlowerExchangeCshParent shape. They
     * differ only in the model call and the target field, and both a missing count and a failed
     * request yield "0".
     */
    fun getFlowerExchangeCash() {
        mModel.getFlowerExchangeCash(object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                mFlowerExchangeCshLD.value = data?.data?.count ?: "0"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mFlowerExchangeCshLD.value = "0"
            }
        })
    }

    //好友邀请获得鲜花数量
    val mInviteUserFlowerNumLD = MutableLiveData<String>()

    fun getInviteUserFlowerNum() {
        mModel.getInviteUserFlowerNum(object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                mInviteUserFlowerNumLD.value = data?.data?.count ?: "0"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mInviteUserFlowerNumLD.value = "0"
            }
        })
    }

    //旗下会员消费金额
    val mOrderAmountNumLD = MutableLiveData<String>()

    fun getOrderAmountNum() {
        mModel.getOrderAmountNum(object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                mOrderAmountNumLD.value = data?.data?.count ?: "0"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mOrderAmountNumLD.value = "0"
            }
        })
    }

    //旗下会员支付获得鲜花数
    val mOrderFlowerNumLD = MutableLiveData<String>()

    /**
     * The error code and message are discarded, so an observer cannot tell a failed request from a
     * real zero count.
     */
    fun getOrderFlowerNum() {
        mModel.getOrderFlowerNum(object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                mOrderFlowerNumLD.value = data?.data?.count ?: "0"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mOrderFlowerNumLD.value = "0"
            }

        })
    }

}
