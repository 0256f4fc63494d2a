/*
 * Holds one appointment record for a live room; every field, counts and flags included, is a
 * nullable String defaulting to null.
 */
package com.prirodex.xuetang.live.bean

data class LiveAppointmentBean(
        var id: String? = null,
        var roomId: String? = null,
        var headImg: String? = null,
        var userId: String? = null,
        var createdAt: String? = null,
        var openId: String? = null,
        var userName: String? = null,
        var appointmentCount: String? = null,
        var city: String? = null,
        var clientType: String? = null,
        var hasLooked: String? = null
)
