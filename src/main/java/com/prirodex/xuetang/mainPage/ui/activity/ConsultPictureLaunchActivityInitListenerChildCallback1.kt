/*
 * Writes the entered child details into one ConsultSelectChild row, switches the row's layoutType
 * to 1 and makes that row the adapter's selection.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild

/**
 * 确认孩子信息
 */
internal class ConsultPictureLaunchActivityInitListenerChildCallback1(private val childItem: ConsultSelectChild,
                                                                      private val activity: ConsultPictureLaunchActivity,
                                                                      private val position: Int) : (String?, String?, Int?) -> Unit {
    override fun invoke(childName: String?, birthday: String?, sex: Int?) {
        // This is false only when both name and birthday are empty and sex is exactly -1. For
        // example, empty name, empty birthday and sex 0 still pass.
        if (!StringUtil.isEmpty(childName) || !StringUtil.isEmpty(birthday) || sex == null || sex != -1) {
            childItem.layoutType = 1
            childItem.birthdayDesc = birthday
            childItem.nickName = childName
            childItem.sex = (sex ?: -1).toString()
            activity.selectChildAdapter?.selectPosition = position
            activity.selectChildAdapter?.notifyDataSetChanged()
        }
    }
}
