/*
 * Shows a bottom-sliding dialog whose title, icon, description and embedded fragment come from
 * setters called before it is shown. convertView reads those stored values when the view is built,
 * so setter calls made after that do not update the screen. The close icon, a drag-down reported
 * by ScrollCloseLayout and the embedded fragment's close callback all call dismiss.
 */
package com.prirodex.xuetang.archives.view

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class ScrollCloseDialog : BaseDlgFrag() {

    private var scrollCloseView: ScrollCloseLayout? = null
    private var fragmentContent: BaseSimpleKotlinFragment? = null
    private var tvTitle: TextView? = null
    private var titleStr = ""
    private var tvTitle2: TextView? = null
    private var drawableInt = 0

    //新的界面
    private var llTitle: LinearLayout? = null
    private var titleDesc: String = ""
    private var tvTitleDesc: TextView? = null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        holder.getView<View>(R.id.ivClose).setOnClickListener { dismiss() }
        tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle2 = holder.getView<TextView>(R.id.tvTitle2)
        tvTitleDesc = holder.getView<TextView>(R.id.tvTitleDesc)
        llTitle = holder.getView<LinearLayout>(R.id.llTitle)
        tvTitle?.text = titleStr

        // A drawableInt of 0 keeps the layout's icon and -1 removes it. Any other value is loaded
        // as a drawable resource and set as the title's left icon.
        if (drawableInt != 0 && drawableInt != -1) {
            val drawable = ContextCompat.getDrawable(tvTitle?.context!!, drawableInt)
            tvTitle?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else if (drawableInt == -1) {
            tvTitle?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // A non-empty description replaces the single title with the llTitle block, which repeats
        // the title in tvTitle2 with the description beside it.
        if (titleDesc.isNotEmpty()) {
            tvTitle?.visibility = View.GONE
            llTitle?.visibility = View.VISIBLE
            tvTitle2?.text = titleStr
            tvTitleDesc?.text = titleDesc
        }

        scrollCloseView = holder.getView<ScrollCloseLayout>(R.id.scrollCloseView)
        scrollCloseView?.closeDialogCallback {
            dismiss()
        }


        fragmentContent?.let {
            it.setCloseCallBack { dismiss() }
            // The fragment goes into flContent through the child fragment manager, so its
            // lifecycle follows this dialog.
            childFragmentManager.beginTransaction().add(R.id.flContent, it).commit()
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_scroll_close
    }

    private var hideSoftWareCb: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's hook, for example hiding the keyboard, runs before the base dismissal
        // logic.
        hideSoftWareCb?.invoke()
        super.onDismiss(dialog)
    }

    fun setHideSoftWareCb(hideSoftWareCb: (() -> Unit)?) {
        this.hideSoftWareCb = hideSoftWareCb
    }

    fun setTitle(titleStr: String, drawableInt: Int): ScrollCloseDialog {
        this.titleStr = titleStr
        this.drawableInt = drawableInt
        return this
    }

    /**
     *    添加title 描述
     */
    fun setTitleDesc(titleDesc: String) {
        this.titleDesc = titleDesc
    }

    fun setFragmentContent(fragmentContent: BaseSimpleKotlinFragment): ScrollCloseDialog {
        this.fragmentContent = fragmentContent
        return this
    }

    fun setCanScrollView(canScrollView: View) {
        // This forwards only after convertView has found the layout; before that, scrollCloseView
        // is null and the call does nothing.
        scrollCloseView?.setCanScrollView(canScrollView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
