/*
 * Holds one configured item with an image and its size, a jump target, an effect window and user
 * info.
 */
package com.prirodex.xuetang.common.bean

/**
 * Only imageWidth, imageHeight and userInfo can be reassigned after construction.
 */
data class ConfigBean(val id: Int, val name: String, val pageId: Int,
                      val showType: Int,
                      val showStay: Int,
                      val image: String, var imageWidth: Int, var imageHeight: Int,
                      val jumpType: Int,
                      val jumpValue: String ,val effectBegin: String, val effectEnd: String,
                      var userInfo: UserInfoOperation, val topNaviName: String?, val topNaviId: String?)
