/*
 * Binds a list of record-type beans into rows built from add_child_record_type_item, and each row
 * shows an optional drawable icon, a title and a description. One listener, registered through
 * registerRecordTypeCallBack, receives the position of the tapped row. The adapter keeps the list
 * it was given, so the item count and the bound rows always follow that list.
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

class ChildRecordSchoolAdapter(
    private val mDataList: List<AddChildRecordTypeBean>
) : RecyclerView.Adapter<ChildRecordSchoolAdapter.RecordViewHolder>() {
    /**
     * This is null until registerRecordTypeCallBack is called, and the click handler uses a safe
     * call, so taps made before then do nothing.
     */
    private var mCallBack: RecordTypeCallBack? = null
    /**
     * Starts at 0 and is overwritten with the tapped row's position on each click.
     */
    private var mSelectionPosition: Int = 0

    /**
     * Declared inner so that its click listener can write the adapter's selection field and reach
     * its callback.
     */
    inner class RecordViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once for each holder here, not again on every bind.
         */
        val typeIv: ImageView = view.findViewById(R.id.child_record_type_iv)
        val doteIv: ImageView = view.findViewById(R.id.child_record_type_dote_iv)
        val titleTv: TextView = view.findViewById(R.id.child_record_type_title_tv)
        val descriptionTv: TextView = view.findViewById(R.id.child_record_type_description_tv)
        val typeParentCl: ConstraintLayout = view.findViewById(R.id.child_record_type_ll)

        init {
            // The listener is set once per holder, and layoutPosition is read when the click
            // happens, so a recycled holder reports the row it currently shows.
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
        // titleImage is a nullable drawable resource id, and when it is null setImageResource is
        // skipped for this row.
        dateBean.titleImage?.apply {
            val res: Int = this
            holder.typeIv.setImageResource(res)
        }
        holder.titleTv.text = dateBean.titleString
        holder.descriptionTv.text = dateBean.description

    }

    override fun getItemCount() = mDataList.size

    /**
     * The position passed here is an index into the list given to the constructor.
     */
    interface RecordTypeCallBack {
        fun onRecordTypeItemCallBack(position: Int)
    }

    fun registerRecordTypeCallBack(callBack: ChildRecordSchoolAdapter.RecordTypeCallBack) {
        this.mCallBack = callBack
    }
}
