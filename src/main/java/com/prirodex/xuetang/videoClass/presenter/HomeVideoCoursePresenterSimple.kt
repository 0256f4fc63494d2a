/*
 * Presenter that loads paged course lists and course type lists through HomeVideoCourseModel and
 * reports results to a HomeVideoCourseView. Two page counters drive the paging: next_pager is
 * shared by the id-based, scholarship and ordinary list flows, and next_pager2 by the study-type
 * flows. Each refresh method resets its counter to 1 before requesting, and each load-more method
 * sends the current counter and raises it only when content arrives. Because the counter is
 * shared, a load-more should follow a refresh of the same flow, or it asks for a page number left
 * by another list.
 */
package com.prirodex.xuetang.videoClass.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.bean.CourseTypeParentBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.model.HomeVideoCourseModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.videoClass.ui.fragment.HomeVideoCourseView

class HomeVideoCoursePresenterSimple(mView: HomeVideoCourseView) : BaseKotlinPresenter<HomeVideoCourseView, HomeVideoCourseModel>(mView) {
    /**
     * Next page to request for the non-study-type lists; after a successful first page it is 2, so
     * the following load-more asks for page 2.
     */
    private var next_pager = 1
    /**
     * Page counter for the study-type lists only, so their paging never moves next_pager.
     */
    private var next_pager2 = 1
    /**
     * Builds a new HomeVideoCourseModel on every call, so the methods that call getModel()
     * directly get a fresh model per request, while the others use the inherited mModel.
     */
    override fun getModel(): HomeVideoCourseModel {
        return HomeVideoCourseModel()
    }

    /**
     * 开始刷新第一次查询公开课列表
     */
    fun getHomeVideoCourseData(id: String?) {
        // Reset before the request so the success increment leaves the counter at 2 after the
        // first page.
        next_pager = 1
        // id!! throws NullPointerException for a null id before any request is made; the page
        // argument is omitted, so the model's default page is used.
        getModel().getHomeVideoCourseList(id = id!!, iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.hideLoading()
                mView?.refreshFinished()
                // The elvis branch runs when data, data.data or content is null; a non-null empty
                // list still counts as success and advances the counter.
                data?.data?.content?.let {
                    mView?.requestVideoCourseSuccess(it)
                    next_pager += 1
                } ?: mView?.hasNoCourseData()
            }

            // On failure the counter stays at 1 and the view shows its empty state.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()
                mView?.refreshFinished()
                mView?.hasNoCourseData()
            }

        })
    }

    /**
     * 加载更多课程数据
     */
    fun getHomeVideoCourseMore(id: String?) {
        // Sends the current counter positionally as the page, for example page 2 right after a
        // refresh.
        getModel().getHomeVideoCourseList(next_pager, id!!, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.hideLoading()
                mView?.loadMoreFinished()
                data?.data?.content?.let {
                    // An empty page neither reaches the view nor advances the counter, so the next
                    // load-more asks for the same page again.
                    if (it.isNotEmpty()) {
                        mView?.requestVideoCourseMoreSuccess(it)
                        next_pager += 1
                    }
                }
            }

            // Failure leaves next_pager unchanged, so a retry requests the same page.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()
                mView?.loadMoreFinished()
            }

        })
    }

    /**
     * 加载更多奖学金课程数据
     */
    fun getHomeVideoScholarshipCourseMore(id: String?) {
        // Same paging as getHomeVideoCourseMore but against the scholarship list; id!! throws for
        // a null id.
        getModel().getHomeScholarshipCourseList(next_pager, id!!, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.hideLoading()
                mView?.loadMoreFinished()
                data?.data?.content?.let {
                    if (it.isNotEmpty()) {
                        mView?.requestVideoCourseMoreSuccess(it)
                        next_pager += 1
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hideLoading()
                mView?.loadMoreFinished()
            }

        })
    }

    /**
     * 奖学金课程
     * 刷新第一页课程数据
     */
    fun getHomeScholarshipCourse(id: String?) {
        // Unlike getHomeVideoCourseData, this flow never calls hideLoading on success or failure.
        next_pager = 1
        // Only id and the callback are named, so the model's default page is used for this first
        // page.
        mModel.getHomeScholarshipCourseList(id = id!!, iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.refreshFinished()
                data?.data?.content?.let {
                    mView?.requestVideoCourseSuccess(it)
                    next_pager += 1
                } ?: mView?.hasNoCourseData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hasNoCourseData()
                mView?.refreshFinished()
            }

        })
    }

    /**
     * 奖学金课程
     * 不带类型刷新第一页课程数据
     */
    fun getHomeScholarshipCourse() {
        next_pager = 1
        // Both page and id are omitted, relying on the model's defaults for an unfiltered first
        // page.
        mModel.getHomeScholarshipCourseList(iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.refreshFinished()
                data?.data?.content?.let {
                    mView?.requestVideoCourseSuccess(it)
                    next_pager += 1
                } ?: mView?.hasNoCourseData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hasNoCourseData()
                mView?.refreshFinished()
            }

        })
    }

    /**
     * 加载更多奖学金课程
     */
    fun getHomeScholarshipCourseMore() {
        // Only the page is sent, positionally; id falls back to the model's default.
        mModel.getHomeScholarshipCourseList(next_pager, iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.loadMoreFinished()
                // Unlike the id-based load-more, an empty list is still delivered and advances the
                // counter, and null content shows the empty state even while appending.
                data?.data?.content?.let {
                    mView?.requestVideoCourseMoreSuccess(it)
                    next_pager += 1
                } ?: mView?.hasNoCourseData()
            }

            // Failure also switches the view to its empty state, not just ending the load-more.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFinished()
                mView?.hasNoCourseData()
            }

        })
    }

    /**
     * 刷新第一页普通课程
     */
    fun getHomeOrdinaryCourse() {
        // Shares next_pager with the scholarship flows, so this reset affects their next load-more
        // too.
        next_pager = 1
        mModel.getHomeOrdinaryCourseList(iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.refreshFinished()
                data?.data?.content?.let {
                    mView?.requestVideoCourseSuccess(it)
                    next_pager += 1
                } ?: mView?.hasNoCourseData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hasNoCourseData()
                mView?.refreshFinished()
            }

        })
    }

    /**
     * 加载更多普通课程
     */
    fun getHomeOrdinaryCourseMore() {
        // Requests page next_pager of the ordinary list with no type filter.
        mModel.getHomeOrdinaryCourseList(next_pager, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.loadMoreFinished()
                data?.data?.content?.let {
                    mView?.requestVideoCourseMoreSuccess(it)
                    next_pager += 1
                } ?: mView?.hasNoCourseData()
            }

            // Failure shows the empty state before ending the load-more spinner.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hasNoCourseData()
                mView?.loadMoreFinished()
            }

        })
    }

    /**
     * 获取普通课程类型列表
     */
    fun getOrdinaryCourseTypes() {
        // Failures are ignored, so the view receives nothing when the type request fails.
        mModel.getOrganiseCourseTypes(object : IResponseView<CourseTypeParentBean>() {
            override fun onSuccess(data: CourseTypeParentBean?) {
                data?.data?.let {
                    mView?.getOrdinaryCourseSuccess(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * 获取奖学金课程类型列表
     */
    fun getScholarshipCourseTypes() {
        // Scholarship types are delivered through the same getOrdinaryCourseSuccess callback as
        // ordinary types.
        mModel.getOrganiseScholarshipCourseTypes(object : IResponseView<CourseTypeParentBean>() {
            override fun onSuccess(data: CourseTypeParentBean?) {
                data?.data?.let {
                    mView?.getOrdinaryCourseSuccess(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * 根据学习方式课程类型加载更多课程数据
     */
    fun getHomeVideoCourseStudyTypeMore(id: String = "", studyType: String) {
        // id defaults to an empty string, and the page comes from next_pager2, not next_pager.
        mModel.getHomeVideoCourseStudyTypeList(next_pager2, id, studyType, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.loadMoreFinished()
                mView?.hideLoading()
                // The total is reported on every success: if data.data is null the elvis branch
                // sends "0".
                data?.data?.let {
                    // If data.data exists but totalElements is null, "0" is sent instead.
                    val totalElements = data.data?.totalElements ?: "0"
                    mView?.totalDataNumber(totalElements)
                } ?: mView?.totalDataNumber("0")
                // Null content leaves the list and counter untouched and, unlike the refresh,
                // shows no empty state.
                data?.data?.content?.let {
                    mView?.requestVideoCourseMoreSuccess(it)
                    next_pager2 += 1
                }
            }

            // Failure keeps the previous total and counter.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFinished()
                mView?.hideLoading()
            }

        })
    }

    /**
     * 根据学习方式课程类型刷新第一页课程数据
     */
    fun getHomeVideoCourseStudyTypeList(id: String = "", studyType: String) {
        // Reset first because the counter itself is passed as the page, so page 1 is requested
        // explicitly.
        next_pager2 = 1
        mModel.getHomeVideoCourseStudyTypeList(next_pager2, id, studyType, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.refreshFinished()
                data?.data?.let {
                    val totalElements = data.data?.totalElements ?: "0"
                    mView?.totalDataNumber(totalElements)
                } ?: mView?.totalDataNumber("0")
                // An empty non-null list replaces the view's data and advances next_pager2 to 2.
                data?.data?.content?.let {
                    mView?.requestVideoCourseSuccess(it)
                    next_pager2 += 1
                } ?: mView?.hasNoCourseData()
            }

            // Failure clears the list state and reports a total of "0".
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hasNoCourseData()
                mView?.refreshFinished()
                mView?.totalDataNumber("0")
            }

        })
    }

    /**
     * 奖学金课程
     * 根据学习方式课程类型刷新第一页课程数据
     */
    fun getHomeScholarshipCourseStudyTypeList(id: String = "", studyType: String) {
        // Same refresh as getHomeVideoCourseStudyTypeList but against the scholarship list,
        // sharing next_pager2 with it.
        next_pager2 = 1
        mModel.getHomeScholarshipCourseStudyTypeList(next_pager2, id, studyType, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.refreshFinished()
                data?.data?.let {
                    val totalElements = data.data?.totalElements ?: "0"
                    mView?.totalDataNumber(totalElements)
                } ?: mView?.totalDataNumber("0")
                // Null content shows the empty state; the total has already been sent above.
                data?.data?.content?.let {
                    mView?.requestVideoCourseSuccess(it)
                    next_pager2 += 1
                } ?: mView?.hasNoCourseData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.hasNoCourseData()
                mView?.refreshFinished()
                mView?.totalDataNumber("0")
            }

        })
    }

    /**
     * 奖学金课程
     * 根据学习方式课程类型加载更多课程数据
     */
    fun getHomeScholarshipCourseStudyTypeMore(id: String = "", studyType: String) {
        // Appends the scholarship study-type page next_pager2 and raises the counter only when
        // content is non-null.
        mModel.getHomeScholarshipCourseStudyTypeList(next_pager2, id, studyType, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.loadMoreFinished()
                mView?.hideLoading()
                data?.data?.let {
                    val totalElements = data.data?.totalElements ?: "0"
                    mView?.totalDataNumber(totalElements)
                } ?: mView?.totalDataNumber("0")
                data?.data?.content?.let {
                    mView?.requestVideoCourseMoreSuccess(it)
                    next_pager2 += 1
                }
            }

            // Failure only ends the spinners, leaving the total and counter unchanged.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFinished()
                mView?.hideLoading()
            }

        })
    }

}
