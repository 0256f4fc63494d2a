/*
 * A bottom-anchored dialog offering camera and photo choices plus cancel. convertView sets the
 * bottom-in/out animation, calls setShowBottom(true), looks up the three TextViews and wires their
 * clicks through addListener. A camera or photo tap is forwarded to the optional
 * SelectClickListener before the dialog dismisses; cancel only dismisses. The listener is attached
 * through the chainable setSelectClickListener on an instance from getInstance.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 * - 成长档案编辑照片弹窗
 */
class PictureCameraDialogConsultFragment : BaseDlgFrag() {

    private var tvCamera: TextView? = null
    private var tvPicture: TextView? = null
    private var tvCancel: TextView? = null
    /**
     * Optional: when null, the camera and photo rows only close the dialog.
     */
    private var selectClickListener: SelectClickListener? = null

    /**
     * Each `as TextView` cast throws if getView returns null or another type, so the layout must
     * declare tvCamera, tvPicture and tvCancel as TextViews.
     */
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        tvCamera = holder.getView(R.id.tvCamera) as TextView
        tvPicture = holder.getView(R.id.tvPicture) as TextView
        tvCancel = holder.getView(R.id.tvCancel) as TextView
        addListener()
    }


    private fun addListener() {
        tvCamera?.setOnClickListener {
            // The callback runs before dismiss(), so the caller hears the choice before the dialog
            // starts closing.
            if (selectClickListener != null) selectClickListener!!.onCameraClick()
            dismiss()
        }
        tvPicture?.setOnClickListener {
            if (selectClickListener != null) selectClickListener!!.onPictureClick()
            dismiss()
        }

        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    interface SelectClickListener {
        fun onCameraClick()
        fun onPictureClick()
    }

    /**
     * Returns this so it can be chained directly on getInstance().
     */
    fun setSelectClickListener(click: SelectClickListener): PictureCameraDialogConsultFragment {
        this.selectClickListener = click
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setUpLayoutId(): Int {
        return R.layout.fragment_picture_camera_consult_dialog
    }

    companion object {
        fun getInstance(): PictureCameraDialogConsultFragment {
            return PictureCameraDialogConsultFragment()
        }
    }
}
