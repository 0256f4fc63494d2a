/*
 * Result wrapper that adds a nullable list of child archive records to ResultData.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class SyncToChildArchivesParent : ResultData() {

    var data: ArrayList<SyncToChildArchivesBean>? = null
}
