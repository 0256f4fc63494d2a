package com.prirodex.xuetang.videoClass.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.DlgTipNextOperate
import com.prirodex.xuetang.common.webview.JSHandler
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.RichTextUtil
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import org.greenrobot.eventbus.Subscribe

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {

    private var courseId: String = ""
    private var isUpdateFlower = false // 微信分享成功，返回页面时领取花朵

    private var detailCourseBean: HomeVideoCourseBean? = null
    private var purchaseInfoBean: PurchaseInfoBean? = null//用来判断用户是否已经购买该课程

    private var currentShowPosition = 0// 0--课程介绍，1--课程目录

    private var currentCourseCatalogsBean: CourseCatalogsBean? = null//当前所观看的课程目录
    val catalogList: ArrayList<CourseCatalogsBean> = ArrayList()//课程目录内容数据
    private var dlgTipNextOperate: DlgTipNextOperate? = null//试看结束后提示去上课或者购买课程的弹框
    private var isReetry = false//用来判断是否是从后台切换到前台运行的
    private var dialogMarginLeft = 0//弹框距离屏幕左右边水平的距离
    var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null

    companion object

    private fun upLoadPlayerProgress(minius: Int, isFirstUpdate: Boolean = false) {
        // Nothing is reported until a catalog entry is being watched; missing ids and video fields
        // are sent as empty strings.
        currentCourseCatalogsBean?.let {
            val videoCourseId = it.videoCourseId ?: ""
            val video = it.video
            val videoUrl = video?.videoTime
            val moduleId = it.id ?: ""
            val pauseTime = minius.toString()
            // The first report sends "0" here; every later report sends "30".
            val pauseY = if (isFirstUpdate) "0" else "30"

            mPresenter?.upLoadVideoProgress(videoCourseId, moduleId, pauseTime, pauseY, videoUrl
                    ?: "")
        }

    }

    /**
     * 试看结束后，根据购买状态提示去上课或者去购买/领取
     */
    private fun operateAuditionFinished() {
        // 弹框正在显示时不重复弹出
        if (dlgTipNextOperate?.dialog?.isShowing == true) {
            return
        }
        if (purchaseInfoBean != null) {
            if (purchaseInfoBean!!.isPurchase == "1") {
                // A new dialog is built only when none exists or the previous one was dismissed,
                // so a hidden but live dialog is not replaced.
                if (dlgTipNextOperate == null || dlgTipNextOperate?.isDismiss == true) {
                    dlgTipNextOperate = DlgTipNextOperate()
                            .setTitle("试看已结束，去上课")
                            .setConfirmTitle("去上课")
                            .setMarginLeftRight(dialogMarginLeft)
                            .setCallback {
                                // A course with isScholarship "1" opens the challenge detail page
                                // instead of replaying here.
                                if (detailCourseBean?.isScholarship == "1") {
                                    ChallengeCourseDetailActivity.startAction(mContext, detailCourseBean?.id
                                            ?: "")
                                } else {
                                    setNestScrollMarginBottom()
                                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).rePlay()
                                    // After replay, the introduction tab is switched to the
                                    // catalog.
                                    if (currentShowPosition == 0) {
                                        changeIntroduceCatalog(false)
                                    }
                                }
                            }
                    dlgTipNextOperate?.show(supportFragmentManager)
                }
            } else {
                val buyOrGetString = getBuyOrGetString(detailCourseBean!!)
                // "去购买" gives "请购买"; any other label gives "请领取".
                val tipString = if (buyOrGetString == "去购买") "请购买" else "请领取"
                if (dlgTipNextOperate == null || dlgTipNextOperate?.isDismiss == true) {
                    dlgTipNextOperate = DlgTipNextOperate()
                            .setTitle("试看已结束，$tipString")
                            .setConfirmTitle(buyOrGetString)
                            .setMarginLeftRight(dialogMarginLeft)
                            .setCallback {
                                // Confirming re-requests purchase info rather than acting
                                // directly.
                                mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                            }
                    dlgTipNextOperate?.show(supportFragmentManager)
                }
            }
        } else {
            // With no purchase info yet, no dialog is shown; it is requested instead.
            mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次切换进来，隐藏dialog重新恢复
        dlgTipNextOperate?.dismiss()

        if (isUpdateFlower) {
            // Cleared before the call so one share claims flowers only once.
            isUpdateFlower = false
            GetFlowerUtil.forwardGetFlower(this, courseId, 2)
        }
    }


    override fun onPause() {
        super.onPause()
        // Marks that the next return to this page comes after leaving it.
        isReetry = true
    }


    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        // Only sets a flag; the flower reward is claimed at the next onResume.
        isUpdateFlower = true
    }

    private fun initTabViewPager2(detailBean: HomeVideoCourseBean) {
        // Hidden first; changeIntroduceCatalog below decides which panel becomes visible.
        findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llIntroduce).setOnClickListener {
            changeIntroduceCatalog(true)
        }

        findViewById<LinearLayout>(R.id.llCatalog).setOnClickListener {
            changeIntroduceCatalog(false)
        }
        // An unpurchased course that was on the catalog tab falls back to the introduction; every
        // other case, including unknown purchase state, opens the catalog.
        if (purchaseInfoBean?.isPurchase == "0" && currentShowPosition == 1) {
            changeIntroduceCatalog(true)
        } else {
            changeIntroduceCatalog(false)
        }
    }


    /**
     * true selects position 0, the introduction; false selects position 1, the catalog. Underlines
     * use INVISIBLE so the tab row keeps its layout. Each switch reloads that tab's content.
     */
    private fun changeIntroduceCatalog(introduceShow: Boolean) {
        if (introduceShow) {
            currentShowPosition = 0
            findViewById<View>(R.id.vIntroduce).visibility = View.VISIBLE
            findViewById<View>(R.id.vCatalogs).visibility = View.INVISIBLE
            findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvIntroduce).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvIntroduce).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tvCatalogs).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tvCatalogs).typeface = Typeface.DEFAULT
            findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.GONE
            initWebIntroduce()
        } else {
            currentShowPosition = 1
            findViewById<View>(R.id.vIntroduce).visibility = View.INVISIBLE
            findViewById<View>(R.id.vCatalogs).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.GONE
            findViewById<TextView>(R.id.tvIntroduce).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvCatalogs).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvIntroduce).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tvCatalogs).setTextColor(Color.parseColor("#333333"))
            findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.VISIBLE
            initCourseCatalogsView()
        }
    }


    /**
     * 图文混排展示课程介绍
     */
    private fun initWebIntroduce() {
        // Posted to run after pending view work, reading detailCourseBean at run time.
        findViewById<WebView>(R.id.wbIntroduce).post {
            val newContent = RichTextUtil.getNewData(detailCourseBean?.content)
            JSHandler.loadRichText2(findViewById<WebView>(R.id.wbIntroduce), newContent)
        }
    }

}
