/*
 * View callbacks for a completed save and a list of award-range strings.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface AddChildRecordOtherViewInterface : BaseKotlinView {
    fun saveSuccess()
    fun updateChildAwardRange(list: List<String>)
}
