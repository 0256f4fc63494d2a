/*
 * Bottom dialog for choosing whether a consultation is public and sending that choice to the
 * server. convertView wires the views: the two option rows set the isPublic field and swap their
 * backgrounds and state icons, and the confirm button passes the current value to postSetPublic.
 * On a successful response, the callback registered through publicStateCallback runs, a success
 * toast shows, and the dialog closes. On failure, only a failure toast shows and the dialog stays
 * open.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils

//资询内容设置公开
class ConsultSetOpenFragment(
    id: String,
    isOpen: Int? = 1
) : BaseDlgFrag() {

    /**
     * Sent as "consultId" with every request.
     */
    private val consultId: String = id

    // 1 公开，0 不公开
    private var isPublic: Int = isOpen ?: 1

    private var scrollCloseLayout: ScrollCloseNoTitleLayout? = null

    /**
     * Stays null until publicStateCallback is called; when it is null, a successful save notifies
     * no caller.
     */
    private var callBack: (() -> Unit)? = null

    private var tvSure: TextView? = null

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_consult_set_open
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        scrollCloseLayout = holder.getView(R.id.scroll_layout) as ScrollCloseNoTitleLayout?
        tvSure = holder.getView(R.id.tvSure) as TextView?

        holder.getView<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        // Closing from the scroll layout dismisses the dialog the same way the close icon does,
        // without saving.
        scrollCloseLayout?.closeDialogCallback {
            dismiss()
        }

        // Sets the initial look from isPublic: 1 selects the open row, and any other value selects
        // the closed row. The selected row always gets the open_state icon and the other row gets
        // close_state, so the icons mark selection rather than meaning.
        if (isPublic == 1) {
            (holder.getView(R.id.rlOpen) as RelativeLayout).setBackgroundResource(R.drawable.shapeg_conslut_open_close_selected)
            (holder.getView(R.id.rlClose) as RelativeLayout).setBackgroundResource(R.drawable.shape_consult_open_close_normal)

            (holder.getView(R.id.ivOpenState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_open_state)
            (holder.getView(R.id.ivCloseState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_close_state)
        } else {
            (holder.getView(R.id.rlClose) as RelativeLayout).setBackgroundResource(R.drawable.shapeg_conslut_open_close_selected)
            (holder.getView(R.id.rlOpen) as RelativeLayout).setBackgroundResource(R.drawable.shape_consult_open_close_normal)

            (holder.getView(R.id.ivCloseState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_open_state)
            (holder.getView(R.id.ivOpenState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_close_state)
        }

        (holder.getView(R.id.rlOpen) as RelativeLayout).setOnClickListener {
            // Only the local choice changes here; nothing is sent until the confirm button is
            // tapped.
            isPublic = 1
            (holder.getView(R.id.rlOpen) as RelativeLayout).setBackgroundResource(R.drawable.shapeg_conslut_open_close_selected)
            (holder.getView(R.id.rlClose) as RelativeLayout).setBackgroundResource(R.drawable.shape_consult_open_close_normal)

            (holder.getView(R.id.ivOpenState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_open_state)
            (holder.getView(R.id.ivCloseState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_close_state)
        }

        (holder.getView(R.id.rlClose) as RelativeLayout).setOnClickListener {
            // Mirror of the open-row handler, with the roles of the two rows swapped.
            isPublic = 0
            (holder.getView(R.id.rlClose) as RelativeLayout).setBackgroundResource(R.drawable.shapeg_conslut_open_close_selected)
            (holder.getView(R.id.rlOpen) as RelativeLayout).setBackgroundResource(R.drawable.shape_consult_open_close_normal)

            (holder.getView(R.id.ivCloseState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_open_state)
            (holder.getView(R.id.ivOpenState) as ImageView).setImageResource(R.mipmap.icon_conslut_set_close_state)
        }

        tvSure?.setOnClickListener {
            // Sends whatever option is selected at the moment of the tap, so the last row tapped
            // wins.
            postSetPublic(isPublic)
        }

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)

    }

    /**
     * The parameter shadows the field of the same name; the value passed in is the one posted as
     * "isPublic".
     */
    private fun postSetPublic(isPublic: Int) {
        RequestParams()
            .setUrl(GlobalUrl.API_CONSULT_SET_PUBLIC)
            .setMethod(RequestMethod.POST)
            .addParams("consultId", consultId)
            .addParams("isPublic", isPublic)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    // The caller is notified before the toast and the dismiss.
                    callBack?.invoke()
                    ToastUtils.showShortSuccess(requireContext(), "设置成功")
                    dismiss()
                }

                // The server's code and errorMsg are ignored. The dialog stays open with the
                // current selection, so the user can confirm again.
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtils.showShortFailed(requireContext(), "设置失败")
                }
            })
            .request()
    }

    //公开状态设置成功后的回调
    fun publicStateCallback(callBack: () -> Unit) {
        // Only one callback is kept; a later registration replaces an earlier one.
        this.callBack = callBack
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
