package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.FamousSchoolRefreshBean
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.goodContent.adapter.PlatformGoodContentAdapter
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.bean.AddFollowResultBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.user.bean.FollowSchAndOrgRefreshBean
import com.prirodex.xuetang.user.ui.activity.ParentRankListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import org.greenrobot.eventbus.EventBus

/**
 * Each handler below takes the fragment explicitly and reads views through requireView(), so it
 * must run only while the fragment has a view, otherwise requireView() throws.
 */
class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var schoolId: String = ""

    /**
     * Stays -1 until assigned; code comparing it with 0, 2 or 3 then matches none of them.
     */
    private var identityType = -1
    private var initCareState = -1

    companion object {
        /**
         * Arguments are stored under the keys "SCHOOL_ID", "SHOW_BACK" and "IDENTITY_TYPE".
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int) =
            SchoolMainPagerTaFragment().apply {
                arguments = Bundle().apply {
                    putString("SCHOOL_ID", schoolId)
                    putBoolean("SHOW_BACK", showBack)
                    putInt("IDENTITY_TYPE", identityType)
                }
            }
    }

    /**
     * Appends to the data already in the adapter rather than replacing it, and expects that
     * adapter to be a PlatformGoodContentAdapter.
     */
    private fun addObserveLDLambda6(fragment: SchoolMainPagerTaFragment, list: ArrayList<*>) {
        val mData = PlanCourseMultiEntity.getMultiEntityList(list)
        (fragment.requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter as PlatformGoodContentAdapter).addData(
            mData
        )
        // Asks the scroll container to measure again after its content grew.
        fragment.requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
    }

    private fun addObserveLDLambda7(fragment: SchoolMainPagerTaFragment, bean: SchoolMainPagerBean) {
        fragment.setData2View(bean)
    }

    /**
     * The value is ignored; any emission ends the refresh.
     */
    private fun addObserveLDLambda8(fragment: SchoolMainPagerTaFragment, b: Boolean?) {
        fragment.requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshFinished()
    }

    /**
     * When b is true a single tab is built locally and the tab list is not fetched.
     */
    private fun addObserveLDLambda9(fragment: SchoolMainPagerTaFragment, b: Boolean) {
        if (b) {
            val mTabBeans = arrayListOf(TabDataBean(1, "动态", 4))
            fragment.requireView().findViewById<TabLayout>(R.id.mTabLayout).setVisibility(View.GONE)
            fragment.requireView().findViewById<LinearLayout>(R.id.mSchPublishTitle).setVisibility(View.VISIBLE)
            fragment.requireView().findViewById<TextView>(R.id.tvNoPublishInfo).setVisibility(View.GONE)
            fragment.requireView().findViewById<TextView>(R.id.tvSchPublish).setVisibility(View.GONE)
            fragment.requireView().findViewById<ImageView>(R.id.ivSchPublishIcon).setImageResource(R.mipmap.parent_teacher_publish)
            fragment.initUserCreateSchoolTab()

        } else {
            fragment.mPresenter?.getTabDataList(fragment.schoolId)
        }
    }

    private fun addObserveLDLambda12(fragment: SchoolMainPagerTaFragment, list: List<*>?) {
        if (list != null) {
            // An empty list leaves rvTopNews untouched, so no adapter is set for it here.
            if (!list.isNullOrEmpty()) {
                fragment.requireView().findViewById<RecyclerView>(R.id.rvTopNews).setVisibility(View.VISIBLE)
                fragment.requireView().findViewById<RecyclerView>(R.id.rvTopNews).setLayoutManager(LinearLayoutManager(fragment.mContext))
                val tempData = arrayListOf<Any>()
                tempData.addAll(list)
                val switch = ArticleListData("")
                // A placeholder entry with cover_image_type -6 is put at index 0, ahead of the
                // fetched items, so the adapter always gets one entry more than the list.
                switch.cover_image_type = -6
                tempData.add(0, switch)
                val mData = ArticleTopNewsAdapter.getTopNewsMultiEntityList(tempData, true)
                fragment.requireView().findViewById<RecyclerView>(R.id.rvTopNews).setAdapter(ArticleTopNewsAdapter(mData))
                fragment.requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
            }
        }

    }

    private fun addObserveLDLambda13(fragment: SchoolMainPagerTaFragment, s: String?) {
        // A null or empty URL is treated as a failed background change.
        if (s != null && s.isNotEmpty()) {
            GlideUtils.loadImage(
                fragment.mContext,
                s,
                fragment.requireView().findViewById<ImageView>(R.id.ivTopBg))
        } else {
            ToastUtils.showShortFailed(fragment.mContext, "更换背景图片失败")
        }
    }

    private fun addObserveLDLambda14(fragment: SchoolMainPagerTaFragment, bean: AddFollowResultBean?) {
        if(bean != null) {
            // Only an initial care state of 2 is kept; 0, 1 and any other value, including the
            // default -1, mark the bean as cared with 1.
            fragment.schoolMainPagerBean?.cared = when (fragment.initCareState) {
                0 -> {
                    1
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> {
                    1
                }
            }
            fragment.setCareState(true)
            EventBus.getDefault().post(FollowSchAndOrgRefreshBean(1))
            val tempFans = fragment.requireView().findViewById<TextView>(R.id.tvFansNum).getText().toString()
            // A count containing "万" is abbreviated and cannot be stepped locally, so it is left
            // as shown; a plain count such as "12" becomes "13".
            if (!tempFans.contains("万")) {
                var tempFansNum = tempFans.toInt() + 1
                fragment.requireView().findViewById<TextView>(R.id.tvFansNum).setText("${tempFansNum}")
            }
            // The famous-school refresh event is posted only for identityType 0.
            if (fragment.identityType == 0) {
                EventBus.getDefault().post(FamousSchoolRefreshBean(1))
            }
            // The flower dialog replaces the success toast, so exactly one of the two is shown.
            if (bean.flowersCount > 0) {
                val dialog = FlowerDialog().setFlowerNum(bean.flowersCount)
                dialog.show(fragment.childFragmentManager)
            } else {
                ToastUtils.showShortSuccess(fragment.mContext, "关注成功")
            }
        }else{
            ToastUtils.showShortFailed(fragment.mContext, "关注失败")
        }
    }

    private fun addObserveLDLambda15(fragment: SchoolMainPagerTaFragment, b: Boolean) {
        if (b) {
            fragment.schoolMainPagerBean?.cared = 0
            fragment.setCareState(false)
            EventBus.getDefault().post(FollowSchAndOrgRefreshBean(0))
            val tempFans = fragment.requireView().findViewById<TextView>(R.id.tvFansNum).text.toString()
            if (!tempFans.contains("万")) {
                var tempFansNum = tempFans.toInt() - 1
                // Clamped so that unfollowing never shows a negative count; "0" stays "0".
                if (tempFansNum < 0) tempFansNum = 0
                fragment.requireView().findViewById<TextView>(R.id.tvFansNum).setText("${tempFansNum}")
            }
            if (fragment.identityType == 0) {
                EventBus.getDefault().post(FamousSchoolRefreshBean(0))
            }
            ToastUtils.showShortSuccess(fragment.mContext, "取消成功")
        } else {
            ToastUtils.showShortFailed(fragment.mContext, "取消失败")
        }
    }

    // Join state: -1 not joined, 0 application under review, 1 joined
    private fun addObserveLDLambda18(fragment: SchoolMainPagerTaFragment, integer: Int?) {
        // The button and divider are shown first; only identityType 2 in state 1 hides them again.
        fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setVisibility(View.VISIBLE)
        fragment.requireView().findViewById<View>(R.id.vDivider2).setVisibility(View.VISIBLE)
        // A null or unlisted state keeps the visible button with its previous text and background.
        if (integer == -1) {
            fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_6562cc_3384c5_r5)
            when (fragment.identityType) {
                0 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("加入该学校")
                }
                2 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("加入该单位")
                }
                3 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("加入该社区")
                }
            }
        } else if (integer == 0) {
            fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_b9b5c9_c0c9d1_r5)
            fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText(fragment.requireContext().resources.getString(R.string.main_page_examine))
        } else if (integer == 1) {
            when (fragment.identityType) {
                0 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_6562cc_3384c5_r5)
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("家长活跃榜")
                }
                2 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setVisibility(View.GONE)
                    fragment.requireView().findViewById<View>(R.id.vDivider2).setVisibility(View.GONE)
                }
                3 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_6562cc_3384c5_r5)
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("家长活跃榜")
                }
            }
        }

        // The listener captures the state of this call; a later call replaces it with a listener
        // for the new state.
        fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setOnClickListener { v ->
            if (integer == -1) {
                fragment.joinSchoolOrOrg()
            } else if (integer == 0) {
                // Any identity type other than 0 and 3 is described as "单位".
                val typeUnit = when (fragment.identityType) {
                    0 -> {
                        "学校"
                    }
                    2 -> {
                        "单位"
                    }
                    3 -> {
                        "社区"
                    }
                    else -> {
                        "单位"
                    }
                }
                PublicDialog.getInstance(fragment.mContext).setTitle("提示")
                    .setContent("你已经提交申请加入该${typeUnit}，暂未通过\n审核，请稍后再试")
                    .isShowClose(true)
                    .setButtonLeftName("取消").setButtonRightName("确定")
                    .init()
                    .isClickOutDis(true)
                    .show()
            } else if (integer == 1) {
                // The rank list opens only when both the bean and its schoolName are non-null.
                fragment.schoolMainPagerBean?.let {
                    it.schoolName?.let { sName ->
                        ParentRankListActivity.startAct(v.context, fragment.schoolId.toLong(), sName, fragment.identityType, 1)
                    }
                }
            }
        }
    }

    private fun addObserveLDLambda19(fragment: SchoolMainPagerTaFragment, s: String?) {
        if (s == null) {
            ToastUtils.showShortFailed(fragment.mContext, "修改头像失败")
        } else {
            // identityType 0 uses the school default avatar; every other type uses the
            // organisation one.
            if (fragment.identityType == 0) {
                GlideUtils.loadImage(
                    fragment.mContext,
                    s,
                    fragment.requireView().findViewById<RoundedImageView>(R.id.vHeaderView),
                    R.drawable.icon_school_default_avatar,
                    R.drawable.icon_school_default_avatar,
                    0
                )
            } else {
                GlideUtils.loadImage(
                    fragment.mContext,
                    s,
                    fragment.requireView().findViewById<RoundedImageView>(R.id.vHeaderView),
                    R.drawable.icon_org_default_avatar,
                    R.drawable.icon_org_default_avatar,
                    0
                )
            }
        }
    }

    private fun addObserveLDLambda20(fragment: SchoolMainPagerTaFragment, bean: GiveFlowerBean?) {
        // A null bean has a null code and falls to the failure toast, so the bean!! below is only
        // reached with a non-null bean.
        when (bean?.code) {
            100201 -> {
                fragment.showNotEnoughFlowerDlg()
            }
            // Both 0 and 200 count as a successful gift.
            0, 200 -> {
                fragment.showFlowerGive(bean!!.flowersCount)
            }
            else -> {
                ToastUtils.showShortFailed("赠送失败")
            }
        }
    }

    private fun addObserveLDLambda21(fragment: SchoolMainPagerTaFragment, bean: GiveFlowerBean?) {
        // With a positive count the label text becomes "+N", e.g. 3 gives "+3", before the
        // translate animation runs.
        if (bean != null && bean.flowersCount > 0) {
            fragment.requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).setVisibility(View.GONE)
            fragment.requireView().findViewById<View>(R.id.vHideFlower).setVisibility(View.GONE)
            fragment.requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).apply {
                this.text = String.format("+%d", bean.flowersCount)
                AnimationUtils.translateXViewAnimation(this, 6f, 1000, 10)
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).setVisibility(View.GONE)
            fragment.requireView().findViewById<View>(R.id.vHideFlower).setVisibility(View.GONE)
        }
    }

}
