/*
 * Shows guide images one tap at a time in a full-screen dialog, with an optional caption placed
 * beside each image. The secondary constructor packs the configuration into the fragment
 * arguments, holding the arrays directly and the position map and caption positions as Gson JSON.
 * Lazy properties unpack them on first use, so a copy the system recreates through the no-argument
 * constructor reads the same values. showNextImage uses mPosition as the shared index into every
 * array and then advances it, and onDismiss notifies the listener only after that index has passed
 * the last image.
 */
package com.prirodex.xuetang.userguide

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R

/**
 * 引导页
 */
class UserGuidePendingLearnDialog() : DialogFragment(), View.OnClickListener {

    /**
     * The values go into the arguments, so a guide the system recreates shows them again.
     */
    constructor(mImageIds: Array<Int>,
                mPositionMap: MutableMap<Int, Array<Int>>,
                mGravity: Array<Int>,
                mTextArray: Array<String>? = null,   //文字, 这个地方需要注意，要和图片一一对应， 比如图2有描述，后面的都没有，那前面的图就要加入""
                mTextPosition: Array<Array<Int>>? = null,  //文字位置，前4为正常margin 第5个为宽度，可空
                mTextGravity: Array<Int>? = null//文字的gravity定位
    ) : this() {
        // A null caption array or caption gravity is stored as null, and a null caption position
        // is written by Gson as the JSON text "null", which reads back as null.
        arguments = Bundle().apply {
            putIntArray("imageIds", mImageIds.toIntArray())
            // Gson writes the Int keys as JSON names, and the TypeToken below turns them back into
            // Int keys so lookups by drawable id still match.
            putString("positionMap", Gson().toJson(mPositionMap))
            putIntArray("gravity", mGravity.toIntArray())
            putStringArray("textArray", mTextArray)
            putString("textPosition", Gson().toJson(mTextPosition))
            putIntArray("textGravity", mTextGravity?.toIntArray())
        }
    }

    /**
     * These require arguments, so an instance made with the no-argument constructor and never
     * given arguments throws on first access.
     */
    private val mImageIds by lazy { requireArguments().getIntArray("imageIds")!! }
    private val mPositionMap by lazy {
        Gson().fromJson<HashMap<Int, Array<Int>>>(requireArguments().getString("positionMap"),
            object : TypeToken<HashMap<Int, Array<Int>>>() {}.type)
    }
    private val mGravity by lazy { requireArguments().getIntArray("gravity")!! }
    private val mTextArray by lazy { requireArguments().getStringArray("textArray") }
    private val mTextPosition by lazy {
        Gson().fromJson(requireArguments().getString("textPosition"), Array<Array<Int>>::class.java)
    }
    private val mTextGravity by lazy { requireArguments().getIntArray("textGravity") }

    private var mPosition = 0
    private var mParentFl: FrameLayout? = null
    private var mProgressBar: ImageView? = null
    private var mDismiss: OnDismissListener? = null
    private var mGuideIv: ImageView? = null
    private var mTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_pending_leanrn_guide_view, null, false)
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

        mTextView = view.findViewById(R.id.user_guide_tv)

        mProgressBar = view.findViewById(R.id.user_guide_photo_progress_bar)

        setDialogViewVisible()
    }

    /**
     * 显示引导弹窗，并从第一张图开始.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The reset still lands before onViewCreated, because show commits asynchronously, so the
        // first image drawn is index 0.
        super.show(manager, tag)
        mPosition = 0
    }

    override fun onClick(v: View?) {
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
            val imgId = mImageIds[mPosition]

            //位置摆放
            val positionMap = mPositionMap[imgId]
            //加载引导iv
            mGuideIv?.background = resources.getDrawable(imgId)

            val layoutParams = mGuideIv?.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = mGravity?.get(mPosition) ?: 0
            layoutParams.topMargin = positionMap?.get(0) ?: 0
            layoutParams.leftMargin = positionMap?.get(1) ?: 0
            layoutParams.bottomMargin = positionMap?.get(2) ?: 0
            layoutParams.rightMargin = positionMap?.get(3) ?: 0
            mGuideIv?.layoutParams = layoutParams

            // A null or empty caption array hides the text on every step. Otherwise each step
            // indexes the caption arrays, and a missing position or gravity array gives zero
            // margins, gravity 0 and a wrapped width.
            if (!mTextArray.isNullOrEmpty()) {
                //描述
                mTextView?.visibility = View.VISIBLE

                val textLayoutParams = mTextView?.layoutParams as FrameLayout.LayoutParams
                textLayoutParams.gravity = mTextGravity?.get(mPosition) ?: 0
                textLayoutParams.topMargin = mTextPosition?.get(mPosition)?.get(0) ?: 0
                textLayoutParams.leftMargin = mTextPosition?.get(mPosition)?.get(1) ?: 0
                textLayoutParams.bottomMargin = mTextPosition?.get(mPosition)?.get(2) ?: 0
                textLayoutParams.rightMargin = mTextPosition?.get(mPosition)?.get(3) ?: 0


                //设置文字宽度
                val size = mTextPosition?.get(mPosition)?.size ?: 0

                if (size > 4) {
                    textLayoutParams.width = mTextPosition?.get(mPosition)?.get(4) ?: 0
                } else {
                    textLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                mTextView?.layoutParams = textLayoutParams

                mTextView?.text = mTextArray!![mPosition]
            } else {
                mTextView?.visibility = View.GONE
            }
            // The index advances only after drawing, so a tap after the last image dismisses
            // instead.
            mPosition++
        } else {
            dismiss() //最后全部图片显示完成直接消失
        }
    }


    /**
     * The listener fires only after the full sequence and is then cleared, so it runs at most
     * once. mPosition is reset for another showing.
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
