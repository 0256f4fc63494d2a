/*
 * View callbacks that deliver content lists, tagged by an integer type, and child detail data.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.ChildArchivesDetailParent
import com.prirodex.xuetang.archives.bean.ContentNew
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ChildCreateArchivesView : BaseKotlinView {
    fun loadData(type: Int, data: List<ContentNew>)
    /**
     * This data is nullable, as is the one for loadChildInfoPdf, so implementations must handle a
     * missing result.
     */
    fun loadChildInfo(data: ChildArchivesDetailParent?)
    fun loadChildInfoPdf(data: ResultData?)
}
