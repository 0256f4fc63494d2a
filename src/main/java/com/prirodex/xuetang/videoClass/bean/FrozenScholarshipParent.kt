/*
 * Response wrapper that adds a nullable frozen-scholarship page payload to ResultData.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class FrozenScholarshipParent :ResultData(){
    var data: FrozenScholarshipParentChild? = null
}
