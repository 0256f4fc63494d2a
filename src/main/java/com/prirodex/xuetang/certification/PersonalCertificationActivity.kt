/*
 * Shows the user's personal certification state and, for users whose role_type is not 1, their
 * qualification certification state, then routes taps to the matching follow-up screens.
 * initHttpData drives both lookups through the presenter's model, and its callbacks fill the
 * views, either through setData or inline. The fields mPhoneNumber and unitCertifiStatus are
 * filled by those callbacks and later read by onClick when building intents. Whenever
 * RpAuthUtil.RpAuth reports a non-blank result, through toCertification or onActivityResult,
 * initHttpData runs again to refresh the screen.
 */
package com.prirodex.xuetang.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.PeopleCertificationBean
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.certification.personal.ModifyCertificationActivity
import com.prirodex.xuetang.certification.presenter.PersonalCertificationPresenter
import com.prirodex.xuetang.certification.view.PersonalCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityPersonalCertificationBinding
import com.prirodex.xuetang.user.holder.RpAuthUtil

class PersonalCertificationActivity : BaseActivity<PersonalCertificationPresenter, ActivityPersonalCertificationBinding>(),
    View.OnClickListener, PersonalCertificationView {
    /**
     * Request code for the modify screen; onActivityResult only reacts to a RESULT_OK result
     * carrying this same value.
     */
    private var REQURST_ACTIVITY_CODE = 1000
    /**
     * Set only when the personal status is "1", so the modify screen gets null if the user taps it
     * in any other state.
     */
    private var mPhoneNumber: String? = null
    /**
     * Stays null until findCertApplyStatus succeeds; until then a tap on tv_go_certification
     * matches no branch and only finishes the activity.
     */
    private var unitCertifiStatus: UnitCertificationBean? = null

    override fun createPresenter(): PersonalCertificationPresenter {
        return PersonalCertificationPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sets the screen title before the data loads, so it shows even if both lookups fail.
        findViewById<TextView>(R.id.top_menu_title)?.setText("实人认证")
        initHttpData()
    }

    private fun initHttpData() {
        //获取个人认证状态
        getLoadingDialog()
        // A blank user id only raises a toast here and does not stop the method; the role check
        // below still runs.
        if (UserInfoUtil.getUserInfo()?.id.isNullOrBlank()){
            ToastUtil.showToast("用户id找不到")
        }else{
            // Each call builds a new presenter and uses its model; the error callback with code 1
            // starts certification right away instead of showing data.
            createPresenter().model.findRealAuthAtatus(UserInfoUtil.getUserInfo()?.id ?: "",
                { code,message->
                    closeLoadingView()
                    if (code==1){
                        toCertification()
                    }
                },
                {
                    closeLoadingView()
                    setData(it)}
            )
        }
        // Role type 1 hides the whole qualification block; every other role fetches the
        // qualification status, but only when an id exists.
        if (UserInfoUtil.getUserInfo()?.role_type==1){
            findViewById<View>(R.id.root_layout)?.beGone()

        }else{
            if (UserInfoUtil.getUserInfo()?.id.isNullOrBlank()){
                return
            }
            // On failure only the server message is toasted and root_layout keeps its layout
            // visibility.
            createPresenter().model.findCertApplyStatus(UserInfoUtil.getUserInfo().id,{code,message->
                ToastUtil.showToast(message?:"")

            },{
                unitCertifiStatus = it
                findViewById<View>(R.id.root_layout)?.beVisible()
                findViewById<LinearLayout>(R.id.ll_is_certifi)?.beVisible() //资质认证
                findViewById<LinearLayout>(R.id.ll_type_name)?.beVisible()
                findViewById<View>(R.id.view_lines)?.beVisible()
                findViewById<TextView>(R.id.tv_type_text)?.setText("资质认证")
                // Only auth_status "1" counts as complete; for example "3" hides tv_is_complete
                // and shows tv_go_certification.
                if (unitCertifiStatus?.auth_status == "1"){
                    findViewById<TextView>(R.id.tv_is_complete)?.beVisible()
                    findViewById<TextView>(R.id.tv_go_certification)?.beGone()
                }else{
                    findViewById<TextView>(R.id.tv_is_complete)?.beGone()
                    findViewById<TextView>(R.id.tv_go_certification)?.beVisible()
                }
            })
        }
    }

    /**
     * Maps audit_status onto the views: "0" hides the badge and starts certification, "1" shows
     * the verified details and the modify action, "2" shows the rejection reason, time and
     * re-certify action, and any other value only toasts.
     */
    private fun setData(it: PeopleCertificationBean) {
        when (it.audit_status) {
            "0" -> { //未认证
                findViewById<ImageView>(R.id.iv_is_certification)?.beGone()
                toCertification()
            }
            "1" -> {  //已认证
                findViewById<ImageView>(R.id.iv_is_certification)?.beVisible()
                findViewById<TextView>(R.id.tv_name)?.setText(it.name ?: "")
                findViewById<TextView>(R.id.tv_card_id)?.setText(it.id_card_number ?: "")
                findViewById<TextView>(R.id.tv_modif)?.beVisible()   //显示修改按钮
                findViewById<TextView>(R.id.tv_failure_reason)?.beGone() //未通过原因隐藏
                findViewById<TextView>(R.id.tv_failure_time)?.beGone()   //未通过时间隐藏
                findViewById<TextView>(R.id.tvRecertifi)?.beGone()    // 重新认证隐藏
                // Kept for the modify screen, which receives it as phone_number.
                mPhoneNumber = it.user_phone ?: ""
                GlideUtils.loadImage(
                    this,
                    it.face_image_url ?: "",
                    findViewById<RoundedImageView>(R.id.iv_round),
                    R.drawable.default_avatar,
                    R.drawable.default_avatar,
                    0
                )
            }
            "2" -> { //未通过
                findViewById<ImageView>(R.id.iv_is_certification)?.beGone()
                findViewById<TextView>(R.id.tv_name)?.setText(it.name ?: "")
                findViewById<TextView>(R.id.tv_card_id)?.setText(it.id_card_number ?: "")
                findViewById<TextView>(R.id.tv_modif)?.beGone()
                findViewById<TextView>(R.id.tv_failure_reason)?.beVisible() //未通过原因显示
                // A null reason or updated_at is shown as an empty string rather than hiding the
                // line.
                findViewById<TextView>(R.id.tv_failure_reason)?.setText(it.reason ?: "")
                findViewById<TextView>(R.id.tv_failure_time)?.beVisible()  //未通过时间显示
                findViewById<TextView>(R.id.tv_failure_time)?.setText(it.updated_at ?: "")
                findViewById<TextView>(R.id.tvRecertifi)?.beVisible()    // 重新认证显示
                GlideUtils.loadImage(
                    this,
                    it.face_image_url ?: "",
                    findViewById<RoundedImageView>(R.id.iv_round),
                    R.drawable.default_avatar,
                    R.drawable.default_avatar,
                    0
                )
            }
            else -> {
                ToastUtil.showToast("数据异常！没有匹配的状态")
            }
        }
    }

    /**
     * Every listed view routes to onClick below; a view missing from the layout is skipped by the
     * safe call.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_modif)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvRecertifi)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_go_certification)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_is_complete)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_menu_left -> { //返回键
                finish()
            }
            // Opens the unit details with the stored bean and closes this screen, so returning
            // does not come back here.
            R.id.tv_is_complete -> {
                var intent = Intent(this,UnitCertificationActivity::class.java)
                intent.putExtra("unit_data",unitCertifiStatus)
                startActivity(intent)
                finish()
            }
            R.id.tv_go_certification -> {
                // Statuses "0" to "3" open the status page with the bean, "4", "5" and "-1" open
                // the application form with org_role_type, and any other value or null opens
                // nothing; every case then finishes this activity.
                when(unitCertifiStatus?.auth_status){
                    "0","1","2","3"->{
                        var intent = Intent(this,QualificationStatusActivity::class.java)
                        intent.putExtra("unit_data",unitCertifiStatus)
                        startActivity(intent)
                    }
                    "4","5","-1"->{
                        var intent = Intent(this,QualificationActivity::class.java)
                        intent.putExtra("org_role_type",UserInfoUtil.getUserInfo().org_role_type)
                        startActivity(intent)
                    }
                }
                finish()
            }
            R.id.tv_modif -> { //编辑信息
                var intent = Intent(this, ModifyCertificationActivity::class.java)
                intent.putExtra("login_type", "0")
                intent.putExtra("phone_number", mPhoneNumber)
                // The result comes back through onActivityResult under REQURST_ACTIVITY_CODE.
                startActivityForResult(intent, REQURST_ACTIVITY_CODE) //页面跳转

            }
            R.id.tvRecertifi -> {
                toCertification()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or other result codes are ignored, so the screen is not refreshed.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQURST_ACTIVITY_CODE -> {
                        //认证成功
                        RpAuthUtil.RpAuth(this) {
                            if (!it.isNullOrBlank()) {
                                initHttpData()
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Called from status "0", the error code 1 path and the re-certify button; a null or blank
     * RpAuth result leaves the screen unchanged.
     */
    fun toCertification(){
        RpAuthUtil.RpAuth(this) {
            if (!it.isNullOrBlank()) {
                initHttpData()
            }
        }
    }

}
