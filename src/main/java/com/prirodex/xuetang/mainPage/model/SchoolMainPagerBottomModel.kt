package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

/**
 * 教育界面底部fragment的model
 */
class SchoolMainPagerBottomModel : BaseModel() {}
