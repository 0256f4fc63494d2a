/*
 * Shows a list of accounts, each as one row holding a phone number, an optional delete button and
 * three identity cards built from the first three entries of that account's userDTOS. The caller
 * registers two callbacks through the setters: tapping any identity card passes that card's
 * MyUserInfoBean, and tapping delete passes the row's adapter position. setManagerAccount rewrites
 * the isManagerAccount flag on every list entry and then rebinds all rows, which is what shows or
 * hides the delete buttons. Each bind resets every view it touches before applying state, so
 * reused holders never keep the previous row's looks.
 */
package com.prirodex.xuetang.login.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.login.bean.ChangeAccountBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean

import java.util.ArrayList

/**
 * The list is stored as given, not copied, and setManagerAccount writes into its entries, so the
 * caller and the adapter share the same objects.
 */
class ChangeAccountAdapter(private val changeAccountList: ArrayList<ChangeAccountBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the setter is called; while null, taps on identity cards do nothing.
     */
    private var clickChangeAccountCb: ((myUserInfoBean: MyUserInfoBean) -> Unit)? = null

    /**
     * Gets the row's position only; the adapter never removes the row itself, so the caller must
     * change the list and notify the adapter.
     */
    private var deleteAccountInfo: ((position: Int) -> Unit)? = null

    fun setClickChangeAccountCb(clickChangeAccountCb: ((myUserInfoBean: MyUserInfoBean) -> Unit)?) {
        this.clickChangeAccountCb = clickChangeAccountCb
    }

    fun setDeleteAccountInfo(deleteAccountInfo: ((position: Int) -> Unit)?) {
        this.deleteAccountInfo = deleteAccountInfo
    }

    /**
     * There is one view type, so every row inflates the same layout and gets a ChangeAccountVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_change_account, parent, false)
        return ChangeAccountVH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChangeAccountVH -> {
                // userDTOS must be non-null here or the !! throws a NullPointerException while
                // binding.
                holder.bindData2View(
                    changeAccountList[position].userDTOS!!,
                    changeAccountList[position].isManagerAccount
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return changeAccountList.size
    }

    /**
     * Declared inner so its listeners can reach the adapter's two callbacks; the three numbered
     * groups of views are identical slots for three identities.
     */
    inner class ChangeAccountVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPhoneNumber = itemView.findViewById<TextView>(R.id.tvPhoneNumber)
        private val tvPhoneDelete = itemView.findViewById<TextView>(R.id.tvPhoneDelete)


        private val ctlIdentity = itemView.findViewById<ConstraintLayout>(R.id.ctlIdentity)
        private val rivHeader = itemView.findViewById<RoundedImageView>(R.id.rivHeader)
        private val ivExpertAuth = itemView.findViewById<ImageView>(R.id.ivExpertAuth)
        private val ivCurrentUse = itemView.findViewById<ImageView>(R.id.ivCurrentUse)
        private val ivHeaderLogin = itemView.findViewById<ImageView>(R.id.ivHeaderLogin)

        private val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
        private val tvUserPositionLogo = itemView.findViewById<TextView>(R.id.tvUserPositionLogo)
        private val ivArrow = itemView.findViewById<ImageView>(R.id.ivArrow)

        private val ctlIdentity2 = itemView.findViewById<ConstraintLayout>(R.id.ctlIdentity2)
        private val rivHeader2 = itemView.findViewById<RoundedImageView>(R.id.rivHeader2)
        private val ivExpertAuth2 = itemView.findViewById<ImageView>(R.id.ivExpertAuth2)
        private val ivCurrentUse2 = itemView.findViewById<ImageView>(R.id.ivCurrentUse2)
        private val ivHeaderLogin2 = itemView.findViewById<ImageView>(R.id.ivHeaderLogin2)
        private val tvUserName2 = itemView.findViewById<TextView>(R.id.tvUserName2)
        private val tvUserPositionLogo2 = itemView.findViewById<TextView>(R.id.tvUserPositionLogo2)
        private val ivArrow2 = itemView.findViewById<ImageView>(R.id.ivArrow2)

        private val ctlIdentity3 = itemView.findViewById<ConstraintLayout>(R.id.ctlIdentity3)
        private val rivHeader3 = itemView.findViewById<RoundedImageView>(R.id.rivHeader3)
        private val ivExpertAuth3 = itemView.findViewById<ImageView>(R.id.ivExpertAuth3)
        private val ivCurrentUse3 = itemView.findViewById<ImageView>(R.id.ivCurrentUse3)
        private val ivHeaderLogin3 = itemView.findViewById<ImageView>(R.id.ivHeaderLogin3)
        private val tvUserName3 = itemView.findViewById<TextView>(R.id.tvUserName3)
        private val tvUserPositionLogo3 = itemView.findViewById<TextView>(R.id.tvUserPositionLogo3)
        private val ivArrow3 = itemView.findViewById<ImageView>(R.id.ivArrow3)

        /**
         * 数据
         */
        fun bindData2View(userDTOS: ArrayList<MyUserInfoBean>, isManagerAccount: Boolean = false) {
            // The list must hold at least three entries or this throws IndexOutOfBoundsException;
            // entries past the third are never shown.
            val userInfo1 = userDTOS[0]
            val userInfo2 = userDTOS[1]
            val userInfo3 = userDTOS[2]

            // The phone number comes from the first identity only and is taken as the phone number
            // of the whole row.
            tvPhoneNumber.text = userInfo1.user_phone

            // Reset to GONE before the check because a reused holder may still show the button
            // from a manager-mode row.
            tvPhoneDelete.visibility = View.GONE
            if (isManagerAccount) {
                tvPhoneDelete.visibility = View.VISIBLE
            }
            // The listener is attached even while the button is hidden, and the position is read
            // when the tap happens; it can be RecyclerView.NO_POSITION if the row is already being
            // removed.
            tvPhoneDelete.setOnClickListener {
                deleteAccountInfo?.invoke(bindingAdapterPosition)
            }

            setUserInfo2View(
                userInfo1, rivHeader, ivExpertAuth, tvUserName, tvUserPositionLogo, ivCurrentUse, ivHeaderLogin, ctlIdentity, ivArrow
            )

            setUserInfo2View(
                userInfo2, rivHeader2, ivExpertAuth2, tvUserName2, tvUserPositionLogo2, ivCurrentUse2, ivHeaderLogin2, ctlIdentity2, ivArrow2
            )
            setUserInfo2View(
                userInfo3, rivHeader3, ivExpertAuth3, tvUserName3, tvUserPositionLogo3, ivCurrentUse3, ivHeaderLogin3, ctlIdentity3, ivArrow3
            )
        }


        /**
         * Each card ends up in one of three looks: empty id gives grey text and a grey arrow;
         * current login shows the in-use marker in normal colours; any other account is normal if
         * local, or grey with the login icon if not. Every branch attaches the same click
         * listener, so a tap always reaches clickChangeAccountCb and the look alone tells states
         * apart.
         */
        private fun setUserInfo2View(
            myUserInfoBean: MyUserInfoBean,
            rivHeader: RoundedImageView,
            ivExpertAuth: ImageView,
            tvUserName: TextView,
            tvUserPositionLogo: TextView,
            ivCurrentUse: ImageView,
            ivHeaderLogin: ImageView,
            ctlIdentity: ConstraintLayout,
            ivArrow: ImageView
        ) {
            // Defaults are applied first so later branches only have to change what differs from
            // the normal look.
            ivHeaderLogin.visibility = View.GONE
            tvUserName.setTextColor(Color.parseColor("#333333"))
            ivArrow.setImageResource(R.mipmap.go_in_next_pager_666666)

            if (myUserInfoBean.id.isNullOrEmpty()) {
                ivCurrentUse.visibility = View.GONE
                tvUserName.setTextColor(Color.parseColor("#AAAAAA"))
                ivArrow.setImageResource(R.mipmap.go_in_next_pager_aaaaaa2)
                ctlIdentity.setOnClickListener {
                    clickChangeAccountCb?.invoke(myUserInfoBean)
                }
            } else {
                if (myUserInfoBean.isCurrentLogin) {
                    ivCurrentUse.visibility = View.VISIBLE
                    ctlIdentity.setOnClickListener {
                        clickChangeAccountCb?.invoke(myUserInfoBean)
                    }
                } else {
                    ivCurrentUse.visibility = View.GONE
                    // Example: isCurrentLogin false and isLocalAccount false gives a grey name,
                    // grey arrow and the login icon; with isLocalAccount true the card keeps the
                    // defaults.
                    if (!myUserInfoBean.isLocalAccount) {
                        ivHeaderLogin.visibility = View.VISIBLE
                        ivArrow.setImageResource(R.mipmap.go_in_next_pager_aaaaaa2)
                        tvUserName.setTextColor(Color.parseColor("#AAAAAA"))
                    }
                    ctlIdentity.setOnClickListener {
                        clickChangeAccountCb?.invoke(myUserInfoBean)
                    }
                }
            }
            tvUserName.text = myUserInfoBean.nick_name
            // An exact string match on the nick name switches the card to the dashed-border
            // background; any other name, including null, gets the plain white one.
            if ("点击获取该身份" == myUserInfoBean.nick_name) {
                ctlIdentity.setBackgroundResource(R.drawable.shape_ffffff_dotted_line_cccccc_c7)
            } else {
                ctlIdentity.setBackgroundResource(R.drawable.shape_white_c7)
            }

            //专家身份需要监听图标问题
            ivExpertAuth.visibility = View.GONE
            // Role 11 and role 14 use the personal default avatar, while every other value falls
            // through to the organisation default avatar.
            when (myUserInfoBean.role_type_default) {
                // 家长
                11 -> {
                    GlideUtils.loadImage(rivHeader.context, myUserInfoBean.head_img, rivHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)
                    tvUserPositionLogo.text = "家长"
                    tvUserPositionLogo.setBackgroundResource(R.drawable.shape_e9e6ff_c10)
                    tvUserPositionLogo.setTextColor(Color.parseColor("#5E51BD"))
                }
                // 教师教育专家
                14 -> {
                    GlideUtils.loadImage(rivHeader.context, myUserInfoBean.head_img, rivHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)
                    // The badge needs a non-empty id, a non-null user_role and any one of the
                    // three statuses equal to 1; for example teacher_auth_status 1 with the other
                    // two at 0 still shows it.
                    if (!myUserInfoBean.id.isNullOrEmpty()) {
                        if (null != myUserInfoBean.user_role) {
                            if (myUserInfoBean.user_role!!.teach_expert_auth_status == 1 || myUserInfoBean.user_role!!.teacher_auth_status == 1 || myUserInfoBean.user_role!!.teacher_school_auth_status == 1) {
                                ivExpertAuth.visibility = View.VISIBLE
                            }
                        }
                    }
                    tvUserPositionLogo.text = "教师教育专家"
                    tvUserPositionLogo.setBackgroundResource(R.mipmap.expert_identity_position_logo)
                    tvUserPositionLogo.setTextColor(Color.parseColor("#ffffff"))
                }
                // 单位身份
                else -> {
                    // For roles other than 11 and 14, only the label text differs; the label
                    // background and text colour set after the inner when are shared by all of
                    // them.
                    GlideUtils.loadImage(rivHeader.context, myUserInfoBean.head_img, rivHeader, R.drawable.icon_org_default_avatar, R.drawable.icon_org_default_avatar, 0)
                    // Only -1 and 21 to 25 set a label here. Any other role value clears the
                    // label text.
                    when (myUserInfoBean.role_type_default) {
                        -1 -> {
                            tvUserPositionLogo.text = "单位"
                        }
                        21 -> {
                            tvUserPositionLogo.text = "学校"
                        }
                        22 -> {
                            tvUserPositionLogo.text = "政府/社会组织"
                        }
                        23 -> {
                            tvUserPositionLogo.text = "企业"
                        }
                        24 -> {
                            tvUserPositionLogo.text = "媒体"
                        }
                        25 -> {
                            tvUserPositionLogo.text = "社区"
                        }
                        else -> {
                            tvUserPositionLogo.text = ""
                        }
                    }
                    tvUserPositionLogo.setBackgroundResource(R.drawable.shape_e9e6ff_c10)
                    tvUserPositionLogo.setTextColor(Color.parseColor("#5E51BD"))
                }
            }




        }
    }

    /**
     * In manager mode a row gets the delete button only when its first identity is not the current
     * login, so the active account cannot be offered for deletion. Example: rows A, whose first
     * identity is current, and B give A false and B true. Leaving manager mode clears every flag.
     * The first entry of userDTOS must exist for every row or this throws.
     */
    fun setManagerAccount(isManagerAccount: Boolean) {
        if (isManagerAccount) {
            changeAccountList.forEach {
                it.isManagerAccount = !it.userDTOS!![0].isCurrentLogin
            }
        } else {
            changeAccountList.forEach {
                it.isManagerAccount = false
            }
        }
        // Every row is rebound, because any row's flag may have changed and bindData2View reads it
        // to set the delete button.
        notifyDataSetChanged()
    }

}
