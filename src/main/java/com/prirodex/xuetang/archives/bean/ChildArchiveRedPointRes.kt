/*
 * Result wrapper whose data list holds the per-user counter infos and stays null until it is
 * populated.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ChildArchiveRedPointRes : ResultData() {

    var data : ArrayList<ChildArchiveRedPointInfo>? = null
        private set

}
