package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScaleImageView
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.mainPage.UserMainConsultCounts
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.mainPage.view.ZFloatActionLayout
import com.prirodex.xuetang.plan.adapter.ClassicRecommendCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseDetailsBean
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import io.reactivex.functions.Consumer
import java.util.ArrayList

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {

    private var fanFollowClick = false //标志被关注或关注点击是否打开
    private var userId = ""
    private var permissions: RxPermissions? = null
    private var fansNum: String? = "0"
    private var consultNum: String? = "0"

    private var helpPeopleNum: String? = "0" //辅导过的人数（求助量）
    private var responseRate: String? = "0"
    private var praiseRate: String? = "0" //好评率

    private var checkConsultUserAuth = true

    /**
     * A null counts object changes nothing, so the previous texts and rate fields stay as they
     * were.
     */
    private fun onCountsLoaded(counts: UserMainConsultCounts?) {
        if (counts != null) {
            helpPeopleNum = StringUtilForKotlin.changeNumberForFloat(counts.buyNum)
            view!!.findViewById<TextView>(R.id.tvVisitorNum).text = helpPeopleNum
            // A replyRate of -1 means there is no data, so the text shows "暂无数据" instead of a
            // percentage.
            if (counts.replyRate == -1f) {
                responseRate = "暂无数据"
                view!!.findViewById<TextView>(R.id.tvStudentsNum).text = "暂无数据"
            } else {
                // The rate is a fraction from 0 to 1. Exact 1 and 0 print as "100%" and "0%"
                // directly, and only other values go through one-decimal formatting.
                responseRate = (if (counts.replyRate == 1f) {
                    "100%"
                } else if (counts.replyRate == 0f) {
                    "0%"
                } else {
                    // The fraction is scaled to a percent before formatting, so 0.873 becomes 87.3
                    // and the text reads "87.3%".
                    StringBuilder().append(Utils.formatOneDecimalFloat((counts.replyRate?.toFloat() ?: 0f) * 100)).append('%').toString()
                })
                view!!.findViewById<TextView>(R.id.tvStudentsNum).text = responseRate
            }
            // An appraiseRate of -1 is the same no-data marker as replyRate, and the formatting
            // below follows the same rules.
            if (counts.appraiseRate == -1f) {
                view!!.findViewById<TextView>(R.id.tvFollowNum).text = "暂无数据"
                praiseRate = "暂无数据"
            } else {
                praiseRate = (if (counts.appraiseRate == 1f) {
                    "100%"
                } else if (counts.appraiseRate == 0f) {
                    "0%"
                } else {
                    StringBuilder().append(Utils.formatOneDecimalFloat((counts.appraiseRate?.toFloat() ?: 0f) * 100)).append('%').toString()
                })
                view!!.findViewById<TextView>(R.id.tvFollowNum).text = praiseRate
            }
        }
    }

    private fun onFansNumLoaded(s: String?) {
        // A null value is stored as "0", but the raw value is still passed to the formatter for
        // display.
        fansNum = s ?: "0"
        if (checkConsultUserAuth) {
            view!!.findViewById<TextView>(R.id.tvFansNumNew).text = "粉丝 ${StringUtilForKotlin.changeNumberForFloat(s)}"
        } else {
            view!!.findViewById<TextView>(R.id.tvFansNumNew).text = "粉丝 ${StringUtilForKotlin.changeNumberForFloat(s)}"
            view!!.findViewById<TextView>(R.id.tvFansNum).text = StringUtilForKotlin.changeNumberForFloat(s)
        }
    }

    private fun onFollowNumLoaded(s: String?) {
        view!!.findViewById<TextView>(R.id.tvFollowNum).text = StringUtilForKotlin.changeNumberForFloat(s)
    }

    private fun onConsultNumLoaded(s: String?) {
        consultNum = StringUtilForKotlin.changeNumberForFloat(s)
        view!!.findViewById<TextView>(R.id.tvConsultNum).text = StringUtilForKotlin.changeNumberForFloat(s)
    }

    private var consultGuaranteeState = ""

    private fun onGuaranteeStateLoaded(s: String?) {
        // An empty or "0" state shows the static image. consultGuaranteeState is only updated for
        // other values, so it keeps its earlier value here.
        if (StringUtil.isEmpty(s) || s == "0") {
            view!!.findViewById<ScaleImageView>(R.id.sivConsultGuarantee).visibility = View.VISIBLE
            view!!.findViewById<ZFloatActionLayout>(R.id.dfalGuarantee).visibility = View.GONE
        } else {
            consultGuaranteeState = s ?: ""
            view!!.findViewById<ZFloatActionLayout>(R.id.dfalGuarantee).visibility = View.VISIBLE
            view!!.findViewById<ScaleImageView>(R.id.sivConsultGuarantee).visibility = View.GONE
        }
    }

    /**
     * Only a true flag changes visibility. False or null leaves whatever onGuaranteeStateLoaded
     * set.
     */
    private fun onGuaranteeFlagLoaded(b: Boolean?) {
        if (b != null && b) {
            view!!.findViewById<ZFloatActionLayout>(R.id.dfalGuarantee).visibility = View.VISIBLE
            view!!.findViewById<ScaleImageView>(R.id.sivConsultGuarantee).visibility = View.GONE
        }
    }

    /**
     * A non-empty list fills the recommend list under the latest-release title. An empty or null
     * list swaps to the selected-recommend title and asks the presenter for boutique content
     * instead.
     */
    private fun onBoutiqueListLoaded(list: List<PlanCourseDetailsBean?>?) {
        if (list != null && list.isNotEmpty()) {
            val dividerItemDecoration = LinearLayoutDivider(mContext!!, LinearLayoutManager.VERTICAL, UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f))
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.latest_release_title_logo)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(dividerItemDecoration)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = ClassicRecommendCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(list, true))
        } else {
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.selected_recommend_title_logo)
            mPresenter?.getBoutiqueRecommendContent()
        }
    }

    private fun onNewRecommendLoaded(list: List<PlanCourseDetailsBean?>?) {
        if (list != null && list.isNotEmpty()) {
            val dividerItemDecoration = LinearLayoutDivider(mContext!!, LinearLayoutManager.VERTICAL, UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f))
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(dividerItemDecoration)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = ClassicRecommendCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(list, true))
        } else {
            // With no items, both the list and its title are hidden.
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        }
    }

    private fun onRecommendCountLoaded(count: PlanCourseCount?) {
        if (count != null) {
            // Courses count live, video and scholarship videos, while articles count as headlines.
            // For example, live 2, video 3, scholarship 1 and article 4 show "6节课程" and "4篇头条". A
            // total of zero, or a null count, hides the section.
            if (count.liveCount + count.articleCount + count.videoCount + count.scholarshipVideoCount == 0) {
                view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvRecommendCourse).text = ((count.liveCount + count.videoCount + count.scholarshipVideoCount).toString() + "节课程")
                view!!.findViewById<TextView>(R.id.tvRecommendTopNew).text = (count.articleCount.toString() + "篇头条")
            }
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
        }
    }

    private fun onInvitationStateLoaded(bean: PublishDataNumBean?) {
        if (bean != null) {
            // Only "1" shows the invitation. The scroll view is told too, so its behaviour matches
            // the visibility. A null bean leaves both unchanged.
            if (bean.data == "1") {
                view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanVisibleFlInvitation(true)
                view!!.findViewById<FrameLayout>(R.id.flInvitation).visibility = View.VISIBLE
            } else {
                view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanVisibleFlInvitation(false)
                view!!.findViewById<FrameLayout>(R.id.flInvitation).visibility = View.GONE
            }
        }
    }

    override fun onFragmentFirstResume() {
        loadDataFromServer()
    }

    private fun loadDataFromServer() {
        // The loading state is shown before the requests below are sent.
        showLoading()
        mPresenter?.getUserAggregateInfo(userId)
        mPresenter?.getInviteShowState()

        // The flower request is only made when the page belongs to the logged-in user.
        if (userId == UserInfoUtil.getUserId()) {
            mPresenter?.otherPeopleGiveFlower()
        }
    }

    private fun setBottomClickListener() {
        view!!.findViewById<TextView>(R.id.tvVisitorNum).setOnClickListener {
            // Clicks do nothing until fanFollowClick is true. The number and its title open the
            // same visitor list.
            if (fanFollowClick) {
                VisitiorListActivity.startActivity(mContext, userId)
            }
        }
        view!!.findViewById<TextView>(R.id.tvVisitorTitle).setOnClickListener {
            if (fanFollowClick) {
                VisitiorListActivity.startActivity(mContext, userId)
            }
        }
    }

    fun checkPermission() {
        // If permissions is null, nothing is requested and the picker never opens. Camera and
        // storage are requested together, so the picker opens only on a single granted result.
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(Consumer { granted ->
            if (granted) {
                initBottom()
            } else {
                ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
            }
        })
    }

    private fun initBottom() {
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty selection uploads nothing.
                if (result != null && result.isNotEmpty()) {
                    mPresenter?.updatePersonHeader(result)
                }
            }
        }, null)
    }

    private fun showFlowerGive(num: Int) {
        // The flower count is reloaded from the server before the success toast is shown.
        mPresenter?.getUserFlowerNum(userId)
        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }

}
