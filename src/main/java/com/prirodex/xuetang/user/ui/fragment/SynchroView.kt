/*
 * Callbacks for loading a SynchroBean: success passes the data, failure passes an error message.
 */
package com.prirodex.xuetang.user.ui.fragment

import com.prirodex.xuetang.user.bean.SynchroBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface SynchroView:BaseKotlinView {
    fun getDataScuessFul(data: SynchroBean)
    fun getDataFailed(errorMsg: String)
}
