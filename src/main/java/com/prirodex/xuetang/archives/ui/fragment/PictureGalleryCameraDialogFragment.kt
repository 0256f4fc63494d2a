/*
 * A bottom-anchored dialog for editing the growth-archive album, with four choices: on-site
 * shooting (the llGallery row), camera, photo and cancel. convertView sets the bottom-in/out
 * animation and bottom placement, finds the four views and only then calls addListener, so every
 * click handler lands on a view that was found. The first three choices call the matching
 * SelectClickListener method, when one is set, and then dismiss; cancel just dismisses. The
 * listener is set through the chainable setSelectClickListener.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 * - 编辑成长档案图册
 */
class PictureGalleryCameraDialogFragment : BaseDlgFrag() {

    private var llGallery: LinearLayout? = null
    private var tvCamera: TextView? = null
    private var tvPicture: TextView? = null
    private var tvCancel: TextView? = null
    /**
     * Optional: when null, every row simply closes the dialog.
     */
    private var selectClickListener: SelectClickListener? = null

    /**
     * The layout must hold llGallery as a LinearLayout and the other three ids as TextViews; a
     * mismatched or missing view makes the cast throw.
     */
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        llGallery = holder.getView(R.id.llGallery) as LinearLayout
        tvCamera = holder.getView(R.id.tvCamera) as TextView
        tvPicture = holder.getView(R.id.tvPicture) as TextView
        tvCancel = holder.getView(R.id.tvCancel) as TextView
        addListener()
    }


    private fun addListener() {
        // The whole llGallery row is the click target for onSiteGallery, not a single TextView.
        llGallery?.setOnClickListener {
            if (selectClickListener != null) selectClickListener!!.onSiteGallery()
            dismiss()
        }

        tvCamera?.setOnClickListener {
            if (selectClickListener != null) selectClickListener!!.onCameraClick()
            dismiss()
        }
        tvPicture?.setOnClickListener {
            if (selectClickListener != null) selectClickListener!!.onPictureClick()
            dismiss()
        }

        // Cancel never reaches the listener, so callers get no callback when the user backs out
        // this way.
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    interface SelectClickListener {
        /**
         * 现场拍摄点击回调
         */
        fun onSiteGallery()

        /**
         * 拍照点击回调
         */
        fun onCameraClick()

        /**
         * 照片点击回调
         */
        fun onPictureClick()
    }

    /**
     * Returns this so it can be chained on getInstance().
     */
    fun setSelectClickListener(click: SelectClickListener): PictureGalleryCameraDialogFragment {
        this.selectClickListener = click
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setUpLayoutId(): Int {
        return R.layout.fragment_picture_gallery_camera_dialog
    }

    companion object {
        fun getInstance(): PictureGalleryCameraDialogFragment {
            return PictureGalleryCameraDialogFragment()
        }
    }
}
