/*
 * Plain score and subject pair, both kept as strings and compared by value.
 */
package com.prirodex.xuetang.archives.bean

data class SubjectBean(val score: String, val subject: String)
