/*
 * Loads and mutates the data behind a moment detail screen: the moment itself, its paged comment
 * list, comment and reply posting, comment deletion and likes, the paged list of users who liked
 * it, the read counter and the current user's role for a child. Each public method hands one
 * request to the MomentDetailModel with an anonymous IResponseView callback, and successful
 * results are pushed to the MomentDetailView through view?. The role lookup is the exception,
 * publishing to accessChildRoleLD instead of the view. The presenter keeps no request state
 * between calls, so the caller decides ordering and paging.
 */
package com.prirodex.xuetang.discover.prestener

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean
import com.prirodex.xuetang.discover.model.MomentDetailModel
import com.prirodex.xuetang.discover.view.MomentDetailView
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleBean
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleParent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MomentDetailPresenter(mView: MomentDetailView) :
    BaseKotlinPresenter<MomentDetailView, MomentDetailModel>(mView) {
    /**
     * Builds a new MomentDetailModel on every call; the request methods use mModel rather than
     * calling this.
     */
    override fun getModel(): MomentDetailModel {
        return MomentDetailModel()
    }

    /**
     * Holds the role for the child last queried; null means either a failed request or a response
     * whose inner data was absent, and observers cannot tell the two apart.
     */
    val accessChildRoleLD = MutableLiveData<AccessChildRoleBean?>()
    fun getDynamicDetail(momentId: Long) {
        mModel.getDynamicDetail(momentId, object :IResponseView<MomentInfoBean>(){
            override fun onSuccess(data: MomentInfoBean?) {
                // A null body is dropped silently, so the view is not updated and is not told to
                // stop refreshing on this path.
                data?.let { view?.updateDynamicDetail(it) }
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                // When isContextRun() is false the callback returns before touching mContext, so
                // no toast is shown and finishRefresh is skipped as well.
                if (!isContextRun()) return
                ToastUtils.showShortFailed(mContext,errorMsg?:"请求失败")
                view?.finishRefresh()
            }
        })
    }

    fun getCommentList(momentId: Long,childId:String, page: Int) {
        mModel.getCommentList(momentId,childId,page,object :IResponseView<DynamicRemarkListBean>(){
            override fun onSuccess(data: DynamicRemarkListBean?) {
                // The caller supplies page, so appending or replacing rows for page 1 versus later
                // pages is up to updateCommentList.
                data?.let { view?.updateCommentList(it) }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    fun deleteRemark(remarkId: Int) {
        mModel.deleteRemark(remarkId,object :IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // The row removed is identified by the remarkId argument, not by anything in the
                // response, and only a non-null ResultData triggers the removal.
                data?.let { view?.deleteRemarkFromList(remarkId) }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    fun doRemark(momentId: Long,  remark: String) {
        mModel.doRemark(momentId,  remark,object :IResponseView<DoRemarkBean>(){
            override fun onSuccess(data: DoRemarkBean?) {
                data?.let { view?.onDoRemarkSuccess(it) }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure only hides loading and shows no message; hideLoading is not called here
                // on success, only onDoRemarkSuccess.
                view?.hideLoading()
            }
        })
    }

    fun doReplyRemark(momentId: Long, remark: String, id: Int,remarkUserId: Long) {
        mModel.doReplyRemark(momentId,  remark,id,remarkUserId,object :IResponseView<DoRemarkBean>(){
            override fun onSuccess(data: DoRemarkBean?) {
                // Replies report through the same onDoRemarkSuccess as top-level comments, so the
                // view handles both with one handler.
                data?.let { view?.onDoRemarkSuccess(it) }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
            }
        })
    }

    fun doThumbUpRemark(remarkId: Int,oprType: Int) {
        mModel.doThumbUpRemark(remarkId,oprType,object :IResponseView<ThumbUpBean>(){
            override fun onSuccess(data: ThumbUpBean?) {
                // oprType is forwarded unchanged, so whether this likes or unlikes is decided by
                // the caller and the server, and the view receives the returned ThumbUpBean.
                data?.let {
                    view?.onDoThumbUpRemarkSuccess(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)

            }
        })
    }

    fun getThumbUpUserList(momentId: Long,page: Int) {
        mModel.getThumbUpUserList(momentId,page,object :IResponseView<ThumbUpUserListBean>(){
            override fun onSuccess(data: ThumbUpUserListBean?) {
                data?.let {
                    view?.updateThumbUpList(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)

            }
        })
    }

    fun addReadNum(id: Long, type: String) {
        mModel.addReadNum(id,type,object :IResponseView<ReadNumBean>(){
            override fun onSuccess(data: ReadNumBean?) {
                // The view is updated from the server's ReadNumBean, not by incrementing a local
                // count.
                data?.let { view?.updateReadNum(it) }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)

            }
        })
    }

    fun getCurrentUserOperateChildRole(childId: String) {
        mModel.accessChildRoleInfo(childId, object : IResponseView<AccessChildRoleParent>() {
            override fun onSuccess(data: AccessChildRoleParent?) {
                // The inner data of the parent wrapper is published, which may be null even on
                // success.
                accessChildRoleLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                accessChildRoleLD.value = null
            }
        })
    }


}
