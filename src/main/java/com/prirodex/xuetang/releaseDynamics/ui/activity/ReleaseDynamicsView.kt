/*
 * Callbacks through which ReleaseDynamicsPresenter reports upload, submit and sensitive-word-check
 * outcomes to its view. Each upload success receives the result the model returned.
 */
package com.prirodex.xuetang.releaseDynamics.ui.activity

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface ReleaseDynamicsView: BaseView {
    //选择器上传成功
    fun uploadImageSuccess(arrayList: ArrayList<String>)
    //上传失败
    fun uploadFailed()
    //视频缩略图上传成功
    fun uploadVideoImageSuccess(it: ArrayList<String>)
    //视频缩略图上传失败
    fun uploadVideoImageFailed()
    //视频上传成功
    fun uploadVideoSuccess(it: String)
    //发表动态数据提交成功
    fun submitDataSuccess()
    //发表动态数据提交失败
    fun submitDataFailed()
    //敏感词检测成功
    fun checkedWordSuccess()
    //敏感词检测失败
    fun checkedWordFailed()
}
