/*
 * Drives the add-or-edit activity screen by passing save, update and detail requests to
 * AddOrEditActiveRewardModel and reporting results to AddOrEditActiveSubmitView or
 * propagandaActiveDetailLD. Media upload runs as a sequential chain: uploadMedia2Server stores the
 * list and starts at index 0, and each item's callback moves on to the next index. A video uploads
 * its file first, then a first-frame cover, and only then advances. Videos may first pass through
 * compressVideo, whose success starts a new one-item chain. Running compression tasks and video
 * uploads are kept by media id in two maps so the cancel methods can stop them, and nulling
 * imgList ends the chain.
 */
package com.prirodex.xuetang.flower.presenter

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.util.MediaCompressUtil
import com.prirodex.xuetang.flower.bean.PropagandaActive
import com.prirodex.xuetang.flower.model.AddOrEditActiveRewardModel
import com.prirodex.xuetang.flower.view.AddOrEditActiveSubmitView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * desc :添加和编辑活动 presenter
 */
class AddOrEditActivePresenter(
    val mView: AddOrEditActiveSubmitView
) : BaseKotlinPresenter<AddOrEditActiveSubmitView, AddOrEditActiveRewardModel>(mView) {
    /**
     * Only reset to 0 here; the chain itself carries its position in the index argument passed
     * through the callbacks.
     */
    var uploadIndex = 0
    /**
     * The list the chain walks; each callback reads whatever list this holds when it fires, and
     * null makes uploadMedia return.
     */
    var imgList: MutableList<LocalMedia2>? = null
    //压缩任务缓存
    var compressingTask: HashMap<Long, AsyncTask<String, Float, Boolean>> = HashMap()
    //上传的任务缓存
    var uploadMediaMap: HashMap<Long, UploadFileCallBack> = HashMap()

    override fun getModel(): AddOrEditActiveRewardModel {
        return AddOrEditActiveRewardModel()
    }

    fun savePropagandaActive(mParams: HashMap<String, Any>) {
        model.savePropagandaActive(mParams, object : IResponseView<ResultData>() {
            override fun onSuccess(baseData: ResultData) {
                // The contents of the returned ResultData are not read; success only notifies the
                // view.
                super@AddOrEditActivePresenter.mView.saveOrUpdateSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                // The view is told of every failure, with an empty message when none is given.
                super@AddOrEditActivePresenter.mView.saveOrUpdateFailed(msg ?: "")
            }
        })
    }

    /**
     * Reports through the same two view callbacks as savePropagandaActive, so those callbacks
     * alone don't show which request finished.
     */
    fun updatePropagandaActive(mParams: HashMap<String, Any>) {
        model.updatePropagandaActive(mParams, object : IResponseView<ResultData>() {
            override fun onSuccess(baseData: ResultData) {
                super@AddOrEditActivePresenter.mView.saveOrUpdateSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                super@AddOrEditActivePresenter.mView.saveOrUpdateFailed(msg ?: "")
            }
        })
    }

    //获取宣传动详情
    val propagandaActiveDetailLD: MutableLiveData<PropagandaActive> by lazy { MutableLiveData<PropagandaActive>() }
    /**
     * On success the LiveData gets the detail and on failure it gets null, so observers must treat
     * null as the failure signal.
     */
    fun getPropagandaActiveDetail(id: String) {
        model.getPropagandaActiveDetail(id, object : IResponseView<PropagandaActive>() {
            override fun onSuccess(baseData: PropagandaActive) {
                propagandaActiveDetailLD.setValue(baseData)
            }

            override fun onFailure(code: Int, msg: String?) {
                propagandaActiveDetailLD.setValue(null)
            }
        })
    }

    /**
     * Shares the saveOrUpdateSuccess and saveOrUpdateFailed callbacks with the propaganda save and
     * update requests.
     */
    fun saveParentEduActive(mParams: HashMap<String, Any>) {
        model.saveParentEduActive(mParams, object : IResponseView<ResultData>() {
            override fun onSuccess(baseData: ResultData) {
                super@AddOrEditActivePresenter.mView.saveOrUpdateSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                super@AddOrEditActivePresenter.mView.saveOrUpdateFailed(msg ?: "")
            }
        })
    }


    /**
     * 开始上传
     */
    fun uploadMedia2Server(arrayList: MutableList<LocalMedia2>) {
        // The chain handles one item at a time, so a list of three makes three model calls in
        // sequence, not in parallel.
        this.imgList = arrayList
        uploadIndex = 0
        uploadMedia(uploadIndex)
    }

    /**
     * 取消正在上传的文件
     */
    @Synchronized
    fun cancelUploadingMedia(id: Long) {
        // Lookups are by media id, and an id found in neither map is ignored.
        if (compressingTask.containsKey(id)) {
            compressingTask[id]?.cancel(true)
            compressingTask.remove(id)
        }

        if (uploadMediaMap.containsKey(id)) {
            uploadMediaMap[id]?.cancel()
            uploadMediaMap.remove(id)
        }

    }

    /**
     * 取消正在上传的文件
     */
    @Synchronized
    fun cancelAllUploadingMedia() {
        // Compression tasks and uploads in uploadMediaMap are both cancelled, and the chain stops.
        imgList = null
        // The values are copied and the map cleared before cancelling, so a video onFaileds fired
        // by a cancel finds no entry and reports a cancellation instead of a failure.
        if (uploadMediaMap.isNotEmpty()) {
            val uploads = uploadMediaMap.values.toList()
            uploadMediaMap.clear()
            for (upload in uploads) {
                upload.cancel()
            }
        }
        // cancel(true) is passed on to each compression AsyncTask, and the map is cleared only
        // after every task has been cancelled.
        if (compressingTask.isNotEmpty()) {
            for ((_, value) in compressingTask) {
                value.cancel(true)
            }
            compressingTask.clear()
        }
    }

    /*
   上传文件
 */
    fun uploadMedia(index: Int) {
        // The chain ends here when the list was cleared by cancelAllUploadingMedia or the index
        // has passed the last item.
        val list = imgList ?: return
        if (list.size <= index) {
            return
        }
        val media = list[index]
        val callback = getCallback(media, index)
        // Video items go up with uploadVideo and any other item with uploadImage; each callback
        // calls uploadMedia(index + 1).
        if (media.mimeType?.contains("video") == true) {
            // Only video callbacks are registered here, so cancelUploadingMedia can reach only
            // video uploads. Both branches cast to LocalMedia, so each item must be one.
            uploadMediaMap[media.id] = callback
            mModel.uploadVideo(media as LocalMedia, callback)
        } else {
            mModel.uploadImage(media as LocalMedia, callback)
        }
    }

    /**
     * 获取上传时候的回调
     */
    private fun getCallback(media: LocalMedia2, index: Int): UploadFileCallBack {
        // For a video, completion leads to the cover upload and not straight to the next item, so
        // the status set during progress stays at uploading until the cover upload sets the final
        // status.
        return if (media.mimeType != null && media.mimeType.contains("video")) {
            object : UploadFileCallBack() {
                override fun onComplete(url: String) {
                    uploadMediaMap.remove(media.id)
                    media.originalPath = url
                    OkLogger.e("视频上传成功：" + media.originalPath)
                    uploadVideoCover(media, index)
                }

                override fun progress(progress: Double) {
                    media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                    // If the view is gone, the upload cancels itself from within its own progress
                    // callback.
                    view?.run {
                        updateVideoProgress(media, "视频上传中", progress)
                    } ?: run {
                        this.cancel()
                    }
                }

                override fun onFaileds() {
                    // The remove result tells failure from cancellation: both cancel methods
                    // remove the entry before cancelling, so a missing entry here is reported as a
                    // cancel.
                    val wasUploading = uploadMediaMap.remove(media.id) != null
                    media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                    view?.let {
                        it.updateMediaStatus(media)
                    }
                    if (wasUploading) {
                        OkLogger.i("视频上传失败：${media.path}")
                        WarningUtil.showWarning("文件上传失败")
                    } else {
                        OkLogger.i("视频上传被取消：${media.path}")
                        WarningUtil.showWarning("文件上传被取消")
                    }
                    // The chain goes on after a failure or cancellation; after
                    // cancelAllUploadingMedia it stops at once because imgList is null.
                    uploadMedia(index + 1)
                }
            }
        } else {
            object : UploadFileCallBack() {
                override fun onComplete(url: String) {
                    media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                    media.originalPath = url
                    getView()?.updateMediaStatus(media)
                    OkLogger.e("上传成功：${media.originalPath}")
                    uploadMedia(index + 1)
                }

                /**
                 * Image uploads report no progress to the view.
                 */
                override fun progress(progress: Double) {

                }

                override fun onFaileds() {
                    media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                    getView()?.updateMediaStatus(media)
                    WarningUtil.showWarning("文件上传失败")
                    OkLogger.e("上传失败：${media.path}")
                    uploadMedia(index + 1)
                }
            }
        }
    }

    /**
     * 上传视频的封面
     */
    fun uploadVideoCover(media: LocalMedia2, index: Int) {
        val uploadFileCallBack = object : UploadFileCallBack() {
            // The cover URL goes into coverUrl, while the video's own URL was already placed in
            // originalPath.
            override fun onComplete(s: String) {
                media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                media.coverUrl = s
                getView()?.updateMediaStatus(media)
                OkLogger.e("视频封面上传成功：" + media.path)
                uploadMedia(index + 1)
            }

            override fun onFaileds() {
                media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                getView()?.updateMediaStatus(media)
                WarningUtil.showWarning("文件上传失败")
                OkLogger.e("视频封面上传失败：" + media.path)
                uploadMedia(index + 1)
            }

            override fun progress(progress: Double) {

            }
        }
        // Picks the source for the frame: a compressed video with a blank compressPath falls back
        // to realPath, and one with a compressPath uses that file.
        val localMedia = LocalMedia()
        if (media.isCompressed) {
            if (media.compressPath.isNullOrBlank()) {
                //压缩路径为空 取原路径
                localMedia.realPath = media.realPath
            } else {
                localMedia.realPath = media.compressPath
            }
        } else {
            localMedia.realPath = media.realPath
        }
        // cutPath becomes the saved JPEG path, or null if no frame could be read or written.
        localMedia.cutPath = getVideoFirstFrame(localMedia.realPath)
        localMedia.isCut = true
        mModel.uploadImage(localMedia, uploadFileCallBack)
    }

    /**
     * 视频需要压缩则将视频加入压缩队列里进行压缩
     */
    fun compressVideo(context: Context, video: LocalMedia2) {
        // The id is captured here because the callbacks receive a media object and the map is
        // keyed by this original id.
        val localId = video.id
        val task = MediaCompressUtil.compressVide(context, video, object : MediaCompressUtil.CompressCallback {
            override fun onCompressSucced(media: LocalMedia2) {
                compressingTask.remove(localId)
                // Success replaces imgList with this single video and starts a new chain at index
                // 0.
                uploadMedia2Server(listOf(media) as MutableList<LocalMedia2>)
            }

            override fun onCompressFailed(media: LocalMedia2) {
                compressingTask.remove(localId)
                media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                getView()?.updateMediaStatus(media)
                // A failed compression is not uploaded; the item is only marked as failed.
                WarningUtil.showWarning(mContext, "视频压缩出现异常，请尝试重新添加")
            }

            override fun onCompressStart(media: LocalMedia2) {
                media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                getView()?.updateMediaStatus(media)
            }

            override fun onCompressProgress(media: LocalMedia2, progress: Double) {
                getView()?.updateVideoProgress(media, "视频压缩中", progress)
            }
        })
        // The task is registered only after compressVide returns, and the callbacks remove it on
        // success or failure.
        compressingTask[localId] = task
    }

    /**
     * 视频可以上传的判断
     */
    fun verificationIsVideo(localMedia2: LocalMedia2): Boolean {
        // Example: a video whose originalPath starts with "http" returns false, a video with a
        // null or local originalPath returns true, and any non-video returns false.
        if (localMedia2.mimeType != null && localMedia2.mimeType.contains("video")) {
            return localMedia2.originalPath == null || !localMedia2.originalPath.startsWith(
                "http"
            )
        }
        return false
    }

    /**
     * 视频能不能上传的判断
     */
    fun verificationVideoSize(localMedia2: LocalMedia2): Boolean {
        // The limit is 500 * 1024 * 1024 = 524,288,000 bytes, and true means the file is larger
        // than that. A missing file reports length 0, so it returns false.
        return File(localMedia2.realPath).length() > 500 * 1024 * 1024
    }

    /**
     * 判断是否需要压缩
     * true=需要压缩，false=不需要压缩
     */
    fun isNeedCompress(localMedia2: LocalMedia2): Boolean {
        // An unknown duration means no compression. Otherwise the duration in milliseconds is
        // compared with 2500 * 60 * 60 = 9,000,000, so 9,000,001 needs compression and 9,000,000
        // does not.
        val time = getVideoTotalTime(File(localMedia2.realPath))
        return if (null == time) {
            false
        } else {
            time > 2500 * 60 * 60
        }
    }

    /**
     * 获取视频时长
     *
     * @param videoFile 视频文件
     * @return 单位毫秒
     */
    fun getVideoTotalTime(videoFile: File): Long? {
        // Returns null for a missing file, a metadata read that throws, an absent duration key or
        // a non-numeric value. The retriever is released in every case.
        var duration: Long? = null
        if (!videoFile.exists()) {
            return duration
        }
        val mmr = MediaMetadataRetriever()
        try {
            val header = HashMap<String, String>()
            header["User-Agent"] =
                "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML,like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1"
            // The overload with a header map is used even though the source is a local file path.
            mmr.setDataSource(videoFile.absolutePath, header)
            val duration_str = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (duration_str != null)
                duration = duration_str.toLongOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mmr.release()
        }
        return duration
    }

    /**
     * Uses the shared metadataRetriever and writes every frame to the same temp.jpg in the cache
     * directory, so each call overwrites the previous cover file.
     */
    fun getVideoFirstFrame(videoPath: String?): String? {
        if (TextUtils.isEmpty(videoPath))
            return null
        var bitmap: Bitmap?
        try {
            metadataRetriever?.setDataSource(videoPath)
            val pic = "${mContext.cacheDir}/temp.jpg"
            // frameAtTime with no arguments takes the retriever's default frame, and it may be
            // null.
            bitmap = metadataRetriever.frameAtTime
            // The empty string that saveBitmapFile returns on error becomes null, so callers get
            // either a path or null.
            return if (bitmap != null) saveBitmapFile(pic, bitmap).takeIf { it.isNotEmpty() } else null
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Encodes as JPEG at quality 100. The use block closes the stream even when compress or flush
     * throws.
     */
    fun saveBitmapFile(path: String, bitmap: Bitmap): String {
        val file = File(path)  //将要保存图片的路径
        try {
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        // An empty string is returned if writing failed.
        return file.absolutePath
    }

    /**
     * One retriever per presenter, reused by every getVideoFirstFrame call and separate from the
     * per-call retriever in getVideoTotalTime.
     */
    val metadataRetriever = MediaMetadataRetriever()
}
