/*
 * Renders another user's parent-role home page from data fetched through MainPagerPresenter.
 * onFragmentFirstResume calls loadDataFromServer, and the LiveData observers registered in
 * initLiveData fill the layout as results arrive. The user-info observer calls setOtherData2View,
 * which records the starting follow state, fixes the identity to 11 and starts the child,
 * sync-content, fans, follow and school/unit count queries, whose own observers render their
 * sections. Follow, unfollow, flower giving, child-archive access and school red-point clearing
 * are presenter calls; their observers update local state such as fansNum and
 * mainPageUserInfo.isCare. EventBus subscribers only set flags, and onResume reads and clears
 * those flags to reload selected sections.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointDetail
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.FamousTeacherRefreshBean
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.dialog.ShareFlowerDialogFragment
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.util.FlowerInviteFriend
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.view.ImagePreviewActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.mainPage.adapter.ChildCurrentReadSchoolAdapter
import com.prirodex.xuetang.mainPage.adapter.MyChildArchivesAdapter
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.ChildCurrentReadSchoolBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.mainPage.bean.RefreshMessageChange
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.plan.adapter.ClassicRecommendCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.FollowSchoolAndOrganActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/// describe TA的首页家长
class MainPagerTaParentFragment : BaseKotlinFragment<MainPagerPresenter>() {

    /**
     * Set to true in initLayoutHideShow and passed to the scroll view and to
     * MyChildArchivesAdapter. The careSchoolOrganiseLD observer reads it to decide whether school
     * and unit message badges are drawn.
     */
    private var isOtherLook: Boolean = false    //是不是查看别人主页

    /**
     * Latest result from mainPageUserLD, and null until the first load returns. Follow and
     * unfollow results overwrite its isCare in place. The back button and getNeedRefreshPosition
     * compare that isCare against initCareState.
     */
    var mainPageUserInfo: MainPageUserInfo? = null

    /**
     * In setExistChild, the no-child panel is shown only when this is true and the child list is
     * empty.
     */
    private var currentParentIdentity: Boolean = false    //当前家长身份标记

    private var locationDynamics: Boolean = false    //定位到动态

    /**
     * Lets initCareState be captured only once, from the first user info. Reloads triggered by
     * pull-to-refresh or onResume therefore keep the original baseline for later comparisons.
     */
    private var firstSetCareState: Boolean = false    //是否初始化关注状态

    /**
     * Set to true when a child card is tapped. The accessChildRoleLD observer sets it back to
     * false on every result, whether success, failure or a missing childBean.
     */
    private var isClickChildOperating: Boolean = false    //是否正在点击选择操作对象

    /**
     * While true, clicks on the share button are ignored. shareNotAuthTeacherExpertAndParent sets
     * it and clears it after 500 ms.
     */
    private var shareButtonState: Boolean = false    //分享按钮点击状态

    /**
     * The observer first sets this from defaultRole, then other2SetView overwrites it with 11 in
     * the same pass. After each load it is 11, and that value is what the sync-content queries and
     * GoodContentListActivity receive.
     */
    private var currentIdentityId: Int = 0    //当前身份

    /**
     * Cleared by the aggregate-data observer when a load finishes.
     */
    private var isChangeIdentity: Boolean = false    //是否正在切换身份

    /**
     * Public so that the school-list click callback object can reach it. The
     * clearChildReadSchoolLD observer uses it to find matching list rows; the value "0" takes the
     * invite-dialog branch instead of opening a page.
     */
    var clearMsgOrgId: String = ""    //清除红点的学校ID

    var clearMsgOrgPosition: Int = 0    //清除红点的学校位置

    private var locationArticle: Boolean = false    //定位到文章

    private var isRefreshRelativeNum: Boolean = false    //刷新亲友班级加入数量

    /**
     * Set by a MainPagerRefreshBean of type 10. onResume then clears it and calls
     * teacherJoinSchOrgNum.
     */
    private var isRefreshTeacherJoinNum: Boolean = false    //刷新老师加入学校机构数量

    /**
     * Set by a MainPagerRefreshBean of type 11. onResume then clears it and reloads the
     * sync-content numbers.
     */
    private var isRefreshRecommendNum: Boolean = false    //刷新优质内容数量

    private var isRefreshSchoolNum: Boolean = false    //刷新学校同步内容数量

    private var isNeedRefreshState: Boolean = false    //刷新关注状态

    /**
     * Set by any EBMomentStatus whose type is not 10. onResume then reloads the aggregate user
     * data and clears it.
     */
    private var isNeedRefreshCare: Boolean = false    //刷新我的关注

    /**
     * 24dp in pixels, computed in initTopLayout. initLayoutHideShow applies it as the avatar's
     * start margin, so initTopLayout has to run first.
     */
    private var otherLookAddWidth: Int = 0    //他人首页左间距，防止遮挡关注状态

    /**
     * 5dp in pixels, computed in initTopLayout.
     */
    private var identityChangeMarginMin: Int = 0    //身份切换布局距离顶部间距（最小）

    /**
     * 15dp in pixels. It feeds the top padding of llTopLayout and the ctlSchool top margin set in
     * other2SetView.
     */
    private var identityChangeMarginMax: Int = 0    //身份切换布局距离顶部间距（最大）

    /**
     * -1 until the first user info arrives, then 0, 1 or 2. Example: the page opens at 0 and the
     * user follows, so isCare becomes 1; leaving then posts EBMomentStatus with focusStatus 1
     * because 1 differs from 0. A baseline of 2 also makes the followed label read 互相关注.
     */
    private var initCareState: Int = -1    //初始化关注状态

    /**
     * Set by EBArticleStatus. onResume reloads the aggregate data and clears it.
     */
    private var isNeedRefreshPublish: Boolean = false    //刷新发布内容

    /**
     * Created in initData. Its callback receives the rendered poster bitmaps and shows them in a
     * share dialog.
     */
    private var mInviteFriend: FlowerInviteFriend? = null    //邀请好友（生成海报）

    /**
     * Read from the argument that getInstanceDialog sets; false for the other factories.
     */
    private var isDialog: Boolean = false  //是否弹窗进入

    /**
     * Read from the argument that getInstanceNomal sets; false for the other factories.
     */
    private var isConsult: Boolean = false  //是否咨询

    /**
     * Created in initDeliverParam. checkPermission does nothing while it is still null.
     */
    private var permissions: RxPermissions? = null // 权限

    /**
     * Set by a RefreshMessageChange of type 1. onResume reloads the school and unit counts and
     * clears it.
     */
    private var isRefreshMessage: Boolean = false    //刷新消息数量

    /**
     * Read from the argument that getInstance sets; false otherwise.
     */
    private var isSchoolParentStatus: Boolean = false    //是否是学校授予的家长身份

    // 粉丝数量
    private var fansNum: String = "0"

    /**
     * Id of the profile owner, taken from the USER_ID argument and "" when it is missing. Every
     * presenter query and navigation target uses it, and the back button converts it with toLong.
     */
    var userId: String = ""

    /**
     * Id of the last tapped child, stored as a string.
     */
    private var currentChildId: String = ""   //当前操作的孩子

    /**
     * Built when a child is tapped. The accessChildRoleLD observer reads it to open the archive
     * and to clear that child's red point.
     */
    private var childBean: ChildBean? = null    //当前操作的孩子Bean

    private val mFragmentList: ArrayList<Fragment> = arrayListOf()   //综合内容Frag集合

    /**
     * Every child returned by mainPageChildLD. The red-point observers flip showRedPoint on these
     * objects. myChildList holds the same instances, so the change shows in the adapter after
     * notifyDataSetChanged.
     */
    private val mChildList: ArrayList<MineOrFriendChild> = arrayListOf()    //孩子集合

    /**
     * Backs ChildCurrentReadSchoolAdapter. The clear-red-point observer walks it with a running
     * index, so list order has to match adapter positions.
     */
    private val mChildReadSchoolList: ArrayList<ChildCurrentReadSchoolBean> = arrayListOf()    //孩子当前就读学校集合

    /**
     * The children from mChildList whose type is "1", rebuilt on every setExistChild(true) and
     * handed to the top RecyclerView.
     */
    private var myChildList: ArrayList<MineOrFriendChild> = arrayListOf()  //当前身份孩子信息集合

    private var relativeChildList: ArrayList<MineOrFriendChild> = arrayListOf()  //当前身份亲友班级孩子信息集合

    /**
     * Runs the setup steps in a fixed order. Arguments come first so userId is set. Layout sizing
     * comes before initLayoutHideShow because that step uses otherLookAddWidth. Observers are
     * registered before listeners, and no data is requested until onFragmentFirstResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The callback is registered once here and fires each time a poster is generated. The
        // clear-red-point observer starts that generation from its invite dialog.
        mInviteFriend =
            FlowerInviteFriend().apply {
                registerCallBack(object : FlowerInviteFriend.ViewToBitmapCallBack {
                    override fun onSuccess(bitmap: ArrayList<Bitmap>) {
                        // Builds a share dialog fixed at 400 by 600 with the bottom share bar
                        // enabled, filled with the bitmaps just produced.
                        val shareDialog =
                            ShareFlowerDialogFragment().setBitmapList(bitmap).setShareDialogBottom(
                                true
                            ).setInvitationContent("fhhfhfh", 1).setShareDialogWidth(400)
                                .setShareDialogHeight(600)
                        // Uses parentFragmentManager, so the dialog belongs to the host rather
                        // than to this fragment's children.
                        shareDialog.show(parentFragmentManager)
                    }
                })
            }

        // Must come before any presenter call, because every query passes userId.
        initDeliverParam()
        initTopLayout()
        initLayoutHideShow()
        initLiveData()
        initListener()    //初始化点击监听
    }

    /**
     * Missing arguments fall back to "" and false. Each factory writes only one of the three
     * booleans, so the other two stay false.
     */
    private fun initDeliverParam() {
        //获取传递过来的数据
        userId = arguments?.getString(USER_ID) ?: ""
        isSchoolParentStatus = arguments?.getBoolean("isSchoolParent") ?: false
        isConsult = arguments?.getBoolean("isConsult") ?: false
        isDialog = arguments?.getBoolean("isDialog") ?: false
        // Built against this fragment so permission requests go through it.
        permissions = RxPermissions(this)
    }

    /**
     * Converts fixed dp sizes to pixels and adds the status bar height, so the top controls sit
     * below the status bar. Example: if 15dp converts to 45px and the status bar is 75px,
     * paddingTop is 120px and the back button's margin is 18dp in pixels plus 75.
     */
    private fun initTopLayout() {
        //根据状态栏高度调整顶部布局
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)

        //顶部布局上边距15dp
        identityChangeMarginMax = ScreenUtils.dip2px(mContext, 15f)
        //顶部布局上边距5dp
        identityChangeMarginMin = ScreenUtils.dip2px(mContext, 5f)

        //高度增加状态栏高度
        val paddingTop = statusBarHeight + identityChangeMarginMax
        //左间距17dp
        val paddingStart = ScreenUtils.dip2px(mContext, 17f)
        //右间距107dp
        val paddingEnd = ScreenUtils.dip2px(mContext, 107f)
        //下间距9dp（基于身份切换布局底部）
        val paddingBottom = ScreenUtils.dip2px(mContext, 9f)

        //顶部家长大头像图高度
        val bigHeaderH = ScreenUtils.dip2px(mContext, 85F)
        //顶部红色背景布局高度
        val topMainH = ScreenUtils.dip2px(mContext, 430F)

        //返回按钮上间距增加状态栏高度
        val marginIvBack = ScreenUtils.dip2px(mContext, 18f) + statusBarHeight

        //更多按钮上间距增加状态栏高度
        val marginFlAddCollection = ScreenUtils.dip2px(mContext, 17.5f) + statusBarHeight

        //身份切换布局距离顶部间距（基于相对父布局）
        val rlParams = requireView().findViewById<FrameLayout>(R.id.ctlTopParent)
            .layoutParams as LinearLayout.LayoutParams
        // The cast requires ctlTopParent's parent to be a LinearLayout; any other parent type
        // throws ClassCastException. Changing the layout XML means updating these casts.
        rlParams.topMargin = ScreenUtils.dip2px(context, 56f) + statusBarHeight
        //左间距增加
        otherLookAddWidth = ScreenUtils.dip2px(context, 24.0f)

        //快捷身份切换布局
        requireView().findViewById<LinearLayout>(R.id.llTopLayout)
            .setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        //顶部大图头像父布局
        val topHeaderParams = requireView().findViewById<View>(R.id.flParentBigHeader)
            .layoutParams as ConstraintLayout.LayoutParams
        // Pushes the large avatar block down by 85dp plus the status bar height.
        topHeaderParams.topMargin = bigHeaderH + statusBarHeight

        //返回按钮
        val topIdentityParams = requireView().findViewById<ImageView>(R.id.ivBackIcon)
            .layoutParams as ConstraintLayout.LayoutParams
        // The back button sits 18dp below the status bar.
        topIdentityParams.topMargin = marginIvBack
        //更多按钮
        val moreBtnParams = requireView().findViewById<ImageView>(R.id.ivMoreFunction)
            .layoutParams as ConstraintLayout.LayoutParams
        // The more button and the follow icon share the 17.5dp-plus-status-bar margin, so they
        // line up horizontally.
        moreBtnParams.topMargin = marginFlAddCollection
        //关注按钮
        val addBtnParams = requireView().findViewById<ImageView>(R.id.ivAddFollow)
            .layoutParams as ConstraintLayout.LayoutParams
        // Same offset as the more button, keeping the two icons on one line.
        addBtnParams.topMargin = marginFlAddCollection

        /*变色控制View参数*/
        val vClickParams = requireView().findViewById<View>(R.id.vClick)
            .layoutParams as FrameLayout.LayoutParams
        // Height of the area used for colour control, equal to the red header height minus the
        // screen width plus the status bar. Example: 430dp as 1290px, a 1080px screen and a 75px
        // status bar give 285px.
        vClickParams.height = topMainH - screenWidth + statusBarHeight
    }

    //部分布局隐藏显示变更
    private fun initLayoutHideShow() {
        // Assigned before the branch below, so the first branch runs.
        isOtherLook = true
        //不可切换页面（他人/跳转其他页面过来/转介绍过来）
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setOtherLook(true)

        // 隐藏孩子数量
        requireView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.GONE
        // The student count and its title stay hidden on this page. other2SetView hides them
        // again.
        requireView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.GONE

        // Picks the back-button behaviour for the page mode.
        if (isOtherLook) {
            //查看他人，添加返回按钮
            requireView().findViewById<ImageView>(R.id.ivBackIcon).visibility = View.VISIBLE
            // When LiveCourseActivity still has pages in PAGER_LIST, it handles the back action.
            // Otherwise the host activity is finished, after notifying listeners if the follow
            // state changed.
            requireView().findViewById<ImageView>(R.id.ivBackIcon).setOnClickListener {
                if (LiveCourseActivity.PAGER_LIST.size > 0) {
                    LiveCourseActivity.operateBackAction(it.context as AppCompatActivity)
                } else {
                    // 如果被关注状态变化了，通知上个界面更新关注列表
                    if (null == mainPageUserInfo || initCareState != mainPageUserInfo?.isCare) {
                        // Fires when user info never loaded or isCare differs from the starting
                        // state, so the previous screen can update its follow list.
                        EventBus.getDefault().post(EBMomentStatus().apply {
                            type = 0
                            // toLong throws NumberFormatException if userId is empty or not
                            // numeric.
                            userId = this@MainPagerTaParentFragment.userId.toLong()
                            // Sends 0 when user info is still null.
                            focusStatus = mainPageUserInfo?.isCare ?: 0
                        })
                    }
                    (it.context as AppCompatActivity).finish()
                }
            }

            // 头像边距调整
            (requireView().findViewById<View>(R.id.ivUserHeader)?.layoutParams as LinearLayout.LayoutParams)
                .marginStart = otherLookAddWidth
            //他人首页隐藏关注按钮
            requireView().findViewById<ImageView>(R.id.ivAddFollow)?.visibility = View.INVISIBLE

        } else if (requireActivity() is UserMainPagerActivity) {
            //独立的个人主页，添加返回按钮
            requireView().findViewById<ImageView>(R.id.ivBackIcon).visibility = View.VISIBLE
            // Independent profile page: back just closes the activity.
            requireView().findViewById<ImageView>(R.id.ivBackIcon).setOnClickListener {
                requireActivity().finish()
            }
        } else {
            //当前用户的个人主页
            requireView().findViewById<ImageView>(R.id.ivBackIcon).visibility = View.GONE

        }
    }

    /**
     * Wires click handlers that only need userId or mainPageUserInfo at click time, so they can be
     * set before any data arrives.
     */
    private fun initListener() {
        //分享
        requireView().findViewById<ImageView>(R.id.ivMoreFunction).setOnClickListener {
            // Drops repeat taps within the 500 ms window.
            if (shareButtonState) {
                return@setOnClickListener
            }

            shareNotAuthTeacherExpertAndParent(it)
        }

        // 点击跳转粉丝列表界面
        requireView().findViewById<TextView>(R.id.tvFansNum).setOnClickListener {
            // The fans count, its title and the second fans label all open the same fans list.
            FansListActivity.startActivity(mContext, userId)
        }
        requireView().findViewById<TextView>(R.id.tvFansTitle).setOnClickListener {
            FansListActivity.startActivity(mContext, userId)
        }

        // 点击跳转粉丝列表界面
        requireView().findViewById<TextView>(R.id.tvFansNumNew).setOnClickListener {
            FansListActivity.startActivity(mContext, userId)
        }

        //跳转全部关注
        requireView().findViewById<TextView>(R.id.tvFollowNum).setOnClickListener {
            // mContext?.run makes the click a no-op when the fragment has no context.
            mContext?.run { CareListActivity2.startAction(this, this@MainPagerTaParentFragment.userId) }
        }
        requireView().findViewById<TextView>(R.id.tvFollowTitle).setOnClickListener {
            mContext?.run { CareListActivity2.startAction(this, this@MainPagerTaParentFragment.userId) }
        }

        //送小红花
        requireView().findViewById<ImageView>(R.id.ivSafflower).setOnClickListener {
            // The flower icon, the flower frame and the flower text all open the same give-flower
            // dialog.
            showGiveFlowerDialog()
        }

        //刷新
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).refreshCallBack {
            // Pull-to-refresh reruns the initial load. The user-info and aggregate observers call
            // finishedRefreshed when data returns.
            loadDataFromServer()
        }

        //上拉浮动在顶部时
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).pullUpVisibleTopCallBack {
            // Once the content is pinned at the top over a light background, the status bar
            // switches to dark text.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
        //下拉离开顶部时
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).dropDownGoneTopCallBack {
            // When the content leaves the top, the status bar returns to light text, matching
            // onResume.
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }

        //点击送小红花
        requireView().findViewById<FrameLayout>(R.id.flGiveFlower).setOnClickListener {
            showGiveFlowerDialog()
        }

        requireView().findViewById<TextView>(R.id.tvFlower).setOnClickListener {
            showGiveFlowerDialog()
        }

        //邀请好友
        requireView().findViewById<FrameLayout>(R.id.flInvitation).setOnClickListener {
            // Opens the invite-registration screen.
            InviteFriendRegisterActivity.startAct(it.context)
        }

        //头像浏览大图
        requireView().findViewById<RoundedImageView>(R.id.ivBigHeader).setOnClickListener {
            // Previews a one-item list. Before user info loads, that item is "".
            ImagePreviewActivity.startImagePreView(
                it.context,
                0,
                arrayListOf(mainPageUserInfo?.userHeaderUrl ?: "")
            )
        }
        // Also wires the send-message button, so every click handler is set in this one pass.
        sendMsg()
    }

    /**
     * The chosen flower count goes to the presenter. The giveFlower observer handles the result: a
     * buy dialog for low balance, a toast otherwise.
     */
    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(requireContext()).giveFlowerCallback {
            mPresenter?.giveFlower(userId, it)
        }.show()
    }

    /**
     * 分享未授课老师、专家、和家长
     */
    private fun shareNotAuthTeacherExpertAndParent(view: View) {
        //设置变量状态为true,禁止快速点击
        shareButtonState = true
        //延时恢复
        view.postDelayed({
            //设置变量状态为false,允许点击
            shareButtonState = false
        }, 500)
        // Opens the share-target dialog with type 1 and this profile's userId; a tap outside
        // closes it.
        WxShareSelectDialog.getInstance(mContext).setType(
            1,
            userId
        ).isClickOutDis(true).init().show()
    }

    /**
     * Public query for the host. It returns the current isCare (0 when info is null) when the
     * follow state changed or never loaded, and -1 when it is unchanged. Example: baseline 0 and
     * current 1 gives 1; baseline 1 and current 1 gives -1.
     */
    fun getNeedRefreshPosition(): Int {
        //关注状态有变化时，通知更新关注
        if (null == mainPageUserInfo || initCareState != mainPageUserInfo?.isCare) {
            return mainPageUserInfo?.isCare ?: 0
        }
        return -1
    }

    /**
     * Every observer is tied to the fragment's own lifecycle. Observers look up views with
     * requireView, so a value is only processed while the fragment is started.
     */
    private fun initLiveData() {
        //数据刷新结束或者成功或者失败
        mPresenter?.mainPageUserLD?.observe(this) {
            // Pairs with showLoading in loadDataFromServer.
            hideLoading()
            //会员认证标识
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            // Stored before setOtherData2View because other2SetView reads this field rather than
            // its parameter.
            mainPageUserInfo = it

            //结束刷新
            requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()

            //判断当前角色
            currentIdentityId = it.defaultRole

            //Ta的
            setOtherData2View(it)

            // tvPlatformNum gets the user number here, and other2SetView then hides it.
            requireView().findViewById<TextView>(R.id.tvPlatformNum).text = "学堂号：${it.userNumber}"

            //平台推荐点击
            platformRecommendClick()

            //学校同步点击
            mineSyncGoodThing()

        }

        //获取当前用户权限
        mPresenter?.checkSyncAuthLD?.observe(this, Observer {
            // Only an exact 1 triggers the sync-content query. null or any other value hides the
            // school section.
            if (null != it && it == 1) {
                mPresenter?.mineSyncGoodThing(userId, currentIdentityId.toString())
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.ctlSchool)?.visibility = View.GONE
            }
        })

        //获取孩子最新一条动态红点
        mPresenter?.redPointDetail?.observe(this, Observer {
            // A null detail is ignored. Each child whose id matches an entry whose red-point check
            // passes is flagged; flags are only set to true here, never cleared.
            it ?: return@Observer
            it.childMsgList?.run {
                for (s in this) {
                    for (item in mChildList) {
                        if (item.id == s.childId.toString() && ChildArchivesUtil.isShowRedPoint(s)) {
                            item.showRedPoint = true
                        }
                    }
                }
            }
            // The adapters are rebuilt rather than patched, so full refresh is used. A
            // RecyclerView with no adapter yet makes the call a no-op.
            requireView().findViewById<RecyclerView>(R.id.rvTopContent).adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rvRelativeChild).adapter?.notifyDataSetChanged()
        })

        //学校同步
        mPresenter?.mineSyncGoodThingLD?.observe(this) {
            // A null result leaves the section as it is.
            it ?: return@observe
            // other2SetView hides ctlSchool before requesting. This observer makes it visible once
            // the data returns.
            requireView().findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tvLiveCourse).text = "${it.liveCount}节直播课"
            requireView().findViewById<TextView>(R.id.tvVideoCourse).text =
                "${it.videoCount + it.scholarshipVideoCount}节视频课"
            requireView().findViewById<TextView>(R.id.tvTopNewCourse).text = "${it.articleCount}篇头条"
        }

        //孩子列表
        mPresenter?.mainPageChildLD?.observe(this) {
            // Clear first so a reload never appends duplicates. A null or empty list leaves
            // mChildList empty and shows the no-child state.
            mChildList.clear()
            if (!it.isNullOrEmpty()) {
                mChildList.addAll(it)
                //获取孩子最新一条动态红点
                mPresenter?.getRedPointDetail_2()
                setExistChild(true)
            } else {
                setExistChild(false)
            }
        }

        //聚合接口
        mPresenter?.mainPageUserAggregateLD?.observe(this) {
            // Ends loading and refresh for the aggregate call. The aggregate value itself is not
            // read here.
            hideLoading()
            //结束刷新
            requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            isChangeIdentity = false
        }

        //关注成功
        mPresenter?.addCareLD?.observe(this) {
            // A null result means the follow call failed.
            if (it != null) {

                //更新关注状态
                mainPageUserInfo?.isCare = if (initCareState == 2 || it.is_care == 2) {
                    2
                } else {
                    1
                }
                //关注状态成功
                setCareState(true)

                //修改粉丝数量
                fansNum = (fansNum.toInt() + 1).toString()
                requireView().findViewById<TextView>(R.id.tvFansNum).text =
                    StringUtilForKotlin.changeNumberForFloat(fansNum)

                // Lets other screens that list followed users refresh; 1 is posted on follow and 0
                // on unfollow.
                EventBus.getDefault().post(FamousTeacherRefreshBean(1))
                //送花结果
                if (it.flowersCount > 0) {
                    // A positive flowersCount means the follow also awarded flowers, shown in a
                    // dialog; otherwise a plain success toast is shown.
                    FlowerDialog().setFlowerNum(it.flowersCount).show(childFragmentManager)
                } else {
                    ToastUtils.showShortSuccess(mContext, "关注成功")
                }
            } else {
                ToastUtils.showShortFailed(mContext, "关注失败")
            }
        }

        //取消关注成功
        mPresenter?.cancelCareLD?.observe(this) {
            // Boolean result: true resets isCare to 0 and lowers the fans count by one; false only
            // shows a toast.
            if (it) {

                mainPageUserInfo?.isCare = 0
                //关注状态变为未关注
                setCareState(false)
                //修改粉丝数量
                fansNum = (fansNum.toInt() - 1).toString()
                // Redisplays the decremented raw count in formatted form.
                requireView().findViewById<TextView>(R.id.tvFansNum).text =
                    StringUtilForKotlin.changeNumberForFloat(fansNum)
                EventBus.getDefault().post(FamousTeacherRefreshBean(0))
                ToastUtils.showShortSuccess(mContext, "取消成功")
            } else {
                ToastUtils.showShortFailed(mContext, "取消失败")
            }
        }

        //查看子角色返回
        mPresenter?.accessChildRoleLD?.observe(this) {
            // null means the request failed. A result that arrives with no childBean does nothing
            // beyond resetting isClickChildOperating.
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "获取数据失败")
            } else if (childBean != null) {
                //判断是否有权限查看
                if (it.seeChildHomePage == 1) {
                    // seeChildHomePage equal to 1 opens the archive. The !! operators throw if the
                    // context or childBean became null in between.
                    ChildArchivesActivity2.startAction(mContext!!, childBean!!, userId)
                    //清除消息
                    mPresenter?.reportHideRedPoint(childBean?.childId.toString(), 0)

                    for (item in mChildList) {
                        // Compares string ids: childBean.childId was built from the tapped item's
                        // id.
                        if (item.id == childBean?.childId) {
                            item.showRedPoint = false
                        }
                    }

                    requireView().findViewById<RecyclerView>(R.id.rvTopContent).adapter?.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(R.id.rvRelativeChild).adapter?.notifyDataSetChanged()
                } else {
                    // Any value other than 1 shows a notice instead of opening the page.
                    PublicDialog(requireContext())
                        .setTitle("该孩子主页为非公开状态，暂不可查看")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(false)
                        .show()
                }
            }
            // Always reset, so the next child tap is processed.
            isClickChildOperating = false
        }

        //送花返回
        mPresenter?.giveFlower?.observe(this, Observer {
            //100201=余额不足
            if (it?.code == 100201) {
                // Lets the user go to the purchase page.
                showNotEnoughFlowerDlg()
                //0、200=成功
            } else if (it?.code == 0 || it?.code == 200) {
                // it!! cannot fail here, because code comparing equal to 0 or 200 implies it is
                // non-null.
                showFlowerGive(it!!.flowersCount)
            } else {
                ToastUtils.showShortFailed("赠送失败")
            }
        })

        //查询送花
        mPresenter?.otherPeopleGiveFlower?.observe(this, Observer {
            // Only requested when the viewer owns the page. A positive count shows an animated
            // "+N" badge, e.g. 3 gives "+3"; otherwise the badge is hidden.
            if (null != it && it.flowersCount > 0) {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).text =
                    "+%d".format(it.flowersCount)
                AnimationUtils.translateXViewAnimation(
                    requireView().findViewById<TextView>(R.id.tvGiveFlowerNum),
                    6f,
                    1000,
                    10
                )
            } else {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            }
        })
        //孩子
        mPresenter?.myStudentNumberLD?.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // Null or empty values keep the previous text.
                requireView().findViewById<TextView>(R.id.tvStudentsNum).text = it
            }
        })

        //查询粉丝数量
        mPresenter?.fansNumberLD?.observe(this) {
            // Keeps the raw value for the follow and unfollow arithmetic, while the view shows the
            // formatted form. A null value is stored as "0".
            fansNum = it ?: "0"
            requireView().findViewById<TextView>(R.id.tvFansNum).text =
                StringUtilForKotlin.changeNumberForFloat(it)
        }
        //查询关注的数量
        mPresenter?.careNumberLD?.observe(this) {
            requireView().findViewById<TextView>(R.id.tvFollowNum).text =
                StringUtilForKotlin.changeNumberForFloat(it)
        }
        //查询用户关注（学校/机构）
        mPresenter?.careSchoolOrganiseLD?.observe(this) {
            // A null value keeps the old texts. The badges below are updated only when isOtherLook
            // is false.
            it ?: return@observe
            requireView().findViewById<TextView>(R.id.tvCareSchoolNum).text =
                "已关注${it.careSchoolNum}所学校"
            requireView().findViewById<TextView>(R.id.tvCareOrgNum).text =
                "已关注${it.careMachineNum}所单位"
            if (!isOtherLook) {
                //学校消息数量
                if (it.schoolMsgNum != null && it.schoolMsgNum!! > 0) {
                    requireView().findViewById<TextView>(R.id.tvSchoolMsgNum).visibility =
                        View.VISIBLE
                    // Counts above 99 show as "99+": 120 becomes "99+", while 99 shows "99". A
                    // null or zero count hides the badge.
                    if (it.schoolMsgNum!! > 99) {
                        requireView().findViewById<TextView>(R.id.tvSchoolMsgNum).text = "99+"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvSchoolMsgNum).text =
                            "${it.schoolMsgNum}"
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tvSchoolMsgNum).visibility = View.GONE
                }
                //机构消息数量
                if (it.machineMsgNum != null && it.machineMsgNum!! > 0) {
                    requireView().findViewById<TextView>(R.id.tvOrgMsgNum).visibility = View.VISIBLE
                    if (it.machineMsgNum!! > 99) {
                        requireView().findViewById<TextView>(R.id.tvOrgMsgNum).text = "99+"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvOrgMsgNum).text =
                            "${it.machineMsgNum}"
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tvOrgMsgNum).visibility = View.GONE
                }
            }
        }
        //统计学习内容
        mPresenter?.myStudyContentStatisticsLD?.observe(this) {
            // A null value keeps the previous numbers. Videos are summed the same way as in the
            // school-sync section.
            it ?: return@observe
            requireView().findViewById<TextView>(R.id.tvLiveNum).text = "${it.liveCount}节直播课"
            requireView().findViewById<TextView>(R.id.tvVideoNum).text =
                "${it.videoCount + it.scholarshipVideoCount}节视频课"
            requireView().findViewById<TextView>(R.id.tvTopNewNum).text = "${it.articleCount}篇头条"
        }
        //家长最新发布
        mPresenter?.mainPagerCourseLD?.observe(this) {
            // A non-empty list is shown with a 0.5dp divider and a 17dp inset. An empty or null
            // list swaps the title image and requests boutique content instead.
            if (!it.isNullOrEmpty()) {
                val listDecoration = LinearLayoutDivider(
                    mContext!!,
                    DividerItemDecoration.VERTICAL,
                    UtilDpOrPx.dp2px(mContext, 0.5f),
                    resources.getColor(R.color.color_eeeeee),
                    ScreenUtils.dip2px(mContext, 17f)
                )
                requireView().findViewById<ImageView>(R.id.ivLatestRelease)
                    .setImageResource(R.mipmap.latest_release_title_logo)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager =
                    LinearLayoutManager(mContext)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)
                    .addItemDecoration(listDecoration)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                    ClassicRecommendCourseAdapter(
                        PlanCourseMultiEntity.getMultiEntityList(it.toMutableList(), true)
                    )
            } else {
                requireView().findViewById<ImageView>(R.id.ivLatestRelease)
                    .setImageResource(R.mipmap.selected_recommend_title_logo)
                // Fallback request; its result arrives in mainPagerBoutiqueRecommendLD below.
                mPresenter?.getBoutiqueRecommendContent()
            }
        }
        //优质精选
        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this) {
            // Shares rvNewRecommend with the latest-release list. An empty fallback hides both the
            // list and its title image.
            if (!it.isNullOrEmpty()) {
                val listDecoration = LinearLayoutDivider(
                    mContext!!,
                    DividerItemDecoration.VERTICAL,
                    UtilDpOrPx.dp2px(mContext, 0.5f),
                    resources.getColor(R.color.color_eeeeee),
                    ScreenUtils.dip2px(mContext, 17f)
                )
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager =
                    LinearLayoutManager(mContext)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)
                    .addItemDecoration(listDecoration)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                    ClassicRecommendCourseAdapter(
                        PlanCourseMultiEntity.getMultiEntityList(
                            it.toMutableList(),
                            true
                        )
                    )
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).isVisible = false
                requireView().findViewById<ImageView>(R.id.ivLatestRelease).isVisible = false
            }
        }
        //孩子当前就读学校
        mPresenter?.childCurrentReadSchoolLD?.observe(this) {
            // An empty or null list hides the RecyclerView and leaves mChildReadSchoolList
            // unchanged.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rvChildSchool).isVisible = false
            } else {
                mChildReadSchoolList.clear()
                mChildReadSchoolList.addAll(it)
                requireView().findViewById<RecyclerView>(R.id.rvChildSchool).isVisible = true
                requireView().findViewById<RecyclerView>(R.id.rvChildSchool).layoutManager =
                    LinearLayoutManager(mContext)
                requireView().findViewById<RecyclerView>(R.id.rvChildSchool).adapter =
                    ChildCurrentReadSchoolAdapter(mChildReadSchoolList).apply {
                        // The callback object gets this fragment, whose public clearMsgOrgId the
                        // clear-red-point observer reads.
                        clickCallback(MainPagerTaParentClearOrgFunction(this@MainPagerTaParentFragment))
                    }
            }
        }

        //平台推荐数量
        mPresenter?.platformRecommendNumLD?.observe(this) {
            // null hides the platform block; any value shows it with its three counts.
            if (null != it) {
                requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).isVisible = true
                requireView().findViewById<TextView>(R.id.tvPlatformLiveCourse).text =
                    "${it.liveCount}节直播课"
                requireView().findViewById<TextView>(R.id.tvPlatformVideoCourse).text =
                    "${it.videoCount + it.scholarshipVideoCount}节视频课"
                requireView().findViewById<TextView>(R.id.tvPlatformTopNew).text = "${it.articleCount}篇头条"
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).isGone = true
            }
        }
        //清除亲友班级消息红点
        mPresenter?.clearChildReadSchoolLD?.observe(this) {
            // On success, every row whose schoolId equals clearMsgOrgId gets an empty schoolMsg
            // and is redrawn at its index. More than one match redraws each of them.
            if (it) {
                var index = 0
                for (item in mChildReadSchoolList) {
                    if (clearMsgOrgId == item.schoolId) {
                        item.schoolMsg = ""
                        requireView().findViewById<RecyclerView>(R.id.rvChildSchool).adapter?.notifyItemChanged(
                            index
                        )
                    }
                    index++
                }
                // Any id other than "0" opens that school's page. "0" shows an invite dialog
                // instead.
                if (clearMsgOrgId != "0") {
                    UserMainPagerActivity.startAction(mContext!!, clearMsgOrgId, "1", "21")
                } else {
                    PublicDialog.getInstance(mContext).setTitle("提示")
                        .setContent("你孩子目前就读的学校暂未加入，欢迎邀请亲友加入示例教育APP，共同见证孩子的成长，还可以获得小红花奖励哦～")
                        .isShowClose(true)
                        .setButtonLeftName("取消")
                        .setButtonRightName("去邀请").setRightListener {
                            // Starts poster generation; the callback registered in initData then
                            // shows the share dialog.
                            mInviteFriend?.getFlowerInviteFriendOne(
                                requireContext(),
                                GlobalUrl.H5_API_FLOWER_INVATE_FRIEND + UserInfoUtil.getUserId(),
                                UserInfoUtil.getUserInfo().head_img
                            )
                        }.init().isClickOutDis(true).show()
                }
            } else {
                // false leaves the red points untouched and asks the user to retry.
                ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！")
            }
        }
    }

    /**
     * 首次显示时拉取主页数据
     */
    override fun onFragmentFirstResume() {
        //拉取主页数据
        loadDataFromServer()
    }

    /**
     *拉取主页数据
     */
    private fun loadDataFromServer() {
        // The loading indicator is hidden by the user-info or aggregate observer.
        showLoading()
        mPresenter?.getUserAggregateInfo(userId)

        // The flower-received query runs only when the signed-in user views their own page.
        if (userId == UserInfoUtil.getUserId())
            mPresenter?.otherPeopleGiveFlower()
    }

    /// 检查权限
    fun checkPermission() {
        // Asks for camera and storage together; initBottom runs only when the request emits
        // granted, otherwise a toast asks the user to enable access.
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe { granted ->
                if (granted) {
                    initBottom()
                } else {
                    ToastUtils.showShortFailed(
                        mContext,
                        "权限获取失败,请到设置应用管理开启相机权限"
                    )
                }
            }
    }

    /// 选择头像并上传
    private fun initBottom() {
        // Picks a single image with crop options and uploads it only when the result list is
        // non-empty.
        PictureSelectorUtil.get(this).selectOnePic(
            true,
            ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        mPresenter?.updatePersonHeader(result)
                    }
                }
            },
            null
        )
    }

    private fun showFlowerGive(giveNum: Int) {
        // Shows a success toast.
        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }

    private fun showNotEnoughFlowerDlg() {
        // Not cancelable from outside; both buttons dismiss the dialog, and the right one also
        // opens the flower purchase screen.
        val dlg = ConfirmDlg(requireContext())
        val argsBuilder = ConfirmDlg.DlgParamBuilder()
            .setTitle("小红花账户余额不足")
            .setCancelable(false)
            .setCloseBtnType(2)

        argsBuilder.setRightClick("去购买") {
            FlowerBuyActivity.startAction(requireContext())
            dlg.dismiss()
        }

        argsBuilder.setLeftClick("取消") {
            dlg.dismiss()
        }

        dlg.setDlgParam(argsBuilder.build())
        dlg.show()
    }

    /**
     * （默认家长身份）
     * 家长普通用户的view显示方式
     */
    private fun parentOrdinaryUserShow() {
        requireView().findViewById<LinearLayout>(R.id.llMyCareStudy).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE

        //查询用户关注（学校/机构）数量
        mPresenter?.getUserCareSchoolOrganiseNum(userId)
        //统计学习内容
        mPresenter?.getStudyContentStatistics(userId)
        parentOrdinaryClickListener()
    }

    /**
     * 家长普通用户点击事件
     */
    private fun parentOrdinaryClickListener() {
        //关注学校（正常）
        requireView().findViewById<ShadowLayout>(R.id.slCareSchool).setOnClickListener {
            // Opens the followed-schools list with mode 21; the unit card below uses 23.
            FollowSchoolAndOrganActivity.startAction(it.context, userId, 21)
        }
        //关注单位（正常）
        requireView().findViewById<ShadowLayout>(R.id.slCareOrg).setOnClickListener {
            FollowSchoolAndOrganActivity.startAction(it.context, userId, 23)
        }

        //跳转学习记录
        requireView().findViewById<ShadowLayout>(R.id.slMyStudyContent).setOnClickListener {
            // The owner goes to their own learning page: role_type_default up to 14 opens
            // LearnOrConsultActivity, anything higher switches NewMainActivity to tab 1. Other
            // viewers see the owner's learning list with currentIdentityId.
            if (userId == Preferences.getUserId()) {

                if (UserInfoUtil.getUserInfo().role_type_default <= 14)
                    LearnOrConsultActivity.startAction(
                        it.context,
                        "TYPE_LEARN"
                    )
                else
                    NewMainActivity.StartAndSwitchTab(it.context, 1)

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
     * 平台推荐点击事件
     * （家长所关心的学校和单位）
     */
    private fun platformRecommendClick() {
        // Opens the platform-recommendation list for this user and identity.
        requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).setOnClickListener {
            //跳转新建优质内容页面(品质推荐)
            GoodContentListActivity.startAction(
                it.context,
                GoodContentListTypeEnum.PlatformRecommendList,
                userId,
                currentIdentityId,
                1
            )
        }
    }

    /**
     * 家长身份之学校同步
     */
    private fun mineSyncGoodThing() {
        // The list type depends on whether the viewer owns the page.
        requireView().findViewById<ConstraintLayout>(R.id.ctlSchool).setOnClickListener {
            val goodContentListTypeEnum =
                if (userId == Preferences.getUserId()) GoodContentListTypeEnum.MySyncList else GoodContentListTypeEnum.OtherSyncList
            //跳转新建优质内容页面
            GoodContentListActivity.startAction(
                it.context,
                goodContentListTypeEnum,
                userId,
                currentIdentityId,
                1
            )
        }
    }

    /**
     * 显示详细描述信息
     */
    private fun showDescInfo(mainPageUserInfo: MainPageUserInfo) {
        if (mainPageUserInfo.userDescription.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvUserIntroduce)
                .setText("编辑个人信息可完善您的个人简介噢~")
        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvUserIntroduce)
                .setText(mainPageUserInfo.userDescription)
        }
    }

    /**
     * 执行切换之后，查找到新的布局，切换共享过渡View的引用
     * @param position
     */
    private fun setCurrentRv(position: Int) {
        (mFragmentList[position] as BaseKotlinFragment<*>).let { currentFrag ->
            val currentRv = currentFrag.getCurrentRecyclerView()
            val currentSv = currentFrag.getCurrentScrollView()
            when {
                currentRv == null && currentSv == null -> {
                    currentFrag.setCurrentRvCallBack {
                        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent)
                            .setCanScrollView(it)
                    }
                }
                currentRv != null -> {
                    requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent)
                        .setCanScrollView(currentRv)
                    //使用过了就置空
                    currentFrag.recyclerViewCallback = null
                }
                currentSv != null -> {
                    requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent)
                        .setCanScrollView(currentSv)
                    //使用过了就置空
                    currentFrag.recyclerViewCallback = null
                }
            }
        }

    }

    /**
     * 按类型跳转发布页面：0-动态 1-文章 2、3-直播或者视频
     */
    private fun jumpNextPagerForType(type: Int) {
        if (mContext == null) return
        when (type) {
            0 -> {
                PublishMomentsActivity.startAct(mContext!!)
            }
            1 -> {
                PublishArticleActivity.startActForResult(mContext as Activity, 999)
            }
            2, 3 -> {
                //直播或者视频
                PublicDialog(mContext!!)
                    .isShowClose(false).setTitle(null)
                    .setContent("到开放平台发布，体验更佳\nhttps://platform.example")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
                    .show()
            }
        }
    }


    /**
     * 设置用户所在公司和职位（若是有公司和有职位：公司和职位中间显示一个|号.无：都不显示）
     * @param userCompany   所在公司
     * @param userPosition  职位
     */
    private fun setUserCompanyPosition(
        userCompany: String?,
        userPosition: String?
    ) {
        if (userCompany.isNullOrEmpty() && userPosition.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvCompanyPos).visibility = View.GONE
        } else {
            val v = requireView().findViewById<TextView>(R.id.tvCompanyPos)
            v.visibility = View.VISIBLE
            if (userCompany.isNullOrEmpty()) {
                //公司为空
                v.text = userPosition
            } else if (userPosition.isNullOrEmpty()) {
                //职位为空
                v.text = userCompany
            } else {
                val spanString =
                    SpannableString(userCompany + "  |  " + userPosition)
                val span = ForegroundColorSpan(Color.parseColor("#ffffff"))
                spanString.setSpan(
                    span,
                    userCompany.length,
                    userCompany.length + 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                v.text = spanString
            }
        }
    }


    /**
     * Ta的
     * 其他用户数据显示
     */
    private fun setOtherData2View(mainPageUserInfo: MainPageUserInfo) {
        //显示头像
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.userHeaderUrl,
            requireView().findViewById<RoundedImageView>(R.id.ivBigHeader),
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )

        // Loads the header background from the user info.
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.backGroundURl,
            requireView().findViewById<ImageView>(R.id.ivTopBg)
        )

        //昵称
        requireView().findViewById<TextView>(R.id.tvUserName2).text = mainPageUserInfo.userName
        // Both name views start with userName; a non-empty nickname replaces both below.
        requireView().findViewById<TextView>(R.id.tvUserName).text = mainPageUserInfo.userName

        //用户有昵称显示昵称
        if (!mainPageUserInfo.userNickName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvUserName2).text =
                mainPageUserInfo.userNickName
            requireView().findViewById<TextView>(R.id.tvUserName).text =
                mainPageUserInfo.userNickName
        }
        // Runs before other2SetView so the follow button and baseline are ready before more
        // queries start.
        setCareInitState(mainPageUserInfo)

        //其他people界面加载不同view
        other2SetView()
        //隐藏身份切换
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setHideChangeIdentity(true)
    }

    /**
     * Fixes the identity to 11 and starts the follow-up queries. Sections such as ctlSchool and
     * ctlPlatform are hidden here and shown again by their observers when data returns.
     */
    private fun other2SetView() {
        currentIdentityId = 11
        val flGiveFlower = requireView().findViewById<FrameLayout>(R.id.flGiveFlower)
        flGiveFlower.visibility = View.VISIBLE
        // 查询他人孩子
        mPresenter?.getChildList(userId, 2)
        //动态调整布局top位置
        (requireView().findViewById<ConstraintLayout>(R.id.ctlSchool)
            ?.layoutParams as LinearLayout.LayoutParams).topMargin = identityChangeMarginMax

        // Removes the header padding for this layout.
        requireView().findViewById<LinearLayout>(R.id.llTopHeader)
            .setPadding(0, 0, 0, 0)

        requireView().findViewById<TextView>(R.id.tvSchoolSynTitle).text = "Ta同步的好学习内容"
        requireView().findViewById<TextView>(R.id.tvStudyContentTitle).text = "Ta学习的内容"

        requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE

        //主页同步内容
        requireView().findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.GONE
        // Requested after ctlSchool is hidden; mineSyncGoodThingLD shows it again on a non-null
        // result.
        mPresenter?.mineSyncGoodThing(userId, currentIdentityId.toString())

        //平台推荐数量
        mPresenter?.getPlatformRecommendNum(userId, "11")

        //设置点赞量和访客量
        requireView().findViewById<TextView>(R.id.tvPraiseNum).text = mainPageUserInfo?.praiseNum ?: "0"
        // Reads the stored field, falling back to "0" when the count is null.
        requireView().findViewById<TextView>(R.id.tvVisitorNum).text = mainPageUserInfo?.visitorNum ?: "0"
        //隐藏粉丝数量
        requireView().findViewById<TextView>(R.id.tvFansNumNew).visibility = View.GONE
        //隐藏小红花标题
        requireView().findViewById<TextView>(R.id.tvFlower).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tvCompanyPos).visibility = View.VISIBLE
        // tvCompanyPos shows the user number instead of company details.
        requireView().findViewById<TextView>(R.id.tvCompanyPos).text =
            "学堂号：${mainPageUserInfo?.userNumber}"
        //隐藏学堂号
        requireView().findViewById<TextView>(R.id.tvPlatformNum).visibility = View.GONE

        //隐藏职位展示
        requireView().findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.llMyCareStudy)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
        // Clears the inner scroll target for the nested scroll view.
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanScrollView(null)
        //他的关注的学校与单位
        requireView().findViewById<TextView>(R.id.tvCareSchoolTitle).text = "Ta关注的学校"
        requireView().findViewById<TextView>(R.id.tvCareOrgTitle).text = "Ta关注的单位"
        //查询用户关注（学校/机构）
        mPresenter?.getUserCareSchoolOrganiseNum(userId)
        //统计学习内容
        mPresenter?.getStudyContentStatistics(userId)
        //查询粉丝数量
        mPresenter?.getFansNumber(userId)
        //查询关注数量
        mPresenter?.getCareNumber(userId)
        //家长平台
        requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.GONE
        // Binds the school, unit and learning-record cards now that userId and the identity are
        // set.
        parentOrdinaryClickListener()
        //送小红花按钮
        requireView().findViewById<ImageView>(R.id.ivSafflower).visibility = View.VISIBLE
        // The fans-and-flower row is hidden while the flower icon stays visible.
        requireView().findViewById<LinearLayout>(R.id.llFansFlower).visibility = View.GONE
        //隐藏孩子数量、咨询数量
        requireView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvConsultNum).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvConsultTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvFansTitle).text = "粉丝"
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).text = "访客"
        // Labels the three counters.
        requireView().findViewById<TextView>(R.id.tvFollowTitle).text = "关注"

        //设置认证logo
        val userAuthenticationState = mainPageUserInfo?.userAuthenticationState
        // Parent auth status 1 shows the verified logo; anything else, or missing auth data, shows
        // the unverified one.
        if (userAuthenticationState != null && userAuthenticationState.parent_auth_status == 1) {
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo)
                .setImageResource(R.mipmap.icon_mine_auth_parent)
        } else {
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo)
                .setImageResource(R.mipmap.user_parent_not_authen_logo)
        }

        //个人简介
        val desc = mainPageUserInfo?.userDescription
        // A null or empty description shows a default notice text.
        if (desc.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).setText(
                "该用户已于近期加入示例教育APP，用户相关资料正在陆续上传中。"
            )
        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).setText(desc)
        }
    }

    /**
     * TA的，
     * 他人首页发送IM消息
     */
    private fun sendMsg() {
        // The click registers the IM user info for userId, and MainPagerTaParentSendMsgCallback
        // continues the flow with this fragment.
        requireView().findViewById<TextView>(R.id.tvSendImMsg).setOnClickListener {
            //指定接收IM消息的人的用户ID
            EMClientManager.registerHXUserInfo(userId, MainPagerTaParentSendMsgCallback(this@MainPagerTaParentFragment))
        }
    }

    /**
     * 家长角色，是否有孩子
     * @param existChild 是否存在孩子
     */
    private fun setExistChild(existChild: Boolean) {
        // With no children and currentParentIdentity false, both the panel and the list are
        // hidden.
        if (!existChild && currentParentIdentity) {
            requireView().findViewById<ConstraintLayout>(R.id.ctlParentNoChild).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvTopContent).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.ctlParentNoChild).visibility = View.GONE
            if (existChild) {
                myChildList.clear()
                for (child in mChildList) {
                    // Only type "1" children go into myChildList; others stay only in mChildList.
                    if (child.type == "1") {
                        myChildList.add(child)
                    }
                }
                // Rebuilds the horizontal list from the filtered children.
                setChildRv(myChildList)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.ctlParentNoChild).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvTopContent).visibility = View.GONE
            }
        }
    }

    /**
     * 显示家长所有孩子
     */
    private fun setChildRv(data: ArrayList<MineOrFriendChild>) {
        // A new adapter is created on each call, so no old click position can point into a stale
        // list.
        requireView().findViewById<RecyclerView>(R.id.rvTopContent).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvTopContent).layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvTopContent).adapter = MyChildArchivesAdapter(
            data
        ).apply {
            setOtherLook(this@MainPagerTaParentFragment.isOtherLook)
            setClickCallback {
                // it is the adapter position in data, so childBean matches the tapped card.
                currentChildId = data[it].id.toString()
                childBean = ChildBean(
                    currentChildId,
                    "",
                    data[it].name,
                    data[it].headImage,
                    data[it].name,
                    data[it].type
                )
                isClickChildOperating = true
                // The result arrives in accessChildRoleLD, which reads childBean.
                mPresenter?.getCurrentUserOperateChildRole(data[it].id.toString(), userId) //查看子角色返回
            }
        }
    }

    /**
     * 设置关注状态
     */
    private fun setCareInitState(userInfo: MainPageUserInfo) {
        // The visitor count and its title open the visitor list.
        requireView().findViewById<TextView>(R.id.tvVisitorNum).setOnClickListener {
            VisitiorListActivity.startActivity(mContext, userId)
        }
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).setOnClickListener {
            VisitiorListActivity.startActivity(mContext, userId)
        }
        // isCare 1 or 2 counts as followed; every other value counts as not followed.
        if (userInfo.isCare == 1 || userInfo.isCare == 2) {
            // The baseline is captured only on the first call.
            if (!firstSetCareState) {
                firstSetCareState = true
                initCareState = userInfo.isCare
            }
            setCareState(true)
        } else {
            if (!firstSetCareState) {
                firstSetCareState = true
                initCareState = 0
            }
            setCareState(false)
        }

        // Tapping while followed asks for confirmation before unfollowing; otherwise it follows at
        // once. Results come back through addCareLD or cancelCareLD.
        requireView().findViewById<FrameLayout>(R.id.flFollow).setOnClickListener {
            // FastClickUtil drops taps that come too close together.
            if (FastClickUtil.isFastClick())return@setOnClickListener
            if (mainPageUserInfo?.isCare == 1 || mainPageUserInfo?.isCare == 2) {
                mContext?.run {
                    PublicDialog(this)
                        .setTitle("取消关注")
                        .setContent("您将不再关注此用户，确定取消吗？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确定")
                        .setRightListener {
                            mPresenter?.cancelCareOperate(this@MainPagerTaParentFragment.userId)
                        }
                        .show()
                }
            } else {
                mPresenter?.addCareOperate(userId)
            }
        }

        // Same follow toggle as flFollow, for the top-bar icon.
        requireView().findViewById<ImageView>(R.id.ivAddFollow).setOnClickListener {
            if (mainPageUserInfo?.isCare == 1 || mainPageUserInfo?.isCare == 2) {
                mContext?.run {
                    PublicDialog(this)
                        .setTitle("取消关注")
                        .setContent("您将不再关注此用户，确定取消吗？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确定")
                        .setRightListener {
                            mPresenter?.cancelCareOperate(this@MainPagerTaParentFragment.userId)
                        }
                        .show()
                }
            } else {
                mPresenter?.addCareOperate(userId)
            }
        }
    }

    /**
     * 设置关注状态
     */
    private fun setCareState(isCare: Boolean) {
        // Followed: no leading icon, the gradient background and the followed icon. Not followed:
        // the follow icon and the 加关注 label. The text stays white in both states.
        if (isCare) {
            requireView().findViewById<TextView>(R.id.tvAddCollection)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            requireView().findViewById<FrameLayout>(R.id.flFollow)
                .setBackgroundResource(R.drawable.shape_gradient_c5b5c9_cac0d1_r5)
            requireView().findViewById<TextView>(R.id.tvAddCollection)
                .setTextColor(ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.tvAddCollection).context, R.color.white
                ))
            requireView().findViewById<ImageView>(R.id.ivAddFollow)
                .setImageResource(R.mipmap.followed_black_icon)
            requireView().findViewById<TextView>(R.id.tvAddCollection).text =
                if (initCareState == 2) "互相关注" else "已关注"
        } else {
            // Loads the leading icon for the not-followed state.
            val drawables = resources.getDrawable(R.mipmap.follow_white_icon)
            requireView().findViewById<TextView>(R.id.tvAddCollection)
                .setCompoundDrawablesWithIntrinsicBounds(drawables, null, null, null)
            requireView().findViewById<FrameLayout>(R.id.flFollow)
                .setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
            requireView().findViewById<TextView>(R.id.tvAddCollection)
                .setTextColor(ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.tvAddCollection).context, R.color.white
                ))
            requireView().findViewById<ImageView>(R.id.ivAddFollow)
                .setImageResource(R.mipmap.follow_black_icon)
            requireView().findViewById<TextView>(R.id.tvAddCollection).text = "加关注"
        }
    }

    override fun createPresenter(): MainPagerPresenter? {
        // Returns null when the context is not a live AppCompatActivity. Calls through
        // mPresenter?. or mPresenter?. then do nothing.
        return if (mContext != null && mContext is AppCompatActivity) {
            if ((mContext as AppCompatActivity).isDestroyed) null else MainPagerPresenter(mContext as AppCompatActivity)
        } else null
    }

    ///定义一个Subscribe注解，表明refreshMainPageInfo是一个订阅者方法，同时指定处理线程模型为MAIN(UI线程中处理)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(mainPagerRefreshBean: MainPagerRefreshBean) {
        // Types 7, 10, 11 and 12 each set their own flag; every other type sets
        // isNeedRefreshState. onResume acts on the type 10 and 11 flags.
        when (mainPagerRefreshBean.type) {
            7 -> {
                isRefreshRelativeNum = true
            }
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

    ///定义一个Subscribe注解，表明refresh在孩子列表隐藏小红点是一个订阅者方法，同时指定处理线程模型为MAIN(UI线程中处理)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideRedPoint(event: ChildArchiveRedPointDetail) {
        // Recomputes the flag for the matching child, so this event can turn a red point on or
        // off.
        for (item in mChildList) {
            if (item.id == event.childId.toString()) {
                item.showRedPoint = ChildArchivesUtil.isShowRedPoint(event)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvTopContent).adapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rvRelativeChild).adapter?.notifyDataSetChanged()
    }

    @Suppress("UNUSED_PARAMETER")
    ///定义一个Subscribe注解，表明refreshMainPageInfo是一个订阅者方法，同时指定处理线程模型为MAIN(UI线程中处理)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        // Marks the aggregate data to be reloaded on the next onResume.
        isNeedRefreshPublish = true
        locationArticle = true
    }

    @Suppress("UNUSED_PARAMETER")
    ///定义一个Subscribe注解，表明refreshMainPageInfo是一个订阅者方法，同时指定处理线程模型为MAIN(UI线程中处理)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBMomentStatus) {
        // Events of type 10 are ignored.
        if (ebMomentStatus.type != 10) {
            isNeedRefreshCare = true
            locationDynamics = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(messageChange: RefreshMessageChange) {
        // Only type 1 schedules a reload of the school and unit counts.
        if (messageChange.type == 1) {
            isRefreshMessage = true
        }
    }

    /**
     * Restores light status-bar text, then acts on the flags set by the EventBus subscribers since
     * the last resume.
     */
    override fun onResume() {
        super.onResume()
        //状态栏字体白色
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        //发布动态
        if (isNeedRefreshCare || isNeedRefreshPublish) {
            // Either flag triggers one aggregate reload; both are then cleared.
            mPresenter?.getUserAggregateInfo(userId)
            isNeedRefreshCare = false
            isNeedRefreshPublish = false
        }
        //刷新亲友班级数量
        if (isRefreshRelativeNum) {
            isRefreshRelativeNum = false
        }
        //刷新消息
        if (isRefreshMessage) {
            isRefreshMessage = false
            // Reloads the school and unit counts and message badges.
            mPresenter?.getUserCareSchoolOrganiseNum(userId)
        }
        //刷新老师加入学校机构数量
        if (isRefreshTeacherJoinNum) {
            isRefreshTeacherJoinNum = false
            // Reloads the teacher join numbers.
            mPresenter?.teacherJoinSchOrgNum()
        }
        //刷新优质内容数量
        if (isRefreshRecommendNum) {
            isRefreshRecommendNum = false
            // Uses the fixed parent identity set for this page.
            mPresenter?.mineSyncGoodThing(userId, currentIdentityId.toString())
        }
    }

    /**
     * When the page becomes visible and the flower badge is showing, the badge animation plays
     * again. Before the view exists, view is null and nothing happens.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val tvGiveFlowerNum = view?.findViewById<TextView>(R.id.tvGiveFlowerNum)
        if (tvGiveFlowerNum != null) {
            if (tvGiveFlowerNum.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(tvGiveFlowerNum, 6f, 1000, 10)
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

    }

    /**
     * Layout inflated for this fragment.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_main_ta_parent_pager
    }

    /**
     * Each factory stores USER_ID plus a single boolean, which initDeliverParam reads; flags that
     * are not written default to false.
     */
    companion object {
        const val USER_ID = "USER_ID"
        /**
         * Stores isSchoolParent, false by default.
         */
        fun getInstance(userId: String, isSchoolParent: Boolean = false): MainPagerTaParentFragment {
            val homeFragment = MainPagerTaParentFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putBoolean("isSchoolParent", isSchoolParent)
            homeFragment.arguments = bundle
            return homeFragment
        }

        /**
         * Stores isConsult.
         */
        fun getInstanceNomal(userId: String, isConsult: Boolean): MainPagerTaParentFragment {
            val homeFragment = MainPagerTaParentFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putBoolean("isConsult", isConsult)
            homeFragment.arguments = bundle
            return homeFragment
        }

        /**
         * Stores isDialog.
         */
        fun getInstanceDialog(userId: String, isDialog: Boolean): MainPagerTaParentFragment {
            val homeFragment = MainPagerTaParentFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putBoolean("isDialog", isDialog)
            homeFragment.arguments = bundle
            return homeFragment
        }
    }
}
