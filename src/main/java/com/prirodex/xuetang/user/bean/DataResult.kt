/*
 * Holds the FollowSchoolAndOrgan list that FollowSchoolAndOrganBean carries as its data.
 */
package com.prirodex.xuetang.user.bean

data class DataResult(
        val list: List<FollowSchoolAndOrgan>
)
