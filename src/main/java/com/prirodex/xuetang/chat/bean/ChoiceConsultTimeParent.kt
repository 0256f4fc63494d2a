/*
 * Adds a list of ChoiceConsultTimeBean entries to ResultData; the list stays null until assigned.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ChoiceConsultTimeParent : ResultData() {
    var data: ArrayList<ChoiceConsultTimeBean>? = null
}
