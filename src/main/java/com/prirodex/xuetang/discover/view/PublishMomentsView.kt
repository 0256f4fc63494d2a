/*
 * Callbacks while writing and publishing a moment: children to pick, share data, a moment to
 * prefill or share, per-media upload progress and status, platform usage times against a total, a
 * no-network prompt and publish success with an optional id. Unlike the article version,
 * updateMediaStatus takes no cover flag.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PublishMomentsView : BaseKotlinView {

    fun updateChildrenList(list: List<ChildInfo>)

    fun updateShareInfo(sb: ShareNewBean)

    fun bindMoment2View(moment: MomentInfoRsp)
    fun showNoNetWorkDialog()
    fun onPublishSuccess(id: Long?)

    fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double)
    fun updateMediaStatus(media: LocalMedia2)
    fun showPlatformTimes(type: String?, times: Int, total: Int)
    fun updateShareMomentInfo(moment: MomentInfoRsp)
}
