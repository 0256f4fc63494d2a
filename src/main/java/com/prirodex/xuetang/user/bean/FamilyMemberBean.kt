/*
 * Family member type entry that can be passed between Android components.
 */
package com.prirodex.xuetang.user.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMemberBean(
        val familyMemberTypeId: String,
        val memberType: Int,
        val typeName: String) : Parcelable
