/*
 * Shows a user's profile page with avatar, background, counts, children, followed schools and
 * units, and learning statistics. A MainPagerPresenter does the requests and publishes each result
 * through its own LiveData. initLiveData observes each of these, and loading runs as a chain: the
 * first resume or a pull-to-refresh requests the user aggregate, and its observer fills the header
 * and asks for children, platform counts and sync permission. Each of those observers then asks
 * for the next piece. EventBus subscribers only raise flags, and onResume clears each raised flag
 * and repeats the matching request, so other screens' changes appear when this page returns to the
 * front.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointDetail
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.dialog.ShareFlowerDialogFragment
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.flower.util.FlowerInviteFriend
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.LearnOrConsultEvent
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.mainPage.adapter.ChildArchivesAdapter
import com.prirodex.xuetang.mainPage.adapter.ChildCurrentReadSchoolAdapter
import com.prirodex.xuetang.mainPage.adapter.MyChildArchivesAdapter
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.ChildCurrentReadSchoolBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.mainPage.bean.RefreshMessageChange
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.user.ui.activity.AddChildActivity
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.FollowSchoolAndOrganActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import kotlinx.android.synthetic.main.fragment_main_pager_parent.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Profile page fragment. Every presenter call uses a safe call, so with a null presenter (see
 * createPresenter) no data loads and no observer is attached.
 */
class MainPagerParentFragment : BaseKotlinFragment<MainPagerPresenter>() {


    companion object {
        const val USER_ID = "USER_ID"

        /**
         * Puts the user id and the school-parent flag into the arguments bundle, which
         * initDeliverParam reads back in initData.
         */
        fun getInstance(userId: String, isSchoolParent: Boolean = false): MainPagerParentFragment {
            val fragment = MainPagerParentFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putBoolean("isSchoolParent",isSchoolParent)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A call with only a user id resolves to this overload, since Kotlin prefers the candidate
         * that needs no default value. The school-parent flag is then absent from the bundle and
         * initDeliverParam reads it as false.
         */
        fun getInstance(userId: String): MainPagerParentFragment {
            val fragment = MainPagerParentFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Last user aggregate from the server. It is null until the first result arrives, and later
     * role checks and request parameters read it.
     */
    private var mainPageUserInfo: MainPageUserInfo? = null

    //默认状态 false 不刷新
    private var isNeedRefreshState = false
    /**
     * Each flag is raised by an EventBus subscriber, then read and cleared in onResume so that its
     * request runs once per raised flag.
     */
    private var isRefreshTeacherJoinNum = false
    private var isRefreshRecommendNum = false
    private var isRefreshSchoolNum = false
    private var isNeedRefreshCare = false
    private var isNeedRefreshPublish = false
    private var isRefreshMessage = false

    /**
     * Id of the user whose page this is, taken from the arguments. Most requests and navigation
     * use it, and comparing it with the stored login id decides whether this is the viewer's own
     * page.
     */
    var userId = ""
    /**
     * True for 500 ms after the share button is pressed, so taps in that window are ignored.
     */
    private var shareButtonState = false
    private var permissions: RxPermissions? = null
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Pixel margins converted once in initTopLayout. setParentShowView reuses the larger one for
     * the school block's top margin and the header's bottom padding.
     */
    private var identityChangeMarginMax = 0
    private var identityChangeMarginMin = 0
    private var isSchoolParentStatus = false
    /**
     * Compared against the loaded care state in getNeedRefreshPosition. It stays -1 in this class.
     */
    private var initCareState = -1
    /**
     * Default role id from the latest aggregate, passed to the content-list screens opened from
     * the school, platform and study blocks.
     */
    private var currentIdentityId = 0
    /**
     * Set true by setParentShowView. Until then, taps on the fan and follow counts and titles do
     * nothing.
     */
    private var fanFollowClick = false

    /**
     * Every child returned by the server. The red-point code updates these objects in place, and
     * setExistChild splits them into the two lists below.
     */
    private val mChildList = arrayListOf<MineOrFriendChild>()
    private val mChildReadSchoolList = arrayListOf<ChildCurrentReadSchoolBean>()
    /**
     * These fields hold the child last tapped. The role result observer reads childBean and
     * targetUserId once the permission check for that tap comes back.
     */
    private var currentChildId = ""
    private var childBean: ChildBean? = null
    private var isClickChildOperating = false


    private var targetUserId = ""

    /**
     * Computed in initTopLayout but not read anywhere in this class.
     */
    private var otherLookAddWidth = 0

    private var mInviteFriend: FlowerInviteFriend? = null

    /**
     * Together with clearMsgOrgPosition, the school row whose message is being cleared.
     * clearChildReadSchoolLD matches rows by this id and then decides between opening that
     * school's page and showing the invite dialog.
     */
    var clearMsgOrgId: String? = ""
    var clearMsgOrgPosition = 0

    /**
     * Children with type "1" go to myChildList, shown in rvTopContent, and type "2" to
     * relativeChildList, shown in rvRelativeChild. Both are rebuilt on every child list result.
     */
    private var myChildList = arrayListOf<MineOrFriendChild>()
    private var relativeChildList = arrayListOf<MineOrFriendChild>()

    /**
     * The invite helper is created and its callback registered before anything else, so it is
     * ready when the invite dialog's right button asks for share images. The init steps then read
     * arguments, size the header, set visibility, attach observers and attach listeners, in that
     * order.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mInviteFriend = FlowerInviteFriend()
        // When the invite images are rendered, they are shown in a share dialog sized 400 by 600
        // and attached at the bottom.
        mInviteFriend?.registerCallBack(object : FlowerInviteFriend.ViewToBitmapCallBack {
            override fun onSuccess(bitmap: ArrayList<Bitmap>) {
                ShareFlowerDialogFragment().setBitmapList(bitmap)
                    .setShareDialogBottom(true)
                    .setInvitationContent("", 1)
                    .setShareDialogWidth(400)
                    .setShareDialogHeight(600)
                    .show(parentFragmentManager)
            }
        })
        initDeliverParam()
        initTopLayout()
        initLayoutHideShow()
        initLiveData()
        initListener()
    }

    /**
     * The arguments are read here, before any request, because every request and listener below
     * uses userId.
     */
    private fun initDeliverParam() {
        // Without arguments, userId stays empty and the school-parent flag stays false.
        arguments?.run {
            userId = this.getString(USER_ID) ?: ""
            isSchoolParentStatus = this.getBoolean("isSchoolParent", false)
        }

        permissions = RxPermissions(this)

        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        screenHeight = ScreenUtils.getScreenHeight(requireContext())
    }

    /**
     * Places the header views below the status bar using fixed dp offsets converted to pixels for
     * this screen.
     */
    private fun initTopLayout() {
        val statusHeight = ScreenUtils.getStatusBarHeight(mContext)
        // This local value replaces the field of the same name for the rest of this method.
        val screenWidth = ScreenUtils.getScreenWidth(mContext)

        identityChangeMarginMax = ScreenUtils.dip2px(mContext, 15f)
        identityChangeMarginMin = ScreenUtils.dip2px(mContext, 5f)

        // The top row's top padding is the status bar height plus 15 dp, so the row starts below
        // the status bar.
        val identityChangeLayoutMax = statusHeight + identityChangeMarginMax

        val fanFollowLeftMax = ScreenUtils.dip2px(mContext, 17f)
        val fanFollowRightMax = ScreenUtils.dip2px(mContext, 107f)
        val fanFollowBottomMax = ScreenUtils.dip2px(mContext, 9f)


        val userLayoutTopMax = ScreenUtils.dip2px(mContext, 85f)

        val defaultTopLayoutHeight = ScreenUtils.dip2px(mContext, 430f)

        // Runs once, right after its declaration. It changes layout params in place before the
        // first layout pass, so no requestLayout call is made.
        fun initTopLayout2Header() {
            val userLayoutParam = ctlTopParent.layoutParams as LinearLayout.LayoutParams
            userLayoutParam.topMargin = ScreenUtils.dip2px(context, 56f) + statusHeight
            otherLookAddWidth = ScreenUtils.dip2px(context, 24f)

            llTopLayout.setPadding(
                fanFollowLeftMax, identityChangeLayoutMax,
                fanFollowRightMax, fanFollowBottomMax
            )


            val userLayoutParam2 = flParentBigHeader.layoutParams as ConstraintLayout.LayoutParams
            userLayoutParam2.topMargin = userLayoutTopMax + statusHeight


            val topLayoutChangeHeight = ScreenUtils.dip2px(mContext, 18f) + statusHeight
            val ivToLeftAndRightChangeHeight = ScreenUtils.dip2px(mContext, 17.5f) + statusHeight

            val backIconParam = ivBackIcon.layoutParams as ConstraintLayout.LayoutParams
            backIconParam.topMargin = topLayoutChangeHeight

            val moreFunctionParam =
                ivMoreFunction.layoutParams as ConstraintLayout.LayoutParams
            moreFunctionParam.topMargin = ivToLeftAndRightChangeHeight

            val editInfoParam =
                tvUserEdit.layoutParams as ConstraintLayout.LayoutParams
            editInfoParam.topMargin = ivToLeftAndRightChangeHeight

            val attentionParam =
                ivAddFollow.layoutParams as ConstraintLayout.LayoutParams
            attentionParam.topMargin = ivToLeftAndRightChangeHeight

            val vClickParam = vClick.layoutParams as FrameLayout.LayoutParams
            // The tap area is 430 dp minus the screen width plus the status bar. For example, at
            // density 3 with a 1080 px screen and a 72 px status bar: 1290 - 1080 + 72 = 282 px.
            vClickParam.height = defaultTopLayoutHeight - screenWidth + statusHeight
        }

        initTopLayout2Header()

    }

    /**
     * The back arrow appears only when the fragment sits in UserMainPagerActivity, and there it
     * closes the activity. In any other host it is removed from layout.
     */
    private fun initLayoutHideShow() {
        val mActivity = requireActivity()
        if (mActivity is UserMainPagerActivity) {
            ivBackIcon.visibility = View.VISIBLE
            ivBackIcon.setOnClickListener {
                requireActivity().finish()
            }
        } else {
            ivBackIcon.visibility = View.GONE
        }
    }


    private fun initListener() {


        // Both the avatar and the background go through checkPermission. Type 1 picks a new
        // avatar, and any other type picks a new background.
        ivBigHeader.setOnClickListener {
            checkPermission(1)
        }
        // Taps during the 500 ms after a share are ignored, so a double tap opens only one share
        // dialog.
        ivMoreFunction.setOnClickListener {
            if (shareButtonState) {
                return@setOnClickListener
            }
            shareNotAuthTeacherExpertAndParent(it)
        }

        // The fan and follow counts and titles each open their list for the page's user, but only
        // after setParentShowView has enabled them.
        tvFansNum.setOnClickListener {
            if (fanFollowClick) {
                FansListActivity.startActivity(mContext, userId)
            }
        }

        tvFansTitle.setOnClickListener {
            if (fanFollowClick) {
                FansListActivity.startActivity(mContext, userId)
            }
        }

        tvFollowNum.setOnClickListener {
            if (fanFollowClick) {
                mContext?.let { context ->
                    CareListActivity2.startAction(context, userId)
                }
            }
        }

        tvFollowTitle.setOnClickListener {
            if (fanFollowClick) {
                mContext?.let { context ->
                    CareListActivity2.startAction(context, userId)
                }
            }
        }


        // Tells the server the received-flower notice was seen, stops the badge animation and
        // hides it before opening the flower record screen.
        ivSafflower.setOnClickListener {
            mPresenter?.clickOtherPeopleGiveFlower()
            tvGiveFlowerNum.clearAnimation()
            tvGiveFlowerNum.visibility = View.GONE
            FlowerTradingRecordActivity.startAction(requireContext())
        }



        // Opens the platform recommendation list for this user and role. The trailing 1 is passed
        // as is.
        ctlPlatform.setOnClickListener {
            GoodContentListActivity.startAction(
                it.context,
                GoodContentListTypeEnum.PlatformRecommendList,
                userId,
                currentIdentityId,
                1
            )
        }


        // The list type depends on whether the page belongs to the logged-in user, so the same
        // block shows either the user's own sync list or another user's.
        ctlSchool.setOnClickListener {
            val type = if (userId == Preferences.getUserId()) {
                GoodContentListTypeEnum.MySyncList
            } else {
                GoodContentListTypeEnum.OtherSyncList
            }

            GoodContentListActivity.startAction(
                it.context,
                type,
                userId,
                currentIdentityId,
                1
            )
        }


        // Pull-to-refresh runs the same aggregate load as the first resume. The aggregate
        // observers end the refresh animation.
        llBtmParent.refreshCallBack {
            loadDataFromServer()
        }


        // While the bottom panel is pulled up, the status bar uses dark icons. When it is dropped
        // down, and on every onResume, it uses light icons.
        llBtmParent.pullUpVisibleTopCallBack {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }

        llBtmParent.dropDownGoneTopCallBack {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }

    }


    /**
     * Sets the debounce flag first and clears it by a delayed post on the tapped view, then opens
     * the share dialog for this user with share type 1.
     */
    private fun shareNotAuthTeacherExpertAndParent(v: View) {
        shareButtonState = true
        v.postDelayed({
            shareButtonState = false
        }, 500)

        WxShareSelectDialog.getInstance(mContext)
            .setType(1, userId)
            .isClickOutDis(true)
            .init()
            .show()


    }

    /**
     * Returns -1 when the loaded care state equals initCareState, else the loaded care state, or 0
     * when no aggregate is loaded. With initCareState at -1 and isCare 1, the result is 1.
     */
    fun getNeedRefreshPosition(): Int {
        var position = -1
        if (initCareState == mainPageUserInfo?.isCare) {
            return position
        }
        position = mainPageUserInfo?.isCare ?: 0
        return position
    }

    private fun initLiveData() {


        // Main entry of the load chain. It stores the aggregate and fills the header, then starts
        // the children, platform count and sync permission requests, all keyed by this user and
        // default role.
        mPresenter?.mainPageUserLD?.observe(this, {
            hideLoading()
            mainPageUserInfo = it
            llBtmParent.finishedRefreshed()
            // The role is stored before setMainPageUserInfo2View attaches click handlers that pass
            // currentIdentityId.
            currentIdentityId = it.defaultRole
            setMainPageUserInfo2View(it)
            tvPlatformNum.text = "学堂号：${it.userNumber}"

            // The reply reaches mainPageChildLD. The 3 is passed as is.
            mPresenter?.getChildList(userId, 3)

            //刷新 我在平台上
            mPresenter?.getPlatformRecommendNum(userId, it.defaultRole.toString())

            // The reply reaches checkSyncAuthLD, which decides whether the school block stays
            // visible.
            mPresenter?.checkSyncAuth(userId, it.defaultRole.toString(), "0")
            return@observe
        })

        // A value of 1 grants sync and any other value hides the school block. With a grant, role
        // types 2 and 3 still hide it, and the sync content counts are requested either way.
        mPresenter?.checkSyncAuthLD?.observe(this, {
            if (it == 1) {
                when (mainPageUserInfo?.defaultRoleType) {
                    2, 3 -> {
                        ctlSchool.visibility = View.GONE
                    }
                    else -> {
                        ctlSchool.visibility = View.VISIBLE
                    }
                }
                mPresenter?.mineSyncGoodThing(userId, currentIdentityId.toString())
            } else {
                ctlSchool.visibility = View.GONE
            }
        })


        // Only sets red points on children whose id matches a detail entry and whose detail passes
        // the util check. Points are never cleared here. Both lists are refreshed because both
        // adapters hold the same child objects.
        mPresenter?.redPointDetail?.observe(this, Observer {
            if (null != it) {
                it.childMsgList?.forEach { detail ->
                    mChildList.forEach { child ->
                        if (child.id == detail.childId.toString()) {
                            // A child gets a red point only when an entry's childId, converted to
                            // a string, equals the child's id and the util check passes.
                            if (ChildArchivesUtil.isShowRedPoint(detail)) {
                                child.showRedPoint = true
                            }
                        }
                    }
                }
                rvTopContent.adapter?.notifyDataSetChanged()
                rvRelativeChild.adapter?.notifyDataSetChanged()
            }
        })


        // Fills the school block with live, video and headline counts. Video is the sum of regular
        // and scholarship videos, so 3 and 2 show as 5. Role types 2 and 3 keep the block hidden,
        // as in checkSyncAuthLD.
        mPresenter?.mineSyncGoodThingLD?.observe(this, {
            if (it != null) {
                when (mainPageUserInfo?.defaultRoleType) {
                    2, 3 -> {
                        ctlSchool.visibility = View.GONE
                    }

                    else -> {
                        ctlSchool.visibility = View.VISIBLE
                        tvLiveCourse.text = "${it.liveCount}节直播课"
                        (it.videoCount + it.scholarshipVideoCount).apply {
                            tvVideoCourse.text = "${this}节视频课"
                        }
                        tvTopNewCourse.text = "${it.articleCount}篇头条"
                    }
                }

            }
        })


        // The old list is cleared first, so an empty or null reply leaves no stale children. Red
        // point details are requested only when children exist, since they can only mark existing
        // entries.
        mPresenter?.mainPageChildLD?.observe(this, {
            mChildList.clear()
            if (it != null && it.isNotEmpty()) {
                mChildList.addAll(it)
                mPresenter?.getRedPointDetail_2()
                setExistChild(true)
            } else {
                setExistChild(false)
            }
        })


        // Ends the loading and refresh indicators for this reply.
        mPresenter?.mainPageUserAggregateLD?.observe(this, {
            hideLoading()
            llBtmParent.finishedRefreshed()
        })

        // A null reply means the background upload failed. Otherwise the value is the image to
        // load into the background view.
        mPresenter?.modifyMainPagerBGLD?.observe(this, {
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "更换背景失败")
            } else {
                GlideUtils.loadImage(mContext, it, ivTopBg)
            }
        })

        mPresenter?.modifyPersonHeaderImgLD?.observe(this, {
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "修改头像失败")
            } else {
                GlideUtils.loadImage(mContext, it, ivBigHeader)
                ToastUtils.showShortSuccess(mContext, "编辑成功")
            }
        })

        // Reply to the permission check started by a child tap. When it succeeds and
        // seeChildHomePage is 1, the archive opens and the red point is reported hidden and
        // cleared locally. Any other value shows a notice that the child's page is private.
        mPresenter?.accessChildRoleLD?.observe(this, {
            // When the check returns nothing, the archive still opens for the tapped child,
            // followed by a failure toast.
            if (it == null) {
                ChildArchivesActivity2.startAction(mContext!!, childBean!!, targetUserId)
                ToastUtils.showShortFailed(mContext, "获取数据失败")
            } else if (childBean != null) {

                if (it.seeChildHomePage == 1) {
                    ChildArchivesActivity2.startAction(mContext!!, childBean!!, targetUserId)
                    // The 0 is passed to the presenter as is. Clearing the flag on the matching
                    // child in mChildList updates both adapters, because they share those objects.
                    mPresenter?.reportHideRedPoint(childBean?.childId.toString(), 0)
                    mChildList.forEach { child ->
                        if (child.id == childBean?.childId) {
                            child.showRedPoint = false
                        }
                    }
                    rvTopContent.adapter?.notifyDataSetChanged()
                    rvRelativeChild.adapter?.notifyDataSetChanged()
                } else {
                    PublicDialog(requireContext())
                        .setTitle("该孩子主页为非公开状态，暂不可查看")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(false)
                        .show()
                }

            }
            // Cleared after every reply, whichever branch ran.
            isClickChildOperating = false
        })


        // The badge shows only for a positive flower count, with a shaking X animation.
        // setUserVisibleHint restarts that animation when the page becomes visible again.
        mPresenter?.otherPeopleGiveFlower?.observe(this, {
            if (it != null && it.flowersCount > 0) {
                tvGiveFlowerNum.visibility = View.VISIBLE
                // A count of 7 is shown as "+7".
                tvGiveFlowerNum.text = String.format("+%d", it.flowersCount)
                AnimationUtils.translateXViewAnimation(
                    tvGiveFlowerNum,
                    6f,
                    1000,
                    10
                )
            } else {
                tvGiveFlowerNum.visibility = View.GONE
            }
        })

        // These three counts are formatted by the shared number formatter before display.
        mPresenter?.fansNumberLD?.observe(this, {
            tvFansNum.text = StringUtilForKotlin.changeNumberForFloat(it)
        })

        mPresenter?.careNumberLD?.observe(this, {
            tvFollowNum.text = StringUtilForKotlin.changeNumberForFloat(it)
        })

        mPresenter?.userAccessNumLD?.observe(this, {
            tvVisitorNum.text = StringUtilForKotlin.changeNumberForFloat(it)
        })


        mPresenter?.myStudyContentStatisticsLD?.observe(this, {
            if (it != null) {
                tvLiveNum.text = "${it.liveCount}节直播课"
                tvVideoNum.text = "${it.videoCount + it.scholarshipVideoCount}节视频课"
                tvTopNewNum.text = "${it.articleCount}篇头条"
            }
        })



        // A non-empty reply replaces the list contents and rebuilds the adapter. Its row click
        // callback gets this fragment, so the fragment's clearMsgOrg fields are available to it.
        // An empty or null reply hides the list but keeps the old contents.
        mPresenter?.childCurrentReadSchoolLD?.observe(this, {
            if (it != null && it.isNotEmpty()) {
                mChildReadSchoolList.clear()
                mChildReadSchoolList.addAll(it)
                rvChildSchool.visibility = View.VISIBLE
                rvChildSchool.layoutManager = LinearLayoutManager(mContext)
                rvChildSchool.adapter = ChildCurrentReadSchoolAdapter(mChildReadSchoolList).apply {
                    clickCallback(ClearMsgOrgCallback(this@MainPagerParentFragment))
                }
            } else {
                rvChildSchool.visibility = View.GONE
            }
        })


        // The platform block is hidden when the four counts add up to 0 or the reply is null. For
        // example, 0 live, 0 articles, 1 video and 0 scholarship videos gives a total of 1, so it
        // shows.
        mPresenter?.platformRecommendNumLD?.observe(this, {
            if (it != null) {
                val total = it.liveCount + it.articleCount + it.videoCount + it.scholarshipVideoCount
                if (total == 0) {
                    ctlPlatform.visibility = View.GONE
                } else {
                    ctlPlatform.visibility = View.VISIBLE
                    tvPlatformLiveCourse.text = "${it.liveCount}节直播课"
                    tvPlatformVideoCourse.text = "${it.videoCount + it.scholarshipVideoCount}节视频课"
                    tvPlatformTopNew.text = "${it.articleCount}篇头条"

                }
            } else {
                ctlPlatform.visibility = View.GONE
            }

        })


        // After a message clear succeeds, the matching rows drop their message text. Then either
        // the school's page opens or, for a missing or "0" id, the invite dialog appears. A failed
        // clear shows a toast instead.
        mPresenter?.clearChildReadSchoolLD?.observe(this, {
            if (it) {
                // forEach gives no index, so this counter tracks each row's adapter position for
                // notifyItemChanged.
                var position = 0
                mChildReadSchoolList.forEach {
                    if (clearMsgOrgId == it.schoolId) {
                        it.schoolMsg = ""
                        rvChildSchool.adapter?.notifyItemChanged(position)
                    }
                    position++
                }
                // The field is copied to a local so the null and "0" checks hold for the value
                // actually passed on.
                val orgId = clearMsgOrgId
                if(orgId != null && orgId!="0"){
                    UserMainPagerActivity.startAction(mContext!!,orgId,"1","21")
                }else{
                    PublicDialog.getInstance(mContext)
                    .setTitle("提示")
                    .setContent("你孩子目前就读的学校暂未加入，欢迎邀请亲友加入1911学堂好老师在线APP，共同见证孩子的成长，还可以获得小红花奖励哦～")
                    .isShowClose(true)
                    .setButtonLeftName("取消")
                    .setButtonRightName("去邀请")
                    .setRightListener {
                        // The invite link is the H5 invite base URL with the logged-in user id
                        // appended. The rendered images come back through the callback registered
                        // in initData.
                        mInviteFriend?.getFlowerInviteFriendOne(
                            requireContext(),
                            GlobalUrl.H5_API_FLOWER_INVATE_FRIEND + UserInfoUtil.getUserId(),
                            UserInfoUtil.getUserInfo().head_img
                        )
                    }
                    .init()
                    .isClickOutDis(true)
                    .show()
                }
            }else{
                ToastUtils.showShortFailed(mContext,"获取数据失败，请重试！")
            }
        })




        // Sets the followed school and unit counts, plus message badges that show only for
        // positive counts and cap at "99+". For example, 150 shows "99+", 5 shows "5", and 0 or
        // null hides the badge.
        mPresenter?.careSchoolOrganiseLD?.observe(this, {
            if (it != null) {
                tvCareSchoolNum.text = "已关注${it.careSchoolNum}所学校"
                tvCareOrgNum.text = "已关注${it.careMachineNum}所单位"

                if (it.schoolMsgNum != null && it.schoolMsgNum!! > 0) {
                    tvSchoolMsgNum.visibility = View.VISIBLE
                    if (it.schoolMsgNum!! > 99) {
                        tvSchoolMsgNum.text = "99+"
                    } else {
                        tvSchoolMsgNum.text = it.schoolMsgNum.toString()
                    }
                } else {
                    tvSchoolMsgNum.visibility = View.GONE
                }

                if (it.machineMsgNum != null && it.machineMsgNum!! > 0) {
                    tvOrgMsgNum.visibility = View.VISIBLE
                    if (it.machineMsgNum!! > 99) {
                        tvOrgMsgNum.text = "99+"
                    } else {
                        tvOrgMsgNum.text = it.machineMsgNum.toString()
                    }
                } else {
                    tvOrgMsgNum.visibility = View.GONE
                }


            }
        })
    }


    /**
     * The first resume starts the whole load chain.
     */
    override fun onFragmentFirstResume() {
        loadDataFromServer()
    }

    /**
     * Shows the loading view and requests the aggregate, which reaches mainPageUserLD.
     */
    private fun loadDataFromServer() {
        showLoading()
        mPresenter?.getUserAggregateInfo(userId)
        // Received flowers are checked only on the viewer's own page, judged by UserInfoUtil's id.
        if (userId == UserInfoUtil.getUserId()) {
            mPresenter?.otherPeopleGiveFlower()
        }
    }


    /**
     * Asks for camera and storage permissions each time. Type 1 goes to avatar selection and any
     * other type to background selection. A denial shows a toast and nothing else happens.
     */
    fun checkPermission(type: Int) {
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe {
                if (it) {
                    if (type == 1) {
                        initBottom()
                    } else {
                        changeTopBgImage()
                    }
                } else {
                    ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
                }
            }


    }


    /**
     * Picks one image with a square crop and uploads it as the avatar. The reply arrives in
     * modifyPersonHeaderImgLD. An empty or null selection is ignored.
     */
    private fun initBottom() {


        val callback = object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result.isNullOrEmpty()) {

                } else {
                    mPresenter?.updatePersonHeader(result)
                }
            }
        }

        PictureSelectorUtil
            .get(this)
            .selectOnePic(
                true,
                ImageCropEngine.getCropOptions(false, 1, 1),
                callback,
                null
            )
    }


    /**
     * Fills the header from the aggregate and issues the follow-up requests in
     * parentOrdinaryUserShow and setParentShowView. It runs on every aggregate reply, so those
     * requests and listeners are repeated on each refresh.
     */
    private fun setMainPageUserInfo2View(mainPageUserInfo: MainPageUserInfo) {
        //展示头像
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.userHeaderUrl,
            ivBigHeader,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )

        //展示背景图
        GlideUtils.loadImage(mContext, mainPageUserInfo.backGroundURl, ivTopBg)


        tvUserName.text = mainPageUserInfo.userName
        tvUserName2.text = mainPageUserInfo.userName

        // The nickname replaces the user name in both name views when it is not empty.
        tvUserName.text = mainPageUserInfo.userName
        val userNickname = mainPageUserInfo.userNickName
        if (!userNickname.isNullOrEmpty()) {
            tvUserName2.text = mainPageUserInfo.userNickName
            tvUserName.text = mainPageUserInfo.userNickName
        }

        // Posted on each aggregate reply.
        EventBus.getDefault().post(LearnOrConsultEvent(2))
        vClickChangeBg.setOnClickListener {
            checkPermission(2)
        }


        // The block visibility set here can be undone later by the sync and platform observers,
        // which hide blocks based on their own replies.
        parentOrdinaryUserShow()

        //仅仅家长
        userOnlyAuthParentIdentity(mainPageUserInfo)

        llBtmParent.setHideIdentityState(false)

    }

    /**
     * Makes the study, school and platform blocks visible, requests followed school and unit
     * counts and study statistics, and attaches the block click handlers.
     */
    private fun parentOrdinaryUserShow() {
        llMyCareStudy.visibility = View.VISIBLE
        ctlSchool.visibility = View.VISIBLE
        ctlPlatform.visibility = View.VISIBLE

        //关注的学校、单位
        mPresenter?.getUserCareSchoolOrganiseNum(userId)
        //学习
        mPresenter?.getStudyContentStatistics(userId)

        parentOrdinaryClickListener()
    }

    /**
     * Visitor taps open the visitor list for the page's user. The followed school and unit screens
     * get types 21 and 23.
     */
    private fun parentOrdinaryClickListener() {
        tvVisitorNum.setOnClickListener {
            VisitiorListActivity.startActivity(mContext, userId)
        }
        tvVisitorTitle.setOnClickListener {
            VisitiorListActivity.startActivity(mContext, userId)
        }


        slCareSchool.setOnClickListener {
            FollowSchoolAndOrganActivity.startAction(it.context, userId, 21)
        }
        slCareOrg.setOnClickListener {
            FollowSchoolAndOrganActivity.startAction(it.context, userId, 23)
        }

        slMyStudyContent.setOnClickListener {
            if (userId == Preferences.getUserId()) {
                // On the viewer's own page, a default role type of 14 or below opens the learning
                // screen, and anything higher switches the main screen's tab to index 1. Another
                // user's page opens that user's learning list.
                if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                    LearnOrConsultActivity.startAction(it.context, "TYPE_LEARN")
                } else {
                    NewMainActivity.StartAndSwitchTab(it.context, 1)
                }
            } else {
                GoodContentListActivity.startAction(
                    it.context,
                    GoodContentListTypeEnum.OtherLearningList,
                    userId,
                    currentIdentityId,
                    1
                )
            }
        }


    }



    /**
     * Opens the add-child screen. The context is cast to Activity.
     */
    private fun jumpParentAuth() {
        mContext?.let {
            AddChildActivity.actionStart(it as Activity)
        }
    }

    /**
     * An empty or null description falls back to a prompt to edit the profile.
     */
    private fun showDescInfo(mainPageUserInfo: MainPageUserInfo) {
        if (mainPageUserInfo.userDescription.isNullOrEmpty()) {
            tvUserIntroduce.setText("编辑个人信息可完善您的个人简介噢~")
        } else {
            tvUserIntroduce.setText(mainPageUserInfo.userDescription)
        }
    }

    /**
     * Sets up the parent view first, then the description.
     */
    private fun userOnlyAuthParentIdentity(mainPageUserInfo: MainPageUserInfo) {
        setParentShowView()

        //展示简介
        showDescInfo(mainPageUserInfo)


    }

    /**
     * Reads the mainPageUserInfo field rather than a parameter, so it relies on mainPageUserInfo
     * being set before setMainPageUserInfo2View runs, as the observer does.
     */
    private fun setParentShowView() {

        tvLocation.visibility = View.GONE
        ivLocation.visibility = View.GONE

        ivAuthenticLogo.visibility = View.VISIBLE

        //是否有孩子
        ctlParentNoChild.visibility = View.GONE

        // Enables the fan and follow taps and requests the three counts, whose replies fill the
        // text views.
        fanFollowClick = true
        tvFansTitle.text = "粉丝"
        tvVisitorTitle.text = "访客"
        tvFollowTitle.text = "关注"
        mPresenter?.getFansNumber(userId)
        mPresenter?.getUserAccessNum(userId)
        mPresenter?.getCareNumber(userId)

        tvPlatformNum.text = "学堂号：${mainPageUserInfo?.userNumber}"


        val etcLayoutParam = ctlSchool.layoutParams as  LinearLayout.LayoutParams
        etcLayoutParam.topMargin = identityChangeMarginMax

        //修改边距
        llTopHeader.setPadding(0, 0, 0, identityChangeMarginMax)

        // Counts as authenticated only when parent_auth_status is 1. A missing aggregate, state or
        // status counts as not authenticated.
        val isAuthenticByParent =
            mainPageUserInfo?.userAuthenticationState?.parent_auth_status?.let {
                it == 1
            } ?: false
        if (!isAuthenticByParent) {
            //没有认证家长
            ivAuthenticLogo.setImageResource(R.mipmap.user_parent_not_authen_logo)
        } else {
            ivAuthenticLogo.setImageResource(R.mipmap.icon_mine_auth_parent)
        }

        tvUserEdit.setOnClickListener {
            EditInfoJumpUtil.go2EditInfoPage(mContext)
        }

    }


    /**
     * Same flow as initBottom, but with a 17:10 crop, and the upload goes through updatePerson
     * with its reply in modifyMainPagerBGLD.
     */
    private fun changeTopBgImage() {
        val callback = object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result.isNullOrEmpty()) {

                } else {
                    mPresenter?.updatePerson(result)
                }
            }
        }

        PictureSelectorUtil
            .get(this)
            .selectOnePic(
                true,
                ImageCropEngine.getCropOptions(false, 17, 10),
                callback, null
            )
    }


    /**
     * With no children, shows the add-child entry. Otherwise it splits mChildList by type and
     * builds the relatives list, then either shows the add-child entry when the user has none of
     * their own or requests the school list and builds the own-children list.
     */
    private fun setExistChild(isExist: Boolean) {
        if (!isExist) {
            ctlParentNoChild.visibility = View.VISIBLE
            rvTopContent.visibility = View.GONE

            ctlParentNoChild.setOnClickListener {
                jumpParentAuth()
            }
        } else {
            ctlParentNoChild.visibility = View.GONE
            if (isExist) {
                myChildList.clear()
                relativeChildList.clear()
                // Children whose type is neither "1" nor "2" appear in neither list.
                mChildList.forEach {
                    if (it.type == "1") {
                        myChildList.add(it)
                    } else if (it.type == "2") {
                        relativeChildList.add(it)
                    }
                }

                // A new adapter is created on each child list reply, and its click callback
                // indexes into relativeChildList.
                if (relativeChildList.isEmpty()) {
                    rvRelativeChild.visibility = View.GONE
                } else {
                    rvRelativeChild.visibility = View.VISIBLE
                    rvRelativeChild.layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = ChildArchivesAdapter(relativeChildList)
                    adapter.setOtherLook(false, true)
                    adapter.setIsParentGetChild(true)
                    // A tap builds a ChildBean for the tapped child and records the parent id,
                    // then starts the role check. The reply is handled by accessChildRoleLD. A
                    // missing parent id becomes an empty string.
                    adapter.setClickCallback { position ->
                        currentChildId = relativeChildList[position].id.toString()
                        childBean =
                            ChildBean(
                                currentChildId, "",
                                relativeChildList[position].name,
                                relativeChildList[position].headImage,
                                relativeChildList[position].name,
                                relativeChildList[position].type
                            )
                        isClickChildOperating = true
                        targetUserId = relativeChildList[position].parentId ?: ""
                        mPresenter?.getCurrentUserOperateChildRole(
                            relativeChildList[position].id.toString(),
                            targetUserId
                        )
                    }
                    adapter.setAddChildCallback {
                        jumpParentAuth()
                    }
                    rvRelativeChild.adapter = adapter
                }

                // The add-child entry shows when the user has no own children, even if relatives
                // are listed.
                if (myChildList.isEmpty()) {
                    ctlParentNoChild.visibility = View.VISIBLE
                    rvTopContent.visibility = View.GONE
                    ctlParentNoChild.setOnClickListener {
                        jumpParentAuth()
                    }
                } else {

                    // Current schools are requested only when the user has own children. The reply
                    // fills rvChildSchool.
                    mPresenter?.getChildCurrentSchool()
                    setChildRv(myChildList)
                }
            } else {
                ctlParentNoChild.visibility = View.GONE
                rvTopContent.visibility = View.GONE
            }
        }
    }

    /**
     * Same tap flow as the relatives list, but with MyChildArchivesAdapter on the list passed in.
     */
    private fun setChildRv(childList: ArrayList<MineOrFriendChild>) {
        rvTopContent.visibility = View.VISIBLE
        rvTopContent.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        val adapter = MyChildArchivesAdapter(childList)
        adapter.setOtherLook(false)
        adapter.setClickCallback { position ->
            currentChildId = childList[position].id.toString()
            childBean =
                ChildBean(
                    currentChildId, "",
                    childList[position].name,
                    childList[position].headImage,
                    childList[position].name,
                    childList[position].type
                )
            isClickChildOperating = true
            targetUserId = childList[position].parentId ?: ""
            mPresenter?.getCurrentUserOperateChildRole(childList[position].id.toString(), targetUserId)
        }
        adapter.setAddChildCallback {
            jumpParentAuth()
        }
        rvTopContent.adapter = adapter
    }

    override fun getLayout(): Int = R.layout.fragment_main_pager_parent

    /**
     * Builds the presenter only when the context is an AppCompatActivity that is not destroyed.
     * Otherwise it returns null, and all presenter calls below become no-ops.
     */
    override fun createPresenter(): MainPagerPresenter? {
        val mActivity = mContext
        return if (mActivity is AppCompatActivity
            && !mActivity.isDestroyed
        ) {
            MainPagerPresenter(mActivity)
        } else {
            null
        }
    }


    /**
     * Types 10, 11 and 12 each raise their own flag, and any other type raises the general refresh
     * flag. onResume acts on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(mainPagerRefreshBean: MainPagerRefreshBean) {
        when (mainPagerRefreshBean.type) {
            10 -> {
                isRefreshTeacherJoinNum = true
            }
            11 -> {
                isRefreshRecommendNum = true
            }
            12 -> {
                isRefreshSchoolNum = true
            }
            else -> {
                isNeedRefreshState = true
            }
        }

    }

    /**
     * Unlike the redPointDetail observer, this can clear a child's red point as well as set it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideRedPoint(event: ChildArchiveRedPointDetail) {
        mChildList.forEach {
            if (it.id == event.childId.toString()) {
                it.showRedPoint = ChildArchivesUtil.isShowRedPoint(event)
            }

        }

        rvTopContent.adapter?.notifyDataSetChanged()
        rvRelativeChild.adapter?.notifyDataSetChanged()

    }


    /**
     * Any article status event marks the page for reload on resume when it is another user's page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        isNeedRefreshPublish = true
    }

    /**
     * Every moment type except 10 marks the page for reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBMomentStatus) {
        if (ebMomentStatus.type != 10) {
            isNeedRefreshCare = true
        }
    }

    /**
     * Only type 1 raises the message flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(messageChange: RefreshMessageChange) {
        if (messageChange.type == 1) {
            isRefreshMessage = true
        }
    }

    /**
     * Resets light status bar icons, then consumes flags. The general and school flags apply only
     * on the viewer's own page, the publish and follow flags only on another user's page, and the
     * rest on any page.
     */
    override fun onResume() {
        super.onResume()


        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        if (userId == Preferences.getUserId()) {
            if (isNeedRefreshState) {
                isNeedRefreshState = false
                mPresenter?.getUserAggregateInfo(userId)
            }

            if (isRefreshSchoolNum) {
                isRefreshSchoolNum = false
                mPresenter?.getChildCurrentSchool()
            }


            // The school and unit counts and the study statistics are requested on every resume of
            // the viewer's own page, but only when the loaded default role is 10 or 11.
            if (mainPageUserInfo != null && mainPageUserInfo?.defaultRole == 10 || mainPageUserInfo?.defaultRole == 11) {
                //更新关注学校和单位的数量
                mPresenter?.getUserCareSchoolOrganiseNum(userId)
                mPresenter?.getStudyContentStatistics(userId)
            }

        } else {

            if (isNeedRefreshCare || isNeedRefreshPublish) {
                mPresenter?.getUserAggregateInfo(userId)
                isNeedRefreshCare = false
                isNeedRefreshPublish = false
            }
        }


        if (isRefreshMessage) {
            isRefreshMessage = false
            //更新消息
            mPresenter?.getUserCareSchoolOrganiseNum(userId)
        }

        if (isRefreshTeacherJoinNum) {
            isRefreshTeacherJoinNum = false
            mPresenter?.teacherJoinSchOrgNum()
        }

        if (isRefreshRecommendNum) {
            isRefreshRecommendNum = false
            // Without a loaded aggregate, an empty role string is sent.
            mPresenter?.mineSyncGoodThing(userId, mainPageUserInfo?.defaultRole?.toString() ?: "")
        }
    }


    /**
     * The badge view is looked up by id because the view can be null before creation. The
     * animation restarts only when the badge is shown and the page becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val tvGiveFlower = view?.findViewById<TextView>(R.id.tvGiveFlowerNum)

        if (tvGiveFlower != null) {
            if (tvGiveFlower.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(
                    tvGiveFlower,
                    6f,
                    1000,
                    10
                )
            }
        }
    }

    /**
     * Only passes the call to the superclass.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }
}
