/*
 * Uploads picked media through UploadManagerUtil and sends dynamic posts and sensitive-word checks
 * to the server. Images go one at a time: uploadImage resets the shared counter, URL list and
 * failure flag, then updateSingleImage uploads the item at updateNum. Each upload callback calls
 * updateSingleImage again until all items are done or one fails. At the end, the stored callback
 * receives either the URL list or null, exactly once. Video is a single upload, and the two
 * request methods send POSTs whose ResultData responses go to the passed view.
 */
package com.prirodex.xuetang.releaseDynamics.model

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil

class ReleaseDynamicsModel : BaseModel() {

    /**
     *  上传图片
     */
    var updateNum = 0
    /**
     * Returned URLs in upload order, one per completed image.
     */
    var arrayString = ArrayList<String>()
    /**
     * Set by a failed upload; the next step then reports null instead of the list.
     */
    var hasFialed = false
    /**
     * Kept on the model so the recursive upload callbacks can deliver the final result.
     */
    var callBack: ((ArrayList<String>?) -> Unit)? = null

    fun uploadImage(context: Context, result: ArrayList<LocalMedia>, callBack: ((ArrayList<String>?) -> Unit)?) {
        // Reset on every call, since this state is reused between batches.
        updateNum = 0
        arrayString.clear()
        hasFialed = false
        this.callBack = callBack
        updateSingleImage(result, context)

    }

    private fun updateSingleImage(result: ArrayList<LocalMedia>, context: Context) {
        // Failure is checked first, so one failed image ends the batch with null and drops the
        // URLs gathered so far.
        if (hasFialed) {
            callBack?.invoke(null)
            return
        }
        // With 3 images, the list is returned after the third onComplete raises updateNum to 3; an
        // empty input returns the empty list at once.
        if (updateNum + 1 > result.size) {
            callBack?.invoke(arrayString)
            return
        }
        // Each upload gets a one-item list so its returned string maps to a single image.
        val array = ArrayList<LocalMedia>()
        array.add(result[updateNum])
        UploadManagerUtil.getInstance().startUploadImage(array, object : UploadFileCallBack() {
            override fun onComplete(callString: String?) {
                // The counter advances only on success, then the next item is uploaded.
                updateNum++
                arrayString.add(callString!!)
                updateSingleImage(result, context)
            }

            override fun onFaileds() {
                hasFialed = true
                // Recursing lets the failure branch at the top issue the null result.
                updateSingleImage(result, context)
            }
        })
    }


    /**
     *
     *  上传视频
     */
    fun uploadVideo(localMedia: LocalMedia, callBackVideo: (String?) -> Unit) {
        // On completion the returned string is passed through; on failure null is passed.
        UploadManagerUtil.getInstance().startUploadVideo(localMedia, object : UploadFileCallBack() {

            override fun onComplete(callString: String?) {
                callBackVideo(callString)
            }

            override fun onFaileds() {
                callBackVideo(null)
            }
        })
    }

    /**
     *
     *
     * 发布说说  动态
     */
    fun submitDynamics2Server(content: String, coverImage: String?, image: String, video: String, label: String, iResponseView: IResponseView<ResultData>) {
        // A null cover image is sent as an empty string and other fields are sent as given; the
        // response is parsed as ResultData and routed to iResponseView cast to IResponse.
        RequestParams()
                .setUrl("/api/dynamic/saveRelease")
                .addParams("content", content)
                .addParams("image", image)
                .addParams("cover_image", coverImage ?: "")
                .addParams("video", video)
                .addParams("label", label)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>).request()
    }
    /**
     * 监测敏感词语
     */
    fun checkSensitiveWord(word:String, iResponseView: IResponseView<ResultData>){
          // Sends the text as content and hands the ResultData response to iResponseView.
          RequestParams()
                  .setUrl(GlobalUrl.API_CHECKED_SENSITIVE_WORD)
                  .setMethod(RequestMethod.POST)
                  .addParams("content",word)
                  .setOnResponse(iResponseView as IResponse<*>)
                  .setOnResponseClass(ResultData::class.java)
                  .request()

    }
}
