/*
 * Lists the message categories in a RecyclerView through HomeMessageAdapter and loads them through
 * MessageShowPresenter. Results come back through the HomeMessageView callbacks
 * updateHomeMessageInfo and updateTotalCount. A load is requested in initData, on every
 * pull-to-refresh and in onResume, and each callback ends the refresh spinner. Tapping a category
 * opens the consultation mail list, does nothing for THUMB_MESSAGE, or opens
 * MessageContainerActivity with the tapped type.
 */
package com.prirodex.xuetang.message.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.chat.ui.activity.ConsultMailListActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.databinding.FragmentHomeMessageBinding
import com.prirodex.xuetang.message.adapter.HomeMessageAdapter
import com.prirodex.xuetang.message.bean.HomeMessageLocalBean
import com.prirodex.xuetang.message.iview.HomeMessageView
import com.prirodex.xuetang.message.model.MessageShowModel
import com.prirodex.xuetang.message.presenter.MessageShowPresenter

/**
 * 消息首页：系统通知、活动通知、小红花、评论、关注等分类及未读数
 */
class HomeMessageFragment : BaseFragment<MessageShowPresenter, FragmentHomeMessageBinding>(), HomeMessageView {

    companion object {
        fun getInstance(): HomeMessageFragment = HomeMessageFragment()
    }

    private val messageAdapter = HomeMessageAdapter()

    override fun createPresenter(): MessageShowPresenter = MessageShowPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.homeMessageTitleTv.text = "消息"
        mBinding.homeMessageRv.layoutManager = LinearLayoutManager(context)
        mBinding.homeMessageRv.adapter = messageAdapter
        messageAdapter.registerCallback(object : HomeMessageAdapter.HomeMessageCallback {
            override fun messageItemClick(type: Int, messageCount: Int) {
                // The adapter supplies the type, which is matched against MessageShowModel
                // constants; every type other than the two named ones is passed on to
                // MessageContainerActivity.
                when (type) {
                    MessageShowModel.CONSULT_MAIL_LIST -> ConsultMailListActivity.startAction(requireContext())
                    MessageShowModel.THUMB_MESSAGE -> {}
                    else -> MessageContainerActivity.actionStart(context, type)
                }
            }
        })
        mBinding.homeMessageSrl.setOnRefreshListener { mPresenter?.getHomeMessageInfo() }
        mPresenter?.getHomeMessageInfo()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.getHomeMessageInfo()
    }

    override fun updateHomeMessageInfo(messageLocalList: ArrayList<HomeMessageLocalBean>) {
        mBinding.homeMessageSrl.finishRefresh()
        messageAdapter.updateMessageData(messageLocalList)
    }

    override fun updateTotalCount(count: Int) {
        // Only ends the refresh; the count itself is not shown by this fragment.
        mBinding.homeMessageSrl.finishRefresh()
    }
}
