package com.prirodex.xuetang.mainPage.bean

/**
 * ageOfYearAndMonth alone defaults to null rather than "".
 */
data class ChildRelativeFriendBean(
        //id	子女id
        //name	子女姓名
        //head_image	子女头像
        //birthday	生日日期
        //sex	性别
        //is_delete	删除标识
        //created_at	添加时间
        //updated_at	更新时间
        //identityCardNum	身份证号
        //platformNum	学号
        //schoolName	所在学校
        //age	年龄
        //familyId	家庭id
        //type	亲属类型
        var id:String? = "",
        var parent_id:String? = "",
        var name:String? = "",
        var head_image:String? = "",
        var birthday:String? = "",
        var sex:String? = "",
        var is_delete:String? = "",
        var created_at:String? = "",
        var updated_at:String? = "",
        var identityCardNum:String? = "",
        var platformNum:String? = "",
        var schoolName:String? = "",
        var age:String? = "",
        var familyId:String? = "",
        var type:String? = "",
        var ageOfYearAndMonth:String? = null) {
    /**
     * Declared in the body, so these flags are left out of equals, hashCode and toString, and
     * copy() resets them to false.
     */
    var showRedPoint:Boolean = false
    var isLastInterview: Boolean = false
}
