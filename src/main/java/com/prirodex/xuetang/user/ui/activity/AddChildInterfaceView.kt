/*
 * Callback contract a view implements to receive add-child results: success with the created
 * child, failure and name-check messages, and data for learning stages, the avatar and family
 * members.
 */
package com.prirodex.xuetang.user.ui.activity

import com.prirodex.xuetang.user.bean.ChildInfoEntity
import com.prirodex.xuetang.user.bean.StageInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface AddChildInterfaceView : BaseKotlinView {

    fun addChildSuccess(childInfo: ChildInfoEntity)

    fun showFailedMsg(msg: String)

    fun updateLearnStage(data: List<StageInfoBean>)

    fun checkChildNameFail(errorMsg: String)

    fun checkChildName(isRepeat: Int)

    fun showChildHead(url: String?)

    fun showChildMember(familyMembers: ArrayList<String>)

}
