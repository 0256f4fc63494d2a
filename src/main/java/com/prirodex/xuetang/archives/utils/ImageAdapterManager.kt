/*
 * Manages an image grid that shows server images followed by images picked from the album, and
 * uploads the picked ones. A tap on the adapter's add item requests permissions and opens the
 * picker, whose result goes to uploadImage, which starts uploads on a thread pool. Upload
 * callbacks post messages to ImageHandler, which runs uploadSuccess or uploadFailed on the main
 * thread to redraw the item and count down pending uploads. Callers read the combined result
 * through imgUrlString, imageBeanList or its JSON form, where server images come before local
 * ones.
 */
package com.prirodex.xuetang.archives.utils

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.archives.adapter.SelectImgAdapter
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.ToastUtils

import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/**
 * 图片选择管理类
 */
class ImageAdapterManager(val context: FragmentActivity, private val maxNumber: Int) : SelectImgAdapter.ImageViewItemClick {

    /**
     * Values used as Message.what for upload results; COMPLETE and FAILED also match the
     * uploadStatus numbers written on each LocalMedia2 (1 for uploaded, 2 for failed).
     */
    companion object {
        const val LOADING = 0//开始上传
        const val COMPLETE = 1//上传成功
        const val FAILED = 2//上传失败
    }
    //adapter
    private var mAdapter: SelectImgAdapter? = null
    //本地选择的图片资源
    private var preSelectedMedias: ArrayList<LocalMedia2> = ArrayList()
    /**
     * 包含服务器图片和本地图片
     */
    private var mTempMediaList: ArrayList<LocalMedia2> = ArrayList()
    /**
     * 服务器的图片链接
     */
    private val mRemotePath = ArrayList<LocalMedia2>()
    //handler
    private val mImageHandler: ImageHandler = ImageHandler(this)
    /**
     * Receives the change and all-uploaded notifications; while it is null, those notifications
     * are skipped.
     */
    private var mCallback: ImageAdapterCallBack? = null
    //需要上传的图片数量
    private var mUploadImgCount: Int = 0
    //线程池
    private val mExecutor = Executors.newCachedThreadPool()

    /**
     * Created on first read and registered with this manager as its ImageViewItemClick listener;
     * until then the mAdapter?. calls elsewhere update nothing.
     */
    val adapter: SelectImgAdapter?
        get() {
            if (mAdapter == null) {
                mAdapter = SelectImgAdapter(context, maxNumber)
                mAdapter!!.registerItemClickListener(this)
            }
            return mAdapter
        }


    // ------------------------------------打开相册 --------------------------------------------------------
    /**
     * 打开相册
     */
    private fun openAlbums() {
        // The picker limit leaves room for server images, e.g. maxNumber 9 with 3 server images
        // allows 6; the previous local selection is passed in so it shows as already chosen.
        PictureSelectorUtil.get(context).selectPics(maxNumber - mRemotePath.size, preSelectedMedias as ArrayList<LocalMedia>, object : MyResultCallback() {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                if (result == null){return}
                if (result.size > 0) {
                    //只要选择了相册资源,就认为用户改变了数据
                    mCallback?.openAlbums()
                }
                // Rebuilds the shown list with server images first, so a local image at index i
                // sits at adapter position i plus the server count, which uploadSuccess and
                // removeData rely on.
                mTempMediaList.clear()
                val localMedia2s = ArrayList<LocalMedia2>()
                for (localMedia in result) {
                    // Items that are already LocalMedia2 are kept as they are, so one passed back
                    // from the previous selection keeps its upload status and coverUrl; others are
                    // wrapped.
                    val temp = if (localMedia is LocalMedia2) localMedia else LocalMedia2(localMedia)
                    localMedia2s.add(temp)
                }

                // Runs before the list is shown so sizes and the pending count are set first; it
                // also makes this result the new preSelectedMedias.
                uploadImage(localMedia2s)
                mTempMediaList.addAll(mRemotePath)
                mTempMediaList.addAll(localMedia2s)
                mAdapter?.updateData(mTempMediaList)
            }
        }, null)
    }

    /**
     * 检测图片是否需要上传,并上传需要上传的图片
     * @param resultList 相册的选择结果
     */
    private fun uploadImage(resultList: java.util.ArrayList<LocalMedia2>) {
        val size = resultList.size
        for (i in 0 until size) {
            val media = resultList[i]
            /*
             * 上传规则:
             * 选择图片,未上传->上传到服务器
             * 选择图片,已上传->不做上传
             */
            if (preSelectedMedias.contains(media) && media.uploadStatus != 2) {
                //不做更新
                if (i == resultList.size - 1 && mUploadImgCount == 0) {
                    //最后一轮了,通知更新
                    mCallback?.uploadAllImageSuccess()
                }
                // Items already in the previous selection that did not fail are not uploaded
                // again; if the last item is one of these and no uploads are pending,
                // uploadAllImageSuccess is reported right away.
                continue
            }
            /*
             * 此时未存在,或是存在之前上传失败了
             */
            /*
             * 获取图片的宽高
             */
            if (media.width == 0 || media.height == 0) {
                // The size is read from the file only when it is unknown, and this happens on the
                // calling thread before the upload task is started.
                val size1 = MediaUtils.getImageSize(context, media.path)
                media.width = size1.width
                media.height = size1.height
            }
            // Counted on the main thread before the task starts and decremented when the upload
            // finishes, so uploadAllImageSuccess fires only once every started upload has
            // finished and none of the selected images is left failed.
            mUploadImgCount++
            mExecutor.execute {
                // Runs on a pool thread; each callback writes the result onto the media object
                // before sending the message, so the main thread sees the updated status when it
                // handles it.
                UploadManagerUtil.getInstance().uploadImage((media as LocalMedia), object : UploadFileCallBack() {
                    override fun onComplete(url: String?) {
                        super.onComplete(url)
                        val message = mImageHandler.obtainMessage()
                        message.what = COMPLETE
                        // arg1 carries the index within this selection, not the adapter position;
                        // uploadSuccess and uploadFailed add the server count.
                        message.arg1 = i
                        //上传成功
                        media.uploadStatus = 1
                        media.coverUrl = url
                        mImageHandler.sendMessage(message)
                    }

                    override fun onFaileds() {
                        val message = mImageHandler.obtainMessage()
                        message.what = FAILED
                        message.arg1 = i
                        //上传失败
                        media.uploadStatus = 2
                        mImageHandler.sendMessage(message)
                    }
                })
            }
        }
        //保存为已选择的图片
        preSelectedMedias = resultList
    }

    override fun itemClick() {
        checkPrecession()
    }

    /**
     * position is in adapter order; e.g. with 2 server images, position 3 removes local image 1.
     */
    override fun removeData(position: Int) {
        val remotePathSize = mRemotePath.size
        if (position < remotePathSize) {
            //移除服务器数据
            mRemotePath.removeAt(position)
        } else {
            //移除本地数据
            preSelectedMedias.removeAt(position - remotePathSize)
        }
    }

    private fun uploadSuccess(position: Int) {
        mUploadImgCount--
        mAdapter?.notifyItemChanged(position + mRemotePath.size)
        // Completion is reported only when nothing is pending and no local image is left in the
        // failed state, so one failure keeps the callback from firing even after later successes.
        if (mUploadImgCount == 0 && preSelectedMedias.none { it.uploadStatus == FAILED }) {
            mCallback?.uploadAllImageSuccess()
        }
    }

    /**
     * Only counts down and redraws the item; the failed status stays on the media, so the same
     * image picked again is uploaded again.
     */
    private fun uploadFailed(position: Int) {
        mUploadImgCount--
        mAdapter?.notifyItemChanged(position + mRemotePath.size)
    }

    //---------------------------------对外接口-----------------------------------------------------//
    /**
     * 设置服务器的图片url
     */
    fun setImageList(list: List<String>?) {
        // Each URL becomes an item marked as uploaded with an unknown 0x0 size; items are appended
        // after any server images already held.
        list?.forEach {
            val media = LocalMedia2()
            media.path = it
            media.width = 0
            media.height = 0
            media.uploadStatus = 1
            mRemotePath.add(media)
        }
        mTempMediaList.addAll(mRemotePath)
        mAdapter?.updateData(mTempMediaList)
    }

    /**
     * 设置服务器的图片url
     */
    fun setImageBeanList(list: List<ImageBean>?) {
        // Same as setImageList, but keeps the width and height known from each ImageBean.
        list?.forEach {
            val media = LocalMedia2()
            media.path = it.url
            media.width = it.width
            media.height = it.height
            media.uploadStatus = 1
            mRemotePath.add(media)
        }
        mTempMediaList.addAll(mRemotePath)
        mAdapter?.updateData(mTempMediaList)
    }

    /**
     * 设置图片urls String,逗号作为分割
     */
    fun setImageStrings(imgString: String) {
        // An empty string adds nothing; otherwise "a,b" yields two server images.
        if (imgString.isNotEmpty()) {
            //有图片展示图片
            setImageList(imgString.split(","))
        }
    }

    /**
     * 获取当前展示的图片
     * @return 服务器+本地图片的url,逗号作为分割
     */
    val imgUrlString: String
        get() {
            // Server paths then local coverUrls, comma separated with no trailing comma; e.g.
            // server a, b and one local image uploaded as x give "a,b,x", and no server images
            // with local x, y give "x,y".
            val builder = StringBuilder()
            mRemotePath.forEachIndexed { index, media ->
                if (index == mRemotePath.size - 1) {
                    builder.append(media.path)
                    if (preSelectedMedias.size > 0) {
                        builder.append(",")
                    }
                } else {
                    builder.append(media.path)
                    builder.append(",")
                }
            }
            preSelectedMedias.forEachIndexed { index, localMedia2 ->
                if (index == preSelectedMedias.size - 1) {
                    builder.append(localMedia2.coverUrl)
                } else {
                    builder.append(localMedia2.coverUrl)
                    builder.append(",")
                }
            }
            return builder.toString()
        }

    /**
     * 获取ImageList的json String
     */
    fun getImageBeanListToJson(): String? {
        val imageBeanList = this.imageBeanList
        // Returns null rather than an empty JSON array when there are no images.
        return if (imageBeanList.size > 0) {
            Gson().toJson(imageBeanList)
        } else {
            null
        }
    }

    /**
     * 获取当前展示的图片
     * @return :ArrayList<ImageBean> 服务器+本地图片
     */
    val imageBeanList: ArrayList<ImageBean>
        get() {
            // Server images keep their stored path and size; local images use the URL returned by
            // their upload as url.
            val imageVos = ArrayList<ImageBean>()
            mRemotePath.forEachIndexed { _, media ->
                val imageVo = ImageBean()
                imageVo.url = media.path
                imageVo.width = media.width
                imageVo.height = media.height
                imageVos.add(imageVo)
            }
            preSelectedMedias.forEachIndexed { _, localMedia2 ->
                val imageVo = ImageBean()
                imageVo.url = localMedia2.coverUrl
                imageVo.width = localMedia2.width
                imageVo.height = localMedia2.height
                imageVos.add(imageVo)
            }

            return imageVos
        }

    fun onDestroy() {
        // Stops the pool from taking new uploads; tasks already running keep going and may still
        // post their results.
        mExecutor.shutdown()
    }

    /**
     * Bound to the main looper so upload results are applied on the UI thread; the manager is held
     * weakly, and a message that arrives after it is gone is dropped.
     */
    class ImageHandler(adapterManager: ImageAdapterManager) : Handler(Looper.getMainLooper()) {
        private val reference = WeakReference(adapterManager)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                COMPLETE -> {
                    val adapterManager = reference.get()
                    adapterManager?.uploadSuccess(msg.arg1)
                }
                FAILED -> {
                    val adapterManager = reference.get()
                    adapterManager?.uploadFailed(msg.arg1)
                }
            }
        }
    }

    /**
     * 检测权限,处理回调(检测相机和存贮权限)
     */
    private fun checkPrecession() {
        // The picker opens only when both permissions are granted; otherwise a failure toast is
        // shown.
        RxPermissions(context)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        showSelectImageDialog()
                    } else {
                        ToastUtils.showShortFailed("权限获取失败")
                    }
                }
    }

    /**
     * 打开相册
     */
    private fun showSelectImageDialog() {
        openAlbums()
    }

    fun registerCallBack(callback: ImageAdapterCallBack) {
        mCallback = callback
    }

    /**
     * openAlbums fires when the picker returns at least one image; uploadAllImageSuccess fires
     * when no upload is pending and none of the local images failed.
     */
    interface ImageAdapterCallBack {
        /**
         * 上传成功
         */
        fun uploadAllImageSuccess()

        fun openAlbums()
    }
}
