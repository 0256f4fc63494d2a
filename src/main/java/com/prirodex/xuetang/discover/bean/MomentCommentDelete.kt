/*
 * Serializable pair of momentId and commentId, both Long, compared by value as a data class.
 */
package com.prirodex.xuetang.discover.bean

import java.io.Serializable

data class MomentCommentDelete(val momentId : Long,val commentId : Long) : Serializable
