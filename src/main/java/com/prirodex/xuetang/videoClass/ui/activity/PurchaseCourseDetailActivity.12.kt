package com.prirodex.xuetang.videoClass.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.videoClass.adapter.ShowStudyTypeAdapter
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout
import org.greenrobot.eventbus.EventBus

/**
 * Course detail screen that decides how a course is paid for or claimed. The choice depends on
 * where the user came from (from), the purchase state and whether the course is a scholarship
 * course.
 */
class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {

    companion object {
        const val LEARN_REQUEST_CODE = 0x1

        private const val KEY_COURSE_ORG_ID = "organiseId"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_COURSE_VIDEO_TYPE = "videoType"
        private const val KEY_COURSE_FROM = "KEY_COURSE_FROM"

        //课程来源：1普通,2奖学金卡,3待学礼包
        const val FROM_COMMON = 0x1
        const val FROM_TICKET = 0x2
        const val FROM_OWN_LIFE_PACK = 0x3

        //缺省课程或从中心点进
        const val VIDEO_TYPE_NORMAL = 0
        //从日历进，今天页
        const val VIDEO_TYPE_TODAY = 1
        //未购买的课程
        const val VIDEO_TYPE_UNPAID = 2
        //已经购买的课程
        const val VIDEO_TYPE_PAIED = 3

        /**
         * The map carries ids with null turned into "", while the Bundle is built from the raw
         * values. requestCode is passed through as given and may be null.
         */
        fun startAction(
            activity: BaseActivity, title: String, organiseId: String?, retailLogId: String?, retailRoleType: String?, videoType: Int, courseId: String,
            requestCode: Int? = null
        ) {
            activity.toActivityForResult(
                PurchaseCourseDetailActivity::class.java,
                hashMapOf(
                    Pair(Constant.KEY_COURSE_TITLE, title),
                    Pair(KEY_COURSE_ID, courseId),
                    Pair(KEY_COURSE_ORG_ID, organiseId?:""),
                    Pair(Constant.RETAIL_LOG_ID, retailLogId?:""),
                    Pair(Constant.RETAIL_ROLE_TYPE, retailRoleType?:""),
                    Pair(KEY_COURSE_VIDEO_TYPE, videoType)
                ),
                Bundle().addArg(Constant.KEY_COURSE_TITLE, title)
                    .addArg(KEY_COURSE_ID, courseId)
                    .addArg(KEY_COURSE_ORG_ID,organiseId)
                    .addArg(Constant.RETAIL_ROLE_TYPE, retailRoleType)
                    .addArg(KEY_COURSE_VIDEO_TYPE, videoType), requestCode
            )
        }
        /**
         * commodityId is stored under the "courseId" key, so the screen reads it back as the
         * course id. The card-related values (from, cardId, batchId, fetchType, cardCounts) are
         * only passed by this overload.
         */
        fun startAction(activity: BaseActivity,title: String,organiseId: String?,retailLogId:String?,retailRoleType:String?,videoType:Int,from: Int, cardId : String?, batchId: String?,studyType: String,commodityId : String,fetchType:Int,cardCounts:Int){
            activity.launchActivity<PurchaseCourseDetailActivity>(
                bundleOf(Constant.KEY_COURSE_TITLE to title, KEY_COURSE_ORG_ID to organiseId?:"",
                    Constant.RETAIL_LOG_ID to retailLogId?:"",Constant.RETAIL_ROLE_TYPE to retailRoleType?:""
                    ,KEY_COURSE_VIDEO_TYPE to videoType, KEY_COURSE_FROM to from,"scholarshipCardId" to cardId,"batchId" to batchId,"studyType" to studyType,"courseId" to commodityId,"fetchType" to fetchType,"cardCounts" to cardCounts)
            )
        }
    }

    private var courseId: String = ""
    private var organiseId: String = ""
    private var retailLogId: String = ""
    /**
     * Defaults to 0, which matches none of the FROM_ constants, so buyVideoCourse falls through to
     * its else branch unless from is set.
     */
    private var from: Int = 0
    private var retailRoleType: String? = ""
    private var videoType = VIDEO_TYPE_NORMAL
    private var detailCourseBean: HomeVideoCourseBean? = null
    private var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null
    //购买课程信息
    private var purchaseInfoBean: PurchaseInfoBean? = null
    private var cardId:String? = null
    private var batchId:String? = null
    /**
     * Stays null unless set. The ticket branch unwraps it with !!, so it must be set before a card
     * exchange.
     */
    private var fetchType:Int?=null
    private var scholarshipCardCounts:Int? = null
    private var cardType:Int? = null


    // Buys the course in the way that matches where the user came from
    @SuppressLint("CheckResult")
    private fun buyVideoCourse() {
        // Does nothing until purchaseInfoBean has been loaded.
        purchaseInfoBean?.let {
            // Only "0" counts as not purchased. Any other value, including null, shows the
            // already-purchased toast.
            if (it.isPurchase == "0") {
                val payDeliverParam=PayDeliverParam()
                payDeliverParam.productId=detailCourseBean?.id
                payDeliverParam.productType="1"//商品类型
                payDeliverParam.productNum="1"
                payDeliverParam.orgId=organiseId
                payDeliverParam.mRetailLogId= retailLogId
                payDeliverParam.mRetailRoleType= retailRoleType
                payDeliverParam.imageIcon = detailCourseBean?.picture
                //是否是奖学
                if (detailCourseBean?.isScholarship == "1") {
                    // Assumes rvScholarShip holds a ShowStudyTypeAdapter. Its currently selected
                    // studyType is sent as the scholarshipId.
                    var scholarshipId = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                    payDeliverParam.scholarshipId = scholarshipId
                }
                payDeliverParam.orderName=detailCourseBean?.title
                payDeliverParam.orderDesc=detailCourseBean?.subtitle
                payDeliverParam.payMoney=detailCourseBean?.presentPrice
                payDeliverParam.termOfValidity=detailCourseBean?.day
                // Requires detailCourseBean to be loaded. The !! throws if it is null.
                payDeliverParam.freeCourse=isFreeCourse(detailCourseBean!!)
                when (from) {
                    FROM_COMMON -> {
                        // A null flowersCount counts as 0, which sends the user to the free-claim
                        // path.
                        if ((detailCourseBean?.flowersCount ?: 0) == 0) {
                            var studyType:String? = null
                            if (detailCourseBean?.isScholarship == "1") {
                                studyType = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                            }
                            mPresenter.buyFreeCourse(detailCourseBean?.id!!,studyType, organiseId, retailLogId, retailRoleType)
                        } else {
                            detailCourseBean?.id?.let { showFlowerBuyCourseDialog(it) }

                        }
                    }
                    // Card exchange only acts on scholarship courses. For any other course this
                    // branch does nothing.
                    FROM_TICKET -> {
                        if (detailCourseBean?.isScholarship == "1") {
                            // For cardType 2 the user must first accept that the card balance will
                            // be frozen. The order is placed only from the dialog's right button.
                            if (this.cardType==2){
                               PublicDialog.getInstance(mContext).setTitle("提示").setContent("该奖学金卡剩余金额将被冻结，您可在兑换的课程周期结束次日进行提现，您可在我的账户-已冻结奖学金中进行查看")
                                    .isShowClose(true)
                                    .setButtonLeftName("")
                                   .setButtonRightName("确定")
                                   .setRightListener {
                                       buyVideoCourseLambda61Lambda59(this)
                                   }.init().isClickOutDis(true).show()

                            }else{
                                val map = HashMap<String, Any>()
                                // A non-blank cardId takes precedence. Otherwise batchId must be
                                // non-null, or the !! throws.
                                if (!cardId.isNullOrBlank()){
                                    map["cardId"] = cardId!!
                                }else{
                                    map["scholarCardBatchId"] = batchId!!
                                }
                                map["scholarCardFetchType"] = fetchType!!
                                map["commodityId"] = courseId
                                map["commodityType"] = 1
                                map["commodityNum"] = 1
                                map["payType"] = 12
                                map["clientType"] = 2
                                map["type"] = 1
                                map["amount"] = 0
                                val scholarshipId = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                                map["commoditySubId"] = scholarshipId
                                mPresenter?.cardExchangeCourseCreateOrder(map)
                            }

                        }
                    }
                    // The gift pack path ignores price and scholarship state and always sends a
                    // zero-amount prepay marked fromAssess.
                    FROM_OWN_LIFE_PACK -> {
                        val map = HashMap<String, Any>()
                        map["commodityId"] = courseId
                        map["commodityType"] = 1
                        map["commodityNum"] = 1
                        map["payType"] = 1
                        map["clientType"] = 2
                        map["amount"] = 0
                        map["type"] = 1
                        map["fromAssess"] = 1
                        mPresenter?.courseGiftBagPrePay(map)
                    }
                    else -> {
                        //判断是否需要支付
                        val presentPrice = detailCourseBean?.presentPrice
                        // Falls back to originalPrice only when presentPrice is an empty string.
                        // With presentPrice "" and originalPrice "0", showPrice is "0". In that
                        // case the course is claimed for free if getIncomeAmount yields "0".
                        val showPrice = if (presentPrice?.isEmpty() == true) detailCourseBean?.originalPrice else presentPrice
                        // A null presentPrice never takes the free path. It goes to payment even
                        // though showPrice is then null.
                        if (presentPrice != null && CourseStringUtil.getIncomeAmount(showPrice) =="0"){
                            var studyType:String? = null
                            if (detailCourseBean?.isScholarship == "1") {
                                studyType = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                            }
                            mPresenter.buyFreeCourse(detailCourseBean?.id!!,studyType, organiseId, retailLogId, retailRoleType)
                        }else{
                            if (detailCourseBean?.isScholarship == "1") {
                                var scholarshipId = ""
                                if (detailCourseBean?.isScholarship == "1") {
                                    scholarshipId = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                                }
                                DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(payDeliverParam).setPayButtonText("立即支付").setShowCardPay().setScholarshipId(scholarshipId).setScholarshipCardCounts(scholarshipCardCounts).setMOutCancelEnable(false)
                                    .show(supportFragmentManager)
                            } else {
                                // Pay type 1 uses the pay dialog. Any other value pays with red
                                // flowers.
                                if (Constant.currentPayType == 1) {
                                    DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(payDeliverParam).setMOutCancelEnable(false)
                                        .show(supportFragmentManager)
                                } else {
                                    val amount = if (detailCourseBean?.presentPrice?.isEmpty() == true) CourseStringUtil.getIncomeAmount(detailCourseBean?.originalPrice) else CourseStringUtil.getIncomeAmount(detailCourseBean?.presentPrice)
                                    val payManager = PayManager(this)
                                    payManager.setOrganiseParam(organiseId)
                                    payManager.setRetailParam(retailLogId,"7", retailRoleType, courseId)
                                    // The price is scaled by currentPayRatio to get the flower
                                    // amount; a ratio of 10 would turn "9.9" into 99.0. toFloat
                                    // throws if the amount string is not numeric.
                                    payManager.redFlowerPay(courseId, amount.toFloat()* Constant.currentPayRatio, 1)
                                    payManager.setRedFlowerPayCallback { payStatus ->
                                        when(payStatus) {
                                            // 0 is insufficient balance, 1 is success and 2 is
                                            // failure. Any other status is ignored.
                                            0 -> {
                                                //小红花余额不足
                                                ConfirmDlg(this).apply ddd@{
                                                    setDlgParam(
                                                        ConfirmDlg.DlgParamBuilder()
                                                            .setTitle("小红花余额不足")
                                                            .setDesc("可通过做任务或购买获取小红花哦~")
                                                            .setTitleColor(resources.getColor(R.color.color_333333))
                                                            .setRightClick("去购买") {
                                                                FlowerBuyActivity.startAction(this@PurchaseCourseDetailActivity)
                                                                this@ddd.dismiss()
                                                            }
                                                            .setLeftClick("取消") {
                                                                this@ddd.dismiss()
                                                            }
                                                            .setCancelable(false)
                                                            .build()
                                                    )
                                                    show()
                                                }
                                            }
                                            1 -> {
                                                //购买成功
                                                ToastUtils.showShortSuccess(this@PurchaseCourseDetailActivity, "购买成功!")
                                                // Tells other screens that the study plan changed
                                                // after the purchase.
                                                EventBus.getDefault().post(RefreshStudyPlanBean(1))
                                                // Roles up to 14 stay on this screen, which switches
                                                // to the bought state before opening
                                                // LearnOrConsultActivity. Other roles go to the main
                                                // screen instead.
                                                if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                                                    this@PurchaseCourseDetailActivity.videoType = 2
                                                    findViewById<View>(R.id.vDivider5).visibility = View.GONE
                                                    findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                                                    (findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                                                    getVideoCourseContentsAdapter()?.jumpType = 2
                                                    // A full refresh is needed so that every row picks
                                                    // up the new jumpType.
                                                    getVideoCourseContentsAdapter()?.notifyDataSetChanged()
                                                    LearnOrConsultActivity.startAction(
                                                        this@PurchaseCourseDetailActivity,
                                                        "TYPE_LEARN"
                                                    )
                                                } else {
                                                    NewMainActivity.StartAndSwitchTab(
                                                        this@PurchaseCourseDetailActivity,
                                                        0x1
                                                    )
                                                }
                                            }
                                            2 -> ToastUtils.showShortFailed(this@PurchaseCourseDetailActivity, "购买失败，请重试")
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            } else {
                ToastUtils.showShortFailed(mContext, "你已购买此课程")
            }

        }

    }

}
