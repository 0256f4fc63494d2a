/*
 * Carries a nullable result string that defaults to empty when omitted.
 */
package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep

@Keep
class ShowDialogBean(
    var result: String? = ""
)
