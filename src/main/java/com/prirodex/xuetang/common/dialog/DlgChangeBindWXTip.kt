package com.prirodex.xuetang.common.dialog

import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.setting.ui.activity.AccountAndSecurityActivity

/**
 * desc: 更换绑定微信时弹框
 */
class DlgChangeBindWXTip(marginLeft: Int) : BaseDlgFrag() {
  /**
   * Stays 0 in the count text unless setSurplusBindNumber is called before convertView runs.
   */
  private var surplusBindNumber: Int = 0

  init {
    // The margin is fixed at construction; each instance keeps the value it was created with.
    setMMargin(marginLeft)
  }

  override fun setUpLayoutId() = R.layout.dialog_change_bind_wx_tip

  override fun convertView(holder: DialogFragmentViewHolder,
                           baseDlgFrag: BaseDlgFrag) {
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
    this.surplusBindNumber = surplusBindNumber
    return this
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
