/*
 * Connects the article detail screen to ArticleDetailModel. Each public method passes its
 * arguments to the model method of the same name along with an anonymous IResponseView callback,
 * and that callback decides which ArticleDetailView method, if any, gets the result. Most success
 * handlers forward only a non-null response, and most failure handlers only call the IResponseView
 * default. The article load, syncing and flower giving handle failure themselves, and the two
 * remark posts also hide loading. The class keeps no fields of its own between requests.
 */
package com.prirodex.xuetang.discover.prestener

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.ArticleDetailBean
import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.PrivateStatusBean
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.model.ArticleDetailModel
import com.prirodex.xuetang.discover.view.ArticleDetailView
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * 文章详情界面的 Presenter
 */
class ArticleDetailPresenter(mView: ArticleDetailView) : BaseKotlinPresenter<ArticleDetailView, ArticleDetailModel>(mView) {
    /**
     * Returns a new ArticleDetailModel on each call. The requests below reach the model through
     * mModel, and when it is null the request is skipped with no callback at all.
     */
    override fun getModel(): ArticleDetailModel {
        return ArticleDetailModel()
    }

    /**
     * 获取文章信息
     */
    fun getArticleDetail(articleId: Long) {
        mModel?.getArticleDetail(articleId, object : IResponseView<ArticleDetailBean>() {
            override fun onSuccess(data: ArticleDetailBean?) {
                // A null response still calls updateArticleDetail(null), so the view must accept a
                // missing detail here as well as on failure.
                if (data != null) {
                    getView()?.updateArticleDetail(data.data)
                } else {
                    getView()?.updateArticleDetail(null)
                }
            }

            // On failure the view first gets the same null detail as an empty response, then the
            // error text, which falls back to a fixed message when errorMsg is null.
            override fun onFailure(code: Int, errorMsg: String?) {
                getView()?.updateArticleDetail(null)
                getView()?.updateArticleDetailFail(errorMsg ?: "网络请求失败")
            }

        })
    }

    fun addReadingDurationToRedis(articleId: Long, durationTime: Long) {
        // The callback overrides nothing, so the result is handled only by IResponseView's own
        // defaults and never reaches the view.
        mModel?.addReadingDurationToRedis(articleId, durationTime, object : IResponseView<ResultData>() {
        })
    }


    /**
     * 获取评论列表的信息
     */
    fun getCommentList(momentId: Long, page: Int) {
        mModel?.getCommentList(momentId, page, object : IResponseView<DynamicRemarkListBean>() {
            override fun onSuccess(data: DynamicRemarkListBean?) {
                // Both the response and the view are checked, so a reply that arrives after the
                // view is gone is dropped; failure leaves the list untouched.
                if (data != null && getView() != null) {
                    getView()?.updateCommentList(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 删除评论
     */
    fun deleteRemark(remarkId: Int) {
        mModel?.deleteRemark(remarkId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null) {
                    // The row is removed by the remarkId passed in, not by anything read from the
                    // response, so the view must find the comment by that id.
                    getView()?.deleteRemarkFromList(remarkId)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 评论
     */
    fun doRemark(momentId: Long, remark: String) {
        mModel?.doRemark(momentId, remark, object : IResponseView<DoRemarkBean>() {
            override fun onSuccess(data: DoRemarkBean?) {
                if (data != null) {
                    getView()?.onDoRemarkSuccess(data)
                }
            }

            // Only the failure path hides loading here; on success, hiding it is left to
            // onDoRemarkSuccess.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                getView()?.hideLoading()
            }
        })
    }

    /**
     * 回复评论
     */
    fun doReplyRemark(momentId: Long, remark: String, id: Int, remarkUserId: Long) {
        // Shares onDoRemarkSuccess with doRemark, so replies and top-level comments reach the view
        // through one callback; id and remarkUserId go to the model unchanged.
        mModel?.doReplyRemark(momentId, remark, id, remarkUserId, object : IResponseView<DoRemarkBean>() {
            override fun onSuccess(data: DoRemarkBean?) {
                if (data != null) {
                    getView()?.onDoRemarkSuccess(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                getView()?.hideLoading()
            }
        })
    }

    /**
     * 评论点赞
     */
    fun doThumbUpRemark(remarkId: Int, oprType: Int) {
        mModel?.doThumbUpRemark(remarkId, oprType, object : IResponseView<ThumbUpBean>() {
            override fun onSuccess(data: ThumbUpBean?) {
                if (data != null) {
                    getView()?.onDoThumbUpRemarkSuccess(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    fun updatePrivateStatus(articleId: Long, oprType: Int) {
        mModel?.updatePrivateStatus(articleId, oprType, object : IResponseView<PrivateStatusBean>() {
            override fun onSuccess(data: PrivateStatusBean?) {
                if (data != null) {
                    // No data is passed on, so the view must already know which oprType it asked
                    // for to show the new state.
                    getView()?.onUpdatePrivateStatusSuccess()
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 删除当前文章
     */
    fun deleteArticle(articleId: Long?) {
        // articleId may be null and is handed to the model as is, with no check here.
        mModel?.deleteArticle(articleId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null) {
                    getView()?.onDeleteArticleSuccess()
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 关注
     */
    fun updateCareStatus(userId: String, newStatus: Int) {
        mModel?.updateCareStatus(userId, newStatus, object : IResponseView<AddFollowResultParentBean>() {
            override fun onSuccess(data: AddFollowResultParentBean?) {
                if (data != null) {
                    getView()?.onUpdateCareStatusSuccess(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 收藏
     */
    fun updateCollectStatus(articleId: Long, optType: Int) {
        // Collecting reuses ThumbUpBean, the same response type as the like requests.
        mModel?.updateCollectStatus(articleId, optType, object : IResponseView<ThumbUpBean>() {
            override fun onSuccess(data: ThumbUpBean?) {
                if (data != null) {
                    getView()?.onUpdateCollectStatusSuccess(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 点赞
     */
    fun doThumbUpArticle(articleId: Long, optType: Int) {
        mModel?.doThumbUpArticle(articleId, optType, object : IResponseView<ThumbUpBean>() {
            override fun onSuccess(data: ThumbUpBean?) {
                if (data != null) {
                    getView()?.onDoThumbUpArticleSuccess(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 上报页面停留时长
     */
    fun reportOnPageDuration(articleId: Long, onPageDuration: Int) {
        mModel?.reportOnPageDuration(articleId, onPageDuration, object : IResponseView<ResultData>() {
            // Both callbacks leave the view alone, so from the screen's side the duration report
            // is fire-and-forget.
            override fun onSuccess(data: ResultData?) {
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 获取该文章收到的花的数量
     */
    fun getArticleFlowerCount(articleId: Long) {
        mModel?.getArticleFlowerCount(articleId, object : IResponseView<ThumbUpBean>() {
            override fun onSuccess(data: ThumbUpBean?) {
                // Only a positive count is forwarded: flowersCount 3 calls
                // onGetFlowerCountSuccess(3), while 0 calls nothing, so the view keeps what it
                // showed before.
                if (data != null && data.data.flowersCount > 0) {
                    getView()?.onGetFlowerCountSuccess(data.data.flowersCount)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    fun doSyncArticle(articleId: Long) {
        mModel?.doSyncArticle(articleId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null) {
                    getView()?.onSyncArticleSuccess()
                }
            }

            // Unlike most requests here, failure skips the default handling and shows errorMsg as
            // a warning in mContext; a null errorMsg shows nothing.
            override fun onFailure(code: Int, errorMsg: String?) {
                if (errorMsg != null) {
                    WarningUtil.showWarning(mContext, errorMsg)
                }
            }
        })
    }

    fun checkSyncAuth(articleId: Long) {
        mModel?.checkSyncAuth(articleId, object : IResponseView<CheckSyncAuthParent>() {
            override fun onSuccess(data: CheckSyncAuthParent?) {
                if (data != null) {
                    // The button shows only when the inner result equals 1. A missing inner data
                    // object yields null, so results of 0, 2 or null all hide it, and a null outer
                    // response calls nothing.
                    getView()?.showSyncBtn(data.data?.result == 1)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    fun giveFlower(userId: String, articleId: Long, count: Int) {
        mModel?.giveFlower(userId, articleId, count, object : IResponseView<GiveFlowerBean>() {
            override fun onSuccess(data: GiveFlowerBean?) {
                // Every outcome reaches giveFlowerBack, even a null response, and it goes through
                // mView rather than getView().
                mView?.giveFlowerBack(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The failure becomes a GiveFlowerBean built with an empty string and zero,
                // carrying the code and the message (empty when null), so the view reads both
                // outcomes from the same code and msg fields.
                val msgBean = GiveFlowerBean("", 0)
                msgBean.code = code
                msgBean.msg = errorMsg ?: ""
                mView?.giveFlowerBack(msgBean)
            }
        })
    }

    fun addReadNum(articleId: Long) {
        mModel?.addReadNum(articleId, object : IResponseView<ReadNumBean>() {
            override fun onSuccess(data: ReadNumBean?) {
                if (data != null) {
                    // updateReadNum receives the whole ReadNumBean, not just a count.
                    getView()?.updateReadNum(data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }
}
