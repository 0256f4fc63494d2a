package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 查找最新记录的返回结果
 */
class FindLastedRecordParent : ResultData() {
    //获取到的数据
    var data: FindLastedRecordBean? = null
}
