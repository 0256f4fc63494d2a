/*
 * Applies the name, birthday and sex returned by the child entry form to one list entry. It
 * switches the entry to layoutType 1, selects its position and redraws the whole list.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild

class ConsultPhoneLaunchActivityInitListener5Callback1(private val childItem: ConsultSelectChild, private val activity: ConsultPhoneLaunchActivity, private val position: Int) : (String?, String?, Int?) -> Unit {
    override fun invoke(childName: String?, birthday: String?, childSex: Int?) {
        childItem.apply {
            layoutType = 1
            birthdayDesc = birthday
            nickName = childName
            // A null sex is stored as "-1".
            sex = (childSex?:-1).toString()
            activity.selectChildAdapter?.selectPosition = position
            activity.selectChildAdapter?.notifyDataSetChanged()
        }
    }
}
