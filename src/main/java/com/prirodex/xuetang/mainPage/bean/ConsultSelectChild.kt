/*
 * Child record used as a multi-type adapter item, whose view type comes from layoutType.
 */
package com.prirodex.xuetang.mainPage.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ConsultSelectChild(var layoutType: Int? = 0,
                            var name: String? = ""
                             , var sex: String? = "", var nickName: String? = ""
                             , var birthdayDesc: String? = ""
):MultiItemEntity{
    override fun getItemType(): Int {
       // A null layoutType throws a NullPointerException here.
       return layoutType!!
    }
}
