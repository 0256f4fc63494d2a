/*
 * List item for a multi-type adapter; its view type comes from the wrapped bean's video and image
 * fields.
 */
package com.prirodex.xuetang.discover.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class ImageVideoMultiEntity(
    val imageVideoBean: ImageVideoBean?
) : MultiItemEntity {

    override fun getItemType(): Int {
        // When imageVideoBean is null, both video and image are passed as null.
        return MomentLayoutType.getLayoutTypeByImageVideo(imageVideoBean?.video, imageVideoBean?.image)
    }

}
