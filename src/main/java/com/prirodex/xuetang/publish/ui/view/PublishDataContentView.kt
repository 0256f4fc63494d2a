/*
 * View callbacks for content statistics: loadData hands over a fresh PublishDataContentBean, and
 * loadComplete takes no data.
 */
package com.prirodex.xuetang.publish.ui.view

import com.prirodex.xuetang.publish.bean.PublishDataContentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PublishDataContentView : BaseKotlinView {
    /**刷新数据*/
    fun loadData(data: PublishDataContentBean)

    fun loadComplete()
}
