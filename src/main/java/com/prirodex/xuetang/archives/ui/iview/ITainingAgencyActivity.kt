/*
 * A single view callback, raised when a save completes.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface ITainingAgencyActivity : BaseView {
    fun saveSuccess()
}
