package com.prirodex.xuetang.videoClass.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.manager.AliyunVideoPlayerManager
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {

    private var detailCourseBean: HomeVideoCourseBean? = null
    private var aliyunVideoPlayerManager: AliyunVideoPlayerManager? = null
    private var assumeRole: AssumeRoleBean? = null
    private var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null
    private var videoType: Int = 0
    private var expiredState: String = ""
    private val catalogList = ArrayList<CourseCatalogsBean>()
    private var currentCourseCatalogsBean: CourseCatalogsBean? = null


    private fun initCourseCatalogsView() {
        // With isScholarship "0" the day count and divider are hidden, though their text is still
        // set below.
        if (detailCourseBean?.isScholarship == "0") {
            findViewById<TextView>(R.id.tvContentsNum).visibility = View.GONE
            findViewById<View>(R.id.vDivider).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvContentsNum).text = "${detailCourseBean?.day}日课"
        findViewById<TextView>(R.id.tvContentsSpeak).text = "共${detailCourseBean?.classNumber}讲"
        detailCourseBean?.run {
            this.catalogs?.let { allCatalogsBeans ->//主目录 视频列表
                catalogList.clear()
                // Counts children across all top-level catalogs, so only the first child of the
                // whole course starts selected.
                var index = 0
                allCatalogsBeans.forEach { catalogs ->
                    if (!(catalogs.defaultCatalog == "1" && catalogs.title == "默认目录")) {
                        // itemType 0 marks a header row; children get itemType 1.
                        catalogList.add(CourseCatalogsBean().apply {
                            title = catalogs.title
                            itemType = 0
                        })
                    }
                    catalogs.children?.forEach { catalogs2 ->//二级目录
                        if (index == 0) {
                            catalogs2.selected = 1
                        }
                        index++
                        catalogs2.itemType = 1
                        catalogList.add(catalogs2)
                    }
                }
                aliyunVideoPlayerManager?.setCatalogDataList(catalogList)
                findViewById<RecyclerView>(R.id.rvCourseList).layoutManager =
                    LinearLayoutManager(this@PurchaseCourseDetailActivity)
                // The adapter is built only once; later calls reuse it and rely on
                // notifyDataSetChanged after catalogList is refilled.
                if (videoCourseContentsAdapter == null) {
                    videoCourseContentsAdapter =
                        VideoCourseContentsAdapter(catalogList, videoType)
                }
                findViewById<RecyclerView>(R.id.rvCourseList).adapter = videoCourseContentsAdapter
                videoCourseContentsAdapter?.notifyDataSetChanged()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePlayVideoEvent(courseCatalogsBean: CourseCatalogsBean) {
        // Lifecycle states are ordered, so this returns unless the screen is RESUMED; only the
        // foreground screen reacts to this event.
        if (lifecycle.currentState <= Lifecycle.State.STARTED) {//当前页面是否获取焦点
            return
        }
        // Recorded before the checks below, so the tapped item is kept even when playback cannot
        // start yet.
        currentCourseCatalogsBean = courseCatalogsBean
        if (aliyunVideoPlayerManager == null || assumeRole == null || courseCatalogsBean.video?.videoId == null) {
            return
        }
        // For videoType 2, expiredState "3" blocks playback with a toast; otherwise the cache
        // config is set up before the source.
        if (videoType == 2) {
            if (expiredState == "3") {
                ToastUtils.showShortFailed(mContext, "该视频已过期")
            } else {
                currentCourseCatalogsBean!!.run {
                    video?.videoId?.let {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        aliyunVideoPlayerManager?.initCacheConfig()
                        aliyunVideoPlayerManager?.initDataSource(assumeRole!!, it)
                    }
                }
            }
        } else {
            // For other types, lookAt "1" opens the buy-or-get dialog instead of playing.
            if (currentCourseCatalogsBean?.lookAt!! == "1") {
                showBuyOrGetDialog(detailCourseBean!!)
            } else {
                currentCourseCatalogsBean!!.run {
                    video?.videoId?.let {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                        aliyunVideoPlayerManager?.initDataSource(assumeRole!!, it)
                    }
                }
            }

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun careStateChange(ebMomentStatus: EBMomentStatus) {
        // Only type 0 events change the follow state; other types are ignored.
        if (ebMomentStatus.type == 0) {//关注 取消
            // Any nonzero focusStatus counts as followed.
            if (ebMomentStatus.focusStatus != 0) {
                detailCourseBean?.userInfo?._care = 1
                setCareStateView(true)
            } else {
                detailCourseBean?.userInfo?._care = 0
                setCareStateView(false)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        aliyunVideoPlayerManager?.onConfigurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        aliyunVideoPlayerManager?.onWindowFocusChanged(hasFocus)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        aliyunVideoPlayerManager?.onSaveInstanceState(outState)
    }

    private fun restoreSaveInstance(savedInstanceState: Bundle?) {
        // Does nothing until the player manager exists.
        if (aliyunVideoPlayerManager != null) {
            aliyunVideoPlayerManager?.restoreSaveInstance(savedInstanceState)
        }
    }




}
