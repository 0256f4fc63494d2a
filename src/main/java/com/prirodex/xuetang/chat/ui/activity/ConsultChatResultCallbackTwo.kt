/*
 * Receives picked media for ConsultChatActivity and sends only the first item as an image message.
 * Before sending, it sets the send manager's lastChatMessageBean to the last entry of
 * chatMessageList.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.camera.MyResultCallback

class ConsultChatResultCallbackTwo (
    private val activity: ConsultChatActivity
) : MyResultCallback() {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.isNotEmpty()) {
                // chatMessageList must not be empty.
                activity.chatSendMessageManager
                    ?.lastChatMessageBean = activity.chatMessageList[activity.chatMessageList.size - 1]
                // The file is taken from availablePath, or from realPath when availablePath is
                // null or empty.
                if (it[0].availablePath.isNullOrEmpty())
                    activity.chatSendMessageManager.sendImageMessage(Uri.parse(it[0].realPath))
                else
                    activity.chatSendMessageManager.sendImageMessage(Uri.parse(it[0].availablePath))
            }
        }
    }
}
