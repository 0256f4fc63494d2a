/*
 * Data class of four nullable String properties, each defaulting to an empty string.
 */
package com.prirodex.xuetang.invite_user.bean

data class ProfitFormBean(var title: String? = "",
                          var getFlowerNum: String? = "",
                          var allOrderNum: String? = "",
                          var inviteFriendNum: String? = "")
