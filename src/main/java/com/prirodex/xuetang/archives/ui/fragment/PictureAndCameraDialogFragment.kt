/*
 * Bottom-sheet chooser between camera and picture album. getInstance stores showCameraTips in the
 * arguments. convertView reads that flag, hides the camera tip when it is false, and wires the
 * clicks. Each choice calls the listener and then dismisses. Cancel only dismisses. The listener
 * is set through the chaining setSelectClickListener; if none is set, choices just close the
 * dialog.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 *
 * description :拍照/相册选择弹窗（可隐藏拍照提示）
 *
 */
class PictureAndCameraDialogFragment : BaseDlgFrag() {

    private var selectClickListener: SelectClickListener? = null
    /**
     * Defaults to true and is overwritten from the arguments in convertView.
     */
    private var showCameraTips: Boolean = true

    companion object {
        fun getInstance(showCameraTips: Boolean): PictureAndCameraDialogFragment {
            val fragment = PictureAndCameraDialogFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.apply {
                putBoolean("showCameraTips", showCameraTips)
            }
            return fragment
        }
    }

    private var llCamera: LinearLayout? = null
    private var tvCamera: TextView? = null
    private var tvCameraTips: TextView? = null
    private var tvPicture: TextView? = null
    private var tvCacel: TextView? = null


    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)

        // The fallback true applies only when the arguments bundle is null, which happens for
        // instances not created through getInstance.
        showCameraTips = arguments?.getBoolean("showCameraTips") ?: true

        llCamera = holder.getView(R.id.llCamera)
        tvCamera = holder.getView(R.id.tvCamera)
        tvCameraTips = holder.getView(R.id.tvCameraTips)
        tvPicture = holder.getView(R.id.tvPicture)
        tvCacel = holder.getView(R.id.tvCacel)

        // GONE also removes the tip's space from the layout.
        if(!showCameraTips) tvCameraTips?.visibility = View.GONE

        addListener()
    }

    private fun addListener() {

        // The whole llCamera row is the click target, so the tip and tvCamera both respond.
        llCamera?.setOnClickListener {
            selectClickListener?.onCameraClick()
            dismiss()
        }
        tvPicture?.setOnClickListener {
            selectClickListener?.onPictureClick()
            dismiss()
        }

        tvCacel?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    fun setSelectClickListener(click: SelectClickListener): PictureAndCameraDialogFragment {
        this.selectClickListener = click
        return this
    }

    /**
     * The caller implements both callbacks. Each one runs just before the dialog dismisses.
     */
    interface SelectClickListener {
        fun onCameraClick()
        fun onPictureClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_picture_camera_dialog
    }
}
