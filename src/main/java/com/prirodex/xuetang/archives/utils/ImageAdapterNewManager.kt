/*
 * Manages a picture grid that merges three sources: remote URLs, pictures chosen in the in-app
 * photo gallery, and camera or album picks. Only camera and album picks are uploaded. The adapter
 * shows one combined list in the order remote, gallery, picked, and upload positions are offset by
 * that order. Uploads run on a thread pool, and each result is posted to a main-looper handler
 * that updates the pending count, refreshes the grid cell and reports when everything is uploaded.
 * Callers read the adapter before loading data, register a callback before picking, read the
 * results as a comma string, an ImageBean list or JSON, and call onDestroy to stop the pool.
 */
package com.prirodex.xuetang.archives.utils

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.utils.MediaUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.archives.adapter.SelectImgNewAdapter
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.ui.PhotoGalleryActivity
import com.prirodex.xuetang.archives.ui.fragment.PictureGalleryCameraDialogFragment
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Adapter clicks come back here: itemClick opens the permission check and picker dialog, and
 * removeData updates the source lists.
 */
class ImageAdapterNewManager(val context: FragmentActivity, val fragmentManager : FragmentManager,private val maxNumber: Int) : SelectImgNewAdapter.ImageViewItemClick {
    // 正在上传的图片数量
    private var mUploadImgCount: Int = 0
    // adapter
    private var mAdapter: SelectImgNewAdapter? = null
    /**
     * The adapter is created on first read, so the updateData calls, which go through mAdapter?,
     * have no effect until this getter has been read once.
     */
    val adapter: SelectImgNewAdapter?
        get() {
            if (null == mAdapter) {
                mAdapter = SelectImgNewAdapter(context, maxNumber)
                mAdapter!!.registerItemClickListener(this)
            }
            return mAdapter
        }

    // 已经预选的图片
    private var preSelectedImage: ArrayList<LocalMedia2> = ArrayList()
    /**
     * Beans picked in PhotoGalleryActivity; the list is passed back to that activity, and
     * removeData matches entries by pictureUrl.
     */
    private var mSelectedImageList: ArrayList<PhotoGalleryBean> = ArrayList()

    /**
     * The list handed to the adapter, built as remote, then gallery, then picked; uploadSuccess
     * and uploadFailed rely on this order when they compute cell positions.
     */
    private var mTempMediaList: ArrayList<LocalMedia2> = ArrayList()

    //远程加载的图片
    private val mRemotePath :ArrayList<LocalMedia2> = ArrayList()
    //添加到图库的照片
    private val galleryList :ArrayList<LocalMedia2> = ArrayList()

    private var mCallback: ImageAdapterCallBack? = null
    /**
     * Created with the manager, so upload callbacks from worker threads always reach the main
     * thread through it.
     */
    val mImageHandler = ImageHandler(this)

    /**
     * Each picked image gets its own upload task; onDestroy shuts the pool down.
     */
    private val mExecutor : ExecutorService = Executors.newCachedThreadPool()

    //图片选择选择来自相册
    private fun openAlbums(){
        // The dialog offers three routes: the in-app gallery, the camera and the system album.
        PictureGalleryCameraDialogFragment.getInstance()
            .setSelectClickListener(object :PictureGalleryCameraDialogFragment.SelectClickListener{
                override fun onSiteGallery() {
                    // Remaining slots counted against maxNumber.
                    PhotoGalleryActivity.startAct(context, (maxNumber - mRemotePath.size - preSelectedImage.size) ,mSelectedImageList,false)
                }

                override fun onCameraClick() {
                    openCamera()
                }

                override fun onPictureClick() {
                    openPicture()
                }
            }).show(fragmentManager)
    }

    // 从相机选取
    fun openCamera() {
        val pictureMimeType = SelectMimeType.ofImage()

        // The current picks are passed in as the existing selection, and only images are allowed.
        PictureSelectorUtil.get(context).showCamera(pictureMimeType, preSelectedImage, object : MyResultCallback(){
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null result does nothing; an empty one still rebuilds the grid and replaces
                // the picks with an empty list.
                result?.let {
                    if (it.size > 0){
                        mCallback?.openAlbums()
                    }
                    mTempMediaList.clear()
                    val imgList = ArrayList<LocalMedia2>()
                    for (media in it) {
                        // Results are kept as LocalMedia2 objects when they already are one, so
                        // their uploadStatus and coverUrl carry over; otherwise they are wrapped.
                        var localMedia2 = media as? LocalMedia2
                        if (localMedia2 == null){
                            localMedia2 = LocalMedia2(media)
                        }
                        imgList.add(localMedia2)
                    }

                    //上传照片
                    uploadImage(imgList)

                    mTempMediaList.addAll(mRemotePath)
                    mTempMediaList.addAll(galleryList)
                    mTempMediaList.addAll(imgList)

                    mAdapter?.updateData(mTempMediaList)
                }
            }
        })
    }

    // 从相册选取
    fun openPicture() {
        // The limit leaves out remote and gallery images; for example, with maxNumber 9, two
        // remote images and three gallery images, up to 4 can be picked.
        PictureSelectorUtil.get(context).showPicture(maxNumber - mRemotePath.size - galleryList.size, preSelectedImage, object : MyResultCallback(){
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    if (it.size > 0){
                        mCallback?.openAlbums()
                    }
                    mTempMediaList.clear()

                    val imgList = ArrayList<LocalMedia2>()
                    for (media in it) {
                        var localMedia2 = media as? LocalMedia2
                        if (localMedia2 == null){
                            localMedia2 = LocalMedia2(media)
                        }

                        imgList.add(localMedia2)
                    }
                    //上传照片
                    uploadImage(imgList)
                    mTempMediaList.addAll(mRemotePath)
                    mTempMediaList.addAll(galleryList)
                    mTempMediaList.addAll(imgList)
                    mAdapter?.updateData(mTempMediaList)
                }
            }
        },null)
    }

    /**
     * 首次调用本地图片后，拿取到local对象
     * 则可以获得获得本地图片的宽和拿
     * 没有拿到则要计算一下
     */
    private fun uploadImage(resultList: java.util.ArrayList<LocalMedia2>) {
        // The index i is sent back as the message's arg1, so it must match the item's place among
        // the picks shown in the grid.
        for (i in resultList.indices) {
            val media = resultList[i]
            // Items that were already in the previous picks and did not fail are not uploaded
            // again; failed ones are retried when they are picked again.
            if (preSelectedImage.contains(media) && media.uploadStatus != FAILED){
                // When the last item is skipped and no upload is pending, success is reported
                // here, because no upload callback would report it.
                if (i == (resultList.size - 1) && mUploadImgCount == 0){
                    mCallback?.uploadAllImageSuccess()
                }
                continue
            }
            // Missing sizes are read from the file before upload, so getImageBeanList can report
            // real dimensions.
            if (media.width == 0 || media.height == 0) {
                val info: MediaExtraInfo = MediaUtils.getImageSize(context, media.path)
                media.width = info.getWidth()
                media.height = info.getHeight()
            }

            // Raised before the task is queued and lowered in uploadSuccess or uploadFailed on the
            // main thread. uploadAllImageSuccess therefore fires only after every counted upload
            // finishes and none of the current picks has failed.
            mUploadImgCount++
            mExecutor.execute(Runnable {
                // Both callbacks write uploadStatus (and coverUrl on success) on the shared media
                // object before they post to the handler.
                UploadManagerUtil.getInstance().startCompressImage(
                    media,
                    object : UploadFileCallBack() {
                        override fun onComplete(url: String) {
                            super.onComplete(url)
                            val message = mImageHandler.obtainMessage()
                            message.what = COMPLETE
                            message.arg1 = i
                            media.uploadStatus = COMPLETE
                            media.setCoverUrl(url)
                            mImageHandler.sendMessage(message)
                        }

                        override fun onFaileds() {
                            val message = mImageHandler.obtainMessage()
                            message.what = FAILED
                            message.arg1 = i
                            media.uploadStatus = FAILED
                            mImageHandler.sendMessage(message)
                        }
                    })
            })
        }
        // The assignment comes after the loop, so the contains check above compares against the
        // previous picks and not the new ones.
        preSelectedImage = resultList
    }

    override fun itemClick() {
        checkPrecession()
    }

    /**
     * Grid positions below the remote count map straight to mRemotePath. Any other position is
     * matched by path in the picks and gallery lists and by pictureUrl in the gallery beans. Only
     * the last match in each list is removed, and mTempMediaList is left unchanged here.
     */
    override fun removeData(position: Int, pictureUrl : String) { //从来源删除
       if (position < mRemotePath.size){
            mRemotePath.removeAt(position)
        }else {
            //preSelectedImage 去除本地已选的
            var attachPosition = -1
            preSelectedImage.forEachIndexed { index, localMedia2 ->
                if (localMedia2.path == pictureUrl){
                    attachPosition = index
                }
            }
            if (attachPosition != -1){
                preSelectedImage.removeAt(attachPosition)
            }
            //galleryList 图库图片去除
            attachPosition = -1
            galleryList.forEachIndexed { index, localMedia2 ->
                if (localMedia2.path == pictureUrl){
                    attachPosition = index
                }
            }
            if (attachPosition != -1){
                galleryList.removeAt(attachPosition)
            }
            //图库选择list
            attachPosition = -1
            mSelectedImageList.forEachIndexed { index, it ->
                if (it.pictureUrl == pictureUrl){
                    attachPosition = index
                }
            }
            if (attachPosition != -1){
                mSelectedImageList.removeAt(attachPosition)
            }
        }
    }

    /**
     * The weak reference lets the manager be collected while uploads are still running; messages
     * that arrive after that are dropped.
     */
    class ImageHandler(adapterManager: ImageAdapterNewManager) :Handler(Looper.getMainLooper()){
        private  val reference = WeakReference<ImageAdapterNewManager>(adapterManager)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                COMPLETE-> {
                    reference.get()?.uploadSuccess(msg.arg1)
                }
                FAILED -> {
                    reference.get()?.uploadFailed(msg.arg1)
                }
            }
        }
    }

    /**
     * Example: with two remote images and one gallery image, pick index 0 refreshes adapter cell
     * 3.
     */
    private fun uploadSuccess(position: Int) {
        mUploadImgCount--
        mAdapter?.notifyItemChanged(position + mRemotePath.size + galleryList.size)
        // Success needs both no pending uploads and no failed pick, so one failure holds back
        // uploadAllImageSuccess until that image is picked and uploaded again.
        if (mUploadImgCount == 0 && preSelectedImage.none { it.uploadStatus == FAILED }) {
            mCallback?.uploadAllImageSuccess()
        }
    }

    /**
     * Only lowers the count and refreshes the cell, which now shows FAILED; no callback is fired.
     */
    private fun uploadFailed(position: Int) {
        mUploadImgCount--
        mAdapter?.notifyItemChanged(position  + mRemotePath.size + galleryList.size)
    }

    /**
     * Each URL becomes an entry marked COMPLETE with size 0, so it is never uploaded. Entries are
     * added to the existing remote list, not swapped in for it.
     */
    private fun setImageList(list: List<String>?) {
        list?.let {
            for (url in list){
                val media = LocalMedia2()
                media.path = url
                media.width = 0
                media.height = 0
                media.uploadStatus = COMPLETE
                mRemotePath.add(media)
            }
        }
        mTempMediaList.addAll(mRemotePath)
        mAdapter?.updateData(mTempMediaList)
    }

    fun setImageBeanList(list: List<ImageBean>?) {
        list?.let {
            for (imageBean in list){
                val media = LocalMedia2()
                media.path = imageBean.url
                media.width = imageBean.width
                media.height = imageBean.height
                media.uploadStatus = COMPLETE
                mRemotePath.add(media)
            }
        }
        mTempMediaList.addAll(mRemotePath)
        mAdapter?.updateData(mTempMediaList)
    }

    /**
     * An empty string is ignored; otherwise each comma-separated part is taken as one URL.
     */
    fun setImageStrings(imgString : String){
        if (imgString.isNotEmpty()){
            setImageList(imgString.split(","))
        }
    }

    /**
     * Remote paths come first, then the uploaded coverUrls of the picks; gallery images are not
     * included. Example: remote a and b with one pick whose cover is c gives "a,b,c". No images
     * gives an empty string.
     */
    fun getImgUrlString(): String {
        val builder = StringBuilder()

        val mediaSize = mRemotePath.size
        for (index in mRemotePath.listIterator().withIndex()){
            if (index.index == mediaSize -1){
                builder.append(index.value.path)
                // The comma after the last remote path is added only when picks follow, so the
                // string never ends with a comma.
                if (preSelectedImage.size > 0){
                    builder.append(",")
                }
            }else {
                builder.append(index.value.path).append(",")
            }
        }
        val preMediaSize = preSelectedImage.size //添加照片imgUrl
        for (index in preSelectedImage.listIterator().withIndex()){
            if (index.index == preMediaSize -1){
                builder.append(index.value.coverUrl)
            }else {
                builder.append(index.value.coverUrl).append(",")
            }
        }

        return builder.toString()
    }

    /**
     * 获得图片列表的json
     *
     * @return List<ImageBean>的json
     */
    fun getImageBeanListToJson(): String? {
        // Returns null instead of "[]" when there are no images.
        val imageBeanList: java.util.ArrayList<ImageBean> = getImageBeanList()
        return if (imageBeanList.size > 0) Gson().toJson(imageBeanList) else null
    }

    /**
     * The order here is remote, picks (by coverUrl), then gallery, which differs from the grid
     * order of remote, gallery, picks.
     */
    fun getImageBeanList(): ArrayList<ImageBean> {
        val list = ArrayList<ImageBean>()
        for (iLocalMedia in mRemotePath.listIterator().withIndex()) {
            var bean = ImageBean()
            bean.url = iLocalMedia.value.path
            bean.width = iLocalMedia.value.width
            bean.height = iLocalMedia.value.height
            list.add(bean)
        }

        for (value in preSelectedImage.listIterator().withIndex()) {
            var bean = ImageBean()
            bean.url = value.value.coverUrl
            bean.width = value.value.width
            bean.height = value.value.height
            list.add(bean)
        }

        for (iLocalMedia in galleryList.listIterator().withIndex()) {
            val bean = ImageBean()
            bean.url = iLocalMedia.value.path
            bean.width = iLocalMedia.value.width
            bean.height = iLocalMedia.value.height
            list.add(bean)
        }

        return list
    }

    fun setSelectedImageList(mSelectedImageList : List<PhotoGalleryBean>?){
        // Returns early when ListUtils.isEmpty reports the list empty, so clearing the gallery
        // selection this way leaves the old gallery images in place.
        if (ListUtils.isEmpty(mSelectedImageList)){ return}
        mTempMediaList.clear()
        galleryList.clear()
        // Copies the list so later changes by the caller do not affect the stored beans.
        this.mSelectedImageList = ArrayList(mSelectedImageList)

        mSelectedImageList?.let {
            for (photoGalleryBean in it){
                val media = LocalMedia2()
                media.path = photoGalleryBean.pictureUrl
                // Null sizes become 0. Gallery entries are marked COMPLETE and are not uploaded.
                media.width = photoGalleryBean.width ?: 0
                media.height = photoGalleryBean.height ?: 0
                media.uploadStatus = COMPLETE
                galleryList.add(media)
            }
        }
        mTempMediaList.addAll(mRemotePath)
        mTempMediaList.addAll(galleryList)
        mTempMediaList.addAll(preSelectedImage)
        mAdapter?.updateData(mTempMediaList)
    }

    fun onDestroy(){
        mExecutor.shutdown()
    }

    ///权限验证
    private fun checkPrecession() {
        // RxPermissions emits true here only when both camera and storage permissions are granted;
        // otherwise a failure toast is shown.
        RxPermissions(context)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { aBoolean ->
                if (aBoolean) {
                    showSelectImageDialog()
                } else {
                    ToastUtils.showShortFailed("权限获取失败")
                }
            }
    }

    private fun showSelectImageDialog() {
        openAlbums()
    }

    fun registerCallBack(callback: ImageAdapterCallBack) {
        this.mCallback = callback
    }

    /**
     * openAlbums is called when a camera or album pick returns at least one image.
     * uploadAllImageSuccess is called when no uploads are pending and no pick has failed.
     */
    interface ImageAdapterCallBack {
        fun openAlbums()
        fun uploadAllImageSuccess()
    }

    /**
     * These values are used both as LocalMedia2.uploadStatus and as Message.what, so COMPLETE and
     * FAILED must stay distinct.
     */
    companion object{
        const val LOADING = 0 //上传中
        const val COMPLETE = 1 //上传成功
        const val FAILED = 2 //上传失败
    }
}
