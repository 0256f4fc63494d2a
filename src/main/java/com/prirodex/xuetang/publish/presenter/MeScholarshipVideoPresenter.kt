/*
 * Keeps a paged list of scholar video courses for a user and deletes courses, publishing results
 * through three lazily created MutableLiveData. getHomeVideoCourseData resets paging and fills the
 * first-page LiveData. getHomeVideoCourseMore requests the pages after that into a separate
 * LiveData, so observers can tell a refresh from a load-more. nextPager holds the last page
 * requested and steps back when a page comes back empty or fails.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.publish.model.MePublishInfoModel
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class MeScholarshipVideoPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<MePublishInfoModel>(mContext) {
    override fun getModel(): MePublishInfoModel {
        return MePublishInfoModel()
    }

    /**
     * 1 after a refresh, raised by each load-more request.
     */
    private var nextPager = 1;

    val homeVideoCourseListLD by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }
    val homeVideoCourseListMoreLD by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }
    val deleteVideoCourseLD by lazy { MutableLiveData<Boolean>() }
    /**
     * Resets nextPager before requesting, so the next getHomeVideoCourseMore asks for page 2. The
     * request uses a fresh model from getModel() instead of mModel.
     */
    fun getHomeVideoCourseData(userId: String) {
        nextPager = 1;
        // The page number is left at the model's default
        getModel().getHomeScholarCourseList(userId = userId, iResponseView = object :
                IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                homeVideoCourseListLD.value = bean?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListLD.value = null
            }
        })
    }

    fun getHomeVideoCourseMore(userId: String) {
        // Pre-increment: right after a refresh, nextPager goes from 1 to 2 and page 2 is
        // requested.
        mModel.getHomeScholarCourseList(++nextPager, userId, object :
                IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                homeVideoCourseListMoreLD.value = bean?.data?.content
                // An empty page undoes the increment, so the same page is asked for again next
                // time. Example: page 3 empty leaves nextPager at 2 and the next call asks for 3.
                // A null content list is still posted but keeps the increment.
                if (bean?.data?.content?.isEmpty() == true) {
                    nextPager--
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListMoreLD.value = null
                // A failure also rolls the page back, after posting null to the load-more
                // LiveData.
                nextPager--
            }
        })
    }

    fun deleteVideoCourse(id: String) {
        mModel.deleteVideoCourse(id, object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                deleteVideoCourseLD.value = false
            }

            override fun onSuccess(data: ResultData?) {
                // Posts true only for a non-null result with code 0. Any other code, a null result
                // or a failure posts false.
                deleteVideoCourseLD.value = data != null && data.code == 0
            }
        })
    }
}
