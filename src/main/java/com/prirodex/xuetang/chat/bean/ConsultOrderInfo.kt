/*
 * Holds consult order details, child details and consult type pricing as nullable strings
 * defaulting to empty.
 */
package com.prirodex.xuetang.chat.bean

/**
 * Times, money, commission and child age are kept as strings too, so any numeric use needs
 * parsing, and an empty default is not a valid number.
 */
data class ConsultOrderInfo(var consult_type: String? = "", var consult_type_content: String? = "", var consult_type_desc: String? = "",
                            var consult_active_start_time: String? = "", var consult_active_end_time: String? = "",
                            var consult_type_money: String? = "", var update_order_status: String? = "",
                            var child_name: String? = "", var child_age: String? = "", var child_sex: String? = "",
                            var order_id: String? = "", var consult_id: String? = "", var consult_content: String? = "",
                            var consult_time: String? = "", var consult_phone: String? = "",
                            var consult_location: String? = "", var consult_type_commission: String? = "") {
}
