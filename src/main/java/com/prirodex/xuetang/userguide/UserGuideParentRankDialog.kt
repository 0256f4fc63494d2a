/*
 * Walks the user through a sequence of guide images in a full-screen dialog over a translucent
 * backdrop, one image per tap. Each step reads the same index from the constructor arrays:
 * mImageIds picks the drawable, mGravity and mPositionMap (keyed by drawable id) place it, and the
 * optional background array fills a second view behind it. mPosition is the shared cursor: show
 * resets it, showNextImage draws and advances it, and onDismiss checks whether it has passed the
 * end before notifying the listener.
 */
package com.prirodex.xuetang.userguide

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * 排行引导弹窗
 */
class UserGuideParentRankDialog(private val mImageIds: Array<Int>,
                                private val mPositionMap: MutableMap<Int, Array<Int>>,
                                private val mGravity: Array<Int>,
                                private val background: Array<Int>? = null
) : DialogFragment(), View.OnClickListener {
    /**
     * Index of the next image to draw; it equals mImageIds.size once the last image is on screen,
     * which is what onDismiss tests.
     */
    private var mPosition = 0
    private var mParentFl: FrameLayout? = null
    private var mProgressBar: ImageView? = null
    private var mDismiss: OnDismissListener? = null
    private var mGuideIv: ImageView? = null
    private var mSecondGuidIv: ImageView? = null  //第二层背景

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_user_guide_parent_rank, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog?.window != null) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        }

        mParentFl = view.findViewById(R.id.user_guide_fl)
        mGuideIv = view.findViewById(R.id.user_guide_iv)

        mParentFl?.setOnClickListener(this)
        mGuideIv?.setOnClickListener(this)

        mSecondGuidIv = view.findViewById(R.id.user_guide_bottom_iv)

        mProgressBar = view.findViewById(R.id.user_guide_photo_progress_bar)

        setDialogViewVisible()
    }

    /**
     * 显示引导弹窗，并从第一张图开始.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // When the host state is already saved this returns without showing anything, so the
        // dismiss listener is never reached either.
        if (manager.isStateSaved) {    // 避免当前Fragment 在一个已经调用了onSaveInstanceState的activity里被调用.
            return
        }
        super.show(manager, tag)
        // The reset still lands before onViewCreated, because show commits its transaction
        // asynchronously, so the first showNextImage draws index 0.
        mPosition = 0
    }

    override fun onClick(v: View?) {
        // Tapping the guide image advances, while tapping the backdrop closes the guide early, and
        // onDismiss then skips the listener because mPosition has not reached the end.
        if (v === mGuideIv) { // 加载中不切换下一张
            if (mProgressBar?.visibility != View.VISIBLE) {
                showNextImage()
            }
        } else if (v === mParentFl) {
            dismiss()
        }
    }

    fun setDialogViewVisible() {
        //隐藏加载进度
        mProgressBar?.visibility = View.GONE

        //设置蒙层
        mParentFl?.setBackgroundColor(resources.getColor(R.color.black30))

        //设置引导iv可见
        mGuideIv?.visibility = View.VISIBLE
        showNextImage()
    }

    private fun showNextImage() {
        if (mPosition < mImageIds.size) {
            //第二层背景设置，分辨率适配
            background?.let {
                val imgId = it[mPosition]
                // Indices 0 and 5 use the resource as is, and the others are scaled to the screen
                // width and cropped to the view height. Example: a 720x1280 bitmap on a 1080-wide
                // screen scales by 1.5 to 1080x1920, and with a 1600-pixel view only the top
                // 1080x1600 is kept.
                if (mPosition != 0 && mPosition != 5) {
                    val width = ScreenUtils.getScreenWidth(requireContext())
                    var height = mSecondGuidIv?.height ?: ScreenUtils.getScreenHeight(requireContext())
                    var inputStream = BitmapFactory.decodeResource(resources, imgId)
                    var newBitmap = zoomImg(inputStream, width)

                    val newSizeW = newBitmap.width //新的尺寸
                    var newSizeH = newBitmap.height

                    if (newSizeH > height) {  //高度裁剪到控件高度
                        newSizeH = height
                    }

                    // The crop starts at the top-left corner, so only the bottom of a too-tall
                    // image is dropped.
                    inputStream = Bitmap.createBitmap(newBitmap, 0, 0, newSizeW, newSizeH)
                    mSecondGuidIv?.setImageBitmap(inputStream)
                } else {
                    mSecondGuidIv?.setImageResource(imgId)
                }
            }


            val imgId = mImageIds[mPosition]
            val layoutParams = mGuideIv?.layoutParams as FrameLayout.LayoutParams
            if (mPosition == 3) {//第四张引导图宽度铺满
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            //位置摆放
            val positionMap = mPositionMap[imgId]
            layoutParams.gravity = mGravity[mPosition]
            layoutParams.topMargin = positionMap?.get(0) ?: 0
            layoutParams.leftMargin = positionMap?.get(1) ?: 0
            layoutParams.bottomMargin = positionMap?.get(2) ?: 0
            layoutParams.rightMargin = positionMap?.get(3) ?: 0
            mGuideIv?.layoutParams = layoutParams

            //加载引导iv
            mGuideIv?.background = resources.getDrawable(imgId)

            mPosition++
        } else {
            dismiss() //最后全部图片显示完成直接消失
        }
    }


    /**
     * Scales both axes by newWidth / width, so the result is exactly newWidth wide and keeps its
     * aspect ratio.
     */
    fun zoomImg(bm: Bitmap, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height

        val scaleWidth = newWidth.toFloat() / width
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleWidth)

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


    /**
     * The listener fires only when every image was tapped through, and it is cleared afterwards so
     * it runs at most once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mPosition >= mImageIds.size) {
            //全部显示完成，重置位置
            mPosition = 0
            if (mDismiss != null) {
                mDismiss!!.onDismiss()
                mDismiss = null
            }
        }
    }

    fun registerOnDismissListener(dismiss: OnDismissListener) {
        this.mDismiss = dismiss
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
