package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.mainPage.adapter.MainPagerArticleCourseAdapter
import com.prirodex.xuetang.mainPage.bean.FindLastedRecordBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    /**
     * Starts at -1, which is never 0, so the organization placeholder is used until this changes.
     */
    private var identityType = -1

    private fun onRecommendList(videoCourseList: List<VideoCourse>?) {
        // Null or empty input hides both the list and its title image.
        if (videoCourseList == null || videoCourseList.isEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        } else {
            // The divider is 0.5dp high and uses 17dp as its last size argument.
            val linearLayoutDivider =
                LinearLayoutDivider(mContext!!, 1, UtilDpOrPx.dp2px(mContext, 0.5.toFloat()),
                        resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17.0f))
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(linearLayoutDivider)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = PlanCourseAdapter(
                    PlanCourseMultiEntity.getMultiEntityList(videoCourseList, true))
        }
    }

    private fun onNewCourseList(newCourseList: List<VideoCourse>?) {
        if (newCourseList != null && newCourseList.isNotEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvWeekNewCourse).visibility = View.VISIBLE
            val list = ArrayList<VideoCourseMultiEntity>()
            for (videoCourse in newCourseList) {
                list.add(VideoCourseMultiEntity(videoCourse))
            }
            view!!.findViewById<RecyclerView>(R.id.rvWeekNewCourse).layoutManager = LinearLayoutManager(mContext)
            view!!.findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter = MainPagerArticleCourseAdapter(list)
            // The custom scroll parent is asked to re-measure after the list receives its content.
            view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        }
    }

    private fun onLatestReleaseList(newRecommendList: List<VideoCourse>?) {
        if (newRecommendList == null || newRecommendList.isEmpty()) {
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.selected_recommend_title_logo)
            // With no latest releases, the title image switches to the recommend logo and the
            // presenter is asked for other content. rvNewRecommend is not touched on this path.
            mPresenter?.getBoutiqueRecommendContent()
        } else {
            val linearLayoutDivider =
                LinearLayoutDivider(mContext!!, 1, UtilDpOrPx.dp2px(mContext, 0.5.toFloat()),
                        resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17.0f))
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.latest_release_title_logo)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(linearLayoutDivider)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = PlanCourseAdapter(
                    PlanCourseMultiEntity.getMultiEntityList(newRecommendList, true))
        }
    }

    private fun onTopNewsList(articleListData: List<ArticleListData>?) {
        if (articleListData != null && articleListData.isNotEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvTopNews).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvTopNews).layoutManager = LinearLayoutManager(mContext)
            val list = ArrayList<ArticleListData>()
            list.addAll(articleListData)
            // A synthetic entry built from an empty string with cover_image_type -6 is put at
            // position 0, so the adapter always gets one more row than there are articles: three
            // articles give four rows. Copying into a new list leaves the caller's list
            // unmodified.
            val articleListData1 = ArticleListData("")
            articleListData1.cover_image_type = -6
            list.add(0, articleListData1)
            val multiEntityList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(list, true)
            view!!.findViewById<RecyclerView>(R.id.rvTopNews).adapter = ArticleTopNewsAdapter(multiEntityList)
            view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        }
    }

    /**
     * 加入学校结果
     * @param result
     */
    private fun onJoinStateChanged(result: Boolean) {
        // The joined branch sets no click listener, so any listener tvAddSchool already has stays
        // attached.
        if (result) {
            view!!.findViewById<TextView>(R.id.tvAddSchool).text = "已加入学校"
            view!!.findViewById<TextView>(R.id.tvAddSchool).setTextColor(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.tvAddCollection).context, R.color.color_666666))
            view!!.findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_aaaaaa_line_c25)
        } else {
            view!!.findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_773085_c25)
            view!!.findViewById<TextView>(R.id.tvAddSchool).setTextColor(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.tvAddCollection).context, R.color.white))
            view!!.findViewById<TextView>(R.id.tvAddSchool).text = "申请加入学校"
            view!!.findViewById<TextView>(R.id.tvAddSchool).setOnClickListener { view -> joinSchoolOrOrg() }
        }
    }

    private fun onTopBgChanged(changeSchoolOrOrgBgAndHeaderRe: String?) {
        if (changeSchoolOrOrgBgAndHeaderRe == null || changeSchoolOrOrgBgAndHeaderRe.isEmpty()) {

            ToastUtils.showShortFailed(mContext, "更换背景图片失败")
        } else {
            GlideUtils.loadImage(mContext, changeSchoolOrOrgBgAndHeaderRe, view!!.findViewById<ImageView>(R.id.ivTopBg))
        }
    }

    /**
     * 更换学校头像
     * @param newHeadUrl
     */
    private fun onHeaderChanged(newHeadUrl: String?) {
        // Only null counts as failure here. An empty string still goes to the image loader, unlike
        // onTopBgChanged, which also rejects empty strings.
        if (newHeadUrl == null) {
            ToastUtils.showShortFailed(mContext, "修改头像失败")
        } else {
            // Only identityType 0 gets the school placeholder. Every other value, including the
            // initial -1, gets the organization placeholder.
            if (identityType == 0) {
                GlideUtils.loadImage(mContext, newHeadUrl, view!!.findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_school_default_avatar,
                        R.drawable.icon_school_default_avatar, 0)
            } else {
                GlideUtils.loadImage(mContext, newHeadUrl, view!!.findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_org_default_avatar,
                        R.drawable.icon_org_default_avatar, 0)
            }
        }
    }

    /**
     * 赠送花的回调
     *
     * @param result code 0、200: 成功
     * 100201：余额不足
     */
    private fun onGiveFlowerResult(result: GiveFlowerBean?) {
        when (result?.code) {
            // A null result gives a null code, which falls to the else branch, so result is
            // non-null whenever the code is 0 or 200.
            0, 200 -> showFlowerGive(result!!.flowersCount)
            100201 -> showNotEnoughFlowerDlg()
            else -> ToastUtils.showShortFailed("赠送失败")
        }
    }

    /**
     * 鲜花数量改变时执行动画
     * @param bindData
     */
    private fun onFlowerCountChanged(bindData: GiveFlowerBean?) {
        // A count of zero or less hides the number and shows vHideFlower instead.
        if (bindData != null && bindData.flowersCount > 0) {
            view!!.findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.vHideFlower).visibility = View.GONE
            // Shows the count with a leading plus sign, e.g. 5 becomes "+5".
            view!!.findViewById<TextView>(R.id.tvGiveFlowerNum).text = String.format("+%d", bindData.flowersCount)
            AnimationUtils.translateXViewAnimation(view!!.findViewById<TextView>(R.id.tvGiveFlowerNum), 6.0f, 1000, 10)
        } else {
            view!!.findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            view!!.findViewById<View>(R.id.vHideFlower).visibility = View.VISIBLE
        }
    }

    private fun onVisitorNumChanged(visitor: String?) {
        view!!.findViewById<TextView>(R.id.tvVisitorNum).text = StringUtilForKotlin.changeNumberForFloat(visitor)
    }

    private fun onFollowNumChanged(follow: String?) {
        view!!.findViewById<TextView>(R.id.tvFollowNum).text = StringUtilForKotlin.changeNumberForFloat(follow)
    }

    private fun onFansNumChanged(fans: String?) {
        view!!.findViewById<TextView>(R.id.tvFansNum).text = StringUtilForKotlin.changeNumberForFloat(fans)
    }

    /**
     * 加入学校日期改变
     * @param findLastedRecordBean
     */
    private fun onJoinDateChanged(findLastedRecordBean: FindLastedRecordBean?) {
        if (findLastedRecordBean != null) {
            val checkTime = findLastedRecordBean.checkTime
            if (checkTime != null && !checkTime.isEmpty()) {
                // parseLong throws NumberFormatException if checkTime holds anything but a decimal
                // long. Only null and empty values are filtered out above.
                val timeNum = java.lang.Long.parseLong(checkTime)
                //拿到加入日期
                val stringByFormat = TimeUtil.getStringByFormat(timeNum, "yyyy-MM-dd")

                view!!.findViewById<TextView>(R.id.tvAddSchool).setTextColor(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.tvAddCollection).context, R.color.color_666666))
                view!!.findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_aaaaaa_line_c25)
                // The formatted date goes on the first line and the joined label on the second.
                view!!.findViewById<TextView>(R.id.tvAddSchool).text = stringByFormat + "\n" + "已加入"

                // Once a join date is known, the button's click action becomes onJoinedClick.
                view!!.findViewById<TextView>(R.id.tvAddSchool).setOnClickListener(View.OnClickListener { view -> onJoinedClick(view) })
            }
        }
    }

    companion object {
        /**
         * showBack has a default but identityType after it does not, so callers that skip showBack
         * must pass identityType by name. The bundle keys are the names under which these
         * arguments are stored.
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
