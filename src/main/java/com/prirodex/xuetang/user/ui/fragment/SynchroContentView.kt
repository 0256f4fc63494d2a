/*
 * Callbacks for synced content: cacelSync success or failure, plus refresh and load-more results,
 * each a list with an error message.
 */
package com.prirodex.xuetang.user.ui.fragment

import com.prirodex.xuetang.user.bean.SynchroContent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface SynchroContentView :BaseKotlinView{
    fun cacelSyncFail(errorMsg:String)
    fun cacelSyncScuessFul()
    fun loadMoreFinished(data: List<SynchroContent>?, errorMsg:String)
    fun refreshFinished(data: List<SynchroContent>?, errorMsg:String)
}
