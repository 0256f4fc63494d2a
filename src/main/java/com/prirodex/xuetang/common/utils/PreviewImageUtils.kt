/*
 * Opens a full-screen preview of image paths through PictureSelectorUtil, but does nothing while
 * the shared isCanClickImage flag is false. Empty paths are left out of the preview. When a
 * publisher name is given, paths containing "examplehost" get watermark parameters that carry that
 * name.
 */
package com.prirodex.xuetang.common.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.utils.UrlSafeBase64
import com.prirodex.xuetang.common.picture.PictureSelectorUtil

/**
 * 是否能点击图片
 */
var isCanClickImage = true

/**
 *
 * @param context 上下文
 * @param position 展示图片的坐标下标
 * @param imageListTemp 图片的地址集合
 * @param publishName 发布人信息
 */
fun startImagePreView(context: Context,
                      position: Int,
                      imageListTemp: List<String>,
                      publishName: String? = ""){
    //不能点击直接返回
    if(!isCanClickImage){
        return
    }
    // Empty paths are dropped, so position is shifted back by the empty paths before it.
    val previewPosition = position - imageListTemp.filterIndexed { i, s -> i < position && TextUtils.isEmpty(s) }.size
    val list: ArrayList<LocalMedia> = ArrayList()
    for (s in imageListTemp) {
        val media = LocalMedia()
        media.path = s
        if (!TextUtils.isEmpty(media.path)) {
            if(!publishName.isNullOrEmpty()){
                val watermarkStr = "示例书院@$publishName"
                // 为匹配的图片地址追加文字水印参数
                media.path = if(s.contains("examplehost")) "$s?watermark/2/text/${UrlSafeBase64.encodeToString(watermarkStr)}/font/" +
                        "U291cmNlIEhhbiBTYW5zIFND/fontsize/420/fill/" +
                        "${UrlSafeBase64.encodeToString("#FFFFFF")}/dx/20/dy/20" else s
                list.add(media)
            }else{
                list.add(media)
            }
        }
    }
    // The cast requires context to be an Activity; any other Context throws ClassCastException.
    PictureSelectorUtil.get(context as Activity).previewMedias(list, previewPosition)
}
