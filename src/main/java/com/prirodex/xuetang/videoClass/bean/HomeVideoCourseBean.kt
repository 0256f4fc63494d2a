/*
 * Holds one video course record as a Kotlin data class, grouping course text, prices, status flags
 * and nested teacher, catalog, user and income type beans. It has no methods of its own, so
 * equality, copy and toString come from the data class over all constructor properties.
 */
package com.prirodex.xuetang.videoClass.bean

/**
 * Most text fields default to an empty string, but darlingNickName, expireTime, startTime and the
 * nested beans default to null, so readers must handle both cases. flowersCount, inSchoolFlag,
 * inSchoolPresentPrice and price are val and cannot be reassigned, unlike every other property.
 */
data class HomeVideoCourseBean( 
    var id: String? = "",
    var userId: String? = "",
    var title: String? = "",
    var subtitle: String? = "",
    var courseCategory: String? = "",
    var teacherId: String? = "",
    var introduction: String? = "",
    var statusSerial: String? = "",
    var curriculumNumber: String? = "",
    var classNumber: String? = "",
    var originalPrice: String? = "",
    var presentPrice: String? = "",
    var realPrice: Float = 0f,
    var content: String? = "",
    var picture: String? = "",
    var tag: String? = "",
    var isFree: String? = "",
    var recommendSort: String? = "",
    var validityType: String? = "",
    var isScholarship: String? = "",
    var day: String? = "",
    var lessStudyDay: String? = "",
    var incomeType: String? = "",
    var status: String? = "",
    var auditStatus: String? = "",
    var isDelete: String? = "",
    var isImport: String? = "",
    var createdAt: String? = "",
    var teacherInfo: CourseTeacherBean? = null,
    var catalogs: ArrayList<CourseCatalogsBean>? = null,
    var todayCatalog: CourseCatalogsBean? = null,
    var userInfo: CourseUserInfo? = null,
    var incomeTypes: ArrayList<CourseIncomeTypeBean>? = null,
    var studyStatus: String? = "",
    var mycourseInfo: MyCourseInfoBean? = null,
    var darlingNickName: String? = null,//代报名人
    var studyNumber: String? = "",//学习人数
    var isPurchase: String? = "",//是否已购买
    var isHasNoDataType: Int = 0,
    var scholarshipType: Int = 0,
    val flowersCount: Int = 0,//礼物总数
    val inSchoolFlag: Int = 0,
    val inSchoolPresentPrice: Float = 0f,//老生优惠金额
    val price: Float = 0f,
    var expireTime:String? = null,
    var startTime:String? = null
)
