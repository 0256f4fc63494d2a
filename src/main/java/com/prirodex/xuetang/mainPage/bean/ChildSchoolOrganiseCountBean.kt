/*
 * Wraps a single count, kept as a string that starts empty.
 */
package com.prirodex.xuetang.mainPage.bean

class ChildSchoolOrganiseCountBean {
    var count: String = ""
}
