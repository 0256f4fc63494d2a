package com.prirodex.xuetang.archives.bean

/**
 * EventBus 事件：预览页选中的图片，回到相册页时加入已选列表
 */
data class PhotoGalleryPreviewRefresh(val labelType: Int?, val list: List<PhotoGalleryBean>?)
