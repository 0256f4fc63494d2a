/*
 * Fetches pages of scholarship courses through the model and publishes them on LiveData for the
 * screen to observe. A fresh query resets the page counter to 1 and posts its result to the list
 * LiveData. A load-more call reuses the counter and posts to the "more" LiveData. The counter
 * advances only when a page comes back non-empty, so a load-more call with the same filters
 * belongs after the first-page call.
 */
package com.prirodex.xuetang.videoClass.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.model.ScholarCourseListModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList
import java.util.LinkedList

class ScholarCourseListPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ScholarCourseListModel>(mContext) {

    /**
     * 列表数据
     */
    val mScholarCourseListLD = MutableLiveData<ArrayList<HomeVideoCourseBean>?>()
    /**
     * 列表更多数据
     */
    val mScholarCourseListMoreLD = MutableLiveData<ArrayList<HomeVideoCourseBean>?>()
    /**
     * 没有网络
     */
    val mNoNetWorkLD = MutableLiveData<Boolean?>()

    /**
     * Page number sent on the next request, shared by both fetch methods; for example, after a
     * fresh query returns items it is 2, so the following load-more asks for page 2.
     */
    private var nextPage = 1
    override fun getModel(): ScholarCourseListModel {
        return ScholarCourseListModel()
    }

    /***
     * @param heightPrice 价格上限
     * @param lowPrice 价格下限
     * @param mSelectCourseDays  课程时长
     * @param priceDown 价格排序
     */
    fun getScholarshipCourseList(lowPrice: String = "", heightPrice: String = "", mSelectCourseDays: LinkedList<Int>?, priceDown: Int = -1) {
        // Reset so that a new set of filters starts again from the first page and drops any
        // earlier paging.
        nextPage = 1
        mModel.getScholarshipCourseList(nextPage, heightPrice, lowPrice, mSelectCourseDays, priceDown, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                if (data?.data?.content != null && !data.data?.content.isNullOrEmpty()) {
                    // Advance only on a non-empty page, so after an empty reply the next load-more
                    // asks for the same page again.
                    nextPage++;
                }
                // Null or an empty list is posted as is when nothing came back, so observers must
                // handle both.
                mScholarCourseListLD.value = data?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // -10001: no network
                if (code == -10001) {
                    mNoNetWorkLD.value = true
                } else {
                    // Other failures post null so observers can leave the loading state, while the
                    // no-network case goes to its own LiveData instead.
                    mScholarCourseListLD.value = null
                }
            }
        })
    }

    /***
     * @param heightPrice 价格上限
     * @param lowPrice 价格下限
     * @param mSelectCourseDays  课程时长
     * @param priceDown 价格排序
     */
    fun getScholarshipCourseListMore(lowPrice: String = "", heightPrice: String = "", mSelectCourseDays: LinkedList<Int>?, priceDown: Int = -1) {
        mModel.getScholarshipCourseList(nextPage, heightPrice, lowPrice, mSelectCourseDays, priceDown, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                if (data?.data?.content != null && !data.data?.content.isNullOrEmpty()) {
                    nextPage++;
                }
                mScholarCourseListMoreLD.value = data?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Every failure here, no-network included, posts null and leaves nextPage
                // unchanged, so a retry asks for the same page.
                mScholarCourseListMoreLD.value = null
            }
        })
    }
}
