/*
 * Pages a recommended school list from FamousSchoolTeacherModel into FamousSchoolView and toggles
 * the follow state for a user. mPage is the page that the next request asks for. refreshSchoolList
 * resets it to 1 before requesting, and responses with data move it forward, so loadMoreSchoolList
 * continues from there. Most callbacks return early when isContextRun is false, so late results do
 * not reach the view.
 */
package com.prirodex.xuetang.discover.prestener

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.discover.bean.FamousSchoolBean
import com.prirodex.xuetang.discover.model.FamousSchoolTeacherModel
import com.prirodex.xuetang.discover.view.FamousSchoolView
import com.prirodex.xuetang.user.bean.CareResultBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class FamousSchoolPresenter : BaseKotlinPresenter<FamousSchoolView, FamousSchoolTeacherModel> {
    /**
     * Next page to request. It is shared by refresh and load-more, so a refresh restarts paging
     * for both.
     */
    private var mPage = 1

    constructor(mView: FamousSchoolView) : super(mView)

    override fun getModel(): FamousSchoolTeacherModel {
        return FamousSchoolTeacherModel()
    }

    /**
     * 刷新学校列表
     * */
    fun refreshSchoolList() {
        // While isContextRun is false, the refresh does nothing, not even resetting mPage.
        if (!isContextRun) {
            return
        }
        mPage = 1
        (mModel as FamousSchoolTeacherModel).getRecommendSchoolList(mPage, object : IResponseView<FamousSchoolBean>() {
            override fun onSuccess(bean: FamousSchoolBean) {
                if (!isContextRun) {
                    return
                }
                // A non-null data list, even an empty one, advances the page to 2. Null data is
                // still passed to the view, and the page stays at 1.
                if (bean.data != null) {
                    mPage += 1
                    mView?.refreshFinished(bean.data, "")
                } else {
                    mView?.refreshFinished(bean.data, "")
                    mPage = 1
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // A failed refresh reports an empty list together with the server message, and the
                // page goes back to 1.
                mPage = 1
                mView?.refreshFinished(emptyList(), errorMsg)
            }
        })
    }

    /**
     * 加载更多数据
     * */
    fun loadMoreSchoolList() {
        (mModel as FamousSchoolTeacherModel).getRecommendSchoolList(mPage, object : IResponseView<FamousSchoolBean>() {
            override fun onSuccess(bean: FamousSchoolBean) {
                if (!isContextRun) {
                    return
                }
                // The page advances only when ListUtils finds items. For example, mPage 3 with
                // results becomes 4, while an empty reply keeps 3 for the next try.
                if (ListUtils.isEmpty(bean.data)) {
                    mView?.loadMoreFinished(bean.data, "")
                } else {
                    mPage++
                    mView?.loadMoreFinished(bean.data, "")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) {
                    return
                }
                mView?.loadMoreFinished(emptyList(), errorMsg)
            }
        })
    }

    fun careOrCanel(userId: String, careState: Int) {
        // The requested state is the opposite of the current one: 0 becomes 1, and any other value
        // becomes 0.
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
                // The view receives is_care as returned by the server, not the careState2 that was
                // sent.
                mView?.careCancelSuccess(data?.data!!.is_care!!)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) {

                }
            }
        })
    }

}
