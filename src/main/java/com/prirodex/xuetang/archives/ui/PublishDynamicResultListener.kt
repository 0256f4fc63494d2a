/*
 * Picture-selector result listener that opens PublishMomentsActivity for the fragment's child with
 * the picked media, sending 0 when the child id is missing; cancelling does nothing.
 */
package com.prirodex.xuetang.archives.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prirodex.xuetang.discover.PublishMomentsActivity
import java.util.ArrayList

/**
 * 发布动态页面，PublishMomentsActivity。所需的结果监听
 */
class PublishDynamicResultListener(private val fragment: ChildArchivesFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        PublishMomentsActivity.startActForChild(fragment.mContext!!, fragment.childBean?.childId?.toLong()
                ?: 0, result)
    }
}
