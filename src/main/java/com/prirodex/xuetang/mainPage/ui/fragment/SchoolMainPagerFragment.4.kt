package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.mainPage.adapter.SchoolExpertAdapter
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.RoundBgColorSpan
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var identityType = -1
    private var schoolId = ""
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var isAuthedState = false
    private var isDoTaskFinished: Boolean = false
    private val deleteAnimalLD: MutableLiveData<Boolean> = MutableLiveData()


    private var tabList = arrayListOf<String>()
    private var mFragmentList = arrayListOf<Fragment>()


    private fun showDoTaskIcon(isAuthed: Boolean) {
        // The task icon appears only for an authenticated school whose task is not yet finished.
        if (isAuthed && !isDoTaskFinished) {
            val ivDoTask = view!!.findViewById<ImageView>(R.id.ivDoTask)
            ivDoTask.visibility = View.VISIBLE
            // After 5 seconds the icon is flagged for removal through deleteAnimalLD. Meanwhile it
            // plays a horizontal shake.
            ivDoTask.postDelayed({ deleteAnimalLD.value = true }, 5000)
            AnimationUtils.translateXViewAnimation(ivDoTask, 10f, 100, 100)
        } else {
            view!!.findViewById<ImageView>(R.id.ivDoTask).visibility = View.GONE
        }
    }

    private fun hideDoTaskIcon(b: Boolean) {
        val ivDoTask = view!!.findViewById<ImageView>(R.id.ivDoTask)
        // The running translate animation is stopped before hiding, so it does not keep drawing
        // the view.
        ivDoTask.clearAnimation()
        ivDoTask.visibility = View.GONE
    }

    /**
     * 加入单位或加入学校
     */
    private fun joinSchoolOrOrg() {
        // Nothing is shown until the page data has been loaded.
        val bean = schoolMainPagerBean ?: return
        val tipsDialog: ScrollCloseDialog
        // Identity type 0 joins a school, and types 2 and 3 join an organization. Any other type
        // returns without showing a dialog.
        if (identityType == 0) {
            tipsDialog = ScrollCloseDialog()
                    .setTitle("以什么身份加入学校", -1)
                    .setFragmentContent(JoinSchoolIdentityFragment.getInstance(schoolId, bean.schoolName ?: ""))
        } else if (identityType == 2 ||
                identityType == 3) {
            // Fields are joined with '#' in a fixed order: schoolId, name, location, province,
            // city, area. Missing name, location, province and city become empty segments, so the
            // segment count stays the same.
            val info = "${schoolId}#${bean.schoolName ?: ""}#${bean.schoolLocation ?: ""}#${bean.province ?: ""}#${bean.city ?: ""}#${bean.area}"
            tipsDialog = ScrollCloseDialog()
                    .setTitle("以什么身份加入单位", -1)
                    .setFragmentContent(JoinOrgIdentityFragment.getInstance(info))
        } else {
            return
        }
        tipsDialog.show(childFragmentManager)
    }

    private fun setParentCountText(data: String?) {
        var dataStr = ""
        var dataSpan = ""
        if (identityType == 0) {
            dataStr = "邀请本校家长"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        } else if (identityType == 2 ||
                identityType == 3) {
            dataStr = "邀请单位家长"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        }
        val ssbSch = SpannableString(dataSpan)
        val span = RoundBgColorSpan(mContext, Color.parseColor("#773085"), Color.parseColor("#ffffff"), ScreenUtils.dip2px(mContext, 2.5f))
        span.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))
        span.setTextSpace(ScreenUtils.dip2px(mContext, 3f))
        // Each prefix above is exactly six characters, so the rounded-background span starts at
        // index 6 and covers only the count and "人". For example, "邀请本校家长" plus "12" plus "人"
        // gives a span over indices 6 to 9. A prefix of any other length must move this start
        // index.
        ssbSch.setSpan(span, 6, dataSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view!!.findViewById<TextView>(R.id.tvSchParent).text = ssbSch
    }

    private fun setTeacherCountText(data: String?) {
        var dataStr = ""
        var dataSpan = ""
        if (identityType == 0) {
            dataStr = "邀请本校老师"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        } else if (identityType == 2 ||
                identityType == 3) {
            dataStr = "邀请单位老师"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        }

        val ssbSch = SpannableString(dataSpan)
        val span = RoundBgColorSpan(mContext, Color.parseColor("#773085"), Color.parseColor("#ffffff"), ScreenUtils.dip2px(mContext, 2.5f))
        span.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))
        span.setTextSpace(ScreenUtils.dip2px(mContext, 3f))
        // The start index 6 relies on the six-character prefixes "邀请本校老师" and "邀请单位老师". The span
        // covers only the count and "人".
        ssbSch.setSpan(span, 6, dataSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<TextView>(R.id.tvSchTeacher).text = ssbSch
    }

    private fun showExpertList(data: List<EnterSchoolConsultBean>?) {
        if (data == null || data.isEmpty()) {
            view!!.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).layoutManager = LinearLayoutManager(mContext)
            var showList: MutableList<EnterSchoolConsultBean> = java.util.ArrayList()
            // At most three experts are shown. A list of five shows the first three, and a list of
            // two shows both.
            if (data.size > 2) {
                showList.addAll(data.subList(0, 3))
            } else {
                showList.addAll(data)
            }
            val adapter = SchoolExpertAdapter(showList)
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).adapter = adapter
        }
        // The expert block may have just changed visibility, so the nested scroll view is asked to
        // remeasure its content height.
        view!!.findViewById<NestedScrollView>(R.id.firstNestScroll).requestLayout()

    }

    /**
     * 提示赠送小红花成功
     */
    private fun showFlowerGive(giveCount: Int) {
        schoolMainPagerBean?.schoolName
        schoolMainPagerBean?.schoolDefaultRole
        schoolMainPagerBean?.schoolHeaderUrl
        schoolMainPagerBean?.license_auth_status?.toInt()
        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }


    private fun showNotEnoughFlowerDlg() {
        // 提示小红花不足
        val dlg = ConfirmDlg(requireContext())
        // The dialog cannot be cancelled, so it closes only through the two buttons.
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setCancelable(false).setCloseBtnType(2)
        builder.setRightClick("去购买") {
            // The purchase screen is opened first, then the dialog is dismissed.
            FlowerBuyActivity.startAction(requireContext())
            dlg.dismiss()
        }
        builder.setLeftClick("取消") {
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }


    /**
     * 他人查看学校 设置tab
     */
    private fun otherLookSetTabLayout(tabDataList: ArrayList<TabDataBean>) {

        // Both lists are rebuilt from scratch, so calling this again does not duplicate tabs. Tab
        // order follows tabDataList.
        mFragmentList.clear()
        tabList.clear()

        tabDataList.forEach {

            if (it.tabName == "动态") {
                addDynamicFragment()
            }
            if (it.tabName == "头条") {
                addArticleFragment()
            }
            // Course tabs are added only in the authenticated state. Unauthenticated visitors see
            // at most the dynamic and article tabs.
            if (isAuthedState) {
                if (it.tabName == "直播课") {
                    addLiveCourseFragment()
                }
                if (it.tabName == "视频课") {
                    addVideoCourseFragment()
                }
                if (it.tabName == "奖学金课") {
                    addScholarshipCourseFragment()
                }
            }
        }

        // With no tabs to show, the tab bar and pager are hidden, a no-content notice is shown,
        // and recommendations are loaded in their place.
        if (mFragmentList.isEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.VISIBLE
            view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
            view!!.findViewById<View>(R.id.vTabDivider1).visibility = View.INVISIBLE
            view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE
            getRecommendData()
        } else {
            initTabLayout()
        }
    }


    /**
     * 服务器请求数据
     */
    private fun loadDataForServer() {
        //获取用户聚合信息
        mPresenter?.getUserAggregateInfo(schoolId)

        mPresenter?.getCareNumber(schoolId)
        mPresenter?.getFansNumber(schoolId)
        mPresenter?.getUserAccessNum(schoolId)

        // Received-flower data is requested only when the viewed id is the current user's own id.
        if (schoolId == UserInfoUtil.getUserId()) {
            mPresenter?.otherPeopleGiveFlower()
        }
        mPresenter?.getUserNewIssueCourse(schoolId)

    }

    companion object {
        /**
         * The arguments are stored under SCHOOL_ID, SHOW_BACK and IDENTITY_TYPE. The fragment must
         * read them back under the same keys.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerFragment {
            val fragment = SchoolMainPagerFragment()
            val bundle = Bundle()
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
