/*
 * Extends MomentAdapter's feed with two extra row kinds: a famous-teacher card with up to three
 * recommended schools and their follow buttons, and a row that opens the expert-matching screen.
 * convert binds these two types itself and hands every other type to MomentAdapter. A tap on a
 * follow button goes through changeFollowStatus, which calls MomentsModel and, on success, posts
 * an EBMomentStatus on EventBus rather than touching the views. The button and fan count change
 * only when updateMomentInfo receives that event, patches the first teacher-card row's data and
 * rebinds that row.
 */
package com.prirodex.xuetang.discover.adapter

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.FamousTeacherAndSchoolActivity
import com.prirodex.xuetang.discover.RecExpertByProblemActivity
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentLayoutType
import com.prirodex.xuetang.discover.bean.RecommendMomentMultiEntity
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import org.greenrobot.eventbus.EventBus

/**
 * 为您推荐相关的动态信息
 */
class HomeRecommendMomentAdapter(dataList: List<RecommendMomentMultiEntity>) : MomentAdapter(dataList, 2) {

    /**
     * Registers layouts for the two row types that convert binds itself, next to those
     * MomentAdapter registers.
     */
    init {

        addItemType(MomentLayoutType.TYPE_FAMOUS_SCHOOL, R.layout.layout_monents_famous_schools)
        addItemType(MomentLayoutType.MATCHING_CONSULT_EXPERT, R.layout.item_matching_consult_expert)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // The cast assumes every teacher-card row is a RecommendMomentMultiEntity. A null
        // recommendTeacher skips binding, so a recycled card keeps what it last showed.
        if (item?.itemType == MomentLayoutType.TYPE_FAMOUS_SCHOOL) {
            // 拦截名师卡片本身的点击
            helper.itemView.setOnClickListener {

            }
            (item as RecommendMomentMultiEntity).recommendTeacher?.run {
                setRecommendTeacher2View(this, helper.itemView)
            }
        } else if (item?.itemType == MomentLayoutType.MATCHING_CONSULT_EXPERT) {
            // The whole row opens the expert-matching screen, and none of the item's content is
            // read.
            helper.itemView.setOnClickListener {
                RecExpertByProblemActivity.startAction(mContext)
            }
        } else {
            super.convert(helper, item)
        }
    }

    /**
     * The title, label and more link are reset on every bind; the more link opens the
     * teacher-and-school list with SEL_TEACHER.
     */
    private fun setRecommendTeacher2View(recommendTeacher: List<RecommendSchool>, itemView: View) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_title).text = "名师圈"
        itemView.findViewById<View>(R.id.iv_title_label).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_more)
                .setOnClickListener { FamousTeacherAndSchoolActivity.startAction(mContext, "SEL_TEACHER") }
        // At most three slots are filled, and entries past the third are ignored. A slot with no
        // entry is hidden.
        if (recommendTeacher.size > 0) {
            itemView.findViewById<LinearLayout>(R.id.layout_school1).tag = recommendTeacher[0].schoolId
            bindData2SchoolLayout(recommendTeacher[0], itemView.findViewById(R.id.layout_school1))
        } else bindData2SchoolLayout(null, itemView.findViewById(R.id.layout_school1))
        if (recommendTeacher.size > 1) {
            itemView.findViewById<LinearLayout>(R.id.layout_school2).tag = recommendTeacher[1].schoolId
            bindData2SchoolLayout(recommendTeacher[1], itemView.findViewById(R.id.layout_school2))
        } else bindData2SchoolLayout(null, itemView.findViewById(R.id.layout_school2))
        if (recommendTeacher.size > 2) {
            itemView.findViewById<LinearLayout>(R.id.layout_school3).tag = recommendTeacher[2].schoolId
            bindData2SchoolLayout(recommendTeacher[2], itemView.findViewById(R.id.layout_school3))
        } else bindData2SchoolLayout(null, itemView.findViewById(R.id.layout_school3))
    }

    /**
     * A null entry hides its slot with GONE. Otherwise the slot is filled, a tap on it opens the
     * school's homepage with its id, roleType and roleTypeDefault as strings, and the follow
     * button is bound last.
     */
    fun bindData2SchoolLayout(recommendSchool: RecommendSchool?, layout: View) {
        if (null == recommendSchool) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            GlideUtils.loadCircleImg(mContext, recommendSchool.headImg,
                    layout.findViewById(R.id.iv_head), R.mipmap.default_avatar_school)
            // A fansCount of zero or less prints nothing after the label: 0 gives 关注数： and 12
            // gives 关注数： 12.
            layout.findViewById<TextView>(R.id.tv_focus).text = "关注数： ${if (recommendSchool.fansCount <= 0) {
                ""
            } else {
                recommendSchool.fansCount
            }}"
            layout.findViewById<TextView>(R.id.tv_title).text = recommendSchool.schoolName
            layout.findViewById<TextView>(R.id.tv_update).text = "更新内容： ${recommendSchool.publishCount}"
            val btnFocus = layout.findViewById<Button>(R.id.btn_focus)
            layout.setOnClickListener { view ->
                Jump2Homepage.toHomepage(view.context, recommendSchool.schoolId.toString(),
                        recommendSchool.roleType.toString(), recommendSchool.roleTypeDefault.toString())
            }
            updateCareStatus(btnFocus, recommendSchool.schoolId, recommendSchool.careStatus)
        }
    }

    /**
     * The button's tag is set to schoolId first; when the button is shown, the tag ends up holding
     * status instead.
     */
    private fun updateCareStatus(btn: Button, schoolId: Long, status: Int) {
        btn.tag = schoolId
        // The ids are compared as strings, so schoolId 42 matches a user id of "42". The user's
        // own entry keeps its space in the layout (INVISIBLE, not GONE) but shows no button.
        if (UserInfoUtil.getUserId() == "" + schoolId) {
            btn.visibility = View.INVISIBLE
        } else {
            btn.visibility = View.VISIBLE
            // Status 1 and 2 both count as followed, the same rule changeFollowStatus uses.
            if (status == 1 || status == 2) {
                btn.text = "已关注"
                btn.setBackgroundResource(R.drawable.shape_white_c25)
                btn.setTextColor(mContext.resources.getColor(R.color.color_666666))
            } else {
                btn.text = "关注"
                btn.setBackgroundResource(R.drawable.shape_773085_c25)
                btn.setTextColor(mContext.resources.getColor(R.color.white))
            }
            btn.tag = status
            // The listener captures status at bind time, and it only changes when the row is
            // rebound after the event.
            btn.setOnClickListener { changeFollowStatus(btn, schoolId, status) }
        }
    }

    /**
     * The new status is 0 (unfollow) from 1 or 2, and 1 (follow) from anything else: 0 goes to 1
     * and 2 goes to 0. A follow is sent at once, while an unfollow first asks for confirmation.
     * Neither path edits the button, which changes only after updateMomentInfo handles the posted
     * event.
     */
    fun changeFollowStatus(btn: Button, schoolId: Long, status: Int) {
        var newStatus = if (status == 1 || status == 2) {
            0
        } else {
            1
        }
        if (newStatus == 1) {
            MomentsModel().addDeleteFollowMe(schoolId, newStatus, object : IResponseView<AddFollowResultParentBean>() {
                override fun onSuccess(data: AddFollowResultParentBean?) {
                    // Success needs both code 0 and a non-null data payload; anything else shows
                    // the same warning as a network failure.
                    if (data?.code == 0 && data.data != null) {
                        EventBus.getDefault().post(EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS).setUserId(schoolId).setFocusStatus(newStatus))
                        val flowerCount = data.data?.flowersCount ?: 0

                        // Flowers awarded for following are shown in a dialog only when the count
                        // is positive.
                        if (flowerCount > 0) {
                            GetFlowerUtil.showFlowerDialog(mContext, flowerCount)
                        }
                    } else {
                        WarningUtil.showWarning("操作失败，请重试")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    WarningUtil.showWarning("操作失败，请重试")
                    super.onFailure(code, errorMsg)
                }
            })
        } else {
            // The unfollow request is sent only from the right (确认) button's listener.
            PublicDialog.getInstance(mContext).setTitle("取消关注").setContent("您将不再关注此用户，确定取消吗？").setButtonLeftName("取消").setButtonRightName("确认")
                    .isShowClose(true).setRightListener {
                        MomentsModel().addDeleteFollowMe(schoolId, newStatus, object : IResponseView<AddFollowResultParentBean>() {
                            override fun onSuccess(data: AddFollowResultParentBean?) {
                                if (data?.code == 0 && data.data != null) {
                                    // The unfollow path posts the event without any flower check.
                                    EventBus.getDefault().post(EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS).setUserId(schoolId).setFocusStatus(newStatus))
                                } else {
                                    WarningUtil.showWarning("操作失败，请重试")
                                }
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                WarningUtil.showWarning("操作失败，请重试")
                                super.onFailure(code, errorMsg)
                            }
                        })
                    }.init().show()
        }
    }

    /**
     * 是否包含有 名师的动态推荐数据
     */
    fun containsTeacherData(): Boolean {
        // Scans the rows in order and stops at the first teacher card.
        for (data in data)
            if (data?.itemType == MomentLayoutType.TYPE_FAMOUS_SCHOOL)
                return true
        return false
    }

    override fun updateMomentInfo(momentStatus: EBMomentStatus) {
        OkLogger.e("接收到" + Gson().toJson(momentStatus))
        // The event is passed to MomentAdapter first; only focus events then go on to the teacher
        // card.
        super.updateMomentInfo(momentStatus)
        if (data != null && data.size > 0 && momentStatus.type == EBMomentStatus.TYPE_FOCUS) {
            // Only the first teacher-card row is searched.
            var recommendTeacherIndex = -1
            for (i in 0 until data.size) {
                if (data[i]?.itemType == MomentLayoutType.TYPE_FAMOUS_SCHOOL) {
                    recommendTeacherIndex = i
                    break
                }
            }
            if (recommendTeacherIndex >= 0) {
                (data[recommendTeacherIndex] as RecommendMomentMultiEntity).recommendTeacher?.run {
                    // Matches the event's userId against each schoolId and updates at most one
                    // entry. focusStatus 1 or 2 adds one fan and any other value removes one, so 5
                    // becomes 6 on follow and 4 on unfollow. The count is not clamped, and
                    // bindData2SchoolLayout prints nothing for 0 or less.
                    for (i in 0 until size)
                        if (get(i).schoolId == momentStatus.userId) {
                            (data[recommendTeacherIndex] as RecommendMomentMultiEntity).recommendTeacher!![i].careStatus = momentStatus.focusStatus
                            if (momentStatus.focusStatus == 1 || momentStatus.focusStatus == 2) {
                                (data[recommendTeacherIndex] as RecommendMomentMultiEntity).recommendTeacher!![i].fansCount++
                            } else {
                                (data[recommendTeacherIndex] as RecommendMomentMultiEntity).recommendTeacher!![i].fansCount--
                            }
                            break
                        }
                }
                // The row is rebound even when no entry matched, which re-runs
                // setRecommendTeacher2View and resets every follow button from careStatus.
                notifyItemChanged(recommendTeacherIndex)
            }
        }
    }

}
