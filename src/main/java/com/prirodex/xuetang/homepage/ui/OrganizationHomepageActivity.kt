/*
 * Shows an organization's homepage for the id passed in the launching intent: a collapsing header
 * with name, avatar, auth badges, location and fan, follow and visit counts, plus a single "动态"
 * tab of articles. onCreate reads the id, wires the views and asks the presenter for the page, and
 * the presenter answers through getUserInfoSuccess, updateBackgroundImg, careUserSuccess or
 * onError. The last loaded UserInfoBean is kept in userInfo and drives follow toggling and later
 * reloads, which run on resume, on an edit-info event and after a background or follow change.
 * Comparing the logged-in user's id with the page id decides whether the right top button changes
 * the background or follows the organization.
 */
package com.prirodex.xuetang.homepage.ui

import android.annotation.SuppressLint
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

import androidx.viewpager.widget.ViewPager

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
import com.prirodex.xuetang.databinding.ActivityOrganizationHomepageBinding
import com.prirodex.xuetang.homepage.bean.UserInfoBean
import com.prirodex.xuetang.homepage.presenter.OrganizationHomepagePresenter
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

class OrganizationHomepageActivity :
    BaseActivity<OrganizationHomepagePresenter, ActivityOrganizationHomepageBinding>(),
    ISchoolHomepageView {

    /**
     * Null until the first getUserInfoSuccess with data; while null, refreshData and
     * careOrCancelUser do nothing.
     */
    private var userInfo: UserInfoBean? = null

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws under the status bar, which is why initView and the collapse listener pad
        // header_top_bar and ll_top by the status bar height.
        window.addFlags( //透明状态栏
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // May be null if the activity was started without startAct; the value is passed on
        // unchanged to the view setup, the presenter and the click handlers.
        val stringExtra = intent?.getStringExtra(ORG_ID)
        initView(stringExtra)
        setOnClick(stringExtra)
    }

    private fun setOnClick(id: String?) {
        val bean = UserInfoUtil.getUserInfo()
        // Worked out once here, so the click handlers keep this answer for the life of the
        // activity.
        val isOwnUser =
            (TextUtils.equals(bean?.id, id))
        // The same three handlers are set on the collapsed bar and on the expanded header bar so
        // both bars behave alike.
        mBinding?.run {
            topMenuRightImg.setOnClickListener {
                when {
                    isOwnUser -> changeBg()
                    else -> careOrCancelUser()
                }
            }
            topMenuRight.setOnClickListener {
                shareToWx(id)
            }
            topMenuLeft.setOnClickListener {
                finish()
            }
        }

        // The expanded header bar; it mirrors the handlers above.
        mBinding?.headerTopBar?.run {
            topMenuRightImg.setOnClickListener {
                when {
                    isOwnUser -> changeBg()
                    else -> careOrCancelUser()
                }
            }
            topMenuRight.setOnClickListener {
                shareToWx(id)
            }
            topMenuLeft.setOnClickListener {
                finish()
            }
        }
        mBinding?.topBar?.run {
            llToPerfect.setOnClickListener { EditInfoJumpUtil.go2EditInfoPage(mContext) }
            rlLogo?.setOnClickListener { }
            llFans.setOnClickListener {
                FansListActivity.startActivity(mContext, id)
            }
            llFollow.setOnClickListener {
                CareListActivity2.startAction(mContext, id.toString())
            }
            llLike.setOnClickListener {
                VisitiorListActivity.startActivity(mContext, id)
            }
        }

    }

    private fun changeBg() {
        // Lets the user pick one picture, cropped with the options from ImageCropEngine, to use as
        // the page background.
        PictureSelectorUtil.get(this).selectOnePic(
            true, ImageCropEngine.getCropOptions(
                false, 1, 1
            ),
            object : MyResultCallback() {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A null or empty result does nothing. Otherwise a loading dialog is shown and
                    // the list goes to the presenter; updateBackgroundImg or onError closes the
                    // dialog.
                    if (result != null && result.isNotEmpty()) {
                        getLoadingDialog()
                        mPresenter.updatePerson(result)
                    }
                }

            },
            null
        )

    }

    private fun shareToWx(orgId: String?) {
        WxShareSelectDialog.getInstance(mContext).setType(1, orgId).init().show()
    }

    override fun createPresenter(): OrganizationHomepagePresenter {
        return OrganizationHomepagePresenter(this)
    }

    private fun initView(orgId: String?) {
        mBinding?.run {
            headerTopBar.topMenuRight.setImageResource(R.drawable.icon_homepage_share)
            headerTopBar.topMenuRightImg.setImageResource(R.drawable.icon_no_follow)
            // Pushes the expanded header below the status bar.
            findViewById<View>(R.id.header_top_bar).setPadding(
                0, AppUtils.getSysStatusBarHeight(), 0, 0
            )
            appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                    // In the collapsed state rlTop shows and the header hides, and the status bar
                    // padding moves to ll_top. Any other state reverses this, so only one bar
                    // carries the padding at a time.
                    if (state === State.COLLAPSED) {
                        //toolbar隐藏
                        rlTop.visibility = View.VISIBLE
                        findViewById<View>(R.id.header_top_bar).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_top).setPadding(
                            0, AppUtils.getSysStatusBarHeight(), 0, 0
                        )
                    } else {
                        rlTop.visibility = View.GONE
                        findViewById<View>(R.id.header_top_bar).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_top).setPadding(0, 0, 0, 0)
                    }
                }
            })
            // One tab title paired with one fragment list entry, both built for orgId.
            slideTabLayout.setViewPager(
                findViewById<ViewPager>(R.id.viewPager),
                arrayOf("动态"), this@OrganizationHomepageActivity,
                arrayListOf(orgId?.let { ArticleDynamicsFragment.getInstance(it) })
            )
        }
        // First load of the page; the result arrives in getUserInfoSuccess.
        mPresenter.getSchoolHomePage(orgId)
    }


    private fun careOrCancelUser() {
        userInfo?.let {
            // is_care 1 or 2 counts as followed: a confirm dialog must be accepted before careUser
            // is called with 0. Any other value, such as 0, follows at once with 1.
            when (it.is_care) {
                1, 2 -> {//已关注
                    PublicDialog.getInstance(mContext).setTitle("取消关注")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确定")
                        .isShowClose(false)
                        .setRightListener {
                            mPresenter.careUser(it.id.toString(), 0)
                        }.init().show()
                }
                else -> {//未关注
                    mPresenter.careUser(it.id.toString(), 1)
                }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    override fun getUserInfoSuccess(
        userInfoBean: UserInfoBean?,
        isRefreshBg: Boolean
    ) {
        // Stored even when null; in that case no view is touched below.
        userInfo = userInfoBean
        mBinding?.run {
            userInfo?.run {
                topBar.tvTitle.text=this.nick_name
                topMenuTitle.text = this.nick_name
                //刷新背景图
                topBar.imgBg.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getScreenWidth() + DPUtil.dip2px(50f)
                )
                // A follow change reloads with false, so the background image is not fetched
                // again; other reloads pass true.
                if (isRefreshBg) {
                    GlideUtils.loadImage(mContext, this.background_img, topBar.imgBg)
                }
                //加载Logo
                GlideUtils.loadBorderCircleImg(
                    mContext, this.head_img, topBar.imgLogo,
                    2, "#FFFFFF", R.drawable.icon_org_default_avatar
                )
                GlideUtils.loadBorderCircleImg(
                    mContext, this.head_img, imgTopSchool,
                    2, "#FFFFFF", R.drawable.icon_org_default_avatar)
                //身份标识
                val authData = extData.authData
                // role_type_default 22 or 24 picks the organization badge and any other value the
                // qualifications badge. This badge and the legal representative sign below show
                // only when license_auth_status is 1.
                topBar.tagAuth.setImageResource(
                    if (this.role_type_default == 22 || this.role_type_default == 24)
                        R.drawable.icon_auth_organization else {
                        R.drawable.icon_auth_qualifications
                    }
                )
                topBar.tagAuth.visibility =
                    if (authData.license_auth_status == 1) View.VISIBLE else View.GONE
                //法定代表人标识
                topBar.imgOrgSign.visibility =
                    if (authData.license_auth_status == 1) View.VISIBLE else View.GONE
                topBar.tagLocation.setTitle(
                    CityNameShow.showShengCity(
                    this.province_name,
                    this.city_name
                ))
                //统计数据
                topBar.tvFansNum.text = this.extData.statsData.fans_number.toString()
                topBar.tvFollowNum.text = this.extData.statsData.care_number.toString()
                topBar.tvLikeNum.text = this.extData.statsData.user_index_access_number.toString()
                // Worked out again from the loaded bean, so the icons follow the data returned by
                // the presenter.
                val bean = UserInfoUtil.getUserInfo()
                val isOwnUser =
                    (TextUtils.equals(bean?.id, userInfoBean?.id.toString()))
                showView(isOwnUser, this)
            }
        }
    }

    override fun updateBackgroundImg(backgroundImg: String) {
        // Ends the loading dialog from changeBg, then reloads with the background image so the new
        // one appears.
        closeLoadingView()
        refreshData()
        ToastUtil.showToast("更新背景成功")
    }

    private fun refreshData(isRefreshBg: Boolean = true) {
        userInfo?.run {
            mPresenter.getSchoolHomePage(this.id.toString(), isRefreshBg)
        }
    }

    override fun careUserSuccess(userId: String, isCare: Boolean) {
        userInfo?.run {
            // The toast shows only once the page data has loaded.
            ToastUtil.showToast(if (isCare) "已关注" else "已取关")
        }
        // Reloads counts and icons without fetching the background again, then posts a
        // FindDetailEvent to other EventBus subscribers.
        refreshData(false)
        EventBus.getDefault().post(FindDetailEvent(3, 0))
    }

    override fun onError(msg: String?) {
        // Only hides the loading dialog; the message is not shown.
        closeLoadingView()
    }

    /**
     * Sets the follow or change-background icons on both bars and the description text, depending
     * on ownership.
     */
    private fun showView(isSelf: Boolean, schoolHomeBean: UserInfoBean) {
        mBinding?.run {
            topBar.run {
                //关注图标
                val res = if (isSelf) R.drawable.icon_change_bg else
                    when (schoolHomeBean.is_care) {
                        1, 2 -> {
                            R.drawable.icon_followed
                        }
                        else -> {
                            R.drawable.icon_no_follow
                        }
                    }
                // White icon for the expanded header: change-background on one's own page,
                // otherwise followed for is_care 1 or 2, else not followed.
                mBinding.headerTopBar.topMenuRightImg.setImageResource(res)

                val res2 = if (isSelf) R.drawable.icon_change_bg_black else
                    when (schoolHomeBean.is_care) {
                        1, 2 -> {
                            R.drawable.icon_has_follow_black
                        }
                        else -> {
                            R.drawable.icon_no_follow_black
                        }
                    }
                // Black icon set for the collapsed bar, chosen by the same rules as above.
                mBinding.topMenuRightImg.setImageResource(res2)
                //描述
                val str = getString(
                    if (isSelf) R.string.org_homepage_to_edit
                    else R.string.org_homepage_no_introduction
                )
                llToPerfect.visibility = if (isSelf) View.VISIBLE else View.GONE
                // A null or empty describe_info falls back to an edit prompt for the owner or a
                // no-introduction text for others.
                tvDes.text = if (schoolHomeBean.describe_info.isNullOrEmpty())
                    str else schoolHomeBean.describe_info
            }

        }
    }

    companion object {
        private const val ORG_ID="org_id"
        /**
         * Puts the id under ORG_ID, where onCreate reads it back.
         */
        fun startAct(context: Context, id: String) {
            val intent = Intent(context, OrganizationHomepageActivity::class.java)
            intent.putExtra(ORG_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Runs on the main thread and reloads the page with the background after profile info is
     * edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(homepageRefreshEvent: EditInfoSuccessEvent) {
        refreshData(true)
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after the first onCreate; if the page data has not arrived yet, userInfo
        // is null and nothing is requested.
        refreshData(true)
    }
}
