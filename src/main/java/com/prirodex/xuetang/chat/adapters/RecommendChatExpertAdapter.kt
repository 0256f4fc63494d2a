/*
 * Fills one row per recommended expert: avatar, name, up to two tags, rating, consultation count
 * and the lowest consult price. Each row also gets its click actions. Tapping the row opens either
 * the user's own tab or the expert's consult page. The price area reports its position to a
 * listener registered through setClickBuyBtListener, which should be set before rows are bound.
 * Only the last row shows a "more" entry that opens the consult list.
 */
package com.prirodex.xuetang.chat.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.RecommendChatExpertBean
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

import java.util.ArrayList

class RecommendChatExpertAdapter(private val recommendChatExpertList: ArrayList<RecommendChatExpertBean>)
    : RecyclerView.Adapter<RecommendChatExpertAdapter.RecommendChatExpertVH>() {
    //一键购买点击回调
    private var clickBuyBtListener: ((index: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendChatExpertVH {
        return RecommendChatExpertVH(LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_chat_expert, parent, false))
    }

    override fun onBindViewHolder(holder: RecommendChatExpertVH, position: Int) {
        holder.setData2View(position)
    }

    override fun getItemCount(): Int {
        return recommendChatExpertList.size
    }

    fun setClickBuyBtListener(clickBuyBtListener: ((index: Int) -> Unit)?) {
        this.clickBuyBtListener = clickBuyBtListener
    }

    inner class RecommendChatExpertVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llMore: LinearLayout = itemView.findViewById(R.id.llMore)
        private val rivHeader: RoundedImageView = itemView.findViewById(R.id.rivHeader)
        private val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        private val llTags: LinearLayout = itemView.findViewById(R.id.llTags)
        private val llConsultingService: FrameLayout = itemView.findViewById(R.id.llConsultingService)
        private val tvFirstTag: TextView = itemView.findViewById(R.id.tvFirstTag)
        private val tvSecondTag: TextView = itemView.findViewById(R.id.tvSecondTag)
        private val tvChatNumber: TextView = itemView.findViewById(R.id.tvChatNumber)
        private val tvAppraiseRate: TextView = itemView.findViewById(R.id.tvAppraiseRate)
        private val tvConsultPrice: TextView = itemView.findViewById(R.id.tvConsultPrice)
        private val tvMoneyType: TextView = itemView.findViewById(R.id.tvMoneyType)
        private val tvConsultDesc: TextView = itemView.findViewById(R.id.tvConsultDesc)
        private val tvNoTag: TextView = itemView.findViewById(R.id.tvNoTag)

        /**
         * position is the adapter position passed by onBindViewHolder. The bean and the buy
         * callback's index both come from it.
         */
        fun setData2View(position: Int) {
            val recommendChatExpertBean = recommendChatExpertList[position]
            GlideUtils.loadImage(itemView.context, recommendChatExpertBean.headImg, rivHeader, R.drawable.default_avatar,
                    R.drawable.default_avatar, 0)

            tvUserName.text = recommendChatExpertBean.nickName

            itemView.setOnClickListener {
                // When the expert is the signed-in user and that user is not a parent user, the
                // app switches the main screen to tab 2. Everyone else opens the expert's page in
                // consult mode. A null userId is compared and passed as "".
                if (UserInfoUtil.getUserId() == (recommendChatExpertBean.userId ?: "")
                        && !UserInfoUtil.isParentUser()) {
                    NewMainActivity.StartAndSwitchTab(it.context, 2)
                } else {
                    UserMainPagerActivity.startActionConsult(it.context, recommendChatExpertBean.userId
                            ?: "", true, "0", "14")
                }
            }

            // Because holders are recycled, GONE must be set explicitly for every row except the
            // last. Otherwise a reused last-row view would keep showing "more".
            when (layoutPosition) {
                recommendChatExpertList.size - 1 -> {
                    llMore.visibility = View.VISIBLE
                }

                else -> {
                    llMore.visibility = View.GONE
                }
            }

            // The index is the position captured at this bind. If no listener is registered, the
            // tap is ignored.
            llConsultingService.setOnClickListener {
                if (clickBuyBtListener != null) {
                    clickBuyBtListener!!.invoke(position)
                }
            }

            llMore.setOnClickListener {
                LearnOrConsultActivity.startAction(llMore.context, "TYPE_CONSULT")
            }
            // The font is loaded from assets on every bind and is applied to the price text below.
            val typeFace = Typeface.createFromAsset(itemView.context.assets, "DIN Alternate Bold.ttf")

            // A null or empty tag list shows only the no-tag label.
            if (recommendChatExpertBean.tags.isNullOrEmpty()) {
                tvNoTag.visibility = View.VISIBLE
                tvFirstTag.visibility = View.GONE
                tvSecondTag.visibility = View.GONE
            } else {
                tvNoTag.visibility = View.GONE

                tvFirstTag.visibility = View.VISIBLE
                tvFirstTag.text = recommendChatExpertBean.tags!![0].flagName
                if (recommendChatExpertBean.tags!!.size > 1) {
                    // The second tag is shown only when there are at least two tags and the first
                    // tag's name is under 5 characters; a null name counts as length 0. A
                    // 4-character first name shows both tags, while a 5-character one hides the
                    // second.
                    if ((recommendChatExpertBean.tags!![0].flagName ?: "").length < 5) {
                        tvSecondTag.visibility = View.VISIBLE
                        tvSecondTag.text = recommendChatExpertBean.tags!![1].flagName
                    } else {
                        tvSecondTag.visibility = View.GONE
                    }
                } else {
                    tvSecondTag.visibility = View.GONE
                }
            }

            //好评率
            if (recommendChatExpertBean.appraiseRate == -1f) {
                // -1f marks an expert without ratings.
                tvAppraiseRate.text = "好评率暂无数据"
            } else {
                // 1f is written as "100%". Other values are scaled by 100 and formatted to one
                // decimal, so 0.95 becomes 95 before formatting. A null rate is treated as 0. The
                // percentage is then colored red inside the "好评率" text.
                val rateText = (if (recommendChatExpertBean.appraiseRate == 1f) "100%" else "${Utils.formatOneDecimalFloat((recommendChatExpertBean.appraiseRate
                        ?: 0f) * 100)}%")
                val stringFormatUtil = StringFormatUtil("好评率$rateText")
                stringFormatUtil.fillColor(rateText, Color.parseColor("#EE5151"))
                tvAppraiseRate.movementMethod = LinkMovementMethod.getInstance()
                tvAppraiseRate.text = stringFormatUtil.result
            }
            tvConsultPrice.typeface = typeFace
            tvChatNumber.text = "咨询数：${recommendChatExpertBean.buyNum}人"

            // The price area is shown only when consultLowestInfo exists. The elvis branch at the
            // end hides it otherwise.
            recommendChatExpertBean.consultLowestInfo?.let {
                llConsultingService.visibility = View.VISIBLE
                // The branch taken depends on Constant.currentPayType. When it is 1, a price or
                // free label is shown; any other value shows only a "consult them" prompt.
                if (Constant.currentPayType == 1) {

                    // A null goodsNum counts as 1 and a null isHaveCharity as 0. A single good
                    // with the charity flag set to 1 shows the limited-time-free label and hides
                    // both price views.
                    if (it.goodsNum ?: 1 == 1 && (it.isHaveCharity ?: 0) == 1) {
                        tvConsultPrice.visibility = View.GONE
                        tvMoneyType.visibility = View.GONE
                        tvConsultDesc.text = "限时免费"
                    } else {

                        tvMoneyType.visibility = View.VISIBLE
                        tvConsultPrice.visibility = View.VISIBLE
                        // lowestPrice is divided by 100 before two-decimal formatting, so 1990
                        // becomes 19.9 before formatting. A null price shows as 0.
                        tvConsultPrice.text = Utils.formatTwoDecimalFloat((it.lowestPrice ?: 0) / 100f).toString()
                        // With more than one good, "起" is appended to mark the price as a starting
                        // price. A single good leaves the suffix empty.
                        tvConsultDesc.text = if (it.goodsNum ?: 1 == 1) {
                            ""
                        } else {
                            "起"
                        }
                    }
                } else {
                    // In this branch the price text is cleared but tvConsultPrice's visibility is
                    // left as it was.
                    tvMoneyType.visibility = View.GONE
                    tvConsultPrice.text = ""
                    tvConsultDesc.text = "向TA咨询"
                }
            } ?: let {
                // This runs only when consultLowestInfo is null, because the let block above
                // always produces Unit.
                llConsultingService.visibility = View.GONE
            }

        }

    }
}
