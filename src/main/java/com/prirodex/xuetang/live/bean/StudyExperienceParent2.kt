/*
 * Wraps the content list of StudyExperienceBean entries, which is null until assigned.
 */
package com.prirodex.xuetang.live.bean

import java.util.ArrayList

class StudyExperienceParent2 {
    var content: ArrayList<StudyExperienceBean>? = null
}
