/*
 * Binds a list of course beans into recycled RecyclerView rows. The first todayStudyCourseNum
 * positions form a "today" section and the remaining positions form a second section.
 * onBindViewHolder first sets the section header, the divider and the today strip based on the
 * position. It then hands off to setData2View, which fills the row body according to whether
 * isScholarship is "1". tempMargin is computed once when the first holder is created and reused on
 * every bind. Because holders are recycled, each branch sets the visibility of every view it
 * touches.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.view.CourseStringUtil

/**
 * The list is held by reference, and getItemCount reads its live size, so any change to the list
 * must be followed by a RecyclerView notify call before the next layout.
 */
class ScholarShipCourseAdapter(val homeVideoCourseBeanList:  ArrayList<HomeVideoCourseBean>) : RecyclerView.Adapter<ScholarShipCourseAdapter.ScholarShipCourseViewHolder>(){

    /**
     * Holds the left margin in pixels for the scholarship title. The value 0 means it has not been
     * computed yet.
     */
    var tempMargin  = 0//marginLeft
    /**
     * Positions 0 through todayStudyCourseNum - 1 are treated as today's rows. With the default of
     * 0, every row falls into the second section.
     */
    var todayStudyCourseNum  = 0//今日待学课程数

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScholarShipCourseViewHolder {
        // The value is derived from 7dp only once, here, because the parent supplies the context
        // needed for the conversion.
        if(tempMargin  == 0){
            tempMargin = ScreenUtils.dip2px(parent.context, 7f)
        }
        return ScholarShipCourseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout
                .adapter_scholarship_course, parent, false))
    }

    override fun onBindViewHolder(holder: ScholarShipCourseViewHolder, position: Int) {
        // The divider is hidden first because a recycled holder may have been the last today row
        // and still be showing it.
        holder.v_divider?.visibility = View.GONE
        val homeVideoCourseBean = homeVideoCourseBeanList[position]
        //设置头部信息及是否可点击
        if(position< todayStudyCourseNum){
            if(position == 0){//显示今日课程图标
                holder.ivTodyCourseIcon?.visibility = View.VISIBLE
                holder.tvCourseSection?.visibility = View.VISIBLE
                holder.tvCourseSection?.text = "($todayStudyCourseNum" +"节)"
                holder.ivTodyCourseIcon?.setImageResource(R.mipmap.icon_today_study)
            }else{
                holder.ivTodyCourseIcon?.visibility = View.GONE
                holder.tvCourseSection?.visibility = View.GONE
            }
            holder.tvWaitForStudy?.visibility = View.VISIBLE
            holder.tvWaitStudySection?.visibility = View.VISIBLE
            holder.vToadyStudyBg?.visibility = View.VISIBLE
            // Tapping the strip opens the player on this course. If there are no catalogs, the
            // catalog argument is an empty string.
            holder.vToadyStudyBg?.setOnClickListener {
                // The id must be present; the !! throws when the click fires if it is null.
                CoursePlayerVideoActivity.startAction(holder.itemView.context,
                        homeVideoCourseBean.id!!, homeVideoCourseBean.catalogs?.firstOrNull()?.id ?: "")//默认播放第一个课程
            }
            // The section text is null, and so blank, when catalogs is null or empty.
            holder.tvWaitStudySection?.text = homeVideoCourseBean.catalogs?.firstOrNull()?.title
            if(position == todayStudyCourseNum -1 ){
                holder.v_divider?.visibility = View.VISIBLE
            }
        }else{
            // The row right after the today section carries the second header; when
            // todayStudyCourseNum is 0, that row is position 0.
            if(position == todayStudyCourseNum){
                holder.ivTodyCourseIcon?.visibility = View.VISIBLE
                holder.ivTodyCourseIcon?.setImageResource(R.mipmap.icon_other_syudy)
            }else{
                holder.ivTodyCourseIcon?.visibility = View.GONE
            }
            holder.tvCourseSection?.visibility = View.GONE
            holder.tvWaitForStudy?.visibility = View.GONE
            holder.tvWaitStudySection?.visibility = View.GONE
            holder.vToadyStudyBg?.visibility = View.GONE
        }
        setData2View(holder, homeVideoCourseBean)
    }


    /**
     * Resets the shared views to the scholarship layout, then lets the matching branch override
     * them. Both branches replace the row's click listener, so a recycled row never keeps the
     * previous course's target.
     */
    private fun setData2View(holder: ScholarShipCourseViewHolder,
                             homeVideoCourseBean: HomeVideoCourseBean){
        GlideUtils.loadImage(holder.itemView.context,homeVideoCourseBean.picture,holder.ivCoverImg)
        holder.tvCourseName?.text = homeVideoCourseBean.title
        holder.imageDateInfo?.visibility = View.GONE//日历表情
        holder.tvStudyState?.visibility = View.VISIBLE//课程状态
        holder.ivCourseType?.visibility = View.GONE//非挑战赛
        holder.tvScholarMoney?.visibility = View.VISIBLE//课程金额
        holder.tvStudyTimeNum?.visibility = View.VISIBLE//课程学习时间天数
        holder.tvStudyNum?.visibility = View.GONE//课程学习人数
        // The title colour, typeface and margin are restored on every bind, because the
        // non-scholarship branch makes the title bold, darker and unindented, and a recycled view
        // would keep that styling.
        holder.tvScholarTitle?.setTextColor( Color.parseColor("#666666"))
        holder.tvScholarTitle?.typeface = Typeface.defaultFromStyle( Typeface.NORMAL)
        (holder.tvScholarTitle?.layoutParams as LinearLayout.LayoutParams)
                .leftMargin = tempMargin
        // Only the exact string "1" selects this branch. A null or any other value is rendered as
        // a normal course.
        if(homeVideoCourseBean.isScholarship == "1"){
            holder.ivCourseType?.visibility = View.GONE
            //学金课程
            val mycourseInfo = homeVideoCourseBean.mycourseInfo
            //有打卡
            if (mycourseInfo?.studyType == "1") {
                holder.imageDateInfo?.visibility = View.VISIBLE
                holder.imageDateInfo?.setOnClickListener {
                    //打卡详情
                    StudyCalendarActivity.startAction(it.context,
                            homeVideoCourseBean.id ?: "")
                }
            }
            //学完可获奖学金
            holder.tvScholarTitle?.text = "学完可得奖学金"
             //课程老师
             val teacherInfo = homeVideoCourseBean.teacherInfo
             // Without a title only the name is shown. If teacherInfo or the name is null, the
             // text is empty.
             if (teacherInfo?.title.isNullOrEmpty()) {

                 holder.tvCourseTeacher?.text = teacherInfo?.name ?: ""

             } else {
                holder.tvCourseTeacher?.text = teacherInfo?.name + '·' + teacherInfo?.title
             }
            // The income is formatted by CourseStringUtil and prefixed with the yen sign.
            holder.tvScholarMoney?.text =
                    "￥${CourseStringUtil.getIncomeAmount(mycourseInfo?.income)}"

            // The result reads as "共N天" with the bean's day value; a null day is printed as
            // "null".
            holder.tvStudyTimeNum?.text = "共"+"${homeVideoCourseBean.day}天"
            // startDate and endDate are numeric strings turned into Long timestamps, and toLong
            // throws if either one is not numeric. A null date becomes 0L before it is formatted.
            val startDate = TimeUtil.getStringByFormat(mycourseInfo?.startDate?.toLong() ?: 0L
                    , "yyyy.MM.dd")
            val endDate = TimeUtil.getStringByFormat(mycourseInfo?.endDate?.toLong() ?: 0L
                    , "yyyy.MM.dd")

            holder.tvStudyDate?.text = "$startDate - $endDate"
            // A status outside "0".."3", or null, hides the status label.
            when(mycourseInfo?.studyStatus){
                "0"->{//学习状态
                    holder.tvStudyState?.text = "未学习"
                    holder.tvStudyState?.setBackgroundResource(R.drawable.shape_bd1a2d_c5025050)
                }
                "1"->{
                    holder.tvStudyState?.text = "学习中"
                    holder.tvStudyState?.setBackgroundResource(R.drawable.shape_4cba97_c5025050)
                }
                "2"->{
                    holder.tvStudyState?.text = "已学完"
                    holder.tvStudyState?.setBackgroundResource(R.drawable.shape_cccccc_c5025050)
                }
                "3"->{
                    holder.tvStudyState?.text = "已过期"
                    holder.tvStudyState?.setBackgroundResource(R.drawable.shape_cccccc_c5025050)
                }
                else->{
                    holder.tvStudyState?.visibility = View.GONE
                }
            }
            // Tapping a scholarship row opens the challenge detail screen for this course id.
            holder.itemView.setOnClickListener {
                //打开挑战课程详情
                ChallengeCourseDetailActivity.startAction(holder.itemView.context
                        ,homeVideoCourseBean.id!!)
            }
        }else{
            //非学金课程
            holder.tvStudyState?.visibility = View.GONE
            // Every extra view used by scholarship rows and by the today section is hidden here,
            // so only the plain course layout stays visible.
            holder.ivCourseType?.visibility = View.GONE
            holder.tvScholarMoney?.visibility = View.GONE//课程金额
            holder.tvStudyTimeNum?.visibility = View.GONE//课程学习时间天数
            holder.imageDateInfo?.visibility = View.GONE//日历表情
            holder.tvCourseSection?.visibility = View.GONE
            holder.tvWaitForStudy?.visibility = View.GONE
            holder.tvWaitStudySection?.visibility = View.GONE
            holder.vToadyStudyBg?.visibility = View.GONE
            holder.tvStudyNum?.visibility = View.VISIBLE
            // The title is restyled bold, in a darker grey, and with no left margin, which is the
            // reverse of the defaults set at the top of this method.
            holder.tvScholarTitle?.setTextColor( Color.parseColor("#333333"))
            holder.tvScholarTitle?.typeface = Typeface.defaultFromStyle( Typeface.BOLD)
            (holder.tvScholarTitle?.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            //学习状态
           val mycourseInfo = homeVideoCourseBean.mycourseInfo
            // Only status "3" shows a label here; every other value, including null, hides it.
            if(mycourseInfo?.studyStatus=="3"){
                holder.tvStudyState?.visibility = View.VISIBLE
                holder.tvStudyState?.text = "已过期"
                holder.tvStudyState?.setBackgroundResource(R.drawable.shape_cccccc_c5025050)
            }else{
                holder.tvStudyState?.visibility = View.GONE
            }
            // The view used for the teacher on scholarship rows holds the course introduction
            // here.
            holder.tvCourseTeacher?.text = homeVideoCourseBean.introduction//课程描述信息
            // The title row shows the speaker's name, or "--" when the teacher or the name is
            // null.
            holder.tvScholarTitle?.text = "主讲人：${homeVideoCourseBean.teacherInfo?.name ?: "--"}"
            // The date view holds the user's nick_name on these rows.
            holder.tvStudyDate?.text = homeVideoCourseBean.userInfo?.nick_name
            holder.tvStudyNum?.visibility = View.GONE
            // Tapping a normal course row opens the purchase detail screen for this course id,
            // passing the fixed argument 2.
            holder.itemView.setOnClickListener {
                //打开购买课程详情_普通课程
                PurchaseCourseDetailActivity.startAction(holder.itemView.context,
                        homeVideoCourseBean.id!!, 2)
            }
        }
    }


    override fun getItemCount(): Int {
        return homeVideoCourseBeanList.size
    }
    /**
     * Each view is looked up once, when the holder is created. The fields are nullable and every
     * use goes through ?., so a layout without one of these ids just skips that view.
     */
    inner class ScholarShipCourseViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        var ivTodyCourseIcon: ImageView? = itemView.findViewById(R.id.iv_today_study_icon)
        var tvCourseSection: TextView? = itemView.findViewById(R.id.tv_title_desc)
        var ivCoverImg: RoundedImageView? = itemView.findViewById(R.id.iv_course_desc)
        var tvStudyState: TextView? = itemView.findViewById(R.id.tv_study_state)
        var tvCourseName: TextView? = itemView.findViewById(R.id.tv_course_name)
        var tvCourseTeacher: TextView? = itemView.findViewById(R.id.tv_name_addr)
        var ivCourseType: ImageView? = itemView.findViewById(R.id.iv_challenge_state)
        var tvScholarTitle: TextView? = itemView.findViewById(R.id.tv_money_desc)
        var tvScholarMoney: TextView? = itemView.findViewById(R.id.tv_scholar_money)
        var tvStudyTimeNum: TextView? = itemView.findViewById(R.id.tv_total_day)
        var tvStudyDate: TextView? = itemView.findViewById(R.id.tv_date_content)
        var imageDateInfo: ImageView? = itemView.findViewById(R.id.iv_date_icon)
        var tvStudyNum: TextView? = itemView.findViewById(R.id.tvStudyNum)

        /**
         * These four views make up the today section. onBindViewHolder shows them only for
         * positions below todayStudyCourseNum.
         */
        var v_divider: View? = itemView.findViewById(R.id.v_divider)//标题分割线
        var vToadyStudyBg: View? = itemView.findViewById(R.id.v_today_study)//今日课程背景
        var tvWaitForStudy: TextView? = itemView.findViewById(R.id.tv_wait_for_study)//待学课程
        var tvWaitStudySection: TextView? = itemView.findViewById(R.id.tv_course_section)//待学课程的标题
    }

}
