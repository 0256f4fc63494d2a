/*
 * Shows each statistics bean as a row with a title and up to four number-and-label columns, taken
 * from the bean's content list. onBindViewHolder picks which columns are visible from the list
 * size and hands each TextView to setTextViewContent, which writes either an item's number or its
 * name. The left column always reads item 0; which item feeds the right column depends on the list
 * size. The listener stored by setOnItemClickListener is read at click time and receives the row
 * title and the first item's number.
 */
package com.prirodex.xuetang.publish.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.publish.bean.PublishDataContentBean
import com.prirodex.xuetang.publish.bean.PublishDataContentItem
import com.prirodex.xuetang.publish.view.FontBottomAlignmentSpan

class MePublicDataAdapter(private val mDataList: List<PublishDataContentBean>) : RecyclerView.Adapter<MePublicDataAdapter.ContentNumViewHolder>() {


    /**
     * Stays null until setOnItemClickListener is called, so until then the safe call in the click
     * handler does nothing.
     */
    private var itemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentNumViewHolder {
        return ContentNumViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_me_publish_data, parent, false))
    }

    override fun onBindViewHolder(holder: ContentNumViewHolder, position: Int) {
        val bean = mDataList[position]
        val contentList: List<PublishDataContentItem?> = bean.contentList
        holder.tvTitle.text = bean.itemTitle
        setTextViewContent(holder.tvStudyNumLeft, 0, contentList, 0)
        setTextViewContent(holder.tvContentLeft, 1, contentList, 0)
        // Only the rows at positions 0 and 1 show the right column; every later row hides it.
        if (position > 1) {
            holder.llRight.visibility = View.GONE
        } else {
            holder.llRight.visibility = View.VISIBLE
        }
        // With three items, the middle column gets item 1 and the right gets item 2. With four,
        // the two middle columns get items 1 and 2 and the right gets item 3. Any other size sends
        // item 1 to the right and hides both middle columns.
        if (contentList.size == 3) {
            holder.llBetween1.visibility = View.VISIBLE
            holder.llBetween2.visibility = View.GONE
            setTextViewContent(holder.tvStudyNumBetween1, 0, contentList, 1)
            setTextViewContent(holder.tvContentBetween1, 1, contentList, 1)
            setTextViewContent(holder.tvStudyNumRight, 0, contentList, 2)
            setTextViewContent(holder.tvContentRight, 1, contentList, 2)
        } else if (contentList.size == 4) {
            holder.llBetween1.visibility = View.VISIBLE
            holder.llBetween2.visibility = View.VISIBLE
            setTextViewContent(holder.tvStudyNumBetween1, 0, contentList, 1)
            setTextViewContent(holder.tvContentBetween1, 1, contentList, 1)
            setTextViewContent(holder.tvStudyNumBetween2, 0, contentList, 2)
            setTextViewContent(holder.tvContentBetween2, 1, contentList, 2)
            setTextViewContent(holder.tvStudyNumRight, 0, contentList, 3)
            setTextViewContent(holder.tvContentRight, 1, contentList, 3)
        } else {
            setTextViewContent(holder.tvStudyNumRight, 0, contentList, 1)
            setTextViewContent(holder.tvContentRight, 1, contentList, 1)
            holder.llBetween1.visibility = View.GONE
            holder.llBetween2.visibility = View.GONE
        }

        // The count sent to the listener falls back to "0" when the list is empty or its first
        // entry is null.
        holder.itemView.setOnClickListener {
            itemClickListener?.run {
                onItemClick(bean.itemTitle, (contentList.getOrNull(0)?.contentNum ?: "0"))
            }
        }

    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * A tvType of 0 writes contentNum; any other value writes contentName. It returns without
     * writing when position is past the end, but a null entry at a valid position throws through
     * the !! operator.
     */
    private fun setTextViewContent(tv: TextView, tvType: Int, contentList: List<PublishDataContentItem?>, position: Int) {
        if (contentList.isNullOrEmpty() || contentList.size <= position) return
        contentList[position]!!.run {
            if (tvType == 0) {
                // Only a numType of exactly 1 gets the styled last character; null or any other
                // value writes the plain number.
                if (numType != null && numType == 1) {
                    // last character drawn smaller and bottom-aligned
                    val string = SpannableString(contentNum)
                    // The span draws in colour #333333 at 12sp, converted to pixels for this
                    // view's context.
                    val span = FontBottomAlignmentSpan(tv.context, Color.parseColor("#333333"), ScreenUtils.sp2px(tv.context, 12f).toFloat())
                    // The span covers just the final character, so for a five-character number it
                    // covers index 4 to 5. An empty contentNum would give a start of -1, which
                    // setSpan rejects.
                    string.setSpan(span, string.length - 1, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    tv.text = string
                } else {
                    tv.text = contentNum
                }

            } else {
                tv.text = contentName
            }
        }
    }

    /**
     * itemTitleTag gets the bean's itemTitle; pubCount gets the first content item's number as a
     * string.
     */
    interface OnItemClickListener {
        fun onItemClick(itemTitleTag: String, pubCount: String)
    }

    /**
     * All twelve views are looked up once when the holder is created, and onBindViewHolder reuses
     * them.
     */
    inner class ContentNumViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvStudyNumLeft: TextView = view.findViewById(R.id.tvStudyNumLeft)
        val tvContentLeft: TextView = view.findViewById(R.id.tvContentLeft)
        val tvStudyNumRight: TextView = view.findViewById(R.id.tvStudyNumRight)
        val tvContentRight: TextView = view.findViewById(R.id.tvContentRight)
        val tvStudyNumBetween1: TextView = view.findViewById(R.id.tvStudyNumBetween1)
        val tvContentBetween1: TextView = view.findViewById(R.id.tvContentBetween1)
        val tvStudyNumBetween2: TextView = view.findViewById(R.id.tvStudyNumBetween2)
        val tvContentBetween2: TextView = view.findViewById(R.id.tvContentBetween2)
        val llBetween1: LinearLayout = view.findViewById(R.id.llBetween1)
        val llBetween2: LinearLayout = view.findViewById(R.id.llBetween2)
        val llRight: LinearLayout = view.findViewById(R.id.llRight)
    }


}
