/*
 * Wraps the list of SynchroContent records in a single content field.
 */
package com.prirodex.xuetang.user.bean

data class SynchroContentDataBean(
    val content:List<SynchroContent>
)
