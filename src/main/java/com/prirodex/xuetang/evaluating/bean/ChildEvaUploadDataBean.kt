/*
 * ResultData response carrying a nullable list of ChildEvaUploadData entries, null by default.
 */
package com.prirodex.xuetang.evaluating.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ChildEvaUploadDataBean : ResultData() {

    var data: ArrayList<ChildEvaUploadData>? = null

}
