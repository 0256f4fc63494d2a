/*
 * Loads a user's published video courses page by page, plus the published-video count and course
 * deletions, and hands each result to lazily created LiveData that a screen observes. The
 * first-page load resets the paging counter and posts to one LiveData. Further pages advance the
 * same counter and post to a separate LiveData, so observers can tell a refresh from an append.
 * Failures post null or false, so observers also hear about failed requests.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.model.MePublishInfoModel
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class MeVideoPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<MePublishInfoModel>(mContext) {
    /**
     * Number of the last page requested; the first-page load resets it to 1, each further request
     * raises it first, and it drops back when that request brings nothing.
     */
    private var nextPager: Int = 1

    override fun getModel(): MePublishInfoModel {
        return MePublishInfoModel()
    }

    val homeVideoCourseListLD: MutableLiveData<ArrayList<HomeVideoCourseBean>> by lazy { MutableLiveData() }
    val homeVideoCourseListMoreLD: MutableLiveData<ArrayList<HomeVideoCourseBean>> by lazy { MutableLiveData() }

    fun getHomeVideoCourseData(userId: String, showType: String) {
        nextPager = 1
        // page is left at the model's default
        model.getHomeVideoCourseList(showType = showType, userId = userId, iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                homeVideoCourseListLD.value = bean?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListLD.value = null
            }
        })

    }

    val videoPublishNumLD: MutableLiveData<String> by lazy { MutableLiveData() }
    fun getVideoPublishNum() {
        model.getPublishDataTypeNum(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UIVIDEO_NUM, object : IResponseView<PublishDataNumBean>() {
            override fun onSuccess(bean: PublishDataNumBean?) {
                videoPublishNumLD.value = bean?.data
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                videoPublishNumLD.value = null
            }
        })
    }

    fun getHomeVideoCourseMore(userId: String, showType: String = "") {
        // The pre-increment sends the next page number: after a first-page load the counter is 1,
        // so page 2 is requested.
        mModel.getHomeVideoCourseList(++nextPager, showType, userId, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                homeVideoCourseListMoreLD.value = bean?.data?.content
                // an empty page means there is nothing more to load, so stay on the current page
                if (true == bean?.data?.content?.isEmpty()) {
                    nextPager--
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListMoreLD.value = null
                // A failed page is undone the same way, so the counter falls from 2 back to 1 and
                // the next call asks for page 2 again.
                nextPager--
            }
        })

    }


    // 删除视频课程
    val deleteVideoCourseLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun deleteVideoCourse(id: String) {
        mModel.deleteVideoCourse(id, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                deleteVideoCourseLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                // Deletion counts as done only when a response arrives and its code is 0; any
                // other code posts false.
                deleteVideoCourseLD.value = data != null && data.code == 0
            }
        })

    }


}
