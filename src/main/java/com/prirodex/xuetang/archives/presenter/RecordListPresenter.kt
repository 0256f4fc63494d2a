/*
 * Presents a paged list of a child's records, whose type the KDoc below numbers 1 to 5.
 * initPageResource fills pageResourceMap with the publish-button images and the empty-view layout
 * for one type, under the companion keys, for the view to read. getRecordList loads one page per
 * call, and each success moves the page counter forward. A failure, if the context is still
 * running, shows the server message and tells the view with null data and an error flag.
 * deleteMomentCommentById uses a separate MomentsModel and removes the deleted item from the view.
 */
package com.prirodex.xuetang.archives.presenter

import android.text.TextUtils

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.RecordListBean
import com.prirodex.xuetang.archives.model.RecordListModel
import com.prirodex.xuetang.archives.ui.iview.RecordListView
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class RecordListPresenter(mView: RecordListView) :
        BaseKotlinPresenter<RecordListView, RecordListModel>(mView) {

    /**
     * These are the keys into pageResourceMap.
     */
    companion object {
        const val emptyView = "emptyView"
        const val publishShowImage = "publishShowImage"
        const val publishHideImage = "publishHideImage"
    }

    /**
     * Starts at 1. For example, a refresh sets it to 1 and a successful load raises it to 2, so
     * the next non-refresh call asks for page 2. A failure leaves it unchanged, so a retry asks
     * for the same page.
     */
    private var currentRecordPage: Int = 1

    /**
     * Filled only by initPageResource, and each call there overwrites all three keys. It is empty
     * until that method runs.
     */
    val pageResourceMap = HashMap<String, Int>()

    override fun getModel(): RecordListModel {
        return RecordListModel()
    }

    /**
     * 通过动态的类型引入，不同图片
     * recordType  1-成长动态，2-获奖记录，3-成绩单，4-培训记录，5-活动记录
     */
    fun initPageResource(recordType: Int?) {
        val publishHideImageInt = R.mipmap.ic_add_moment_hide
        val publishShowImageInt = R.mipmap.ic_add_moment_show
        // A null recordType, or any value outside 1 to 5, falls through to the last branch. That
        // branch uses the moment images with a different empty layout. Types 2 to 5 share
        // child_archives_empty_layout.
        if (recordType == 1) {
            pageResourceMap[publishShowImage] = publishShowImageInt
            pageResourceMap[publishHideImage] = publishHideImageInt
            pageResourceMap[emptyView] = R.layout.empty_view_record_list_moment
        } else if (recordType == 2) {
            pageResourceMap[publishShowImage] = R.mipmap.ic_add_award_show
            pageResourceMap[publishHideImage] = R.mipmap.ic_add_award_hide
            pageResourceMap[emptyView] = R.layout.child_archives_empty_layout
        } else if (recordType == 3) {
            pageResourceMap[publishShowImage] = R.mipmap.ic_add_score_show
            pageResourceMap[publishHideImage] = R.mipmap.ic_add_score_hide
            pageResourceMap[emptyView] = R.layout.child_archives_empty_layout
        } else if (recordType == 4) {
            pageResourceMap[publishShowImage] = R.mipmap.ic_add_training_show
            pageResourceMap[publishHideImage] = R.mipmap.ic_add_training_hide
            pageResourceMap[emptyView] = R.layout.child_archives_empty_layout
        } else if (recordType == 5) {
            pageResourceMap[publishShowImage] = R.mipmap.ic_add_activity_show
            pageResourceMap[publishHideImage] = R.mipmap.ic_add_activity_hide
            pageResourceMap[emptyView] = R.layout.child_archives_empty_layout
        } else {
            pageResourceMap[publishShowImage] = publishShowImageInt
            pageResourceMap[publishHideImage] = publishHideImageInt
            pageResourceMap[emptyView] = R.layout.empty_child_grow_dynamic_layout
        }

    }

    /**
     * 通过动态的类型通用，拉取不同列表的数据
     */
    fun getRecordList(isRefresh: Boolean, childId: String?, recordType: Int?) {
        // A call without refresh continues from whatever page the last success left behind.
        if (isRefresh) {
            currentRecordPage = 1
        }
        mModel.getRecordList(childId, recordType, currentRecordPage, object :
                IResponseView<RecordListBean>() {
            override fun onSuccess(result: RecordListBean?) {
                getView()?.updateRecordList(result?.data, isRefresh, false)
                // The counter advances on every success, even when the result or its data is null.
                currentRecordPage++
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                // When the context is no longer running, the method returns before the warning or
                // the view update.
                if (!isContextRun) {
                    return
                }

                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, errorMsg!!)
                }
                // The last argument, true, marks this as a failure, while success passes false.
                getView()?.updateRecordList(null, isRefresh, true)
            }
        })
    }

    /**
     * @param momentId 动态id
     * @param commentId 评论id
     * 删除动态评论
     */
    fun deleteMomentCommentById(momentId: Long, commentId: Long) {
        // The loading indicator shown here is hidden in both callbacks. On failure, though, the
        // early return for a stopped context comes before hideLoading.
        mView?.showLoading()
        // A fresh MomentsModel is created for each deletion, separate from the presenter's
        // `mModel`.
        val momentsModel = MomentsModel()
        momentsModel.deleteMomentComment(commentId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.hideLoading()
                // The comment is removed from the list only after the server reports success. The
                // momentId identifies which record the comment belongs to.
                getView().deleteCommentItemById(momentId, commentId)
                super.onSuccess(data)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                if (!isContextRun) {
                    return
                }
                getView()?.hideLoading()
                if (!TextUtils.isEmpty(errorMsg)) {
                    WarningUtil.showWarning(mContext, errorMsg!!)
                }
                super.onFailure(errorCode, errorMsg)
            }
        })
    }
}
