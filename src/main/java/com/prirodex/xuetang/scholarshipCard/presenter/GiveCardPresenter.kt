/*
 * Turns the state of a give-card-to-friend screen into two requests to GiveCardModel. The activity
 * sets the public fields (card or batch id, fetch type, count, limit choice, greeting) before
 * calling a method. Results come back through two lazily created LiveData fields that the activity
 * observes. A null success payload is dropped, so observers only ever see non-null values. On
 * failure a short toast shows the server message.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.CardGiveFriendBean
import com.prirodex.xuetang.scholarshipCard.model.GiveCardModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class GiveCardPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<GiveCardModel>(mContext) {
    var cardId: String? = ""

    var fetchType: Int? = 0
    var batchId: String? = ""

    var cardDefinitionId: String? = ""

    var mAvailableCount = 1
    /**
     * Sent as giveNum in the share request.
     */
    var mGiveCount = 1
    /**
     * Sent as isLimit: 1 when checked, 0 when not.
     */
    var mIsReceiveOneChecked = true

    var mShareBitmap: Bitmap? = null

    var shareGreeting: String = ""

    val detailBean : MutableLiveData<CardDefinition> by lazy {
        MutableLiveData<CardDefinition>()
    }

    val giveCardShareUrl : MutableLiveData<CardGiveFriendBean> by lazy {
        MutableLiveData<CardGiveFriendBean>()
    }

    override fun getModel(): GiveCardModel {
        return GiveCardModel()
    }

     fun getCardDetail() {
         mModel.getCardDetail(cardDefinitionId, object : IResponseView<CardDefinition>() {
             override fun onSuccess(data: CardDefinition?) {
                 data?.let {
                     detailBean.value = it
                 }
             }

             override fun onFailure(code: Int, errorMsg: String?) {
                 super.onFailure(code, errorMsg)
                 ToastUtils.showShortFailed(mContext, errorMsg)
             }
         })
     }

    /**
     * Builds the share request from the current field values. A non-blank cardId is sent as the
     * only id. Otherwise batchId is sent for fetch types 1 to 4, and any other fetch type sends no
     * id at all. fetchType must be non-null, and batchId must be non-null for types 1 to 4. For
     * example, cardId "" with fetchType 3 sends batchId, fetchType 3, giveNum, isLimit and
     * greeting.
     */
    fun getGiveCardShareUrl_2() {
        val requestMap = HashMap<String,Any>()
        if (!cardId.isNullOrBlank()) {
            requestMap["cardId"] = cardId!!
        }else if (fetchType == 1 || fetchType == 2) {
            requestMap["batchId"] = batchId!!
        }
        else if (fetchType == 3 || fetchType == 4) {
            requestMap["batchId"] = batchId!!
        }
        requestMap["fetchType"] = fetchType!!
        requestMap["giveNum"] = mGiveCount
        requestMap["isLimit"] = if(mIsReceiveOneChecked) 1 else 0
        requestMap["greeting"] = shareGreeting

        mModel.getGiveCardShareUrl(requestMap, object : IResponseView<CardGiveFriendBean>() {
            override fun onSuccess(data: CardGiveFriendBean?) {
                data?.let {
                    giveCardShareUrl.value = it
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                ToastUtils.showShortFailed(mContext, errorMsg)
            }
        })
    }


}
