package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.EditText
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.chat.ui.fragment.EvaluateConsultProductFrag
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@Suppress("LocalVariableName", "SetTextI18n", "ProtectedInFinal", "PropertyName")
class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), CoroutineScope by MainScope(),
    HeightListener {

    companion object {
        private const val OTHER_PARTY_ID: String = "otherPartyId"
        fun startAct(context: Context, otherPartyId: String) {
            val intent = Intent(context, ConsultChatActivity2::class.java)
            intent.putExtra(OTHER_PARTY_ID, otherPartyId)
            context.startActivity(intent)
        }
    }
    private var conversationId: String = ""
    private val chatSendMessageManager: ConsultSendMessageManager = ConsultSendMessageManager()

    private lateinit var chatConsultEvaluateList: ArrayList<ChatConsultEvaluateBean>

    override fun onBackPressed() {
        val inputStr = findViewById<EditText>(R.id.edtInput).text?.toString()
        if (inputStr.isNullOrEmpty()) {
            // 清除上次存储的草稿
            Preferences.saveString(conversationId, "")
        } else {
            val timeInMillis = Calendar.getInstance().timeInMillis

            // 存储输入的草稿内容
            Preferences.saveString(conversationId, "$inputStr#$timeInMillis")
        }
        finish()
    }

    private var isPhoneOfflineState = 0 //手机端离线状态

    private fun showEvaluateDialog(isUserFinished : Boolean = false) {
        (mPresenter as ConsultChatPresenter).chatConsultEvaluateLD2.observe(this) {
            // A null or empty result leaves the kept list unchanged.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The list is kept so showEvaluateDialog2 can reuse it without fetching again.
            chatConsultEvaluateList.clear()
            chatConsultEvaluateList.addAll(it)
            // When the user has finished, only a single pending item opens the evaluation page;
            // with several items nothing is shown.
            if(isUserFinished){
                if (it.size == 1) {
                    ConsultEvaluateActivity.startAct(
                        mContext,
                        it[0].id ?: ""
                    )
                }
            } else {
                // A single item skips the picker and opens its evaluation directly.
                if (it.size == 1) {
                    ConsultEvaluateActivity.startAct(
                        mContext,
                        it[0].id ?: ""
                    )
                } else {
                    val evaluateDialog = ScrollCloseDialog()
                    evaluateDialog.setTitle("请选择要评价的咨询服务", -1)
                    EvaluateConsultProductFrag().run {
                        this.setEvaluateList(chatConsultEvaluateList)
                        this.setEvaluateCallback { productId: String ->
                            evaluateDialog.dismissDialog()
                            ConsultEvaluateActivity.startAct(mContext, productId)
                        }
                        // Lets the inner list decide whether the dialog may scroll, so list
                        // scrolling does not close it.
                        this.setCurrentRvCallBack {
                            evaluateDialog.setCanScrollView(it)
                        }
                        evaluateDialog.setFragmentContent(this)
                    }
                    evaluateDialog.show(supportFragmentManager)
                }
            }
        }
        // The request is sent after the observer is attached so its result reaches it.
        mPresenter.getWaitEvaluateList2()
    }

    /**
     * chatConsultEvaluateList must be set before this runs, or the lateinit read throws.
     */
    private fun showEvaluateDialog2() {
        if (chatConsultEvaluateList.isNullOrEmpty()) {
            return
        }
        closeKeyboardMoreFunc()
        if (chatConsultEvaluateList.size == 1) {
            ConsultEvaluateActivity.startAct(
                mContext,
                chatConsultEvaluateList[0].id ?: ""
            )
        } else {
            val evaluateDialog = ScrollCloseDialog()
            evaluateDialog.setTitle("请选择要评价的咨询服务", -1)
            val evaluateConsultProductFrag = EvaluateConsultProductFrag()
            evaluateConsultProductFrag.setEvaluateList(chatConsultEvaluateList)
            evaluateConsultProductFrag.setEvaluateCallback { productId: String ->
                evaluateDialog.dismissDialog()
                ConsultEvaluateActivity.startAct(mContext, productId)
            }
            evaluateConsultProductFrag.setCurrentRvCallBack {
                evaluateDialog.setCanScrollView(it)
            }
            evaluateDialog.setFragmentContent(evaluateConsultProductFrag)
            evaluateDialog.show(supportFragmentManager)
        }
    }




}
