/*
 * Issues the network calls behind a moment's detail screen: loading the moment, paging its
 * comments and likers, posting, replying to and deleting comments, toggling a like, counting a
 * read and fetching role information for a child. Each method builds one independent RequestParams
 * chain and hands its outcome to the IResponseView passed in. That view must also be an IResponse,
 * or the cast throws ClassCastException. The class holds no state, so no call depends on another
 * having run first.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleParent

class MomentDetailModel : BaseModel() {

    /**
     * 获取动态详情
     */
    fun getDynamicDetail(momentId: Long, iResponseView: IResponseView<MomentInfoBean>) {
        RequestParams()
            .setUrl("/api/dynamic/detail")
            .setMethod(RequestMethod.GET)
            .addParams("id", momentId)
            .setOnResponseClass(MomentInfoBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 获取动态评论列表
     */
    fun getCommentList(businessId: Long,
                       childId:String,
                       page: Int,
                       iResponseView: IResponseView<DynamicRemarkListBean>) {
        // The caller picks the page while the page size stays fixed at 10; childId is passed
        // through unchanged alongside the moment's businessId.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_DYNAMIC_REMARK_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("businessId", businessId)
            .addParams("childId", childId)
            .addParams("page", page)
            .addParams("limit", 10)
            .setOnResponseClass(DynamicRemarkListBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 删除评论
     */
    fun deleteRemark(remarkId: Int, iResponseView: IResponseView<ResultData>){
        // Takes the comment id as an Int and expects only the generic ResultData back, with no
        // bean specific to deletion.
        RequestParams().setUrl(GlobalUrl.API_DELETE_REMARK).setMethod(RequestMethod.POST)
            .addParams("id", remarkId)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 发表评论
     */
    fun doRemark(momentId: Long,remark: String,iResponseView: IResponseView<DoRemarkBean>){
        // Top-level comment, always posted as non-anonymous by sending isAnonym as the string "0".
        RequestParams()
            .setUrl(GlobalUrl.API_USERINTERACTREMARK_CREATEDYNAMICREMARK)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", momentId)
            .addParams("remark", remark)
            .addParams("isAnonym", "0")
            .setOnResponseClass(DoRemarkBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }
    /**
     * 回复评论
     */
    fun doReplyRemark(momentId: Long,remark: String,id:Int,remarkUserId:Long,iResponseView: IResponseView<DoRemarkBean>){
        // Same endpoint and base fields as doRemark; the two extra fields id and replyId are the
        // only difference between a reply and a top-level comment in this class.
        RequestParams()
            .setUrl(GlobalUrl.API_USERINTERACTREMARK_CREATEDYNAMICREMARK)
            .setMethod(RequestMethod.POST)
            .addParams("businessId", momentId)
            .addParams("remark", remark)
            .addParams("isAnonym", "0")
            .addParams("id", id)//被评论的评论id
            .addParams("replyId", remarkUserId)//被评论的发布者id
            .setOnResponseClass(DoRemarkBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }


    /**
     * 动态点赞或取消点赞
     */
    fun doThumbUpRemark(businessId: Int,operType: Int,iResponseView: IResponseView<ThumbUpBean>){
        // One endpoint serves both liking and unliking: the caller's operType selects which, while
        // businessType is fixed for this call.
        RequestParams()
            .setUrl("/api/statistic/giveLike")
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", 9)
            .addParams("operType",operType)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 获取点赞列表
     */
    fun getThumbUpUserList(businessId: Long,page: Int,iResponseView: IResponseView<ThumbUpUserListBean>){
        // Likers are paged eight at a time; businessType here is a different fixed value from the
        // one doThumbUpRemark sends.
        RequestParams()
            .setUrl("/api/userInteractGive/listForContent")
            .setMethod(RequestMethod.GET)
            .addParams("businessId", businessId)
            .addParams("businessType", 3)
            .addParams("page", page)
            .addParams("limit", 8)
            .setOnResponseClass(ThumbUpUserListBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 添加阅读数量接口
     */
    fun addReadNum(id: Long, type: String, iResponseView: IResponseView<ReadNumBean>) {
        // The caller supplies both the record id and its type as a string, so this request is not
        // tied to moments alone.
        RequestParams()
            .setUrl("/api/article/addReadNum")
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .addParams("type", type)
            .setOnResponseClass(ReadNumBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 获取动态详情角色权限信息
     */
    fun accessChildRoleInfo(childId: String, iResponseView: IResponseView<AccessChildRoleParent>){
        // The user id is read from UserInfoUtil each time the request is built rather than held by
        // this model, and is sent together with the caller's childId.
        RequestParams().setUrl(GlobalUrl.API_CHILD_DOC_ACCESS_ROLE_INFO)
            .addParams("childId", childId).addParams("userId", UserInfoUtil.getUserId())
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(AccessChildRoleParent::class.java)
            .setOnResponse(iResponseView as IResponse<*>).request()
    }
}
