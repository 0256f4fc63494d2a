/*
 * Renders a mixed list of expert and organisation cards in one of three layouts chosen by item
 * type, and each card may hold a nested list of video courses. convert casts every item to
 * VideoCourseExpertMultiEntity and fills the name, tag, avatar and badge according to its type. It
 * also records a display name, which is then written into every nested course's nickName before a
 * new VideoCourseAdapter is attached to the card's inner RecyclerView. Avatar taps open a homepage
 * through Jump2Homepage. The school card's button opens SchoolVideoCompleteListActiviry using an
 * id and name stored as view tags.
 */
package com.prirodex.xuetang.main.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.VideoCourseExpertMultiEntity
import com.prirodex.xuetang.main.view.SchoolVideoCompleteListActiviry
import com.prirodex.xuetang.setting.util.Jump2Homepage

class VideoCourseExpertAdapter(dataList: MutableList<VideoCourseExpertMultiEntity>):
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList as MutableList<MultiItemEntity>) {

    /**
     * Each item type must be registered with its layout before binding, and EXPERT_NORMAL and
     * ORG_NORMAL share item_video_expert.
     */
    init {
        addItemType(EXPERT_TITLE, R.layout.item_video_expert_first)
        addItemType(EXPERT_NORMAL, R.layout.item_video_expert)
        addItemType(ORG_NORMAL, R.layout.item_video_expert)
        addItemType(ORG_SIMPLE, R.layout.item_video_school)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item == null) return;
        // For ORG_NORMAL this stays null, so the nickNames of that card's nested courses are left
        // unchanged.
        var expertName: String? = null;
        // 专家
        item as VideoCourseExpertMultiEntity
        if (item.itemType == EXPERT_TITLE) {
            // The nickname is preferred, falling back to name when it is null or empty.
            var name = item.videoCourseExpertData?.darlingNickName
            if (TextUtils.isEmpty(name)) {
                name = item.videoCourseExpertData?.name
            }
            helper.setText(R.id.tv_name, name)

            helper.setText(R.id.tv_expert_tag, item.videoCourseExpertData?.title)
            helper.setText(R.id.tv_desc, item.videoCourseExpertData?.briefIntroduction)
            GlideUtils.loadImage(mContext, item.videoCourseExpertData?.headImage, helper.getView(R.id.iv_img))
            expertName = name
        } else if (item.itemType == EXPERT_NORMAL) {
            helper.getView<LinearLayout>(R.id.ll_avatar).setOnClickListener { v ->
                Jump2Homepage.toHomepage(v.context, item.videoCourseExpertData?.userId.toString(),item.videoCourseExpertData?.roleType.toString(),item.videoCourseExpertData?.roleTypeDefault.toString())
            }
            var name = item.videoCourseExpertData?.darlingNickName
            if (TextUtils.isEmpty(name)) {
                name = item.videoCourseExpertData?.name
            }
            helper.setText(R.id.tv_name, name)
            helper.setText(R.id.tv_expert_tag, item.videoCourseExpertData?.title)
            GlideUtils.loadImage(mContext, item.videoCourseExpertData?.headImage, helper.getView(R.id.iv_img), R.mipmap.default_avatar)
            // In this BaseViewHolder, setGone(id, true) shows the view and false hides it, so
            // expert rows always show the teacher badge.
            helper.setGone(R.id.iv_auth, true)
            helper.setImageResource(R.id.iv_auth, R.drawable.icon_teacher_authed)
            // The tag is made visible first and hidden only when the title is empty. Every bind
            // therefore resets the visibility a recycled view kept from its previous item.
            helper.setGone(R.id.tv_expert_tag, true)
            if (TextUtils.isEmpty(item.videoCourseExpertData?.title)) {
                helper.setGone(R.id.tv_expert_tag, false)
            }
            expertName = name
        } else if (item?.itemType == ORG_NORMAL) {
            helper.setText(R.id.tv_name, item.videoCourseExpertData?.schoolName)
            helper.setText(R.id.tv_expert_tag, item.videoCourseExpertData?.describeInfo)
            helper.getView<LinearLayout>(R.id.ll_avatar).setOnClickListener { v ->
                Jump2Homepage.toHomepage(v.context, item.videoCourseExpertData?.schoolId.toString(),item.videoCourseExpertData?.roleType.toString(),item.videoCourseExpertData?.roleTypeDefault.toString())
            }
            GlideUtils.loadImage(mContext, item.videoCourseExpertData?.headImg, helper.getView(R.id.iv_img), R.mipmap.default_avatar_org)
            if (item.videoCourseExpertData != null) {
                // The badge is shown only when roleAuthStatus is above zero; missing data hides
                // it.
                if (item.videoCourseExpertData!!.roleAuthStatus > 0) {
                    helper.setGone(R.id.iv_auth, true);
                } else {
                    helper.setGone(R.id.iv_auth, false);
                }
            } else {
                helper.setGone(R.id.iv_auth, false);
            }

            // A roleTypeDefault of 21 selects the school mark, and every other value, including
            // missing data, selects the organisation badge.
            if (item.videoCourseExpertData?.roleTypeDefault == 21) {
                helper.setImageResource(R.id.iv_auth, R.drawable.icon_school_authed_mark)
            } else {
                helper.setImageResource(R.id.iv_auth, R.drawable.icon_org_authed)
            }
            helper.setGone(R.id.tv_expert_tag, true)
            if (TextUtils.isEmpty(item.videoCourseExpertData?.describeInfo)) {
                helper.setGone(R.id.tv_expert_tag, false)
            }
        } else if (item?.itemType == ORG_SIMPLE) {
            helper.setText(R.id.tv_name, item.videoCourseExpertData?.schoolName)
            // The id goes in the default tag and the name under R.id.school_name, so the click
            // listener reads both from the clicked view rather than from the item.
            helper.setTag(R.id.tv_all_data, item.videoCourseExpertData?.schoolId)
            helper.setTag(R.id.tv_all_data, R.id.school_name, item.videoCourseExpertData?.schoolName)
            helper.getView<TextView>(R.id.tv_all_data).setOnClickListener { v ->
                 SchoolVideoCompleteListActiviry.startAct(mContext, v.tag as Long, v.getTag(R.id.school_name).toString())
            }
            expertName = item.videoCourseExpertData?.schoolName
        }

        // The nested list is built only when the card has courses, and each course's nickName is
        // overwritten with this card's display name.
        if (item.courseMultiList != null && item.courseMultiList!!.size > 0) {
            var list = item.courseMultiList
            var size = list!!.size
            for (i in 0 until size) {
                if (expertName != null) {
                    list.get(i).videoCourseBean?.nickName = expertName
                }
            }
            val recyclerView = helper.getView<RecyclerView>(R.id.rl_data)
            // A new layout manager and adapter are attached on every bind, so the inner list
            // always reflects the current item.
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            var videoCourseAdapter = VideoCourseAdapter(list!!)
            recyclerView.adapter = videoCourseAdapter
        } else {
            // The nullable lookup allows for a layout without rl_data. Clearing the adapter stops
            // a recycled card from showing the previous item's courses.
            helper.getView<RecyclerView?>(R.id.rl_data)?.adapter = null
        }
    }

    /**
     * These are the itemType values the entities must carry. They map to layouts in init and to
     * branches in convert.
     */
    companion object {
        val EXPERT_TITLE = 1
        val EXPERT_NORMAL = 0
        val ORG_NORMAL = 2
        val ORG_SIMPLE = 3
    }
}
