/*
 * Tag id and name pair, listed in a consult bean's tags.
 */
package com.prirodex.xuetang.enterSchool.bean

class ExpertTagBean(var flagId:String?="",
                    var flagName:String?="")
