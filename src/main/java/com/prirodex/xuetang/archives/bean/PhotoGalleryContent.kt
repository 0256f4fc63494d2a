package com.prirodex.xuetang.archives.bean

/**
 * 相册图片列表；选图完成后也作为 EventBus 事件把选中的图片交给记录页面
 */
data class PhotoGalleryContent(var content: ArrayList<PhotoGalleryBean>? = null)
