/*
 * Screen that reads a card number from its launching intent, asks the presenter for that card's
 * definition and draws it on the card view. Pressing confirm asks the presenter to activate the
 * card. Results come back through the CardActivationView callbacks, and each one hides the loading
 * indicator shown before its request. Success opens MineCardActivity with an ID chosen by fetch
 * type, and failures show a toast.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityScholarshipCardActivationBinding
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import com.prirodex.xuetang.scholarshipCard.presenter.CardActivationPresenter
import com.prirodex.xuetang.scholarshipCard.view.CardActivationView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 激活卡页面
 */
class CardActivationActivity : BaseBindingActivity<CardActivationPresenter, ActivityScholarshipCardActivationBinding>(), CardActivationView {

    companion object {
        /**
         * Stores the number under the "cardNumber" extra, which initData reads back.
         */
        fun startAction(context: Context, cardNumber: String) {
            val intent = Intent(context, CardActivationActivity::class.java)
            intent.putExtra("cardNumber", cardNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the intent lacks the extra; then no detail request is made and the confirm button
     * does nothing.
     */
    private var cardNumber: String? = ""

    /**
     * Keeps at most two decimals and drops trailing zeros, so 10.0 shows as "10" and 9.5 as "9.5".
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    override fun initData(savedInstanceState: Bundle?) {
        // Set here so it is in place before loadScholarshipCardDetail formats the par value.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        cardNumber = intent?.getStringExtra("cardNumber")
        cardNumber?.let {
            showLoading()
            mPresenter?.getDetailCardDefineBeforePurchase(it)
        }

        mBinding.header.topMenuTitle.text = "激活新卡"
        mBinding.header.topMenuLeft.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initListener() {
        mBinding.tvSureActivation.setOnClickListener {
            cardNumber?.let {
                showLoading()
                mPresenter?.activeCard(it)
            }
        }
    }

    override fun createPresenter(): CardActivationPresenter {
        return CardActivationPresenter(this)
    }

    /**
     * Fetch type 1 or 2 passes the order number, 3 the give batch ID, 4 the send batch ID. Any
     * other type, or a null result, passes an empty string.
     */
    override fun activationScholarshipCardSuc(mineCardList: MineCardList?) {
        hideLoading()
        // 按领取方式传订单号或批次ID
        MineCardActivity.startActionCardActivation(this, mineCardList?.cardDefinitionId, mineCardList?.cardId,
                mineCardList?.fetchType, when {
            (mineCardList?.fetchType == 1 || mineCardList?.fetchType == 2) -> {
                mineCardList?.orderNo
            }
            mineCardList?.fetchType == 3 -> {
                mineCardList?.giveBatchId
            }
            mineCardList?.fetchType == 4 -> {
                mineCardList?.sendBatchId
            }
            else -> {
                ""
            } }, mineCardList?.cardName)
    }

    override fun activationScholarshipCardFailed(errorMsg: String?) {
        hideLoading()
        // Falls back to a generic message when no error text arrives.
        ToastUtils.showShortFailed(this, errorMsg ?: "请求失败")
    }

    override fun loadScholarshipCardDetail(data: CardDefinition?) {
        hideLoading()
        val coverImage = data?.coverImage ?: ""
        // Index 0 is the trimmed image URL, and index 1 is the text color shared by the title,
        // blessing and amount.
        val cardInfo = CardColorByCoverImgUtils.getCardColorByCoverImg(coverImage)
        mBinding.cvCard?.setTitle(data?.cardName ?: "", cardInfo[1])
        mBinding.cvCard?.setContent(data?.bless ?: "", cardInfo[1])
        // A missing par value is formatted as 0.0, which shows as "0".
        mBinding.cvCard?.setMoney(mFormatTwoDecimal.format(data?.parValue ?: 0.0), cardInfo[1])

        mBinding.cvCard?.setImage(cardInfo[0])
    }

    override fun loadScholarshipCardDetailFail(errorMsg: String?) {
        hideLoading()
        ToastUtils.showShortFailed(this, errorMsg ?: "请求失败")
    }
}
