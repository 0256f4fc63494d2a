package com.prirodex.xuetang.discover.bean

/**
 * Id of a saved draft.
 */
data class DraftId(val id: Long)
