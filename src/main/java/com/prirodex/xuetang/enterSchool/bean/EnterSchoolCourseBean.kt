/*
 * Holds one course entry for a multi-type list, reported as item type 1, with the same integer
 * selection flag as the consult bean. Unlike that bean, its fields are read-only and non-null, and
 * only introduction and videoTeacherTitle have defaults.
 */
package com.prirodex.xuetang.enterSchool.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class EnterSchoolCourseBean(val type: Int,
                            val businessId: String,
                            val businessType: Int,
                            val classNumber: Int,
                            val createdAt: String,
                            val deleteStatus: Int,
                            val id: Long,
                            val introduction: String = "",
                            val originalPrice: String,
                            val picture: String,
                            val relationSchoolCount: Int,
                            val title: String,
                            val updatedAt: String,
                            val videoTeacherName: String,
                            val videoTeacherTitle: String = "",
                            val teacherName: String,
                            val teacherIntro: String,
                            val abstractContent: String) : MultiItemEntity {
    override fun getItemType(): Int = 1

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

    /**
     * Stores any integer as given; no range check holds it to 0 or 1.
     */
    fun setSelected(selected: Int) {
        this.selected = selected
    }

    private var isSelected: Boolean = false
    fun isSelected(): Boolean = selected == 1
    /**
     * Maps true to 1 and false to 0, so isSelected() afterwards matches the argument.
     */
    fun setSelected(selected: Boolean) {
        this.selected = if (selected) 1 else 0
        this.isSelected = selected
    }

}
