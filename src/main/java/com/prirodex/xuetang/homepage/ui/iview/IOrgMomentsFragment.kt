package com.prirodex.xuetang.homepage.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

/**
 * @Package com.prirodex.xuetang.homepage.ui.iview
 */
interface IOrgMomentsFragment :BaseView{
}
