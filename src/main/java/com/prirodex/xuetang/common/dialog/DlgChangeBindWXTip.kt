package com.prirodex.xuetang.common.dialog

import android.os.Bundle
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.setting.ui.activity.AccountAndSecurityActivity

/**
 * desc: 更换绑定微信时弹框
 */
class DlgChangeBindWXTip() : BaseDlgFrag() {
  /**
   * The margin goes into the arguments, so a tip the system recreates keeps its width.
   */
  constructor(marginLeft: Int) : this() {
    arguments = Bundle().apply { putInt("marginLeft", marginLeft) }
  }

  /**
   * Stays 0 in the count text unless setSurplusBindNumber is called before convertView runs. It
   * is kept in the arguments, so a recreated tip shows it again.
   */
  private val surplusBindNumber: Int
    get() = arguments?.getInt("surplusBindNumber") ?: 0

  override fun setUpLayoutId() = R.layout.dialog_change_bind_wx_tip

  override fun convertView(holder: DialogFragmentViewHolder,
                           baseDlgFrag: BaseDlgFrag) {
    // The margin is fixed at construction; each instance keeps the value it was created with.
    setMMargin(arguments?.getInt("marginLeft") ?: 0)
    holder.getView<android.view.View>(R.id.ivClose).setOnClickListener {
      dismiss()
    }
    holder.getView<android.view.View>(R.id.tvCancel).setOnClickListener {
      dismiss()
    }
    holder.getView<android.view.View>(R.id.btnOk).setOnClickListener {
      // Uses the button's context to start the activity, then closes this dialog.
      AccountAndSecurityActivity.startAction(it.context)
      dismiss()
    }
    (holder.getView(R.id.tvBindNumber) as TextView).text =
      "还可以更换${surplusBindNumber}次提现微信账号"

    val rvHeadImg = holder.getView(R.id.rvHeadImg) as RoundedImageView
    // The avatar comes from the stored user info, not from a value passed to this dialog.
    GlideUtils.loadImage(rvHeadImg.context,
                         UserInfoUtil.getUserInfo().head_img,
                         rvHeadImg,
                         R.drawable.default_avatar,
                         R.drawable.default_avatar,
                         0)

  }

  fun setSurplusBindNumber(surplusBindNumber: Int): DlgChangeBindWXTip {
    arguments = (arguments ?: Bundle()).apply { putInt("surplusBindNumber", surplusBindNumber) }
    return this
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
