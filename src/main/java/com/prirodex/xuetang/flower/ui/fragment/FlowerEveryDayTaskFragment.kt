/*
 * Shows the daily flower tasks in a list and sends a tapped task to the screen that completes it.
 * initData sets up the recycler view and adapter, asks the presenter for the daily tasks and
 * registers this fragment as the adapter's click listener. Results come back through
 * updateEveryDayList or showEmptyView. Task codes lead to publishing screens, friend invitation or
 * the home screen, where switchHomePage opens NewMainActivity on a tab and posts a
 * HomeEventBusBean naming the item.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.HomeEventBusBean
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.EmptyViewBinding
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.flower.adapter.FlowerEveryDayTaskAdapter
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean
import com.prirodex.xuetang.flower.dialog.ShareFlowerDialogFragment
import com.prirodex.xuetang.flower.util.FlowerInviteFriend
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import org.greenrobot.eventbus.EventBus

/**
 * 鲜花 - 每日任务
 */
class FlowerEveryDayTaskFragment : FlowerBaseTaskFragment(), FlowerEveryDayTaskAdapter.TaskCallBackListener {

    private var mEveryDayAdapter: FlowerEveryDayTaskAdapter? = null
    private var mInviteFriend: FlowerInviteFriend? = null

    companion object {
        @JvmStatic
        fun newInstance() = FlowerEveryDayTaskFragment().apply {
            this.arguments = Bundle()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.recyclerViewContainer.layoutManager = LinearLayoutManager(requireContext())
        mEveryDayAdapter = FlowerEveryDayTaskAdapter(requireContext())
        mBinding.recyclerViewContainer.adapter = mEveryDayAdapter
        mBinding.recyclerViewContainer.setHasFixedSize(false)
        mPresenter?.getEveryDayTask()

        mEveryDayAdapter?.registerTaskCallBack(this@FlowerEveryDayTaskFragment)

        mInviteFriend = FlowerInviteFriend()
        // When FlowerInviteFriend hands back the rendered bitmaps, they are shown in a bottom
        // share dialog of fixed size 400 by 600 on the parent fragment manager.
        mInviteFriend?.registerCallBack(object : FlowerInviteFriend.ViewToBitmapCallBack {
            override fun onSuccess(bitmap: ArrayList<Bitmap>) {
                //显示分享弹窗
                ShareFlowerDialogFragment().setBitmapList(bitmap)
                    .setShareDialogBottom(true)
                    .setInvitationContent("fhhfhfh", 1)
                    .setShareDialogWidth(400)
                    .setShareDialogHeight(600)
                    .show(parentFragmentManager)
            }
        })
    }

    override fun showEmptyView() {
        // The layout is inflated with the list as its parent for layout params but is not
        // attached; the list container takes it as its empty view instead.
        val inflate =
            EmptyViewBinding.inflate(LayoutInflater.from(requireContext()),
                mBinding.recyclerViewContainer as ViewGroup?, false)
        inflate.emptyViewIv.setImageResource(R.mipmap.ic_flower_task_empty)
        inflate.emptyViewTitle.text = "所有每日任务都已结束"
        inflate.emptyViewSubTitle.text = "时刻关注，下次再来吧~"
        mBinding.recyclerViewContainer.emptyView = inflate.root
    }

    override fun updateEveryDayList(list: List<FlowerDayTaskBean>) {
        // Load-more is enabled only when this batch holds at least 10 tasks, so 9 tasks turn it
        // off and 10 turn it on.
        mBinding.recyclerViewSrf.setEnableLoadMore(list.size >= 10)
        mEveryDayAdapter?.updateData(list)
    }

    override fun onTaskClicked(task: FlowerDayTaskBean) {
        // Codes are compared as strings, and a code not listed here does nothing.
        when (task.code) {
            "61" -> {
                activity?.let {
                    // Publishing an article needs an Activity to receive the result with request
                    // code 999, so nothing starts if the fragment is detached.
                    PublishArticleActivity.startActForResult(it, 999)
                }
            }
            "62" -> {
                PublishMomentsActivity.startAct(requireContext())
            }
            "71", "72", "74" -> {
                switchHomePage(0,3)
            }
            "73" -> {
                switchHomePage(0,1)
            }
            "75" -> {
                switchHomePage(0,4)
            }
            "76" -> {
                // A default role type of 14 or below opens the learn screen; any higher value
                // opens main tab 1.
                if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                    LearnOrConsultActivity.startAction(requireContext(), "TYPE_LEARN")
                } else {
                    NewMainActivity.StartAndSwitchTab(requireContext(), 1)
                }
            }
            "4" -> {//邀请好友
                InviteFriendRegisterActivity.startAct(mContext)
            }
            "5" -> {
                switchHomePage(0, 1)
            }
            else -> {

            }
        }
    }

    /**
     * 跳转到首页
     * @param position NewMainActivity 要切换到的TAB
     * @param tableItem 通过 HomeEventBusBean 发送的条目
     */
    private fun switchHomePage(position: Int = 0, tableItem: Int = 0) {
        // Only tab 1 depends on the role, using the same threshold of 14 as code "76".
        if (position == 1) {//按身份区分跳转
            if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                LearnOrConsultActivity.startAction(requireContext(), "TYPE_LEARN")
            } else {
                NewMainActivity.StartAndSwitchTab(requireContext(), position)
            }
        } else {
            NewMainActivity.StartAndSwitchTab(requireContext(), position)
        }
        // The event is posted whichever screen was started; for example code "73" opens tab 0 and
        // then posts position 1.
        val homeEventBusBean = HomeEventBusBean()
        homeEventBusBean.position = tableItem
        EventBus.getDefault().post(homeEventBusBean)
    }

}
