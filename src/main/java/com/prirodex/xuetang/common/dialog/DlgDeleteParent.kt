/*
 * Asks the user to confirm removing a parent. It shows the bean's avatar and name, an optional
 * "<childName>的家长" line and an optional prompt, then hands the bean to the callback on OK. The
 * chained setters only store values that convertView reads once, so they must be called before the
 * dialog is shown. Cancel only dismisses.
 */
package com.prirodex.xuetang.common.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean

//删除家长
class DlgDeleteParent : BaseDlgFrag() {

    private var callBack: ((SchoolInviteBaseBean) -> Unit)? = null
    private var schoolInviteBaseBean: SchoolInviteBaseBean? = null
    private var btnCancel: AppCompatButton? = null
    private var btnOk: AppCompatButton? = null
    private var isShow = true// 是否展示身份
    private var secondTitle: String = ""//二级标题提示

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {

        btnCancel = holder.getView(R.id.btn_cancel)
        btnOk = holder.getView(R.id.btn_ok)
        btnCancel?.setOnClickListener { dismiss() }
        val ivAvatar = holder.getView<ImageView>(R.id.iv_user_icon)
        val tvName = holder.getView<TextView>(R.id.tv_user_name)
        val tvPosition = holder.getView<TextView>(R.id.tv_user_position)
        val tvPrompt = holder.getView<TextView>(R.id.tv_prompt)

        // An empty secondTitle leaves the layout's own prompt text.
        if(secondTitle.isNotEmpty()){
            tvPrompt.text = secondTitle
        }

        GlideUtils.loadImage(ivAvatar.context, schoolInviteBaseBean?.headerIcon, ivAvatar)
        tvName.text = schoolInviteBaseBean?.name
        // With isShow false, the position line is removed from the layout instead of being left
        // blank.
        if (isShow)
            tvPosition.text = "${schoolInviteBaseBean?.childName}的家长"
        else
            tvPosition.visibility = View.GONE

        // setSchoolInvite must have been called, or the !! throws on OK; the callback runs before
        // dismiss.
        btnOk?.setOnClickListener { callBack?.invoke(schoolInviteBaseBean!!);dismiss() }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dlg_delete_parent
    }

    fun setMCallBack(callBack: ((SchoolInviteBaseBean) -> Unit)?): DlgDeleteParent {
        this.callBack = callBack
        return this
    }

    fun setSchoolInvite(schoolInviteBaseBean: SchoolInviteBaseBean): DlgDeleteParent {
        this.schoolInviteBaseBean = schoolInviteBaseBean
        return this
    }

    /**
     * The margin goes straight to setMMargin, unlike DlgChoiceInput, which computes 15dp itself.
     */
    fun setMarginLeftRight(margin: Int): DlgDeleteParent {
        setMMargin(margin)
        return this
    }

    //是否展示身份
    fun setShowPosition(isShow: Boolean): DlgDeleteParent {
        this.isShow = isShow
        return this
    }

    //二级提示标题
    fun setSecondTitle(secondTitle:String): DlgDeleteParent {
        this.secondTitle = secondTitle
        return this
    }
}
