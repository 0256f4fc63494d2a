/*
 * Holds one school or organisation entry; type starts at 2 unless reassigned.
 */
package com.prirodex.xuetang.mainPage.bean

data class ChildSchoolOrgBean(val id : String,val orgId : String,val name : String,
                              val headImg : String,val location : String,var type : Int = 2)
