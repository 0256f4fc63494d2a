/*
 * Opens the PictureSelector gallery, camera and preview screens with one shared setup, and adjusts
 * an already open preview screen. An instance is built from an Activity or a Fragment, which
 * supplies both the selector and the context that the style builder reads colors and strings from.
 * The public gallery methods differ only in the arguments they pass to selectMedia. selectMedia
 * opens a gallery model, applies engines, limits and the WeChat-like style, then sends results to
 * a callback, or else to a request code. The camera methods follow the same pattern on a camera
 * model.
 */
package com.prirodex.xuetang.common.picture

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.magical.MagicalView
import com.luck.picture.lib.photoview.OnPhotoTapListener
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.yalantis.ucrop.UCrop
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.AppActivityLifecycle
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.camera.GlideEngine
import com.prirodex.xuetang.common.picture.engine.ImageCompressEngine
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.picture.engine.MeOnCameraInterceptListener

class PictureSelectorUtil {
    /**
     * Set by both constructors and public. Every method reaches the library through safe calls on
     * it, so while it is null the pick and preview calls silently do nothing.
     */
    var pictureSelector: PictureSelector? = null
    /**
     * Read only by getWeChatSelectorStyle, which asserts it is non-null for colors and sizes.
     */
    private var mContext: Context? = null

    companion object {
        /**
         * Each call builds a new instance, so nothing is shared between screens.
         */
        fun get(act: Activity): PictureSelectorUtil = PictureSelectorUtil(act)
        fun get(frag: Fragment): PictureSelectorUtil = PictureSelectorUtil(frag)

        /**
         * 改变预览图片的监听：点击预览图片时关闭预览页
         */
        fun changePhotoViewListener() {
            // Acts only when the top activity is the library's supporter activity, for example
            // right after a preview has been opened; otherwise it returns without effect.
            AppActivityLifecycle.getInstance().topActivity?.apply {
                if (this is PictureSelectorSupporterActivity) {
                    window.decorView.findViewById<MagicalView>(R.id.magical)?.apply {
                        // Expects the MagicalView's second child to be a FrameLayout holding the
                        // pager; with any other layout nothing is changed.
                        if (childCount>1&&getChildAt(1) is FrameLayout){
                            var vp2:ViewPager2? = null
                            (getChildAt(1) as FrameLayout).apply {
                                // Takes the first ViewPager2 found among the FrameLayout's direct
                                // children.
                                for (i in 0 until childCount){
                                    if (getChildAt(i) is ViewPager2){
                                        vp2 = (getChildAt(i) as ViewPager2)
                                        break
                                    }
                                }
                            }
                            vp2?.apply {
                                // Replaces any page transformer already on the pager. Because
                                // transformPage runs for each page as it is laid out or scrolled,
                                // pages created later also get the listener, and each pass simply
                                // sets it again.
                                setPageTransformer(object : ViewPager2.PageTransformer{
                                    override fun transformPage(page: View, position: Float) {
                                        page.findViewById<PhotoView>(R.id.preview_image)?.apply {
                                            setOnPhotoTapListener(object :OnPhotoTapListener{
                                                override fun onPhotoTap(
                                                    view: ImageView?,
                                                    x: Float,
                                                    y: Float
                                                ) {
                                                    // finish() resolves to the supporter activity from
                                                    // the outer apply, so a tap on any photo closes the
                                                    // whole preview screen.
                                                    finish()
                                                }
                                            })
                                            // Sets the photo view's minimum, medium and maximum
                                            // zoom levels, overriding what the page set before.
                                            setScaleLevels(1.0f,1.75f,2.5f)
                                        }
                                    }

                                })
                            }
                        }
                    }
                }

            }
        }
    }

    constructor(act: Activity) {
        // Stores the activity's base context rather than the activity itself; the selector is
        // still created from the activity.
        this.mContext = act.baseContext
        pictureSelector = PictureSelector.create(act)
    }

    constructor(fragment: Fragment) {
        // requireContext throws if the fragment is not attached, so this constructor must run
        // after attachment.
        this.mContext = fragment.requireContext()
        pictureSelector = PictureSelector.create(fragment)
    }

    fun selectPics(
        maxImageNum: Int,
        selectedList: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        // Images only, with the camera tile, no crop and original-size control on, keeping any
        // preselected items.
        selectMedia(
            true,
            SelectMimeType.TYPE_IMAGE,
            maxImageNum,
            false,
            true,
            null,
            selectedList,
            callback,
            requestCode
        )
    }

    fun selectMedias(
        maxImageNum: Int,
        selectedList: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        // Allows all media types. Because selectMedia forbids mixing video with images and caps
        // video at 1, a maxImageNum of 9 allows up to 9 images or one video.
        selectMedia(
            true,
            SelectMimeType.TYPE_ALL,
            maxImageNum,
            false,
            true,
            null,
            selectedList,
            callback,
            requestCode
        )
    }

    fun selectOneVideo(callback: OnResultCallbackListener<LocalMedia>?, requestCode: Int?) {
        // A count of 1 makes selectMedia use single mode with direct return, so one tap ends the
        // selection.
        selectMedia(
            true,
            SelectMimeType.TYPE_VIDEO,
            1,
            false,
            true,
            null,
            null,
            callback,
            requestCode
        )
    }

    fun selectOnePic(
        isCrop: Boolean,
        options: UCrop.Options?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        // Single image; cropping uses the given UCrop options, or the default crop engine when
        // options is null.
        selectMedia(
            true,
            SelectMimeType.TYPE_IMAGE,
            1,
            isCrop,
            true,
            options,
            null,
            callback,
            requestCode
        )
    }

    fun showPicture(
        maxImageNum: Int,
        selectedList: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        // selectedList must not be null, because the !! throws before any screen opens. A
        // non-empty list limits the gallery to images, an empty one allows all types, and the
        // camera tile is hidden.
        selectMedia(
            false,
            if (selectedList!!.size > 0) SelectMimeType.ofImage() else SelectMimeType.ofAll(),
            maxImageNum,
            false,
            true,
            null,
            selectedList,
            callback,
            requestCode
        )
    }

    fun showVideo(
        maxImageNum: Int,
        selectedList: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        // Same as selectOneVideo but with a caller-chosen count and preselected items; the
        // video-specific cap set in selectMedia still applies.
        selectMedia(
            true,
            SelectMimeType.TYPE_VIDEO,
            maxImageNum,
            false,
            true,
            null,
            selectedList,
            callback,
            requestCode
        )
    }

    fun showOnePicture(
        selectedList: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        // Single image without the camera tile, starting from the given selection.
        selectMedia(
            false,
            SelectMimeType.TYPE_IMAGE,
            1,
            false,
            true,
            null,
            selectedList,
            callback,
            requestCode
        )
    }

    /**
     * Goes straight to the camera for chooseMode, with compression and original-size control but
     * no crop. There is no request-code route, so a null callback only shows the toast.
     */
    fun showCamera(chooseMode:Int, selectedList: List<LocalMedia>?, callback: OnResultCallbackListener<LocalMedia>?) {
        var cameraModel: PictureSelectionCameraModel? = null
        cameraModel = pictureSelector?.openCamera(chooseMode)
        cameraModel?.setCompressEngine(ImageCompressEngine())//可以压缩图片
        cameraModel?.isOriginalControl(true)
        // Preselected items are passed only when both the list and the camera model exist.
        if (selectedList != null&&cameraModel!=null)cameraModel.setSelectedData(selectedList)

        cameraModel?.setCameraInterceptListener(MeOnCameraInterceptListener())
        if (callback != null) {
            cameraModel?.forResult(callback)
        }else Toast.makeText(MyApplication.getContext(),"未设置回调模式",Toast.LENGTH_SHORT).show()
    }

    fun selectOnePicByCamera(
        isCrop: Boolean,
        isOriginal: Boolean,
        options: UCrop.Options?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
            var cameraModel: PictureSelectionCameraModel? = null
            // The camera is opened for images only, so captures come back as photos.
            cameraModel = pictureSelector?.openCamera(SelectMimeType.ofImage())
            cameraModel?.setCompressEngine(ImageCompressEngine())//可以压缩图片
            if (isOriginal) cameraModel?.isOriginalControl(true)
            // Cropping is opt-in; options, when given, customise the crop engine, otherwise its
            // defaults are used.
            if (isCrop) {
                if (options != null) {
                    cameraModel?.setCropEngine(ImageCropEngine(options))
                } else cameraModel?.setCropEngine(ImageCropEngine())
            }
            // A callback wins over a request code. A request code counts only when it is greater
            // than 0; with neither, the user sees the toast and no result comes back.
            if (callback != null) {
                cameraModel?.forResult(callback)
            } else if (requestCode != null && requestCode > 0) {
                cameraModel?.forResultActivity(requestCode)
            } else Toast.makeText(MyApplication.getContext(), "未设置回调模式", Toast.LENGTH_SHORT).show()
    }

    private fun selectMedia(
        isDisplayCamera: Boolean,
        mediaType: Int,
        maxImageNum: Int,
        isCrop: Boolean,
        isOriginal: Boolean,
        options: UCrop.Options?,
        selectedList: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>?,
        requestCode: Int?
    ) {
        var galleryModel: PictureSelectionModel? = null
        // A mediaType matching none of the three constants leaves galleryModel null, so every
        // later safe call is skipped, nothing opens and no toast appears.
        when (mediaType) {
            SelectMimeType.TYPE_ALL -> galleryModel = pictureSelector?.openGallery(
                SelectMimeType.ofAll()
            )
            SelectMimeType.TYPE_IMAGE -> galleryModel = pictureSelector?.openGallery(
                SelectMimeType.ofImage()
            )
            SelectMimeType.TYPE_VIDEO -> galleryModel = pictureSelector?.openGallery(
                SelectMimeType.ofVideo()
            )
        }
        // Single-selection mode with direct return applies only when exactly one item is allowed;
        // any other count keeps multi-select.
        if (maxImageNum == 1) {
            galleryModel?.setSelectionMode(SelectModeConfig.SINGLE)
            galleryModel?.isDirectReturnSingle(true)
        }
        galleryModel?.setSelectorUIStyle(getWeChatSelectorStyle())
        galleryModel?.isDisplayCamera(isDisplayCamera)
        galleryModel?.setImageEngine(GlideEngine.createGlideEngine())
        galleryModel?.setCompressEngine(ImageCompressEngine())//可以压缩图片
        galleryModel?.isDisplayTimeAxis(true) //显示时间轴
        if(isOriginal)galleryModel?.isOriginalControl(true)
        if (isCrop) {//可以裁切
            if (options != null) {
                galleryModel?.setCropEngine(ImageCropEngine(options))//自定义裁切设置
            } else galleryModel?.setCropEngine(ImageCropEngine())//默认裁切设置
        }
        // Preselected items are applied only when a list is given.
        if (selectedList != null) galleryModel?.setSelectedData(selectedList)
        galleryModel?.setImageEngine(GlideEngine.createGlideEngine())//图片加载
        // Images and videos cannot be picked together, and video has its own cap of 1 whatever
        // maxImageNum is.
        galleryModel?.isWithSelectVideoImage(false)//视频和图片是否可以同时选择
        galleryModel?.setCameraInterceptListener(MeOnCameraInterceptListener())
        galleryModel?.isMaxSelectEnabledMask(true)//达到最大数量时是否显示蒙层
        galleryModel?.setMaxVideoSelectNum(1)//视频时单独的选择数量
        galleryModel?.setMaxSelectNum(maxImageNum)
        // Same routing as the camera path, except that a request code is passed to forResult on
        // the gallery model.
        if (callback != null) {
            galleryModel?.forResult(callback)
        } else if (requestCode != null && requestCode > 0) galleryModel?.forResult(requestCode)
        else Toast.makeText(MyApplication.getContext(), "未设置回调模式", Toast.LENGTH_SHORT).show()
    }

    fun previewMedias(list: ArrayList<LocalMedia>, position: Int){
        // Opens the full-screen preview directly on the given list, starting at position, without
        // going through the gallery.
        pictureSelector?.openPreview()
            ?.setImageEngine(GlideEngine.createGlideEngine())
            ?.setLanguage(0)
            ?.isPreviewFullScreenMode(true)
            ?.startActivityPreview(position, false, list)
    }

    /**
     * 自定义微信主题样式
     * @return
     */
    private fun getWeChatSelectorStyle(): PictureSelectorStyle {

        // 相册主题
        val selectMainStyle = SelectMainStyle()
        // 是否显示数字角标
        selectMainStyle.setSelectNumberStyle(true)
        // 是否预览图片时显示数字角标
        selectMainStyle.setPreviewSelectNumberStyle(false)
        // 是否预览图片时显示已选画廊
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        // 选择框样式
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
        // 适配预览界面选择器背景
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        // 未选中时完成按钮背景
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        // 未选中时完成按钮文字颜色
        selectMainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_53575e
            )
        )
        // The color lookup just above has already asserted mContext is non-null, so these safe
        // calls always find a context.
        selectMainStyle.setSelectNormalText(mContext?.resources?.getString(R.string.ps_send))
        // 预览画廊背景
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
        // 预览画廊条目大小
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(mContext!!, 52f))
        selectMainStyle.setPreviewSelectText(mContext?.resources?.getString(R.string.ps_select))
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_white
            )
        )
        // dip2px converts density-independent units to pixels; for example, on a screen with
        // density 3.0, 6 becomes about 18 pixels.
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(mContext!!, 6f))
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
        // The text shown on the complete button once something is selected, as opposed to the
        // normal text set earlier.
        selectMainStyle.setSelectText(mContext?.resources?.getString(R.string.ps_send_num))
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_white
            )
        )
        selectMainStyle.setMainListBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_black
            )
        )
        // These three flags control layout: where the complete and preview-select controls are
        // placed, and whether grid items get edge spacing.
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        // The title bar hides its cancel button and puts the album title on the left with its own
        // background and arrow.
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        // 预览界面返回箭头
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)

        // 底部导航栏
        val bottomNavBarStyle = BottomNavBarStyle()
        // The bottom bar has separate text for the preview button before and after items are
        // selected, each with its own color.
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_half_grey
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalText(mContext?.resources?.getString(R.string.ps_preview))
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_9b
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        // Turns off the count tip next to the complete action.
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(mContext?.resources?.getString(R.string.ps_preview_num))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.ps_color_white
            )
        )

        // 汇总各部分样式
        val selectorStyle = PictureSelectorStyle()
        // The three parts only take effect once joined into one PictureSelectorStyle, which
        // selectMedia applies to every gallery it opens.
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        return selectorStyle
    }
}
