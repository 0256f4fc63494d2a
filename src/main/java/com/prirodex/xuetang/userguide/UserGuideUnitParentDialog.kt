/*
 * Shows a full-screen sequence of guide images, one per tap, and dismisses itself after the last
 * one. The constructor packs image ids, per-image margins (as Gson JSON), per-step gravity and
 * optional background images into the arguments, and lazy properties read them back. onResume
 * posts the first step until after layout, so the bottom view's height is known. Each tap on the
 * frame calls showNextImage, which lays out and scales the image at mPosition and then advances
 * it. onDismiss reports completion only once every image has been shown.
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

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoDetail.util.StatusBarUtil

class UserGuideUnitParentDialog() : DialogFragment(), View.OnClickListener {

    /**
     * The values go into the arguments, so a guide the system recreates shows them again.
     */
    constructor(mImageIds: Array<Int>, mPositionMap: Map<Int, Array<Int>>,
                mGravity: Array<Int>, backgroundArray: Array<Int>? = null) : this() {
        arguments = Bundle().apply {
            putIntArray("imageIds", mImageIds.toIntArray())
            putString("positionMap", Gson().toJson(mPositionMap))
            putIntArray("gravity", mGravity.toIntArray())
            putIntArray("backgroundArray", backgroundArray?.toIntArray())
        }
    }

    private val mImageIds by lazy { requireArguments().getIntArray("imageIds")!! }
    private val mPositionMap by lazy {
        Gson().fromJson<HashMap<Int, Array<Int>>>(requireArguments().getString("positionMap"),
            object : TypeToken<HashMap<Int, Array<Int>>>() {}.type)
    }
    /**
     * mGravity and, when present, backgroundArray are indexed by mPosition, so each needs at least
     * as many entries as mImageIds.
     */
    private val mGravity by lazy { requireArguments().getIntArray("gravity")!! }
    /**
     * When no background array was passed, the key holds null, this is null, and showNextImage
     * skips the bottom image.
     */
    private val backgroundArray by lazy { requireArguments().getIntArray("backgroundArray") }

    private var mParentFl: FrameLayout? = null
    private var mGuideIv: ImageView? = null
    private var mSecondGuidIv: ImageView? = null
    private var mProgressBar:ImageView? = null
    private var mMarkView:View? = null
    private var mPosition = 0
    private var mDismiss: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_user_guide_unit_parent, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null && dialog!!.window != null) {
            //隐藏状态栏
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        }
        StatusBarUtil.getStatusHeight(context)
        mParentFl = view.findViewById(R.id.user_guide_fl)
        mGuideIv = view.findViewById(R.id.user_guide_iv)
        mParentFl?.setOnClickListener(this)

        mSecondGuidIv = view.findViewById(R.id.user_guide_bottom_iv)
        mProgressBar = view.findViewById(R.id.user_guide_progress)
        mMarkView = view.findViewById(R.id.user_guide_mark_view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Showing again starts the sequence from the first image.
        mPosition = 0
    }

    override fun onClick(v: View?) {
        // Taps are ignored while the progress view is visible, which lasts until
        // setDialogViewVisible runs for the first image.
        if (mParentFl == v && mProgressBar?.visibility != View.VISIBLE) {
            showNextImage()
        }
    }

    private fun setDialogViewVisible(){
        mProgressBar?.visibility = View.GONE
        mGuideIv?.visibility = View.VISIBLE
        context?.let {
            mMarkView?.setBackgroundColor(it.resources.getColor(R.color.black70))
        }
        showNextImage()

    }

    override fun onResume() {
        super.onResume()
        // Only the first step is posted here; resuming partway through does not advance or restart
        // the sequence.
        if (mPosition == 0) {
            mSecondGuidIv?.post {
                //布局完成后再展示，以便取得控件高度
                setDialogViewVisible()
            }
        }
    }

    private fun showNextImage() {
        if (mPosition < mImageIds.size) {
            backgroundArray?.let {
                val mBitmapId = it[mPosition]
                val mWidth = ScreenUtils.getScreenWidth(requireContext())
                // Falls back to the screen height only when the bottom view is absent.
                val mHeight = mSecondGuidIv?.height?:ScreenUtils.getScreenHeight(requireContext())
                val mBitmap = BitmapFactory.decodeResource(resources, mBitmapId)
                val mNewBitmap: Bitmap? = zoomImg(mBitmap, mWidth)
                val mNewWidth = mNewBitmap?.width?:0
                val mNewHeight = mNewBitmap?.height?:0
                val mFinalBitmap: Bitmap? = if (mNewBitmap != null){
                    // Crops the scaled background from the top to at most the view height: a
                    // 540x1200 image on a 1080-wide screen scales by 2 to 1080x2400, and with a
                    // 1800-pixel view it keeps 1080x1800.
                    Bitmap.createBitmap(mNewBitmap, 0, 0, mNewWidth, if (mNewHeight <= mHeight) mNewHeight else mHeight)
                }else{
                    mNewBitmap
                }
                mSecondGuidIv?.setImageBitmap(mFinalBitmap)
            }

            val intValue = mImageIds[mPosition]

            val layoutParams = mGuideIv?.layoutParams as FrameLayout.LayoutParams
            // Step 1 is laid out at match_parent (-1) width and scaled to the full screen width;
            // every other step uses wrap_content (-2).
            if (mPosition == 1) {
                layoutParams.width = -1
            } else {
                layoutParams.width = -2
            }
            val result = mPositionMap[intValue]
            layoutParams.gravity = mGravity[mPosition]
            // Margins come from the map in top, left, bottom, right order, keyed by image id; an
            // id missing from the map gets zero on all sides.
            layoutParams.topMargin = (result?.get(0) ?: 0)
            layoutParams.leftMargin = (result?.get(1) ?: 0)
            layoutParams.bottomMargin = (result?.get(2) ?: 0)
            layoutParams.rightMargin = (result?.get(3) ?: 0)
            //使用压缩方法将大图片一次性加载成本地图片
            val bitmap = BitmapFactory.decodeResource(resources, intValue)
            if (mPosition == 1) {
                val width = ScreenUtils.getScreenWidth(requireContext())
                mGuideIv?.setImageBitmap(zoomImg(bitmap, width))
            } else {
                val width = ScreenUtils.getScreenWidth(requireContext()).toFloat()
                // Other steps use 341/375 of the screen width: 1080 gives 982.08, truncated to
                // 982.
                val calWidth = width * 341 / 375
                mGuideIv?.setImageBitmap(zoomImg(bitmap, calWidth.toInt()))
            }
            mGuideIv?.layoutParams = layoutParams
            // Advancing only after the layout is applied means the next tap shows the following
            // image, and the tap after the last one dismisses.
            mPosition++
        } else {
            dismiss()
        }
    }

    /**
     * 根据给定的宽度等比缩放
     *
     * @param bm     原图
     * @param newWidth  新图的宽
     * @return new Bitmap
     */
    private fun zoomImg(bm: Bitmap, newWidth: Int): Bitmap? {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        // One factor is used for both axes to keep the aspect ratio: a 500x800 image scaled to
        // width 1000 uses 2.0 and becomes 1000x1600.
        matrix.postScale(scaleWidth, scaleWidth)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener fires only if the whole sequence was shown, and it is cleared so it fires
        // at most once.
        if (mPosition >= mImageIds.size) {
            mPosition = 0
            mDismiss?.onDismiss()
            mDismiss = null
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun registerOnDismissListener(dismiss: OnDismissListener) {
        mDismiss = dismiss
    }

    interface OnDismissListener {
        fun onDismiss()
    }

}
