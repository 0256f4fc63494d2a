/*
 * Holds childId and schoolId with the school's name, image and location parts, plus Int status,
 * type and role codes. Only authStatus is nullable, defaulting to 0.
 */
package com.prirodex.xuetang.archives.bean

data class ChildJoinSchoolBean(
        var childId: String,
        var schoolId: String,
        var schoolName: String,
        var schoolImage: String,
        var status: Int,
        var province: String,
        var city: String,
        var area: String,
        var location: String,
        var type: Int,
        var authStatus: Int? = 0,
        var roleTypeDefault: Int
)
