/*
 * Builds a feed of parent posts, each with a text remark, an optional grid of images, school and
 * class, a nickname and a publish time. Items whose itemType is -1 get view type -1 and inflate a
 * no-data layout that binds nothing, while all other items use the post layout. For a post with
 * images, binding creates a new nested ExperienceImageAdapter in a three-column grid. Tapping an
 * image opens a preview of that post's whole image list, starting at the tapped image. The first
 * row gets an extra top margin, computed once from the first parent's display density.
 */
package com.prirodex.xuetang.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.live.bean.StudyExperienceBean

/**
 *  教育圈
 */
class StudyExperienceAdapter(private val studyExperienceList: ArrayList<StudyExperienceBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds 10dp converted to pixels; 0 means it is not yet computed, so it is filled on the first
     * onCreateViewHolder call and reused afterwards.
     */
    private var marginTopHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (marginTopHeight == 0){
            marginTopHeight = ScreenUtils.dip2px(parent.context, 10f)
        }

        // Matches getItemViewType, which returns -1 only for placeholder items.
        return if (viewType == -1){//没有数据
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_study_experience, parent, false)
            ExperienceNoData(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_study_experience, parent, false)
            StudyExperienceViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Placeholder holders carry no views, so binding skips them.
        if (holder is StudyExperienceViewHolder){
            val studyExperienceBean = studyExperienceList[position]

            //家长留言
            holder.tvExperienceTitle?.text = studyExperienceBean.remark
            //图片
            if (!studyExperienceBean.remarkImgPathList.isNullOrEmpty()){
                holder.rvImageList?.visibility = View.VISIBLE
                val datas = studyExperienceBean.remarkImgPathList
                // A new layout manager and adapter are attached on every bind, because a recycled
                // holder may have shown another post's images.
                val manager = GridLayoutManager(holder.itemView.context, 3)
                holder.rvImageList?.layoutManager = manager
                val imageAdapter = ExperienceImageAdapter(datas)
                holder.rvImageList?.adapter = imageAdapter
            }else{
                // The grid is hidden when the list is null or empty, so a recycled holder does not
                // keep showing an earlier post's images.
                holder.rvImageList?.visibility = View.GONE
            }

            val layoutParams: LinearLayout.LayoutParams = holder.llParent?.layoutParams as LinearLayout.LayoutParams
            // 判断是否是第一个item
            if (position == 0) {
                layoutParams.topMargin = marginTopHeight
            } else {
                // The margin is reset explicitly because holders are recycled; a holder first used
                // at position 0 would otherwise keep its 10dp margin further down the list.
                layoutParams.topMargin = 0
            }


            // School and class are joined by two spaces, and Kotlin string templates print a null
            // field as "null".
            holder.tvSchoolClass?.text = "${studyExperienceBean.childSchoolName}  ${studyExperienceBean.childClass}"
            holder.tvParentName?.text = studyExperienceBean.nickName
            // createdAt is converted to Long before formatting, and a null value falls back to 0.
            holder.tvPublishTime?.text = TimeUtil.getStringByFormat((studyExperienceBean.createdAt?.toLong()  ?: 0), "yyyy-MM-dd HH:mm:ss")
        }

    }


    override fun getItemCount(): Int {
        return studyExperienceList.size
    }


    override fun getItemViewType(position: Int): Int {
        val studyExperienceBean = studyExperienceList[position]
        return if (studyExperienceBean.itemType == -1){
            -1
        }else{
            // Any other itemType uses the default view type from RecyclerView.Adapter, which is 0.
            super.getItemViewType(position)
        }
    }

    inner class StudyExperienceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvExperienceTitle : TextView? = itemView.findViewById(R.id.tvExperienceTitle)
        var rvImageList : RecyclerView? = itemView.findViewById(R.id.rvImageList)
        var tvSchoolClass : TextView? = itemView.findViewById(R.id.tvSchoolClass)
        var tvParentName : TextView? = itemView.findViewById(R.id.tvParentName)
        var tvPublishTime : TextView? = itemView.findViewById(R.id.tvPublishTime)
        var llParent : LinearLayout? = itemView.findViewById(R.id.ll_parent)
    }

    inner class ExperienceNoData(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Shows one post's image URLs and accepts a null list, which yields zero rows.
     */
    inner class ExperienceImageAdapter(val imageList: ArrayList<String>?) :
        RecyclerView.Adapter<ExperienceImageAdapter.ExperienceImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_experience_image, parent, false)

            return ExperienceImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExperienceImageViewHolder, position: Int) {
            // Guards against a null or empty list; getItemCount already returns 0 in that case, so
            // this branch is not normally reached.
            if (imageList.isNullOrEmpty()){
                return
            }

            val itemUrl = imageList[position]
            // Loads the URL through GlideUtils with a loading drawable and a fallback mipmap.
            GlideUtils.loadImage(holder.itemView.context,itemUrl,
                holder.ivExperienceImg,R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)

            holder.itemView.setOnClickListener {
                // Passes the bound position so the preview opens at the tapped image; for example,
                // tapping the third thumbnail passes 2 along with the whole list.
                startImagePreView(it.context,position,imageList)
            }

        }

        override fun getItemCount(): Int {
            return if (imageList.isNullOrEmpty()){
                0
            }else{
                imageList.size
            }
        }

        inner class ExperienceImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var ivExperienceImg: ImageView? = itemView.findViewById(R.id.ivExperienceImg)
        }

    }
}
