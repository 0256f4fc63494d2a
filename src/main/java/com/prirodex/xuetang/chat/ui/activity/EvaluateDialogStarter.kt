/*
 * Callback for a chosen evaluation item. It dismisses the wrapped dialog, then opens
 * ConsultEvaluateActivity from the activity's context with the item id, or an empty string when
 * the id is null.
 */
package com.prirodex.xuetang.chat.ui.activity

import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean

internal class EvaluateDialogStarter(
    private val scrollCloseDialog: ScrollCloseDialog,
    private val activity: ConsultChatActivity2
) : (ChatConsultEvaluateBean) -> Unit {

    override fun invoke(it: ChatConsultEvaluateBean) {
        scrollCloseDialog.dismiss()
        ConsultEvaluateActivity.startAct(
            activity.mContext,
            it.id ?: ""
        )
    }
}
