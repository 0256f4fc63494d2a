/*
 * A result whose data holds a dialog bean, null until assigned.
 */
package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep
import com.prirodex.xuetang.common.bean.ResultData

@Keep
class ShowDialogParent : ResultData() {
    var data: ShowDialogBean? = null
}
