/*
 * Shows child subjects as "#name" rows, highlights the row whose index equals mCurrentPosition,
 * and reports taps to the callback set through setSelectedCallback. The adapter keeps no selection
 * logic of its own: what a tap does is up to the callback. The inner holder looks up its three
 * views once, so each bind only sets text, color and visibility.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildSubjectBean

class ChoiceLabelAdapter(private val childSubjectList: ArrayList<ChildSubjectBean>) :
    RecyclerView.Adapter<ChoiceLabelAdapter.ChoiceLabelVH>() {

    /**
     * Index of the highlighted row; -1 matches no position, so every row starts unselected and
     * shows the default color.
     */
    private var mCurrentPosition: Int = -1
    private var callback: ((position: Int) -> Unit)? = null

    fun setSelectedCallback(callback: ((position: Int) -> Unit)?) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceLabelVH {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_choice_label_adapter, parent, false)
        return ChoiceLabelVH(inflate)
    }

    override fun onBindViewHolder(holder: ChoiceLabelVH, position: Int) {
        holder.tvContent.text = "#" + childSubjectList[position].name
        // Only the last row shows the bottom divider; with 5 items only position 4 gets VISIBLE.
        // Both branches set visibility because holders are recycled and would otherwise keep an
        // earlier row's state.
        if (childSubjectList.size - 1 == position) {
            holder.vBottomDivider.visibility = View.VISIBLE
        } else {
            holder.vBottomDivider.visibility = View.GONE
        }
        if (mCurrentPosition == position) {
            holder.ivSelected.visibility = View.VISIBLE
            holder.tvContent.setTextColor(ContextCompat.getColor(holder.tvContent.context, R.color.color_773085))
        } else {
            holder.ivSelected.visibility = View.GONE
            holder.tvContent.setTextColor(ContextCompat.getColor(holder.tvContent.context, R.color.color_333333))
        }
        // The listener is replaced on every bind and captures this bind's position; with no
        // callback set, taps do nothing.
        holder.itemView.setOnClickListener {
            callback?.let {
                it(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return childSubjectList.size
    }

    inner class ChoiceLabelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView
        val ivSelected: ImageView
        val vBottomDivider: View

        init {
            tvContent = itemView.findViewById(R.id.tvContent);
            ivSelected = itemView.findViewById(R.id.ivSelected);
            vBottomDivider = itemView.findViewById(R.id.vBottomDivider);
        }

    }
}
