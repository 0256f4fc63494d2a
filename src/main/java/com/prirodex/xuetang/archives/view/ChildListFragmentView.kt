/*
 * Callbacks for a child-list screen: the loaded list or an error message, and a notice that
 * removing a friend's child succeeded.
 */
package com.prirodex.xuetang.archives.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild

interface ChildListFragmentView : BaseView {

    /**
     * 获取儿童列表失败
     */
    fun onGetChildListFail(errorMsg:String)

    /**
     * 获取儿童列表成功
     */
    fun onGetChildListSuccess(childList:ArrayList<MineOrFriendChild>?)

    /**
     * 删除好友的儿童成功
     */
    fun delFriendChildSuccess()
}
