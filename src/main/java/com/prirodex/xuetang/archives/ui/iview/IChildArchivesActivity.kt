/*
 * View callbacks for a child archive screen: the archive detail, the access bean, a completed
 * deletion, and errors whose message may be null.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.AccessBean
import com.prirodex.xuetang.archives.bean.ChildArchivesDetail
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface IChildArchivesActivity : BaseView {
    fun getChildArchivesDetailSuccess(childArchivesDetail: ChildArchivesDetail)
    fun deleteChildSuccess()
    fun onError(msg: String?)
    fun accessSuc(bean: AccessBean)
}
