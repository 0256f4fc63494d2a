/*
 * Callbacks through which a presenter hands finished article-detail requests to the screen. They
 * carry the article, its comment list and read count, and the outcome of liking, following,
 * collecting, privacy changes, deletion, commenting, flower gifts and syncing the article to
 * moments. Loading the article is the only request here with its own failure callback.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ArticleDetailView : BaseKotlinView {

    // 更新文章详情
    fun updateArticleDetail(articleData: ArticleListData?)

    /**
     * Called instead of updateArticleDetail when loading fails; msg may be null.
     */
    fun updateArticleDetailFail(msg: String?)

    // 赠送花朵
    fun giveFlowerBack(data: GiveFlowerBean?)

    // 文章点赞
    fun onDoThumbUpArticleSuccess(thumbUpBean: ThumbUpBean)

    //切换关注状态成功
    fun onUpdateCareStatusSuccess(followResult: AddFollowResultParentBean)

    // 收藏或取消收藏
    fun onUpdateCollectStatusSuccess(collectBean: ThumbUpBean)

    // 切换隐私状态
    fun onUpdatePrivateStatusSuccess()

    // 删除文章
    fun onDeleteArticleSuccess()

    // 评论或回复评论
    fun onDoRemarkSuccess(doRemarkBean: DoRemarkBean)

    // 评论点赞
    fun onDoThumbUpRemarkSuccess(doThumbUpBean: ThumbUpBean)

    // 更新花朵个数
    fun onGetFlowerCountSuccess(flowersCount: Int)

    // 更新评论列表
    fun updateCommentList(commentListBean: DynamicRemarkListBean)

    // 删除评论
    fun deleteRemarkFromList(remarkId: Int)

    // 更新阅读量
    fun updateReadNum(data: ReadNumBean?)

    // 是否显示同步动态
    fun showSyncBtn(showSyncBtn: Boolean)

    // 同步成文章到动态成功
    fun onSyncArticleSuccess()



}
