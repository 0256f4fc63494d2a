/*
 * Callbacks while writing and publishing an article: section tags to choose from, a saved article
 * to show, per-media upload progress and status with a cover flag, platform usage times against a
 * total, a no-network prompt, and publish success with an optional draft id.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.discover.bean.TagInfo
import com.prirodex.xuetang.main.bean.SimpleArticle
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PublishArticleView : BaseKotlinView {

    fun updateSchoolSectionList(sectionList: List<TagInfo>?)

    fun bindArticle2View(article: SimpleArticle)
    fun showNoNetWorkDialog()

    fun onPublishSuccess(draftId: Long?)

    fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double)
    fun updateMediaStatus(media: LocalMedia2, isCover: Boolean)
    fun showPlatformTimes(type: String?, times: Int, total: Int)


}
