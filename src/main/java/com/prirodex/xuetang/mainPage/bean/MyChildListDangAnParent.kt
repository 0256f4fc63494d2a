/*
 * Wraps a ResultData response whose data field holds MyChildListDangAnBean items and stays null
 * until it is assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean

import java.util.ArrayList

class MyChildListDangAnParent : ResultData() {
    var data: ArrayList<MyChildListDangAnBean>? = null// 孩子列表
}
