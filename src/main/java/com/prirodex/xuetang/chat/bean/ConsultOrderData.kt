/*
 * Holds one consult order as nullable fields; numbers default to -1 or 0, text to empty strings.
 */
package com.prirodex.xuetang.chat.bean

data class ConsultOrderData(var consultType:Int?=-1,var orderNumber:String? = "",var chatStartTime:Long? = 0,
                            var chatAccessTime:Long? = 0,var consultId:String?="",var askerUserId:String?="",
                            var expertUserId:String?="",var hxUserNumber:String?="",var status:Int?=-1){

}
