/*
 * Callbacks for a three-tab consult screen. One pair reports the tab data load. The other two
 * pairs report refresh and load-more of ConsultRecommendExpertBean pages, and every error message
 * may be null.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.bean.ConsultThreeTabBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ConsultThreeTabView : BaseKotlinView {

    fun loadSuccessData(data: ConsultThreeTabBean?)

    fun loadFailData(errorMsg: String?)

    /**
     * 刷新成功
     */
    fun refreshSuccessData(data: ConsultRecommendExpertBean?)

    /**
     * refreshFailData
     */
    fun refreshFailData(errorMsg: String?)


    /**
     * loadMoreSuccessData
     */
    fun loadMoreSuccessData(data: ConsultRecommendExpertBean?)

    /**
     * loadMoreFailData
     */
    fun loadMoreFailData(errorMsg: String?)
}
