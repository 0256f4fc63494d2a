package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

/**
 * 学校界面主页面model
 */
class SchoolMainPagerModel : BaseModel()
