package com.prirodex.xuetang.videoClass.bean

/**
 * 上传视频密钥接受实体
 */

data class AssumeRoleBean(var securityToken: String? = "",
                          var expiration: String? = "",
                          var accessKeySecret: String? = "",
                          var accessKeyId: String? = "")
