/*
 * Handles the result of editing a child row. When nothing was entered the row leaves edit mode;
 * otherwise the details are saved and the row is selected.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild

internal class ConsultPictureLaunchActivityInitListenerChildCallback2(private val childItem: ConsultSelectChild,
                                                                      private val activity: ConsultPictureLaunchActivity,
                                                                      private val position: Int) : (String?, String?, Int?) -> Unit {
    override fun invoke(childName: String?, birthday: String?, sex: Int?) {
        // Cancel applies only when name and birthday are empty and sex is -1. A null sex goes to
        // the confirm branch.
        if (StringUtil.isEmpty(childName) && StringUtil.isEmpty(birthday) && sex != null && sex == -1) {
            //取消编辑状态
            childItem.layoutType = 0
            childItem.birthdayDesc = birthday
            childItem.nickName = childName
            childItem.sex = sex.toString()
            // Only this row is refreshed, and the selected position is left as it was.
            activity.selectChildAdapter?.notifyItemChanged(position)
        } else {
            //确认孩子修改
            childItem.birthdayDesc = birthday
            childItem.nickName = childName
            childItem.sex = (sex ?: -1).toString()
            activity.selectChildAdapter?.selectPosition = position
            activity.selectChildAdapter?.notifyDataSetChanged()
        }
    }
}
