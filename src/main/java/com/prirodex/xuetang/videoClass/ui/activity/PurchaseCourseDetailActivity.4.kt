package com.prirodex.xuetang.videoClass.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.evaluating.bean.EvaGiftBagRefreshBean
import com.prirodex.xuetang.flower.bean.FlowerExchangeEventBusBean
import com.prirodex.xuetang.flower.ui.activity.FlowerExchangeRecordActivity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.CheckSyncAuthBean
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.FlowerPayBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout
import org.greenrobot.eventbus.EventBus

/**
 * Screen for one video course. The result handlers take the activity explicitly and change its
 * state and views through that reference.
 */
class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {
    private var videoType: Int = 0
    private var detailCourseBean: HomeVideoCourseBean? = null
    private var isOperateOneClick: Boolean = false
    private var hasOneSyncAuth: Boolean = false
    private var courseId = ""
    private var organiseId = ""
    private var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null

    /**
     * State codes: 1 means added and -1 means removed, and both update the icon. 2 and -2 mean the
     * add or remove failed and show a toast. Null or any other value does nothing.
     */
    private fun onCollectionResult(activity: PurchaseCourseDetailActivity, state: Int?) {
        when (state) {
            1 -> activity.setCollectionShow(true)
            2 -> {
                ToastUtils.showShortFailed(activity.mContext, "添加收藏失败！")
            }
            -1 -> activity.setCollectionShow(false)
            -2 -> {
                ToastUtils.showShortFailed(activity.mContext, "取消收藏失败！")
            }
        }
    }

    private fun onFollowResult(activity: PurchaseCourseDetailActivity, bean: AddFollowResultParentBean?) {
        if (bean != null) {
            activity.detailCourseBean?.userInfo?.set_care(1)
            activity.setCareStateView(true)
            // A null flowersCount counts as 0. A positive count shows the flower dialog instead of
            // the success toast.
            if ((bean.data?.flowersCount ?: 0) > 0) {
                bean.data?.let { activity.showGiveFlowerDialog(it.flowersCount)  }
            } else
                ToastUtils.showShortSuccess(activity.mContext, "关注成功")
        } else
            ToastUtils.showShortFailed(activity.mContext, "添加关注失败！")
    }

    private fun onUnfollowResult(activity: PurchaseCourseDetailActivity, success: Boolean?) {
        if (success == true) {
            activity.detailCourseBean?.userInfo?.set_care(0)
            activity.setCareStateView(false)
        } else
            ToastUtils.showShortFailed(activity.mContext, "取消关注失败！")
    }

    private fun onFlowerPayResult(activity: PurchaseCourseDetailActivity, bean: FlowerPayBean?) {
        // Exchange succeeded: switch to the owned state (videoType 2), hide the bottom bar and
        // divider, and zero the content's bottom margin so it fills the freed space. The adapter
        // then gets jump type 2 and a full redraw.
        if (bean?.status == true) {
            EventBus.getDefault().post(FlowerExchangeEventBusBean().apply { from = "PurchaseCourseDetailActivity" })
            activity.videoType = 2
            activity.findViewById<View>(R.id.vDivider5).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
            ((activity.findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout))
                    .layoutParams as FrameLayout.LayoutParams).bottomMargin=0
            activity.videoCourseContentsAdapter?.setJumpType(2)
            activity.videoCourseContentsAdapter?.notifyDataSetChanged()
            FlowerExchangeRecordActivity.startAction(activity)
        } else {
            if ((bean?.code ?: 0) < 0)//花费余额不足
                activity.showNotEnoughFlowerDlg()
            else
                ToastUtils.showShortFailed(activity, bean?.msg ?: "")
        }
    }

    private fun onLearnResult(activity: PurchaseCourseDetailActivity, b: Boolean?) {
        if (b == true) {
            // Roles up to 14 switch this screen to the owned state and open the learn page. Other
            // roles only jump to tab 1 of the main screen and leave this screen unchanged.
            if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                activity.videoType = 2
                activity.findViewById<View>(R.id.vDivider5).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
                ((activity.findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout))
                        .layoutParams as FrameLayout.LayoutParams).bottomMargin=0
                activity.videoCourseContentsAdapter?.setJumpType(2)
                activity.videoCourseContentsAdapter?.notifyDataSetChanged()
                LearnOrConsultActivity.startAction(activity, "TYPE_LEARN")
            } else
            NewMainActivity.StartAndSwitchTab(activity, 1)
        }
    }

    private fun onSyncRefresh(activity: PurchaseCourseDetailActivity, b: Boolean?) {
        if (b == true) {
            EventBus.getDefault().post(EvaGiftBagRefreshBean(activity.courseId))
            // The card count is refetched only for videoType 1.
            if (activity.videoType == 1)
                activity.mPresenter?.getCountOfMyCardByCourseId(activity.courseId)
            activity.findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
            activity.findViewById<View>(R.id.vDivider5).visibility = View.GONE
            activity.mPresenter.getVideoCourseDetail(activity.courseId, activity.organiseId)
        }
    }

    private fun onSyncResult(activity: PurchaseCourseDetailActivity, b: Boolean?) {
        if (b == true) {
            PublicDialog(activity).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里")
                    .show()
            EventBus.getDefault().post(MainPagerRefreshBean(11))//刷新主页列表
            // Hidden after success so the same course is not synced twice from this screen.
            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
        } else {
            PublicDialog(activity).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步失败！请您重试")
                    .show()
        }
    }

    private fun onCheckSyncAuth(activity: PurchaseCourseDetailActivity, bean: CheckSyncAuthBean?) {
        // Only result 1 grants sync. Any other value, or a null bean, leaves the button as it is.
        if (bean?.result == 1) {//有一键同步权限
            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE

            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(true)
            activity.hasOneSyncAuth = true
            activity.findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout)
                .setScrollChangeCallback { isShow: Boolean ->
                    if (activity.hasOneSyncAuth)
                        activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility =
                            if (isShow) View.VISIBLE else View.GONE
                }
            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync)
                .setOnClickListener { _ ->
                    if (!activity.isOperateOneClick) {
                        activity.isOperateOneClick = true
                        val dialog = PublicDialog(activity).setButtonLeftName("取消").setButtonRightName("确认").setRightListener {
                            // isScholarship "1" gives share type "8". Anything else, including
                            // null, gives "7".
                            val shareType= if(activity.detailCourseBean?.isScholarship=="1") "8" else "7"
                            activity.mPresenter?.onClickToSync(activity.courseId,shareType,UserInfoUtil.getUserInfo().role_type_default.toString())
                        }.setTitle("确认同步视频课至主页？")
                            .setContent("同步后视频课会在自己的主页展示，并获取售卖课程后的${bean?.profit ?: 0}朵小红花奖励")
                        dialog.show()
                        dialog.setOnDismissListener {
                                activity.isOperateOneClick = false
                            }
                    }
                }
        }
    }
    private fun showGiveFlowerDialog(num:Int){
        // A count of zero or less shows nothing.
        if (num>0){
            GetFlowerUtil.showFlowerDialog(this,num)
        }
    }
}
