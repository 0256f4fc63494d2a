/*
 * Integer counters per archive category for one child; each defaults to 0 except hideWhich, which
 * defaults to 1.
 */
package com.prirodex.xuetang.archives.bean

data class ChildArchiveRedPointDetail(
var dynamic: Int = 0,var award: Int = 0,var score: Int = 0,var training: Int = 0,var activity: Int = 0,var childId: Long = 0,var hideWhich: Int = 1)
