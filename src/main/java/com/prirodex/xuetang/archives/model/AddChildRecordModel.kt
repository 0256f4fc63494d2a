/*
 * Fetches option lists (subjects and award ranges) from one shared endpoint that is told apart by
 * a category parameter, and posts a new child record. Results go back through two listener slots:
 * ChildRecordCallBack for subjects and submit outcomes, and ChildRecordOtherCallBack for award
 * ranges. Each response reads the current listener field when it arrives, so a listener must be
 * registered before that; if the field is null, the result is silently dropped. getSubjectList2
 * instead suspends and returns the list as a JSON string, and it resumes with an empty array on an
 * empty or failed response.
 */
package com.prirodex.xuetang.archives.model

import com.google.gson.Gson
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.LogUtil
import kotlin.coroutines.suspendCoroutine

class AddChildRecordModel() : BaseModel() {

    /**
     * Receives subject lists and submit results; while null, getSubjectList and
     * postChildRecordInfo produce no visible outcome.
     */
    private var mCallBack: ChildRecordCallBack? = null
    private var mOtherCallBack: ChildRecordOtherCallBack? = null

    /**
     * Asks the shared option endpoint for the discipline category and forwards a non-empty result
     * to mCallBack; an empty list or a failure triggers no callback at all.
     */
    fun getSubjectList() {
        RequestParams().setUrl(GlobalUrl.API_CHILD_STUDY_PHASE)
                .setMethod(RequestMethod.GET)
                .addParams("category", "discipline")
                .setOnResponseList(Array<ChildSubjectBean>::class.java)
                .setOnResponse(object : IResponseView<List<ChildSubjectBean>>() {
                    override fun onSuccess(data: List<ChildSubjectBean>) {
                        if (data.isEmpty()) return
                        LogUtil.LogD("AddChildModel", "data = $data")
                        // Copies into an ArrayList because updateChildSubject takes ArrayList
                        // rather than List.
                        val list = ArrayList<ChildSubjectBean>()
                        for (d in data) {
                            list.add(d)
                        }
                        mCallBack?.updateChildSubject(list)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }
                })
                .request()
    }

    /**
     * Suspending form of getSubjectList that returns the subjects serialized by Gson; an empty
     * response and a failure both return "[]", so the caller cannot tell them apart from the
     * string alone.
     */
    suspend fun getSubjectList2(): String = suspendCoroutine {
        RequestParams().setUrl(GlobalUrl.API_CHILD_STUDY_PHASE)
                .setMethod(RequestMethod.GET)
                .addParams("category", "discipline")
                .setOnResponseList(Array<ChildSubjectBean>::class.java)
                .setOnResponse(object : IResponseView<List<ChildSubjectBean>>() {
                    override fun onSuccess(data: List<ChildSubjectBean>) {
                        if (data.isEmpty()) {
                            // 空数据也要恢复协程，否则调用方会一直挂起
                            it.resumeWith(Result.success(Gson().toJson(ArrayList<ChildSubjectBean>())))
                            return
                        }
                        LogUtil.LogD("AddChildModel", "data = $data")
                        val list = ArrayList<ChildSubjectBean>()
                        for (d in data) {
                            list.add(d)
                        }
                        it.resumeWith(Result.success(Gson().toJson(list)))
                    }

                    // Resumes normally with an empty JSON array instead of an exception, so a
                    // network failure never throws out of getSubjectList2.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        it.resumeWith(Result.success(Gson().toJson(ArrayList<ChildSubjectBean>())))
                    }
                })
                .request()
    }

    /**提交创建孩子真实数据*/
    fun postChildRecordInfo(type: Int, typeKey: String, typeValue: String) {

        // Sends recordType plus one caller-chosen key/value pair as a JSON body; the response
        // payload is ignored, and both outcomes end loading through mCallBack, with errors also
        // passed to showFailedMsg.
        RequestParams().setUrl(GlobalUrl.API_CREATE_CHILD_SHOOL_RECORD)
                .setMethod(RequestMethod.POST_JSON)
                .addParams("recordType", type)
                .addParams(typeKey, typeValue)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        mCallBack?.hideLoading()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        super.onFailure(code, errorMsg)
                        mCallBack?.hideLoading()
                        mCallBack?.showFailedMsg(errorMsg)
                    }
                }).request()
    }

    /**
     * 获取获奖范围
     */
    fun getAwardList(type: Int) {
        // A type of 1 requests the schawardrange category; every other value, including 0 or a
        // negative number, requests outschawardrange.
        val awards = if (type == 1) "schawardrange" else "outschawardrange"

        RequestParams().setUrl(GlobalUrl.API_CHILD_STUDY_PHASE)
                .setMethod(RequestMethod.GET)
                .addParams("category", awards)
                .setOnResponseList(Array<ChildSubjectBean>::class.java)
                .setOnResponse(object : IResponseView<List<ChildSubjectBean>>() {
                    override fun onSuccess(data: List<ChildSubjectBean>) {
                        if (data.isEmpty()) return
                        // Award ranges go only to mOtherCallBack and are passed through as the
                        // received list without copying; mCallBack never sees them.
                        if (mOtherCallBack != null) {
                            mOtherCallBack?.updateChildAwardRange(data)
                        } else {
                            return
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }
                }).request()
    }

    /**
     * Replaces any earlier listener; nothing clears the field, so the model keeps this reference
     * until another one is registered.
     */
    fun registerCallBack(callBack: ChildRecordCallBack) {
        mCallBack = callBack
    }

    fun registerOtherCallBack(callBack: ChildRecordOtherCallBack) {
        mOtherCallBack = callBack
    }

    /**
     * Within this class, updateChildSubject is driven by getSubjectList, and hideLoading and
     * showFailedMsg are driven by postChildRecordInfo.
     */
    interface ChildRecordCallBack {
        /**更新科目数据*/
        fun updateChildSubject(list: ArrayList<ChildSubjectBean>)

        /**隐藏*/
        fun hideLoading()

        /**提交失败信息*/
        fun showFailedMsg(errorMsg: String)
    }

    /**
     * Listener for getAwardList, kept separate from ChildRecordCallBack so a screen can receive
     * award ranges without handling subject lists.
     */
    interface ChildRecordOtherCallBack {
        /**
         * 获取获奖范围
         */
        fun updateChildAwardRange(list: List<ChildSubjectBean>)
        fun hideLoading()

        /**提交失败信息*/
        fun showFailedMsg(errorMsg: String)
    }
}
