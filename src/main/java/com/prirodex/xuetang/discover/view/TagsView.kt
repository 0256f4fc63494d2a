/*
 * Tag-editing callbacks: one each for a tag name that is removed or added, and one that delivers
 * the full tag list.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.TagInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface TagsView : BaseKotlinView {

    fun onDelete(tag: String)
    fun onAdd(tag: String)

    fun refreshTagsList(data: List<TagInfo>)

}
