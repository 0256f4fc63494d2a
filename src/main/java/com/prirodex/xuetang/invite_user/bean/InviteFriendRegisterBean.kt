/*
 * Groups one record's fields as nullable strings: id, name, start time and end date, validity
 * type, flower number, sell and buy scales, atmosphere text, and several title/content text pairs
 * (must, buy order, sell order, rule, one, two), plus an integer status.
 */
package com.prirodex.xuetang.invite_user.bean

/**
 * As a data class it gets equals, hashCode, toString and copy over all twenty-one properties;
 * every string defaults to empty and status defaults to -1, so it can also be built with no
 * arguments.
 */
data class InviteFriendRegisterBean(var id: String? = "",
                                    var name: String? = "",
                                    var startTime: String? = "",
                                    var endDate: String? = "",
                                    var validityType: String? = "",
                                    var flowerNum: String? = "",
                                    var sellScale: String? = "",
                                    var buyScale: String? = "",
                                    var atmosphereContent: String? = "",
                                    var mustTitle: String? = "",
                                    var mustContent: String? = "",
                                    var buyOrderTitle: String? = "",
                                    var buyOrderContent: String? = "",
                                    var sellOrderTitle: String? = "",
                                    var sellOrderContent: String? = "",
                                    var ruleTitle: String? = "",
                                    var oneTitle: String? = "",
                                    var oneContent: String? = "",
                                    var twoTitle: String? = "",
                                    var twoContent: String? = "",
                                    var status: Int? = -1
)
