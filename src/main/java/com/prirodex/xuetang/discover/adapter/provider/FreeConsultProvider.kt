/*
 * Binds the single free-consultation card of a matching result from the bean's consultFree entry:
 * avatar, company-and-position line, price, name and up to two tags. It returns early when the
 * bean or consultFree is null, without registering clicks or changing views. The price uses the
 * same division by 100 as the paid cards, but here the broken-line price view only receives the
 * typeface and never any text.
 */
package com.prirodex.xuetang.discover.adapter.provider

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean

class FreeConsultProvider (private val mContext: Context){

    fun convert(helper: BaseViewHolder, bean: ConsultProblemMatchingBean?) {

        if(bean == null){
            return
        }

        val consultFree = bean?.consultFree
        if(consultFree == null){
            return
        }

        // Taps on clAll and on the avatar reach the adapter's item-child click callback, which
        // tells them apart by view ID.
        helper.addOnClickListener(R.id.clAll,R.id.ivAvatar)

        val ivAvatar = helper.getView<CircleImageView>(R.id.ivAvatar)
        val tvConsultPrice = helper.getView<TextView>(R.id.tvConsultPrice)
        val tvBrokenLinePrice = helper.getView<TextView>(R.id.tvBrokenLinePrice)

        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvCompanyPos = helper.getView<TextView>(R.id.tv_company_pos)
        val tagTv1 = helper.getView<TextView>(R.id.tv_tag1)
        val tagTv2 = helper.getView<TextView>(R.id.tv_tag2)

        // default_avatar is passed for both extra drawable arguments of the image loader.
        GlideUtils.loadImage(
            mContext, consultFree.headImg, ivAvatar,
            R.drawable.default_avatar, R.drawable.default_avatar
        )


        // Follows the same rule as the paid cards: hidden when both fields are empty, otherwise
        // the non-empty field alone, or "orgName | position" when both are set.
        if (StringUtil.isEmpty(consultFree.orgName) && StringUtil.isEmpty(consultFree.position)) {

            tvCompanyPos.visibility = View.GONE
        } else {
            tvCompanyPos.text = ""

            tvCompanyPos.visibility = View.VISIBLE

            if (StringUtil.isEmpty(consultFree.orgName)) {
                tvCompanyPos.text = consultFree.position ?: ""
            } else if (StringUtil.isEmpty(consultFree.position)) {
                tvCompanyPos.text = consultFree.orgName ?: ""
            } else {
                tvCompanyPos.text = (consultFree.orgName ?: "") + " | " + (consultFree.position ?: "")
            }
        }

        val goodsTypeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")

        tvConsultPrice.typeface = goodsTypeFace
        tvBrokenLinePrice.typeface = goodsTypeFace

        // A price of 500 gives 5.0f, so the string "5.0" is passed to getOrdinaryIntFloatPrice.
        tvConsultPrice.text = StringUtil.getOrdinaryIntFloatPrice(
            (consultFree.price / 100f).toString()
        )

        tvName.text = bean?.consultFree?.nickName

        val tags = bean?.consultFree?.tags

        // Empty tags make both tag views INVISIBLE, which keeps their space, whereas the paid
        // cards use GONE. Only the first two tags are ever shown.
        if (ListUtils.isEmpty(tags)) {
            tagTv1.visibility = View.INVISIBLE
            tagTv2.visibility = View.INVISIBLE
        } else {
            if (tags?.size!! > 1) {
                tagTv1.text = tags!![0].flagName
                tagTv2.text = tags!![1].flagName

                tagTv1.visibility = View.VISIBLE
                tagTv2.visibility = View.VISIBLE
            } else {
                tagTv1.text = tags!![0].flagName
                tagTv1.visibility = View.VISIBLE
                tagTv2.visibility = View.INVISIBLE
            }

        }

    }
}
