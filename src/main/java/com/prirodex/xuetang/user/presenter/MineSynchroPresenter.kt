/*
 * Backs the "my sync" summary. getTotalIncome asks MineSychroModel for the total income and passes
 * the SynchroBean or the error message to SynchroView. No paging or other state is kept.
 */
package com.prirodex.xuetang.user.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.user.bean.SynchroBean
import com.prirodex.xuetang.user.model.MineSychroModel
import com.prirodex.xuetang.user.ui.fragment.SynchroView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

/**
 * 我的-我的同步
 */

class MineSynchroPresenter(mContentView: SynchroView)
    : BaseKotlinPresenter<SynchroView, MineSychroModel>(mContentView) {
    override fun getModel(): MineSychroModel {
        return MineSychroModel()
    }

    /**
     * Skips the request when the host is not running, and drops a success that arrives after it
     * stops.
     */
    fun getTotalIncome() {
        if (!isContextRun()) return
        mModel?.getSynchroTotalIncome(object : IResponseView<SynchroBean>() {
            override fun onSuccess(bean: SynchroBean) {
                if (!isContextRun()) return
                mView?.getDataScuessFul(bean)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView!!.getDataFailed(errorMsg)
            }

        })
    }


}
