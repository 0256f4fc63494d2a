/*
 * Shows a dialog that slides in from the bottom and hosts a caller-supplied fragment inside
 * R.id.fragment_content. The dialog dismisses itself when that fragment fires its close callback.
 * The fragment must be set through setFragmentContent before the view is converted; otherwise only
 * the empty layout is shown.
 */
package com.prirodex.xuetang.publish.view

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

/**
 * 描述：    发表说说dialog
 */
class PublishDialog : BaseDlgFrag() {

    private var fragmentContent: BaseSimpleKotlinFragment? = null

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_pulbic_type
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        mAnimStyle = R.style.bottom_in_bottom_out
        setShowBottom(true)
        fragmentContent?.let {
            it.setCloseCallBack {
                dismiss()
            }
            childFragmentManager.beginTransaction().add(R.id.fragment_content, it).commit()
        }
    }

    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    fun setFragmentContent(fragmentContent: BaseSimpleKotlinFragment): PublishDialog {
        this.fragmentContent = fragmentContent
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
