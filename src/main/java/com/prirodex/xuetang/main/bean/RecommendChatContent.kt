/*
 * Holds a mutable, nullable list of RecommendChatExpertBean items, null by default.
 */
package com.prirodex.xuetang.main.bean

import java.util.ArrayList

class RecommendChatContent {
    var content: ArrayList<RecommendChatExpertBean>? = null
}
