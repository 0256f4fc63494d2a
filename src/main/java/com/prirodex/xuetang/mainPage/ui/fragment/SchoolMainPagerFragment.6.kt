package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    companion object {
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int) =
                SchoolMainPagerFragment().apply {
                    arguments = Bundle().apply {
                        putString("SCHOOL_ID", schoolId)
                        putBoolean("SHOW_BACK", showBack)
                        putInt("IDENTITY_TYPE", identityType)
                    }
                }
    }

    private var schoolId = ""
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var isOtherLook = false
    private var isAuthedState = false
    private var identityType = -1
    private var isDoTaskRequest = false
    private var isDoTaskFinished = false

    //新手引导显示标识
    private var isUserGuideShowed = false

    /**
     * Stays 0 until set, so the wrap check compares against zero width until then.
     */
    private var mEditTextMaxWidth = 0

    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(requireContext())
                .giveFlowerCallback { flowerNum ->
                    mPresenter?.giveFlower(schoolId, flowerNum)
                }
                .show()
    }

    private fun setViewClickListener() {
        //邀请老师
        tvSchTeacher.setOnClickListener {
            // Identity types 2 and 3 open the invite page with the extra true flag; others use its
            // defaults.
            if (identityType == 2 || identityType == 3) {
                SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, null, true)
            } else {
                SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId)
            }
        }
        //邀请家长
        tvSchParent.setOnClickListener { v -> jumpToSchoolParent(v) }
        vVisitorClick.setOnClickListener { VisitiorListActivity.startActivity(mContext, schoolId) }
        vFollowClick.setOnClickListener { mContext?.let { CareListActivity2.startAction(it, schoolId) } }
        vFansClick.setOnClickListener { FansListActivity.startActivity(mContext, schoolId) }
    }

    private fun jumpToSchoolParent(v: View) {
        val deliverParam = DeliverParam().apply {
            type = 1//邀请家长类型
            contentTitle = "邀请家长"
            pageTitle = "家长列表"
            searchHint = "搜索家长"
            inviteInfo = "家长加入申请信息"
        }
        //邀请家长
        if (identityType == 2 || identityType == 3) {
            SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam, true)
        } else {
            SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam)
        }
    }

    private var publishDlg: PublishDialogFragment? = null
    private var userPhoneNumber = ""

    private fun operateFollow(view: View) {
        // Data not loaded yet, so the cared state is unknown and nothing is sent.
        if (schoolMainPagerBean == null) {
            mContext?.let { Toast.makeText(it, "正在处理", Toast.LENGTH_SHORT).show() }
            return
        }
        // Cared values 1 and 2 both mean already following; cancelling asks for confirmation,
        // while following is sent at once.
        if (schoolMainPagerBean?.isCared() == 1 || schoolMainPagerBean?.isCared() == 2) {
            PublicDialog(view.context)
                    .setTitle("取消关注")
                    .setContent("您将不再关注此用户，确定取消吗？")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .setRightListener { mPresenter?.cancelCareOperate(schoolId); }
                    .show()
        } else mPresenter?.addCareOperate(schoolId)
    }

    //组织机构页面从该页面跳转至编辑资料页面
    private fun jumpOtherFunPage(type: Int) {
        // Type values other than 0, 1 and 2 do nothing.
        when (type) {
            0 -> EditInfoJumpUtil.go2EditInfoPage(mContext)
            1 -> changeTopBgImage()
            2 -> WxShareSelectDialog.getInstance(mContext)
                    .setType(1, schoolId)
                    .isClickOutDis(true)
                    .init()
                    .show()
        }
    }

    private fun setData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        // A null license status is passed as an empty string.
        mPresenter?.checkSyncAuth(schoolId, schoolMainPagerBean.getSchoolDefaultRole().toString(), schoolMainPagerBean.getLicense_auth_status() ?: "")
        GlideUtils.loadImage(mContext, schoolMainPagerBean.getTopBackgroundUrl(), ivTopBg)
        // Identity type 0 gets the school default avatar and the consult expert request; every
        // other type uses the organization avatar.
        if (identityType == 0) {
            GlideUtils.loadImage(mContext, schoolMainPagerBean.getSchoolHeaderUrl(), vHeaderView, R.drawable.icon_school_default_avatar, R.drawable.icon_school_default_avatar, 0)
            mPresenter?.getSchoolConsultExpert(schoolId)
        } else GlideUtils.loadImage(mContext, schoolMainPagerBean.getSchoolHeaderUrl(), vHeaderView, R.drawable.icon_org_default_avatar, R.drawable.icon_org_default_avatar, 0)
        tvPraiseNum.text = StringUtilForKotlin.changeNumberForFloat(schoolMainPagerBean.getPraiseNum())
        tvSchoolNumber.text = "学堂号：${schoolMainPagerBean.getUserNumber()}"
        if (!isOtherLook) {
            // Only the first loaded phone number is kept; later refreshes don't overwrite it.
            if (userPhoneNumber.isEmpty()) {
                userPhoneNumber = schoolMainPagerBean.getUserPhone() ?: ""
            }

            selfLookSetData2View(schoolMainPagerBean)
            dfabPublish.visibility = View.VISIBLE
            // setData2View runs on every data refresh; this flag limits the cycle task check to
            // one request per fragment instance.
            if (!isDoTaskRequest) {
                isDoTaskRequest = true
                mPresenter?.checkCycleTaskState()
            }
            // Publishing needs an authed state; otherwise the qualification check runs instead,
            // with type 3.
            dfabPublish.setOnClickListener {
                if (isAuthedState) {
                    ivDoTask.clearAnimation()
                    isDoTaskFinished = true
                    ivDoTask.visibility = View.GONE

                    publishDlg = PublishDialogFragment()
                    publishDlg?.show(childFragmentManager)
                } else mContext?.let { MinePageUtil.checkQualificationStatus(3, it) }
            }

            //显示新手引导
            if (!isUserGuideShowed) {
                // Set before posting so a second refresh can't queue the guide again.
                isUserGuideShowed = true
                // Posted so the guide's anchor views are laid out before it measures them.
                ivCompanyAuthInfo.post {
                    UserGuideUtil.showOrganizationHomePageGuide(
                            parentFragmentManager,
                            identityType,
                            ivCompanyAuthInfo,
                            ivCompanyAuthInfo,
                            tvChangeAccount,
                            ivCompanyAuthInfo)
                }
            }
        } else {
            otherLookSetData2View(schoolMainPagerBean)
            dfabPublish.visibility = View.GONE
        }
    }

    //给学校名字添加换行符以实现换行
    private fun setSelfLookName(schoolName: String): String {
        var schoolNameStr = schoolName
        val rect = Rect()
        val drawable = ContextCompat.getDrawable(tvSchoolName.context, R.drawable.icon_menu_edit)
        val indicateW = (drawable?.intrinsicWidth) ?: 0
        tvSchoolName.paint?.getTextBounds("编", 0, 1, rect)
        // Adding the left bearing gives the full drawn extent of one wide character, the tolerance
        // used below.
        val textW = rect.width() + rect.left
        // The trailing space is measured too, so the gap before the edit icon counts toward the
        // width.
        tvSchoolName.paint?.getTextBounds("$schoolNameStr ", 0, schoolNameStr.length + 1, rect)
        val lookW = rect.width() + rect.left
        // Wraps only when name plus trailing space plus edit icon reaches the max width but
        // overshoots it by no more than one "编" width; e.g. max 300px, glyph 40px: totals 300–340
        // get a newline before the last character, wider names are left alone.
        if (lookW + indicateW >= mEditTextMaxWidth && lookW + indicateW <= mEditTextMaxWidth + textW) {
            val sb = StringBuilder(schoolNameStr)
            // Breaking before the last character pushes that character onto a second line together
            // with the edit icon.
            sb.insert(schoolNameStr.length - 1, "\n")
            schoolNameStr = sb.toString()
        }
        return schoolNameStr
    }
}
