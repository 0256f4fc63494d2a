package com.prirodex.xuetang.videoClass.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout
import org.greenrobot.eventbus.EventBus

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {

    private var assumeRole: AssumeRoleBean? = null

    private var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null

    private var videoType: Int = 0

    private var ivFullCollection: ImageView? = null


    /**
     * 课程id
     */
    private var courseId: String = ""
    /**
     * 过期状态，3为已过期
     */
    private var expiredState: String = ""

    //为false时，收到未购买的购买信息会直接发起购买
    private var isNotClick = true

    /**
     * 0没奖学金卡可兑换
     */
    private var scholarshipCardCounts: Int? = null

    /**
     * 当前显示的位置 0课程 1目录
     */
    private var currentShowPosition: Int = 0

    private var detailCourseBean: HomeVideoCourseBean? = null
    private var summaryInfoBean: StudySummaryInfoBean? = null
    private var isSummaryInfoBeanNull: Boolean = false
    private var purchaseInfoBean: PurchaseInfoBean? = null

    private fun initLiveData() {
        mPresenter?.assumeRoleLiveData?.observe(this, Observer {
            assumeRole = it
        })
        mPresenter?.courseCardCount?.observe(this, Observer {
            scholarshipCardCounts = it

            // Any count other than 0 shows the exchange bar with the count in its tip.
            if (scholarshipCardCounts != 0) {
                findViewById<LinearLayout>(R.id.llBottomPurchase).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayCardTips).text = "您有${scholarshipCardCounts}张奖学金卡可直接兑换本课程"
            } else {
                findViewById<LinearLayout>(R.id.llBottomPurchase).visibility = View.GONE
            }
        })
        mPresenter?.homeVideoCourseLiveData?.observe(this, Observer {
            // With no details, neither the auth check nor the purchase-info request is made.
            if ( it == null) {
                Toast.makeText(this,"获取详情失败",Toast.LENGTH_SHORT).show()
                return@Observer
            }



            detailCourseBean = it
            if (it.studyStatus == "3"){
                //课程已过期
                expiredState = "3"
            }
            setData2View(it)
            // Set before the purchase-info request below, so the automatic response after loading
            // the details only updates the view and never starts a purchase by itself.
            isNotClick = true

            // Scholarship courses are checked with pay type "8", all others with "7".
            val payType = if (detailCourseBean?.isScholarship() == "1") {
                "8"
            } else {
                "7"
            }

            // Only roles 21 to 25 send their license auth status; every other role sends 0.
            val courseTypeStr = when (UserInfoUtil.getUserInfo().role_type_default) {
                21, 22, 23, 24, 25 -> {
                    UserInfoUtil.getUserInfo().user_role?.license_auth_status
                }
                else -> {
                    0
                }
            }

            // Runs only after the details are stored and shown, because both requests read values
            // set above.
            mPresenter.checkSyncAuth(
                Preferences.getUserId(),
                courseId,
                payType,
                UserInfoUtil.getUserInfo().role_type_default.toString(),
                courseTypeStr.toString()
            )

            mPresenter.getCoursePurchaseInfo(it.id ?: "")
        })
        mPresenter?.purchaseInfoLiveData?.observe(this, Observer {
            if ( it == null) {
                // Also cleared on failure, so the next successful result can still start the
                // purchase.
                isNotClick = false
                ToastUtils.showShortFailed(mContext, "获取数据失败")
                return@Observer
            }

            purchaseInfoBean = it //购买状态

            if (purchaseInfoBean != null) {
                if (purchaseInfoBean?.isPurchase() == "1") {
                    findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                    findViewById<View>(R.id.vDivider5).visibility = View.GONE
                    findViewById<TextView>(R.id.btn_confirm).text = "已购买"
                    findViewById<TextView>(R.id.btn_confirm).isEnabled = false
                    findViewById<ConstraintLayout>(R.id.cltConfirm).setBackgroundResource(R.drawable.shape_aaaaaa_c25)
                    ivFullCollection?.visibility = View.GONE

                    // Scholarship courses never show a validity line.
                    if (detailCourseBean?.isScholarship() != "1") {
                        findViewById<TextView>(R.id.termOfValidity).visibility = View.VISIBLE
                        // validityType "0" means permanent. Otherwise both dates are parsed as
                        // yyyy-MM-dd and shown as yyyy.MM.dd, start first.
                        if (detailCourseBean?.validityType == "0") {
                            findViewById<TextView>(R.id.termOfValidity).text = "课程有效期：永久有效"
                        } else {
                            val date2TimeStampLong = TimeUtil.date2TimeStampLong(
                                detailCourseBean?.expireTime,
                                "yyyy-MM-dd"
                            ) //结束时间
                            val date2TimeStampLong2 = TimeUtil.date2TimeStampLong(
                                detailCourseBean?.startTime,
                                "yyyy-MM-dd"
                            )  //开始时间
                            val stringByFormat = TimeUtil.getStringByFormat(
                                date2TimeStampLong,
                                "yyyy.MM.dd"
                            ) //结束时间文案
                            val stringByFormat2 = TimeUtil.getStringByFormat(
                                date2TimeStampLong2,
                                "yyyy.MM.dd"
                            )  //开始时间文案
                            findViewById<TextView>(R.id.termOfValidity).text =
                                "课程有效期：$stringByFormat2" + " - " + "$stringByFormat"
                        }
                    }
                } else {
                        if(!isNotClick){
                            buyVideoCourse()
                        }
                }

                //未购买且当前位置为1时切换回介绍
                if (purchaseInfoBean?.isPurchase() == "0") {
                    if (currentShowPosition == 1) {
                        changeIntroduceCatalog(true)
                    }
                }
            }

            // Cleared after each purchase-info result, so a later "not purchased" result (e.g. one
            // requested from a click) goes straight to buyVideoCourse().
            isNotClick = false
        })
        mPresenter?.studySummaryInfoLiveData?.observe(this, Observer {
            summaryInfoBean = it

            // A share is waiting for the summary info. The flag is reset before sharing, so each
            // pending request shares only once.
            if (isSummaryInfoBeanNull) {
                isSummaryInfoBeanNull = false
                detailCourseBean?.run {
                    shareFreeCourse(this)
                }
            }
        })
        mPresenter?.buyCourseLiveData?.observe(this, Observer {
            if (it) {
                ToastUtils.showShortSuccess(mContext, "购买成功！")
                EventBus.getDefault().post(RefreshStudyPlanBean(type = 1))
                // Roles up to 14 stay on this page as buyers. All other roles are sent to tab 1 of
                // the main page.
                if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                    videoType = 2

                    //隐藏购买布局
                    findViewById<View>(R.id.vDivider5).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                    // The cast requires npcLayout's parent to be a FrameLayout. Zeroing the bottom
                    // margin lets the content fill the space left by the hidden purchase bar.
                    val animator = (findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams)
                    animator.bottomMargin = 0

                    // jumpType 2 makes the catalog items open as a purchased course. The adapter
                    // is refreshed so visible rows pick this up.
                    videoCourseContentsAdapter?.jumpType = 2
                    videoCourseContentsAdapter?.notifyDataSetChanged()

                    LearnOrConsultActivity.startAction(this,"TYPE_LEARN")
                } else {
                    //回到主页并切换到下标为1的标签
                    NewMainActivity.StartAndSwitchTab(this, 1)
                }

            } else {
                ToastUtils.showShortFailed(mContext, "购买失败！")
            }
        })
        mPresenter?.collectionLiveData?.observe(this, Observer {
            // 0 means not collected; any other value shows the course as collected.
            if (it == 0) {
                setCollectionShow(false)
            } else {
                setCollectionShow(true)
            }
        })
        mPresenter?.addOrCancelCollectionLiveData?.observe(this
        ) { integer: Int? ->
            onAddOrCancelCollection(this, integer)
        }
        mPresenter?.addCareLD?.observe(this){ bean ->
            onAddCareResult(this, bean)
        }
        mPresenter?.cancelCareLD?.observe(this){
            onCancelCareResult(this, it)
        }
        mPresenter?.flowerBuyFail?.observe(this){
            onFlowerBuyFail(this, it)
        }
        mPresenter?.cardExchangeCourseState?.observe(this){
            onCardExchangeState(this, it)
        }
        mPresenter?.courseGiftBagOrderLD?.observe(this){
            onCourseGiftBagOrder(this, it)
        }

        mPresenter.onClickToSyncLD.observe(this){
            onClickToSync(this, it)
        }

        mPresenter?.checkSyncAuthLD?.observe(this){
            onCheckSyncAuth(this, it)
        }
    }

}
