/*
 * Handles the child entry form's result for an existing entry. A fully cleared form resets the
 * entry to layoutType 0 and redraws only that row, leaving the selection alone. Any other result
 * stores the values, selects the row and redraws the whole list.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild

class ConsultPhoneLaunchActivityInitListener5Callback2(private val childItem: ConsultSelectChild, private val activity: ConsultPhoneLaunchActivity, private val position: Int) : (String?, String?, Int?) -> Unit {
    override fun invoke(childName: String?, birthday: String?, childSex: Int?) {
        // The form counts as cleared only when sex is exactly -1. A null sex with empty text falls
        // to the else branch.
        if (StringUtil.isEmpty(childName) && StringUtil.isEmpty(birthday) && childSex != null && childSex == -1) {
            childItem.apply {
                layoutType = 0
                birthdayDesc = birthday
                nickName = childName
                sex = (childSex?:-1).toString()
                activity.selectChildAdapter?.notifyItemChanged(position)
            }
        } else {
            // layoutType is left as it was in this branch.
            childItem.apply {
                birthdayDesc = birthday
                nickName = childName
                sex = (childSex?:-1).toString()
                activity.selectChildAdapter?.selectPosition = position
                activity.selectChildAdapter?.notifyDataSetChanged()
            }
        }

    }
}
