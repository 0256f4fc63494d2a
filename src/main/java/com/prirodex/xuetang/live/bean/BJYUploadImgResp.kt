/*
 * Wraps an image upload result; its Data payload stays null until assigned.
 */
package com.prirodex.xuetang.live.bean

class BJYUploadImgResp {

    var data: Data? = null
}
