/*
 * Extends ResultData with an optional CareBean payload in data, which is null by default.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

class CareResultBean(var data : CareBean? = null) : ResultData()
