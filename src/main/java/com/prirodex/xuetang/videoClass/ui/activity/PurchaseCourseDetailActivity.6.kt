/*
 * Attaches click handlers for a course detail screen to the views, using the course and teacher
 * data in the given bean. The handlers cover collecting the course, following the teacher, opening
 * the teacher homepage, sending a flower and sharing. They also cover playing and pausing the
 * video and moving the player out of the floating small window. The video handlers share the field
 * stopPlayState: 0 means play again from the start, 1 means resume, and 2 sends a handler message.
 * The share dialog is created on the first share tap and reused on later taps.
 */
package com.prirodex.xuetang.videoClass.ui.activity

// Another version of PurchaseCourseDetailActivity.setData2View: it uses views that
// activity_purchase_course_detail2 lacks (cbConcernTeacher, ivConcernTeacherHead, ivSharePurchase,
// tvConcernTeacherName, tvSendFlower). The merged class takes piece 5's variant. Kept out of the build.

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.live.view.CornersFrameLayout
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.ShareDialogFragment

/**
 * Activity whose presenter, reached as mPresenter, performs the collection and follow requests
 * started by these handlers.
 */
class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {
    /**
     * Only registers listeners and computes the income string, so nothing happens until a view is
     * tapped; calling it again replaces each earlier listener on the same view.
     */
    fun setData2View(detailBean: HomeVideoCourseBean) {

        findViewById<TextView>(R.id.tvCollection)
            .setOnClickListener {
                // The choice between adding and cancelling rests only on the label shown right
                // now, so the label must be kept in step with the real collection state for the
                // toggle to go the right way.
                if (findViewById<TextView>(R.id.tvCollection).text == "收藏") {
                    // A missing course id is sent as an empty string rather than skipping the
                    // request.
                    mPresenter.addCollectionOperate(detailBean.id ?: "")
                } else {
                    mPresenter.cancelCollectionOperate(detailBean.id ?: "")
                }
            }

        //关注
        findViewById<AppCompatCheckBox>(R.id.cbConcernTeacher)
            .setOnClickListener {
                // Both is_care 1 and 2 count as already following, so they lead to an unfollow
                // confirmation; any other value, including a missing user, follows at once without
                // asking.
                if (detailBean.userInfo?.is_care == 1 || detailBean.userInfo?.is_care == 2) {
                    PublicDialog(it.context).setTitle("取消关注")
                        .setContent("您将不再关注此用户，确定取消吗？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确定")
                        .setRightListener {
                            // The unfollow request runs only from the right-hand button; the left
                            // button just closes the dialog.
                            mPresenter?.cancelCareOperate(detailBean.userInfo?.id ?: "")
                        }.show()
                } else {
                    mPresenter?.addCareOperate(detailBean.userInfo?.id ?: "")
                }
            }

        //进入讲师主页
        findViewById<TextView>(R.id.tvConcernTeacherName)
            .setOnClickListener {
                // The name and the avatar open the same homepage with the same arguments, and each
                // missing field is passed as an empty string.
                Jump2Homepage.toHomepage(
                    mContext,
                    detailBean.userInfo?.id ?: "",
                    detailBean.userInfo?.role_type ?: "",
                    detailBean.userInfo?.role_type_default ?: "")
            }

        findViewById<ImageView>(R.id.ivConcernTeacherHead)
            .setOnClickListener {
                Jump2Homepage.toHomepage(
                    mContext,
                    detailBean.userInfo?.id ?: "",
                    detailBean.userInfo?.role_type ?: "",
                    detailBean.userInfo?.role_type_default ?: "")
            }

        //送花
        findViewById<TextView>(R.id.tvSendFlower).setOnClickListener {
            // Missing role types become 0 and each missing auth status becomes -1.
            RewardFlowerSendMsg.sendMsgToHX(
                it.context,
                detailBean.userInfo?.nick_name.toString(),
                detailBean.userInfo?.id ?: "",
                detailBean.userInfo?.role_type?.toInt() ?: 0,
                detailBean.userInfo?.role_type_default?.toInt()
                    ?: 0,
                detailBean.userInfo?.head_img
                    ?: "",
                detailBean.userInfo?.user_role?.parent_auth_status
                    ?: -1,
                detailBean.userInfo?.user_role?.teacher_auth_status
                    ?: -1,
                detailBean.userInfo?.user_role?.teacher_school_auth_status
                    ?: -1,
                detailBean.userInfo?.user_role?.teach_expert_auth_status
                    ?: -1,
                detailBean.userInfo?.user_role?.license_auth_status
                    ?: -1
            )
        }

        // Read once when setData2View runs, not on each share tap, so a later change to
        // selfInviteIncome is not seen by the dialog.
        var incomeStr = selfInviteIncome
        // Passing through Float gives a fixed form, for example "12" becomes "12.0"; an empty
        // value is left empty.
        if (incomeStr.isNotEmpty()) incomeStr = incomeStr.toFloat().toString()

        findViewById<ImageView>(R.id.ivSharePurchase).setOnClickListener {
            // With no share images yet, a tap starts image generation instead of opening the
            // dialog, and isOperateGenerateImage stops a second generation while one is running.
            if (shareBitmapList.isEmpty()) {
               if (!isOperateGenerateImage) {
                    detailCourseBean?.let { it1 -> shareFreeCourse(it1) }
                }
            } else {
                var sourceType = 2
                // The source type depends on videoType: 0 gives 2, 1 gives 11, and any other value
                // gives 2, so the first assignment of 2 is always replaced.
                sourceType = when (videoType) {
                    0 -> 2
                    1 -> 11
                    else -> 2
                }
                // Built once with courseId and reused afterwards; the reuse path sets the images,
                // invitation text and size again, so later taps show the newest bitmaps and
                // income.
                if (shareDialogFragment == null) {
                    shareDialogFragment = ShareDialogFragment(mContext, courseId)
                        .setBitmapList(shareBitmapList)
                        .setShareDialogBottom(true)
                        .setInvitationContent(incomeStr.toString(), videoType)
                        .setShareDialogWidth(screenWidth)
                        .setShareDialogHeight(screenHeight)
                    // The URL is rebuilt on every tap with the current user id; for videoType 1 it
                    // ends with "&sourceType=11".
                    shareDialogFragment?.setUrl(
                        GlobalUrl.SHARE_URL_COURSE_DETAIL + detailBean.id +
                                "&userId=" + UserInfoUtil.getUserId() + "&sourceType=" + sourceType
                    )
                } else {
                    shareDialogFragment?.apply {
                        setBitmapList(shareBitmapList)
                        setShareDialogBottom(true)
                        setInvitationContent(incomeStr.toString(), videoType)
                        setShareDialogWidth(screenWidth)
                        setShareDialogHeight(screenHeight)
                    }
                    shareDialogFragment?.setUrl(
                        GlobalUrl.SHARE_URL_COURSE_DETAIL + detailBean.id +
                                "&userId=" + UserInfoUtil.getUserId() + "&sourceType=" + sourceType
                    )
                }
                shareDialogFragment?.show(supportFragmentManager)
            }
        }

        // stopPlayState 2 hands playback to the handler; 0 hides the cover and play icon and
        // restarts with rePlay; 1 hides them and resumes with start; any other value does nothing.
        findViewById<ImageView>(R.id.ivVideoCover).setOnClickListener {
            // 播放视频
            if (stopPlayState == 2) {
                handler.sendEmptyMessage(272)
            } else {
                if (stopPlayState == 0) {
                    //播放视频
                    findViewById<ImageView>(R.id.ivVideoCover).setVisibility(
                        View.GONE
                    )
                    findViewById<ImageView>(R.id.ivVideoPlay).setVisibility(
                        View.GONE
                    )
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).rePlay()
                } else if (stopPlayState == 1) {
                    //播放视频
                    findViewById<ImageView>(R.id.ivVideoCover).setVisibility(
                        View.GONE
                    )
                    findViewById<ImageView>(R.id.ivVideoPlay).setVisibility(
                        View.GONE
                    )
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).start()
                }
            }
        }

        findViewById<ImageView>(R.id.ivStopVideo).setOnClickListener {
            // 播放视频
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying) {
                // Marking the pause as 1 makes a later tap on the cover or this button resume with
                // start instead of starting again with rePlay.
                stopPlayState = 1
                findViewById<ImageView>(R.id.ivStopVideo).setVisibility(
                    View.GONE
                )
                // The progress job is cancelled on every branch of this listener.
                mSmallProgressJob?.cancel()
                findViewById<ImageView>(R.id.ivStopVideo)
                    .setImageResource(R.drawable.picture_icon_video_play)
                //停止播放
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).pause()
            } else {
                // When not playing, state 0 restarts and state 1 resumes; in both cases the button
                // is hidden first.
                if (stopPlayState == 0) {
                    findViewById<ImageView>(R.id.ivStopVideo).setVisibility(View.GONE)
                    mSmallProgressJob?.cancel()
                    //播放视频
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).rePlay()
                } else if (stopPlayState == 1) {
                    findViewById<ImageView>(R.id.ivStopVideo).setVisibility(View.GONE)
                    mSmallProgressJob?.cancel()
                    //播放视频
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).start()
                }
                // The icon is reset even when stopPlayState matched neither 0 nor 1.
                findViewById<ImageView>(R.id.ivStopVideo)
                    .setImageResource(R.mipmap.live_back_start_icon)
            }
        }

        //点击一下隐藏显示按钮
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay)
            .setOnClickPlayerViewListener {
                // A tap on the player only shows the hidden button and never hides it; the small
                // progress is shown only while the video is playing.
                if (findViewById<ImageView>(R.id.ivStopVideo)
                        .getVisibility() == View.GONE
                ) {
                    findViewById<ImageView>(R.id.ivStopVideo)
                        .setVisibility(View.VISIBLE)
                    if (findViewById<AliyunVodPlayerView>(
                            R.id.mAliyunVodPlay
                        ).isPlaying
                    ) {
                        setSmallProgressVisible()
                    }
                }
            }

        findViewById<ImageView>(R.id.ivSmallClose).setOnClickListener {
            // Ignored unless the small window is showing, so a second tap does nothing.
            if (isShowSmallVideo) {
                isShowSmallVideo = false
                isUserCloseSmallVideo = true
                mSmallProgressJob?.cancel()
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay)
                    .setScreenModeBtnVisible(true)
                findViewById<CornersFrameLayout>(R.id.flSmallVideo)
                    .setVisibility(View.GONE)
                findViewById<ImageView>(R.id.ivVideoCover).setVisibility(View.GONE)
                // The player is removed from the small frame before it is added to the large one,
                // because an Android view may have only one parent and adding it while still
                // attached throws.
                findViewById<CornersFrameLayout>(R.id.flSmallVideo)
                    .removeView(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay)
                    .setHideControlView(false)
                // Uses a 16:9 height from the screen width; for example, 1080 gives 607.5, which
                // is cut to 607.
                val playerViewLayoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (screenWidthValue * 9 / 16f).toInt()
                    )
                // Index 0 puts the player first among the large frame's children, so it is drawn
                // beneath the others.
                findViewById<FrameLayout>(R.id.flLargeVideo)
                    .addView(
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay), 0,
                        playerViewLayoutParams
                    )
                // The play icon shows only when the video is not playing.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying) {
                    findViewById<ImageView>(R.id.ivVideoPlay)
                        .setVisibility(View.GONE)
                } else {
                    findViewById<ImageView>(R.id.ivVideoPlay)
                        .setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
