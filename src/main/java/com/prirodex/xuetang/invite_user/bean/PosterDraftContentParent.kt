/*
 * Extends ResultData and carries a PosterDraftContentBean as its data, which starts null.
 */
package com.prirodex.xuetang.invite_user.bean

import com.prirodex.xuetang.common.bean.ResultData

class PosterDraftContentParent : ResultData() {
    var data: PosterDraftContentBean? = null
}
