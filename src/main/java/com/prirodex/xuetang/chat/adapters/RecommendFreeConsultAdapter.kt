/*
 * Shows free-consult experts from a list of CharityConsult in item_recommend_free_consult rows.
 * Each row shows an avatar, nickname and goodsContent, and has two click targets. The llMainPager
 * area opens a profile or switches the main tab, while tvFreeConsult reports the row position to
 * the listener set through setClickFreeBtListener. setData2View does all the binding, reading the
 * list at the position passed from onBindViewHolder.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.CharityConsult
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

class RecommendFreeConsultAdapter(
    private val recommendChatExpertList: List<CharityConsult>,
) :
    RecyclerView.Adapter<RecommendFreeConsultAdapter.RecommendChatExpertVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendChatExpertVH {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_free_consult, parent, false)
        return RecommendChatExpertVH(rootView)
    }

    override fun onBindViewHolder(holder: RecommendChatExpertVH, position: Int) {
        holder.setData2View(position)
    }

    override fun getItemCount(): Int {
        return recommendChatExpertList.size
    }

    /**
     * Stays null until setClickFreeBtListener is called, and taps on tvFreeConsult before that do
     * nothing.
     */
    private var clickBuyBtListener: ((Int) -> Unit)? = null
    fun setClickFreeBtListener(clickBuyBtListener: ((Int) -> Unit)?) {
        this.clickBuyBtListener = clickBuyBtListener
    }

    inner class RecommendChatExpertVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rivHeader: RoundedImageView = itemView.findViewById(R.id.rivHeader)
        private val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        private val llMainPager: LinearLayout = itemView.findViewById(R.id.llMainPager)
        private val tvFreeConsult: TextView = itemView.findViewById(R.id.tvFreeConsult)
        private val tvTagContent: TextView = itemView.findViewById(R.id.tvTagContent)

        fun setData2View(position: Int) {
            val recommendChatExpertBean = recommendChatExpertList[position]
            GlideUtils.loadImage(
                itemView.context,
                recommendChatExpertBean.headImg,
                rivHeader,
                R.drawable.default_avatar,
                R.drawable.default_avatar,
                0
            )
            tvUserName.text = recommendChatExpertBean.nickName
            // A null goodsContent shows empty text rather than the word null.
            tvTagContent.text = recommendChatExpertBean.goodsContent ?: ""

            llMainPager.setOnClickListener {
                val userId = UserInfoUtil.getUserId()
                // A null item userId is compared as an empty string. The profile opens when the
                // item belongs to someone else or the current user is a parent user. Only a
                // non-parent user tapping their own item switches NewMainActivity to tab 2
                // instead.
                if (userId != (recommendChatExpertBean.userId?:"")||UserInfoUtil.isParentUser()){
                    // The profile is started with the item's userId, or with an empty string when
                    // it is null.
                    UserMainPagerActivity.startActionConsult(it.context,recommendChatExpertBean.userId?:"",true,"0","14")
                }else{
                    NewMainActivity.StartAndSwitchTab(it.context,2)
                }
            }
            tvFreeConsult.setOnClickListener {
                clickBuyBtListener?.invoke(position)
            }
        }
    }
}
