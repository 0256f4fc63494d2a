package com.prirodex.xuetang.mainPage.ui.fragment

// Another version of these MainPagerTaTeacherExpertFragment members: they use views that
// fragment_main_ta_teacher_expert_pager lacks (tvcare, llUserPublish, sivAnim, ...) and initLiveData
// overrides nothing in BaseKotlinFragment. The merged class takes pieces 3, 6 and 10. Kept out of the build.

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.ResourceTypeConstant
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.FamousTeacherRefreshBean
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import org.greenrobot.eventbus.EventBus

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {
    override fun initLiveData() {
        mPresenter?.historyCourseCountResult?.observe(this) {
            it?.let {
                // The sync card is hidden only when all four counts sum to zero. The course label
                // leaves out articleCount, so live 2, video 3, scholarship 1 and article 4 show
                // "6节课程" and "4篇头条".
                if ((it.liveCount + it.articleCount + it.videoCount + it.scholarshipVideoCount) == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.GONE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvCourse).text =
                        "${it.liveCount + it.videoCount + it.scholarshipVideoCount}节课程"
                    requireView().findViewById<TextView>(R.id.tvArticle).text = "${it.articleCount}篇头条"
                }
            }
        }
        mPresenter?.setGiveFlower?.observe(this) {
            // A null or empty flower count is stored and shown as "0", so userFlowerNum never
            // holds null.
            userFlowerNum = if (StringUtil.isEmpty(it) || it == null) "0" else it
            requireView().findViewById<TextView>(R.id.tvFlower).text =
                " 小红花 ${StringUtilForKotlin.changeNumberForFloat(userFlowerNum)}"
        }
        mPresenter?.checkHasPublish?.observe(this) {
            mDrawableNormal.clear()
            mDrawableSelected.clear()
            // An empty map means nothing is published. This branch shows the latest-release list
            // and the expert block, and it starts the sync-auth and platform-recommend requests.
            // The non-empty path starts none of these.
            if (it.size == 0) {
                setUserPublishNoting()
                requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.VISIBLE
                mPresenter?.getUserNewIssueCourse(userId)
                requireView().findViewById<LinearLayout>(R.id.llTeacherExpert).visibility = View.VISIBLE
                mPresenter?.checkSyncAuth(userId, currentIdentityId.toString(), "0")
                mPresenter?.getPlatformRecommendNum(userId, currentIdentityId.toString())
            } else {
                setUserHasPublishInfo(it)
            }
        }
        mPresenter?.consultExpertDetailsResult?.observe(this) {
            it?.let {
                // Consulting counts as open if any one of the picture, phone or offline flags
                // equals 1.
                isConsultOpen = it.isOpen == 1 || it.isPhoneOpen == 1 || it.isOfflineOpen == 1
            }
        }
        mPresenter?.userFullArticles?.observe(this) {
            // A null or empty first page keeps the current list, so a failed reload does not blank
            // the adapter.
            if (it != null && it.isNotEmpty()) {
                articleDataList.clear()
                articleDataList.addAll(it)
                schoolRecommendAdapter?.notifyDataSetChanged()
            }
        }
        // Later pages are appended to the first page instead of replacing it.
        mPresenter?.userMoreFullArticles?.observe(this) {
            if (it != null && it.isNotEmpty()) {
                articleDataList.addAll(it)
                schoolRecommendAdapter?.notifyDataSetChanged()
            }
        }


        // This result ends the loading state and the pull-to-refresh. It also clears
        // isChangeIdentity.
        mPresenter?.userHeaderBasicInfo?.observe(this) {
            hideLoading()
            requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            isChangeIdentity = false
        }

        mPresenter?.checkConsultUserAuth?.observe(this) {
            hideLoading()
            // Loading is hidden whatever the result. The launch screen depends on goodsType: 1
            // opens picture, 2 opens phone, and 3 or 4 open offline. A false result, a null
            // consultType or any other type opens nothing.
            var goodsType = consultType?.goodsType
            if (it == true) {
                if (goodsType == 1) {
                    ConsultPictureLaunchActivity.startAction(requireContext(),
                        userId,
                        mainPageUserInfo?.userName,
                        mainPageUserInfo?.userHeaderUrl,
                        consultType?.id)
                } else if (goodsType == 2) {
                    ConsultPhoneLaunchActivity.startAction(requireContext(),
                        userId,
                        mainPageUserInfo?.userName,
                        mainPageUserInfo?.userHeaderUrl, consultType?.id)
                } else if (goodsType == 3 || goodsType == 4) {
                    ConsultOfflineLaunchActivity.startAction(requireContext(),
                        userId,
                        mainPageUserInfo?.userName,
                        mainPageUserInfo?.userHeaderUrl, consultType?.id)
                }
            }
        }

        mPresenter?.userAddFollow?.observe(this) {
            if (it != null) {
                // A care state of 2 is kept if either the initial state or the returned state is
                // 2. Otherwise it becomes 1.
                mainPageUserInfo?.setCare(if (initCareState == 2 || it.is_care == 2) 2 else 1)
                setCareState(true)
                fansNum =
                    (Integer.parseInt(fansNum ?: "0") + 1).toString()
                requireView().findViewById<TextView>(R.id.tvFansNumNew).text =
                    "粉丝 ${StringUtilForKotlin.changeNumberForFloat(fansNum)}"
                // tvFansNum is shared with the teaching-year result. The fan count is written to
                // it only when checkConsultUserAuth is false.
                if (!checkConsultUserAuth) {
                    requireView().findViewById<TextView>(R.id.tvFansNum).text =
                        StringUtilForKotlin.changeNumberForFloat(fansNum)
                }
                // Other screens get FamousTeacherRefreshBean(1) after a follow and
                // FamousTeacherRefreshBean(0) after an unfollow.
                EventBus.getDefault().post(FamousTeacherRefreshBean(1))
                // If the follow awarded flowers, the flower dialog replaces the success toast.
                if (it.flowersCount > 0) {
                    val dialog = FlowerDialog().setFlowerNum(it.flowersCount)
                    dialog.show(childFragmentManager)
                } else {
                    ToastUtils.showShortSuccess(mContext, "关注成功")
                }
            } else {
                ToastUtils.showShortFailed(mContext, "关注失败")
            }
        }
        mPresenter?.userUnFollow?.observe(this) {
            if (it) {
                mainPageUserInfo?.setCare(0)
                setCareState(false)
                fansNum =
                    (Integer.parseInt(fansNum ?: "0") - 1).toString()
                requireView().findViewById<TextView>(R.id.tvFansNumNew).text =
                    "粉丝 ${StringUtilForKotlin.changeNumberForFloat(fansNum)}"
                if (!checkConsultUserAuth) {
                    requireView().findViewById<TextView>(R.id.tvFansNum).text =
                        StringUtilForKotlin.changeNumberForFloat(fansNum)
                }
                EventBus.getDefault().post(FamousTeacherRefreshBean(0))
                ToastUtils.showShortSuccess(mContext, "取消成功")
            } else {
                ToastUtils.showShortFailed(mContext, "取消失败")
            }
        }
        mPresenter?.sendFlower?.observe(this) {
            // Code 100201 means there are not enough flowers. Both 0 and 200 mean success. A null
            // result or any other code shows the failure toast.
            when (it?.code) {
                100201 -> {
                    //小红花不足
                    showNotEnoughFlowerDlg()
                }
                0, 200 -> {
                    showFlowerGive(it.flowersCount)
                }
                else -> {
                    ToastUtils.showShortFailed("赠送失败")
                }
            }
        }
        mPresenter?.userAccessOverall?.observe(this) {
            // The "+N" badge is shown and animated only when flowersCount is above zero. Otherwise
            // it is hidden.
            if (it != null && it.flowersCount > 0) {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).let { tv ->
                    tv.text = String.format("+%d", it.flowersCount)
                    AnimationUtils.translateXViewAnimation(tv, 6f, 1000, 10)
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            }
        }
        mPresenter?.userMeetingEntrance?.observe(this) {
            // A null or empty value keeps the previous text.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvStudentsNum).text = it
            }
        }
        mPresenter?.teachingYear?.observe(this) {
            // A teaching year of "0" is treated the same as an empty one and shows "暂未填写".
            if (!StringUtil.isEmpty(it) && it != "0") {
                requireView().findViewById<TextView>(R.id.tvFansNum).text =
                    "${StringUtilForKotlin.changeNumberForFloat(it)}年"
            } else {
                requireView().findViewById<TextView>(R.id.tvFansNum).text = "暂未填写"
            }
        }

    }

    private fun setUserPublishNoting() {
        requireView().findViewById<LinearLayout>(R.id.llUserPublish).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llUserNoPublish).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rlPublishCourse).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvResourceCount).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvProgramList)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivArrowTop).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun setUserHasPublishInfo(data: HashMap<String, TabDataBean>) {
        requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
        // An empty map gets the no-publish layout and a reload of new courses. Unlike the
        // checkHasPublish empty path, this branch does not show llTeacherExpert or start the
        // sync-auth request.
        if (data.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llTeacherExpert).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llUserNoPublish).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlPublishCourse).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llUserPublish).visibility = View.VISIBLE
            //发布课程数量
            var coursesCount = (data[ResourceTypeConstant.OFFLINE_COURSE]?.moduleNumber ?: 0)
                .plus(data[ResourceTypeConstant.VIDEO_COURSE]?.moduleNumber ?: 0).plus(
                    data[ResourceTypeConstant.ENTERPRISE_TRIAL_COURSE]?.moduleNumber ?: 0
                ).plus(data[ResourceTypeConstant.ENTERPRISE_OFFLINE_COURSE]?.moduleNumber ?: 0)
            //课程播放量
            var coursesViewCount = 0
            //支持课程
            var videoCoursesLikeCount = 0
            // Offline-course likes are shown on their own in tvSupportCount and are not part of
            // the summary total.
            var offLineCoursesLikeCount = 0

            mDrawableNormal.clear()
            mDrawableSelected.clear()

            if (data.containsKey(ResourceTypeConstant.OFFLINE_COURSE)) {
                var offLineCourseInfo = data[ResourceTypeConstant.OFFLINE_COURSE]
                offLineCoursesLikeCount = offLineCourseInfo?.goodNumber ?: 0
            }

            // Only VIDEO_COURSE and ENTERPRISE_OFFLINE_COURSE add to views and likes.
            // ENTERPRISE_TRIAL_COURSE counts only toward coursesCount. For example, VIDEO with
            // pageView 500 and goodNumber 7 plus ENTERPRISE_OFFLINE with 100 and 3 give 600 views
            // and 10 likes before formatting.
            if (data.containsKey(ResourceTypeConstant.VIDEO_COURSE)) {
                data[ResourceTypeConstant.VIDEO_COURSE]?.let {
                    coursesViewCount += it.pageView
                    videoCoursesLikeCount += it.goodNumber
                }
            }

            if (data.containsKey(ResourceTypeConstant.ENTERPRISE_OFFLINE_COURSE)) {
                data[ResourceTypeConstant.ENTERPRISE_OFFLINE_COURSE]?.let {
                    coursesViewCount += it.pageView
                    videoCoursesLikeCount += it.goodNumber
                }
            }

            requireView().findViewById<TextView>(R.id.tvResourceCount).text =
                "发布${coursesCount}节课程，${StringUtilForKotlin.changeNumberTo10000(coursesViewCount)}观看，${
                    StringUtilForKotlin.changeNumberTo10000(
                        videoCoursesLikeCount
                    )
                }支持"
            requireView().findViewById<TextView>(R.id.tvSupportCount).text =
                "${offLineCoursesLikeCount}个支持"
        } else {
            setUserPublishNoting()
            requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.VISIBLE
            mPresenter?.getUserNewIssueCourse((this.userId))
        }
    }

    private fun setCareState(isCare: Boolean) {
        // The animation view is hidden for both states, so it never stays over the button after a
        // follow or an unfollow.
        requireView().findViewById<SVGAImageView>(R.id.sivAnim).visibility = View.GONE
        if (isCare) {
            requireView().findViewById<TextView>(R.id.tvcare).run {
                text = "已关注"
                setTextColor(ContextCompat.getColor(mContext, R.color.gray_88))
                background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_circle_gray_stroke)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvcare).run {
                text = "关注"
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
                background = ContextCompat.getDrawable(mContext, R.drawable.shape_ffe7731d_r100)
            }
        }
    }
}
