/*
 * Declares a model type that adds nothing to BaseModel.
 */
package com.prirodex.xuetang.live.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

class LiveNoticeModel : BaseModel()
