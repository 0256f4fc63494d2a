/*
 * Binds video course entries to one of two row layouts, chosen by each entry's itemType. The init
 * block maps each type constant to a layout, and convert fills that layout from the entry's
 * videoCourseBean. Title rows show the course title, author, picture and a buy button. Normal rows
 * show study count, lecturer, description, optional nickname, price and lesson count. Tapping a
 * row opens the course detail page by course id.
 */
package com.prirodex.xuetang.main.adapter

import android.text.TextUtils
import android.widget.Button
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

class ArticleNewCourseAdapter(dataList: List<VideoCourseMultiEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    companion object {
        val TYPE_TITLE = 1
        val TYPE_NORMAL = 0
    }

    /**
     * Each type needs a registered layout, or the base adapter cannot inflate rows whose itemType
     * uses it.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_article_video_course_first)
        addItemType(TYPE_NORMAL, R.layout.item_article_video_course)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        if (item == null) {
            return
        }
        // The constructor only accepts VideoCourseMultiEntity, so items given there match this
        // cast.
        val itemData = item as VideoCourseMultiEntity
        when (itemData.itemType) {
            TYPE_TITLE -> {

                helper.setText(R.id.tv_title,itemData.videoCourseBean?.title)
                // The elvis operator binds after the concatenation: a non-null teacher title shows
                // alone, and a null one shows four spaces followed by the teacher name.
                helper.setText(R.id.tv_author,itemData.videoCourseBean?.teacherInfo?.title ?:"    "+ itemData.videoCourseBean?.teacherInfo?.name)

                val url = itemData.videoCourseBean?.picture
                GlideUtils.loadImage(mContext, url, helper.getView(R.id.iv_course_icon))
                helper.itemView.setOnClickListener {
                    // The click reads videoCourseBean when tapped, not when bound, and the id is
                    // passed as a string.
                    JumpCourseDetailUtils.jump2CourseDetail(mContext, "${itemData.videoCourseBean!!.id}")
                }
                helper.getView<Button>(R.id.btn_buy).setOnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(mContext, "${itemData.videoCourseBean!!.id}")
                }

            }
            TYPE_NORMAL -> {
                helper.setText(R.id.tv_title,itemData.videoCourseBean?.title)
                helper.setText(R.id.tv_study_num,"${itemData.videoCourseBean?.studyNumber}人学习过")
                // A missing teacher name shows as "--" after the fixed prefix.
                helper.setText(R.id.tv_lecturer,"主讲人："+(itemData.videoCourseBean?.teacherInfo?.name ?:"--"))
                helper.setText(R.id.tv_desc,itemData.videoCourseBean?.introduction)

                val nick_name = itemData.videoCourseBean?.userInfo?.nick_name
                if (!TextUtils.isEmpty(nick_name)) {
                    helper.setText(R.id.tv_nickname, itemData.videoCourseBean?.userInfo?.nick_name)
                }
                // The nickname view shows only when the nickname is non-empty, so a recycled row
                // never keeps an old nickname on screen.
                helper.setGone(R.id.tv_nickname ,!TextUtils.isEmpty(nick_name))

                GlideUtils.loadImage(mContext, itemData.videoCourseBean?.picture, helper.getView(R.id.iv_img))
                // This needs a non-null videoCourseBean and fills the holder's price views from
                // it.
                CoursePriceHelper.isFreeCourse(itemData.videoCourseBean!!, helper)
                helper.setText(R.id.tv_classnum,"共${itemData.videoCourseBean?.classNumber}节")
                helper.itemView.setOnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(mContext, "${itemData.videoCourseBean!!.id}")
                }
            }
        }
    }
}
