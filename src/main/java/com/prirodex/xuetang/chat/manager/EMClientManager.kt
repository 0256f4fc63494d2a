/*
 * Logs the current user into the chat SDK, reads chat user info from the server, and logs the user
 * out. On login it keeps a comma-separated list in Preferences of every user name that has logged
 * in on this device. When a name not on that list logs in, all local conversations are deleted
 * before the name is added. Conversations are then loaded and an EMClientLoginEvent(0) is posted
 * on EventBus, so listeners should wait for that event before reading conversations.
 */
package com.prirodex.xuetang.chat.manager

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.eventbus.EMClientLoginEvent
import org.greenrobot.eventbus.EventBus

object EMClientManager {


    fun  loginEMClient(userName:String?,pwd:String?){

        // The login is tried only when both values are non-empty; otherwise nothing happens and no
        // event is posted.
        if(!userName.isNullOrEmpty() && !pwd.isNullOrEmpty()){
            EMClient.getInstance().login( userName,  pwd, object : EMCallBack {
                //回调
                override fun onSuccess() {
                    val userSet = Preferences.getUserNumberSet()
                    // A null or empty list means no user is recorded yet, so conversations are
                    // wiped along with their messages and this name is stored alone.
                    if(userSet.isNullOrEmpty()) {
                        EMClient.getInstance().chatManager()?.allConversations?.keys?.forEach {
                            EMClient.getInstance().chatManager()?.deleteConversation(it, true)
                        }
                        Preferences.saveUserNumberSet(userName)
                    }else {
                        // The names are compared exactly. With the stored list "a,b", the user "c"
                        // wipes conversations and saves "a,b,c". The user "a" keeps the local
                        // conversations, and a name like "ab" does not match "a".
                        if (!userSet.split(",").contains(userName!!)) {
                            EMClient.getInstance().chatManager()?.allConversations?.keys?.forEach {
                                EMClient.getInstance().chatManager()?.deleteConversation(it, true)
                            }
                            Preferences.saveUserNumberSet("$userSet,${userName}")
                        }
                    }
                    // This runs after any wipe, so the conversations loaded into memory belong to
                    // the user who just logged in.
                    EMClient.getInstance().chatManager()?.loadAllConversations()
                    EventBus.getDefault().post(EMClientLoginEvent(0))
                }
                override fun onProgress(progress: Int, status: String?) {

                }
                override fun onError(code: Int, error: String?) {

                }
            })

        }
    }

    fun registerHXUserInfo(userId:String,iResponseView: IResponseView<ChatRegisterParent>){
        // Sends a GET request with userId and delivers the result, parsed as ChatRegisterParent,
        // to iResponseView.
        RequestParams().setUrl(GlobalUrl.API_GET_HX_USER_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("userId",userId)
            .setOnResponseClass(ChatRegisterParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun loginOutEMClient(){
        EMClient.getInstance().logout(true)
    }

}
