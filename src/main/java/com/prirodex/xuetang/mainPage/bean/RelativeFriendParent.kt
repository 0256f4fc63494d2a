/*
 * Response wrapper whose data holds the nested family member list.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class RelativeFriendParent :ResultData(){
	var data: RelativeFriendParent2? = null
}
