/*
 * Decides which moment screen to open. It requests the moment's detail, then on the main thread
 * starts either the moment detail page, a state page keyed by momentId, or a delete-state page
 * with a flag. jump2DynamicDetail sets a busy flag and calls the callback-building
 * getDynamicDetail, which hands its callback to the overload that issues the GET request. Both
 * outcomes store the result (null on failure) and post to the main-looper handler, which routes
 * and then clears the flag; calls made in the meantime are ignored.
 */
package com.prirodex.xuetang.discover.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.discover.MomentDetailDeleteStateActivity
import com.prirodex.xuetang.discover.MomentDetailStateActivity
import com.prirodex.xuetang.discover.bean.MomentInfoBean

/**
 * isChildDynamic is only passed through to MomentDetailActivity.
 */
class Jump2DynamicDetail(val context: Context, val momentId: Long, val isChildDynamic: Boolean = false) {
    private var isOperating: Boolean = false
    /**
     * Null means the request failed or returned nothing; once the bean exists, its data is read
     * without a null check.
     */
    private var momentInfoBean: MomentInfoBean? = null

    /**
     * Owners of an enabled, undeleted moment get the detail page, and so do other users when
     * permissionTypePrivate is not 1. Otherwise, the owner of a disabled moment with adminOff 1
     * gets the state page, the owner of a deleted moment gets the delete page with true, and every
     * remaining case gets the delete page with false.
     */
    private val mHandler = Handler(Looper.getMainLooper(), { msg ->
        if (momentInfoBean == null) {
            // 已删除的说说
            MomentDetailDeleteStateActivity.startAct(context, false)
        } else {
            if (momentInfoBean!!.data.status == 1 && momentInfoBean!!.data.is_delete == 0) {
                //启用
                if (momentInfoBean!!.data.user_id == UserInfoUtil.getUserId().toLong()) {
                    //自己登录
                    MomentDetailActivity.startAct(context, momentId, isChildDynamic, true)
                } else {
                    //不是自己登录
                    if (1 == momentInfoBean!!.data.permissionTypePrivate) {
                        MomentDetailDeleteStateActivity.startAct(context, false)
                    } else {
                        MomentDetailActivity.startAct(context, momentId, isChildDynamic, true)
                    }
                }
            } else {
                //禁用
                if (momentInfoBean!!.data.user_id == UserInfoUtil.getUserId().toLong()) {
                    //自己登录
                    if (momentInfoBean!!.data.status == 2 && momentInfoBean!!.data.is_delete == 0) {
                        if (momentInfoBean!!.data.adminOff == 1) {
                            MomentDetailStateActivity.startAct(context, momentId)
                        } else {
                            //禁用
                            MomentDetailDeleteStateActivity.startAct(context, false)
                        }
                    } else if (momentInfoBean!!.data.is_delete == 1) {
                        MomentDetailDeleteStateActivity.startAct(context, true)
                    } else {
                        MomentDetailDeleteStateActivity.startAct(context, false)
                    }
                } else {
                    //不是自己登录
                    MomentDetailDeleteStateActivity.startAct(context, false)
                }
            }
        }
        // Reset after the screen starts, so a later call can request again.
        isOperating = false
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs.
        false
    })

    fun jump2DynamicDetail() {
        // Ignores repeat calls while a request is pending.
        if (isOperating) {
            return
        }

        isOperating = true

        getDynamicDetail(momentId)

    }


    /**
     * 请求广场说说详情
     */
    private fun getDynamicDetail(momentId: Long) {

        getDynamicDetail(momentId, object : IResponseView<MomentInfoBean>() {
            override fun onSuccess(data: MomentInfoBean?) {
                momentInfoBean = data
                // Routing through the main-looper handler keeps the activity start on the main
                // thread, whatever thread delivers the response.
                mHandler.sendEmptyMessage(0)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Clearing the field makes a failed request route to the delete page instead of
                // reusing an earlier result.
                momentInfoBean = null
                mHandler.sendEmptyMessage(0)
            }
        })
    }

    /**
     * Builds and sends the GET request with the id and all=1; the caller's callback receives the
     * parsed MomentInfoBean.
     */
    private fun getDynamicDetail(momentId: Long, iResponseView: IResponseView<MomentInfoBean>) {
        RequestParams().setUrl("/api/dynamic/detail")
                .setMethod(RequestMethod.GET)
                .addParams("id", momentId)
                .addParams("all", 1)
                .setOnResponseClass(MomentInfoBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
