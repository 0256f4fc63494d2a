/*
 * Binds a list of video course entries into a RecyclerView through a multi-type adapter, where
 * each entry's item type picks both its row layout and how its fields are shown. The companion's
 * builder wraps plain courses into typed entries that all carry the same type, and the adapter
 * receives that list. During binding, the big-course type fills a separate layout with title,
 * author, cover and a buy button. Every other type first gets a shared set of fields and is then
 * adjusted per type. Every row opens the course detail screen with the course id when tapped.
 */
package com.prirodex.xuetang.main.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 * The list is cast to the adapter's element type; generics are erased at runtime, so no elements
 * are checked or converted here.
 */
class VideoCourseAdapter(dataList:MutableList<VideoCourseMultiEntity>):BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList as MutableList<MultiItemEntity>) {
    companion object {
        val TYPE_NORMAL = 0
        val TYPE_EXPERT = 1
        val TYPE_SCHOLARSHIP = 2
        val TYPE_ORG = 3
        val TYPE_BIG_VIDOE_COURSE = 4
        /**
         * Wraps each course in its own entry and gives all of them the one type passed in, so a
         * list built here holds a single kind of row; an empty input returns an empty list.
         */
        fun getVideoCourseMultiEntityList(data: List<VideoCourse>, courseType: Int): ArrayList<VideoCourseMultiEntity> {
            val lst=ArrayList<VideoCourseMultiEntity>()
            for(course in data){
                val videoCourseMultiEntity= VideoCourseMultiEntity(course)
                videoCourseMultiEntity.itemType=courseType
                lst.add(videoCourseMultiEntity)
            }
            return lst
        }
    }

    /**
     * Four types share one row layout and differ only in binding, while the big-course type
     * inflates its own layout; a type used without being registered here has no layout to inflate.
     */
    init {
        addItemType(TYPE_EXPERT, R.layout.item_article_video_course)
        addItemType(TYPE_NORMAL, R.layout.item_article_video_course)
        addItemType(TYPE_SCHOLARSHIP, R.layout.item_article_video_course)
        addItemType(TYPE_ORG, R.layout.item_article_video_course)
        addItemType(TYPE_BIG_VIDOE_COURSE, R.layout.item_article_video_course_first)
    }
    /**
     * Rows are recycled, so each bind sets visibility and text again rather than relying on the
     * previous state of the views.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item==null) return
        val v= item as VideoCourseMultiEntity
        // The big-course layout has its own view ids, so this branch touches none of the views
        // used by the other types.
        if(item.itemType==TYPE_BIG_VIDOE_COURSE){
            helper.setText(R.id.tv_title,v.videoCourseBean?.title)
            // A missing title or name becomes an empty string, so the author line may be just a
            // single space.
            helper.setText(R.id.tv_author,(v.videoCourseBean?.teacherInfo?.title?:"")+" "+(v.videoCourseBean?.teacherInfo?.name?:""))
            GlideUtils.loadImage(mContext,v.videoCourseBean?.picture,helper.getView(R.id.iv_course_icon))
            helper.itemView.setOnClickListener {
                // The !! runs when the click fires, so a null id throws then, not while binding.
                JumpCourseDetailUtils.jump2CourseDetail(mContext,""+v.videoCourseBean?.id!!)
            }

            // The present price is checked before the original one: a present price of 0 picks the
            // free label even when the original price is above 0. The original price only matters
            // when the present price is null, and with both null the free label is used.
            var tempPrice = v.videoCourseBean?.presentPrice
            var originalPrice = v.videoCourseBean?.originalPrice
            if (tempPrice != null) {
                if (tempPrice.toFloat() > 0) {
                    (helper.getView(R.id.btn_buy) as TextView).setText("购买课程")
                } else {
                    (helper.getView(R.id.btn_buy) as TextView).setText("免费领取")
                }
            } else if (originalPrice != null) {
                if (originalPrice.toFloat() > 0) {
                    (helper.getView(R.id.btn_buy) as TextView).setText("购买课程")
                } else {
                    (helper.getView(R.id.btn_buy) as TextView).setText("免费领取")
                }
            } else {
                (helper.getView(R.id.btn_buy) as TextView).setText("免费领取")
            }
            // The button gets its own listener because its clicks go to the button, not the row.
            helper.getView<TextView>(R.id.btn_buy).setOnClickListener {
                JumpCourseDetailUtils.jump2CourseDetail(mContext,""+v.videoCourseBean?.id!!)
            }
        }else{
            helper.setText(R.id.tv_title,v.videoCourseBean?.title)
            helper.setText(R.id.tv_study_num,v.videoCourseBean?.studyNumber.toString()+"人学习过")
            // Falls back from teacherName to the teacher info's name; hiding the lecturer view
            // there is repeated by the next check, which shows it only for a non-empty name.
            var teacherName=v.videoCourseBean!!.teacherName
            if(TextUtils.isEmpty(teacherName)){
                teacherName=v.videoCourseBean!!.teacherInfo?.name?:""
                helper.setGone(R.id.tv_lecturer,false)
            }
            if(TextUtils.isEmpty(teacherName)){
                helper.setGone(R.id.tv_lecturer,false)
            }else{
                helper.setGone(R.id.tv_lecturer,true)
                helper.setText(R.id.tv_lecturer,"主讲人："+teacherName)
            }
            helper.setText(R.id.tv_desc,v.videoCourseBean?.introduction)
            // The darling nickname is preferred, with the user info's nick_name as fallback, so
            // the nickname view is never given null here.
            var nickname=v.videoCourseBean!!.darlingNickName
            if(TextUtils.isEmpty(nickname)){
                nickname=v. videoCourseBean?.userInfo?.nick_name?:""
            }
            helper.setText(R.id.tv_nickname,nickname)
            GlideUtils.loadImage(mContext,v.videoCourseBean?.picture,helper.getView(R.id.iv_img))

            CoursePriceHelper.isFreeCourse(v.videoCourseBean!!,helper)
             helper.itemView.setOnClickListener {
                JumpCourseDetailUtils.jump2CourseDetail(mContext,""+v.videoCourseBean?.id!!)
            }
            // Class count text is set for all non-big types; the scholarship branch later replaces
            // it with a day count.
            helper.setText(R.id.tv_classnum,"共"+v.videoCourseBean?.classNumber+"节")
              // Runs after the shared binding and overwrites parts of it, so for these types the
              // last setter wins; the normal type keeps the shared binding unchanged.
              when(item.itemType){
                           TYPE_EXPERT -> {
                               helper.setGone(R.id.ll_expert,true)
                               var liveStatus=v.videoCourseBean?.nickName
                               // Names longer than three characters are cut to two plus "..", so
                               // "ABCDE" shows as "AB.." while "ABC" stays whole.
                               if(liveStatus!=null&&liveStatus.length>3) {
                                   liveStatus=liveStatus.substring(0,2)+".."
                               }
                               val s = liveStatus
                               if (TextUtils.isEmpty(s)) {
                                   helper.setGone(R.id.tv_live_status,false)
                               } else {
                                   helper.setGone(R.id.tv_live_status,true)
                                   helper.setText(R.id.tv_live_status,s)
                               }
                               helper.setGone(R.id.tv_lecturer,false)
                               // The nickname chosen here is shown only briefly: the study count
                               // written below replaces its text in the same view, which stays
                               // visible only when a name was found.
                               var expName=v.videoCourseBean?.darlingNickName
                               if(TextUtils.isEmpty(expName)){
                                   expName=v.videoCourseBean?.nickName
                               }
                               val s1=expName
                               if(TextUtils.isEmpty(s1)){
                                   helper.setGone(R.id.tv_nickname,false)
                               }else{
                                   helper.setGone(R.id.tv_nickname,true)
                                   helper.setText(R.id.tv_nickname,s1)
                               }
                               helper.setGone(R.id.tv_lecturer,false)
                               // Moves the study count into the nickname view and hides the
                               // original study count view, so the count appears in one place
                               // only.
                               helper.setText(R.id.tv_nickname, v.videoCourseBean?.studyNumber.toString()+"人学习过")
                               helper.setGone(R.id.tv_study_num,false)
                           }
                           TYPE_NORMAL -> { }

                           TYPE_ORG ->{
                               helper.setGone(R.id.ll_expert,false)
                               // The teacher name goes to the live-status view here; the lecturer
                               // view is hidden when it is empty but otherwise keeps the
                               // visibility from the shared binding.
                               var teacherName=v.videoCourseBean!!.teacherName
                               if(TextUtils.isEmpty(teacherName)){
                                   teacherName=v.videoCourseBean!!.teacherInfo?.name?:""
                                   helper.setGone(R.id.tv_live_status,false)
                               }
                               val liveStatus=teacherName
                               if (TextUtils.isEmpty(liveStatus)) {
                                   helper.setGone(R.id.tv_live_status,false)
                               } else {
                                   helper.setGone(R.id.tv_live_status,true)
                                   helper.setText(R.id.tv_live_status,liveStatus)
                               }
                               var nickName=v.videoCourseBean?.darlingNickName
                               if(TextUtils.isEmpty(nickName)){
                                   nickName=v.videoCourseBean?.userInfo?.nick_name
                               }
                               val s=nickName
                               if(TextUtils.isEmpty(s)){
                                   helper.setGone(R.id.tv_nickname,false)
                               }else{
                                   helper.setGone(R.id.tv_nickname,true)
                                   helper.setText(R.id.tv_nickname,s)
                               }
                               if(TextUtils.isEmpty(liveStatus)){
                                   helper.setGone(R.id.tv_lecturer,false)
                               }else{
                                   helper.setText(R.id.tv_lecturer,"主讲人："+teacherName)
                               }
                           }
                           TYPE_SCHOLARSHIP -> {
                               // Only the first income entry is used; a null or empty list hides
                               // the scholarship view.
                               if (v.videoCourseBean?.incomeTypes!=null&&v.videoCourseBean?.incomeTypes?.size!!>0) {
                                   val s1 = "学完可得" + CourseStringUtil.getIncomeAmount(v.videoCourseBean?.incomeTypes?.get(0)?.income) + "元奖学金"
                                   val string = SpannableString(s1)
                                   // highlight the amount between the fixed prefix and suffix
                                   string.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), 4, s1.length - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                   helper.setGone(R.id.tv_scholarship,true)
                                   helper.setText(R.id.tv_scholarship, string)
                                   // Replaces the row listener set above with the same detail jump
                                   // for this case.
                                   helper.itemView.setOnClickListener {
                                       JumpCourseDetailUtils.jump2CourseDetail(mContext,""+v.videoCourseBean?.id!!)
                                   }
                               } else {
                                   helper.setGone(R.id.tv_scholarship,false)
                               }
                               // A null or blank title shows the teacher name alone; otherwise
                               // name and title are joined by a middle dot, as "A·B".
                               if(v.videoCourseBean?.teacherInfo?.title==null||v.videoCourseBean?.teacherInfo?.title?.isBlank()!!){
                                   helper.setText(R.id.tv_desc,v.videoCourseBean?.teacherInfo?.name ?: "")
                               }else{
                                   helper.setText(R.id.tv_desc,v.videoCourseBean?.teacherInfo?.name+"·"+v.videoCourseBean?.teacherInfo?.title)
                               }
                               helper.setGone(R.id.tv_lecturer,false)
                               helper.setText(R.id.tv_nickname,"来源："+if(!TextUtils.isEmpty(v.videoCourseBean?.darlingNickName))v.videoCourseBean?.darlingNickName else v.videoCourseBean?.userInfo?.nick_name)
                               // Replaces the class count with the day count, e.g. a day value of
                               // 7 shows the number 7 followed by the day-lesson suffix.
                               helper.setText(R.id.tv_classnum,v.videoCourseBean?.day.toString()+"日课")
                           }
            }
        }

    }



}
