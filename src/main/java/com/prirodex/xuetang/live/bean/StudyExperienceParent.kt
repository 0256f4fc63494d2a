/*
 * Extends ResultData with a data field holding the study-experience list container.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class StudyExperienceParent : ResultData() {
    var data: StudyExperienceParent2? = null
}
