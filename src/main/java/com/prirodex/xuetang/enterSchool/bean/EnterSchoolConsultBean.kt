/*
 * Holds one consult entry for a multi-type list: getItemType returns 2, which tells it apart from
 * the course bean (1) and the level-zero header (0). Selection is kept as an integer, 0 or 1, that
 * both setSelected overloads write and both getters read.
 */
package com.prirodex.xuetang.enterSchool.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field is nullable, so a bean can be built with no arguments: strings default to an empty
 * string, businessType to 0 and tags to null.
 */
class EnterSchoolConsultBean(
        var id: String? = "",
        var businessType: Int? = 0,
        var businessId: String? = "",
        var title: String? = "",
        var teacherName: String? = "",
        var teacherIntro: String? = "",
        var abstractContent: String? = "",
        var deleteStatus: String? = "",
        var createdAt: String? = "",
        var updatedAt: String? = "",
        var originalPrice: String? = "",
        var presentPrice: String? = "",
        var classNumber: String? = "",
        var picture: String? = "",
        var introduction: String? = "",
        var videoTeacherName: String? = "",
        var videoTeacherTitle: String? = "",
        var relationSchoolCount: String? = "",
        var onlineTime: String? = "",
        var nickName: String? = "",
        var userPhone: String? = "",
        var userNumber: String? = "",
        var headImg: String? = "",
        var replyRate: String? = "",
        var appraiseRate: String? = "",
        var isOpen: String? = "",
        var isPhoneOpen: String? = "",
        var isOfflineOpen: String? = "",
        var buyNum: String? = "",
        var provinceCode: String? = "",
        var provinceName: String? = "",
        var cityCode: String? = "",
        var cityName: String? = "",
        var orgName: String? = "",
        var position: String? = "",
        var describeInfo: String? = "",
        var tags: ArrayList<ExpertTagBean>? = null) : MultiItemEntity {
    override fun getItemType(): Int = 2

    /**
     * Only stored here; nothing in this class sets it to true.
     */
    var lastOne: Boolean = false
    fun isLastOne(): Boolean = lastOne
    /**
     * 0
    未选中；
    1
    已选中
     */
    private var selected: Int = 0
    fun getSelected(): Int = selected

    fun setSelected(selected: Int) {
        this.selected = selected
    }

    private var isSelected: Boolean = false
    /**
     * True only when selected is exactly 1, so a value such as 2 passed to setSelected(Int) reads
     * as unselected.
     */
    fun isSelected(): Boolean = selected == 1
    fun setSelected(selected: Boolean) {
        this.selected = if (selected) 1 else 0
        this.isSelected = selected
    }

}
