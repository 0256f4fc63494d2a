package com.prirodex.xuetang.videoClass.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.videoClass.adapter.ShowStudyTypeAdapter
import com.prirodex.xuetang.videoClass.bean.CourseIncomeTypeBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView
import kotlinx.coroutines.Job

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {
    private var isNeedMoney = false
    private var detailCourseBean: HomeVideoCourseBean? = null
    private var isShowSendMsg = false
    private var isShowSmallVideo = false
    private var ivFullCollection: ImageView? = null
    private var mSmallProgressJob: Job? = null
    private var stopPlayState = 0

    /**
     * 设置课程数据
     *
     * @param detailBean
     */
    private fun setData2View(detailBean: HomeVideoCourseBean) {
        // A null course id is sent as an empty string here and in the collection clicks below, not
        // skipped.
        mPresenter.getCollectionInfo(detailBean.id ?: "")
        findViewById<LinearLayout>(R.id.llCollection).setOnClickListener {
            // The collection state is read back from the label text. Only an exact "收藏" sends an
            // add, and any other text sends a cancel, so the label must be updated after each
            // presenter result.
            if (findViewById<TextView>(R.id.tvCollection).text == "收藏") {
                mPresenter.addCollectionOperate(detailBean.id ?: "")
            } else {
                mPresenter.cancelCollectionOperate(
                    detailBean.id ?: "",
                )
            }
        }
        // The full-screen collection icon repeats the llCollection logic and reads the same
        // tvCollection label, so both stay in step.
        ivFullCollection?.setOnClickListener {
            if (findViewById<TextView>(R.id.tvCollection).text == "收藏") {
                mPresenter.addCollectionOperate(detailBean.id ?: "")
            } else {
                mPresenter.cancelCollectionOperate(
                    detailBean.id ?: "",
                )
            }
        }
        findViewById<TextView>(R.id.tvCourseName).text = detailBean.title
        findViewById<TextView>(R.id.tvCourseDesc).text = detailBean.introduction
        // With a title the line reads "name·title". Without one it is the name alone, and a null
        // teacher gives an empty line.
        if (detailBean.teacherInfo?.title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCourseDesc2).text = "${detailBean.teacherInfo?.name ?: ""}"
        } else {
            findViewById<TextView>(R.id.tvCourseDesc2).text = "${detailBean.teacherInfo?.name ?: ""}·${detailBean.teacherInfo?.title ?: ""}"
        }

        // 设置课程费用
        val tvCourseOrdinary =
            findViewById<OrdinaryPriceTextView>(R.id.tvCourseOrdinaryMoney)
        val fl = findViewById<FrameLayout>(R.id.flOrdinary)
        val tvCourseMoneyTemp = findViewById<TextView>(R.id.tvCourseMoney)
        setCoursePrice(
            detailBean,
            fl,
            tvCourseOrdinary,
            tvCourseMoneyTemp,
        )

        // 设置课程讲数
        findViewById<TextView>(R.id.tvCourseSpeak).text = "共" + detailBean.classNumber + "讲"
        // 设置类型日期
        if ("0" == detailBean.isScholarship()) {
            originalCourseSetViewGone()
        } else if ("1" == detailBean.isScholarship()) {
            findViewById<TextView>(R.id.tvCourseDay).text = detailBean.day + "日课"
            if (!detailBean.incomeTypes.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rvScholarShip).layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                val tempList = arrayListOf<CourseIncomeTypeBean>()
                // Only the first income type is shown, even when there are several.
                tempList.add(detailBean.incomeTypes!![0])
                val adapter =
                    ShowStudyTypeAdapter(tempList)
                // day is forced non-null here, so a scholarship course with income types but no
                // day throws.
                adapter.setWithdrawalDay(detailBean.day!!)
                findViewById<RecyclerView>(R.id.rvScholarShip).adapter = adapter
            }
        }
        //设置头像
        GlideUtils.loadImage(
            this,
            detailBean.userInfo?.head_img,
            findViewById<CircleImageView>(R.id.ivTeacherIcon),
        )
        if (detailBean.darlingNickName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvTeacherName).text = detailBean.getUserInfo()?.nick_name
        } else {
            findViewById<TextView>(R.id.tvTeacherName).text = detailBean.darlingNickName
        }
        if (detailBean.userInfo?.id == Preferences.getUserId()) {
            findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
        }
        // True only when is_care is exactly 0. A null userInfo or null is_care takes the
        // setCareStateView(true) branch.
        val bCare = (null != detailBean.userInfo
                && null != detailBean.userInfo?.is_care
                && 0 == detailBean.userInfo?.is_care)
        if (bCare) {
            setCareStateView(false)
        } else {
            setCareStateView(true)
        }
        // Applied after setCareStateView so that the follow button ends hidden for the viewer's
        // own course, whatever that call changed.
        if (detailBean.userInfo?.id == Preferences.getUserId()) {
            findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_follow).setOnClickListener {
            if (null == detailBean.userInfo) {
                return@setOnClickListener
            }
            if (UserInfoUtil.getUserId() == detailBean.userInfo?.id) {
                return@setOnClickListener
            }
            // An is_care of 0 sends 1 and an is_care of 1 sends 0. A null or other value makes the
            // click do nothing.
            if (null != detailBean.userInfo?.is_care) {
                if (0 == detailBean.userInfo?.is_care) {
                    //取关
                    mPresenter.dealCareMethod(
                        detailBean.userInfo?.id ?: return@setOnClickListener,
                        1,
                    )
                } else if (1 == detailBean.userInfo?.is_care) {
                    //加关
                    mPresenter.dealCareMethod(
                        detailBean.userInfo?.id ?: return@setOnClickListener,
                        0,
                    )
                }
            }
        }
        // role_type_default falls back to "0". A non-numeric value makes toInt throw
        // NumberFormatException.
        val userType = (detailBean.userInfo?.role_type_default ?: "0").toInt()
        //设置个人认证签章
        if (detailBean.userInfo?.role_type == "1") {
            val isShowPersonIcon = (null != detailBean.userInfo
                    && null != detailBean.userInfo?.user_role
                    && null != detailBean.userInfo?.user_role?.teach_expert_auth_status
                    && 1 == detailBean.userInfo?.user_role?.teach_expert_auth_status)
            if (isShowPersonIcon) {
                findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                isShowSendMsg = true
            } else {
                val isShowSchoolPart = (null != detailBean.userInfo
                        && null != detailBean.userInfo?.user_role
                        && null != detailBean.userInfo?.user_role?.teacher_school_auth_status
                        && 1 == detailBean.userInfo?.user_role?.teacher_school_auth_status)
                if (isShowSchoolPart) {
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                } else {
                    val bPersonSign = (null != detailBean.userInfo
                            && null != detailBean.userInfo?.user_role
                            && null != detailBean.userInfo?.user_role?.teacher_auth_status
                            && 1 == detailBean.userInfo?.user_role?.teacher_auth_status)
                    if (bPersonSign) {
                        findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                    } else {
                        findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                    }
                }
            }
        } else {
            val bSchoolSign = (null != detailBean.userInfo
                    && null != detailBean.userInfo?.user_role
                    && null != detailBean.userInfo?.user_role?.license_auth_status
                    && 1 == detailBean.userInfo?.user_role?.license_auth_status)
            if (bSchoolSign) {
                // A licensed user with a userType below 21 keeps the icon as it was. Of the
                // others, only 23 also enables isShowSendMsg.
                if (userType == 21) { //学校签章图标
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_school_sign)
                } else if (userType > 21) { //机构签章图标
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_org_authed)
                    if (userType == 23) {
                        isShowSendMsg = true
                    }
                }
            } else {
                findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
            }
        }
        // A tap on the viewer's own avatar opens MY_PAGE instead of USER_PAGE.
        findViewById<CircleImageView>(R.id.ivTeacherIcon).setOnClickListener {
            if (UserInfoUtil.getUserId() == detailBean.userInfo?.id) {
                switchActivity(ARouterPagePath.MY_PAGE)
                return@setOnClickListener
            }
            switchActivity(
                ARouterPagePath.USER_PAGE,
                Bundle().apply {
                    putString(
                        "activity_user_id",
                        detailBean.userInfo?.id,
                    )
                },
            )
        }
        //  tabLayout设置
        initTabViewPager2(detailBean)
        shareFreeCourse(detailBean)


        //详情右上角的分享
        // 课程奖学金比例
        var rewardMoney = ""
        // rewardMoney comes from detailCourseBean as it stood before this call. On the first call
        // it is still null, so the share gets "0".
        if (detailCourseBean?.incomeTypes != null) {
            if (!detailCourseBean?.incomeTypes?.isEmpty()!!) {
                // A first income type with a null income throws here.
                rewardMoney = detailCourseBean?.incomeTypes?.get(0)?.income!!
            } else {
                rewardMoney = "0"
            }
        } else {
            rewardMoney = "0"
        }

        // Only the first bean is stored. Later calls keep the earlier detailCourseBean.
        if (null == detailCourseBean) {
            detailCourseBean = detailBean
        }

        findViewById<ImageView>(R.id.ivShareBtn).setOnClickListener {
            // A null id ignores the tap. A null price throws.
            shareMethod(
                detailBean.id ?: return@setOnClickListener,
                detailBean.title,
                detailBean.picture,
                detailBean.introduction,
                detailBean.price!!.price,
                rewardMoney,
                detailBean.incomeTypes,
            )
        }
        GlideUtils.loadImage(
            this,
            detailBean.picture,
            findViewById<ImageView>(R.id.ivVideoCover),
        )
        findViewById<ImageView>(R.id.ivVideoPlay).setOnClickListener { v: View? ->
            if (!canDeterminePermission) {
                ToastUtil.showToastShort(StrategyError.VISITOR_JUST_SEE)
                return@setOnClickListener
            }
            mPresenter.setupStrategy()
        }
        findViewById<ImageView>(R.id.ivStopVideo).setOnClickListener { v: View? -> setSmallVideoPlayLayout() }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setSmallScreenClickListener { setSmallVideoPlayLayout() }
        findViewById<ImageView>(R.id.ivSmallClose).setOnClickListener { v: View? -> setSmallVideoPlayLayout() }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setOnVideoStopAndStartListener(object :
            AliyunVodPlayerView.OnVideoStopAndStartListener {
            override fun stopVideo() {
                // Set to 1 on every stop. Nothing in this method resets it.
                stopPlayState = 1
                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE
                // In small-video mode, the stop state also shows ivStopVideo with the play image.
                // startVideo hides it again and cancels mSmallProgressJob.
                if (isShowSmallVideo) {
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivStopVideo).setImageResource(R.drawable.picture_icon_video_play)
                }
            }

            override fun startVideo() {
                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                if (isShowSmallVideo) {
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.GONE
                    mSmallProgressJob?.cancel()
                } else {
                    // Outside small-video mode, the cover is hidden once playback starts. Nothing
                    // here shows it again on stop.
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                }
            }
        })
        findViewById<LinearLayout>(R.id.llSendMsg).setOnClickListener {
            switchActivity(
                ARouterPagePath.CHAT_PAGE,
                Bundle().apply {
                    putString(
                        "activity_user_id",
                        detailBean.userInfo?.id,
                    )
                },
            )
        }
        if (isNeedMoney) {
            if (UserInfoUtil.getUserId() != detailBean.userInfo?.id
                && detailBean.isScholarship() != "1"
            ) {
                findViewById<LinearLayout>(R.id.llSendMsg).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llSendMsg).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.llSendMsg).visibility = View.GONE
        }
    }
}
