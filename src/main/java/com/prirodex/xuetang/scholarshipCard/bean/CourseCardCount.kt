/*
 * Holds one nullable count, which defaults to 0 when left out.
 */
package com.prirodex.xuetang.scholarshipCard.bean

data class CourseCardCount (val count:Int?=0)
