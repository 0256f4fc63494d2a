/*
 * Plain holder of one child archive record, with every field a nullable String that defaults to
 * empty.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Not a data class, so equals and hashCode compare identity and there is no copy. Each of the 33
 * properties starts as "" but can later be set to null. Values such as height and is_delete are
 * Strings too, so callers must parse them.
 */
class SyncToChildArchivesBean(var id :String? = "", var parent_id:String? = "", var name:String? = "", var head_image:String? = "",
                              var birthday:String? = "", var sex:String? = "",var is_delete:String? = "", var created_at:String? = "",
                              var updated_at:String? = "",var identityCardNum:String? = "",var platformNum:String? = "",var platformNumModify:String? = "",
                              var classId:String? = "",var modifyNumTime:String? = "",var schoolName:String? = "",var familyId:String? = "",var schoolId:String? = "",
                              var stage:String? = "",var stageId:String? = "",var gradeName:String? = "",var className:String? = "",var nickName:String? = "",
                              var height:String? = "",var hobby:String? = "",var registeredResidence:String? = "",var phoneNumber:String? = "",var fatherName: String? = "",
                              var motherName:String? = "",var fatherWork:String? = "",var motherWork:String? = "",var educationId:String? = "",var hasJoinDarling: String? = "",
                              var hasJoinChildSchoolInfo : String? = "") {
}
