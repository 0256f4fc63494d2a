/*
 * Mutable grade entry built with no arguments and filled in by assignment.
 */
package com.prirodex.xuetang.user.bean

class GradeBean {
    var id: Int = 0
    /**
     * Stays null until assigned, as does sectionId.
     */
    var gradeName: String? = null
    var sectionId: String? = null
}
