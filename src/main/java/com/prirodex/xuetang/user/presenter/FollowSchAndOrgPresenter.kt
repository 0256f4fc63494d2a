/*
 * Drives the screen that lists followed schools and organizations. It pages that list through
 * FollowSchoolOrganModel, clears messages for one followed organization and switches follow state,
 * passing each network result to FollowSchoolView. mPage is the cursor shared by refresh and
 * load-more: refresh resets it to 1 and a successful page moves it on, so load-more only asks for
 * the right page after a refresh has run. Success results are dropped when isContextRun() reports
 * the host has stopped.
 */
package com.prirodex.xuetang.user.presenter

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.user.bean.CareResultBean
import com.prirodex.xuetang.user.bean.FollowSchoolAndOrganBean
import com.prirodex.xuetang.user.model.FollowSchoolOrganModel
import com.prirodex.xuetang.user.ui.activity.FollowSchoolView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * 我的-关注的学校和机构
 */

class FollowSchAndOrgPresenter(mView: FollowSchoolView)
    : BaseKotlinPresenter<FollowSchoolView, FollowSchoolOrganModel>(mView) {
    /**
     * Number of the next page to request. A refresh that gets data moves it from 1 to 2, so the
     * next loadMore asks for page 2. A refresh failure or a refresh without data puts it back to
     * 1.
     */
    private var mPage: Int = 1
    override fun getModel(): FollowSchoolOrganModel {
        return FollowSchoolOrganModel()
    }

    /**
     * Always restarts at page 1, with type and userId passed straight to the model. The view gets
     * the list on success, null when the response has no data, or an empty list plus the message
     * on failure.
     */
    fun refreshSchoolList(type: Int, userId: String) {
        if (!isContextRun()) return
        mPage = 1
        mModel?.getFollowSchAndOrgList(mPage, type, userId, object : IResponseView<FollowSchoolAndOrganBean>() {
            override fun onSuccess(bean: FollowSchoolAndOrganBean) {
                if (!isContextRun()) return

                bean.apply {
                    if (data != null) {
                        // Moves the cursor on whenever data is present, even if its list is empty.
                        ++mPage
                        mView?.refreshFinished(data.list, "")
                    } else {
                        mView?.refreshFinished(null, "")
                        // No data means there is nothing to page, so the cursor stays at 1.
                        mPage = 1
                    }
                }

            }

            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(emptyList(), errorMsg)
            }

        })
    }

    /**
     * Requests page mPage with no reset, relying on the cursor left by refresh and earlier
     * load-more calls.
     */
    fun loadMoreSchoolList(type: Int, userId: String) {
        mModel?.getFollowSchAndOrgList(mPage, type, userId, object : IResponseView<FollowSchoolAndOrganBean>() {
            override fun onSuccess(bean: FollowSchoolAndOrganBean) {
                if (!isContextRun()) return

                bean.apply {
                    // A missing or empty page leaves mPage unchanged, so the next loadMore asks
                    // for the same page again. The view receives the empty list in that case.
                    if (data == null || ListUtils.isEmpty(data.list)) {
                        mView!!.loadMoreFinished(data?.list ?: emptyList(), "")
                    } else {
                        ++mPage
                        mView!!.loadMoreFinished(data.list, "")
                    }

                }

            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun()) return
                // A failure also keeps the cursor, so a retry requests the same page.
                mView!!.loadMoreFinished(emptyList(), errorMsg)
            }

        })
    }

    /**
     * Clears the messages of organization orgId for userId and reports success, or failure with
     * its message, to the view.
     */
    fun clearFollowSchAndOrgMsg(userId: String, orgId: String) {
        mModel?.clearFollowSchAndOrgMsg(userId, orgId, object : IResponseView<ResultData>() {
            override fun onSuccess(bean: ResultData) {
                if (!isContextRun()) return
                mView!!.clearMsgScuessFul()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView!!.clearMsgFailure(errorMsg)
            }

        })
    }


    /**
     * Sends the opposite state: careState 0 sends 1, and any other value, e.g. 1 or 2, sends 0. On
     * success the view receives the is_care value from the response, and failures produce no view
     * call.
     */
    fun careOrCanel(userId: String?, careState: Int) {
        mModel!!.operationCare2(userId, if (careState == 0) 1 else 0, object : IResponseView<CareResultBean?>() {
            override fun onSuccess(data: CareResultBean?) {
                if (!isContextRun()) return
                mView!!.careCancelSuccess(data?.data!!.is_care!!)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun()) return
            }

        })
    }
}
