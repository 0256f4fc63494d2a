/*
 * Checks user text against a server sensitive-word endpoint before it is submitted. When the text
 * is rejected or the check cannot finish, it shows a fixed warning dialog on the stored activity.
 * Each of the three public entry points follows the same steps: it creates a fresh
 * SensitiveWordsCheckModel, stores the activity, registers one shared lifecycle observer that
 * drops the model on destroy, and then passes the text to its private request method. The entry
 * points differ only in how they report the result: a Boolean callback with a loading dialog, a
 * callback fired only on a pass, or a Boolean callback without a loading dialog.
 */
package com.prirodex.xuetang.common.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.LoadingDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

/**
 * 敏感词检测工具类
 */
class SensitiveWordsCheckUtil {
    /**
     * Read by showSensitiveWordsTip and overwritten by every entry call, so the warning appears on
     * the activity of the most recent caller.
     */
    var mActivity: Activity? = null
    /**
     * Replaced on every entry call and set to null by the lifecycle observer; the private request
     * methods do nothing while it is null.
     */
    private var mModel: SensitiveWordsCheckModel? = null
    /**
     * Created at most once per util instance and reused, so every entry point registers this same
     * observer object.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    /**
     * 敏感词检测
     * @activity Activity
     * @word String
     */
    fun checkSensitiveWordStatusListener(activity: Activity, word: String?,callBack: ((status:Boolean) -> Unit)?) {
        mModel = SensitiveWordsCheckModel()
        mActivity = activity
        if (lifecycleEventObserver == null) {
            // The observer reacts only to ON_DESTROY, when it drops mModel so that no further
            // request is started through it.
            lifecycleEventObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (mModel != null) {
                        mModel = null
                    }
                }
            }
        }
        // An Activity that is not an AppCompatActivity gets no observer, so for it mModel is never
        // cleared on destroy.
        if (activity is AppCompatActivity) {
            //注册生命周期监听，页面销毁时释放 mModel
            activity.lifecycle.addObserver(lifecycleEventObserver!!)
        }
        if (mModel != null && !activity.isFinishing) {
            // A new loading dialog is created for each call and passed down, so every response
            // path dismisses the dialog this call opened.
            val loadingDialog = LoadingDialog(activity)
            loadingDialog.show()
            checkSensitiveWordStatus(word, callBack,loadingDialog)
        }
    }

    private fun checkSensitiveWordStatus(word: String?,callBack: ((status:Boolean) -> Unit)?,loadingDialog: LoadingDialog) {
        mModel?.run {
            checkSensitiveWord(word, object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    loadingDialog.dismiss()
                    // A success with no parsed body is treated like a rejection: the callback gets
                    // false and the warning appears.
                    if(data == null){
                        callBack?.invoke(false)
                        showSensitiveWordsTip()
                        return
                    }
                    // A response counts as a pass only when code is 0 or 200; for example, code
                    // 500 gives callBack(false) followed by the warning dialog.
                    if(data.code== 0 || data.code == 200){
                        callBack?.invoke(true)
                    }else{
                        callBack?.invoke(false)
                        showSensitiveWordsTip()
                    }
                }
                // Request failures are also reported as false, so the caller sees the same result
                // for a rejected text and a failed check.
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog.dismiss()
                    callBack?.invoke(false)
                    showSensitiveWordsTip()
                }
            })
        }
    }

    /**
     * 敏感词监听检测
     * @activity Activity
     * @word String
     * @callBack () -> Unit
     */
    fun checkSensitiveWordListener(activity: Activity, word: String?, callBack: (() -> Unit)?) {
        // Same setup as checkSensitiveWordStatusListener, but without a loading dialog and with a
        // callback that takes no argument.
        mModel = SensitiveWordsCheckModel()
        mActivity = activity
        if (lifecycleEventObserver == null) {
            lifecycleEventObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (mModel != null) {
                        mModel = null
                    }
                }
            }
        }
        if (activity is AppCompatActivity) {
            //注册生命周期监听，页面销毁时释放 mModel
            activity.lifecycle.addObserver(lifecycleEventObserver!!)
        }
        if (mModel != null && !activity.isFinishing) {
            checkSensitiveWord(word, callBack)
        }
    }

    private fun checkSensitiveWord(word: String?,callBack: (() -> Unit)?) {
        mModel?.run {
            checkSensitiveWord(word, object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    if(data == null){
                        showSensitiveWordsTip()
                        return
                    }
                    // The callback runs only on a pass; on null data, another code or a failure
                    // the caller hears nothing and only the warning dialog appears.
                    if(data.code== 0 || data.code == 200){
                        callBack?.invoke()
                    }else{
                        showSensitiveWordsTip()
                    }
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    showSensitiveWordsTip()
                }
            })
        }
    }

    /**
     * 敏感词检测
     * @activity Activity
     * @word String
     */
    fun checkSensitiveWordCallBackListener(activity: Activity, word: String?,callBack: ((status:Boolean) -> Unit)?) {
        // Same flow and Boolean reporting as checkSensitiveWordStatusListener, minus the loading
        // dialog.
        mModel = SensitiveWordsCheckModel()
        mActivity = activity
        if (lifecycleEventObserver == null) {
            lifecycleEventObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (mModel != null) {
                        mModel = null
                    }
                }
            }
        }
        if (activity is AppCompatActivity) {
            //注册生命周期监听，页面销毁时释放 mModel
            activity.lifecycle.addObserver(lifecycleEventObserver!!)
        }
        if (mModel != null && !activity.isFinishing) {
            checkSensitiveCallBackWord(word, callBack)
        }
    }

    private fun checkSensitiveCallBackWord(word: String?,callBack: ((status:Boolean) -> Unit)?) {
        mModel?.run {
            checkSensitiveWord(word, object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    if(data == null){
                        callBack?.invoke(false)
                        showSensitiveWordsTip()
                        return
                    }
                    if(data.code== 0 || data.code == 200){
                        callBack?.invoke(true)
                    }else{
                        callBack?.invoke(false)
                        showSensitiveWordsTip()
                    }
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    callBack?.invoke(false)
                    showSensitiveWordsTip()
                }
            })
        }
    }

    /** The prompt for a rejected or unchecked text, shown only while mActivity is set and not finishing. */
    private fun showSensitiveWordsTip() {
        // Skips the dialog when no activity is stored or it is finishing, since a response can
        // arrive after the user has left the page.
        if (mActivity != null && !mActivity!!.isFinishing) {
            PublicDialog(mActivity!!).setTitle("敏感词提示")
                .setContent("您提交信息可能包含涉政、违法、违规、恶意推广信息、不文明用语等敏感词汇，请修改后再提交").setButtonLeftName("")
                .setButtonRightName("知道了")
                .isShowClose(true).show()
        }
    }

    //敏感词检测数据处理model
    class SensitiveWordsCheckModel : BaseModel() {

        fun checkSensitiveWord(word: String?, iResponseView: IResponseView<ResultData>) {
            // Posts the text as the content parameter, sending an empty string for null, and
            // parses the reply into ResultData before iResponseView is called.
            RequestParams().setUrl(GlobalUrl.API_CHECKED_SENSITIVE_WORD).setMethod(RequestMethod.POST)
                .addParams("content", word ?: "").setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java).request()
        }
    }
}
