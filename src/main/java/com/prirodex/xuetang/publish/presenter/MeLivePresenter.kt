/*
 * Loads a user's live-course data through MePublishInfoModel and posts each result into a LiveData
 * field for the UI to observe; failures and empty pages post null or false rather than throwing.
 * The collected-course and own-course lists share one page counter and one pair of first-page and
 * more-page LiveData fields. A first-page call resets the counter to 1. A more call pre-increments
 * it and rolls it back on an empty page or failure. Separate calls fetch the publish count, delete
 * a course, and resolve a course's jump status from its detail.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.CollectLiveParent
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.publish.bean.LiveCourseJumpBean
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.model.MePublishInfoModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter
import java.util.Calendar

class MeLivePresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<MePublishInfoModel>(mContext) {

    /**
     * Shared by both list kinds, so a more call continues from whichever first-page load ran last.
     */
    private var liveNextPage = 1

    /**
     * Builds a new model on each call.
     */
    override fun getModel(): MePublishInfoModel {
        return MePublishInfoModel()
    }

    /**
     * Holds first-page results; null means an empty page or a failed request.
     */
    val myLiveCourseLD: MutableLiveData<ArrayList<LiveFeatureContent>?> by lazy {
        MutableLiveData<ArrayList<LiveFeatureContent>?>()
    }

    /**
     * Holds each further page; null means no more data or a failure, and in both cases the page
     * counter has already been rolled back.
     */
    val myLiveCourseMoreLD: MutableLiveData<ArrayList<LiveFeatureContent>?> by lazy {
        MutableLiveData<ArrayList<LiveFeatureContent>?>()
    }

    /**
     * Each collected item is unwrapped to detail.liveCourseInfo, and items without it are dropped.
     * For example, a page of 3 items where one has no liveCourseInfo posts a list of 2.
     */
    fun getCollectionLiveCourseList() {
        liveNextPage = 1
        mModel.getCollectionLive(liveNextPage, object : IResponseView<CollectLiveParent>() {
            override fun onSuccess(data: CollectLiveParent?) {
                // Only an empty page counts as "no data"; a missing body yields an empty list
                if (data?.data?.content?.isEmpty() == true) {
                    myLiveCourseLD.value = null
                } else {
                    val arrayList = arrayListOf<LiveFeatureContent>()
                    data?.data?.content?.forEach {
                        it.detail?.liveCourseInfo?.let { live ->
                            arrayList.add(live)
                        }
                    }
                    myLiveCourseLD.value = arrayList
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myLiveCourseLD.value = null
            }
        })
    }

    fun getCollectionLiveCourseListMore() {
        // Starting from page 1, this requests page 2. On an empty page or a failure the counter
        // returns to 1, so the next call asks for page 2 again.
        mModel.getCollectionLive(++liveNextPage, object : IResponseView<CollectLiveParent>() {
            override fun onSuccess(data: CollectLiveParent?) {
                // Unlike the own-course pager below, a missing content list does not roll back the
                // page here; it posts an empty list instead.
                if (data?.data?.content?.isEmpty() == true) {
                    --liveNextPage
                    myLiveCourseMoreLD.value = null
                } else {
                    val arrayList = arrayListOf<LiveFeatureContent>()
                    data?.data?.content?.forEach {
                        it.detail?.liveCourseInfo?.let { live ->
                            arrayList.add(live)
                        }
                    }
                    myLiveCourseMoreLD.value = arrayList
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                --liveNextPage
                myLiveCourseMoreLD.value = null
            }
        })
    }

    val livePublishNumLD: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Calls getModel() directly, so it goes through a freshly built model instead of mModel. It
     * posts the raw count string, or null on failure.
     */
    fun getLivePublishNum() {
        getModel().getPublishDataTypeNum(
            GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UILIVE_NUM,
            object : IResponseView<PublishDataNumBean>() {
                override fun onSuccess(bean: PublishDataNumBean?) {
                    livePublishNumLD.value = bean?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    livePublishNumLD.value = null
                }
            })
    }

    /**
     * The request always asks for page 1 directly, while the counter is reset for the later more
     * calls. If the content list is missing, the else branch also posts null.
     */
    fun getLiveCourseList(userId: String, onlineStatus: Int?) {
        liveNextPage = 1
        mModel.getMyLiveCourseList(
            1,
            userId,
            onlineStatus,
            object : IResponseView<ArticleLiveFeatureBean>() {
                // Posts the response's content list as is, without the liveCourseInfo unwrapping
                // used for collected courses.
                override fun onSuccess(data: ArticleLiveFeatureBean?) {
                    if (data?.data?.content?.isEmpty() == true) {
                        myLiveCourseLD.value = null
                    } else {
                        myLiveCourseLD.value =
                            data?.data?.content
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    myLiveCourseLD.value = null
                }
            })
    }

    fun getLiveCourseMoreList(userId: String, onlineStatus: Int?) {
        mModel.getMyLiveCourseList(
            ++liveNextPage,
            userId,
            onlineStatus,
            object : IResponseView<ArticleLiveFeatureBean>() {
                override fun onSuccess(data: ArticleLiveFeatureBean?) {
                    // isNullOrEmpty means a missing body also counts as the end of the data and
                    // undoes the increment.
                    if (data?.data?.content.isNullOrEmpty()) {
                        --liveNextPage
                        myLiveCourseMoreLD.value = null
                    } else {
                        myLiveCourseMoreLD.value =
                            data?.data?.content as ArrayList<LiveFeatureContent>
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    --liveNextPage
                    myLiveCourseMoreLD.value = null
                }
            })
    }

    val deleteMyLiveCourseLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun deleteMyLiveCourse(id: Long) {
        mModel.deleteMyLiveCourse(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // True only when a response arrived and its code is 0; any other code or a null
                // body posts false.
                deleteMyLiveCourseLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteMyLiveCourseLD.value = false
            }
        })
    }

    val liveCourseStateLD: MutableLiveData<LiveCourseJumpBean?> by lazy {
        MutableLiveData<LiveCourseJumpBean?>()
    }


    /**
     * Copies id and title into the jump bean and derives liveStatus from the server status. A
     * status of "0" becomes "1" once the start time has passed. For example, a start one hour ago
     * gives "1" and a start one hour ahead stays "0". Any other status is copied unchanged.
     */
    fun getLiveCourseDetail(liveCourseId: String) {
        mModel.getLiveCourseDetail(liveCourseId, object : IResponseView<HomeLiveCourseDetailBean>() {
            override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                if (data != null && data.data != null) {
                    val obj = LiveCourseJumpBean(
                        id = data.data?.id!!,
                        title = data.data?.title!!
                    )
                    obj.liveStatus = if (data.data?.liveStatus == "0") {
                        if (isClassStart(data.data?.startTime)) "1" else "0"
                    } else {
                        data.data?.liveStatus!!
                    }
                    liveCourseStateLD.value = obj
                } else {
                    liveCourseStateLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                liveCourseStateLD.value = null
            }
        })
    }

    /**
     * Parses the start time as "yyyy-MM-dd HH:mm:ss" into milliseconds and subtracts the current
     * time. A result of zero or less means the class has started. A null start time counts as not
     * started.
     */
    private fun isClassStart(liveCourseStartTime: String?): Boolean {
        if (liveCourseStartTime == null) {
            return false
        }
        val countDownTime =
            TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss") - Calendar.getInstance().timeInMillis
        return countDownTime <= 0
    }

}
