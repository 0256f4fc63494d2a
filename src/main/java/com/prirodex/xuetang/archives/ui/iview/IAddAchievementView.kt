/*
 * A single view callback, raised once an achievement save completes.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface IAddAchievementView : BaseView {
    fun saveAchievementSuccess()
}
