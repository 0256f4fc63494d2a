/*
 * Resolves which screen to open for an article. It fetches the article's detail from the server,
 * then on the main thread chooses between the full detail page, an off-shelf page and a state page
 * with a code. requestServerForData sets a busy flag and starts the GET request. Both the success
 * and failure callbacks store the result (null on failure) and post an empty message to the
 * main-looper handler, whose callback does the routing and clears the flag. Until then, further
 * calls are ignored.
 */
package com.prirodex.xuetang.discover.util

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.ArticleDetailOffShelfActivity
import com.prirodex.xuetang.discover.ArticleDetailStateActivity
import com.prirodex.xuetang.discover.bean.ArticleDetailBean

class Jump2ArticleDetail(val context: AppCompatActivity, val articleId: String) {
    /**
     * Holds the last response; it is null after a failure, which the handler treats the same as
     * missing data.
     */
    private var articleDetailBean: ArticleDetailBean? = null
    var isOperating: Boolean = false
    /**
     * Routing happens here. No data gives state 0. An enabled, undeleted article opens the detail
     * page for its owner, and for other users unless permissionTypePrivate is 1. Otherwise only
     * the owner sees specifics: disabled with adminOff 1 shows the off-shelf page with
     * operate_reason and title, disabled otherwise gives state 2, deleted gives state 1, and
     * everyone else gets state 0. articleId must parse as a Long when the detail page opens, or
     * toLong throws.
     */
    val mHandler = Handler(Looper.getMainLooper(), { _ ->
        if (articleDetailBean?.data == null) {
            ArticleDetailStateActivity.startAct(context, 0)
        } else if (articleDetailBean!!.data!!.status == 1 && articleDetailBean!!.data!!.is_delete == 0) {
            //启用
            if (articleDetailBean!!.data!!.user_id == UserInfoUtil.getUserId().toLong()) {
                //自己登录
                ArticleDetailActivity.startAct(context, articleId.toLong(), 0)
            } else {
                //不是自己登录
                if (articleDetailBean!!.data!!.permissionTypePrivate == 1) {
                    ArticleDetailStateActivity.startAct(context, 0)
                } else {
                    ArticleDetailActivity.startAct(context, articleId.toLong(), 0)
                }
            }
        } else {
            //禁用或已删除
            if (articleDetailBean!!.data!!.user_id == UserInfoUtil.getUserId().toLong()) {
                //自己登录
                if (articleDetailBean!!.data!!.status == 2 && articleDetailBean!!.data!!.is_delete == 0) {
                    //禁用
                    if (articleDetailBean!!.data!!.adminOff == 1) {
                        ArticleDetailOffShelfActivity.startAct(context, articleDetailBean!!.data!!.operate_reason, articleDetailBean!!.data!!.title)
                    } else {
                        ArticleDetailStateActivity.startAct(context, 2)
                    }
                } else if (articleDetailBean!!.data!!.is_delete == 1) {
                    ArticleDetailStateActivity.startAct(context, 1)
                } else {
                    ArticleDetailStateActivity.startAct(context, 0)
                }
            } else {
                //不是自己登录
                ArticleDetailStateActivity.startAct(context, 0)
            }
        }
        // Clearing the flag only after routing lets a new request start once a screen has been
        // launched.
        isOperating = false
        // Returning false reports the message as not consumed, so the Handler also passes it to
        // its own handleMessage.
        false
    })

    fun requestServerForData() {
        // Guards against double taps: a second call while a request is in flight does nothing.
        if (isOperating) {
            return
        }
        isOperating = true
        getArticleDetail()
    }

    /**
     * 请求文章详情
     */
    private fun getArticleDetail() {
        RequestParams().setUrl("/api/article/detail")
                .setMethod(RequestMethod.GET)
                .addParams("id", articleId)
                .addParams("all", 1)
                .setOnResponseClass(ArticleDetailBean::class.java)
                .setOnResponse(object : IResponseView<ArticleDetailBean>() {
                    override fun onSuccess(data: ArticleDetailBean?) {
                        articleDetailBean = data
                        // Posting through the main-looper handler makes the routing and activity
                        // start run on the main thread, whatever thread delivers this callback.
                        mHandler.sendEmptyMessage(0)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // Failure clears any earlier result, so the handler routes to state 0
                        // instead of reusing stale data.
                        articleDetailBean = null
                        mHandler.sendEmptyMessage(0)
                    }
                })
                .request()
    }

    companion object
}
