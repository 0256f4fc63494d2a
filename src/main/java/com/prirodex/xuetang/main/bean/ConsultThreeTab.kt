/*
 * Immutable record of an image URL, name, id and sort number; each field must be passed, since
 * none is nullable or defaulted.
 */
package com.prirodex.xuetang.main.bean

data class ConsultThreeTab(
        val imageUrl: String,
        val name: String,
        val id: String,
        val sort: Int

)
