package com.prirodex.xuetang.discover.bean

/**
 * One page of users: the rows in content and the count of all matches in totalElements.
 */
data class DiscoverUserListRsp(
    val content: List<DiscoverUserInfo>?,
    val totalElements: Int
)
