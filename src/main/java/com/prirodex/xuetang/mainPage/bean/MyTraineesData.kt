/*
 * Holds one page of TraineeInfo records with its page index, page sizes, totals and first/last
 * flags.
 */
package com.prirodex.xuetang.mainPage.bean

data class MyTraineesData(
    val content: List<TraineeInfo>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
