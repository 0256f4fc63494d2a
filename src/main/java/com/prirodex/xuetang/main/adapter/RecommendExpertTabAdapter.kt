/*
 * Binds each ConsultThreeTab to a tab cell. The name is shown, or "" when it is null or empty, and
 * the image is loaded through GlideUtils.loadRoundImage, with "" passed when the URL is missing.
 */
package com.prirodex.xuetang.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.ConsultThreeTab

class RecommendExpertTabAdapter : BaseQuickAdapter<ConsultThreeTab, BaseViewHolder>(R.layout.adapter_recommend_expert_tab){
    override fun convert(helper: BaseViewHolder, bean: ConsultThreeTab?) {

        val name = when{
            bean?.name.isNullOrEmpty()-> ""
            else-> bean?.name
        }
        helper.setText(R.id.tvTabContent,name)

        GlideUtils.loadRoundImage(mContext,if(bean?.imageUrl.isNullOrEmpty())"" else bean?.imageUrl,helper.getView<ImageView>(R.id.ivTab))
    }
}
