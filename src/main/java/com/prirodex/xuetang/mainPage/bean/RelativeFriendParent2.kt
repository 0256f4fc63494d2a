/*
 * Nested payload that carries a nullable list of RelativeFriendBean members.
 */
package com.prirodex.xuetang.mainPage.bean

class RelativeFriendParent2 {
	var familyMemberList: ArrayList<RelativeFriendBean>? = null
}
