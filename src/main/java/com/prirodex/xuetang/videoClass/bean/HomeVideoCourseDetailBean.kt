/*
 * Response wrapper that adds a single nullable video course payload to ResultData.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class HomeVideoCourseDetailBean :ResultData(){
    var data: HomeVideoCourseBean? = null
}
