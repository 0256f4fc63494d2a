/*
 * Immutable flag value whose readSelectStatus defaults to true when omitted.
 */
package com.prirodex.xuetang.certification.bean

data class RefreshReadOfficialLetterState(val readSelectStatus : Boolean = true)
