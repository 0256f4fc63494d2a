/*
 * Declares an empty model type that adds nothing of its own to BaseModel.
 */
package com.prirodex.xuetang.account.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel

class CashOutAndFrozenListModel : BaseModel()
