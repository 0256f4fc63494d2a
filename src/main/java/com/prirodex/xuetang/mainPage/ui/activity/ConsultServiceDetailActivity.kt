/*
 * Shows the detail screen for one consultation product: its title, the expert's info, a
 * description, a detail image and a price area. The companion's startAction packs every value into
 * Intent extras. initData copies them into the fields with empty-string or zero defaults and then
 * calls initViewData, which reads only those fields. Tapping the price area runs getCanBuyStatus.
 * On success it opens a launch screen chosen by goodType. Other listeners open the guarantee
 * dialog, a share dialog and an image preview.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.mainPage.bean.GuaranteeStateRefreshBean
import com.prirodex.xuetang.mainPage.ui.fragment.ScrollCloseGuaranteeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_consult_service_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * The fields are filled once in initData and read later by initViewData, the click listeners and
 * the network callback, so goodType and goodId must not change after setup.
 */
class ConsultServiceDetailActivity : BaseKotlinActivity<IBasePresenter>() {
    private var goodId = ""
    private var goodTitle = ""
    private var goodType = 0 // 商品类型：1图文 2电话 3、4线下
    private var detail = "" //内容描述
    private var imgUrl = "" //详情图片地址
    private var isCharity = 0// 是否义诊
    /**
     * Held in fen. It is divided by 100 before display, so 1990 becomes 19.9.
     */
    private var price = 0 // 价格(分)
    private var expertUserId = ""  //专家id
    private var expertUserName = "" //专家名称
    private var expertHeaderUrl = "" //专家头像地址
    private var expertCompany = "" //专家公司
    private var expertPos = "" //专家职位

    companion object {
        /**
         * @param goodId          商品id
         * @param goodTitle       商品标题
         * @param goodType        商品类型：1图文 2电话 3、4线下
         * @param isCharity       是否义诊
         * @param price           价格(分)
         * @param detail          内容描述
         * @param imgUrl          详情图片地址
         * @param expertUserId    专家id
         * @param expertUserName  专家名称
         * @param expertHeaderUrl 专家头像地址
         * @param expertCompany   专家公司
         * @param expertPos       专家职位
         */
        fun startAction(
            context: Context,
            goodId: String,
            goodTitle: String,
            goodType: Int,
            isCharity: Int,
            price: Int,
            detail: String?,
            imgUrl: String?,

            expertUserId: String?,
            expertUserName: String?,
            expertHeaderUrl: String?,
            expertCompany: String?,
            expertPos: String?
        ) {
            // These keys must match the ones read in initData exactly. A mismatched key is not an
            // error; the field silently falls back to "" or 0.
            val intent = Intent(context, ConsultServiceDetailActivity::class.java)
            intent.putExtra("goodId", goodId)
            intent.putExtra("goodTitle", goodTitle)
            intent.putExtra("goodType", goodType)
            intent.putExtra("isCharity", isCharity)
            intent.putExtra("price", price)
            intent.putExtra("detail", detail)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("expertUserId", expertUserId)
            intent.putExtra("expertUserName", expertUserName)
            intent.putExtra("expertHeaderUrl", expertHeaderUrl)
            intent.putExtra("expertCompany", expertCompany)
            intent.putExtra("expertPos", expertPos)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_consult_service_detail

    override fun initData(savedInstanceState: Bundle?) {
        // Each read falls back to "" or 0. A null string passed to startAction therefore arrives
        // as "", and later isEmpty checks need no null handling.
        goodId = intent?.getStringExtra("goodId") ?: ""
        goodTitle = intent?.getStringExtra("goodTitle") ?: ""
        goodType = intent?.getIntExtra("goodType", 0) ?: 0
        detail = intent?.getStringExtra("detail") ?: ""
        imgUrl = intent?.getStringExtra("imgUrl") ?: ""
        isCharity = intent?.getIntExtra("isCharity", 0) ?: 0
        price = intent?.getIntExtra("price", 0) ?: 0
        expertHeaderUrl = intent?.getStringExtra("expertHeaderUrl") ?: ""
        expertUserId = intent?.getStringExtra("expertUserId") ?: ""
        expertUserName = intent?.getStringExtra("expertUserName") ?: ""
        expertCompany = intent?.getStringExtra("expertCompany") ?: ""
        expertPos = intent?.getStringExtra("expertPos") ?: ""
        // Must run after every field above is assigned, because it builds the whole screen from
        // them.
        initViewData()
    }

    override fun initListener() {
        // The expert viewing their own product gets no purchase check. initViewData also hides
        // flPrice in that case, so this is a second guard.
        flPrice.setOnClickListener {
            if(expertUserId != UserInfoUtil.getUserId()) getCanBuyStatus(goodId)
        }
        sivConsultGuarantee.setOnClickListener {
            val guaranteeDialog = ScrollCloseGuaranteeDialog()
            guaranteeDialog.show(getSupportFragmentManager())
            // The refresh event is posted right after the dialog is shown, to whatever subscribers
            // are registered at that moment.
            EventBus.getDefault().post(GuaranteeStateRefreshBean())
        }
        ivBack.setOnClickListener { onBackPressed() }
        ivShare.setOnClickListener {
            // Only types 1 to 3 are matched. For goodType 4, iconId stays 0 and consultType stays
            // "", so the share title omits the type word.
            var iconId = 0; var consultType = ""
            when (goodType) {
                1 -> {iconId = R.mipmap.recommend_img_txt_consult_logo; consultType ="图文"}
                2 -> {iconId = R.mipmap.recommend_phone_consult_logo; consultType ="电话"}
                3 -> {iconId = R.mipmap.recommend_offline_consult_logo; consultType ="线下"}
            }
            val wxShareDialog = WxShareSelectDialog.getInstance(mContext).setType(WxShareSelectDialog.SHARE_TYPE_CONSULT_ASK_DETAIL, "").setIconResId(iconId)
                    .setShareUrl(GlobalUrl.H5_API_CONSULT_ASK_DETAIL + goodId +"&userId=" + UserInfoUtil.getUserId())
            wxShareDialog.setShareTitle(expertUserName + "发布的" + consultType + "咨询很不错，可以来咨询哦").setShareDesc(goodTitle)
                .isClickOutDis(true).init().show()
        }
        ivDetail.setOnClickListener {
            // The preview gets a one-item list and starts at index 0.
            startImagePreView(mContext, 0, listOf(imgUrl))
        }
    }

    private fun initViewData() {

        // The font is loaded from assets on every call, and only the two price views use it.
        // createFromAsset throws if the asset is missing.
        val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        tvFlowerPrice.typeface = typeface
        tvConsultPrice.typeface = typeface

        tvGoodTitle?.text = goodTitle

        //专家信息赋值
        GlideUtils.loadImage(mContext, expertHeaderUrl, ivHeader, R.mipmap.default_avatar)
        tvExpertName?.text = expertUserName
        // Hidden when both are empty. When only one is present it is shown plain. When both are
        // present they are joined by two spaces, a bar and two spaces.
        if (expertCompany.isEmpty() && expertPos.isEmpty()) {
            tvCompanyPos.visibility = View.GONE
        } else {
            tvCompanyPos.visibility = View.VISIBLE
            if (expertCompany.isEmpty()) tvCompanyPos.text = "$expertPos"
            else if (expertPos.isEmpty()) tvCompanyPos.text = "$expertCompany"
            else {
                val msp = SpannableString("$expertCompany  |  $expertPos")
                // The span covers [company.length, company.length + 4). For company "ABC" that is
                // indices 3 to 6: two spaces, the bar and one space. So the bar is grey and the
                // position text keeps the default colour.
                msp.setSpan(
                    ForegroundColorSpan(Color.parseColor("#cccccc")),
                    expertCompany.length,
                    expertCompany.length + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvCompanyPos?.text = msp
            }
        }
        if (StringUtil.isEmpty(detail)) {
            tvContent?.visibility = View.GONE
        } else {
            tvContent?.text = detail
            tvContent?.visibility = View.VISIBLE
        }

        //设置详情图片
        if (StringUtil.isEmpty(imgUrl)) {
            ivDetail?.visibility = View.GONE
        } else {
            // Target width is the screen width minus 34dp. The height is derived from the loaded
            // bitmap's aspect ratio.
            val width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 34f)
            val options = RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.default_article_small_icon)
            Glide.with(mContext)
                    .asBitmap().apply(options)
                    .load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // With width 1000px and a 500x750 bitmap, the height becomes 1000 / 500 *
                        // 750 = 1500px. The layout params are changed before the bitmap is set.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val outwidth = resource.width
                            val outheight = resource.height
                            (ivDetail.layoutParams as LinearLayout.LayoutParams).width = width
                            (ivDetail.layoutParams as LinearLayout.LayoutParams).height = (width * 1.0f / outwidth * outheight).toInt()
                            ivDetail.setImageBitmap(resource)
                        }
                    })
            // The view is made visible at once. Its size and bitmap are applied only when the load
            // completes; if the load fails, nothing is set.
            ivDetail?.visibility = View.VISIBLE
        }

        // True when the viewer is not the expert who owns the product. This decides whether any
        // price area is shown.
        val isEnough = expertUserId != UserInfoUtil.getUserId()

        // The default label is set first. Only the non-cash pay branches replace it.
        tvAppointment.text = "预约咨询"
        if (isEnough) {//不是自己的咨询
            vPrice?.visibility = View.VISIBLE
            flPrice?.visibility = View.VISIBLE
            // Only picture-text products honour isCharity. Phone and offline products always show
            // a price, even when isCharity is 1.
            if (goodType == 1) {// 图文咨询
                if (isCharity == 1) { // 是免费咨询
                    tvConsultFree?.visibility = View.VISIBLE
                    tvFlowerPrice?.visibility = View.GONE
                    llPrice?.visibility = View.GONE
                } else  { // 是收费咨询
                    when (Constant.currentPayType) {
                        1 -> { // 花钱
                            // The fen price is converted to a yuan string with Float.toString and
                            // then formatted. For example, 1990 becomes "19.9" before formatting.
                            tvConsultPrice?.text = StringUtil.getOrdinaryIntFloatPrice(java.lang.Float.toString(price.toFloat() / 100))
                            tvConsultFree?.visibility = View.GONE
                            tvFlowerPrice?.visibility = View.GONE
                            llPrice?.visibility = View.VISIBLE
                        }
                        else -> {
                            tvAppointment.text = "朵小红花预约咨询"
                            // The flower amount is the formatted yuan price times
                            // Constant.currentPayRatio. For example, 1990 fen with ratio 10 gives
                            // 19.9 * 10 = 199, which is then passed to Utils.formatInteger.
                            tvFlowerPrice?.text = Utils.formatInteger(StringUtil.getOrdinaryIntFloatPrice(java.lang.Float.toString(price.toFloat() / 100)).toFloat() * Constant.currentPayRatio)
                            tvConsultFree?.visibility = View.GONE
                            tvFlowerPrice?.visibility = View.VISIBLE
                            llPrice?.visibility = View.GONE
                        }
                    }
                }
            } else { // 非图文咨询
                // This duplicates the paid branch above. Any change to price display must be made
                // in both places.
                when (Constant.currentPayType) {
                    1 -> { // 花钱
                        tvConsultPrice?.text = StringUtil.getOrdinaryIntFloatPrice(java.lang.Float.toString(price.toFloat() / 100))
                        tvConsultFree?.visibility = View.GONE
                        tvFlowerPrice?.visibility = View.GONE
                        llPrice?.visibility = View.VISIBLE
                    }
                    else -> {
                        tvAppointment.text = "朵小红花预约咨询"
                        tvFlowerPrice?.text = Utils.formatInteger(StringUtil.getOrdinaryIntFloatPrice(java.lang.Float.toString(price.toFloat() / 100)).toFloat() * Constant.currentPayRatio)
                        tvConsultFree?.visibility = View.GONE
                        tvFlowerPrice?.visibility = View.VISIBLE
                        llPrice?.visibility = View.GONE
                    }
                }
            }
        } else {
            // On the expert's own product the price area and divider are hidden, so no purchase
            // tap is possible.
            vPrice?.visibility = View.GONE
            flPrice?.visibility = View.GONE
        }
    }

    /**
     * 获取商品状态
     *
     * @param goodId 商品id
     */
    fun getCanBuyStatus(goodId: String) {
        // showLoading is paired with hideLoading in both callbacks, so the loading state always
        // clears.
        showLoading()
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
                .addParams("goodId", goodId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(object : IResponseView<ResultData>() {
                    // The returned ResultData is not inspected; any success response proceeds. A
                    // goodType outside 1 to 4 only hides the loading state.
                    override fun onSuccess(target: ResultData?) {
                        hideLoading()
                        when (goodType) {
                            1 -> ConsultPictureLaunchActivity.startAction(this@ConsultServiceDetailActivity, goodId)
                            2 -> ConsultPhoneLaunchActivity.startAction(this@ConsultServiceDetailActivity, goodId)
                            3, 4 -> ConsultOfflineLaunchActivity.startAction(this@ConsultServiceDetailActivity, goodId)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        hideLoading()
                        // When the server gives no message, a fixed fallback text is shown
                        // instead.
                        ToastUtils.showShortFailed(mContext, msg ?: "请求失败")
                    }

                })
                .request()
    }
}
