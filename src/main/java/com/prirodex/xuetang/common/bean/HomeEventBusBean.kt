/*
 * A mutable, serializable set of flags in which every field starts at zero or false.
 */
package com.prirodex.xuetang.common.bean

import java.io.Serializable

class HomeEventBusBean : Serializable {
    var from = 0
    var changeUserIdentity = false
    var position = 0
    var isRefresh = false
    var isCheckLocation = false
}
