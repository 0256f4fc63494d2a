/*
 * Shows the detail page of a live course that has already ended, starting from the course id, the
 * title and an optional jump record read from the launching Intent. Course data comes either from
 * a bean cached in Jump2LiveCourseUtil or from LiveCoursePresenter through LiveData, and
 * setData2View turns it into views. setData2View also works out the viewing right, asks whether
 * one-click sync may be offered, and builds or restores three fragments stacked in flRootView. The
 * tab handlers switch among those fragments with hide/show, and currentFragment, detailFirst and
 * noticeFirst hold the selected tab and the scroll anchor given to llTopParent. A WeChat share
 * event sets a flag that the next onResume consumes once to request a flower reward.
 */
package com.prirodex.xuetang.live.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.ApplyUserDTO
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveNoticeDetailFragment
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.view.ShareLiveDialogFragment
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import kotlinx.android.synthetic.main.activity_live_finished2.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 已结束的直播课程详情
 */
class LiveFinishedActivity  :BaseKotlinActivity<LiveCoursePresenter>() {


    /**
     * Intent extra keys that startAction writes and initIntentData reads back.
     */
    companion object {
        const val COURSE_ID = "COURSE_ID"
        const val COURSE_TITLE = "COURSE_TITLE"



        /**
         * Builds an explicit Intent for this screen; the jump record is added under
         * "PREVIOUS_PAGER_ID" only when it is non-null, and initIntentData later pushes it onto
         * LiveCourseActivity.PAGER_LIST.
         */
        fun startAction(context: Context,
                        courseId: String,courseTitle:String,
                        jumpRecordBean: JumpRecordBean?=null){
            val intent = Intent(context,LiveFinishedActivity::class.java)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(COURSE_TITLE, courseTitle)
            jumpRecordBean?.let {
                intent.putExtra("PREVIOUS_PAGER_ID", it)
            }

            context.startActivity(intent)

        }


    }

    override fun getLayoutId(): Int = R.layout.activity_live_finished2

    override fun createPresenter(): LiveCoursePresenter = LiveCoursePresenter(this)


    private var liveCourseId = ""
    private var courseTitle = ""
    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null
    private var liveCourseDetailFragment: LiveCourseDetailFragment?=null
    private var liveNoticeDetailFragment: LiveNoticeDetailFragment?=null
    private var studyExperienceFragment: StudyExperienceFragment?=null

    /**
     * Tags let findFragmentByTag return fragments the FragmentManager restored after recreation,
     * so setData2View and the tab handlers reuse them instead of adding a second copy.
     */
    private var detailFragTag = "detailFragmentTag"
    private var noticeDetailFragTag = "noticeDetailFragTag"
    private var experienceFragTag = "experienceFragTag"
    /**
     * Selected tab: 0 detail, 1 interact (study experience), 2 notice; each tab handler returns
     * early when its own index is already set.
     */
    private var currentFragment = 0
    /**
     * Pixel height of the bottom send bar (51dp), used as llTopParent's bottom margin while that
     * bar is visible.
     */
    private var bottomViewHeight = 0
    /**
     * Both stay -1 until interact or notice is first opened; whichever is opened first gets
     * position 1 and the other 2, e.g. notice first gives noticeFirst=1, detailFirst=2, so a later
     * interact tap scrolls to 2.
     */
    private var detailFirst = -1//切换到互动时滚动到的位置
    private var noticeFirst = -1//切换到公告时滚动到的位置

    //是否有播放权限
    private var isRightWatch = false
    /**
     * Set by showWXShareSuccess and cleared by onResume, so each share success triggers only one
     * reward request.
     */
    private var isShareSuccess =false

    /**
     * initIntentData must run first because loadDetailForServer and the presenter calls use
     * liveCourseId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initIntentData()
        initTopTitle()
        loadDetailForServer()

        tvInteract.paint.isFakeBoldText = true
    }


    private fun initIntentData() {
        // A missing or empty extra leaves the id as "", which is still passed to the presenter.
        liveCourseId = if (intent.getStringExtra(COURSE_ID).isNullOrEmpty()) "" else intent.getStringExtra(COURSE_ID).toString()
        courseTitle = if (intent.getStringExtra(COURSE_TITLE).isNullOrEmpty()) "" else intent.getStringExtra(COURSE_TITLE).toString()
        bottomViewHeight = ScreenUtils.dip2px(this, 51f)

        // Registers the operation-dialog listener for this course with the fixed arguments 7 and
        // the course id.
        OperationDialogUtil().registerOperationDialogListener(this, 7, liveCourseId)

        // The optional jump record is pushed onto the shared PAGER_LIST, the same stack
        // setCareState pushes onto before leaving this page.
        val mInputHint = if (intent == null || intent.getParcelableExtra<JumpRecordBean>("PREVIOUS_PAGER_ID") == null) {
            null
        } else {
            intent.getParcelableExtra<JumpRecordBean>("PREVIOUS_PAGER_ID")
        }
        mInputHint?.let {
            LiveCourseActivity.PAGER_LIST.push(it)
        }
    }




    /**
     * The back icon and the system back key both go through LiveCourseActivity.operateBackAction,
     * and both share buttons open the same dialog.
     */
    private fun initTopTitle() {
        ivBack.setOnClickListener {
            LiveCourseActivity.operateBackAction(this)
        }
        tvTopTitle.text = "直播课详情"
        ivTopShareBtn.setOnClickListener { shareToWeiXin() }
        tvShare2WX.setOnClickListener{ shareToWeiXin() }


        // Sizes the media frame to full width at 16:9, e.g. a 1080px screen gives a height of
        // 1080*9/16 = 607.5, truncated to 607.
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val params = mFlLarge.layoutParams as LinearLayout.LayoutParams
        //高度
        params.height = (screenWidth * 9f / 16).toInt()
        //宽度
        params.width = screenWidth
    }

    /**
     * super is not called, so leaving this screen is handled only by operateBackAction.
     */
    override fun onBackPressed() {
        LiveCourseActivity.operateBackAction(this)
    }


    /**
     * When a cached bean exists it is shown at once and no detail request is sent; otherwise the
     * detail is requested by id and delivered through resultLiveData.
     */
    private fun loadDetailForServer() {
        if (Jump2LiveCourseUtil.shareHomeLiveCourseBean != null) {
            shareHomeLiveCourseBean = Jump2LiveCourseUtil.shareHomeLiveCourseBean
            setData2View(shareHomeLiveCourseBean!!)
        } else {

            mPresenter.getLiveCourseDetailInfo(liveCourseId)
        }
        // LiveData hands its latest value to a newly active observer, so a result that arrives
        // before this observe call is still shown.
        mPresenter.resultLiveData.observe(this, {
            setData2View(it)
        })
        mPresenter.resultFailedLiveData.observe(this, {
            Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show()
        })
        // The viewer count is requested whether or not the detail came from the cache.
        mPresenter.getOnlineTotalNumber(liveCourseId)
        mPresenter.onLineUserNumLiveData.observe(this, {
            tvLiveTips.text = "直播已结束：${it}人观看"
        })

        // Filled by the checkSyncAuth call in setData2View; the sync button appears only when
        // result equals 1, and stays hidden for a null bean or result.
        mPresenter.checkSyncAuthLD.observe(this, { bean ->
            val isShow = bean != null && bean.result != null && bean.result == 1
            if (isShow) {
                ivOneClickSync.visibility = View.VISIBLE
                ivOneClickSync.setRightShow(true)
                // Swaps the sync icon between the large and small logo as llTopParent reports
                // scroll state changes.
                llTopParent.setScrollChangeCallback { isScroll ->
                    ivOneClickSync.setImageResource(if (isScroll) R.mipmap.live_video_course_sync_max_logo else R.mipmap.live_video_course_sync_min_logo)
                }

                ivOneClickSync.setOnClickListener {
                    //防止多次点击
                    if (!isOperateOneClick) {
                        isOperateOneClick = true
                        val dialog = PublicDialog(this@LiveFinishedActivity).setButtonLeftName("取消")
                                .setButtonRightName("确认")
                                .setRightListener {
                                    // The sync result comes back through onClickToSyncLD, observed
                                    // below.
                                    mPresenter?.onClickToSync(liveCourseId, "4", UserInfoUtil.getUserInfo().role_type_default.toString())

                                }
                                .setTitle("确认同步直播课至主页？")
                                .setContent("同步后直播课会在自己的主页展示，并获取售卖课程后的" + (bean.profit ?: 0) + "朵小红花奖励")
                        dialog.show()
                        dialog.setOnDismissListener { isOperateOneClick = false }
                    }
                }
            }
        })

        // Only true counts as success: it shows the success dialog, posts MainPagerRefreshBean(11)
        // on EventBus and hides the sync button; false or null shows the failure dialog and keeps
        // the button.
        mPresenter.onClickToSyncLD.observe(this){
            if (it==true) {
                PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里").show()
                EventBus.getDefault().post(MainPagerRefreshBean(11))
                ivOneClickSync.visibility = View.GONE
            }else{
                PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步失败！请您重试").show()
            }

        }
    }


    private var isOperateOneClick = false
    private var isOperatingCare = false //是否在操作关注

    /**
     * 显示送花弹窗
     */
    private fun showGiveFlowerDialog(num:Int){
        if (num>0){
            GetFlowerUtil.showFlowerDialog(this,num)
        }
    }

    /**
     * Does nothing until setData2View or the cache has provided a bean.
     */
    fun shareToWeiXin() {
        shareHomeLiveCourseBean?.let {
            ShareLiveDialogFragment().setShareLiveData(it).show(supportFragmentManager)
        }
    }

    /**
     * Can run more than once (cached bean, then any LiveData result), so it reuses fragments by
     * tag and sets the click listeners again each time.
     */
    private fun setData2View(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        shareHomeLiveCourseBean = homeLiveCourseBean

        tvTitle.text = homeLiveCourseBean.title
        tvDesc.text = homeLiveCourseBean.intro

        GlideUtils.loadImage(mContext, homeLiveCourseBean.coverImage, ivDefaultIcon, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)

        // Sync eligibility is checked only when payType is not "2"; license_auth_status comes from
        // user_role for default roles 21 to 24 and is 0 for any other role.
        if (homeLiveCourseBean.payType != "2") {
            val license_auth_status:Int? = when (UserInfoUtil.getUserInfo().role_type_default) {
                21, 22, 23, 24 -> {
                    UserInfoUtil.getUserInfo().user_role?.license_auth_status
                }
                else -> {
                    0
                }
            }
            // If user_role is missing, license_auth_status is null and is sent as the text "null".
            mPresenter.checkSyncAuth(Preferences.getUserId(),
                    liveCourseId, "4", UserInfoUtil.getUserInfo().role_type_default.toString(), license_auth_status.toString())
        }


        //PayType 付费类型，ViewType 查看权限
        isRightWatch = false
        // Viewing right: payType "1" uses haveViewRights; payType "2" gives true for viewType "1",
        // haveViewRights for viewType "2", false otherwise; any other payType gives false.
        isRightWatch = if (homeLiveCourseBean.payType == "1") {
            homeLiveCourseBean.haveViewRights
        } else if (homeLiveCourseBean.payType == "2") {
            if (homeLiveCourseBean.viewType == "1") {
                true
            } else if (homeLiveCourseBean.viewType == "2") {
                homeLiveCourseBean.haveViewRights
            } else {
                false
            }
        } else {
            false
        }
        // Without the right, the send bar is hidden and the content loses the bottom margin that
        // made room for it.
        if (!isRightWatch) {
            llBottomSend.visibility = View.GONE
            val params = llTopParent.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0
        }


        // Publishing needs both the viewing right and a created experience fragment; otherwise the
        // tap is ignored.
        tvPublishExperience.setOnClickListener {
            if (isRightWatch) {
                studyExperienceFragment?.jump2PublishStudy(it.context)
            }
        }

        // Only the detail fragment is added here, and only when it was not restored; the
        // experience and notice fragments are added later by their tab handlers.
        val restoredDetail = supportFragmentManager.findFragmentByTag(detailFragTag) as? LiveCourseDetailFragment
        liveCourseDetailFragment = restoredDetail ?: LiveCourseDetailFragment.getInstance(1,homeLiveCourseBean.content?:"")
        studyExperienceFragment = supportFragmentManager.findFragmentByTag(experienceFragTag) as? StudyExperienceFragment
                ?: StudyExperienceFragment.getInstance(homeLiveCourseBean.id?:"")

        val jumpRecordBean = JumpRecordBean(liveCourseId, courseTitle, 1, "", "")
        liveNoticeDetailFragment = supportFragmentManager.findFragmentByTag(noticeDetailFragTag) as? LiveNoticeDetailFragment
                ?: LiveNoticeDetailFragment.getInstance(jumpRecordBean,liveCourseId)

        val detailTransaction = supportFragmentManager.beginTransaction()
        if (restoredDetail == null) {
            detailTransaction.add(R.id.flRootView, liveCourseDetailFragment!!, detailFragTag)
        }
        // The other two are hidden only if already added, e.g. restored after recreation.
        if (studyExperienceFragment!!.isAdded) {
            detailTransaction.hide(studyExperienceFragment!!)
        }
        if (liveNoticeDetailFragment!!.isAdded) {
            detailTransaction.hide(liveNoticeDetailFragment!!)
        }
        // After any data load the detail fragment is the one shown.
        detailTransaction.show(liveCourseDetailFragment!!)
        detailTransaction.commit()

        // The author block is filled only when the course carries applyUserDTO.
        homeLiveCourseBean.applyUserDTO?.let {
            setCareState(it, homeLiveCourseBean.userRoleStatus)
        }
        // Binds the tab listeners; it needs the three fragments created above, which the handlers
        // dereference with !!.
        initTabChange()
    }

    private fun initTabChange() {

        // Each tab handler restyles the three labels and indicators, sets the scroll anchor, adds
        // its own fragment by tag if it is missing, hides the other two and shows its own.
        llDetail.setOnClickListener {
            if (currentFragment==0) {
                return@setOnClickListener
            }
            // The detail tab always anchors at scroll position 0, unlike the other two tabs.
            llTopParent.currentScrollSecondPosition = 0

            tvDetail.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
            tvNotice.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
            tvInteract.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
            tvDetail.paint.isFakeBoldText = true
            tvNotice.paint.isFakeBoldText = false
            tvInteract.paint.isFakeBoldText = false
            vDetail.visibility = View.VISIBLE
            vNotice.visibility = View.INVISIBLE
            vInteract.visibility = View.INVISIBLE
            // The send bar is shown only on the interact tab, so both other tabs hide it and clear
            // the margin.
            llBottomSend.visibility = View.GONE

            var params = llTopParent.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0

            currentFragment = 0

            val transaction = supportFragmentManager.beginTransaction()
            //如果为空，则添加到界面中
            if (supportFragmentManager.findFragmentByTag(detailFragTag) == null) {
                transaction.add(R.id.flRootView, liveCourseDetailFragment!!,detailFragTag)
            }
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.show(liveCourseDetailFragment!!)
            transaction.commit()
        }

        llInteract.setOnClickListener {
            if (currentFragment==1) {
                return@setOnClickListener
            }
            if(detailFirst==-1){
                detailFirst=1
                noticeFirst=2
            }
            llTopParent.currentScrollSecondPosition = detailFirst

            tvDetail.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
            tvNotice.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
            tvInteract.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
            tvDetail.paint.isFakeBoldText = false
            tvNotice.paint.isFakeBoldText = false
            tvInteract.paint.isFakeBoldText = true
            vDetail.visibility = View.INVISIBLE
            vNotice.visibility = View.INVISIBLE
            vInteract.visibility = View.VISIBLE

            // The send bar and its margin come back only when the user has the viewing right.
            if(isRightWatch){
                llBottomSend.visibility = View.VISIBLE
                var params = llTopParent.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = bottomViewHeight
            }


            currentFragment = 1
            val transaction = supportFragmentManager.beginTransaction()
            //如果为空，则添加到界面中
            if (supportFragmentManager.findFragmentByTag(experienceFragTag) == null) {
                transaction.add(R.id.flRootView, studyExperienceFragment!!,experienceFragTag)
            }
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.show(studyExperienceFragment!!)
            transaction.commit()
        }

        llNotice.setOnClickListener {
            if (currentFragment==2) {
                return@setOnClickListener
            }
            if(noticeFirst==-1){
                noticeFirst=1
                detailFirst=2
            }
            llTopParent.currentScrollSecondPosition = noticeFirst


            tvDetail.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
            tvNotice.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
            tvInteract.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
            tvDetail.paint.isFakeBoldText = false
            tvNotice.paint.isFakeBoldText = true
            tvInteract.paint.isFakeBoldText = false
            vDetail.visibility = View.INVISIBLE
            vNotice.visibility = View.VISIBLE
            vInteract.visibility = View.INVISIBLE
            llBottomSend.visibility = View.GONE
            var params = llTopParent.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0



            currentFragment =2

            val transaction = supportFragmentManager.beginTransaction()
            //如果为空，则添加到界面中
            if (supportFragmentManager.findFragmentByTag(noticeDetailFragTag) == null) {
                transaction.add(R.id.flRootView, liveNoticeDetailFragment!!,noticeDetailFragTag)
            }
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.show(liveNoticeDetailFragment!!)
            transaction.commit()
        }
    }



    /**
     * Loads the author avatar, makes the author block open their homepage, then picks the follow
     * label and the verification badge from the role and auth statuses.
     */
    private fun setCareState(applyUserDTO: ApplyUserDTO, userRoleBean: MyUserInfoBean.UserRoleBean?) {
        GlideUtils.loadImage(this, applyUserDTO.head_img, ivTeacherIcon, R.drawable.default_avatar, R.drawable.default_avatar, 0)
        llCareParent.setOnClickListener {
            // Unless the author is the current user, this page is recorded on PAGER_LIST before it
            // finishes, so it can be returned to.
            Jump2Homepage.toHomepage(mContext,applyUserDTO.id?:"",applyUserDTO.role_type?:"",applyUserDTO.role_type_default?:"")
            if(applyUserDTO.id!=Preferences.getUserId()){
                LiveCourseActivity.PAGER_LIST.push(JumpRecordBean(liveCourseId, courseTitle, 1, "", ""))
            }
            finish()
        }

        //显示用户授权信息
        if (userRoleBean != null) {
            // A null default role counts as 0; the checks run in order, so 25 is labelled before
            // the general above-21 case, and with no matching status the label is left unchanged.
            val role_type = (applyUserDTO.role_type_default ?: "0").toInt()
            if (role_type == 21) {//如果是学校工作人员
                tvFollow.text = "进入学校"
            } else if (role_type == 25) {//如果是社区工作人员
                tvFollow.text = "进入社区"
            } else if (role_type > 21) {//如果是单位
                tvFollow.text = "进入单位"
            } else if (userRoleBean.teacher_school_auth_status == 1 || userRoleBean.teacher_auth_status == 1 ||
                    userRoleBean.teach_expert_auth_status == 1 || userRoleBean.parent_auth_status == 1) {
                tvFollow.text = "进入主页"
            }

            //机构认证状态
            if (userRoleBean.license_auth_status == 1) {
                if (role_type == 21) {
                    ivPersonIcon.setImageResource(R.drawable.icon_school_sign)
                } else if (role_type > 21) {//如果是单位
                    ivPersonIcon.setImageResource(R.drawable.icon_org_authed)
                } else {
                    ivPersonIcon.visibility = View.GONE
                }
            } else {
                if (userRoleBean.teacher_school_auth_status == 1 || userRoleBean.teacher_auth_status == 1 ||
                        userRoleBean.teach_expert_auth_status == 1 || userRoleBean.parent_auth_status == 1) {
                    ivPersonIcon.setImageResource(R.drawable.icon_teacher_authed)
                } else {
                    ivPersonIcon.visibility = View.GONE

                }
            }
        } else {
            ivPersonIcon.visibility = View.GONE

        }

        // shareHomeLiveCourseBean already holds the current course here, so its darlingNickName
        // wins, and applyUserDTO.nick_name is used when that is null or empty.
        tvTeacherName.text = if (shareHomeLiveCourseBean?.darlingNickName.isNullOrEmpty()){
            applyUserDTO.nick_name
        }else{
            shareHomeLiveCourseBean?.darlingNickName
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so returning to the page again does not ask for
        // the reward twice.
        if(isShareSuccess){
            isShareSuccess = false
            GetFlowerUtil.forwardGetFlower(this,liveCourseId,1)
        }
    }

    /**
     * Only records the success; the reward request waits for onResume, after the share flow
     * returns to this screen.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

}
