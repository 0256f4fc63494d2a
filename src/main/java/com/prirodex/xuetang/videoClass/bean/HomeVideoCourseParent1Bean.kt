/*
 * Response wrapper that adds a paged video course list payload to ResultData.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class HomeVideoCourseParent1Bean :ResultData(){
    var data: HomeVideoCourseParent2Bean? = null
}
