/*
 * Shows live-room chat messages in a list with a reversed layout, so index 0 of the backing list
 * is drawn at the bottom and new entries go there. The host passes the room id and user number
 * through getInstance. initView reads them back and builds the adapter over
 * interactMessageModelList. The three message methods change that list in place and then notify
 * the adapter. If they are called before initView, the list still changes, but the notify calls
 * are skipped because the adapter is still null.
 */
package com.prirodex.xuetang.live.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.prirodex.xuetang.R
import com.prirodex.xuetang.live.adapter.LiveInteractAdapter
import com.prirodex.xuetang.live.bean.ChatBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

import kotlinx.android.synthetic.main.fragment_live_interact.*

class LiveInteractFragment : BaseSimpleKotlinFragment() {

    companion object {
        const val ROOM_ID = "ROOM_ID"
        const val USER_NUMBER = "USER_NUMBER"
        /**
         * Both values are stored as string arguments, so they survive fragment re-creation;
         * initDeliverData reads them back.
         */
        fun getInstance(roomId: String, userNumber: String): LiveInteractFragment {
            val liveInteractFragment = LiveInteractFragment()
            val bundle = Bundle()
            bundle.putString(ROOM_ID, roomId)
            bundle.putString(USER_NUMBER, userNumber)
            liveInteractFragment.arguments = bundle
            return liveInteractFragment
        }
    }

    private var roomId = ""
    private var userNumber = ""

    private var liveInteractAdapter: LiveInteractAdapter? = null
    private val interactMessageModelList = ArrayList<ChatBean>()
    // Scratch copy used only inside receiveRevokeMessage; it is cleared again before that method
    // returns.
    private val interactMessageModelListTemp = ArrayList<ChatBean>()

    override fun initView() {
        initDeliverData()
        initRecyclerView()
    }

    private fun initDeliverData() {
        // Missing arguments fall back to empty strings.
        roomId = arguments?.getString(ROOM_ID) ?: ""
        userNumber = arguments?.getString(USER_NUMBER) ?: ""
    }

    private fun initRecyclerView() {
        // With reverseLayout set to true, position 0 is drawn at the bottom, so inserting at index
        // 0 adds to the visible end of the chat.
        rvInteract.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, true)
        // The adapter holds this same list instance, so later in-place changes only need a notify
        // call; userNumber is passed to the adapter along with it.
        liveInteractAdapter = LiveInteractAdapter(interactMessageModelList, userNumber)
        rvInteract.adapter = liveInteractAdapter
    }

    fun setHistoryMessage(historyMessage: List<IMessageModel>) {
        // Each message is inserted at index 0, so the input's last element ends up at position 0.
        // For history [a, b, c], the list becomes [c, b, a] and c is drawn lowest.
        for (iMessageModel in historyMessage) {
            val messageModel = ChatBean()
            messageModel.messageId = iMessageModel.id
            messageModel.headIcon = iMessageModel.from.avatar
            messageModel.userName = iMessageModel.from.name
            messageModel.fromUser = iMessageModel.from.number
            // Text maps to messageType 0 with the text as content, and Image maps to 1 with the
            // image URL as content plus its size. Other types leave these ChatBean fields at their
            // defaults.
            if (iMessageModel.messageType == LPConstants.MessageType.Text) {
                messageModel.messageType = 0
                messageModel.content = iMessageModel.content
            } else if (iMessageModel.messageType == LPConstants.MessageType.Image) {
                messageModel.messageType = 1
                messageModel.content = iMessageModel.url
                messageModel.imageHeight = iMessageModel.imageHeight
                messageModel.imageWidth = iMessageModel.imageWidth
            }
            interactMessageModelList.add(0, messageModel)
        }
        liveInteractAdapter?.notifyDataSetChanged()
    }

    fun receiveMessage(iMessageModel: IMessageModel) {
        val messageModel = ChatBean()
        messageModel.messageId = iMessageModel.id
        messageModel.headIcon = iMessageModel.from.avatar
        messageModel.userName = iMessageModel.from.name
        // Content is set from the text first, so types other than Text and Image still carry it;
        // the Image branch overwrites it with the URL.
        messageModel.content = iMessageModel.content
        messageModel.fromUser = iMessageModel.from.number
        if (iMessageModel.messageType == LPConstants.MessageType.Text) {
            messageModel.messageType = 0
            messageModel.content = iMessageModel.content
        } else if (iMessageModel.messageType == LPConstants.MessageType.Image) {
            messageModel.messageType = 1
            messageModel.content = iMessageModel.url
            messageModel.imageHeight = iMessageModel.imageHeight
            messageModel.imageWidth = iMessageModel.imageWidth
        }
        interactMessageModelList.add(0, messageModel)
        // A single insert at 0 animates only the new row, and scrolling to 0 keeps the newest
        // message in view. The safe call on rvInteract skips the scroll when the view does not
        // exist.
        liveInteractAdapter?.notifyItemInserted(0)
        rvInteract?.scrollToPosition(0)
    }

    fun receiveRevokeMessage(messageId: String?) {
        interactMessageModelListTemp.clear()
        interactMessageModelListTemp.addAll(interactMessageModelList)
        var chatBean: ChatBean? = null
        // Every entry is scanned. If several share the id, the last one found is removed, and at
        // most one entry is removed per call. A null or unknown id leaves the list unchanged but
        // still triggers a full refresh.
        for (liveBean in interactMessageModelListTemp) {
            if (liveBean.messageId == messageId) chatBean = liveBean
        }
        if (null != chatBean) interactMessageModelListTemp.remove(chatBean)
        interactMessageModelList.clear()
        interactMessageModelList.addAll(interactMessageModelListTemp)
        interactMessageModelListTemp.clear()
        liveInteractAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_interact
    }
}
