/*
 * Shows a bottom dialog with up to two example pairs, each a caption and an image passed in
 * through the constructor. convertView looks up the views from the holder and reveals a pair only
 * when its caption is non-empty and its image id is non-null. It wires both the close icon and the
 * layout's scroll-to-close gesture to dismiss, and sets the bottom-in, bottom-out animation and
 * bottom placement while binding.
 */
package com.prirodex.xuetang.certification.widget

import android.view.View
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.widget.ScaleImageView

class SeeImgExampleFragment(textOne: String,
                            imgOne: Int?,
                            textTwo: String,
                            imgTwo: Int?) : BaseDlgFrag() {

    private val textOneContent: String = textOne
    private val imgOneResId: Int? = imgOne
    private val textTwoContent: String = textTwo
    private val imgTwoResId: Int? = imgTwo

    private var scrollCloseLayout: ScrollCloseNoTitleLayout? = null
    private var tvCertificateOne: TextView? = null
    private var ivCertificateOne: ScaleImageView? = null
    private var tvCertificateTwo: TextView? = null
    private var ivCertificateTwo: ScaleImageView? = null

    override fun setUpLayoutId(): Int = R.layout.fragment_see_img_example

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {

        scrollCloseLayout = holder.getView(R.id.scrollCloseLayout)
        tvCertificateOne = holder.getView(R.id.tvCertificateOne)
        ivCertificateOne = holder.getView(R.id.ivCertificateOne)

        tvCertificateTwo = holder.getView(R.id.tvCertificateTwo)
        ivCertificateTwo = holder.getView(R.id.ivCertificateTwo)
        // A pair needs both parts. With an empty caption or a null image id, its views keep the
        // visibility the layout file gives them and get no text or image.
        if (!StringUtil.isEmpty(textOneContent) && imgOneResId != null) {
            tvCertificateOne?.visibility = View.VISIBLE
            ivCertificateOne?.visibility = View.VISIBLE
            tvCertificateOne?.text = textOneContent
            ivCertificateOne?.setImageResource(imgOneResId)
        }
        if (!StringUtil.isEmpty(textTwoContent) && imgTwoResId != null) {
            tvCertificateTwo?.visibility = View.VISIBLE
            ivCertificateTwo?.visibility = View.VISIBLE
            tvCertificateTwo?.text = textTwoContent
            ivCertificateTwo?.setImageResource(imgTwoResId)
        }
        holder.getView<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // The gesture callback and the close icon end in the same dismiss, so either one closes
        // the dialog the same way.
        scrollCloseLayout?.closeDialogCallback {
            dismiss()
        }
        // The animation style and bottom placement are applied inside convertView, after the views
        // are found and filled.
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
