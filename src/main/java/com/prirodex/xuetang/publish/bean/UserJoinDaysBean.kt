/*
 * Wraps a nullable inner result with a day count; each inner result needs an outer instance.
 */
package com.prirodex.xuetang.publish.bean

import com.prirodex.xuetang.common.bean.ResultData

data class UserJoinDaysBean(var data: UserJoinDaysBean.UserJoinDaysResult ?= null) : ResultData(){


    inner class UserJoinDaysResult{
        var days:Int ?= 0
    }
}
