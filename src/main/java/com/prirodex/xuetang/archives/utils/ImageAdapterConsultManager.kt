/*
 * Manages a grid of chosen images and their uploads: images already on the server sit in
 * mRemotePath, and media newly picked through the camera or album sit in preSelectedImage, with
 * adapter rows showing remote entries first. A tap on the grid leads through a permission request,
 * a camera or album dialog and the picker. Each picked item is uploaded on a cached thread pool,
 * and the result is posted to a main-thread handler that refreshes the row and counts down to
 * uploadAllImageSuccess. The getters put the same remote-then-local order into a comma string, an
 * ImageBean list or JSON, and onDestroy shuts the pool.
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
import com.luck.picture.lib.utils.MediaUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.archives.adapter.SelectImgAdapter
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.ui.fragment.PictureCameraDialogConsultFragment
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.ToastUtils

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * @Description 多图选择Manager
 */
class ImageAdapterConsultManager constructor(
    context: FragmentActivity,
    fragmentManager: FragmentManager,
    maxNumber: Int
) :
    SelectImgAdapter.ImageViewItemClick {
    /**
     * COMPLETE and FAILED serve both as Message.what codes for the handler and as uploadStatus
     * values stored on each LocalMedia2.
     */
    companion object {
        const val LOADING = 0
        const val COMPLETE = 1
        const val FAILED = 2
    }

    val fragmentManager: FragmentManager
    val context: FragmentActivity
    private val maxNumber: Int
    /**
     * This is the last list returned by the picker. It is passed back to the picker as the
     * preselection and is replaced whole at the end of uploadImage, and its indices plus
     * mRemotePath.size give adapter rows.
     */
    private var preSelectedImage = ArrayList<LocalMedia2>()
    /**
     * This is the list handed to the adapter, with remote entries first and then the local picks;
     * picker results clear and rebuild it.
     */
    private var mTempMediaList = ArrayList<LocalMedia2>()

    /**
     * 服务器上的图片，图片路径为服务器上相对路径的图片
     */
    private val mRemotePath= ArrayList<LocalMedia2>()
    private var mAdapter: SelectImgAdapter? = null
    /**
     * Counts uploads that have started and have not yet succeeded.
     */
    private var mUploadImgCount = 0
    private var mCallback: ImageAdapterCallBack? = null
    internal val mImageHandler = ImageHandler(this)

    /**
     * 用于上传图片的线程池
     */
    private val mExecutor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Creates the adapter lazily and registers this manager for its clicks; until this runs, the
     * setters' updateData calls reach no adapter.
     */
    fun getAdapter(): SelectImgAdapter? {
        if (mAdapter == null) {
            mAdapter = SelectImgAdapter(context, maxNumber)
            mAdapter!!.registerItemClickListener(this)
        }
        return mAdapter
    }

    private fun openAlbums() {
        PictureCameraDialogConsultFragment
            .getInstance()
            .setSelectClickListener(object : PictureCameraDialogConsultFragment.SelectClickListener {
                override fun onCameraClick() {
                    openCamera()
                }

                override fun onPictureClick() {
                    openPicture()
                }
            })
            .show(fragmentManager)
    }

    fun openCamera() {
        PictureSelectorUtil.get(context).showCamera(
            SelectMimeType.ofImage(),
            preSelectedImage,
            object : MyResultCallback() {
                // Picker callback: a non-empty result notifies the callback, then the items are
                // uploaded and the adapter list is rebuilt as remote entries followed by the new
                // picks.
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    if (list != null) {
                        if (list.size > 0) {
                            mCallback?.openAlbums()
                        }
                        mTempMediaList.clear()

                        val medias = ArrayList<LocalMedia2>()

                        for (media in list) {
                            // Reusing an existing LocalMedia2 keeps its uploadStatus and coverUrl,
                            // so uploadImage can recognise items that were uploaded earlier
                            // through contains.
                            val media2 = (media as? LocalMedia2)?:LocalMedia2(media)
                            medias.add(media2)
                        }

                        uploadImage(medias)

                        mTempMediaList.addAll(mRemotePath)
                        mTempMediaList.addAll(medias)
                        mAdapter?.updateData(mTempMediaList)
                    }
                }
            })
    }

    fun openPicture() {
        PictureSelectorUtil.get(context).showOnePicture(
            preSelectedImage,
            object : MyResultCallback() {
                // Same flow as the camera result in openCamera, for album picks.
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    if (list != null) {
                        if (list.size > 0) {
                            mCallback?.openAlbums()
                        }
                        mTempMediaList.clear()

                        val medias = ArrayList<LocalMedia2>()

                        for (media in list) {
                            val media2 = (media as? LocalMedia2)?:LocalMedia2(media)
                            medias.add(media2)
                        }

                        uploadImage(medias)

                        mTempMediaList.addAll(mRemotePath)
                        mTempMediaList.addAll(medias)
                        mAdapter?.updateData(mTempMediaList)
                    }
                }
            }
            , null)
    }

    /**
     * Items that were already selected and have not failed are skipped. If the last index is
     * skipped while no upload is pending, success is reported at once. Example: with A and B
     * already uploaded and picked again, i=1 finds a count of 0 and fires uploadAllImageSuccess.
     * Otherwise completion comes later from uploadSuccess.
     */
    private fun uploadImage(resultList: ArrayList<LocalMedia2>) {
        val size = resultList.size //点击确定时的图片数量
        for (i in 0 until size) {
            val media = resultList[i] //拿到每个图片的实体类
            if (preSelectedImage.contains(media) && media.uploadStatus != FAILED) {
                //且失败的图片不过滤
                if (i == resultList.size - 1 && mUploadImgCount == 0) {
                    mCallback?.uploadAllImageSuccess()
                }
            } else {

                // Reads the size from the file when the picker gave none, because getImageBeanList
                // reports width and height.
                if(media.width==0 || media.height==0){
                    val imageSize= MediaUtils.getImageSize(context,media.path)
                    media.width=imageSize.width
                    media.height=imageSize.height
                }

                // The count rises before a first upload runs and only uploadSuccess lowers it. A
                // failed upload keeps it above zero, and its retry reuses that count, so
                // uploadAllImageSuccess fires only after every pending upload has succeeded.
                if (media.uploadStatus != FAILED) {
                    mUploadImgCount++
                }
                // Runs the upload on a pool thread. The callbacks set status and coverUrl on the
                // media and post index i, its position in resultList, which becomes
                // preSelectedImage.
                mExecutor.execute {
                    UploadManagerUtil.getInstance().uploadImage(
                        media,
                        object : UploadFileCallBack() {
                            override fun onComplete(url: String?) {
                                super.onComplete(url)
                                val msg = mImageHandler.obtainMessage()
                                msg.what = COMPLETE
                                msg.arg1 = i
                                media.uploadStatus = COMPLETE
                                media.coverUrl = url
                                mImageHandler.sendMessage(msg)
                            }

                            override fun onFaileds() {
                                val msg = mImageHandler.obtainMessage()
                                msg.what = FAILED
                                msg.arg1 = i
                                media.uploadStatus = FAILED
                                mImageHandler.sendMessage(msg)
                            }
                        })
                }
            }
        }
        // This is assigned only after the loop, so the contains checks above compare against the
        // previous selection.
        preSelectedImage = resultList
    }

    override fun itemClick() {
        checkPrecession()
    }

    /**
     * Positions run over remote entries first and then local ones. Example: with two remote
     * entries, position 3 removes preSelectedImage[1]. mUploadImgCount is left unchanged.
     */
    override fun removeData(position: Int) {
        val remoteSize=mRemotePath.size
        if(position<remoteSize){
            mRemotePath.removeAt(position)
        }else{
            preSelectedImage.removeAt(position - remoteSize)
        }

        mCallback?.deleteImage()
    }

    /**
     * Runs on the main thread through ImageHandler. The row is offset by the remote count because
     * remote entries come first in the adapter.
     */
    private fun uploadSuccess(position: Int) {
        mUploadImgCount--
        mAdapter?.notifyItemChanged(position+mRemotePath.size)
        if (mUploadImgCount == 0) {
            mCallback?.uploadAllImageSuccess()
        }
    }

    /**
     * Refreshes the row only. The count stays raised, so a retry through uploadImage reuses it.
     */
    private fun uploadFailed(position: Int) {
        mAdapter?.notifyItemChanged(position+mRemotePath.size)
    }

    /**
     * Bound to the main looper, so counters and adapter calls happen on the UI thread. Through the
     * weak reference, queued messages do not keep the manager alive, and once it is collected they
     * are dropped.
     */
    class ImageHandler(adapterManager: ImageAdapterConsultManager) : Handler(Looper.getMainLooper()) {
        private val reference: WeakReference<ImageAdapterConsultManager> =
            WeakReference(adapterManager)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                COMPLETE -> {
                    reference.get()?.uploadSuccess(msg.arg1)
                }
                FAILED -> {
                    reference.get()?.uploadFailed(msg.arg1)
                }
            }
        }

    }
    /**
     * Each path becomes a COMPLETE entry with zero size. The entries are appended to mRemotePath
     * and mTempMediaList, and the lists are not cleared first.
     */
    fun setImageList(list: List<String>?) {
        if (list != null) {
            for (path in list){
                val localMedia=LocalMedia2()
                localMedia.path=path
                localMedia.width=0
                localMedia.height=0
                localMedia.uploadStatus=COMPLETE
                mRemotePath.add(localMedia)
            }
        }
        mTempMediaList.addAll(mRemotePath)
        mAdapter?.updateData(mTempMediaList)
    }

    /**
     * Like setImageList, but each entry takes its width and height from the bean.
     */
    fun setImageBeanList(list: List<ImageBean>?) {
        if (list != null) {

            for (picBean in list){
                val localMedia= LocalMedia2()
                localMedia.path=picBean.url
                localMedia.width=picBean.width
                localMedia.height=picBean.height
                localMedia.uploadStatus= COMPLETE
                mRemotePath.add(localMedia)
            }
        }
        mTempMediaList.addAll(mRemotePath)
        mAdapter?.updateData(mTempMediaList)
    }

    /**
     * An empty string returns early; otherwise the split pieces go to setImageList, so "a,b"
     * yields two remote entries.
     */
    fun setImageStrings(imgString: String) {
        if (imgString.length == 0) {
            return
        }
        val list = imgString.split(",")
        setImageList(list)
    }

    //获取图片路径逗号分隔字符串
    fun getImgUrlString(): String {
        // Remote entries add their path and local entries add their coverUrl. A comma follows the
        // last remote path only when local picks exist. Example: remote [r1] and local urls
        // [u1,u2] give "r1,u1,u2".
        val sb = StringBuilder()
        val remoteSize=mRemotePath.size

        for ((index,media) in mRemotePath.withIndex()) {
            if(index==remoteSize-1){
                //如果是最后一个
                sb.append(media.path)
                if (preSelectedImage.size > 0) {
                    sb.append(",")
                }
            }else{
                sb.append(media.path)
                sb.append(",")
            }
        }

        //确定选中的图片
        for ((index,media) in preSelectedImage.withIndex()) {
            if(index==preSelectedImage.size-1){
                sb.append(media.coverUrl)
            }else{
                sb.append(media.coverUrl)
                sb.append(",")
            }
        }

        val str = sb.toString()

        return str
    }

    /** 获取图片列表的Json字符串
     * @return [String] 图片列表为空时返回null
     */
    fun getImageBeanListToJson(): String? {
        // Returns null rather than "[]" when there are no images.
        var imgString: String? = null
        val list = getImageBeanList()
        if (list.size > 0) {
            imgString = Gson().toJson(list)
        }
        return imgString
    }

    /**
     * 获取图片，不能用来判断是否图片为空
     * @return [String] 图片路径
     */
    fun getImageUrl(): String? {
        // Remote entries come first, so this gives the first remote path if one exists, else the
        // first local coverUrl.
        val list = getImageBeanList()
        return if (list.size > 0) {
            list[0].url
        } else null
    }

    /** 获取图片列表
     * @return [ImageBean] 图片列表
     */
    fun getImageBeanList(): ArrayList<ImageBean> {
        // Remote entries contribute their path as the url, and local entries contribute coverUrl,
        // which is set when their upload completes.
        val picList = ArrayList<ImageBean>()

        for (selectMedia in mRemotePath) {
            val imageBean = ImageBean()
            imageBean.url = selectMedia.path
            imageBean.width = selectMedia.width
            imageBean.height = selectMedia.height
            picList.add(imageBean)
        }

        for (selectMedia in preSelectedImage) {
            val imageBean = ImageBean()
            imageBean.url = selectMedia.coverUrl
            imageBean.width = selectMedia.width
            imageBean.height = selectMedia.height
            picList.add(imageBean)
        }

        return picList
    }



    /**
     * shutdown lets uploads already queued run on, but any execute call after it is rejected by
     * the executor.
     */
    fun onDestroy() {
        //关闭线程池
        mExecutor.shutdown()
    }

    /**
     * RxPermissions emits true only when both permissions are granted; otherwise a failure toast
     * is shown.
     */
    private fun checkPrecession() {
        RxPermissions(context)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { aBoolean ->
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

    /** 图片适配器回调
     */
    interface ImageAdapterCallBack {
        /** 调用拍照，相册回调
         */
        fun openAlbums()

        /**
         * 全部照片上传成功回调
         */
        fun uploadAllImageSuccess()

        /**
         * 图片删除回调
         */
        fun deleteImage()
    }

    /**
     * Keeps a single callback, replacing any earlier one.
     */
    fun registerCallBack(callback: ImageAdapterCallBack) {
        mCallback = callback
    }

    /**
     * Assigns the constructor values to the fields declared without initializers.
     */
    init {
        this.context = context
        this.fragmentManager = fragmentManager
        this.maxNumber = maxNumber
    }
}
