/*
 * Binds record-type beans into add_child_record_type_item rows, and each row's icon can come from
 * two sources. The bean's drawable resource id is applied first. If the bean also has an image
 * URL, the icon is resized to a 40dp square and the URL is loaded as a rounded image over it, so
 * the URL wins when both are set. A description that is null or empty hides its view. Row taps
 * report the row position to the registered callback.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.AddChildRecordTypeBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils

class ChildRecordTypeAdapter(
    private val mDataList: List<AddChildRecordTypeBean>
) : RecyclerView.Adapter<ChildRecordTypeAdapter.RecordViewHolder>() {
    private var mCallBack: RecordTypeCallBack? = null
    /**
     * Set to the tapped row's position on each click, and it starts at 0.
     */
    private var mSelectionPosition: Int = 0

    inner class RecordViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        val typeIv: ImageView = view.findViewById(R.id.child_record_type_iv)
        val doteIv: ImageView = view.findViewById(R.id.child_record_type_dote_iv)
        val titleTv: TextView = view.findViewById(R.id.child_record_type_title_tv)
        val descriptionTv: TextView = view.findViewById(R.id.child_record_type_description_tv)
        val typeParentCl: ConstraintLayout = view.findViewById(R.id.child_record_type_ll)

        init {
            // layoutPosition is read when the click happens, so a recycled holder reports its
            // current row.
            typeParentCl.setOnClickListener {
                mSelectionPosition = layoutPosition
                mCallBack?.onRecordTypeItemCallBack(layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.add_child_record_type_item, parent, false)
        // 这里的 parent：RecyclerView；false：不要立即添加到父布局中
        return RecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val dateBean = mDataList[position]
        dateBean.titleImage?.apply {
            val res: Int = this
            holder.typeIv.setImageResource(res)
        }
        // This runs after the resource branch, so when both fields are set the URL image replaces
        // the drawable.
        dateBean.titleImageString?.apply {
            val url: String = this
            // The 40dp size is converted to pixels for the device, and that value is used for both
            // width and height.
            val px = ScreenUtils.dip2px(holder.typeIv.context,40f)

            // The existing layout params are changed and then assigned back, so the view takes the
            // new size on its next layout.
            val pm  = holder.typeIv.layoutParams
            pm.width = px
            pm.height = px
            holder.typeIv.layoutParams = pm
            GlideUtils.loadRoundImage(holder.typeIv.context, url, holder.typeIv)
        }
        holder.titleTv.text = dateBean.titleString
        // GONE means the description takes no space. The else branch sets VISIBLE again explicitly
        // because a recycled holder may still be GONE from an earlier row.
        if (dateBean.description.isNullOrEmpty()) {
            holder.descriptionTv.visibility = View.GONE
        } else {
            holder.descriptionTv.visibility = View.VISIBLE
            holder.descriptionTv.text = dateBean.description
        }


    }

    override fun getItemCount() = mDataList.size

    interface RecordTypeCallBack {
        fun onRecordTypeItemCallBack(position: Int)
    }

    fun registerRecordTypeCallBack(callBack: RecordTypeCallBack) {
        this.mCallBack = callBack
    }
}
