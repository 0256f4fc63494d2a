/*
 * Shows a list of schools using view binding of child_record_select_school_item, and each row has
 * a rounded image loaded from a URL and a title. A tap anywhere on a row sends its position to the
 * callback set through registerRecordTypeCallBack. No selection position is stored.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.AddChildRecordTypeBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.ChildRecordSelectSchoolItemBinding

class ChildRecordSelectSchoolAdapter(
    private val mDataList: List<AddChildRecordTypeBean>
) : RecyclerView.Adapter<ChildRecordSelectSchoolAdapter.RecordViewHolder>() {
    /**
     * This is null until it is registered, and the safe call drops any taps made before then.
     */
    private var mCallBack: RecordTypeCallBack? = null


    inner class RecordViewHolder(val binding: ChildRecordSelectSchoolItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The whole root view of the row is the click target, and its position is read when
            // the click happens.
            binding.root.setOnClickListener {
                mCallBack?.onRecordTypeItemCallBack(layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        // 这里的 parent：RecyclerView；false：不要立即添加到父布局中
        val binding = ChildRecordSelectSchoolItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val dateBean = mDataList[position]
        // The school default avatar drawable is passed along with the bean's titleImageString,
        // which is handed over unchanged even when it is null.
        GlideUtils.loadRoundImage(
            holder.binding.root.context,
            dateBean.titleImageString,
            holder.binding.childRecordSchoolIv,
            R.drawable.icon_school_default_avatar
        )
        holder.binding.childRecordSchoolTitleTv.text = dateBean.titleString

    }

    override fun getItemCount() = mDataList.size

    interface RecordTypeCallBack {
        fun onRecordTypeItemCallBack(position: Int)
    }

    fun registerRecordTypeCallBack(callBack: ChildRecordSelectSchoolAdapter.RecordTypeCallBack) {
        this.mCallBack = callBack
    }
}
