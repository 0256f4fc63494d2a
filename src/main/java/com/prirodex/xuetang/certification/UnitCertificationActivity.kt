/*
 * Shows a unit's qualification certification, taken from the launching intent, and routes the user
 * on to modify or redo it. initData reads the serialized bean into mDatas and then calls getData.
 * getData loads the license image, chooses the unit-type and name labels by role_type, and shows
 * or hides the status widgets by auth_status. initListener sends the buttons to onClick, which
 * reads the same mDatas to pick the next screen and then closes this one. getData and onClick
 * depend on mDatas, so it must be assigned before either runs.
 */
package com.prirodex.xuetang.certification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.certification.enter.QualificationCertifiActivity
import com.prirodex.xuetang.certification.personal.ModifyCertificationActivity
import com.prirodex.xuetang.certification.presenter.UnitCertificationPresenter
import com.prirodex.xuetang.certification.view.UnitCertificationView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.MobileUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityUnitCertificationBinding

/**
 * The activity passes itself to the presenter as its view in createPresenter and also serves as
 * the click listener for every button.
 */
class UnitCertificationActivity :
    BaseActivity<UnitCertificationPresenter, ActivityUnitCertificationBinding>(),
    UnitCertificationView {

    companion object {
        /**
         * The same key is used to read the bean here and to pass it on to
         * QualificationStatusActivity.
         */
        const val UNIT_DATA = "unit_data"
    }

    private var REQURST_ACTIVITY_CODE = 1000
    /**
     * Null when the extra is absent. Every later read uses a safe call, so with a null bean no
     * role or status branch is taken and the affected views keep their layout state.
     */
    private var mDatas: UnitCertificationBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title)?.text = "资质认证"
        // The as? cast gives null instead of throwing when the extra is missing or is some other
        // Serializable type.
        mDatas = intent.getSerializableExtra(UNIT_DATA) as? UnitCertificationBean
        findViewById<LinearLayout>(R.id.llTypeName)?.beGone()
        findViewById<LinearLayout>(R.id.llIsCertifi)?.beGone()
        getData()
    }

    private fun getData() {
        GlideUtils.loadImage(
            this,
            mDatas?.license_img,
            findViewById<RoundedImageView>(R.id.ivRound),
            R.drawable.icon_head_default
        )
        // A role_type outside "21" to "25", or a null one, leaves tvUnitType and tvLicenseName as
        // the layout set them.
        when (mDatas?.role_type) {
            "21" -> {
                //学校
                findViewById<TextView>(R.id.tvUnitType)?.text = "单位类型：学校"
                // For a school with certStyle 1, the name comes from the logged-in user's
                // nick_name, not from the bean. Any other certStyle, including null, shows
                // adminName.
                if (mDatas?.certStyle == 1) {
                    findViewById<TextView>(R.id.tvLicenseName)?.text =
                        "学校名称:" + (UserInfoUtil.getUserInfo().nick_name ?: "")
                } else {
                    findViewById<TextView>(R.id.tvLicenseName)?.text = "管理员姓名:" + (mDatas?.adminName ?: "")
                }
            }
            "22" -> {
                //政府、社会机构
                findViewById<TextView>(R.id.tvUnitType)?.text = "单位类型：政府/社会组织"
                findViewById<TextView>(R.id.tvLicenseName)?.text = "单位名称:" + (mDatas?.license_name ?: "")
            }
            "23" -> {
                //企业
                findViewById<TextView>(R.id.tvUnitType)?.text = "单位类型：企业（单位）"
                findViewById<TextView>(R.id.tvLicenseName)?.text = "营业执照名称:" + (mDatas?.license_name ?: "")
            }
            "24" -> {
                //媒体
                findViewById<TextView>(R.id.tvUnitType)?.text = "单位类型：媒体"
                findViewById<TextView>(R.id.tvLicenseName)?.text = "营业执照名称:" + (mDatas?.license_name ?: "")
            }
            "25" -> {
                //社区
                findViewById<TextView>(R.id.tvUnitType)?.text = "单位类型：社区"
                // A community with certStyle 1 shows license_name, while a school with certStyle 1
                // shows nick_name. Any other certStyle falls back to adminName.
                if (mDatas?.certStyle == 1) {
                    findViewById<TextView>(R.id.tvLicenseName)?.text = "营业执照名称:" + (mDatas?.license_name ?: "")
                } else {
                    findViewById<TextView>(R.id.tvLicenseName)?.text = "管理员姓名:" + (mDatas?.adminName ?: "")
                }
            }
        }

        // Status "1" shows only the modify button. "2" and "3" run identical steps: they show the
        // reason, the time and the recertify button. Any other status changes none of these views.
        when (mDatas?.auth_status) {
            "1" -> {
                findViewById<TextView>(R.id.tvModifyBt)?.beVisible()
                findViewById<TextView>(R.id.tvWay)?.beGone()
                findViewById<TextView>(R.id.tvTime)?.beGone()
                findViewById<TextView>(R.id.tvRecertification)?.beGone()
            }

            "2" -> {
                findViewById<TextView>(R.id.tvModifyBt)?.beInVisible()
                findViewById<TextView>(R.id.tvWay)?.beVisible()
                findViewById<TextView>(R.id.tvWay)?.text = mDatas?.reason ?: ""
                findViewById<TextView>(R.id.tvTime)?.beVisible()
                // The label for the expiry time is filled from updated_at, formatted with the
                // year-month-day-hour-minute pattern.
                findViewById<TextView>(R.id.tvTime)?.text =
                    "失效时间：" + TimeUtil.formatDatas(
                        TimeUtil.dateFormatYMDHM,
                        mDatas?.updated_at
                    )
                findViewById<TextView>(R.id.tvRecertification)?.beVisible()
            }

            "3" -> {
                findViewById<TextView>(R.id.tvModifyBt)?.beInVisible()
                findViewById<TextView>(R.id.tvWay)?.beVisible()
                findViewById<TextView>(R.id.tvWay)?.text = mDatas?.reason ?: ""
                findViewById<TextView>(R.id.tvTime)?.beVisible()
                findViewById<TextView>(R.id.tvTime)?.text =
                    "失效时间：" + TimeUtil.formatDatas(
                        TimeUtil.dateFormatYMDHM,
                        mDatas?.updated_at
                    )
                findViewById<TextView>(R.id.tvRecertification)?.beVisible()
            }
        }
        // These steps run after the status branch whatever the status. The two rows already hidden
        // in initData are hidden again on every call.
        findViewById<LinearLayout>(R.id.llTypeName)?.beGone()
        findViewById<LinearLayout>(R.id.llIsCertifi)?.beGone()
        findViewById<View>(R.id.viewLine)?.beVisible()
        findViewById<TextView>(R.id.tvTitle)?.text = "你的安全意识很棒"
        findViewById<TextView>(R.id.tvIsComplete)?.beVisible()
        // The go-certification button is hidden at the end of every getData call, so its branch in
        // onClick only runs if something else makes it visible.
        findViewById<TextView>(R.id.tvGoCertification)?.beGone()
        findViewById<View>(R.id.viewLines)?.beGone()
        findViewById<TextView>(R.id.tvPrompt)?.beVisible()
    }

    override fun createPresenter(): UnitCertificationPresenter = UnitCertificationPresenter(this)

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvModifyBt)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvRecertification)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvGoCertification)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_menu_left -> finish()
            R.id.tvModifyBt -> {
                val intent = Intent(this, ModifyCertificationActivity::class.java)
                // The phone number is passed through mobileEncrypt before it goes into the extra.
                intent.putExtra("login_type", "1")
                intent.putExtra(
                    "phone_number",
                    MobileUtils.mobileEncrypt(UserInfoUtil.getUserInfo().user_phone)
                )
                startActivity(intent)
                finish()
            }
            R.id.tvRecertification -> {
                val intent = Intent(this, QualificationActivity::class.java)
                // toInt turns "21" into 21, but it throws for any role_type that is not an integer
                // string. A null role_type puts a null extra.
                intent.putExtra("org_role_type", mDatas?.role_type?.toInt())
                startActivity(intent)
                finish()
            }
            R.id.tvGoCertification -> {
                // Statuses "0" to "3" open the status screen with the bean. "4" and "5" open
                // QualificationActivity with the user's own org_role_type instead of the bean's
                // role_type. "-1" opens QualificationCertifiActivity. Any other status starts
                // nothing.
                when (mDatas?.auth_status) {
                    "0", "1", "2", "3" -> {
                        val intent = Intent(this, QualificationStatusActivity::class.java)
                        intent.putExtra(UNIT_DATA, mDatas)
                        startActivity(intent)
                    }
                    "4", "5" -> {
                        val intent = Intent(this, QualificationActivity::class.java)
                        intent.putExtra(
                            "org_role_type",
                            UserInfoUtil.getUserInfo().org_role_type
                        )
                        startActivity(intent)
                    }
                    "-1" -> {
                        startActivity(Intent(this, QualificationCertifiActivity::class.java))
                        finish()
                    }
                }
                // This closes the screen for every status, including when no screen was started.
                // For "-1", finish is reached twice.
                finish()
            }
        }
    }

    /**
     * Only delegates to the superclass. No result is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
