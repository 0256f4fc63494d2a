/*
 * Drives the post-publishing screen. Picked images, video thumbnails and videos go to
 * ReleaseDynamicsModel for upload, the text goes through a sensitive-word check, and the finished
 * post is submitted. Each call passes a callback to the model and routes the result to a matching
 * ReleaseDynamicsView method, with a toast when an upload fails. Before submitting, the uploaded
 * media is packed into two fields and the labels are joined into one comma-separated string.
 */
package com.prirodex.xuetang.releaseDynamics.presenter

import android.util.SparseArray
import android.widget.Toast
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.releaseDynamics.model.ReleaseDynamicsModel
import com.prirodex.xuetang.releaseDynamics.ui.activity.ReleaseDynamicsView

class ReleaseDynamicsPresenter(mView:ReleaseDynamicsView): BasePresenter<ReleaseDynamicsView,ReleaseDynamicsModel>(mView) {

    override fun getModel(): ReleaseDynamicsModel {
        return ReleaseDynamicsModel()
    }


    /**
     * A null list from the model means the upload failed. Image failures share uploadFailed with
     * video failures, while thumbnail failures have their own view method.
     */
    fun updateImage2Server(arrayList: ArrayList<LocalMedia>){
        mModel.uploadImage(mContext,arrayList){ list: ArrayList<String>? ->
            if (list==null){
                mView.uploadFailed()
                Toast.makeText(mContext,"上传失败！请重试！",Toast.LENGTH_SHORT).show()
            }else{
                mView.uploadImageSuccess(list)
            }
        }
    }


    fun updateVideoImage2Server(arrayList: java.util.ArrayList<LocalMedia>){
        mModel.uploadImage(mContext,arrayList){ list: ArrayList<String>? ->
            if (list==null){
                mView.uploadVideoImageFailed()
                Toast.makeText(mContext,"上传失败！请重试！",Toast.LENGTH_SHORT).show()
            }else{
                mView.uploadVideoImageSuccess(list)
            }
        }
    }


    fun updateVideo2Server(localMedia: LocalMedia){
        mModel.uploadVideo(localMedia){ s: String? ->
            if (s==null){
                mView.uploadFailed()
                Toast.makeText(mContext,"上传失败！请重试！",Toast.LENGTH_SHORT).show()
            }else{
                mView.uploadVideoSuccess(s)
            }
        }
    }

    /**
     * Key 0 of organizeSubmitParam becomes the audio argument and key 1 the video argument. If it
     * returns null (images null or only one entry), both stay empty strings. The view learns only
     * success or failure; neither the response data nor the error message is passed on.
     */
    fun submitDynamics2Server(content: String, coverImage: String?, images: ArrayList<String>?, markDatas: java.util.ArrayList<String>?){
        var param=organizeSubmitParam(images)
        var audio=""
        var video=""
        param?.let {
            audio=it.get(0)
            video=it.get(1)
        }
        mModel.submitDynamics2Server(content,coverImage,audio,video,getLabelData(markDatas),object :IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                mView.submitDataSuccess()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView.submitDataFailed()
            }
        })
    }

    /**
     * Returns null unless there are at least two entries. Example: ["x/video.mp4", "y"] takes the
     * two-entry branch and gives key 0 = "" and key 1 = "x/video.mp4". Otherwise key 0 is built
     * from the comma-joined entries and key 1 is empty.
     */
    private fun organizeSubmitParam(images: ArrayList<String>?): SparseArray<String>?{
        if(images!=null&&images.size > 1){
            val sparseArray = SparseArray<String>()
            // Only the first entry is checked for the text video, so a two-entry list with the
            // video second falls through to the join branch.
            if(images.size == 2 && (images[0]).contains("video")){
                sparseArray.put(0,"")
                sparseArray.put(1,images[0])
                return sparseArray
            }

            val sb = StringBuilder()
            images.forEach {  u ->
                sb.append(u+",")
            }
            sparseArray.put(0,sb.substring(0,sb.length-4))
            sparseArray.put(1,"")
            return sparseArray
        }

        return null
    }

    /**
     * Joins the labels with commas and drops the trailing one: ["a", "b"] builds "a,b," and
     * returns "a,b". The early return keeps deleteCharAt away from an empty builder.
     */
    private fun getLabelData(marks: ArrayList<String>?): String {
        if(marks == null || marks.isEmpty()) return ""


        val sb = StringBuilder()
        marks.forEach {  u ->
            sb.append("$u,")
        }


        return sb.deleteCharAt(sb.length-1).toString()
    }

    //检测敏感词
    fun checkSensitiveWord(word:String){
        mModel.checkSensitiveWord(word, object :IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // A non-null response passes only with code 0 or 200. Any other code is treated
                // the same as a request failure.
                if (data!=null&&(data.code==0||data.code==200)){
                    mView.checkedWordSuccess()
                }else{
                    mView.checkedWordFailed()
                }
            }
            override fun onFailure(code: Int, errorMsg: String) {
                super.onFailure(code, errorMsg)
                mView.checkedWordFailed()
            }
        })
    }
}
