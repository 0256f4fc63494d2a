package com.prirodex.xuetang.videoClass.ui.activity

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.ShareCourseManager
import kotlinx.coroutines.Job

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {
    private var shareBitmapList: ArrayList<Bitmap> = ArrayList()
    private val handler = object : Handler(Looper.getMainLooper()) {}
    private val shareDataList: ArrayList<View> = arrayListOf()
    private var isOperateGenerateImage = false //正在生成分享图片
    private var detailCourseBean: HomeVideoCourseBean? = null
    // 课程的购买信息
    private var purchaseInfoBean: PurchaseInfoBean? = null
    private var summaryInfoBean: StudySummaryInfoBean? = null

    private var shareCourseManager: ShareCourseManager? = null
    private var mSmallProgressJob: Job? = null

    private var isSummaryInfoBeanNull = false
    private var videoType: Int = 0

    /**购买按钮的文字**/
    fun getBuyOrGetString(detailCourseBean: HomeVideoCourseBean): String {
        val presentPrice = detailCourseBean.presentPrice
        // A missing or empty present price falls back to the original price. The original price is
        // compared as text, so "0.00" fails the first test and counts as free only if
        // getIncomeAmount returns "0".
        return if ((presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice == "0") || (!presentPrice.isNullOrEmpty() && presentPrice.toFloat() == 0f) || (presentPrice.isNullOrEmpty() && CourseStringUtil.getIncomeAmount(
                detailCourseBean.originalPrice
            ) == "0")
        ) {
            "去领取"
        } else {
            "去购买"
        }
    }

    private fun buyFreeCourseDialog() {
        PublicDialog(this).setButtonLeftName("再看看").setButtonRightName("去领取").setTitle("")
            .setRightListener {
                // When purchase info has not loaded yet, it is requested instead of buying.
                // Nothing happens while the course detail is null.
                detailCourseBean?.let {
                    purchaseInfoBean?.let {
                        buyVideoCourse()
                    } ?: run {
                        mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                    }
                }
            }.setContent("当前课程不支持试看哦~\n快去领取吧！").show()
    }

    private fun buyCourseDialog() {
        PublicDialog(this).setButtonLeftName("再看看").setButtonRightName("去购买").setTitle("")
            .setRightListener {
                detailCourseBean?.let {
                    purchaseInfoBean?.let {
                        buyVideoCourse()
                    } ?: run {
                        mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                    }
                }
            }.setContent("当前课程不支持试看哦~\n快去购买吧！").show()
    }

    private fun shareFreeCourse(detailBean: HomeVideoCourseBean) {
        // Share images are built once per screen, so later taps reuse the existing bitmaps.
        if (shareBitmapList.isNotEmpty()) {
            return
        }
        val pStr =
            if (detailBean.isScholarship == "0") "2" else "11"
        val shareUrl =
            GlobalUrl.SHARE_URL_COURSE_DETAIL + detailBean.id + "&userId=" + UserInfoUtil.getUserId() + "&sourceType=" + pStr
        // Stops without building images when the study summary is missing, because the cost layout
        // needs it. The flag records that sharing was asked for before the summary arrived.
        if (summaryInfoBean == null) {
            isSummaryInfoBeanNull = true
            mPresenter.getUserCourseHourMoney()
            return
        }

        // Types 0 and 2 use the free layout. Every other type uses the cost layout, which relies
        // on summaryInfoBean being non-null as checked above.
        if (videoType == 0 || videoType == 2) {
            isOperateGenerateImage = true
            shareCourseManager?.let {
                it.initShareFreeData2(this, shareUrl, shareDataList, detailBean)
                //获取布局对应的分享图片
                it.loadImageCallback { data ->
                    shareBitmapList.forEach { bitmap ->
                        bitmap.recycle()
                    }
                    // The old bitmaps are recycled above before the list is replaced, so each
                    // callback leaves only the newest set in memory.
                    shareBitmapList.clear()
                    shareBitmapList.addAll(data)
                    isOperateGenerateImage = false
                }
            }
        } else {
            isOperateGenerateImage = true
            shareCourseManager?.let {
                it.initShareCostData2(this, shareUrl, shareDataList, detailBean, summaryInfoBean!!)
                it.loadImageCallback { data ->
                    shareBitmapList.forEach { bitmap ->
                        bitmap.recycle()
                    }
                    shareBitmapList.clear()
                    shareBitmapList.addAll(data)
                    isOperateGenerateImage = false
                }
            }
        }
        //两秒后判断是否正在生成图片
        handler.postDelayed({
            if (isOperateGenerateImage) {
                isOperateGenerateImage = false
            }
        }, 2000)
    }

    private fun isFreeCourse(detailBean: HomeVideoCourseBean): Boolean {
        if (detailBean.presentPrice.isNullOrEmpty()) {
            // A null original price counts as 0, so a course with no prices at all is treated as
            // free. For example, "" with "0.00" gives true.
            if ((detailBean.originalPrice?.toDouble() ?: 0.0) == 0.0) {
                return true
            }
        } else {
            if (detailBean.presentPrice?.toDouble() == 0.0) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycles the share bitmaps after the screen is gone, and cancels the progress job so it
        // stops working for a destroyed activity.
        shareBitmapList.forEach { it.recycle() }
        shareBitmapList.clear()
        mSmallProgressJob?.cancel()
    }

    private fun originalCourseSetViewGone() {
        findViewById<TextView>(R.id.tvTitle2).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle2Desc).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvScholarShip).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle3).visibility = View.GONE
        findViewById<TextView>(R.id.tvChallenge).visibility = View.GONE
        findViewById<View>(R.id.vDivider1).visibility = View.GONE
        findViewById<TextView>(R.id.tvCourseDay).visibility = View.GONE
        findViewById<View>(R.id.vDaySpeakDivider).visibility = View.GONE
    }

    private fun setViewAndEvent() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ConstraintLayout>(R.id.cltConfirm).setOnClickListener {
            detailCourseBean?.let {
                purchaseInfoBean?.let {
                    buyVideoCourse()
                } ?: run {
                    mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                }
            }
        }
    }
}
