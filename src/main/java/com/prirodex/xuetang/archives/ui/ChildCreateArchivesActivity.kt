/*
 * Shows a child's archive as one long scrolling page split into five sections, keeps a tab bar and
 * the scroll position in step both ways, and lets the user download and share the archive as a
 * file. initData asks the presenter for the child's details and for four section lists. The
 * presenter answers through loadChildInfo and loadData, which fill the basic-info views and the
 * RecyclerViews or show empty placeholders, and paint watermark backgrounds. The tabClickLock and
 * scrollviewFlag fields coordinate tab taps with the scroll listener, so a smooth scroll started
 * by a tap does not re-select tabs on the way. The send button checks permissions, asks the
 * presenter for a file link, downloads it one request at a time and posts a message to a
 * main-looper handler that shares the file.
 */
package com.prirodex.xuetang.archives.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.taobao.windvane.config.GlobalConfig
import android.text.TextUtils
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildArchivesTabListAdapter
import com.prirodex.xuetang.archives.bean.ChildArchivesDetailBean
import com.prirodex.xuetang.archives.bean.ChildArchivesDetailParent
import com.prirodex.xuetang.archives.bean.ContentNew
import com.prirodex.xuetang.archives.presenter.ChildCreateArchivesPresenter
import com.prirodex.xuetang.archives.ui.iview.ChildCreateArchivesView
import com.prirodex.xuetang.archives.view.WaterMarkBg
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.network.download.DownLoadUtils
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.databinding.ActivityChildCreateArchivesBinding
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

import java.io.File

class ChildCreateArchivesActivity :
    BaseBindingActivity<ChildCreateArchivesPresenter, ActivityChildCreateArchivesBinding>(),
    ChildCreateArchivesView {
    /**
     * Tab titles in display order; index i is the tab position handled by onTabSelect and the
     * scroll listener, where 0 is the top of the page and 1 to 4 map to clAward, clGrade, clTrain
     * and clActive.
     */
    private val titles =
        mutableListOf<String?>("基本信息", "获奖", "成绩", "培训", "活动")

    /**
     * Read from the "childId" extra in initData; the !! uses in initData and checkPermission throw
     * if the starting intent lacks it.
     */
    private var mChildId: String? = null

    /**
     * Cached in initData; the back-to-top button shows once scrollY reaches twice this value, e.g.
     * 3840 for a 1920-pixel screen.
     */
    private var screenHeight = 0
   /**
    * Share title, set by setChildBaseView to the child's name (or empty) plus a fixed suffix, and
    * passed to the share call in handler.
    */
   private var childName = ""
   /**
    * Local path from the download callback, read by handler when message 0 arrives.
    */
   private var downLoadFileStr = ""
   /**
    * Built once in initData, before any WaterMarkBg is created in loadData or setChildBaseView.
    */
   private var waterMarkStr = ""

   /**
    * Set on every tab selection; while true the scroll listener does not change the selected tab,
    * it only checks whether the tapped section has been reached, and then clears the lock.
    */
   private var tabClickLock = false
    /**
     * onTabSelect only starts a smooth scroll while this is false; the scroll listener holds it
     * true for the whole callback, including while it assigns currentTab, and resets it at the
     * end.
     */
    private var scrollviewFlag = false

    /**
     * Stops a second download from starting while one runs; set in loadChildInfoPdf and cleared in
     * the download callback on both success and failure.
     */
    private var isOperatingDownLoad = false

    /**
     * Created on the first send tap and reused afterwards.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Last scrollY seen by the scroll listener; judgeTabClickToScroll compares it with the maximum
     * scroll distance to tell whether the page already sits at the bottom.
     */
    private var scrollviewY = 0

    /**
     * Bound to the main looper, so the share call runs on the UI thread whatever thread sends
     * message 0; no other message code is handled.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                0 -> WxShareUtils.shareFile(mContext, File(downLoadFileStr),
                    childName, ShareNewBean.SHARE_MEDIA.WEIXINS)
            }
        }
    }

    override fun createPresenter(): ChildCreateArchivesPresenter {
        return ChildCreateArchivesPresenter(this)
    }

    /**
     * getWaterMarkStr runs first so waterMarkStr is ready before any presenter callback builds a
     * watermark background.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getWaterMarkStr()
        screenHeight = ScreenUtils.getScreenHeight(mContext)
        mBinding.header.topMenuTitle.text = "孩子档案"

        val tabEntity: ArrayList<CustomTabEntity?> = ArrayList()
        for (i in titles.indices) tabEntity.add(
           TabEntity(
                titles[i], 0, 0
            )
        )
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setTabData(tabEntity)
        findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = 0

        mChildId = intent.getStringExtra("childId")

        // Requests list types 2 through 5 (the end is exclusive); each is answered by a loadData
        // call with the same type.
        val totalType = 6
        for (i in 2 until totalType) {
            mPresenter?.loadTabList(i, mChildId!!)
        }
        mPresenter.loadChildInfo(mChildId!!)
        // Hidden by the first loadData call to arrive, whichever type it carries; loadChildInfo
        // does not hide it.
        showLoading()
        initListener()

    }

    override fun initListener() {
        super.initListener()
        mBinding.imvBackTop.setOnClickListener {
            mBinding.nvsScrollView.smoothScrollTo(0, 0)
        }
        mBinding.header.topMenuLeft.setOnClickListener { onBackPressed() }
        mBinding.tvSend.setOnClickListener {
            // Rapid repeated taps are dropped so only one permission request starts at a time.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            checkPermission()
        }
        mBinding.tlTabTitle.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabClickLock = true
                if (!scrollviewFlag) {
                    when (position) {
                        0 -> mBinding.nvsScrollView.smoothScrollTo(0, 0)
                        1 -> judgeTabClickToScroll(mBinding.clAward)
                        2 -> judgeTabClickToScroll(mBinding.clGrade)
                        3 -> judgeTabClickToScroll(mBinding.clTrain)
                        4 -> judgeTabClickToScroll(mBinding.clActive)
                    }
                }
                scrollviewFlag = false
            }

            override fun onTabReselect(position: Int) {}
        })

        // While tabClickLock is set, the callback only checks whether the tapped section is
        // reached; otherwise it selects the tab whose section contains scrollY, e.g. with
        // clAward.top 800 and clGrade.top 1500, scrollY 1000 selects tab 1.
        mBinding.nvsScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollviewFlag = true
                val currentTab = mBinding.tlTabTitle.currentTab
                scrollviewY = scrollY
                getScrollMaxDistance()
                if (tabClickLock) {
                    // At the very top the lock is released only if tab 0 was the one tapped;
                    // passing through 0 on the way to another section keeps it.
                    if (scrollY == 0) {
                        if (currentTab == 0) {
                            tabClickLock = false
                        }
                    } else {
                        when (currentTab) {
                            1 -> judgeScrollCancelTabClickLock(mBinding.clAward, scrollY)
                            2 -> judgeScrollCancelTabClickLock(mBinding.clGrade, scrollY)
                            3 -> judgeScrollCancelTabClickLock(mBinding.clTrain, scrollY)
                            4 -> judgeScrollCancelTabClickLock(mBinding.clActive, scrollY)
                        }
                    }
                } else {
                    if (scrollY < mBinding.clAward.top) {
                        if (currentTab != 0) {
                            mBinding.tlTabTitle.currentTab = 0
                        }
                    } else if (scrollY >= mBinding.clAward.top && scrollY < mBinding.clGrade.top) {
                        if (currentTab != 1) {
                            mBinding.tlTabTitle.currentTab = 1
                        }
                    } else if (scrollY >= mBinding.clGrade.top && scrollY < mBinding.clTrain.top) {
                        if (currentTab != 2) {
                            mBinding.tlTabTitle.currentTab = 2
                        }
                    } else if (scrollY >= mBinding.clTrain.top && scrollY < mBinding.clActive.top) {
                        if (currentTab != 3) {
                            mBinding.tlTabTitle.currentTab = 3
                        }
                    } else if (scrollY >= mBinding.clActive.top) {
                        if (currentTab != 4) {
                            mBinding.tlTabTitle.currentTab = 4
                        }
                    }
                }

                // Threshold is two screen heights of scroll, checked on every scroll change.
                if (scrollY >= screenHeight * 2) {
                    mBinding.imvBackTop.visibility = View.VISIBLE
                } else {
                    mBinding.imvBackTop.visibility = View.GONE
                }
                scrollviewFlag = false
            })


    }

    /**
     * Called once per list type, in whatever order answers arrive; a non-empty list goes to a
     * fresh adapter, an empty one swaps the RecyclerView for its empty placeholder, and each call
     * rebuilds all four section watermarks.
     */
    override fun loadData(type: Int, data: List<ContentNew>) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            when (type) {
                2 -> setTabAdapterData(data, mBinding.rvAward)
                3 -> setTabAdapterData(data, mBinding.rvGrade)
                4 -> setTabAdapterData(data, mBinding.rvTrain)
                5 -> setTabAdapterData(data, mBinding.rvActive)
            }
        } else {
            when (type) {
                2 -> {
                    mBinding.rvAward.visibility = View.GONE
                    mBinding.llEmptyAward.visibility = View.VISIBLE
                }
                3 -> {
                    mBinding.rvGrade.visibility = View.GONE
                    mBinding.llEmptyGrade.visibility = View.VISIBLE
                }
                4 -> {
                    mBinding.rvTrain.visibility = View.GONE
                    mBinding.llEmptyTrain.visibility = View.VISIBLE
                }
                5 -> {
                    mBinding.rvActive.visibility = View.GONE
                    mBinding.llEmptyActive.visibility = View.VISIBLE
                }
            }
        }
        mBinding.clAward.background = WaterMarkBg(
            mBinding.clAward,
            this,
            waterMarkStr,
            -30,
            18
        )
        mBinding.clGrade.background = WaterMarkBg(
            mBinding.clGrade,
            this,
            waterMarkStr,
            -30,
            18
        )
        mBinding.clTrain.background = WaterMarkBg(
            mBinding.clTrain,
            this,
            waterMarkStr,
            -30,
            18
        )
        mBinding.clActive.background = WaterMarkBg(
            mBinding.clActive,
            this,
            waterMarkStr,
            -30,
            18
        )
    }

    /**
     * A null response or null data leaves the basic-info views as laid out.
     */
    override fun loadChildInfo(detailBean: ChildArchivesDetailParent?) {
        if (detailBean?.data != null) {
            setChildBaseView(detailBean?.data!!)
        }
    }

    /**
     * The download link arrives in msg; an empty link, or a download already in progress, only
     * hides the loading view.
     */
    override fun loadChildInfoPdf(data: ResultData?) {
        if (null != data) {
            if (!StringUtil.isEmpty(data.msg) && !isOperatingDownLoad) {
                isOperatingDownLoad = true
                downLoadFile(data.msg)
            } else {
                hideLoading()
            }
        } else {
            hideLoading()
        }
    }


    companion object {
        /**
         * Puts the id under "childId", the key initData reads.
         */
        fun startAction(context: Context, mChildId: String) {
            val intent = Intent()
            intent.putExtra("childId", mChildId)
            intent.setClass(
                context,
                ChildCreateArchivesActivity::class.java
            )
            context.startActivity(intent)
        }
    }


    /**
     * Drops a pending share message so it does not run after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    //获取最大可滚动距离
    private fun getScrollMaxDistance(): Int {
        // Content height minus viewport height, e.g. 3000 - 1800 = 1200; a section whose top is
        // beyond this cannot be scrolled to the top of the viewport.
        return mBinding.llData.height - mBinding.nvsScrollView.height
    }

    //点击tab 进行智能滚动
    private fun judgeTabClickToScroll(layoutTab: View) {
        // If the section's top is reachable, scroll to it; otherwise scroll toward it (the view
        // stops at the bottom) unless already at the bottom, where no further scroll callback
        // would come to clear the lock, so it is cleared now. Example: max 1200, clActive.top
        // 1600, scrollviewY 1200 clears the lock.
        val scrollMaxDistance: Int = getScrollMaxDistance()
        if (layoutTab.top <= scrollMaxDistance) {
            mBinding.nvsScrollView.smoothScrollTo(0, layoutTab.top)
        } else {
            if (scrollviewY != scrollMaxDistance) {
                mBinding.nvsScrollView.smoothScrollTo(0, layoutTab.top)
            } else {
                tabClickLock = false
            }
        }
    }

    //解除tablock
    private fun judgeScrollCancelTabClickLock(layoutTab: View, scrollY: Int) {
        // Releases the lock when the scroll lands exactly on a reachable section top, or reaches
        // the bottom for a section that cannot reach the top; both tests use exact equality.
        val scrollMaxDistance: Int = getScrollMaxDistance()
        if (layoutTab.top <= scrollMaxDistance && layoutTab.top == scrollY) {
            tabClickLock = false
        } else if (scrollMaxDistance == scrollY) {
            tabClickLock = false
        }
    }

    /**
     * Builds a new adapter and layout manager on each call; vertical scrolling is turned off in
     * the list so the outer NestedScrollView does all scrolling.
     */
    private fun setTabAdapterData(data: List<ContentNew>?, rv: RecyclerView) {
        val adapter =
            ChildArchivesTabListAdapter(ArrayList())
        val layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(GlobalConfig.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        adapter.setNewData(data)
    }

    /**
     * Watermark is nick_name plus the last four characters of user_number, or the whole number
     * when it has four or fewer, e.g. "A1234567" gives nick_name + "4567"; a null number counts as
     * empty.
     */
    private fun getWaterMarkStr() {
        var user_number = UserInfoUtil.getUserInfo().user_number
        if (user_number == null) {
            user_number = ""
        }
        waterMarkStr = if (user_number.length > 4) {
            val nick_name = UserInfoUtil.getUserInfo().nick_name
            val substring =
                user_number.substring(user_number.length - 4, user_number.length)
            nick_name + substring
        } else {
            UserInfoUtil.getUserInfo().nick_name + user_number
        }
    }

    /**
     * The callback touches UI only while the activity is alive; on success it stores the path and
     * posts message 0, on an empty result it shows a failure toast.
     */
    private fun downLoadFile(url: String) {
        DownLoadUtils.downFile(url) { s ->
            if (!isFinishing && !isDestroyed) {
                if (!StringUtil.isEmpty(s)) {
                    hideLoading()
                    downLoadFileStr = s!!
                    handler.sendEmptyMessage(0)
                } else {
                    hideLoading()
                    ToastUtils.showShortFailed(this@ChildCreateArchivesActivity, "下载分享文件失败")
                }
            }
            isOperatingDownLoad = false
        }
    }

    /**
     * On API 30 and above the storage grant is not enough: without all-files access the settings
     * screen opens and nothing loads, so the user must tap send again after granting it.
     */
    private fun checkPermission() {
        //初始化rxPermissions
        if (rxPermissions == null) rxPermissions = RxPermissions(this)

        //请求权限
        rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe { granted ->
            if (granted) {
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        //请求管理所有文件的权限
                        startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                    } else {
                        showLoading()
                        mPresenter.getChildInfoPdf(mChildId!!)
                    }
                } else {
                    showLoading()
                    mPresenter.getChildInfoPdf(mChildId!!)
                }
            } else {
                ToastUtils.showShortFailed(GlobalConfig.context, "请开启权限后操作")
            }
        }
    }

    /**
     * Fields that are null or empty leave their views untouched; sex "1" and "2" map to fixed
     * labels and any other value leaves the text as is.
     */
    private fun setChildBaseView(childArchivesDetailBean: ChildArchivesDetailBean) {
        childName = (childArchivesDetailBean.name?:"") + "的档案"
        if (!TextUtils.isEmpty(childArchivesDetailBean.headImage)) {
            GlideUtils.loadImage(mContext, childArchivesDetailBean.headImage, mBinding.ivChildHead)
        }
        if (!childArchivesDetailBean.nickName.isNullOrEmpty()) {
            mBinding.tvChildSmallNameContent.text = childArchivesDetailBean.nickName
        }
        if (!childArchivesDetailBean.sex.isNullOrEmpty()) {
            if (childArchivesDetailBean.sex == "1") {
                mBinding.tvChildSexContent.text = "男"
            } else if (childArchivesDetailBean.sex == "2") {
                mBinding.tvChildSexContent.text = "女"
            }
        }

        if (childArchivesDetailBean.birthday != null) {
            // A birthday of 0 is skipped; other values are formatted as milliseconds with the
            // given pattern.
            if (childArchivesDetailBean.birthday == null || childArchivesDetailBean.birthday!=0L) {
                mBinding.tvChildBirthdayContent?.text = TimeUtil.formatDataWithMillons("yyyy年MM月dd日",childArchivesDetailBean.birthday?:0)
            }

        }

        if (!childArchivesDetailBean.lunarBirthday.isNullOrEmpty()) {
            mBinding.tvChildBirthdayContent2.text = childArchivesDetailBean.lunarBirthday
        }
        if (!childArchivesDetailBean.educationId.isNullOrEmpty()) {
            mBinding.tvChildEducationContent.text = childArchivesDetailBean.educationId
        }
        if (!childArchivesDetailBean.schoolName.isNullOrEmpty()) {
            mBinding.tvChildReadSchoolContent.text = childArchivesDetailBean.schoolName
        }

        // Grade and class text is learnStageName (or empty) followed by whichever of gradeName and
        // className are present; when both are empty the view is not set.
        if (!childArchivesDetailBean.gradeName.isNullOrEmpty() && !childArchivesDetailBean.className.isNullOrEmpty()) {
            mBinding.tvChildGradeClassContent.text = "${childArchivesDetailBean.learnStageName ?: ""}" +
                    "${childArchivesDetailBean.gradeName}${childArchivesDetailBean.className}"
        } else if (!childArchivesDetailBean.gradeName.isNullOrEmpty() && childArchivesDetailBean.className.isNullOrEmpty()) {
            mBinding.tvChildGradeClassContent.text = "${childArchivesDetailBean.learnStageName ?: ""}" +
                    childArchivesDetailBean.gradeName
        } else if (childArchivesDetailBean.gradeName.isNullOrEmpty() && !childArchivesDetailBean.className.isNullOrEmpty()) {
            mBinding.tvChildGradeClassContent.text = "${childArchivesDetailBean.learnStageName ?: ""}" +
                    childArchivesDetailBean.className
        }

        if (!childArchivesDetailBean.identityCardNum.isNullOrEmpty()) {
            mBinding.tvChildIdentityContent.text = childArchivesDetailBean.identityCardNum
        }
        if (!childArchivesDetailBean.registeredResidence.isNullOrEmpty()) {
            mBinding.tvChildResidenceContent.text = childArchivesDetailBean.registeredResidence
        }
        if (!childArchivesDetailBean.studyPlace.isNullOrEmpty()) {
            mBinding.tvChildStudyLocationContent.text = childArchivesDetailBean.studyPlace
        }
        if (!childArchivesDetailBean.fatherName.isNullOrEmpty()) {
            mBinding.tvFatherContent.text = childArchivesDetailBean.fatherName
        }
        if (!childArchivesDetailBean.fatherWork.isNullOrEmpty()) {
            mBinding.tvChildWorkContent.text = childArchivesDetailBean.fatherWork
        }
        if (!childArchivesDetailBean.fatherPhone.isNullOrEmpty()) {
            mBinding.tvChildFatherLinkContent.text = childArchivesDetailBean.fatherPhone
        }
        if (!childArchivesDetailBean.motherName.isNullOrEmpty()) {
            mBinding.tvMotherContent.text = childArchivesDetailBean.motherName
        }
        if (!childArchivesDetailBean.motherWork.isNullOrEmpty()) {
            mBinding.tvChildMotherContent.text = childArchivesDetailBean.motherWork
        }
        if (!childArchivesDetailBean.motherPhone.isNullOrEmpty()) {
            mBinding.tvChildMotherLinkContent.text = childArchivesDetailBean.motherPhone
        }

        // Basic-info watermark is built here, after waterMarkStr was set in initData.
        mBinding.clBase.background = WaterMarkBg(
            mBinding.clBase,
            this,
            waterMarkStr,
            -30,
            18
        )
    }
}
