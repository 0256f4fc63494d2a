/*
 * Drives the moments screens by asking MomentsModel for paged feeds (children, followed,
 * recommended, per child, per user, collections), recommended schools, deletions, follow toggling
 * and a publish count, then pushing each result into MomentsView. Each list loader follows one
 * pattern. A refresh resets the shared currentPage to 1. The response callback hides loading, ends
 * the refresh or load-more state and hands the list to refreshMomentsList or loadMoreMomentsList.
 * It then advances the page. All moment feeds share the single currentPage counter, while the
 * school list keeps its own schoolPage. The publish count is exposed through LiveData rather than
 * the view.
 */
package com.prirodex.xuetang.discover.prestener

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.MomentCollectionBean
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.MomentInfoListNewBean
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.RecommendSchoolBean
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.view.MomentsView
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.userguide.UserGuideContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import org.greenrobot.eventbus.EventBus

/**
 * Relies on mModel and mView from BaseKotlinPresenter; every view call goes through mView?. so
 * callbacks arriving after the view is gone become no-ops, except the getView() calls in the
 * delete methods.
 */
class MomentsPresenter(mView: MomentsView) : BaseKotlinPresenter<MomentsView, MomentsModel>(mView) {

    /**
     * Created on first access; observers receive the raw data string from getMomentPublishNum, or
     * null when that request fails.
     */
    val momentPublishNumLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    /**
     * Page index for whichever moment feed was loaded last; every loader below reads it and
     * increments it after a successful page, so switching feeds without a refresh continues from
     * the other feed's page.
     */
    var currentPage = 1
    /**
     * Never reset in this class, so repeated calls keep paging forward; it starts at 1 and only
     * changes on success.
     */
    var schoolPage = 1

    override fun getModel(): MomentsModel {
        return MomentsModel()
    }

    /**
     * A non-empty page is passed to the view; an empty or null response clears the list (null)
     * only on the first page and is otherwise ignored. The page advances on every success, empty
     * or not, but not on failure, so a failed page is retried by the next call.
     */
    fun updateRecommmendSchoolList() {
        mModel.getRecommendSchoolList(schoolPage, object : IResponseView<RecommendSchoolBean>() {
            override fun onSuccess(result: RecommendSchoolBean?) {
                if (result != null && result.data.isNotEmpty()) {
                    mView?.updateRecommendSchoolList(result.data)
                } else if (schoolPage == 1) {
                    mView?.updateRecommendSchoolList(null)
                }
                schoolPage ++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.updateRecommendSchoolList(null)
            }
        })
    }

    /**
     * Refresh requests page 1; load-more requests the current page. Example: a refresh succeeds
     * and currentPage becomes 2, so the next load-more fetches page 2 and then sets it to 3.
     */
    fun updateMyChildrenMomentList(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getMyChildrenMomentList(currentPage, object : IResponseView<MomentInfoListBean>() {
            override fun onSuccess(result: MomentInfoListBean?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    // Only a present but empty content list stops further loading (false); a null
                    // result or null content still reports true, so the view keeps allowing
                    // load-more.
                    if (result != null && result.data != null && result.data?.content!= null && result.data?.content!!.isEmpty()) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                if (isRefresh) {
                    // May pass null when the response or its data is missing; the total count is
                    // updated only when data exists.
                    mView?.refreshMomentsList(result?.data?.content)
                    if (result?.data != null) {
                        val totalCount = result.data!!.totalElements
                        mView?.updateTotalCount(totalCount)
                    }
                } else {
                    mView?.loadMoreMomentsList(result?.data?.content)
                }
                // Advances even when the result was null or empty.
                currentPage ++
            }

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

    /**
     * Same flow as updateMyChildrenMomentList, except that data is the list itself and no total
     * count is reported.
     */
    fun updateFollowedMomentList(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getFollowedMomentList(currentPage, object : IResponseView<MomentInfoListNewBean>() {
            override fun onSuccess(result: MomentInfoListNewBean?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    if (result != null && result.data != null && result.data!!.isEmpty()) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                if (isRefresh) {
                    mView?.refreshMomentsList(result?.data)
                } else {
                    mView?.loadMoreMomentsList(result?.data)
                }
                // Repeats the hideLoading already done at the top of the callback.
                mView?.hideLoading()
                currentPage ++
            }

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

    /**
     * Refresh and load-more here differ in guide handling and empty handling: a successful refresh
     * or any failure posts a UserGuideContent event, while a successful load-more does not.
     */
    fun updateMomentListByChildId(childId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getMomentListByChildId(childId, currentPage, object : IResponseView<MomentInfoListBean>() {
            override fun onSuccess(result: MomentInfoListBean?) {
                mView?.hideLoading()
                if (isRefresh) {
                    EventBus.getDefault().post(UserGuideContent("", 1))
                    mView?.refreshFinished()
                    // An empty first page shows the empty view and returns before the list is
                    // refreshed, leaving currentPage at 1.
                    if (result != null && result.data != null && result.data?.content != null && result.data!!.content!!.isEmpty()) {
                        mView?.showEmptyView()
                        return
                    }
                } else {
                    if (result != null && result.data != null && result.data?.content!= null && result.data?.content!!.isEmpty()) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                if (isRefresh) {
                    mView?.refreshMomentsList(result?.data?.content)
                } else {
                    mView?.loadMoreMomentsList(result?.data?.content)
                }
                currentPage ++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                EventBus.getDefault().post(UserGuideContent("", 1))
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

    /**
     * Collection responses wrap each moment, so the list handed to the view is built from the
     * wrapped items rather than passed through.
     */
    fun getCollectionMomentListByUserId(userId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getCollectionMomentListUserId(userId, currentPage, object : IResponseView<MomentCollectionBean>() {
            override fun onSuccess(result: MomentCollectionBean?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                    // As in the per-child feed, an empty first page shows the empty view and stops
                    // without advancing the page.
                    if (result?.data != null && result.data?.content != null && result.data?.content!!.isEmpty()) {
                        mView?.showEmptyView()
                        return
                    }
                } else {
                    if (result?.data != null && result.data?.content != null && result.data?.content!!.isEmpty()) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                // Also stops a load-more that returned an empty page, after
                // loadMoreFinished(false) above, so the page counter stays put and no empty list
                // reaches the view.
                if (result == null || result.data == null || result.data!!.content == null || result.data!!.content != null && result.data!!.content!!.isEmpty()) {
                    return
                }
                // Each collection item wraps the moment in detail.dynamicInfo
                val data = ArrayList<MomentInfoRsp>()
                for (item in result.data!!.content!!) {
                    if (item!!.detail?.dynamicInfo != null) {
                        val momentInfoRsp = item.detail!!.dynamicInfo
                        data.add(momentInfoRsp!!)
                    }
                }

                if (isRefresh) {
                    mView?.refreshMomentsList(data)
                } else {
                    mView?.loadMoreMomentsList(data)
                }
                currentPage ++
            }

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

    /**
     * isAuthorized selects the endpoint: authorized callers get the user's own feed, filtered by
     * isHomePage and sourceType and returned as a flat list; others get the default-school feed
     * for userId, returned inside a content wrapper.
     */
    fun updateMomentListByUserId(userId: Long, isHomePage: Boolean, isAuthorized: Boolean, isRefresh: Boolean, sourceType: String = "") {
        if (isRefresh) {
            currentPage = 1
        }
        if (isAuthorized) {
            mModel.getMomentListByUserId(userId, isHomePage, currentPage, sourceType, object : IResponseView<MomentInfoListNewBean>() {
                override fun onSuccess(result: MomentInfoListNewBean?) {
                    mView?.hideLoading()
                    if (isRefresh) {
                        mView?.refreshFinished()
                        // Authorized refresh with an empty list shows the empty view and returns
                        // without advancing the page.
                        if (result?.data != null && result.data!!.isEmpty()) {
                            mView?.showEmptyView()
                            return
                        }
                    } else {
                        if (result?.data != null && result.data!!.isEmpty()) {
                            mView?.loadMoreFinished(false)
                        } else {
                            mView?.loadMoreFinished(true)
                        }
                    }
                    // The page advances only when data is present, so a response without data
                    // leaves currentPage unchanged and the same page is requested again.
                    if (result?.data != null) {
                        if (isRefresh) {
                            mView?.refreshMomentsList(result.data)
                        } else {
                            mView?.loadMoreMomentsList(result.data)
                        }
                        currentPage ++
                    }
                }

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
        } else {
            // Unlike the authorized branch, an empty first page here is passed on as an empty list
            // rather than shown as the empty view.
            mModel.getMomentListByDefaultSchoolId(userId, currentPage, object : IResponseView<MomentInfoListBean>() {
                override fun onSuccess(result: MomentInfoListBean?) {
                    mView?.hideLoading()
                    if (isRefresh) {
                        mView?.refreshFinished()
                    } else {
                        if (result != null && result.data != null && result.data?.content!= null && result.data?.content!!.isEmpty()) {
                            mView?.loadMoreFinished(false)
                        } else {
                            mView?.loadMoreFinished(true)
                        }
                    }
                    if (result?.data != null) {
                        if (isRefresh) {
                            mView?.refreshMomentsList(result.data?.content)
                        } else {
                            mView?.loadMoreMomentsList(result.data?.content)
                        }
                        currentPage ++
                    }
                }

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
    }
    /**
     * Same flow as updateFollowedMomentList, but the list update and page increment are skipped
     * when the response carries no data.
     */
    fun updateRecommendMomentList(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getRecommendMomentList(currentPage, object : IResponseView<MomentInfoListNewBean>() {
            override fun onSuccess(result: MomentInfoListNewBean?) {
                mView?.hideLoading()
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    if (result != null && result.data != null && result.data!!.isEmpty()) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                if (result?.data != null) {
                    if (isRefresh) {
                        mView?.refreshMomentsList(result.data)
                    } else {
                        mView?.loadMoreMomentsList(result.data)
                    }
                    currentPage ++
                }
            }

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

    /**
     * Uses a fresh MomentsModel instead of mModel. On success the item is removed from the view
     * locally by id, so no list reload follows.
     */
    fun deleteMomentById(id: Long) {
        mView?.showLoading()
        MomentsModel().deleteMoment(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.hideLoading()
                getView().deleteItemById(id)
                super.onSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                getView().hideLoading()
                // A failure without a message only hides loading; no generic warning is shown.
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, errorMsg!!)
                }
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * The server call needs only commentId; momentId is passed through so the view can find which
     * moment's comment list to update.
     */
    fun deleteMomentCommentById(momentId: Long, commentId: Long) {
        mView?.showLoading()
        MomentsModel().deleteMomentComment(commentId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.hideLoading()
                getView().deleteCommentItemById(momentId, commentId)
                super.onSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                getView()?.hideLoading()
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, errorMsg!!)
                }
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * No view update follows a success; the view is expected to have changed its own follow state,
     * and this method only warns when the call fails.
     */
    fun switchFollowStatus(userId: Long) {
        mModel.addDeleteFollowMe(userId, 1, object : IResponseView<AddFollowResultParentBean>() {
            override fun onSuccess(data: AddFollowResultParentBean?) {
                // A callback that arrives as a success is still treated as failed when the body is
                // missing, carries a non-zero code or has no data.
                if (data == null || data.code != 0 || data.data == null) {
                    WarningUtil.showWarning("操作失败，请重试")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                WarningUtil.showWarning("操作失败，请重试")
                super.onFailure(code, errorMsg)
            }
        })
    }


    /**
     * getModel() builds a new MomentsModel for this call rather than reusing mModel.
     */
    fun getMomentPublishNum() {
        getModel().getPublishDataTypeNum(object: IResponseView<PublishDataNumBean>(){
            override fun onSuccess(bean: PublishDataNumBean?) {
                momentPublishNumLD.value = bean?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Posts null so observers can tell a failed load apart from a count they already
                // hold.
                momentPublishNumLD.value = null
            }
        })
    }

}
