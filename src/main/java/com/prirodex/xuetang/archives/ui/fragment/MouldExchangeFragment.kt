/*
 * Shows a bottom-anchored confirmation dialog for a template exchange. Its cost, title and content
 * are stored in the fragment arguments and read through getters, so a recreated instance shows the
 * same text. Confirm calls callBack and then dismisses. Cancel and close only dismiss.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.StringUtil

/**
 *
 * description : 模板兑换弹窗
 *
 */
class MouldExchangeFragment() : BaseDlgFrag() {

    /**
     * The values go into the arguments, so a dialog the system recreates shows them again.
     */
    constructor(num: Int?, title: String?, content: String?) : this() {
        // A null num is stored as 0.
        arguments = Bundle().apply {
            putInt("num", num ?: 0)
            putString("title", title)
            putString("content", content)
        }
    }

    private var callBack: (() -> Unit)? = null
    /**
     * Each getter reads the arguments on every access. With no arguments the results are 0 and "".
     */
    private val flowerNum get() = arguments?.getInt("num") ?: 0
    private val titleStr get() = arguments?.getString("title") ?: ""
    private val contentStr get() = arguments?.getString("content") ?: ""
    private var btnSure: TextView? = null
    private var btnCancel: TextView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {


        btnSure = holder.getView(R.id.btnSure)
        btnCancel = holder.getView(R.id.btnCancel)
        tvTitle = holder.getView(R.id.tvTitle)
        tvContent = holder.getView(R.id.tvContent)

        // An empty title or content leaves the layout's default text in place.
        if (!StringUtil.isEmpty(titleStr)) tvTitle?.text = titleStr

        if (!StringUtil.isEmpty(contentStr)) tvContent?.text = contentStr

        // For example, num 5 gives "5/次  确认兑换".
        btnSure?.text = "$flowerNum/次  确认兑换"
        holder.getView<View>(R.id.btnClose).setOnClickListener { dismiss() }

        btnCancel?.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, while the fragment is still attached.
        btnSure?.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
    }

    fun setCallback(callBack: () -> Unit) {
        this.callBack = callBack
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_dialog_mould_exchange
    }
}
