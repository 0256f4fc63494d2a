/*
 * Extends ResultData with a nullable AssumeRoleBean payload that starts out null.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 上传视频密钥接收实体包装类
 */
class AssumeRoleParentBean : ResultData() {
    var data: AssumeRoleBean? = null
}
