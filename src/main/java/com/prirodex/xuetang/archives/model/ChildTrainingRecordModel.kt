/*
 * Keeps a paged, locally built-up list of a child's training records and pushes it to one
 * registered callback. registerTrainingCallback has to come first; without it, pages still build
 * up but nobody is told. A call with isRefresh starts again at page 1, later calls fetch the next
 * page, and deleteTrainingRecord edits the same list.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.SchoolOutLearningListBean
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class ChildTrainingRecordModel : BaseModel() {
    private var mCallback: ChildTrainingModeCallBack? = null
    private var startPage = 1
    private val mTrainingList = ArrayList<TrainingContent>()


    fun getTrainingRecordList(childId: String?, type: Int, isRefresh: Boolean) {
        // The list is cleared before the request goes out, so earlier rows are gone even if this
        // request then fails.
        if (isRefresh) {
            mTrainingList.clear()
            startPage = 1
        }
        RequestParams().setUrl(GlobalUrl.API_CHILDEXTRACLEARN_PAFE)
            .setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .addParams("page", startPage)
            .addParams("businessType", type)
            .addParams("limit", 10)
            .setOnResponseClass(SchoolOutLearningListBean::class.java)
            .setOnResponse(object : IResponseView<SchoolOutLearningListBean>() {
                override fun onSuccess(data: SchoolOutLearningListBean) {
                    super.onSuccess(data)
                    // Example: page 1 brings 10 rows, so the callback gets 10 and startPage
                    // becomes 2; if page 2 comes back empty, the callback gets the same 10 again,
                    // then noMoreData, and startPage stays 2.
                    data.content?.let { mTrainingList.addAll(it) }
                    mCallback?.updateTrainingList(mTrainingList)
                    if (data.content.isNullOrEmpty()) {
                        mCallback?.noMoreData()
                    } else {
                        startPage++
                    }
                }

                // A failure reports nothing and leaves startPage as it was, so the next call asks
                // for the same page again.
                override fun onFailure(code: Int, errorMsg: String?) {
                }
            })
            .request()
    }

    //从列表中删除
    fun deleteTrainingRecord(learnBean: TrainingContent){
        // Removes the first equal item from the local list only, with no request sent; the
        // callback fires even when nothing matched.
        mTrainingList.remove(learnBean)
        mCallback?.updateTrainingList(mTrainingList)
    }
    interface ChildTrainingModeCallBack {
        fun updateTrainingList(trainingContent: ArrayList<TrainingContent>)
        fun noMoreData()
    }

    fun registerTrainingCallback(callback: ChildTrainingModeCallBack) {
        this.mCallback = callback
    }

    companion object {
        //训练类型 1学习 2荣誉 3活动
        const val TRAIN_CLAZZ_LEARN = 1
        const val TRAIN_CLAZZ_AWARD = 2
        const val TRAIN_CLAZZ_ACTIVE = 3
    }
}
