/*
 * Shows where a teacher's certification stands and offers the follow-up actions for it. There are
 * two flows: independent platform certification (type "1"), or joining a school or unit (types "2"
 * and "3"). initData reads the flow type, the unit flag and any passed beans from the Intent.
 * loadStateData then either renders straight from the passed independent data or first fetches the
 * join status through the presenter's model, and both paths end in updateView. updateView chooses
 * the icon, texts and visible buttons from the status code, and onClick uses the same type and
 * status to send the user to main tab 4, reopen the matching application screen, or confirm
 * removal or exit through PublicDialog.
 */
package com.prirodex.xuetang.certification.status

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.beGone
import com.prirodex.xuetang.certification.beVisible
import com.prirodex.xuetang.certification.bean.CertifiTeacherData
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.certification.presenter.InTheReviewPresenter
import com.prirodex.xuetang.certification.teacher.IndependentCertificationActivity
import com.prirodex.xuetang.certification.teacher.TeacherAppliedJoinSchoolActivity
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity
import com.prirodex.xuetang.certification.view.InTheReviewView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityInTheReviewBinding
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import org.greenrobot.eventbus.EventBus

/**
 * Status page for both certification flows; it acts as its own click listener and is passed to its
 * presenter as the InTheReviewView.
 */
class InTheReviewActivity: BaseActivity<InTheReviewPresenter, ActivityInTheReviewBinding>(),InTheReviewView {
    /**
     * Expected to be "1", "2" or "3"; any other value takes the fetch path in loadStateData but
     * matches no branch in updateView or onClick.
     */
    private var type:String? = null
    private var isOrganise = false       //用于判断加入的是否为单位
    /**
     * Filled only from the Intent and never refreshed here, so the independent flow shows the
     * status the previous screen passed in.
     */
    private var mDataIndepeng: CertifiTeacherData? = null
    /**
     * Starts from the Intent, but for join flows loadStateData replaces it with the fetched bean,
     * whose id is also the one sent when leaving.
     */
    private var mDataTeaJoinSchool: CertifiTeacherInSchoolBean? = null
    companion object {
        /**
         * Intent extra keys that callers must use when starting this screen.
         */
        const val TYPE = "type"
        const val IS_ORGANISE = "IS_ORGANISE"
        const val DATA_INDEPEND = "data"
        const val DATA_TEA_JOIN_SCHOOL = "data_tea_join_school"
    }
    /**
     * Each call builds a new presenter; loadStateData and the dialog listeners call it directly to
     * reach getModel().
     */
    override fun createPresenter(): InTheReviewPresenter = InTheReviewPresenter(this)
    /**
     * Hint text for independent status "0" (under review).
     */
    val reviewText = "信息已提交，我们将在5个工作日内审核您的教师教育专家资质认证申请（如遇周末或国家法定节假日，审核 时间将会顺延，感谢您的理解），请耐心等待"
    /**
     * Hint text for independent status "1" (passed).
     */
    val mPassText = "恭喜您，已通过平台认证，正式成为1911学堂好老师在线APP认证教师教育专家，快去发布内容吧！"
    override fun initData(savedInstanceState: Bundle?) {
        // Posted on every initialization, before any extras are read.
        EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
        // A missing extra becomes "", which fails every type check below.
        type = intent.getStringExtra(TYPE) ?: ""
        isOrganise = intent.getBooleanExtra(IS_ORGANISE, false)
        // as? gives null when the extra is absent or has another type; updateView then matches no
        // status and leaves the layout's default content.
        mDataIndepeng = intent.getSerializableExtra(DATA_INDEPEND) as? CertifiTeacherData?
        mDataTeaJoinSchool = intent.getSerializableExtra(DATA_TEA_JOIN_SCHOOL) as? CertifiTeacherInSchoolBean?
        loadStateData()
    }

    override fun initListener() {
        // The safe calls skip listeners for views missing from the layout.
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvSolideBt)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvKnow)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvRemoveCertifi)?.setOnClickListener(this)
    }

    /**
     * The back arrow closes the page, and the "知道了" button shown on failure goes to main tab 4.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.top_menu_left -> finish()
            R.id.tvKnow -> NewMainActivity.StartAndSwitchTab(this,4)
            R.id.tvSolideBt -> {
                // Every flow sends the failed statuses "2"/"3"/"4"/"-1" to re-apply. A null or
                // unlisted status matches no branch, and the
                // click does nothing.
                when (type) {
                    "1" -> {
                        // Status "0" (in review) or "1" (passed) only returns to tab 4, matching
                        // the "知道了" label updateView sets for those states.
                        when (mDataIndepeng?.platform_auth_status) {
                            "0","1" -> NewMainActivity.StartAndSwitchTab(this,4)
                            "2","3","4","-1" -> {
                                // Finishing after the start keeps this outdated status page off
                                // the back stack.
                                startActivity(Intent(this,IndependentCertificationActivity::class.java))
                                finish()
                            }
                        }
                    }
                    "2" -> {
                        // Types "2" and "3" read the same fetched auth_status and differ only in
                        // which application screen they reopen.
                        when (mDataTeaJoinSchool?.auth_status) {
                            "0","1" -> NewMainActivity.StartAndSwitchTab(this,4)
                            "2","3","4","-1" -> {
                                startActivity(Intent(this,TeacherJoinSchoolActivity::class.java))
                                finish()
                            }
                        }
                    }
                    "3" -> {
                        when (mDataTeaJoinSchool?.auth_status) {
                            "0","1" -> NewMainActivity.StartAndSwitchTab(this,4)
                            "2","3","4","-1" -> {
                                startActivity(Intent(this,TeacherAppliedJoinSchoolActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
            // Removal is only reachable once the button is visible, which updateView allows only
            // for status "1".
            R.id.tvRemoveCertifi -> {
                when (type) {
                    "1" -> {
                        // Only the left button, "仍要解除", sends the removal request.
                        PublicDialog.getInstance(this)
                            .setTitle("解除认证提醒")
                            .setContent("解除后您将不能再发布视频课和资讯，确认解除教师认证吗？")
                            .setButtonLeftName("仍要解除")
                            .setButtonRightName("考虑一下")
                            .isShowClose(true)
                            .setLeftListener {
                                // The first lambda handles failure and shows the server message s
                                // (or an empty toast); the second handles success.
                                createPresenter().getModel().removeAuth(UserInfoUtil.getUserInfo().id,{
                                    i, s ->
                                    ToastUtil.showToast(s ?: "")
                                },{
                                    ToastUtil.showToast("解除认证成功")
                                    // Tells subscribers to refresh before this page closes; the
                                    // argument 8 is passed as is.
                                    EventBus.getDefault().post(MainPagerRefreshBean(8))
                                    finish()
                                })
                            }.init()
                            .show()
                    }
                    "2","3" -> {
                        // For example, with isOrganise true the dialog title reads "退出单位提醒" and
                        // the success toast "退出单位成功".
                        val titleName = if (isOrganise) "单位" else "学校"
                        PublicDialog.getInstance(this)
                            .setTitle("退出${titleName}提醒")
                            .setContent("您是${mDataTeaJoinSchool?.school_name ?: ""}不可多的教师人才，希望您能考虑是否可以留下来继续带领孩子们一起成长！")
                            .setButtonLeftName("仍要退出")
                            .setButtonRightName("考虑一下")
                            .isShowClose(true)
                            .setLeftListener {
                                // With no bean the id falls back to "" and the request is still
                                // sent.
                                createPresenter().getModel().teacherExitSchool(mDataTeaJoinSchool?.id ?: "",{
                                        i, s ->
                                    ToastUtils.showShortFailed(this,s ?: "")
                                },{
                                    ToastUtils.showShortSuccess(this,"退出${titleName}成功")
                                    EventBus.getDefault().post(MainPagerRefreshBean(8))
                                    finish()
                                })
                            }.init()
                            .show()
                    }
                }
            }
        }
    }

    /**
     * 加载对应类型数据
     */
    private fun loadStateData() {
        // The independent flow renders from Intent data without any request.
        if (type == "1") {          //独立认证
            updateView()
        } else {                    //加入学校或单位
            // Every showLoading(1) is matched by hideLoading(1) in both callbacks.
            showLoading(1)
            createPresenter().getModel().findOrgAuthstatus(UserInfoUtil.getUserId(),{
                i, s ->
                hideLoading(1)
                // On failure updateView is not called, so the status area keeps its layout
                // defaults.
                ToastUtils.showShortFailed(this,s ?: "")
            },{
                hideLoading(1)
                // The server result replaces any bean passed in the Intent before rendering.
                mDataTeaJoinSchool = it
                updateView()
            })
        }
    }

    /**
     * 更新对应界面
     */
    @SuppressLint("SetTextI18n")
    private fun updateView() {
        // Sets the visible state from the status code: "0" under review, "1" passed, and "2", "3",
        // "4" or "-1" failed; a null or other status leaves the views unchanged.
        if (type == "1") {
            findViewById<TextView>(R.id.top_menu_title)?.text = "认证成为教师教育专家"
            when (mDataIndepeng?.platform_auth_status) {
                "0" -> {
                    findViewById<ImageView>(R.id.tvStateImg)?.setImageResource(R.drawable.icon_audit)
                    findViewById<TextView>(R.id.tvStateText)?.text = "审核中"
                    findViewById<TextView>(R.id.tvHintText)?.text = reviewText
                    findViewById<ImageView>(R.id.ivPassImg)?.beGone()
                    findViewById<TextView>(R.id.tvSolideBt)?.text = "知道了"
                    findViewById<TextView>(R.id.tvKnow)?.beGone()
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.beGone()
                    findViewById<TextView>(R.id.tvFailureText)?.beGone()
                    findViewById<TextView>(R.id.tvFaolureTime)?.beGone()
                }
                "1" -> {
                    findViewById<ImageView>(R.id.tvStateImg)?.setImageResource(R.drawable.icon_pass)
                    findViewById<TextView>(R.id.tvStateText)?.text = "已通过"
                    findViewById<TextView>(R.id.tvHintText)?.text = mPassText
                    findViewById<ImageView>(R.id.ivPassImg)?.beGone()
                    findViewById<TextView>(R.id.tvSolideBt)?.text = "知道了"
                    findViewById<TextView>(R.id.tvKnow)?.beGone()
                    // Removal is offered only after certification has passed.
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.beVisible()
                    findViewById<TextView>(R.id.tvFailureText)?.beGone()
                    findViewById<TextView>(R.id.tvFaolureTime)?.beGone()
                }
                "2","3","4","-1" -> {
                    findViewById<ImageView>(R.id.tvStateImg)?.setImageResource(R.drawable.icon_un_pass)
                    findViewById<TextView>(R.id.tvStateText)?.text = "未通过"
                    // A null reason shows as empty quotes inside the message.
                    findViewById<TextView>(R.id.tvHintText)?.text = "很遗憾本次认证审核未通过，未通过原因：“${mDataIndepeng?.reason ?: ""}”，可修改后重新发起认证"
                    findViewById<ImageView>(R.id.ivPassImg)?.beGone()
                    // "重新认证" labels the button whose click reopens the application screen for
                    // these same failed statuses.
                    findViewById<TextView>(R.id.tvSolideBt)?.text = "重新认证"
                    // The second button appears only on failure, so the user can leave without
                    // applying again.
                    findViewById<TextView>(R.id.tvKnow)?.beVisible()
                    findViewById<TextView>(R.id.tvKnow)?.text = "知道了"
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.beGone()
                    findViewById<TextView>(R.id.tvFailureText)?.beGone()
                    findViewById<TextView>(R.id.tvFaolureTime)?.beGone()
                }
            }
        } else if (type == "2" || type == "3") {         //加入学校或单位
            // isOrganise only changes wording; the requests and branches are the same for a school
            // or a unit.
            findViewById<TextView>(R.id.top_menu_title)?.text = if (isOrganise) "教师教育专家申请加入单位" else "教师教育专家申请加入学校"
            when (mDataTeaJoinSchool?.auth_status) {
                "0" -> {
                    findViewById<ImageView>(R.id.tvStateImg)?.setImageResource(R.drawable.icon_audit)
                    findViewById<TextView>(R.id.tvStateText)?.text = "审核中"
                    findViewById<TextView>(R.id.tvHintText)?.text = if (isOrganise) "我们已将申请信息发送给单位管理员，管理员正在审核中，请耐心等待，您也可联系管理员及时审核通过。" else "我们已将申请信息发送给学校管理员，管理员正在审核中，请耐心等待，您也可联系管理员及时审核通过。"
                    findViewById<ImageView>(R.id.ivPassImg)?.beGone()
                    findViewById<TextView>(R.id.tvSolideBt)?.text = "知道了"
                    findViewById<TextView>(R.id.tvKnow)?.beGone()
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.beGone()
                    findViewById<TextView>(R.id.tvFailureText)?.beGone()
                    findViewById<TextView>(R.id.tvFaolureTime)?.beGone()
                }
                "1" -> {
                    findViewById<ImageView>(R.id.tvStateImg)?.setImageResource(R.drawable.icon_pass)
                    findViewById<TextView>(R.id.tvStateText)?.text = "已通过"
                    findViewById<TextView>(R.id.tvHintText)?.text = if (isOrganise) "恭喜您，已成功加入单位并通过平台资质认证，正式成为1911学堂家校共育平台认证教师教育专家，快去发布内容吧！" else "恭喜您，已成功加入学校并通过平台资质认证，正式成为1911学堂家校共育平台认证教师教育专家，快去发布内容吧！"
                    findViewById<ImageView>(R.id.ivPassImg)?.beGone()
                    findViewById<TextView>(R.id.tvSolideBt)?.text = "知道了"
                    findViewById<TextView>(R.id.tvKnow)?.beGone()
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.beVisible()
                    // Only the join flows set this label; the independent flow keeps whatever text
                    // the layout gives it.
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.text = if (isOrganise) "退出单位" else "退出学校"
                    findViewById<TextView>(R.id.tvFailureText)?.beGone()
                    findViewById<TextView>(R.id.tvFaolureTime)?.beGone()
                }
                "2","3","4","-1" -> {
                    findViewById<ImageView>(R.id.tvStateImg)?.setImageResource(R.drawable.icon_un_pass)
                    findViewById<TextView>(R.id.tvStateText)?.text = "未通过"
                    // Same failure message as the independent flow, but it names the school or
                    // unit administrator as the reviewer.
                    findViewById<TextView>(R.id.tvHintText)?.text = if (isOrganise) "很遗憾本单位管理员审核未通过，未通过原因：“${mDataTeaJoinSchool?.reason ?: ""}”，可修改后重新发起申请" else "很遗憾本学校管理员审核未通过，未通过原因：“${mDataTeaJoinSchool?.reason ?: ""}”，可修改后重新发起申请"
                    findViewById<ImageView>(R.id.ivPassImg)?.beGone()
                    findViewById<TextView>(R.id.tvSolideBt)?.text = "重新认证"
                    findViewById<TextView>(R.id.tvKnow)?.beVisible()
                    findViewById<TextView>(R.id.tvKnow)?.text = "知道了"
                    findViewById<TextView>(R.id.tvRemoveCertifi)?.beGone()
                    findViewById<TextView>(R.id.tvFailureText)?.beGone()
                    findViewById<TextView>(R.id.tvFaolureTime)?.beGone()
                }
            }
        }
    }
}
