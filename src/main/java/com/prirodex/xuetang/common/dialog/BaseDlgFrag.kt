/*
 * Base for the app's dialog fragments: a subclass names its layout in setUpLayoutId and wires the
 * views in convertView, which runs each time the view is inflated. The chainable setters only
 * store options in fields. initParam applies those options to the dialog window on every onStart,
 * so options set before showing, or before a later start, take effect then. show() keeps one tag
 * per instance and skips showing if a fragment with that tag is already added.
 */
package com.prirodex.xuetang.common.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

abstract class BaseDlgFrag : DialogFragment() {
    /**
     * Set true by dismiss() and reset to false on every onStart.
     */
    var isDismiss = false
    /**
     * Zero means the width is computed in initParam as screen width minus twice margin.
     */
    var mWidth = 0
    /**
     * Zero means the window height wraps its content.
     */
    var mHeight = 0
    var showBottom = false
    /**
     * Per-side inset, used only when mWidth is 0: a 1080 px screen with margin 60 gives a 960 px
     * window.
     */
    var margin = 0
    var mAnimStyle = 0
    var dimAmount = 0.5f
    /**
     * Governs both back-button cancelling and cancelling on an outside touch.
     */
    var mOutCancel = true
    private var fragmentTag: String? = null
    var layoutRes // 布局

            = 0

    @LayoutRes
    abstract fun setUpLayoutId(): Int
    abstract fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置Dialog样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.base_fragment_dialog)
        // Read here because onCreateView, which runs after onCreate, inflates layoutRes.
        layoutRes = setUpLayoutId()
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutRes, container, false)
        // Subclasses set text and listeners here before the view is returned, so a recreated view
        // is wired again.
        convertView(DialogFragmentViewHolder.create(view), this)
        return view
    }



    override fun dismiss() {

        isDismiss = true

        super.dismiss()
    }

    override fun onStart() {
        isDismiss = false
        super.onStart()
        // Runs after super.onStart on each start, so window attributes are reapplied every time
        // the dialog comes back.
        initParam()
    }




    /**
     * 设置参数
     */
    private fun initParam() {
        val window = dialog?.window
        // Without a window only the cancel flags below are applied.
        if (window != null) {
            val params = window!!.attributes
            params.dimAmount = dimAmount
            // When false, gravity is left as the style set it.
            if (showBottom) {
                params.gravity = Gravity.BOTTOM
            }
            if (mHeight == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params.height = mHeight
            }
            if (mWidth == 0) {
                params.width = ScreenUtils.getScreenWidth(requireContext() as Activity?) - 2 * margin
            } else {
                params.width = mWidth
            }
            // Zero keeps the style's window animation.
            if (mAnimStyle != 0) {
                window!!.setWindowAnimations(mAnimStyle)
            }
            // Assigning the edited params back is what makes the window use them.
            window!!.attributes = params
        }
        if (dialog != null) {
            dialog!!.setCancelable(mOutCancel)
        }
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(mOutCancel)
        }
    }

    fun setMAnimStyle(animStyle: Int): BaseDlgFrag {
        this.mAnimStyle = animStyle
        return this
    }

    fun setMHeight(mHeight: Int): BaseDlgFrag {
        this.mHeight = mHeight
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    fun setMWidth(mWidth: Int): BaseDlgFrag {
        this.mWidth = mWidth
        return this
    }

    open fun setShowBottom(showBottom: Boolean): BaseDlgFrag {
        this.showBottom = showBottom
        return this
    }

    open fun setMMargin(mMargin: Int): BaseDlgFrag {
        this.margin = mMargin
        return this
    }

    fun setOutCancel(outCancel: Boolean): BaseDlgFrag {
        this.mOutCancel = outCancel
        return this
    }

    fun setMDimAmount(dimAmount: Float): BaseDlgFrag {
        this.dimAmount = dimAmount
        return this
    }

    fun show(fragmentManager: FragmentManager): BaseDlgFrag {
        // Only the first call creates a timestamp tag; later calls on the same instance reuse it.
        fragmentTag = if (fragmentTag.isNullOrEmpty()) "" + System.currentTimeMillis() else fragmentTag
        val fg =fragmentManager.findFragmentByTag(fragmentTag)
        // A fragment already added under this tag means this instance is showing, so nothing is
        // added twice.
        if(fg!=null &&fg!!.isAdded){
            return this
        }
        super.show(fragmentManager, fragmentTag)
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()



    }
}
