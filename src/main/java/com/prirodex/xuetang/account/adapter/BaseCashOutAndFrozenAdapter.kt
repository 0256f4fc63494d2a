/*
 * A base RecyclerView adapter that shows a single no-data row, with tip text and an optional
 * image, whenever its list is null or empty. Real rows are handed to subclasses through
 * getViewHolder and setViewHolder.
 */
package com.prirodex.xuetang.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R

/**
 * 提现进度 <T>结果数据类型
 */
abstract class BaseCashOutAndFrozenAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //结果数据列表
    protected var mDataList: ArrayList<T>? = null

    //无数据提示
    protected var errorTipsText: String = ""
    /**
     * The value -1 means no image was set, so the layout's own image is kept.
     */
    protected var errorTipsImg: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type -1 picks the no-data layout; every other type is built by the subclass.
        return if (viewType == -1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.base_item_no_data, parent, false)

            BaseCashOutAndFrozenVH(view)
        } else {
            getViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The star projection is needed because the holder is an inner class of a generic type.
        if (holder is BaseCashOutAndFrozenAdapter<*>.BaseCashOutAndFrozenVH) {
            if (errorTipsImg != -1) holder.ivErrorTips.setImageResource(errorTipsImg)
            holder.tvErrorTips.text = errorTipsText
        } else {
            setViewHolder(holder, position)
        }
    }


    //抽象方法获取holder
    abstract fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * This is called for every holder that is not the no-data holder, with its adapter position.
     */
    abstract fun setViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * A null or empty list still shows one row, the no-data tip. Otherwise the count is size;
     * for example, 5 items give 5 rows.
     */
    override fun getItemCount(): Int = if (mDataList.isNullOrEmpty()) 1 else mDataList!!.size

    inner class BaseCashOutAndFrozenVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivErrorTips = itemView.findViewById<ImageView>(R.id.ivErrorTips)
        val tvErrorTips = itemView.findViewById<TextView>(R.id.tvErrorTips)
    }
}
