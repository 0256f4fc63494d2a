/*
 * Holds one study figure as text with its title and unit labels; the number defaults to "0".
 */
package com.prirodex.xuetang.statistics.bean

class StudyInfoBean(
        var studyNum: String = "0",
        var studyTitle: String = "",
        var studyUnit: String = ""
)
