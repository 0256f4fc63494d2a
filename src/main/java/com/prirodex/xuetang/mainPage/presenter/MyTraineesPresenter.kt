/*
 * Presenter that drives MyTraineesView through a paged trainee list. updateTraineeList picks the
 * page, either 1 on refresh or the current counter, and requests it from MyTraineesModel. On the
 * response it hides loading, ends the refresh or load-more state, and hands the content to the
 * view. currentPage carries the position between calls.
 */
package com.prirodex.xuetang.mainPage.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.mainPage.bean.MyTraineesRspBean
import com.prirodex.xuetang.mainPage.model.MyTraineesModel
import com.prirodex.xuetang.mainPage.ui.activity.MyTraineesView

class MyTraineesPresenter(mView: MyTraineesView) : BasePresenter<MyTraineesView, MyTraineesModel>(mView) {

    /**
     * Next page to fetch. It is reset on refresh and goes up after every successful response.
     */
    var currentPage = 1

    override fun getModel(): MyTraineesModel {
        return MyTraineesModel()
    }

    fun updateTraineeList(isRefresh: Boolean){
        if (isRefresh){
            currentPage = 1
        }

        mModel.getMyTrainees(currentPage, object : IResponseView<MyTraineesRspBean>() {

            override fun onSuccess(result: MyTraineesRspBean?) {

                mView?.hideLoading(0)

                if (isRefresh){
                    mView?.refreshFinished()
                }else{
                    // Null content gives false here, so only an empty non-null list counts as no
                    // more data.
                    val isNoMoreData = result?.data?.content?.isEmpty() ?:false
                    if (isNoMoreData){
                        mView?.loadMoreFinished(false)
                    }else{
                        mView?.loadMoreFinished(true)
                    }
                }

                // Content is forwarded even when it is null or empty, together with the refresh
                // flag.
                mView?.updateData(result?.data?.content ,isRefresh)

                // This increments after every success, including an empty page. For example, if
                // page 3 comes back empty, the next load-more asks for page 4.
                currentPage ++
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {

                mView?.hideLoading(0)
                if (isRefresh){
                    mView?.refreshFinished()
                    mView?.showEmptyView()
                }else{
                    // A failed load-more passes the same true as a page that has content.
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }
}
