package com.prirodex.xuetang.mainPage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lihang.ShadowLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.mainPage.bean.ChildCurrentReadSchoolBean

import java.util.ArrayList

/**
 * Lists the schools a child currently attends. The list is held by reference, so changes to it
 * show only after a notify call.
 */
class ChildCurrentReadSchoolAdapter(private val childCurrentReadSchoolBeanList:ArrayList<ChildCurrentReadSchoolBean>):RecyclerView.Adapter<ChildCurrentReadSchoolAdapter.ChildCurrentReadSchoolVH>() {

    private var clickCb: ((classId: String, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCurrentReadSchoolVH{
        val iv = LayoutInflater.from(parent.context).inflate(R.layout.adapter_child_current_read_school,parent,false)
       return  ChildCurrentReadSchoolVH(iv)
    }

    override fun onBindViewHolder(holder: ChildCurrentReadSchoolVH, position: Int) {
        val childCurrentReadSchoolBean = childCurrentReadSchoolBeanList[position]
        val context = holder.rivChildHeader.context

        GlideUtils.loadImage(
            context,
            childCurrentReadSchoolBean.schoolIcon,
            holder.rivSchoolLogo,
            R.drawable.icon_school_default_avatar,
            R.drawable.icon_school_default_avatar,
            0
        )

        GlideUtils.loadImage(
            context,
            childCurrentReadSchoolBean.childIcon,
            holder.rivChildHeader,
            R.drawable.default_child_avatar,
            R.drawable.default_child_avatar,
            0
        )

        holder.tvSchoolName.text = childCurrentReadSchoolBean.schoolName

        // The unread badge shows only for a non-empty count other than 0. The count is expected as
        // a decimal string. Counts above 99 show as "99+": "150" gives "99+", "7" gives "7".
        if (!childCurrentReadSchoolBean.schoolMsg.isNullOrEmpty()&& childCurrentReadSchoolBean.schoolMsg?.toInt()!=0){
            holder.tvSchoolMsgNum.visibility = View.VISIBLE
            holder.tvSchoolMsgNum.text = if (childCurrentReadSchoolBean.schoolMsg!!.toInt()>99) "99+" else childCurrentReadSchoolBean.schoolMsg
        }else{
            holder.tvSchoolMsgNum.visibility = View.GONE
        }


        // If segment, grade and class are all empty, only the child's name is shown. Otherwise the
        // text is the name, "当前就读于", then the segment, grade and class.
        val childInfo = if ( childCurrentReadSchoolBean.schoolSegment.isNullOrEmpty()
            && childCurrentReadSchoolBean.gradeName.isNullOrEmpty()
            && childCurrentReadSchoolBean.className.isNullOrEmpty()){
                "${childCurrentReadSchoolBean.childName}"
        }else{
            val gradeName = childCurrentReadSchoolBean.gradeName
            // Appends "年级" unless the name is longer than 2 and already ends with it: "三" becomes
            // "三年级", "三年级" is kept.
            var gradeName2 = if (gradeName.isNullOrEmpty()) {
                ""
            }else if (gradeName.length>2 && '级'==(gradeName[gradeName.length-1]) && '年'==(gradeName[gradeName.length-2])) {
                gradeName
            }else{
                "${childCurrentReadSchoolBean.gradeName}年级"
            }

            val className = childCurrentReadSchoolBean.className
            // Appends "班" unless the name is longer than 1 and already ends with it: "2" becomes
            // "2班", "2班" is kept.
            var className2 = if (className.isNullOrEmpty()) {
                ""
            }else if (className.length>1 && '班'==(className[className.length-1])) {
                className
            }else{
                "${childCurrentReadSchoolBean.className}班"
            }
            "${childCurrentReadSchoolBean.childName}当前就读于${childCurrentReadSchoolBean.schoolSegment}${gradeName2}${className2}"
        }

        holder.tvChildInfo.text = childInfo
        holder.slMyStudyContent.setOnClickListener {
            // Sends schoolId, or "" when null, as the callback's classId argument, with the
            // position from this bind.
            clickCb?.invoke(childCurrentReadSchoolBean.schoolId?:"", position)
        }
        
        
    }

    inner class ChildCurrentReadSchoolVH(itemView: View):RecyclerView.ViewHolder(itemView){
        val rivSchoolLogo:RoundedImageView = itemView.findViewById(R.id.rivSchoolLogo)
        val tvSchoolName:TextView = itemView.findViewById(R.id.tvSchoolName)
        val rivChildHeader:RoundedImageView = itemView.findViewById(R.id.rivChildHeader)
        val tvChildInfo:TextView = itemView.findViewById(R.id.tvChildInfo)
        val tvSchoolMsgNum:TextView = itemView.findViewById(R.id.tvSchoolMsgNum)
        val slMyStudyContent:ShadowLayout = itemView.findViewById(R.id.slMyStudyContent)
    }

    /**
     * Holds a single callback, so a later call replaces the earlier one. Until one is set, clicks
     * do nothing.
     */
    fun clickCallback(clickCb: ((classId: String, position: Int) -> Unit)) {
        this.clickCb = clickCb
    }

    override fun getItemCount(): Int = childCurrentReadSchoolBeanList.size
}
