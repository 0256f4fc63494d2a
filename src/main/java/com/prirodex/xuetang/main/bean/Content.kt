/*
 * Mutable holder whose content list of ArticleDynamicsBean stays null until it is assigned.
 */
package com.prirodex.xuetang.main.bean

class Content {
    var content: ArrayList<ArticleDynamicsBean>? = null
}
