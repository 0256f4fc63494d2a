/*
 * One child archive entry. All ten fields are nullable Strings that default to empty, so it can be
 * built with no arguments.
 */
package com.prirodex.xuetang.user.bean

data class ChildArchiveBean(
        var id: String? = "",
        var childId: String? = "",
        var headImg: String? = "",
        var name: String? = "",
        var relationName: String? = "",
        var relationType: String? = "",
        var schoolName: String? = "",
        var gradeName: String? = "",
        var className: String? = "",
        var childType: String?=""
        )
