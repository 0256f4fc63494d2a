/*
 * Routes the user to a course detail, challenge or live-room screen. jump2CourseDetail with
 * purchase flags picks the screen straight from its arguments. The other course jumps first fetch
 * the course detail through the shared model, then choose from its isScholarship, studyStatus or
 * isPurchase fields. Those fetch-based jumps are gated by the companion flags isCanJumpNext1 and
 * isCanJumpNext2: each is cleared before the request and set back in both onSuccess and onFailure.
 * The live-room jump hands the Activity to Jump2LiveCourseUtil and reacts to the integer flag
 * passed back.
 */
package com.prirodex.xuetang.videoClass.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.live.ui.activity.LiveFinishedActivity
import com.prirodex.xuetang.live.ui.activity.LiveNoticeActivity
import com.prirodex.xuetang.live.ui.activity.LivePlayBackActivity
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.view.clickState
import com.prirodex.xuetang.live.view.preventViewMoreClick
import com.prirodex.xuetang.videoClass.model.PurchaseCourseDetailModel
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 跳转类
 */
class JumpCourseDetailUtils {
    companion object {
        /**
         * Shared by the fetching jump2CourseDetail and jump2CourseDetailByCardExchange, so a
         * pending request from either one blocks both until its callback sets this back to true.
         */
        private var isCanJumpNext1 = true
        /**
         * Guards only jump2CourseDetailOrganise, so an organise jump is not blocked by a pending
         * request under isCanJumpNext1.
         */
        private var isCanJumpNext2 = true
        /**
         * One model instance is shared by every fetch-based jump; it is a public var, so other
         * code can replace it.
         */
        var model: PurchaseCourseDetailModel = PurchaseCourseDetailModel()
        /**
         * 根据购买与奖学金状态跳转相应的页面
         */
        fun jump2CourseDetail(context: Context, isPurchase: Boolean, isScholarship: Boolean, courseId: String, from: Int = 0) {
            // clickState is a shared flag from the live view package, and while it is true this
            // call does nothing. This method sets it but never sets it back itself.
            if (!clickState) {
                clickState = true
                // MainScope dispatches on the main thread; the scope is a local value and is never
                // cancelled here.
                val scope = MainScope()
                scope.launch {
                    preventViewMoreClick()
                }
                // Purchased plus scholarship opens the challenge screen. Purchased only passes
                // mode 2, scholarship only passes mode 1, and neither passes mode 0. Every
                // PurchaseCourseDetailActivity call gets from; the challenge screen does not.
                if (isPurchase) {
                    if (isScholarship) {
                        ChallengeCourseDetailActivity.startAction(context, courseId)
                    } else {
                        PurchaseCourseDetailActivity.startAction(context, courseId, 2, from)
                    }
                } else {
                    if (isScholarship) {
                        PurchaseCourseDetailActivity.startAction(context, courseId, 1, from)
                    } else {
                        PurchaseCourseDetailActivity.startAction(context, courseId, 0, from)
                    }
                }
            }
        }

        /**
         * 接口判断
         */
        fun jump2CourseDetail(context: Context, courseId: String, retailLogId: String = "", retailRoleType: String = "", from: Int = 0) {
            // A repeated call while a detail request is pending is dropped, not queued, so only
            // the first tap navigates.
            if (!isCanJumpNext1) {
                return
            }
            if (isCanJumpNext1) {
                isCanJumpNext1 = false
            }
            model.getVideoCourseDetail(courseId, object : IResponseView<HomeVideoCourseDetailBean>() {
                override fun onSuccess(detailBean: HomeVideoCourseDetailBean?) {
                    // isScholarship is compared with the string "1". A null bean, null data or any
                    // other value takes the non-scholarship branch.
                    val isScholarship = detailBean?.data?.isScholarship
                    if (isScholarship == "1") {
                        val studyStatus = detailBean?.data?.studyStatus
                        // TextUtils.isEmpty treats null and "" alike, so a missing studyStatus
                        // leads to PurchaseCourseDetailActivity in mode 1.
                        if (TextUtils.isEmpty(studyStatus)) {
                            // Retail ids are forwarded only in the mode 0 and mode 1 branches. The
                            // mode 2 and challenge jumps leave them out.
                            PurchaseCourseDetailActivity.startAction(context, courseId, 1, from, retailLogId = retailLogId, retailRoleType = retailRoleType)
                        } else {
                            ChallengeCourseDetailActivity.startAction(context, courseId)
                        }
                    } else {
                        val studyStatus = detailBean?.data?.studyStatus
                        if (TextUtils.isEmpty(studyStatus)) {
                            //付费未购买
                            PurchaseCourseDetailActivity.startAction(context, courseId, 0, from, retailLogId = retailLogId, retailRoleType = retailRoleType)
                        } else {
                            //付费已购买
                            PurchaseCourseDetailActivity.startAction(context, courseId, 2, from)
                        }
                    }
                    // Setting the flag back after navigation is what lets the next call fetch
                    // again.
                    isCanJumpNext1 = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    isCanJumpNext1 = true
                    // A null message, or one of 9 or more characters, is replaced by the generic
                    // text. For example, a 5-character message is shown as it is, while a
                    // 9-character one is not.
                    val info = if (errorMsg == null || errorMsg.length >= 9) {
                        "课程信息加载异常"
                    } else {
                        errorMsg
                    }
                    WarningUtil.showWarning(context, info)
                }

            })
        }

        /**
         * 兑换跳转详情页
         */
        fun jump2CourseDetailByCardExchange(context: Context,
                                            courseId: String, cardId: String?, fetchType: Int?,
                                            batchId: String? = "", cardType: Int?, from: Int = 0) {
            if (!isCanJumpNext1) {
                return
            }
            if (isCanJumpNext1) {
                isCanJumpNext1 = false
            }
            model.getVideoCourseDetail(courseId, object : IResponseView<HomeVideoCourseDetailBean>() {
                override fun onSuccess(detailBean: HomeVideoCourseDetailBean?) {
                    val isScholarship = detailBean?.data?.isScholarship
                    // Only scholarship courses open a screen here. For any other isScholarship
                    // value, the callback just resets the flag.
                    if (isScholarship == "1") {
                        val isPurchase = detailBean?.data?.isPurchase
                        // isPurchase "1" opens the challenge screen. Otherwise the card-exchange
                        // detail opens in mode 1 with the card, fetch type, batch and card type
                        // values.
                        if (isPurchase == "1") {
                            ChallengeCourseDetailActivity.startAction(context, courseId)
                        } else {
                            PurchaseCourseDetailActivity.startActionCardExchange(context, courseId, 1, from, cardId, fetchType, batchId, cardType)
                        }
                    }
                    isCanJumpNext1 = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // Reset before the warning is shown, so a failed load can be retried at once.
                    isCanJumpNext1 = true
                    val info = if (errorMsg == null || errorMsg.length >= 9) {
                        "课程信息加载异常"
                    } else {
                        errorMsg
                    }
                    WarningUtil.showWarning(context, info)
                }

            })
        }

        /**
         * Organise-scoped variant: it fetches with organiseId and uses isCanJumpNext2. It forwards
         * neither from nor retail ids, and passes organiseId only in the mode 0 branch.
         */
        fun jump2CourseDetailOrganise(context: Context, courseId: String, organiseId: String) {
            if (!isCanJumpNext2) {
                return
            }
            if (isCanJumpNext2) {
                isCanJumpNext2 = false
            }
            model.getVideoCourseDetail(courseId, organiseId, object : IResponseView<HomeVideoCourseDetailBean>() {
                override fun onSuccess(detailBean: HomeVideoCourseDetailBean?) {
                    val isScholarship = detailBean?.data?.isScholarship
                    if (isScholarship == "1") {
                        val studyStatus = detailBean?.data?.studyStatus
                        if (TextUtils.isEmpty(studyStatus)) {
                            PurchaseCourseDetailActivity.startAction(context, courseId, 1)
                        } else {
                            ChallengeCourseDetailActivity.startAction(context, courseId)
                        }
                    } else {
                        val studyStatus = detailBean?.data?.studyStatus
                        if (TextUtils.isEmpty(studyStatus)) {
                            //付费未购买
                            PurchaseCourseDetailActivity.startAction(context, courseId, 0, organiseId = organiseId)
                        } else {
                            //付费已购买
                            PurchaseCourseDetailActivity.startAction(context, courseId, 2)
                        }
                    }
                    isCanJumpNext2 = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // The flag is set back on failure as well, so one error does not block later
                    // organise jumps.
                    isCanJumpNext2 = true
                    val info = if (errorMsg == null || errorMsg.length >= 9) {
                        "课程信息加载异常"
                    } else {
                        errorMsg
                    }
                    WarningUtil.showWarning(context, info)
                }

            })
        }

        /**
         * 跳转至直播间页面
         */
        fun jumpToLivePage(context: Context, id: String, retailLogId: String = "", retailRoleType: String = "", isOrderJump: Boolean = false) {
            // Any context that is not an Activity returns without navigating, since the 0 branch
            // below needs an Activity to finish.
            if (context !is Activity) return
            // A flag of -1 or -2 shows a failure toast. A flag of 0 finishes the current screen
            // only when it is one of the four live activities. Any other value is ignored.
            Jump2LiveCourseUtil.jumpToLiveCourse(context, id, { flag ->
                when (flag) {
                    -1, -2 -> {
                        ToastUtils.showShortFailed(context, "跳转失败，请重试！")
                    }
                    0 -> {
                        if (context is LiveNoticeActivity ||
                                context is LiveCourseActivity ||
                                context is LiveFinishedActivity ||
                                context is LivePlayBackActivity
                        ) {
                            context.finish()
                        }
                    }
                }
            }, retailLogId, retailRoleType, null, isOrderJump)
        }
    }
}
