/*
 * Renders the activity's school-section tags in a flow layout and keeps the 全学段 tag exclusive from
 * the rest. Each tag's checked flag picks its colours; a tap runs onSelected, which rewrites
 * ischeck across mSectionList and calls notifyDataChanged so every tag is rebuilt through getView.
 */
package com.prirodex.xuetang.discover

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.bean.TagInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SchoolSectionTagAdapter(private val activity: PublishArticleActivity, list: ArrayList<TagInfo>?) : TagAdapter<TagInfo>(list) {

    override fun getView(parent: FlowLayout?, position: Int, bean: TagInfo): View {
        val view = activity.layoutInflater.inflate(R.layout.item_option_and_delete, parent, false)
        val text = view.findViewById<TextView>(R.id.tv_option)
        text.text = bean.name
        if (bean.ischeck) {
            text.setTextColor(ContextCompat.getColor(activity.mContext, R.color.white))
            text.setBackground(ContextCompat.getDrawable(activity.mContext, R.drawable.shape_773085_c22))
        } else {
            text.setTextColor(ContextCompat.getColor(activity.mContext, R.color.color_252627))
            text.setBackground(ContextCompat.getDrawable(activity.mContext, R.drawable.shape_f5f5f5_c22))
        }
        // The TextView itself is passed as the tag view, so findViewById in onSelected matches
        // this same view by its own id.
        text.setOnClickListener {
            onSelected(position, it)
        }
        view.findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        return view
    }

    override fun onSelected(position: Int, tagview: View?) {
        super.onSelected(position, tagview)
        var name: TextView? = null
        if (tagview != null) name = tagview.findViewById(R.id.tv_option)
        // Tapping 全学段 leaves it as the only checked entry, even if it was already checked. Any
        // other tap toggles every entry with that name and clears 全学段; e.g. from [全学段 on, 小学 off],
        // tapping 小学 gives [全学段 off, 小学 on].
        if ("全学段" == name?.text) {
            for (info in activity.mSectionList) {
                info.ischeck = "全学段" == info.name
            }
        } else {
            for (info in activity.mSectionList) {
                if (info.name == name?.text) {
                    info.ischeck = !info.ischeck
                }
                if ("全学段" == info.name) {
                    info.ischeck = false
                }
            }
        }
        notifyDataChanged()
    }
}
