/*
 * Callbacks for a card detail screen: a pair for the card definition, and course loading that
 * passes data and error text together. A separate call signals no more courses.
 */
package com.prirodex.xuetang.scholarshipCard.view

import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ScholarshipCardDetailView : BaseKotlinView {

    fun loadScholarshipCourse(data: List<VideoCourse>?, errorMsg: String)

    fun loadScholarshipCardDetail(data: CardDefinition)

    fun loadScholarshipCourseNoMore()

    fun loadScholarshipCardDetailFail(errorMsg: String?)
}
