/*
 * Shows a school's homepage, using the school id passed in the launch intent to decide whether the
 * viewer owns the page. initView starts the first load through the presenter, and
 * getUserInfoSuccess fills the header and keeps the loaded bean in userInfo. Later reloads in
 * refreshData take their id from that bean, so they do nothing until one load has succeeded. The
 * right icon on the top bar works in two ways: the owner picks and crops a new background, which
 * the presenter uploads, while any other viewer follows or unfollows. Two top bars swap as the app
 * bar collapses, and both get the same click handlers.
 */
package com.prirodex.xuetang.homepage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.taobao.windvane.util.DPUtil
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.AppBarStateChangeListener
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.eventbus.EditInfoSuccessEvent
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.AppUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivitySchoolHomepageBinding
import com.prirodex.xuetang.homepage.bean.UserInfoBean
import com.prirodex.xuetang.homepage.presenter.SchoolHomepagePresenter
import com.prirodex.xuetang.homepage.ui.iview.ISchoolHomepageView
import com.prirodex.xuetang.main.bean.FindDetailEvent
import com.prirodex.xuetang.main.view.ArticleDynamicsFragment
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.user.ui.util.CityNameShow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolHomepageActivity : BaseActivity<SchoolHomepagePresenter, ActivitySchoolHomepageBinding>(),
        ISchoolHomepageView {
    companion object {
        private const val SCHOOL_ID = "school_id"
        /**
         * The id is stored under SCHOOL_ID, and initView and setOnClick read it back; without it
         * they work with a null id.
         */
        fun startAct(context: Context, schoolId: String) {
            val intent = Intent(context, SchoolHomepageActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

    /**
     * Last bean delivered by getUserInfoSuccess, null until then; refreshData and careOrCancelUser
     * skip their work while it is null.
     */
    private var userInfo: UserInfoBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws beneath the translucent status bar, which is why initView and the collapse
        // listener add status-bar-height top padding by hand.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        val schoolId = intent?.getStringExtra(SCHOOL_ID)
        val loginUserInfo = UserInfoUtil.getUserInfo()
        // Computed once, when the listeners are wired, by comparing the logged-in id with the
        // intent extra; TextUtils.equals is also true when both are null.
        val isSelf = TextUtils.equals(loginUserInfo?.id, schoolId)
        // The same handlers are set on both bars because the collapse listener shows only one of
        // them at a time.
        mBinding?.apply {
            topMenuRightImg.setOnClickListener {
                if (isSelf) {
                    changeBg()
                } else {
                    //根据是否关注来判断
                    careOrCancelUser()
                }
            }
            topMenuRight.setOnClickListener { shareToWx(schoolId) }

            topMenuLeft.setOnClickListener { finish() }

        }
        mBinding?.headerTopBar?.apply {
            topMenuRightImg.setOnClickListener {
                if (isSelf) {
                    changeBg()
                } else {
                    //根据是否关注来判断
                    careOrCancelUser()
                }
            }
            topMenuRight.setOnClickListener { shareToWx(schoolId) }

            topMenuLeft.setOnClickListener { finish() }
        }


        mBinding?.topBar?.apply {
            llToPerfect.setOnClickListener {
                //补充信息
                EditInfoJumpUtil.go2EditInfoPage(mContext)
            }
            rlLogo.setOnClickListener {
            }
            // schoolId may be null here; only the follow list gets an empty string in its place.
            llFans.setOnClickListener {
                FansListActivity.startActivity(mContext, schoolId)
            }
            llFollow.setOnClickListener {
                CareListActivity2.startAction(mContext, schoolId ?: "")
            }
            llLike.setOnClickListener {
                VisitiorListActivity.startActivity(mContext, schoolId)
            }
        }


    }

    /**
     * The dialog receives the type value 1 and the school id, and the id may be null.
     */
    private fun shareToWx(schoolId: String?) {
        WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).init()
                .show()
    }

    override fun initData(savedInstanceState: Bundle?) {}
    private fun initView() {
        val schoolId = intent?.getStringExtra(SCHOOL_ID)
        mBinding?.apply {
            // Starting icons for the expanded header; showView replaces them once data arrives.
            headerTopBar.topMenuRight.setImageResource(R.drawable.icon_homepage_share)
            headerTopBar.topMenuRightImg.setImageResource(R.drawable.icon_no_follow)
            //自定义状态栏
            findViewById<View>(R.id.header_top_bar).setPadding(0, AppUtils.getSysStatusBarHeight(), 0, 0)

            // Only one bar ever holds the status-bar padding. When collapsed, the compact rlTop
            // bar appears, header_top_bar hides and ll_top is padded; in every other state this is
            // reversed and the padding removed.
            appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                    if (state == State.COLLAPSED) {
                        rlTop.visibility = View.VISIBLE
                        findViewById<View>(R.id.header_top_bar).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_top)
                            .setPadding(0, AppUtils.getSysStatusBarHeight(), 0, 0)
                    } else {
                        rlTop.visibility = View.GONE
                        findViewById<View>(R.id.header_top_bar).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_top).setPadding(0, 0, 0, 0)
                    }
                }
            })


            // There is a single tab. The fragment is built only for a non-null id, and toLong
            // throws for text that is not a decimal number.
            slideTabLayout.setViewPager(
                findViewById(R.id.viewPager), arrayOf("学校动态"), this@SchoolHomepageActivity,

                arrayListOf(
                    schoolId?.toLong()?.let { ArticleDynamicsFragment.getInstance(schoolId) }
                )
            )
        }
        mPresenter.getSchoolHomePage(schoolId)
    }

    override fun createPresenter() = SchoolHomepagePresenter(this)

    /**
     * isRefreshBg lets follow toggles, which reload through refreshData(false), refresh the counts
     * and icons without loading the background image again.
     */
    override fun getUserInfoSuccess(userInfoBean: UserInfoBean?, isRefreshBg: Boolean) {
        this.userInfo = userInfoBean
        userInfoBean?.let { info ->
            mBinding?.topBar?.apply {
                // Falls back to nick_name when full_name is null or empty; the compact bar title
                // always uses nick_name.
                tvTitle.text =
                    if (info.full_name.isNullOrEmpty()) info.nick_name
                    else info.full_name
                mBinding?.topMenuTitle?.text = info.nick_name
                // The height is the screen width plus 50dp. For example, a 1080px-wide screen at
                // density 3 gets 1080 + 150 = 1230px.
                imgBg.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DPUtil.dip2px(50f) + AppUtils.getScreenWidth()
                    )
                if (isRefreshBg) {
                    GlideUtils.loadImage(mContext, info.background_img, imgBg)
                }
                GlideUtils.loadBorderCircleImg(
                    mContext,
                    info.head_img,
                    imgSchoolLogo,
                    2,
                    "#FFFFFF",
                    R.drawable.icon_school_default_avatar
                )
                GlideUtils.loadCircleImg(
                    mContext,
                    info.head_img,
                    mBinding?.imgTopSchool,
                    R.drawable.icon_school_default_avatar
                )
                // Both the auth tag and the org sign depend on the same check and appear only when
                // license_auth_status is exactly 1.
                tagAuth.visibility =
                    if (info.extData.authData.license_auth_status == 1) View.VISIBLE else View.GONE
                imgOrgSign.visibility =
                    if (info.extData.authData.license_auth_status == 1) View.VISIBLE else View.GONE
                tagLocation.setTitle(
                    CityNameShow.showShengCity(
                        info.province_name,
                        info.city_name
                    )
                )
                tvFansNum.text = info.extData.statsData.fans_number.toString()
                tvTeacherNum.text = info.extData.statsData.teacher_number.toString()
                tvFollowNum.text = info.extData.statsData.care_number.toString()
                tvParentNum.text = info.extData.statsData.parent_number.toString()
                tvLikeNum.text = info.extData.statsData.user_index_access_number.toString()
                // Ownership is checked against the loaded id rather than the intent extra, and the
                // result drives the icons and description in showView.
                val loginUserInfo = UserInfoUtil.getUserInfo()
                showView(TextUtils.equals(loginUserInfo?.id, info.id.toString()), info)
            }
        }
    }

    /**
     * Closes the loading dialog opened in changeBg, then reloads with the header refreshed so the
     * new background image is fetched.
     */
    override fun updateBackgroundImg(backgroundImg: String) {
        closeLoadingView()
        refreshData()
        ToastUtil.showToast("更新背景成功")
    }

    /**
     * The toast reads is_care from the bean held before the reload. A value of 1 means the page
     * was followed, so the action was an unfollow.
     */
    override fun careUserSuccess(userId: String, isCare: Boolean) {
        userInfo?.let {
            ToastUtil.showToast(
                if (it.is_care == 1) {
                    "已取关"
                } else "已关注"
            )
        }
        // false keeps the background image while the follow state and counts reload.
        refreshData(false)
        //刷新 文章动态页面
        EventBus.getDefault().post(FindDetailEvent(3, 0))
    }

    /**
     * Only dismisses the loading dialog; no message is shown.
     */
    override fun onError(msg: String?) {
        closeLoadingView()
    }

    /**
     * Reloads by the id of the loaded bean, and does nothing before the first successful load.
     */
    private fun refreshData(isRefreshHead: Boolean = true) {
        userInfo?.let { info ->
            mPresenter.getSchoolHomePage(info.id.toString(), isRefreshHead)
        }
    }

    /**
     * is_care values 1 and 2 both count as followed. Unfollowing asks for confirmation and then
     * sends 0, while following sends 1 right away.
     */
    private fun careOrCancelUser() {
        userInfo?.let { info ->
            //根据是否关注来判断
            if (info.is_care == 1 || info.is_care == 2) {
                //已关注
                PublicDialog.getInstance(mContext).setTitle("取消关注")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .isShowClose(false)
                    .setRightListener {
                        //取消
                        mPresenter.careUser(info.id.toString(), 0)
                    }
                    .init()
                    .show()
            } else {
                //去关注
                mPresenter.careUser(info.id.toString(), 1)
            }
        }
    }

    /**
     * On an empty or null result it returns before any loading dialog appears. Otherwise the
     * dialog stays open until updateBackgroundImg or onError closes it.
     */
    private fun changeBg() {
        //改变背景
        PictureSelectorUtil.get(this).selectOnePic(
            true,
            ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    getLoadingDialog()
                    mPresenter.updatePerson(result)
                }
            },
            null
        )
    }

    /**
     * Picks matching icons for the two bars: one set for the expanded header and the black set for
     * the compact bar. In each set the owner gets the change-background icon and other viewers get
     * a followed or not-followed icon.
     */
    private fun showView(isSelf: Boolean, schoolHomeBean: UserInfoBean?) {
        mBinding?.topBar?.apply {
            val headImg = if (isSelf) {
                R.drawable.icon_change_bg
            } else {
                if (schoolHomeBean?.is_care == 1 || schoolHomeBean?.is_care == 2) {
                    R.drawable.icon_followed
                } else {
                    R.drawable.icon_no_follow
                }
            }
            mBinding?.headerTopBar?.topMenuRightImg?.setImageResource(headImg)
            val resId = if (isSelf) {
                R.drawable.icon_change_bg_black
            } else {
                if (schoolHomeBean?.is_care == 1 || schoolHomeBean?.is_care == 2) {
                    R.drawable.icon_has_follow_black
                } else {
                    R.drawable.icon_no_follow_black
                }
            }
            mBinding?.topMenuRightImg?.setImageResource(resId)
            // The owner's fallback text invites editing and others see a no-introduction string;
            // either is used only when describe_info is null or empty.
            val des =
                if (isSelf) getString(R.string.school_homepage_to_edit2) else getString(R.string.school_homepage_no_introduction)
            llToPerfect.visibility = if (isSelf) View.VISIBLE else View.GONE
            tvDes.text = if (schoolHomeBean?.describe_info.isNullOrEmpty())
                des
            else schoolHomeBean?.describe_info
        }

    }

    /**
     * A successful edit of the profile reloads the page with the header refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(editInfoSuccessEvent: EditInfoSuccessEvent?) {
        refreshData(true)
    }

    /**
     * Reloads on every resume, for example after returning from the edit page. On the first resume
     * userInfo is still null, so the request from initView is the only first load.
     */
    override fun onResume() {
        super.onResume()
        refreshData(true)

    }


}
