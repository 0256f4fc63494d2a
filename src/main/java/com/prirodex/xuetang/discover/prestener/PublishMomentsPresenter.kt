/*
 * Runs the screen for writing a moment: it uploads the picked images and videos, publishes the
 * post or saves it as a draft, and loads share data, the child list, posting limits and sync
 * settings. Uploads form a chain: uploadMedia2Server stores the list and starts at index 0, and
 * each success or failure callback calls uploadMedia with the next index, so items go up one after
 * another. A video takes extra steps: the file upload, then a processing job, then polling for its
 * play URL, then a first-frame cover upload, and only then the next item. Large local videos are
 * compressed before upload, and compressingTask and uploadMediaMap hold the running work by media
 * id so it can be cancelled. Results reach the UI through view callbacks or through three LiveData
 * fields.
 */
package com.prirodex.xuetang.discover.prestener

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.cycletask.bean.ConfigData
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ChildrenBean
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.PlatformMomentLimitRsp
import com.prirodex.xuetang.discover.bean.PlayUrlParent
import com.prirodex.xuetang.discover.bean.SaveDraftBean
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.util.MediaCompressUtil
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Every UI call goes through the nullable view, so a callback that arrives after the view is gone
 * skips the UI update.
 */
class PublishMomentsPresenter : BaseKotlinPresenter<PublishMomentsView,MomentsModel> {
    constructor(mView: PublishMomentsView) : super(mView)

    /**
     * The list that uploadMedia reads by index. It is null until uploadMedia2Server sets it, and
     * while it is null uploadMedia does nothing.
     */
    var imgList: MutableList<LocalMedia2>? = null
    //正在上传的媒体
    var uploadIndex = 0
    //上传文件的缓存
    var uploadMediaMap = HashMap<Long,UploadFileCallBack>()
    /**
     * Compression tasks keyed by media id. compressVideo adds an entry once compression has
     * started, and the entry is removed when compression succeeds or fails, or when it is
     * cancelled.
     */
    var compressingTask = HashMap<Long,AsyncTask<String, Float, Boolean>>()
    /**
     * One retriever shared by every getVideoFirstFrame call. getVideoTotalTime creates and
     * releases its own instead.
     */
    val metadataRetriever: MediaMetadataRetriever = MediaMetadataRetriever()

    /**
     * Set to the data list from checkCycleTaskState, which is null when the response has none.
     */
    val checkCycleTaskLD = MutableLiveData<ArrayList<ConfigData>>()
    /**
     * True only when the server returns a positive count; a null value or a failed request gives
     * false.
     */
    val sendDynamicCareSetLD = MutableLiveData<Boolean>()
    /**
     * Reports only whether the set request succeeded, not the value the server stored.
     */
    val setSendDynamicCareSetLD = MutableLiveData<Boolean>()

    /**
     * Each call creates a new MomentsModel.
     */
    override fun getModel(): MomentsModel {
        return MomentsModel()
    }

    //获取分享信息
    fun getShareInfo(id :Long,type: Int) {
        // Both outcomes below hide this loader again.
        view?.showLoading()
        mModel.getShareInfo(id,type,object : IResponseView<ShareNewBean>(){

            override fun onSuccess(data: ShareNewBean?) {
                view?.hideLoading()
                // A null body shows a warning and leaves the view unchanged.
                if (data != null) {
                    view?.updateShareInfo(data)
                } else {
                    WarningUtil.showWarning("分享信息获取失败")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                view?.hideLoading()
                WarningUtil.showWarning(mContext,"获取分享信息失败${errorMsg}")
            }
        })
    }

    //上传多媒体文件
    fun uploadMedia2Server(arrayList: MutableList<LocalMedia2>) {
        imgList = arrayList
        // The chain passes its position through the index argument of each callback and does not
        // advance this field.
        uploadIndex = 0
        //循环调用上传接口
        uploadMedia(uploadIndex)
    }

    /**
     * The lock is the presenter instance, so the two cancel methods never run at the same time.
     */
    @Synchronized
    fun cancelUploadingMedia(id: Long) {
        // Passing true lets AsyncTask interrupt the running worker. The entry is removed so the
        // compression callbacks and later lookups no longer find it.
        if (compressingTask.containsKey(id)){
            val task = compressingTask[id]
            task?.cancel(true)
            compressingTask.remove(id)
        }
        // Only videos are put in this map. The video onFaileds checks it: an id that is gone when
        // the failure arrives is reported as a cancel, not as an error.
        if (uploadMediaMap.containsKey(id)){
            val callback = uploadMediaMap[id]
            callback?.cancel()
            uploadMediaMap.remove(id)
        }
    }

    @Synchronized
    fun cancelAllUploadingMedia(){
        // Only compressions are stopped here. Uploads already running continue and keep their
        // uploadMediaMap entries.
        if (compressingTask.isNotEmpty()){
            for (entry in compressingTask.entries) {
                entry.value.cancel(true)
            }
            compressingTask.clear()
        }
    }

    /**
     * Uploads one item and relies on its callback to call this method again with index + 1. For a
     * list of three items, the calls go 0, 1, 2, and then uploadMedia(3) returns, which ends the
     * chain.
     */
    fun uploadMedia(index : Int) {
        if (imgList==null||imgList!!.size<=index){
            return
        }
        val media = imgList!![index]
        val callback = getCallback(media,index)
        // A MIME type such as "video/mp4" picks the video path. Only video callbacks are
        // registered by id, so cancelUploadingMedia can reach video uploads only.
        if (media.mimeType!=null && media.mimeType.contains("video")){
            uploadMediaMap[media.id] = callback
            mModel.uploadVideo(media,callback)
        }else{
            mModel?.uploadImage(media,callback)
        }
    }

    /**
     * Uses the same MIME test as uploadMedia, so each item gets the callback that matches the
     * upload method called for it.
     */
    private fun getCallback(media: LocalMedia2,index: Int):UploadFileCallBack {
        if (media.mimeType!=null && media.mimeType.contains("video")){
            return object : UploadFileCallBack(){
                override fun onComplete(url: String) {
                    OkLogger.e("视频上传成功：${media.originalPath}")
                    // The string returned for a video is used as the video id for the processing
                    // job. The job text is a fixed prefix plus the nick name, or the prefix alone
                    // when the nick name is null.
                    videoManageCreateJob(url,"示例课堂@${UserInfoUtil.getUserInfo().nick_name?:""}",media,index)
                }

                /**
                 * The status is set on every tick. A tick that finds the view released cancels
                 * this upload.
                 */
                override fun progress(percent: Double) {
                    media.setUploadStatus( MomentsImageAdapter.STATUS_UPLOADING)
                    if (view==null){
                        cancel()
                    }else{
                        view?.updateVideoProgress(media,"视频上传中",percent)
                    }
                }

                /**
                 * After a failure the chain still moves to the next item, so one bad file does not
                 * stop the rest.
                 */
                override fun onFaileds() {
                    media.setUploadStatus(MomentsImageAdapter.STATUS_FAILED)
                    view?.updateMediaStatus(media)

                    // An entry that is still present means a real failure. A missing entry means
                    // cancelUploadingMedia has already removed it.
                    if (uploadMediaMap.containsKey(media.id)){
                        uploadMediaMap.remove(media.id)
                        OkLogger.i("视频上传失败：${media.path}")
                        WarningUtil.showWarning("文件上传失败")
                    }else{
                        OkLogger.i("视频上传被取消：${media.path}")
                        WarningUtil.showWarning("文件上传被取消")
                    }
                    uploadMedia(index + 1)
                }
            }
        }else{
            return object : UploadFileCallBack(){
                override fun onComplete(url: String) {
                    media.setUploadStatus(MomentsImageAdapter.STATUS_UPLOADED)
                    // The remote URL replaces the local path. isNeedCompress later treats a path
                    // that starts with "http" as already uploaded.
                    media.originalPath = url
                    view?.updateMediaStatus(media)
                    OkLogger.e("上传成功：${media.originalPath}")
                    uploadMedia(index + 1)
                }

                /**
                 * Image progress is not shown.
                 */
                override fun progress(percent: Double) {

                }

                override fun onFaileds() {
                    media.setUploadStatus(MomentsImageAdapter.STATUS_FAILED)
                    view?.updateMediaStatus(media)
                    WarningUtil.showWarning("文件上传失败")
                    OkLogger.e("上传失败：${media.path}")
                    // Moves on after a failure, the same way the video path does.
                    uploadMedia(index + 1)
                }
            }
        }
    }

    /**视频封面上传*/
    fun uploadVideoCover(media: LocalMedia2,index: Int){
        // The last step for a video. The video is marked uploaded only here, and the chain moves
        // on only once the cover has finished or failed.
        val o = object: UploadFileCallBack(){
            override fun onComplete(url: String) {
                media.setUploadStatus(MomentsImageAdapter.STATUS_UPLOADED)
                media.setCoverUrl(url)
                view?.updateMediaStatus(media)
                OkLogger.e("视频封面上传成功：${media.path}")
                uploadMedia(index + 1)
            }

            override fun progress(percent: Double) {

            }

            override fun onFaileds() {
                media.setUploadStatus(MomentsImageAdapter.STATUS_FAILED)
                view?.updateMediaStatus(media)
                WarningUtil.showWarning("文件上传失败")
                OkLogger.e("视频封面上传失败：${media.path}")
                uploadMedia(index + 1)
            }
        }
        // The cover comes from the compressed file when there is one with a non-blank path;
        // otherwise it comes from realPath.
        val media1 = LocalMedia()
        if (media.isCompressed) {
            if (!media.compressPath.isNullOrBlank()){
                media1.setRealPath(media.compressPath)
            }else {
                media1.setRealPath(media.realPath)
            }
        } else {
            media1.setRealPath(media.realPath)
        }
        // The extracted frame goes in as the cut path with the cut flag on. If extraction fails,
        // the cut path is null.
        media1.setCutPath(getVideoFirstFrame(media1.realPath))
        media1.setCut(true)

        mModel.uploadImage(media1,o)
    }

    /**
     * Polls until the first play detail has a non-empty playURL. An empty answer or a failed
     * request schedules another try 3000 ms later, and the retries go on only while isContextRun
     * holds.
     */
    private fun getVideoPlayUrl(videoId: String, media: LocalMedia2, index: Int){
        mModel.getUploadVideoUrl(videoId,object : IResponseView<PlayUrlParent>(){
            override fun onSuccess(data: PlayUrlParent?) {
                if (!data?.data?.videoPlayDetailInfos.isNullOrEmpty() && !data?.data?.videoPlayDetailInfos?.get(0)?.playURL.isNullOrEmpty()){
                    // From here on, cancelUploadingMedia finds nothing to cancel for this video.
                    uploadMediaMap.remove(media.id)
                    // The play URL replaces the local path before the cover upload starts.
                    media.originalPath = data?.data?.videoPlayDetailInfos?.get(0)?.playURL
                    OkLogger.e("视频上传成功：${media.originalPath}")
                    uploadVideoCover(media,index)
                }else{
                    if (isContextRun()){
                        mHandler.postDelayed({ getVideoPlayUrl(videoId,media,index) },3000)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (isContextRun()){
                    mHandler.postDelayed({ getVideoPlayUrl(videoId,media,index) },3000)
                }
            }

        })
    }

    /**
     * A null or empty list leaves the view as it is. A failed request shows the no-network dialog.
     */
    fun requestChildrenList(){
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CHILDRENLIST)
            .setMethod(RequestMethod.GET)
            .addParams("purpose",2)
            .setOnResponseClass(ChildrenBean::class.java)
            .setOnResponse(object : IResponseView<ChildrenBean>(){
                override fun onSuccess(data: ChildrenBean?) {
                    if ((data?.data?.size?:0)>0){
                        view?.updateChildrenList(data!!.data!!)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    view?.showNoNetWorkDialog()
                }
            }).request()
    }

    /**
     * Polling for the play URL starts whether job creation succeeds or fails.
     */
    fun videoManageCreateJob(videoId: String, content: String, media: LocalMedia2,index: Int){
        mModel?.videoManageCreateJob(videoId, content, object : IResponseView<ResultData>(){
            override fun onFailure(code: Int, errorMsg: String?) {
                getVideoPlayUrl(videoId, media, index)
            }

            override fun onSuccess(data: ResultData?) {
                getVideoPlayUrl(videoId, media, index)
            }

        })
    }

    /**
     * Empty content skips the check and publishes at once. Otherwise the post is published only
     * when the check returns code 0 or 200.
     */
    fun checkSensitiveWord(momentReq: MomentInfoReq, sendCarePageChild: String){
        if (momentReq.content.isNullOrEmpty()){
            publishMoment(momentReq, sendCarePageChild)
        }else{
            view?.showLoading()
            mModel?.checkSensitiveWord(momentReq.content?:"",object : IResponseView<ResultData>(){

                override fun onSuccess(data: ResultData?) {
                    // && binds tighter than ||, so the test reads data==null || (code!=0 &&
                    // code!=200). A code of 500 shows the dialog, and 200 publishes.
                    if (data==null || data.code!=0 && data.code!=200){
                        view?.hideLoading()
                        PublicDialog(mContext)
                            .setTitle("敏感词提示")
                            .setContent("您提交信息可能包含涉政、违法、违规、恶意推广信息、不文明用语等敏感词汇，请修改后再提交")
                            .setButtonLeftName("")
                            .setButtonRightName("知道了")
                            .isShowClose(true)
                            .show()
                        // Clears the activity's publishing flag so the user can submit again after
                        // editing.
                        if (mContext is PublishMomentsActivity){
                            (mContext as PublishMomentsActivity).isPublishing = false
                        }
                    }else{
                        publishMoment(momentReq, sendCarePageChild)
                    }
                }

                // A failed check is handled the same way as a rejected text.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    view?.hideLoading()
                    PublicDialog(mContext)
                        .setTitle("敏感词提示")
                        .setContent("您提交信息可能包含涉政、违法、违规、恶意推广信息、不文明用语等敏感词汇，请修改后再提交")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(true)
                        .show()
                    if (mContext is PublishMomentsActivity){
                        (mContext as PublishMomentsActivity).isPublishing = false
                    }
                }
            })
        }
    }

    /**保存草稿*/
    fun createDraft(momentReq: MomentInfoReq){
        // Only createDraft sets the status; updateDraft sends the request unchanged.
        momentReq.setStatus(0)

        view?.showLoading()
        mModel.createDraft(momentReq,object : IResponseView<SaveDraftBean>(){

            override fun onSuccess(data: SaveDraftBean?) {
                view?.hideLoading()
                if (data==null || data.code!=0 && data.code!=200){
                    WarningUtil.showWarning(mContext,"保存草稿失败，${data?.message}")
                }else{
                    // The new draft id is passed to onPublishSuccess, while publishMoment passes
                    // 0.
                    view?.onPublishSuccess(data.data.id)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                WarningUtil.showWarning(mContext,"保存草稿失败${errorMsg}")
            }
        })
    }

    /**更新草稿*/
    fun updateDraft(momentReq: MomentInfoReq){

        view?.showLoading()
        mModel.updateDraft(momentReq,object : IResponseView<SaveDraftBean>(){

            override fun onSuccess(data: SaveDraftBean?) {
                view?.hideLoading()
                if (data==null || data.code!=0 && data.code!=200){
                    WarningUtil.showWarning(mContext,"保存草稿失败，${data?.message}")
                }else{
                    // Passes 1 when the response has no id.
                    view?.onPublishSuccess(data.data?.id?:1)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                WarningUtil.showWarning(mContext,"保存草稿失败${errorMsg}")
            }
        })
    }

    /**获取朋友圈草稿*/
    fun getDraft(id: Long){
        view?.showLoading()
        mModel.getMomentById(id,object : IResponseView<MomentInfoBean>(){

            override fun onSuccess(data: MomentInfoBean?) {
                // The loader is hidden after either branch, once the result has been shown.
                if (data==null || data.code!=0 && data.code!=200){
                    WarningUtil.showWarning(mContext,"获取草稿失败，${data?.message}")
                }else{
                    view?.bindMoment2View(data.data)
                }
                view?.hideLoading()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                WarningUtil.showWarning(mContext,"获取草稿失败${errorMsg}")
                view?.hideLoading()
            }
        })
    }

    /**获取动态信息用于分享*/
    fun getMoment(id: Long){
        view?.showLoading()
        mModel.getMomentById(id,object : IResponseView<MomentInfoBean>(){

            override fun onSuccess(data: MomentInfoBean?) {
                view?.hideLoading()
                if (data==null || data.code!=0 && data.code!=200){
                    WarningUtil.showWarning(mContext,"获取分享信息失败，${data?.message}")
                }else{
                    // On success the moment data goes to the view for sharing.
                    view?.updateShareMomentInfo(data.data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                WarningUtil.showWarning(mContext,"获取分享信息失败${errorMsg}")
            }
        })
    }

    //发布朋友圈
    fun publishMoment(momentReq: MomentInfoReq, sendCarePageChild: String) {
        // Called directly, or by checkSensitiveWord after the text passes.
        view?.showLoading()
        mModel.publishMoment(momentReq, sendCarePageChild,object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                view?.hideLoading()
                if (data == null || data.code != 0 && data.code != 200) {
                    WarningUtil.showWarning(mContext, "发布动态失败，${data?.message}")
                } else {
                    view?.onPublishSuccess(0)
                }
                // The publishing flag is cleared on success and on a rejected response, and again
                // in onFailure, so every outcome allows another try.
                if (mContext is PublishMomentsActivity) {
                    (mContext as PublishMomentsActivity).isPublishing = false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                WarningUtil.showWarning(mContext, "发布动态失败${errorMsg}")
                if (mContext is PublishMomentsActivity) {
                    (mContext as PublishMomentsActivity).isPublishing = false
                }
            }
        })
    }

    //视频压缩
     fun compressVideo(context: Context, video: LocalMedia2) {
         // The id is read once so the callbacks remove the same key the task is stored under.
         val id = video.id
        val task = MediaCompressUtil.compressVide(
            context!!,
            video,
            object : MediaCompressUtil.CompressCallback {
                // A finished compression starts a new upload chain over a one-item list holding
                // only this video, which replaces imgList.
                override fun onCompressSucced(media: LocalMedia2) {
                    compressingTask.remove(id)
                    uploadMedia2Server(listOf(media) as MutableList<LocalMedia2>)
                }

                // On failure a warning is shown, and the media status is not changed here.
                override fun onCompressFailed(media: LocalMedia2) {
                    compressingTask.remove(id)
                    WarningUtil.showWarning(mContext, "视频压缩出现异常，请尝试重新添加")

                }

                override fun onCompressStart(media: LocalMedia2) {
                    media.setUploadStatus(MomentsImageAdapter.STATUS_UPLOADING)
                    view?.updateMediaStatus(media)
                }

                override fun onCompressProgress(media: LocalMedia2, percent: Double) {
                    view?.updateVideoProgress(media,"视频压缩中",percent)
                }
            })
        // The task is stored only after compressVide has returned it.
        compressingTask[id] = task
    }

    //判断是否需要压缩
    fun isNeedCompress(list: ArrayList<LocalMedia2>): Boolean {
        //单个本地视频且超过350M时需先压缩再上传

        //判断是否需要压缩视频文件
        var isVideo = list.size == 1 &&
                !list[0].mimeType.isNullOrEmpty() &&
                list[0].mimeType.contains("video") &&
                if (list[0].originalPath!=null){
                    // A path starting with "http" counts as already on the server; a null original
                    // path counts as local.
                    !list[0].originalPath.startsWith("http")
                }else{
                    true
                }
        //判断视频文件大小是不是超过350M
        if (isVideo) {
            // File.length() returns 0 for a missing file, so such an entry is not compressed.
            val file = File(list[0].realPath)
            // 350 * 1024 * 1024 = 367,001,600 bytes, which fits in an Int. A 400 MB file gives
            // true, and a 300 MB file gives false.
            isVideo = file.length() > 350 * 1024 * 1024
        }
        return isVideo
    }

    /**
     * Returns the duration in milliseconds. It returns null when the file is missing, when the
     * value is absent or not a number, or when reading throws. The retriever is released in
     * finally on every path.
     */
    @Throws(IOException::class)
    fun getVideoTotalTime(videoFile: File): Long? {
        if (!videoFile.exists())return null
        val mmr = MediaMetadataRetriever()
        return try {
            val headers = HashMap<String, String>()
            headers["User-Agent"] = "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML,like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1"
            mmr.setDataSource(videoFile.absolutePath, headers)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            mmr.release()
        }
    }

    /**
     * Each call writes to the same cacheDir/temp.jpg, so a cover must be uploaded before the next
     * extraction overwrites it.
     */
    fun getVideoFirstFrame(videoPath: String?): String? {
        var bitmap: String? = null
        // 获得第一帧图片
        if (TextUtils.isEmpty(videoPath)) {
            return null
        }
        try {
            metadataRetriever.setDataSource(videoPath)
            val bitmapPath = mContext.cacheDir.toString()+"/temp.jpg"
            // A null frame gives a null result, which becomes the cut path.
            bitmap = metadataRetriever.frameAtTime?.let { saveBitmapFile(bitmapPath, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Writes a JPEG at quality 100. The path is returned even when the write fails, so the caller
     * cannot tell whether the file was written.
     */
    fun saveBitmapFile(path: String, bitmap: Bitmap):String {
        val file = File(path)
        try {
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    //走平台接口获取次数
    fun getPlatformTimes(){
        // Reads the day, week and month limits in that order. A negative value is ignored, and
        // each later non-negative value replaces the earlier one. For day=3, week=-1, month=10,
        // the month label and 10 are shown. occupyNum comes from total. A null body shows a null
        // label and two zeros.
        view?.showLoading()
        mModel.getPlatformLimit(object : IResponseView<PlatformMomentLimitRsp>(){

            override fun onSuccess(data: PlatformMomentLimitRsp?) {
                view?.hideLoading()
                var showName :String ?=null
                var sendDynamicLimitNum = 0
                var occupyNum = 0
                //数据页回显
                data?.data?.dynamicLimitNum?.let {
                    it.day?.let {day->
                        if (day>=0){
                            showName = "今日"
                            sendDynamicLimitNum = day
                        }
                    }
                    it.week?.let {week ->
                        if (week>=0){
                            showName = "本周"
                            sendDynamicLimitNum = week
                        }
                    }
                    it.month?.let {month->
                        if (month>=0){
                            showName = "本月"
                            sendDynamicLimitNum = month
                        }
                    }
                    occupyNum = it.total
                }
                view?.showPlatformTimes(showName,sendDynamicLimitNum,occupyNum)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failed request shows the no-network dialog and hides the loader.
                view?.showNoNetWorkDialog()
                view?.hideLoading()
            }
        })
    }

    /**检查归档周期配置*/
    fun checkCycleTaskState(){
        // There is no onFailure override, so the LiveData is not updated here when the request
        // fails.
        RequestParams()
            .setUrl(GlobalUrl.IS_HAS_ARCHIVE_CYCLE_TASK)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponse(object : IResponseView<HasCycleTaskParent>(){
                override fun onSuccess(data: HasCycleTaskParent?) {
                    checkCycleTaskLD.value = data?.data
                }
            })
            .request()
    }



    /**查询同步发动态的设置*/
    fun getSendDynamicCareSet(){
        RequestParams()
            .setUrl(GlobalUrl.GET_SEND_DYNAMIC_CARE_SET)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(Int::class.java)
            .setOnResponse(object : IResponseView<Int>(){
                override fun onSuccess(data: Int?) {
                    // A null value counts as 0, so 0 or null gives false and 1 gives true.
                    val sendCareSet =  data?:0
                    sendDynamicCareSetLD.value = sendCareSet > 0
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    sendDynamicCareSetLD.value = false
                }
            })
            .request()
    }

    /**设置是否同步发动态*/
    fun setSendDynamicCareSet(sendCareSet: Int){
        // The Int the server returns is ignored; only success or failure is reported.
        RequestParams()
            .setUrl(GlobalUrl.SET_SEND_DYNAMIC_CARE)
            .setMethod(RequestMethod.POST)
            .addParams("sendCareSet",sendCareSet)
            .setOnResponseClass(Int::class.java)
            .setOnResponse(object : IResponseView<Int>(){
                override fun onSuccess(data: Int?) {
                    setSendDynamicCareSetLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    setSendDynamicCareSetLD.value = false
                }
            })
            .request()
    }
}
