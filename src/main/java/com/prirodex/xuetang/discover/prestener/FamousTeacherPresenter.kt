/*
 * Pages the famous teacher list from FamousSchoolTeacherModel into FamousTeacherView and lets the
 * user follow or unfollow a teacher. mPage holds the page that the next request uses.
 * refreshTeacherList sets it to 1 before asking, and successful replies with data push it forward
 * for loadMoreTeacherList. Callbacks mostly check isContextRun first and drop results that arrive
 * once it is false.
 */
package com.prirodex.xuetang.discover.prestener

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.discover.bean.FamousTeacherBean
import com.prirodex.xuetang.discover.model.FamousSchoolTeacherModel
import com.prirodex.xuetang.discover.view.FamousTeacherView
import com.prirodex.xuetang.user.bean.CareResultBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class FamousTeacherPresenter : BaseKotlinPresenter<FamousTeacherView, FamousSchoolTeacherModel> {

    /**
     * Page for the next teacher request. A refresh resets it, and a load-more reuses whatever the
     * last success left.
     */
    private var mPage = 1

    constructor(mView: FamousTeacherView) : super(mView)

    override fun getModel(): FamousSchoolTeacherModel {
        return FamousSchoolTeacherModel()
    }

    /**
     * 刷新老师列表
     * */
    fun refreshTeacherList() {
        // If isContextRun is false, the method returns before the page or the request is touched.
        if (!isContextRun) {
            return
        }
        mPage = 1
        (mModel as FamousSchoolTeacherModel).getFamousTeacherList(mPage, object : IResponseView<FamousTeacherBean>() {
            override fun onSuccess(bean: FamousTeacherBean) {
                if (!isContextRun) {
                    return
                }
                // Any non-null data list advances the page from 1 to 2, even an empty one. When
                // data is null, the view still receives null and the page stays at 1.
                if (bean.data != null) {
                    mPage += 1
                    mView?.refreshFinished(bean.data, "")
                } else {
                    mView?.refreshFinished(bean.data, "")
                    mPage = 1
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // On failure, the page returns to 1 and the view gets an empty list along with
                // errorMsg.
                mPage = 1
                mView.refreshFinished(emptyList(), errorMsg)
            }
        })
    }

    /**
     * 加载更多数据
     * */
    fun loadMoreTeacherList() {
        (mModel as FamousSchoolTeacherModel).getFamousTeacherList(mPage, object : IResponseView<FamousTeacherBean>() {
            override fun onSuccess(bean: FamousTeacherBean) {
                if (!isContextRun) {
                    return
                }
                // The page advances only when the reply has items. For example, page 2 with items
                // becomes 3, while an empty reply leaves 2, so a later load-more asks for it
                // again.
                if (ListUtils.isEmpty(bean.data)) {
                    mView.loadMoreFinished(bean.data, "")
                } else {
                    mPage++
                    mView.loadMoreFinished(bean.data, "")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) {
                    return
                }
                mView.loadMoreFinished(emptyList(), errorMsg)
            }
        })
    }

    fun careOrCanel(userId: String, careState: Int) {
        // The value sent is the flipped state: 0 becomes 1, and every other value becomes 0.
        var careState2: Int = if (careState == 0) {
            1
        } else {
            0
        }
        (mModel as FamousSchoolTeacherModel).operationCare2(userId, careState2, object : IResponseView<CareResultBean>() {
            override fun onSuccess(data: CareResultBean?) {
                if (!isContextRun) {
                    return
                }
                // The view shows the is_care value from the server response, not the value that
                // was sent.
                mView.careCancelSuccess(data?.data!!.is_care!!)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) {

                }
            }
        })
    }

}
