/*
 * Holds one child's school record as mutable properties: child and relation ids, teacher contact,
 * grade, class, stage and paired name/code fields for province, area and city. Most fields are
 * nullable and start as null, so readers must handle absent values.
 */
package com.prirodex.xuetang.user.bean

class AddSchoolChildBeanNew {

    var childId:String? = null
    var relationId:String? = null
    var schoolId:String? = null
    var teacherName:String? = null
    var teacherTelephone:String? = null

    /**
     * Only id, isCurrentSchool and childName are non-null, and each has a default value.
     */
    var id:Long = -1

    var gradeName:String? = null
    var grade:Int? = null

    var classId:Int? = null
    var className:String? = null

    var provinceName:String? = null
    var province:String? = null

    var areaName:String? = null
    var area:String? = null

    var cityName:String? = null
    var city:String? = null

    var schoolName:String? = null
    var isCurrentSchool:Int = 0

    var childName:String = ""
    var relationName:String? = null
    var childProfilePic:String? = null
    /**
     * Nullable, yet it starts as an empty string rather than null.
     */
    var trainingCourseTitle:String? = ""
    var stageId:String? = null
    var stageName:String? = null
    var orgType:Int? = null
}
