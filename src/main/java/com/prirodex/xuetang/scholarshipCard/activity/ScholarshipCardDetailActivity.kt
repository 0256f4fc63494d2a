/*
 * Shows a scholarship card's details before purchase, along with the courses attached to it.
 * initData reads the card definition id from the launching intent and sets up the course list. It
 * then asks the presenter for both the card detail and the courses. The presenter answers through
 * the view callbacks: the detail is stored in mineCardList and drawn by initCardData, while course
 * batches are appended to the adapter. The buy button opens SettleAccountActivity only once a
 * loaded detail reports purchaseCondition 0.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityScholarshipCardDetailBinding
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.adapter.ScholarshipCardExchangeOrPayAdapter
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.presenter.ScholarshipCardDetailPresenter
import com.prirodex.xuetang.scholarshipCard.view.ScholarshipCardDetailView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class ScholarshipCardDetailActivity : BaseBindingActivity<ScholarshipCardDetailPresenter,ActivityScholarshipCardDetailBinding>(),
        ScholarshipCardDetailView {

    /**
     * "#0.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows as "12.5" and
     * 12.0 as "12".
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")
    private var exchangeOrPayAdapter: ScholarshipCardExchangeOrPayAdapter? =null
    private var mineCardList: CardDefinition? = null
    private var cardDefinitionId="" // 卡定义Id

    override fun createPresenter() = ScholarshipCardDetailPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        // With HALF_DOWN, a value exactly halfway between two-decimal steps rounds toward zero
        // instead of away from it.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        // A missing extra becomes an empty id, and that empty id is still sent to the presenter.
        cardDefinitionId = intent.getStringExtra("cardDefinitionId") ?: ""

        mBinding?.header?.topMenuTitle?.text = "奖学金卡详情"
        mBinding?.header?.topMenuLeft?.setOnClickListener { onBackPressed() }

        exchangeOrPayAdapter = ScholarshipCardExchangeOrPayAdapter(0)
        val layoutManager=LinearLayoutManager(mContext)
        layoutManager.orientation=LinearLayoutManager.VERTICAL
        mBinding.rvCourse.layoutManager=layoutManager
        mBinding.rvCourse.adapter = exchangeOrPayAdapter

        // Both requests below end in a callback that calls hideLoading, so whichever returns first
        // hides the indicator.
        showLoading()
        mPresenter.getDetailCardDefineBeforePurchase(cardDefinitionId)
        mPresenter.getCoursesOfCard(cardDefinitionId)
    }

    override fun initListener() {
        mBinding.tvMoreCourse.setOnClickListener {
            // This repeats the initial course request with the same id, and loadScholarshipCourse
            // appends the results rather than replacing the list.
            mPresenter.getCoursesOfCard(cardDefinitionId)
        }

        //立即购买按钮
        mBinding.tvPayCard.setOnClickListener {
            // Only code 0 proceeds to settlement; null (detail not yet loaded) and codes 1 to 4
            // ignore the tap, even though initCardData shows a buy label for any code outside 1 to
            // 4.
            if (mineCardList?.purchaseCondition == 0){
                SettleAccountActivity.startAction(this,cardDefinitionId)
            }
        }

        exchangeOrPayAdapter?.setOnItemClickListener { adapter, view, position ->
            val item: VideoCourse = adapter.getItem(position) as VideoCourse
            // The numeric course id is turned into a string by concatenating it with an empty
            // string.
            JumpCourseDetailUtils.jump2CourseDetail(mContext,""+item.id)
        }
    }

    override fun loadScholarshipCourseNoMore() {
        hideLoading()
        mBinding.llMoreCourse.visibility= View.GONE
    }

    override fun loadScholarshipCourse(data: List<VideoCourse>?, errorMsg: String) {
        hideLoading()
        // errorMsg is not used here, and a null or empty list leaves the adapter as it was.
        if (!ListUtils.isEmpty(data) && data != null) {
            exchangeOrPayAdapter?.addData(data)
        }
    }

    override fun loadScholarshipCardDetail(data: CardDefinition) {
        hideLoading()
        mineCardList= data
        initCardData()
    }

    override fun loadScholarshipCardDetailFail(errorMsg: String?) {
        hideLoading()
        ToastUtils.showShortFailed(this, errorMsg)
    }

    private fun initCardData() {
        // Index 0 of the result is used as the card image and index 1 as the text colour for
        // title, content and money.
        val cardColorByCoverImg = CardColorByCoverImgUtils.getCardColorByCoverImg(mineCardList?.coverImage?:"")

        mBinding.cvCard?.setTitle(mineCardList?.cardName ?:"",cardColorByCoverImg[1])
        mBinding.cvCard?.setContent(mineCardList?.bless ?:"",cardColorByCoverImg[1])
        // A null parValue falls back to 0.0, which formats as "0".
        mBinding.cvCard?.setMoney(mFormatTwoDecimal.format(mineCardList?.parValue?:0.0),cardColorByCoverImg[1])
        mBinding.cvCard?.setImage(cardColorByCoverImg[0])
        mBinding.tvCardName?.text = mineCardList?.cardName ?:""
        // Only an exact 0 hides the limit text and the bottom bar; a null purchaseNum takes the
        // else branch and shows an empty count.
        if (mineCardList?.purchaseNum == 0) {
            mBinding.tvCardDesc?.visibility = View.GONE
            mBinding.llBottomPurchase.visibility= View.GONE
        }else{
            mBinding.tvCardDesc?.visibility = View.VISIBLE
            mBinding.llBottomPurchase.visibility= View.VISIBLE
            // For example, purchaseNum 3 gives "每位用户限购3张".
            mBinding.tvCardDesc?.text = "每位用户限购"+(mineCardList?.purchaseNum?:"")+"张"
            mBinding.tvPayCardTips.text = "本卡为限购卡，您最多可以购买"+(mineCardList?.purchaseNum?:"")+"张哦"
        }
        // For example, price 99.5 becomes "99.5元", and fillSize then sizes the "元" part at 15sp.
        val price = mFormatTwoDecimal.format(mineCardList?.price?:0.0) +"元"
        val util=StringFormatUtil(price)
        util.fillSize("元", ScreenUtils.sp2px(this, 15f))
        mBinding.tvCardPrice.movementMethod = LinkMovementMethod.getInstance()
        val assets: AssetManager = mContext.assets
        // The font is read from assets every time a card detail is rendered.
        val typeFace = Typeface.createFromAsset(assets,"DIN Alternate Bold.ttf")
        mBinding.tvCardPrice.typeface = typeFace
        mBinding.tvCardPrice.text = util.result
        // The buyer count is shown only when the value is non-null and non-zero.
        if (mineCardList?.purchasePerNum != null) {
            if (mineCardList?.purchasePerNum == 0) {
                mBinding.tvCardBuyPersons?.visibility = View.GONE
            } else {
                mBinding.tvCardBuyPersons?.visibility = View.VISIBLE
                mBinding.tvCardBuyPersons?.text = (mineCardList?.purchasePerNum?:0).toString() + "人已购买过"
            }
        } else {
            mBinding.tvCardBuyPersons?.visibility = View.GONE
        }

//        -1：永久有效，0：固定起止日期，其他：有效天数
        if (mineCardList?.validityType == -1) {
            mBinding.tvValidityTime.text = "奖学金卡有效期（自购买日开始计算）：永久"
        }else if (mineCardList?.validityType == 0) {
            // Null begin or end times fall back to 0 before being formatted as dates.
            mBinding.tvValidityTime.text = "奖学金卡有效期："+ DateUtil.longToDateYYYYMMDD(mineCardList?.lbeginTime?:0) +
                " 至 "+ DateUtil.longToDateYYYYMMDD(mineCardList?.lendTime?:0)
        }else {
            // validityType holds a number of days and is shown in whole months by integer
            // division: 90 gives 3, 45 gives 1 and 29 gives 0.
            val validityTime = (mineCardList?.validityType?:0)/30
            mBinding.tvValidityTime.text = "奖学金卡有效期（自购买日开始计算）："+validityTime + "个月"
        }

        // Codes 1 to 4 grey out the button with a half-alpha background and dimmed text; any other
        // value, null included, shows the price with "立即购买".
        when(mineCardList?.purchaseCondition){
            1 ->{
                mBinding.tvPayCard.setBackgroundResource(R.drawable.shape_773085_c25_alpha50)
                mBinding.tvPayCard.text= "此卡暂不对外出售"
                mBinding.tvPayCard.setTextColor(resources.getColor(R.color.white50))
            }
            2 ->{
                mBinding.tvPayCard.setBackgroundResource(R.drawable.shape_773085_c25_alpha50)
                mBinding.tvPayCard.text= "此卡已下架"
                mBinding.tvPayCard.setTextColor(resources.getColor(R.color.white50))
            }
            3 ->{
                mBinding.tvPayCard.setBackgroundResource(R.drawable.shape_773085_c25_alpha50)
                mBinding.tvPayCard.text= "购买机会已用完"
                mBinding.tvPayCard.setTextColor(resources.getColor(R.color.white50))
            }

            4 ->{
                mBinding.tvPayCard.setBackgroundResource(R.drawable.shape_773085_c25_alpha50)
                mBinding.tvPayCard.text= "来晚了，此卡已抢光"
                mBinding.tvPayCard.setTextColor(resources.getColor(R.color.white50))
            }
            else->{
                mBinding.tvPayCard.text =  mFormatTwoDecimal.format(mineCardList?.price ?:0.0)+"元 立即购买"
            }
        }
    }

    companion object {
        /**
         * A null id is passed through unchanged, and initData then reads the missing extra as an
         * empty string.
         */
        fun startAction(context: Context, cardDefinitionId:String?){
            val intent = Intent(context,ScholarshipCardDetailActivity::class.java)
            intent.putExtra("cardDefinitionId",cardDefinitionId)
            context.startActivity(intent)
        }
    }
}
