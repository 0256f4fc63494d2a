/*
 * Switches a teacher profile page between an empty "nothing published" layout and a summary of
 * published courses, and styles a follow button. The published-data handler receives a map keyed
 * by resource type. A non-empty map fills the summary text from those entries. An empty map falls
 * back to the empty layout and asks the presenter for newly issued courses to fill the
 * recommendation list. Every method finds its views through requireView(), so each may run only
 * while the fragment's view exists.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

// Another version of these MainPagerTaTeacherExpertFragment members: they use views that
// fragment_main_ta_teacher_expert_pager lacks (tvcare, llUserPublish, sivAnim, ...). The merged class
// takes pieces 6 and 10's variants; its initLiveData took this piece's observer bodies (the can-buy
// result as getCanBuyStatusLD, which the presenter sets). Kept out of the build.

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
    /**
     * Shows the publish prompt and the recommendation list, and hides the published summary, count
     * text, program list and top arrow. Only the program list lookup is null-safe.
     */
    private fun setUserPublishNoting() {
        requireView().findViewById<LinearLayout>(R.id.llUserPublish).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llUserNoPublish).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rlPublishCourse).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvResourceCount).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvProgramList)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivArrowTop).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.VISIBLE
    }

    /**
     * The first two lines always hide the latest-release image and the recommendation list, so the
     * empty branch must show them again.
     */
    @SuppressLint("SetTextI18n")
    private fun setUserHasPublishInfo(data: HashMap<String, TabDataBean>) {
        requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
        // Any entry at all counts as published, even if all its counts are zero. The course count
        // sums moduleNumber over four resource types and treats absent ones as 0: offline 2 plus
        // video 3 gives 5.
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
            // The offline like count goes only into the separate support label, never into the
            // summary text.
            var offLineCoursesLikeCount = 0

            // Both drawable collections are emptied on every non-empty refresh, and nothing in
            // this method refills them.
            mDrawableNormal.clear()
            mDrawableSelected.clear()

            if (data.containsKey(ResourceTypeConstant.OFFLINE_COURSE)) {
                var offLineCourseInfo = data[ResourceTypeConstant.OFFLINE_COURSE]
                offLineCoursesLikeCount = offLineCourseInfo?.goodNumber ?: 0
            }

            // Views and the summary's "support" total sum pageView and goodNumber over the video
            // and enterprise offline entries, while trial-course entries add only to the course
            // count. Example: video with 100 views and 4 likes plus enterprise offline with 20 and
            // 1 gives 120 and 5.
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

            // Both totals pass through changeNumberTo10000 before being placed in the text, while
            // the course count is shown as is.
            requireView().findViewById<TextView>(R.id.tvResourceCount).text =
                "发布${coursesCount}节课程，${StringUtilForKotlin.changeNumberTo10000(coursesViewCount)}观看，${
                    StringUtilForKotlin.changeNumberTo10000(
                        videoCoursesLikeCount
                    )
                }支持"
            // Shows the raw offline like count with no number formatting.
            requireView().findViewById<TextView>(R.id.tvSupportCount).text =
                "${offLineCoursesLikeCount}个支持"
        } else {
            // Calling setUserPublishNoting also hides the top arrow and program list, and the next
            // lines undo the hiding done at the start of this method.
            setUserPublishNoting()
            requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.VISIBLE
            // Nothing is requested when mPresenter is null, so the recommendation list keeps
            // whatever it already held.
            mPresenter?.getUserNewIssueCourse((this.userId))
        }
    }

    private fun setCareState(isCare: Boolean) {
        // The animation view is hidden in both states.
        requireView().findViewById<SVGAImageView>(R.id.sivAnim).visibility = View.GONE
        // Followed shows gray text on a gray stroke outline; not followed shows white text on the
        // filled rounded background.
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
