/*
 * Holds one child's record details, covering identity, school placement, family contacts and
 * physical data, as mutable nullable properties. Every property defaults to null, so an instance
 * can be built with no arguments and filled in field by field.
 */
package com.prirodex.xuetang.archives.bean

/**
 * As a data class, equals, hashCode, toString and copy cover every property. Birthday is the only
 * Long. Numeric-looking values such as height, weight, age and the counts are Strings, so any
 * arithmetic on them needs a null check and parsing first.
 */
data class ChildArchivesDetailBean(
        var id: String? = null,
        var parentId: String? = null,
        var name: String? = null,
        var headImage: String? = null,
        var birthday: Long? = null,
        var sex: String? = null,
        var isDelete: String? = null,
        var createdAt: String? = null,
        var updatedAt: String? = null,
        var identityCardNum: String? = null,
        var platformNum: String? = null,
        var platformNumModify: String? = null,
        var ageOfMonth: String? = null,
        var age: String? = null,
        var currentSch: String? = null,
        var modifyNumTime: String? = null,
        var schoolName: String? = null,
        var learnStageName: String? = null,
        var gradeName: String? = null,
        var className: String? = null,
        var learnStage: String? = null,
        var schoolId: String? = null,
        var nickName: String? = null,
        var height: String? = null,
        var hobby: String? = null,
        var educationId: String? = null,
        var registeredResidence: String? = null,
        var studyPlace: String? = null,
        var phoneNumber: String? = null,
        var fatherName: String? = null,
        var motherName: String? = null,
        var fatherWork: String? = null,
        var motherWork: String? = null,
        var familyFriendsCount: String? = null,
        var teacherSchoolCount: String? = null,
        var familyId: String? = null,
        var ageOfYearAndMonth: String? = null,
        var fatherPhone: String? = null,
        var motherPhone: String? = null,
        var weight: String? = null,
        var lunarBirthday: String? = null,
        var birthTime: String? = null,
        var bloodType: String? = null
)
