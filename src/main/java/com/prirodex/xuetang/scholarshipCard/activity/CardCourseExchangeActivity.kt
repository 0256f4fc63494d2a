/*
 * Screen showing a card and the courses it can be exchanged for. initData reads the card
 * definition ID, card ID, fetch type and batch ID that startAction put in the intent. It then sets
 * up the course list and asks the presenter for both the card detail and the courses. The "more"
 * button repeats the course request, each result is appended to the list, and the no-more callback
 * hides that button. Tapping a course opens either the card-exchange detail flow or the challenge
 * detail page, depending on its study status.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityScholarshipCardExchangeBinding
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.adapter.ScholarshipCardExchangeOrPayAdapter
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.presenter.ScholarshipCardDetailPresenter
import com.prirodex.xuetang.scholarshipCard.view.ScholarshipCardDetailView
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 卡兑换课程列表
 */
class CardCourseExchangeActivity : BaseBindingActivity<ScholarshipCardDetailPresenter, ActivityScholarshipCardExchangeBinding>(),
        ScholarshipCardDetailView {

    companion object {
        /**
         * batchId defaults to an empty string when the caller has none.
         */
        fun startAction(context: Context, cardDefinitionId: String?, cardId: String?, fetchType: Int?, batchId: String? = "") {
            val intent = Intent(context, CardCourseExchangeActivity::class.java)
            intent.putExtra("cardDefinitionId", cardDefinitionId)
            intent.putExtra("cardId", cardId)
            intent.putExtra("fetchType", fetchType)
            intent.putExtra("batchId", batchId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ScholarshipCardDetailPresenter {
        return ScholarshipCardDetailPresenter(this)
    }

    /**
     * Never null; empty when the extra is missing. The same ID is used by both presenter calls and
     * by the "more" button.
     */
    private var cardDefinitionId: String = ""
    private var cardId: String? = ""
    private var fetchType: Int? = 0
    private var batchId: String? = ""
    /**
     * Filled from the card detail response and stays 0 until loadScholarshipCardDetail runs, so a
     * tap before then passes 0.
     */
    private var cardType: Int? = 0

    private var exchangeOrPayAdapter: ScholarshipCardExchangeOrPayAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // mFormatTwoDecimal is declared further down but is created at construction, so it exists
        // here before any par value is formatted.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN

        mBinding.header.topMenuTitle.text = "课程兑换"

        cardDefinitionId = intent.getStringExtra("cardDefinitionId") ?: ""
        cardId = intent.getStringExtra("cardId")
        // Falls back to 0 when the extra is absent.
        fetchType = intent.getIntExtra("fetchType", 0)
        batchId = intent.getStringExtra("batchId")

        mBinding.header.topMenuLeft.setOnClickListener {
            this.onBackPressed()
        }

        exchangeOrPayAdapter = ScholarshipCardExchangeOrPayAdapter(1)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.rvCourse.layoutManager = layoutManager
        mBinding.rvCourse.adapter = exchangeOrPayAdapter

        // The detail call fills the card view and sets cardType, and the course call loads the
        // first courses into the list.
        mPresenter.getDetailCardDefineBeforePurchase(cardDefinitionId)
        mPresenter.getCoursesOfCard(cardDefinitionId)
    }

    override fun initListener() {
        mBinding.tvMoreCourse.setOnClickListener {
            // Sends the same ID each time, and loadScholarshipCourse appends whatever comes back.
            mPresenter.getCoursesOfCard(cardDefinitionId)
        }
        exchangeOrPayAdapter?.setOnItemClickListener { adapter, _, position ->
            val videoCourse = adapter.getItem(position) as VideoCourse
            // A null or empty study status opens the exchange flow with the card, fetch type,
            // batch and card type. Otherwise only the course ID is passed to the challenge detail
            // page.
            if (TextUtils.isEmpty(videoCourse.studyStatus)) {
                JumpCourseDetailUtils.jump2CourseDetailByCardExchange(mContext, "" + videoCourse.id, cardId, fetchType, batchId, cardType, 2)
            } else {
                ChallengeCourseDetailActivity.startAction(mContext, "" + videoCourse.id)
            }
        }
    }

    override fun loadScholarshipCourseNoMore() {
        // Hides the whole "more" area once the presenter reports there are no more courses.
        mBinding.llMoreCourse.visibility = View.GONE
    }

    override fun loadScholarshipCourse(data: List<VideoCourse>?, errorMsg: String) {
        // A null or empty list adds nothing, and errorMsg is not used here.
        if (!ListUtils.isEmpty(data) && data != null) {
            exchangeOrPayAdapter?.addData(data)
        }
    }

    /**
     * Holds the latest card definition so initCardData can draw from it.
     */
    private var mineCardList: CardDefinition? = null

    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    override fun loadScholarshipCardDetail(data: CardDefinition) {
        mineCardList = data
        cardType = data.cardType
        initCardData()
    }

    override fun loadScholarshipCardDetailFail(errorMsg: String?) {
        ToastUtils.showShortFailed(this, errorMsg)
    }

    private fun initCardData() {
        val coverImage = mineCardList?.coverImage ?: ""
        // Same split as on the activation screen: index 0 is the image URL, and index 1 is the
        // text color for title, blessing and amount.
        val cardInfo = CardColorByCoverImgUtils.getCardColorByCoverImg(coverImage)
        mBinding.cvCard?.setTitle(mineCardList?.cardName ?: "", cardInfo[1])
        mBinding.cvCard?.setContent(mineCardList?.bless ?: "", cardInfo[1])
        mBinding.cvCard?.setMoney(mFormatTwoDecimal.format(mineCardList?.parValue ?: 0.0), cardInfo[1])

        mBinding.cvCard?.setImage(cardInfo[0])
    }
}
