/*
 * Adapter that shows a fixed list of invited users, one item_profit_friend row per bean. Each view
 * holder looks up its views once, when it is created. Each bind then does four things: it loads
 * the avatar, shortens the name, sets an avatar click that opens that user's homepage, and formats
 * the paid amount and the flower count.
 */
package com.prirodex.xuetang.invite_user.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BigDecimalUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.invite_user.bean.InviteUserBean
import com.prirodex.xuetang.setting.util.Jump2Homepage

/**
 * @Package com.prirodex.xuetang.invite_user.adapters
 */
class ProfitFriendAdapter(private val inviteUserList: ArrayList<InviteUserBean>) :
    RecyclerView.Adapter<ProfitFriendAdapter.ProfitFriendVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfitFriendVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profit_friend, parent, false)
        return ProfitFriendVH(view)
    }

    override fun onBindViewHolder(holder: ProfitFriendVH, position: Int) {
        holder.bindData2View(inviteUserList[position])
    }

    override fun getItemCount(): Int {
        return inviteUserList.size
    }

    inner class ProfitFriendVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHeaderIcon: RoundedImageView = itemView.findViewById(R.id.ivHeaderIcon)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)

        fun bindData2View(inviteUserBean: InviteUserBean) {

            GlideUtils.loadImage(itemView.context,inviteUserBean.headImg,ivHeaderIcon,R.drawable.default_avatar,R.drawable.default_avatar,0)

            // Names longer than three characters are cut to their first three characters plus
            // "...", so a five-character name shows as three characters and an ellipsis. Empty or
            // shorter names pass through unchanged, and a null name becomes empty text.
            tvName.text = inviteUserBean.userName?.let {
                if (it.isNotEmpty()){
                    if (it.length>3){
                        it.subSequence(0,3).toString()+"..."
                    }else{
                        it
                    }
                }else{
                    it
                }
            } ?: ""
            // The listener is set again on every bind, so a recycled holder opens the homepage of
            // the user now bound to it rather than the previous one.
            ivHeaderIcon.setOnClickListener {
                Jump2Homepage.toHomepage(it.context,0,inviteUserBean.userId)
            }
            // The stored amount is divided by 100 at two decimal places, so 1234 would give 12.34,
            // before StringUtil formats it and the yuan suffix is appended.
            val f = BigDecimalUtils.divide(inviteUserBean.payAllAmount, "100", 2)

            tvPrice.text = StringUtil.getOrdinaryIntFloatPrice(f.toString()) + "元"

            tvNumber.text = "${inviteUserBean.flowerNum}朵"
        }
    }
}
