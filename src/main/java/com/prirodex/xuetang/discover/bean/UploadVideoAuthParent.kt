/*
 * Subclass of ResultData that carries an UploadVideoAuthBean in data, which stays null until
 * assigned.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

class UploadVideoAuthParent : ResultData() {
    var data: UploadVideoAuthBean? = null
}
