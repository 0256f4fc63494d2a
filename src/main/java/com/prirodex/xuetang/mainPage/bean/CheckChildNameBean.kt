/*
 * Extends ResultData to carry a nullable CheckChildName result, initially null.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class CheckChildNameBean : ResultData() {

    //检查成员姓名 javaBean
    var data:CheckChildName? = null
}
