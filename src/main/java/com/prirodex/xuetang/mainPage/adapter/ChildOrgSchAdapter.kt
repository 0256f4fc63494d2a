/*
 * Shows a list of child school or organisation entries as rows with an avatar, a type tag, a
 * location and a name, plus an edit link that appears only in self-manager mode. The corner
 * radius, inner width and text spacing are converted to pixels on the first onCreateViewHolder
 * call and reused by setUserName. Tapping a row opens a profile or switches the main tab,
 * depending on the entry's type and on whether its orgId matches the stored user id.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrgBean
import com.prirodex.xuetang.mainPage.ui.activity.SetChildSchoolOrgRightActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan

import java.util.ArrayList

/**
 * The adapter indexes the list passed in directly, so any change to that list needs a matching
 * notify call before the next bind.
 */
class ChildOrgSchAdapter(private val childTeacherBeanList:ArrayList<ChildSchoolOrgBean>):RecyclerView.Adapter<ChildOrgSchAdapter.ChildTeacherSchVH>(){

    private var childTeacherStr:String = "孩子的老师"
    private var childSchoolStr:String = "孩子的学校"
    private var bgColor = Color.parseColor("#1a773085")
    private var textColor = Color.parseColor("#773085")
    private var radiusValue = 0
    private var innerTextWidth = 0
    private var textSpaceWidth = 0
    private var isSelfManager:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildTeacherSchVH {
        // A value of 0 means the sizes are not yet computed, so they are taken once from the first
        // parent's context. Until a holder is created, setUserName would use zeros.
        if (radiusValue==0) {
            radiusValue = ScreenUtils.dip2px(parent.context,2.5f)
            innerTextWidth = ScreenUtils.dip2px(parent.context,6.5f)
            textSpaceWidth = ScreenUtils.dip2px(parent.context,4f)
        }

        val iv = LayoutInflater.from(parent.context).inflate(R.layout.adapter_child_teacher_school,parent,false)
        return ChildTeacherSchVH(iv)
    }

    override fun onBindViewHolder(holder: ChildTeacherSchVH, position: Int) {
        val childSchoolOrgBean = childTeacherBeanList[position]
        val context = holder.itemView.context
        GlideUtils.loadImage(
            context,
            childSchoolOrgBean.headImg,
            holder.rivHeader,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )

        // Only type 2 gets the 学校 tag in purple. Every other value, including unexpected ones,
        // falls through to the blue 单位 style.
        if (childSchoolOrgBean.type==2){
            holder.childRelationTypeTv.text = "学校"
            holder.childRelationTypeTv.background = context.getDrawable(R.drawable.shape_773085_c2_5_alpha_10)
            holder.childRelationTypeTv.setTextColor(context.resources.getColor(R.color.color_773085))
        }else{
            holder.childRelationTypeTv.text = "单位"
            holder.childRelationTypeTv.background = context.getDrawable(R.drawable.shape_1a4a5cf7_c2_5)
            holder.childRelationTypeTv.setTextColor(context.resources.getColor(R.color.color_4a5cf7))
        }

        holder.tvSchoolName.text = childSchoolOrgBean.location
        holder.tvUserName.text = childSchoolOrgBean.name

        // Both branches set visibility because recycled holders keep whatever the previous row
        // left.
        if (isSelfManager){

            holder.tvDelFollow.visibility = View.VISIBLE
        }else{

            holder.tvDelFollow.visibility = View.GONE
        }

        // The listener is replaced on every bind so it captures this row's bean. A null id is
        // passed as an empty string.
        holder.tvDelFollow.setOnClickListener {
            SetChildSchoolOrgRightActivity.startAction(it.context, childSchoolOrgBean.id?:"",childSchoolOrgBean.type)
        }
    }

    inner class ChildTeacherSchVH(itemView: View):RecyclerView.ViewHolder(itemView){
        val rivHeader:RoundedImageView
        val tvUserName:TextView
        val tvSchoolName:TextView
        val childRelationTypeTv:TextView
        val tvDelFollow:TextView
        init {
            rivHeader = itemView.findViewById(R.id.rivHeader)
            tvUserName = itemView.findViewById(R.id.tvUserName)
            tvSchoolName = itemView.findViewById(R.id.tvSchoolName)
            childRelationTypeTv = itemView.findViewById(R.id.childRelationTypeTv)
            tvDelFollow = itemView.findViewById(R.id.tvDelFollow)

            // This listener is installed once per holder, so it looks the bean up by position at
            // click time instead of capturing one.
            itemView.setOnClickListener {

                val childSchoolOrgBean = childTeacherBeanList[layoutPosition]
                if (childSchoolOrgBean.type==2){

                    // A school entry that is the logged-in user's own org switches the main screen
                    // to tab 2 instead of opening a profile page.
                    if (Preferences.getUserId()==childSchoolOrgBean.orgId){

                        NewMainActivity.StartAndSwitchTab(it.context, 2)

                    }else {

                        UserMainPagerActivity.startAction(
                            it.context,
                            childSchoolOrgBean.orgId ?: "",
                            "1",
                            "21"
                        )
                    }

                }else{

                    // Non-school entries open the profile with the "3" and "23" arguments rather
                    // than "1" and "21".
                    UserMainPagerActivity.startAction(it.context,
                        childSchoolOrgBean.orgId?:"",
                        "3",
                        "23")
                }
            }
        }
    }

    override fun getItemCount(): Int = childTeacherBeanList.size

    /**
     * 设置“孩子的老师”，是否有右边背景
     */
    fun setUserName(
        textView: TextView,
        userNameStr: String
    ) {
        // The styled span covers the last childSchoolStr.length characters. For "张三孩子的学校" (length
        // 7), the span runs from 2 to 7. The string must be at least 5 characters long, or setSpan
        // gets a negative start and throws.
        val teacherNameSpa = SpannableString(userNameStr)
        val colorSpan = TextViewRoundBgColorSpan(
            textView.context,
            bgColor,
            textColor,
            radiusValue
        )
        // The span's options are set before setSpan so it is fully configured when the text is
        // laid out.
        colorSpan.isBoldFont(true)
        colorSpan.setInnerSpaceWidth(innerTextWidth)
        colorSpan.setTextFontSize(textView.context.resources.getDimension(R.dimen.sp_13))
        colorSpan.setTextSpace(textSpaceWidth)
        teacherNameSpa.setSpan(
            colorSpan,
            userNameStr.length - childSchoolStr.length,
            userNameStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = teacherNameSpa
    }

    /**
     * This only affects later binds. Rows already on screen keep their old tvDelFollow visibility
     * until they are rebound.
     */
    fun setSelfManager(isSelfManager:Boolean){
        this.isSelfManager = isSelfManager
    }

}
