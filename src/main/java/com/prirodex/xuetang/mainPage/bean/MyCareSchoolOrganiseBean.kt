package com.prirodex.xuetang.mainPage.bean

/**
 * 关注的学校(机构)
 */
data class MyCareSchoolOrganiseBean(var careSchoolNum: Int? = 0,
                                    var schoolMsgNum: Int? = 0,
                                    var careMachineNum: Int? = 0,
                                    var machineMsgNum: Int? = 0)
