/*
 * Carries a post's text with image paths and picked LocalMedia items, and is marked Serializable.
 */
package com.prirodex.xuetang.main.bean

import com.luck.picture.lib.entity.LocalMedia

import java.io.Serializable
import java.util.ArrayList

/**
 * Both lists default to null and content defaults to an empty string.
 */
data class ReleaseDynamicBean(
    var content:String? = "",

    var imageList: ArrayList<String>? = null,

    var localMedias: ArrayList<LocalMedia>? = null
) : Serializable
