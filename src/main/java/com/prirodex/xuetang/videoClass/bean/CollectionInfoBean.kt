/*
 * Mutable holder whose collection state is a nullable string, defaulting to empty.
 */
package com.prirodex.xuetang.videoClass.bean

class CollectionInfoBean {
    var isCollection: String? =""//收藏状态
}
