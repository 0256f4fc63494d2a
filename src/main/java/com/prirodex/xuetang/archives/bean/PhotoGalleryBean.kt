package com.prirodex.xuetang.archives.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 相册图片。分类标题项也用它表示：typeSize 为该分类图片数，photoName 为分类名，id 为 "-1" 时表示空分类
 */
@Parcelize
data class PhotoGalleryBean(
    var id: String? = null,
    var layoutType: Int = 0,         //所属分类（标题项为 0）
    var pictureUrl: String? = null,
    var labelType: Int? = null,      //1：成长瞬间 2：获奖 3：成绩 4：培训 5：活动
    var createdTime: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var typeSize: Int = 0,
    var photoName: String? = null
) : Parcelable
