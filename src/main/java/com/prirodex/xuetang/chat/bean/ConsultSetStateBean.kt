package com.prirodex.xuetang.chat.bean

/**
 * 咨询设置状态 isOpen 视频咨询是否开启 phone 电话咨询 offline 面对面咨询
 */
data class ConsultSetStateBean(var isOpen: Int? = 0,//视频咨询是否开启
                               var isPhoneOpen: Int? = 0,
                               var isOfflineOpen: Int? = 0,
                               var commissionRate: String? = "",
                               var phoneRate: String? = "",
                               var offlineRate: String? = ""
)
