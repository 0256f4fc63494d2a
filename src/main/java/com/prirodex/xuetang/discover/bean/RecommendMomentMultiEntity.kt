/*
 * Reuses a moment list entry as a recommended-schools row, holding the RecommendSchool list for
 * that row.
 */
package com.prirodex.xuetang.discover.bean

/**
 * 推荐老师
 */
class RecommendMomentMultiEntity : MomentMultiEntity {

    private var recommendTeacherList: List<RecommendSchool>? = null

    constructor(moment: MomentInfoRsp) : super(moment)

    /**
     * Zeroes the moment's ids, stores the list and switches itemType; before this call
     * recommendTeacher stays null.
     */
    fun setRecommendTeacher(list: List<RecommendSchool>) {
        moment.id = 0L
        moment.user_id = 0L
        recommendTeacherList = list
        itemType = MomentLayoutType.TYPE_FAMOUS_SCHOOL
    }

    val recommendTeacher: List<RecommendSchool>?
        get() = recommendTeacherList
}
