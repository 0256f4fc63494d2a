/*
 * Shows the status of a submitted unit qualification certification and lets the user cancel a
 * pending request or start certification again. The unit's data comes in as a serialized bean in
 * the launching intent. initData fills the labels from auth_status, role_type and certStyle, and
 * initListener routes taps to onClick. From there a tap either closes the screen, opens the cancel
 * confirmation dialog or opens QualificationActivity. A confirmed cancel goes through the model,
 * and on success posts FlowerLimitTimeTaskRefresh on EventBus and closes the screen; initData also
 * posts that event each time it runs.
 */
package com.prirodex.xuetang.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.certification.model.QualificationStatusModel
import com.prirodex.xuetang.certification.presenter.QualificationStatusPresenter
import com.prirodex.xuetang.certification.view.QualificationStatusView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityQualificationStatusBinding
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh

import org.greenrobot.eventbus.EventBus

class QualificationStatusActivity :
    BaseActivity<QualificationStatusPresenter, ActivityQualificationStatusBinding>(),
    QualificationStatusView {

    /**
     * Set once in initData; when it is null, every when below falls through and only the default
     * labels remain.
     */
    private var mDatas: UnitCertificationBean? = null

    override fun createPresenter(): QualificationStatusPresenter {
        return QualificationStatusPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
        // The as? cast yields null instead of throwing when the extra is missing or of another
        // type; the key must match the one written in startAction.
        mDatas = intent?.getSerializableExtra("unit_data") as? UnitCertificationBean
        // Hidden first and re-shown only for status "0", so cancelling is offered only while the
        // request is pending.
        findViewById<TextView>(R.id.tvCabcelApply).visibility = View.GONE

        // This default covers status "0", any unlisted status and null data; only "2" and "3"
        // replace it.
        var state = "审核中"
        when (mDatas?.auth_status) {
            //0待审核 2已拒绝 3已失效
            "0" -> {
                findViewById<TextView>(R.id.tvCabcelApply).visibility = View.VISIBLE
            }
            "2" -> {
                state = "已拒绝"
                // The reason row is shown only for a non-empty reason, with a title that differs
                // between refused ("2") and expired ("3").
                if (!StringUtil.isEmpty(mDatas?.reason)){
                    findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvReasonTitle)?.text = "未通过原因"
                    findViewById<TextView>(R.id.tvReason).text = mDatas?.reason
                }
                findViewById<TextView>(R.id.tvAgainAuth).visibility = View.VISIBLE
                // certStyle 1 shows "已上传", any other value shows "已认证"; the "3" branch repeats the
                // same choice.
                if (mDatas?.certStyle == 1) {
                    findViewById<TextView>(R.id.tvCretNumber)?.text = "已上传"
                } else {
                    findViewById<TextView>(R.id.tvCretNumber)?.text = "已认证"
                }
            }
            "3" -> {
                state = "已失效"
                if (!StringUtil.isEmpty(mDatas?.reason)){
                    findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvReasonTitle)?.text = "已失效原因"
                    findViewById<TextView>(R.id.tvReason).text = mDatas?.reason
                }
                findViewById<TextView>(R.id.tvAgainAuth).visibility = View.VISIBLE
                if (mDatas?.certStyle == 1) {
                    findViewById<TextView>(R.id.tvCretNumber)?.text = "已上传"
                } else {
                    findViewById<TextView>(R.id.tvCretNumber)?.text = "已认证"
                }
            }
        }
        // The same state text goes into two views.
        findViewById<TextView>(R.id.tvState)?.text = state
        findViewById<TextView>(R.id.tvAuthState)?.text = state

        // Defaults are set before the role switch so roles that do not override them, such as
        // "23", keep the unit-name and business-license labels with license_name.
        findViewById<TextView>(R.id.tvCertificatesName)?.text = "单位名称"
        findViewById<TextView>(R.id.tvCertificatesImg)?.text = "营业执照"
        findViewById<TextView>(R.id.tvCretName)?.text = mDatas?.license_name ?: ""
        // For "21" and "25", a certStyle other than 1 switches to the admin name and ID-card
        // labels and replaces license_name with adminName; "22" changes only the image label.
        when (mDatas?.role_type) {
            "21" -> {//学校
                findViewById<TextView>(R.id.tvUnitType)?.text = "学校"
                if (mDatas?.certStyle == 1) {
                    findViewById<TextView>(R.id.tvCertificatesName)?.text = "证件中的名称"
                    findViewById<TextView>(R.id.tvCertificatesImg)?.text = "证件照片"
                } else {
                    findViewById<TextView>(R.id.tvCertificatesName)?.text = "管理员姓名"
                    findViewById<TextView>(R.id.tvCertificatesImg)?.text = "身份证照片"
                    findViewById<TextView>(R.id.tvCretName)?.text = mDatas?.adminName ?: ""
                }
            }
            "22" -> {//政府
                findViewById<TextView>(R.id.tvUnitType)?.text = "政府/社会组织"
                findViewById<TextView>(R.id.tvCertificatesImg)?.text = "证件照片"
            }
            "23" -> {//企业
                findViewById<TextView>(R.id.tvUnitType)?.text = "企业"
            }
            "24" -> {//媒体
                findViewById<TextView>(R.id.tvUnitType)?.text = "媒体"
            }
            "25" -> {//社区
                findViewById<TextView>(R.id.tvUnitType)?.text = "社区"
                if (mDatas?.certStyle == 1) {
                    findViewById<TextView>(R.id.tvCertificatesImg)?.text = "营业执照"
                } else {
                    findViewById<TextView>(R.id.tvCertificatesName)?.text = "管理员姓名"
                    findViewById<TextView>(R.id.tvCertificatesImg)?.text = "身份证照片"
                    findViewById<TextView>(R.id.tvCretName)?.text = mDatas?.adminName ?: ""
                }
            }
        }
        // The string has 11 characters with the comma at index 6, so the span 7 to 11 colors the
        // last four, "取消申请"; changing the text means changing these indices, or setSpan throws.
        val textSpan: Spannable = SpannableString("信息提交有误,取消申请")
        textSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_773085)), 7, 11,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvCabcelApply)?.text = textSpan
    }

    /**
     * Every view passes the activity itself as the listener, so all taps arrive in onClick and are
     * told apart by view id.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.top_menu_title)?.text="资质认证"
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvknow)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvCabcelApply)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvAgainAuth)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.top_menu_left -> finish()
            R.id.tvknow -> finish()
            R.id.tvCabcelApply -> {
                initDialog()
            }
            R.id.tvAgainAuth -> {
                // This button is visible only for statuses "2" and "3"; finishing afterwards keeps
                // the old status screen off the back stack.
                val intent = Intent(this, QualificationActivity::class.java)
                intent.putExtra("org_role_type", UserInfoUtil.getUserInfo().org_role_type)
                startActivity(intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Same string as the literal key used in startAction and initData.
         */
        const val UNIT_DATA = "unit_data"

        /**
         * initData reads the extra with getSerializableExtra, so the bean passed here has to
         * travel as a Serializable.
         */
        fun startAction(context: Context, type: UnitCertificationBean) {
            val intent = Intent()
            intent.putExtra("unit_data", type)
            intent.setClass(context, QualificationStatusActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The left "仍要取消" button confirms and calls cancelAudit; the right "考虑一下" button closes the
     * whole screen rather than only the dialog.
     */
    private fun initDialog() {
        PublicDialog.getInstance(this)
            .setTitle("取消提醒")
            .setContent("资质认证信息正在审核中，取消后需重新提交申请，确认取消吗？")
            .setButtonLeftName("仍要取消")
            .setButtonRightName("考虑一下")
            .isShowClose(true)
            .setLeftListener { cancelAudit() }
            .setRightListener { finish() }
            .init()
            .show()
    }

    private fun cancelAudit(){
        // A new presenter is built just to reach its model; a null user id is sent as an empty
        // string.
        val model: QualificationStatusModel = createPresenter().getModel()
        // The first callback shows the returned message and keeps the screen open; the second
        // posts the refresh event and then closes it.
        model.cancelAudit(UserInfoUtil.getUserInfo().id?:"",{ code, msg ->  ToastUtil.showToast(msg)
        },{ code ->
            EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
            finish()
        })
    }

}
