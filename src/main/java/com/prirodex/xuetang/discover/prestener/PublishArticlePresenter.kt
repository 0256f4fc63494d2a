/*
 * Runs the article editor's server work: media uploads, the sensitive-word check before
 * publishing, drafts, posting limits and section tags, reporting each result back to the view.
 * Each upload gets its own callback, which writes the outcome into the media object and then
 * notifies the view. Videos take two steps: the video upload sets originalPath, then
 * uploadVideoCover saves a frame to a cache file and uploads it as an image to set coverUrl.
 * checkSensitiveWord calls publishArticle only when the check passes. The compressingTask map is
 * read only by the two @Synchronized cancel methods.
 */
package com.prirodex.xuetang.discover.prestener

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.text.TextUtils

import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ArticleDetailBean
import com.prirodex.xuetang.discover.bean.PlatformMomentLimitRsp
import com.prirodex.xuetang.discover.bean.SaveDraftBean
import com.prirodex.xuetang.discover.bean.TagResultBean
import com.prirodex.xuetang.discover.model.PublishArticleModel
import com.prirodex.xuetang.discover.view.PublishArticleView
import com.prirodex.xuetang.main.bean.SimpleArticle
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PublishArticlePresenter(mView: PublishArticleView) : BaseKotlinPresenter<PublishArticleView, PublishArticleModel>(mView) {

    /**
     * Created once and reused by every getVideoFirstFrame call, which sets a new data source on it
     * each time.
     */
    private val metaDataRetriever: MediaMetadataRetriever
    /**
     * Keyed by media id; the cancel methods below cancel an entry's task and then drop it from the
     * map.
     */
    var compressingTask: HashMap<Long, AsyncTask<String, Float, Boolean>> = HashMap()

    init {
        metaDataRetriever = MediaMetadataRetriever()
    }

    override fun getModel(): PublishArticleModel {
        return PublishArticleModel()
    }

    @Synchronized
    fun cancelUploadingMedia(id: Long) {
        // An id that is not in the map is ignored.
        if (compressingTask.containsKey(id)) {
            compressingTask[id]?.cancel(true)
            compressingTask.remove(id)
        }
    }

    @Synchronized
    fun cancelAllUploadingMedia() {
        if (!compressingTask.isEmpty()) {
            // cancel(true) may interrupt a task that is running; the map is cleared only after the
            // loop, so it is not changed while being iterated.
            for ((_, value) in compressingTask) {
                value.cancel(true)
            }
            compressingTask.clear()
        }
    }

    /**
     * 处理上传动态图片和视频
     *
     * @param media
     * @param isCover 是否是头条封面
     */
    fun uploadMedia(media: LocalMedia2, isCover: Boolean) {
        // The callback is chosen by the same mime-type test as the branch below, so a video always
        // gets the video callback.
        val callback = getCallback(media, isCover)
        //上传图片和文件
        if (media.mimeType?.contains("video") == true) {
            // A null mimeType fails the test and goes to the image branch; for example "video/mp4"
            // uploads as video and "image/jpeg" as an image.
            mModel.uploadVideo((media as LocalMedia), callback)
        } else {
            mModel.uploadImage((media as LocalMedia), callback)
        }
    }

    /**
     * 创建上传回调
     */
    private fun getCallback(media: LocalMedia2, isCover: Boolean): UploadFileCallBack {
        // `?: false` makes a null mimeType count as not a video, the same as the `== true` test in
        // uploadMedia.
        return if (media.mimeType?.contains("video") ?: false) {
            object : UploadFileCallBack() {
                override fun progress(progress: Double) {
                    // Status is set on every progress tick, not just the first.
                    media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                    // If the view has gone, the upload is cancelled and no progress is reported.
                    if (view == null) {
                        cancel()
                        return
                    }
                    view?.updateVideoProgress(media, "视频上传中", progress)
                }

                /**
                 * The video is not marked uploaded here; its status stays uploading until the
                 * cover upload in uploadVideoCover completes or fails.
                 */
                override fun onComplete(value: String) {
                    media.originalPath = value
                    OkLogger.e("视频上传成功：" + media.originalPath)
                    uploadVideoCover(media)
                }

                /**
                 * A failed video always passes false for isCover, whatever isCover was given to
                 * uploadMedia.
                 */
                override fun onFaileds() {
                    media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                    view?.updateMediaStatus(media, false)
                    OkLogger.i("视频上传失败：" + media.path)
                    WarningUtil.showWarning("文件上传被取消")
                }
            }
        } else {
            object : UploadFileCallBack() {
                /**
                 * Image progress is ignored; an image's status changes only on complete or fail.
                 */
                override fun progress(progress: Double) {

                }

                /**
                 * isCover is passed on so the view can tell an article cover from an ordinary
                 * image.
                 */
                override fun onComplete(value: String) {
                    media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                    media.originalPath = value
                    view?.updateMediaStatus(media, isCover)
                    OkLogger.e("上传成功：" + media.originalPath)
                }

                override fun onFaileds() {
                    media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                    view?.updateMediaStatus(media, isCover)
                    WarningUtil.showWarning("文件上传失败")
                    OkLogger.e("上传失败：" + media.path)
                }

            }
        }
    }

    /**
     * 上传视频封面
     */
    fun uploadVideoCover(media: LocalMedia2) {
        // These callbacks set the final status of the video media itself, since it stays uploading
        // until this cover upload ends.
        val fileCallBack = object : UploadFileCallBack() {
            override fun progress(progress: Double) {

            }

            override fun onComplete(value: String) {
                media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                media.coverUrl = value
                view?.updateMediaStatus(media, false)
                OkLogger.e("视频封面上传成功：" + media.coverUrl)
            }

            override fun onFaileds() {
                media.uploadStatus = MomentsImageAdapter.STATUS_FAILED
                view?.updateMediaStatus(media, false)
                WarningUtil.showWarning("文件上传失败")
                OkLogger.e("视频封面上传失败：" + media.path)
            }
        }
        val localMedia = LocalMedia()
        // Uses compressPath only when the media is compressed and compressPath is not blank; for
        // example isCompressed true with compressPath "" falls back to realPath.
        if (media.isCompressed) {
            if (media.compressPath.isNullOrBlank()) {
                localMedia.realPath = media.realPath
            } else {
                localMedia.realPath = media.compressPath
            }
        } else {
            localMedia.realPath = media.realPath
        }
        // cutPath is null when no frame could be saved; the LocalMedia is still marked cut and
        // handed to uploadImage.
        localMedia.cutPath = getVideoFirstFrame(localMedia.realPath)
        localMedia.isCut = true
        mModel.uploadImage(localMedia, fileCallBack)
    }

    /**
     * 获取视频的第一帧作为封面
     *
     * @param path
     * @return
     */
    private fun getVideoFirstFrame(path: String?): String? {
        // A null or empty path returns null without touching the retriever.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        try {
            metaDataRetriever.setDataSource(path)
            // The same file name in the cache dir is used on every call, so each frame overwrites
            // the one before it.
            val fileName = mContext.cacheDir.toString() + "/" + "temp.jpg"
            // When the retriever returns no frame, the let block is skipped and null is returned.
            return metaDataRetriever.frameAtTime?.let {
                saveBitmapFile(fileName, it)
            }
        } catch (ex: Exception) {

        }
        return null
    }

    /**
     * 将bitmap写入文件
     */
    private fun saveBitmapFile(fileName: String, bitmap: Bitmap): String {
        val file = File(fileName)
        try {
            // use closes the stream even if compress throws; the JPEG is written at quality 100.
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The path is returned even after an IOException, so the caller may get a file that is
        // empty or only partly written.
        return file.absolutePath
    }

    /**
     * 检查标题正文是否含有敏感词
     */
    fun checkSensitiveWord(article: SimpleArticle) {
        view?.showLoading()
        // Title, abstract and content are joined with commas and checked in a single request.
        mModel.checkSensitiveWord("${article.title},${article.abstract_content},${article.content}", object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData) {
                // Only code 0 or 200 passes. On a pass the loading indicator stays up, and
                // publishArticle shows it again and hides it when it finishes.
                if (data == null || (data.code != 0 && data.code != 200)) {
                    view?.hideLoading()
                    PublicDialog(mContext)
                            .setTitle("敏感词提示")
                            .setContent("您提交信息可能包含涉政、违法、违规、恶意推广信息、不文明用语等敏感词汇，请修改后再提交")
                            .setButtonLeftName("")
                            .setButtonRightName("知道了")
                            .isShowClose(true)
                            .show()
                } else {
                    //发布头条
                    publishArticle(article)
                }
            }

            // A failed request shows the same dialog as a sensitive-word hit, so publishing does
            // not go ahead.
            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                PublicDialog(mContext)
                        .setTitle("敏感词提示")
                        .setContent("您提交信息可能包含涉政、违法、违规、恶意推广信息、不文明用语等敏感词汇，请修改后再提交")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(true)
                        .show()
            }
        })
    }

    /**
     * 创建草稿
     */
    fun createDraft(article: SimpleArticle) {
        // Sets status to 0 on the caller's own article object before sending it.
        article.status = 0
        view?.showLoading()
        mModel.createDraft(article, object : IResponseView<SaveDraftBean>() {
            override fun onSuccess(data: SaveDraftBean) {
                view?.hideLoading()
                if (data == null || (data.code != 0 && data.code != 200)) {
                    WarningUtil.showWarning(mContext, "保存草稿失败，${data?.message}")
                } else {
                    // The new draft's id is taken from the response.
                    view?.onPublishSuccess(data.data.id)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                WarningUtil.showWarning(mContext, "保存草稿失败$errorMsg")
            }
        })
    }

    /**
     * 修改草稿
     */
    fun updateDraft(article: SimpleArticle) {
        view?.showLoading()
        mModel.updateDraft(article, object : IResponseView<SaveDraftBean>() {
            override fun onSuccess(data: SaveDraftBean) {
                view?.hideLoading()
                if (data == null || (data.code != 0 && data.code != 200)) {
                    WarningUtil.showWarning(mContext, "保存草稿失败，${data?.message}")
                } else {
                    // The article's own id is reported, since the response body is not read for an
                    // id.
                    view?.onPublishSuccess(article.id)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                WarningUtil.showWarning(mContext, "保存草稿失败$errorMsg")
                view?.hideLoading()
            }
        })
    }

    /**
     * 获取草稿
     */
    fun getDraft(id: Long, isEditArticle: Boolean) {
        // The prefix is picked once and the server message or errorMsg is appended; a null message
        // is appended as the text "null".
        val msg = if (isEditArticle)
            "获取文章信息失败，"
        else
            "获取草稿失败，"
        mModel.getArticleById(id, object : IResponseView<ArticleDetailBean>() {
            override fun onSuccess(data: ArticleDetailBean) {
                if (data == null || (data.code != 0 && data.code != 200)) {
                    // Unlike the other requests, getDraft does not show or hide loading.
                    WarningUtil.showWarning(mContext, msg + data?.message)
                } else {
                    view?.bindArticle2View(data.data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                WarningUtil.showWarning(mContext, msg + errorMsg)
            }
        })
    }

    /**
     * 发布头条
     */
    fun publishArticle(article: SimpleArticle) {
        view?.showLoading()
        mModel.publishArticle(article, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData) {
                view?.hideLoading()
                if (data == null || (data.code != 0 && data.code != 200)) {
                    WarningUtil.showWarning(mContext, "发布头条失败，${data?.message}")
                } else {
                    // Passes 0 instead of an id on a successful publish.
                    view?.onPublishSuccess(0)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                view?.hideLoading()
                WarningUtil.showWarning(mContext, "发布头条失败$errorMsg")
            }
        })
    }

    /**
     * 获取剩余发送次数
     */
    fun getPlatformTimes() {
        mModel.getPlatformLimit(object : IResponseView<PlatformMomentLimitRsp>() {
            override fun onSuccess(data: PlatformMomentLimitRsp) {
                // With no limit info, the view receives type null, 0 times and a total of 0.
                var times = 0
                var type: String? = null
                var totalLimit = 0
                val limitInfo = data?.data?.articleLimitNum
                if (limitInfo != null) {
                    // The checks run day, week, then month, and each later non-negative value
                    // overwrites the earlier ones. For example, day 3, week 10 and month -1 give
                    // times 10 with the weekly label; negative or null values are skipped.
                    var dayLimit = limitInfo.day
                    if (dayLimit != null && dayLimit >= 0) {
                        times = dayLimit
                        type = "今日"
                    }
                    var weekLimit = limitInfo.week
                    if (weekLimit != null && weekLimit >= 0) {
                        times = weekLimit
                        type = "本周"
                    }
                    var monthLimit = limitInfo.month
                    if (monthLimit != null && monthLimit >= 0) {
                        times = monthLimit
                        type = "本月"
                    }
                    // total is read whenever limitInfo exists, whatever the period values are.
                    totalLimit = limitInfo.total
                }
                view?.showPlatformTimes(type, times, totalLimit)
            }

            // On failure the view gets the no-network dialog instead of limits.
            override fun onFailure(code: Int, errorMsg: String?) {
                view?.showNoNetWorkDialog()
            }
        })
    }

    //获取班级标签
    fun getSchoolSectionList() {
        mModel.getSchoolSectionList(object : IResponseView<TagResultBean>() {
            override fun onSuccess(data: TagResultBean?) {
                if (data != null) {
                    // Adds a fixed suffix to each tag name in place before the list reaches the
                    // view; an empty or null list is passed on unchanged.
                    if (!data.data.isNullOrEmpty()) {
                        for (item in data.data) {
                            item.name = "${item.name}家长"
                        }
                    }
                    view?.updateSchoolSectionList(data.data)
                } else {
                    view?.updateSchoolSectionList(null)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failed request and a null response both give the view null.
                view?.updateSchoolSectionList(null)
            }
        })
    }

}
