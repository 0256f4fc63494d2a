/*
 * Holds six integer counts, each defaulting to zero; only charityConsultCount is nullable and
 * read-only.
 */
package com.prirodex.xuetang.mainPage.bean

data class MainPageTab(
        val charityConsultCount: Int?=0,
        var liveCourseCount: Int = 0,
        var videoCourseCount: Int = 0,
        var articleCount: Int = 0,
        var dynamicCount: Int = 0,
        var scholarshipCount: Int=0
)
