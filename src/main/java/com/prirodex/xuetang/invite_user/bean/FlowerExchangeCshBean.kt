/*
 * Holds one count as a nullable string that starts out empty.
 */
package com.prirodex.xuetang.invite_user.bean

class FlowerExchangeCshBean {
    var count: String? = ""
}
