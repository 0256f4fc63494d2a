/*
 * Loads the user's draft moments page by page from MomentsModel and deletes single drafts,
 * reporting each outcome to a MomentsView. currentPage holds the next page to request. A refresh
 * resets it to 1, and it advances only when a response carries non-null data. Deletion runs on a
 * separately created MomentsModel. On success, it asks the view to remove the item with the same
 * id.
 */
package com.prirodex.xuetang.discover.prestener

import android.text.TextUtils

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.view.MomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class DraftPresenter : BaseKotlinPresenter<MomentsView, MomentsModel> {
    // 页码
    var currentPage = 1

    constructor(mView: MomentsView) : super(mView)

    override fun getModel(): MomentsModel {
        return MomentsModel()
    }

    // 请求数据
    fun updateDraftList(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        (mModel as MomentsModel).getDraftList(currentPage,
                object : IResponseView<MomentInfoListBean>() {
                    override fun onSuccess(result: MomentInfoListBean?) {
                        mView?.hideLoading()
                        if (isRefresh) {
                            mView?.refreshFinished()
                        } else {
                            val datas = result?.data?.content
                            // loadMoreFinished gets false only for a non-null empty content list.
                            // A null result or null content passes true.
                            if (datas?.isEmpty() == true) {
                                mView?.loadMoreFinished(false)
                            } else {
                                mView?.loadMoreFinished(true)
                            }
                        }
                        // For example, a refresh with data replaces the list and moves currentPage
                        // from 1 to 2. A null result leaves the page unchanged, so the next call
                        // repeats it.
                        if (result != null && result.data != null) {
                            if (isRefresh) {
                                mView?.refreshMomentsList(result.data?.content)
                            } else {
                                mView?.loadMoreMomentsList(result.data?.content)
                            }
                            currentPage++
                        }
                    }

                    // currentPage is left unchanged on failure. A failed refresh also shows the
                    // empty view, while a failed load-more only closes its indicator.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        mView?.hideLoading()
                        if (isRefresh) {
                            mView?.refreshFinished()
                            mView?.showEmptyView()
                        } else {
                            mView?.loadMoreFinished(true)
                        }
                    }
                })
    }



    /*删除草稿*/
    fun deleteDraftById(id: Long) {
        // The loading indicator is shown before the request, and both callbacks hide it.
        mView?.showLoading()
        MomentsModel().deleteMoment(id,object : IResponseView<ResultData>() {
            override fun onSuccess(result: ResultData?) {
                mView?.hideLoading()
                //删除草稿箱列表中的该条item
                view?.deleteItemById(id)
                super.onSuccess(result)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                // TextUtils.isEmpty is true for null as well as for "", so the non-null assertion
                // below runs only on a real message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext,errorMsg!!)
                }
                super.onFailure(code, errorMsg)
            }

        })
    }
}
