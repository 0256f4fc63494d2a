/*
 * Response wrapper that adds a plain, unpaged list of courses to ResultData.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class HomeVideoCourseScholarshipParent :ResultData(){
    var data: ArrayList<HomeVideoCourseBean>? = null
}
