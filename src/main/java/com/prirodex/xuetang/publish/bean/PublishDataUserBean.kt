/*
 * Holds integer counters defaulting to zero and three nested integer lists that start null.
 */
package com.prirodex.xuetang.publish.bean

class PublishDataUserBean{
    var type = 0
    var payUserNum = 0
    var fansNum = 0//粉丝数量
    var parentsNum = 0//家长数量
    var teachersNum = 0//老师数量
    var todayList:List<List<Int>> ?= null
    var weekList:List<List<Int>> ?= null
    var monthList:List<List<Int>> ?= null
}
