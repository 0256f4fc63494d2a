/*
 * Sends the picked media to PublishMomentsActivity for the fragment's child; a missing child id is
 * sent as 0, and a null fragment context throws.
 */
package com.prirodex.xuetang.archives.ui

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.discover.PublishMomentsActivity
import java.util.ArrayList

/**
 * 发布动态页面，PublishMomentsActivity。所需的结果回调监听
 */
class PublishDynamicResultCallback(private val fragment: ChildArchivesFragment) : MyResultCallback() {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        PublishMomentsActivity.startActForChild(fragment.mContext!!,fragment.childBean?.childId?.toLong()?:0,result)
    }
}
