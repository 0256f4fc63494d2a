/*
 * Binds the paid-consultant section of a matching result: up to three fixed card slots, each
 * filled in order from one entry of the bean's buyConsultList. convert decides which slots and
 * which dividers between them are shown. It passes each filled slot's views to
 * updateAvatarPriceView for avatar and price, and to updateNameTag for name, company line, tags
 * and selection look. Each branch in these helpers sets the visibility of the views it governs, so
 * a reused holder gets a fresh layout on every bind. The selectState flags of the first three
 * entries drive both the card highlight and the divider visibility.
 */
package com.prirodex.xuetang.discover.adapter.provider

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.discover.bean.ConsultBuyByProblemInfo
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean

/**
 * Holds only the Context, which is used to load avatars and to open the price font from the app's
 * assets.
 */
class BuyConsultProvider(private val mContext: Context) {

    /**
     * Binds one list row from its matching bean; a null bean or a null or empty buyConsultList
     * returns before any listener is registered or any view is changed.
     */
    fun convert(helper: BaseViewHolder, bean: ConsultProblemMatchingBean?) {

        val buyConsultInfoList = bean?.buyConsultList

        if (ListUtils.isEmpty(buyConsultInfoList)) {
            return
        }
        // Registers the three select icons, the content view and the three card containers as
        // child-click views, so their taps reach the adapter's item-child click callback, which
        // tells them apart by view ID.
        helper.addOnClickListener(
            R.id.ivBuySelect1, R.id.ivBuySelect2, R.id.ivBuySelect3,
            R.id.content,
            R.id.clBuy1, R.id.clBuy2, R.id.clBuy3
        )

        val clBuy1 = helper.getView<ConstraintLayout>(R.id.clBuy1)
        val flBuy1 = helper.getView<FrameLayout>(R.id.flBuy1)
        val ivAvatar1 = helper.getView<CircleImageView>(R.id.ivAvatar1)
        val tvConsultPrice1 = helper.getView<TextView>(R.id.tvConsultPrice1)
        val tvBrokenLinePrice1 = helper.getView<TextView>(R.id.tvBrokenLinePrice1)

        val tvBrokenLineUnit1 = helper.getView<TextView>(R.id.tvBrokenLineUnit1)
        val vBrokenLine1 = helper.getView<View>(R.id.vBrokenLine1)

        val tvName1 = helper.getView<TextView>(R.id.tvName1)
        val tvCompanyPos1 = helper.getView<TextView>(R.id.tvCompanyPos1)
        val tvBuy1Tag1 = helper.getView<TextView>(R.id.tvBuy1Tag1)
        val tvBuy1Tag2 = helper.getView<TextView>(R.id.tvBuy1Tag2)
        val ivBuySelect1 = helper.getView<ImageView>(R.id.ivBuySelect1)

        // Slot 1 shows entry 0. updateNameTag receives the whole bean and the index rather than
        // the entry, and looks the entry up again itself.
        if (buyConsultInfoList!!.size > 0) {

            flBuy1.visibility = View.VISIBLE
            updateAvatarPriceView(
                ivAvatar1,
                tvConsultPrice1,
                tvBrokenLinePrice1,
                tvBrokenLineUnit1,
                vBrokenLine1,
                buyConsultInfoList[0]
            )

            updateNameTag(
                clBuy1,
                tvName1,
                tvCompanyPos1,
                tvBuy1Tag1,
                tvBuy1Tag2,
                ivBuySelect1,
                bean,
                0
            )

        } else {
            flBuy1.visibility = View.GONE
        }

        val clBuy2 = helper.getView<ConstraintLayout>(R.id.clBuy2)
        val flBuy2 = helper.getView<FrameLayout>(R.id.flBuy2)
        val vBuyLine1 = helper.getView<View>(R.id.vBuyLine1)

        val ivAvatar2 = helper.getView<CircleImageView>(R.id.ivAvatar2)
        val tvConsultPrice2 = helper.getView<TextView>(R.id.tvConsultPrice2)
        val tvBrokenLinePrice2 = helper.getView<TextView>(R.id.tvBrokenLinePrice2)

        val tvBrokenLineUnit2 = helper.getView<TextView>(R.id.tvBrokenLineUnit2)
        val vBrokenLine2 = helper.getView<View>(R.id.vBrokenLine2)

        val tvName2 = helper.getView<TextView>(R.id.tvName2)
        val tvCompanyPos2 = helper.getView<TextView>(R.id.tvCompanyPos2)
        val tvBuy2Tag1 = helper.getView<TextView>(R.id.tvBuy2Tag1)
        val tvBuy2Tag2 = helper.getView<TextView>(R.id.tvBuy2Tag2)
        val ivBuySelect2 = helper.getView<ImageView>(R.id.ivBuySelect2)

        if (buyConsultInfoList.size > 1) {

            // With a second card, vBuyLine1 is made INVISIBLE, which keeps its layout space
            // without drawing it; the selection block below may set it VISIBLE again.
            vBuyLine1.visibility = View.INVISIBLE
            flBuy2.visibility = View.VISIBLE
            updateAvatarPriceView(
                ivAvatar2,
                tvConsultPrice2,
                tvBrokenLinePrice2,
                tvBrokenLineUnit2,
                vBrokenLine2,
                buyConsultInfoList[1]
            )

            updateNameTag(
                clBuy2,
                tvName2,
                tvCompanyPos2,
                tvBuy2Tag1,
                tvBuy2Tag2,
                ivBuySelect2,
                bean,
                1
            )

        } else {
            // GONE, unlike INVISIBLE above, also removes the space of the divider and the second
            // card, so a one-entry list collapses to a single card.
            vBuyLine1.visibility = View.GONE
            flBuy2.visibility = View.GONE
        }

        val clBuy3 = helper.getView<ConstraintLayout>(R.id.clBuy3)
        val flBuy3 = helper.getView<FrameLayout>(R.id.flBuy3)
        val vBuyLine2 = helper.getView<View>(R.id.vBuyLine2)

        val ivAvatar3 = helper.getView<CircleImageView>(R.id.ivAvatar3)
        val tvConsultPrice3 = helper.getView<TextView>(R.id.tvConsultPrice3)
        val tvBrokenLinePrice3 = helper.getView<TextView>(R.id.tvBrokenLinePrice3)

        val tvBrokenLineUnit3 = helper.getView<TextView>(R.id.tvBrokenLineUnit3)
        val vBrokenLine3 = helper.getView<View>(R.id.vBrokenLine3)

        val tvName3 = helper.getView<TextView>(R.id.tvName3)
        val tvCompanyPos3 = helper.getView<TextView>(R.id.tvCompanyPos3)
        val tvBuy3Tag1 = helper.getView<TextView>(R.id.tvBuy3Tag1)
        val tvBuy3Tag2 = helper.getView<TextView>(R.id.tvBuy3Tag2)
        val ivBuySelect3 = helper.getView<ImageView>(R.id.ivBuySelect3)

        // The third slot and vBuyLine2 follow the same rule for entry 2; entries past index 2 are
        // never shown.
        if (buyConsultInfoList.size > 2) {

            vBuyLine2.visibility = View.VISIBLE
            flBuy3.visibility = View.VISIBLE
            updateAvatarPriceView(
                ivAvatar3,
                tvConsultPrice3,
                tvBrokenLinePrice3,
                tvBrokenLineUnit3,
                vBrokenLine3,
                buyConsultInfoList[2]
            )

            updateNameTag(
                clBuy3,
                tvName3,
                tvCompanyPos3,
                tvBuy3Tag1,
                tvBuy3Tag2,
                ivBuySelect3,
                bean,
                2
            )

        } else {
            vBuyLine2.visibility = View.GONE
            flBuy3.visibility = View.GONE
        }

        // With three or more options, each divider touching the selected card is hidden. If slot 1
        // is selected, only the first is hidden; slot 2 hides both; slot 3 hides only the second.
        // The first selected slot wins. With none selected, the defaults set above stay: the first
        // is hidden and the second is shown.
        if (buyConsultInfoList.size >= 3) {

            // Only the first three entries are read here, so a selectState on a later entry has no
            // effect on the dividers.
            val info1 = buyConsultInfoList[0]
            val info2 = buyConsultInfoList[1]
            val info3 = buyConsultInfoList[2]

            val state1 = info1.selectState
            val state2 = info2.selectState
            val state3 = info3.selectState

            if (state1) {

                vBuyLine1.visibility = View.INVISIBLE
                vBuyLine2.visibility = View.VISIBLE
            } else if (state2) {
                vBuyLine1.visibility = View.INVISIBLE
                vBuyLine2.visibility = View.INVISIBLE
            } else if (state3) {
                vBuyLine1.visibility = View.VISIBLE
                vBuyLine2.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * 更新价格view
     */
    private fun updateAvatarPriceView(
        ivAvatar1: CircleImageView, tvConsultPrice1: TextView, tvBrokenLinePrice1: TextView,
        tvBrokenLineUnit1: TextView, vBrokenLine1: View, consultBuyByProblemInfo: ConsultBuyByProblemInfo
    ) {
        // The avatar is requested from headImg on every bind, whether or not goodsInfo is present.
        GlideUtils.loadImage(mContext, consultBuyByProblemInfo.headImg, ivAvatar1)

        val goodsInfo = consultBuyByProblemInfo.goodsInfo

        // A typeface is created from the app's assets on each call and applied to both price
        // views, whichever branch follows.
        val goodsTypeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")

        tvBrokenLinePrice1.typeface = goodsTypeFace
        tvConsultPrice1.typeface = goodsTypeFace

        if (goodsInfo != null) {

            // Only isCharity == 1 takes this branch: the main price reads "0" and the stored price
            // goes to the broken-line views, which are all made visible. For a price of 1990, 1990
            // / 100f is 19.9f, so the string "19.9" is passed to getOrdinaryIntFloatPrice.
            if (goodsInfo.isCharity == 1) {

                tvBrokenLineUnit1.visibility = View.VISIBLE
                tvBrokenLinePrice1.visibility = View.VISIBLE
                vBrokenLine1.visibility = View.VISIBLE

                tvConsultPrice1.text = "0"
                tvBrokenLinePrice1.text =
                    StringUtil.getOrdinaryIntFloatPrice((goodsInfo.price / 100f).toString())
            } else {

                // Any other isCharity value shows the stored price as the main price, converted
                // the same way, and hides all three broken-line views.
                tvConsultPrice1.text = StringUtil.getOrdinaryIntFloatPrice(
                    (goodsInfo.price / 100f).toString()
                )

                tvBrokenLineUnit1.visibility = View.GONE
                tvBrokenLinePrice1.visibility = View.GONE
                vBrokenLine1.visibility = View.GONE
            }

        } else {
            // Without goodsInfo, the card shows "0" and no broken-line price.
            tvConsultPrice1.text = "0"

            tvBrokenLineUnit1.visibility = View.GONE
            tvBrokenLinePrice1.visibility = View.GONE
            vBrokenLine1.visibility = View.GONE

        }
    }

    /**
     * 更新名称、标签
     */
    private fun updateNameTag(
        clBuy: ConstraintLayout, tvName: TextView, tvCompanyPos: TextView,
        tvBuyTag1: TextView, tvBuyTag2: TextView, ivBuySelect: ImageView,
        bean: ConsultProblemMatchingBean?,
        index: Int
    ) {

        val buyConsultInfoList = bean?.buyConsultList

        // Needs bean, its list and the entry at index to be present. convert calls this only after
        // the matching size check, so the !! and the index hold there.
        val info = buyConsultInfoList!![index]

        tvName.text = info.nickName ?: ""

        // The company line is hidden when orgName and position are both empty. When only one is
        // empty, the other appears alone. When both are set, orgName "A" and position "B" give "A
        // | B".
        if (StringUtil.isEmpty(info.orgName) && StringUtil.isEmpty(info.position)) {

            tvCompanyPos.visibility = View.GONE
        } else {

            tvCompanyPos.visibility = View.VISIBLE

            if (StringUtil.isEmpty(info.orgName)) {
                tvCompanyPos.text = info.position ?: ""
            } else if (StringUtil.isEmpty(info.position)) {
                tvCompanyPos.text = info.orgName ?: ""
            } else {
                tvCompanyPos.text = (info.orgName ?: "") + " | " + (info.position ?: "")
            }
        }

        val tags = info.tags

        // At most two tags are shown. With a single tag the second view is GONE, and tags past
        // index 1 are ignored.
        if (ListUtils.isEmpty(tags)) {
            tvBuyTag1.visibility = View.GONE
            tvBuyTag2.visibility = View.GONE
        } else {
            if (tags!!.size > 1) {
                tvBuyTag1.text = tags[0].flagName
                tvBuyTag2.text = tags[1].flagName

                tvBuyTag1.visibility = View.VISIBLE
                tvBuyTag2.visibility = View.VISIBLE
            } else {
                tvBuyTag1.text = tags[0].flagName
                tvBuyTag1.visibility = View.VISIBLE
                tvBuyTag2.visibility = View.GONE
            }

        }

        // Both branches set the background and the icon, because the same views are reused for
        // entries in either state.
        if (info.selectState) {

            clBuy.setBackgroundResource(R.drawable.shape_f5f5f5_c10)
            ivBuySelect.setImageResource(R.mipmap.ic_select_pay)

        } else {
            clBuy.setBackgroundColor(Color.TRANSPARENT)
            ivBuySelect.setImageResource(R.mipmap.ic_unselect_pay)

        }
    }
}
