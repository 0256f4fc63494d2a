package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.mainPage.adapter.SchoolExpertAdapter
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.ParentJoinOrganiseActivity
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseBean
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    private var isAuthedState: Boolean = false

    private var schoolMainPagerBean: SchoolMainPagerBean? = null

    private var scrollPosHashMap: HashMap<String, Int>? = null

    private var schoolId: String = ""


    /**
     * -1 matches no identity branch in joinSchoolOrOrg.
     */
    private var identityType = -1

    private val tabList = ArrayList<String>()

    private val mFragmentList = ArrayList<Fragment>()


    companion object {

        fun getInstance(
            schoolId: String,
            showBack: Boolean = false,
            identityType: Int
        ): SchoolMainPagerTaFragment {
            val fragment = SchoolMainPagerTaFragment()
            // The values are stored in the arguments Bundle so they survive when the fragment is
            // recreated.
            val bundle = Bundle()
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal fun bindNewRecommend(newRecommendBoutique: List<PlanCourseBean>?) {
        if (!newRecommendBoutique.isNullOrEmpty()) {
            val color = LinearLayoutDivider(
                mContext!!,
                1,
                UtilDpOrPx.dp2px(mContext, 0.5f),
                resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f)
            )
            //新发布
            mView.findViewById<ImageView>(R.id.ivLatestRelease)
                .setImageResource(R.mipmap.latest_release_title_logo)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager =
                LinearLayoutManager(mContext)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(color)

            val courseEntityList =
                PlanCourseMultiEntity.getMultiEntityList(newRecommendBoutique, true)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                PlanCourseAdapter(courseEntityList)
        } else {
            //精品推荐
            mView.findViewById<ImageView>(R.id.ivLatestRelease)
                .setImageResource(R.mipmap.selected_recommend_title_logo)
            // An empty or null list keeps the list area and swaps the title image, then asks the
            // presenter for boutique content to fill it.
            mPresenter?.getBoutiqueRecommendContent()
        }
    }

    internal fun bindNewRecommendOrHide(newRecommendBoutique: List<PlanCourseBean>?) {
        if (!newRecommendBoutique.isNullOrEmpty()) {
            val color = LinearLayoutDivider(
                mContext!!,
                1,
                UtilDpOrPx.dp2px(mContext, 0.5f),
                resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f)
            )
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager =
                LinearLayoutManager(mContext)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(color)

            val courseEntityList =
                PlanCourseMultiEntity.getMultiEntityList(newRecommendBoutique, true)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                PlanCourseAdapter(courseEntityList)
        } else {
            //本校精选的最新推荐数据为空，则隐藏
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
            mView.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        }
    }


    /** 平台课程与头条数量 */
    internal fun bindPlatformCount(type: PlanCourseCount?) {
        type?.let {
            // The section is hidden only when all four counts are zero. Articles are counted apart
            // from the three course kinds.
            if (type.articleCount + type.liveCount + type.videoCount + type.scholarshipVideoCount == 0) {
                //头条、视频课、直播课、奖学金课数量为0时，则不显示此布局
                mView.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.GONE
            } else {
                mView.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.VISIBLE
                // Live, video and scholarship courses share one total. For example 2 live, 3 video
                // and 0 scholarship give 5节课程 next to 4篇头条.
                mView.findViewById<TextView>(R.id.tvPlatformLiveCourse).text =
                    "${type.liveCount + type.videoCount + type.scholarshipVideoCount}节课程"
                mView.findViewById<TextView>(R.id.tvPlatformTopNew).text =
                    "${type.articleCount}篇头条"
            }
        } ?: kotlin.run {
            mView.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.GONE
        }

    }

    private fun bindFansNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvFansNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    private fun bindVisitorNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvVisitorNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    private fun bindFollowNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvFollowNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    private fun bindParentNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvParentNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /** 学校/机构 老师数量 */
    private fun bindSchoolTeacherNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvSchoolTeacherNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /** 学校专家列表，最多展示 3 个，没有数据则隐藏 */
    private fun bindSchoolExpert(schoolExpertInfos: List<EnterSchoolConsultBean>?) {
        schoolExpertInfos?.apply {
            if (this.isNotEmpty()) {
                mView.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.VISIBLE
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.VISIBLE
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).layoutManager =
                    LinearLayoutManager(mContext)

                val subList = ArrayList<EnterSchoolConsultBean>()
                // Shows at most three experts: 5 entries give the first 3, while 2 entries are
                // shown as they are.
                if (size > 2) {
                    subList.addAll(this.subList(0, 3))
                } else {
                    subList.addAll(this)
                }

                val adapter = SchoolExpertAdapter(subList)
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).adapter = adapter
            } else {
                mView.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.GONE
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.GONE
            }
        } ?: kotlin.run {
            mView.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.GONE
            mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.GONE
        }

        // Visibility of the expert block changes the content height, so the scroll container is
        // asked to measure again.
        mView.findViewById<NestedScrollView>(R.id.firstNestScroll).requestLayout()
    }

    //根据身份类型加入学校或机构
    private fun joinSchoolOrOrg() {
        schoolMainPagerBean?.let {
            // Only identity 0, 2 and 3 start a join screen. Any other value, including the default
            // -1, does nothing, as does a null schoolMainPagerBean.
            when (identityType) {
                0 -> {
                    ParentJoinSchoolActivity.startActivity(
                        mContext,
                        0,
                        0,
                        it.schoolName ?: "",
                        schoolId
                    )
                }
                2, 3 -> {
                    // The join string is schoolId, school name and identity type joined with "#",
                    // for example "12#Name#2". A null name leaves an empty middle part.
                    val email =
                        schoolId + "#" + (it.schoolName ?: "") + "#" + identityType.toString()
                    ParentJoinOrganiseActivity.startActivity(mContext, 0, 0, true, email)
                }

            }
        }
    }


    private fun showFlowerGive(giveNum: Int) {
        RewardFlowerSendMsg.sendIMMessage(
            schoolMainPagerBean?.schoolName.orEmpty(),
            schoolId,
            giveNum,
            2,
            schoolMainPagerBean?.schoolDefaultRole ?: 0,
            schoolMainPagerBean?.schoolHeaderUrl ?: "",
            -1,
            -1,
            -1,
            -1,
            schoolMainPagerBean?.license_auth_status?.toInt() ?: -1
        )

        // The success toast follows the send call directly and does not wait for any result from
        // it.
        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }

    private fun showNotEnoughFlowerDlg() {
        val uploadDlg = ConfirmDlg(requireContext())
        uploadDlg.setDlgParam(
            ConfirmDlg.DlgParamBuilder()
                .setTitle("小红花账户余额不足")
                .setCancelable(false)
                .setCloseBtnType(2)
                .setLeftClick("取消") {
                    uploadDlg.dismiss()
                }
                .setRightClick("去购买") {
                    // The purchase screen is opened before the dialog is dismissed.
                    FlowerBuyActivity.startAction(requireContext())
                    uploadDlg.dismiss()
                }.build()
        )
        uploadDlg.show()
    }

    private fun otherLookSetTabLayout(typies: ArrayList<TabDataBean>) {
        // Both lists are cleared and the map is replaced, so calling this again rebuilds the tabs
        // instead of appending duplicates.
        mFragmentList.clear()
        tabList.clear()
        scrollPosHashMap = hashMapOf()
        typies.forEach {
            // Each tab's index is the map size before it is added, so indexes follow tabList
            // order: tabs 动态, 头条, 视频课 map to 0, 1, 2. 动态 is always put at 0.
            if (it.tabName == "动态") {
                tabList.add("动态")
                scrollPosHashMap?.put("动态", 0)
            }
            if (it.tabName == "头条") {
                scrollPosHashMap?.put("头条", scrollPosHashMap!!.size)
                tabList.add("头条")
            }
            //认证状态下才添加课程相关的tab
            if (isAuthedState) {
                if (it.tabName == "直播课") {
                    scrollPosHashMap?.put("直播课", scrollPosHashMap!!.size)
                    tabList.add("直播课")
                }
                if (it.tabName == "视频课") {
                    scrollPosHashMap?.put("视频课", scrollPosHashMap!!.size)
                    tabList.add("视频课")
                }

                if (it.tabName == "奖学金课") {
                    scrollPosHashMap?.put("奖学金课", scrollPosHashMap!!.size)
                    tabList.add("奖学金课")
                }
            }

        }

        // With no tabs, the whole publish section is hidden, including the empty-state text.
        if (tabList.isEmpty()) {
            mView.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE
            mView.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
            mView.findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
            mView.findViewById<View>(R.id.vTabDivider1).visibility = View.GONE
            mView.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE
        } else {
            val mType = when {
                //机构类型
                schoolMainPagerBean?.schoolType ?: false -> 3
                //学校类型
                else -> 1
            }

            // Only one bottom fragment is added whatever the number of tabs. A null bean falls
            // back to school type 1, role 0 and status -1. A non-numeric license_auth_status
            // throws NumberFormatException.
            mFragmentList.add(
                SchoolMainPagerBottomFragment.getInstance(
                    schoolId,
                    mType,
                    schoolMainPagerBean?.schoolDefaultRole ?: 0,
                    (schoolMainPagerBean?.license_auth_status ?: "-1").toInt()
                )
            )
            initTabLayout()
        }
    }

}
