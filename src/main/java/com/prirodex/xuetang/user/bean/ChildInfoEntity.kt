/*
 * Holds one child's profile as mutable properties with no behavior of their own. Text fields start
 * as null. Numeric fields start as markers: -1 for unset sex, birthday, grade and classId, and 0
 * for isUploadHeadImage and memberType.
 */
package com.prirodex.xuetang.user.bean

/**
 * 孩子信息：创建/修改孩子时提交给服务端的模型（ChildInfoModel 按字段名拼接参数），也是服务端返回的孩子信息。
 * 数字字段以 -1 表示未设置。
 */
class ChildInfoEntity {
    var id: String? = null
    var parentId: String? = null
    var familyId: String? = null
    var name: String? = null
    var nickName: String? = null
    var headImage: String? = null
    var isUploadHeadImage: Int = 0          //1：头像已上传到服务端
    var sex: Int = -1                       //1：男  2：女
    /**
     * A Long timestamp in which -1 means unset, so check a value against -1 before treating it as
     * a time.
     */
    var birthday: Long = -1
    var lunarBirthday: String? = null
    var birthTime: String? = null
    var bloodType: String? = null
    var height: String? = null
    var weight: String? = null
    var hobby: String? = null
    var identityCardNum: String? = null
    var educationId: String? = null
    var phoneNumber: String? = null
    var registeredResidence: String? = null
    var studyPlace: String? = null
    var fatherName: String? = null
    var fatherPhone: String? = null
    var fatherWork: String? = null
    var motherName: String? = null
    var motherPhone: String? = null
    var motherWork: String? = null
    var schoolId: String? = null
    var schoolName: String? = null
    var learnStage: String? = null
    var learnStageName: String? = null
    var grade: Int = -1
    var gradeName: String? = null
    /**
     * classId is an Int, while the other id fields are Strings.
     */
    var classId: Int = -1
    var className: String? = null
    var memberType: Int = 0                 //家庭成员类型，1 时 memberTypeId 为关系id
    var memberTypeId: String? = null
    var otherMemberTypeName: String? = null
}
