/*
 * Runs the qualification-certification screen. The user picks one of five organisation role codes
 * (21 to 25), and for 21 and 25 also a mode: official letter (certStyle 2) or business license
 * (certStyle 1). The matching upload and input view is then shown and filled from one shared
 * AuthViewCiphertextBean, which is changed in place and pushed to the views through updateData. A
 * picked image goes through a permission check, the picker, an immediate upload through
 * UploadManager, and a preview in the slot chosen by its request code. Submit checks the visible
 * view, builds a parameter map and calls the new-application or review endpoint, then opens the
 * next screen according to the returned auth_status.
 */
package com.prirodex.xuetang.certification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.AuthViewCiphertextBean
import com.prirodex.xuetang.certification.bean.RefreshReadOfficialLetterState
import com.prirodex.xuetang.certification.bean.UnitCertificationBean
import com.prirodex.xuetang.certification.presenter.QualificationPresenter
import com.prirodex.xuetang.certification.view.QualificationView
import com.prirodex.xuetang.certification.widget.AuthBusinessLicenseView
import com.prirodex.xuetang.certification.widget.AuthOfficialLetterView
import com.prirodex.xuetang.certification.widget.SeeImgExampleFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.holder.UploadPicBigHolder
import com.prirodex.xuetang.common.network.load.UploadBean
import com.prirodex.xuetang.common.network.load.UploadManager
import com.prirodex.xuetang.common.network.load.UploadMedia
import com.prirodex.xuetang.common.network.load.UploadTask
import com.prirodex.xuetang.common.network.load.UploadTaskCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityQualificationBinding

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view is reached with findViewById rather than through the binding type parameter, and
 * every click is routed to this class's onClick, because initListener registers this activity as
 * the listener.
 */
class QualificationActivity : BaseActivity<QualificationPresenter, ActivityQualificationBinding>(), QualificationView {

    /**
     * Intent extra keys for startAction and initData, plus local tags that name the image slot a
     * pick belongs to.
     */
    companion object{
        const val ORG_ROLE_TYPE = "org_role_type"
        const val IS_REVIEW = "is_review"
        /**
         * The three REQUEST_CODE values are only compared in choosePhoto to pick the preview slot.
         * None of them is passed to the system here.
         */
        const val REQUEST_CODE_BUSINESS_LICENSE = 100001
        const val REQUEST_CODE_OFFICIAL_LETTER_FRONT = 100002
        const val REQUEST_CODE_OFFICIAL_LETTER_BACK = 100003

        /**
         * Builds an explicit intent carrying the role code and review flag. Without these extras,
         * initData falls back to role 21 and non-review, which is what the extra-less restart in
         * getUnitStatus gets.
         */
        fun startAction(context: Context, roleType: Int, isReview:Boolean) {
            val intent = Intent()
            intent.putExtra(ORG_ROLE_TYPE, roleType)
            intent.putExtra(IS_REVIEW, isReview)
            intent.setClass(context, QualificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Each call builds a new QualificationPresenter. The lookup and submit methods below call it
     * again to reach its model, so each of those requests goes through its own presenter instance.
     */
    override fun createPresenter(): QualificationPresenter {
        return QualificationPresenter(this)
    }

    /**
     * Created on first use in checkPhotoPermission and reused for later picks.
     */
    private var permissions: RxPermissions? = null
    /**
     * Set once from the launch intent. On submit it chooses the review endpoint and adds auth_type
     * 3. Tile clicks clear only ciphertextBean.isReview, never this field.
     */
    private var isReview:Boolean = false
    /**
     * Holds the selected role code (21 to 25), not a list position. -1 means no tile is selected
     * yet, which subSumitData reports as the missing-type error.
     */
    private var curSelectedTypeIndex:Int = -1

    /**
     * One bean shared by both auth views: its label texts, image resource and prefilled values are
     * overwritten before each updateData call.
     */
    private val ciphertextBean = AuthViewCiphertextBean()

    /**
     * Hold only the most recent upload; uploadLicense replaces both on every pick.
     */
    private var uploadLicenseTask: UploadTask? = null
    private var uploadLicenseCallback: UploadTaskCallback? = null
    /**
     * Read only for role codes 21 and 25. The default of 2 opens those roles in official-letter
     * mode unless the review prefill loads a saved mode.
     */
    private var certStyle:Int = 2   //1营业执照 2官方认证

    /**
     * Reads the launch extras, wires the three image slots to the picker and uploader, then
     * selects a tile, either directly or after the saved application arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The ?: fallback also covers a null intent, so role 21 is used whenever the extra is
        // missing.
        val orgRoleType = intent?.getIntExtra(ORG_ROLE_TYPE, 21)?:21
        isReview = intent?.getBooleanExtra(IS_REVIEW, false)?:false
        uploadLicenseCallback = UploadTaskCallback()
        // Both picking and re-uploading from the holder go through uploadLicense.
        findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).initData(object : UploadPicBigHolder.Callback{
            override fun selectMedia(clickId: Int) {
                checkPhotoPermission(REQUEST_CODE_BUSINESS_LICENSE)
            }

            override fun uploadImage(uploadMedia: UploadMedia) {
                uploadLicense(uploadMedia)
            }
        })

        // The official letter view takes two callbacks: the first tags picks as the front side and
        // the second as the back side. choosePhoto can then show each image on its own side.
        findViewById<AuthOfficialLetterView>(R.id.aolvLayout).initData(object : UploadPicBigHolder.Callback{
            override fun selectMedia(clickId: Int) {
                checkPhotoPermission(REQUEST_CODE_OFFICIAL_LETTER_FRONT)
            }

            override fun uploadImage(uploadMedia: UploadMedia) {
                uploadLicense(uploadMedia)
            }
        }, object : UploadPicBigHolder.Callback{
            override fun selectMedia(clickId: Int) {
                checkPhotoPermission(REQUEST_CODE_OFFICIAL_LETTER_BACK)
            }

            override fun uploadImage(uploadMedia: UploadMedia) {
                uploadLicense(uploadMedia)
            }
        })

        // Review mode with a known user loads the saved application before any tile is selected.
        // Every other case selects the tile from the intent at once.
        if (isReview){
            //需要回显填写数据
            if (UserInfoUtil.getUserInfo().id?.isNotBlank() == true){
                // The lookup is asynchronous, so until it answers curSelectedTypeIndex stays -1.
                // If it fails, the error lambda only shows a toast and no tile is selected, so a
                // submit then hits the choose-a-type message.
                createPresenter().model.findCertApplyInfo(UserInfoUtil.getUserInfo().id,
                    { errCode : Int , message : String? -> ToastUtil.showToast( message?:"") },
                    { certApplyBean : UnitCertificationBean? ->
                        certStyle = certApplyBean?.certStyle?:2
                        // Missing saved values become empty strings, so the views receive no nulls
                        // when updateData passes them this bean.
                        ciphertextBean.isReview = isReview
                        ciphertextBean.certStyle = certStyle
                        ciphertextBean.licenseImg = certApplyBean?.license_img?:""
                        ciphertextBean.idCardFrontImg = certApplyBean?.adminFtImage?:""
                        ciphertextBean.idCardBackImg = certApplyBean?.adminBkImage?:""
                        ciphertextBean.nameInputText = certApplyBean?.license_name?:""
                        ciphertextBean.codeInputText = certApplyBean?.license_number?:""
                        ciphertextBean.adminName = certApplyBean?.adminName?:""
                        ciphertextBean.adminNumber = certApplyBean?.adminNumber?:""
                        // role_type arrives as a string and is parsed here; null falls back to
                        // "21". For example, a saved "25" selects the property tile with its saved
                        // certStyle. Integer.parseInt throws NumberFormatException on a
                        // non-numeric string.
                        switchAuthViewByRoleType(orgType = Integer.parseInt(certApplyBean?.role_type?:"21"), false)
                    })
            }else{
                switchAuthViewByRoleType(orgType = orgRoleType, false)
            }
        }else{
            switchAuthViewByRoleType(orgType = orgRoleType, false)
        }
    }

    /**
     * 更新UI布局 点击事件onClick RoleType(单位角色分类)
     */
    private fun switchAuthViewByRoleType(orgType:Int, clickTabState: Boolean){
        // Choosing the code that is already selected does nothing, which keeps the current mode
        // and inputs when the active tile is clicked again. An unknown code still resets every
        // tile through setTypeUnchecked but matches no branch, so curSelectedTypeIndex keeps its
        // old value.
        if (curSelectedTypeIndex == orgType) return
        setTypeUnchecked()
        when(orgType){
            //事业单位
            21->{
                // A tab click resets the mode to official letter. The prefill and launch path
                // passes false, so a certStyle loaded from the saved application is kept.
                if (clickTabState){
                    certStyle = 2   //点击重置为默认模式，非点击为回显过来的模式
                }
                // Must be set before updateAuthLayoutDataByAuthType, which reads
                // curSelectedTypeIndex to choose the license-mode texts.
                curSelectedTypeIndex = 21
                findViewById<RelativeLayout>(R.id.rlTypeA).setBackgroundResource(R.drawable.shape_org_type_a_selected)
                findViewById<ImageView>(R.id.ivTypeACheckA).setBackgroundResource(R.drawable.icon_org_type_checked_a)
                findViewById<LinearLayout>(R.id.llTypeSelectOne).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llTypeSelectTwo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTypeSelectTwo).text = "上传事业单位法人证书或办学许可证"
                // adminRoleTips is set before the mode refresh, because that refresh hands this
                // bean to the official letter view.
                ciphertextBean.adminRoleTips = "官方认证家长学校管理员姓名"
                updateTypeSelectByRoleType(true,"")
                updateAuthLayoutDataByAuthType()
            }
            //社会团体
            22->{
                // Codes 22 to 24 have no mode choice: the mode rows are hidden and only the
                // license view is shown. certStyle is left as it was, and validation and params do
                // not read it for these codes.
                curSelectedTypeIndex = 22
                findViewById<LinearLayout>(R.id.llTypeSelectOne).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llTypeSelectTwo).visibility = View.GONE
                // For 22 to 24 the example link is always shown. For 21 and 25 its visibility
                // follows the mode inside updateAuthLayoutDataByAuthType.
                findViewById<TextView>(R.id.tvSeeDemo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlTypeC).setBackgroundResource(R.drawable.shape_org_type_c_selected)
                findViewById<ImageView>(R.id.ivTypeACheckC).setBackgroundResource(R.drawable.icon_org_type_checked_c)
                ciphertextBean.imgText = "上传事业单位法人证书或\n社会团体法人登记证书"
                ciphertextBean.imgResId = R.drawable.icon_institutional_legal_person
                ciphertextBean.nameText = "证件中的名称"
                ciphertextBean.nameRemarks = "(与证件一致)"
                ciphertextBean.nameTips = "请输入证件中的名称"
                ciphertextBean.codeText = "统一社会信用代码或证件号"
                ciphertextBean.codeTips = "请输入统一社会信用代码或证件号"
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).visibility = View.VISIBLE
                findViewById<AuthOfficialLetterView>(R.id.aolvLayout).visibility = View.GONE
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).updateData(ciphertextBean)
                updateTypeSelectByRoleType(false,"02 上传事业单位法人证书或社会团体法人登记证书")
            }
            // Codes 23 and 24 set identical texts and differ only in which tile is highlighted.
            23->{
                curSelectedTypeIndex = 23
                findViewById<LinearLayout>(R.id.llTypeSelectOne).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llTypeSelectTwo).visibility = View.GONE
                findViewById<TextView>(R.id.tvSeeDemo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlTypeB).setBackgroundResource(R.drawable.shape_org_type_b_selected)
                findViewById<ImageView>(R.id.ivTypeACheckB).setBackgroundResource(R.drawable.icon_org_type_checked_b)
                ciphertextBean.imgText = "上传营业执照"
                ciphertextBean.imgResId = R.drawable.icon_busine_license
                ciphertextBean.nameText = "营业执照中的名称"
                ciphertextBean.nameRemarks = "(与证件一致)"
                ciphertextBean.nameTips = "请输入营业执照中的名称"
                ciphertextBean.codeText = "请输入统一社会信用代码"
                ciphertextBean.codeTips = "请输入统一社会信用代码"
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).visibility = View.VISIBLE
                findViewById<AuthOfficialLetterView>(R.id.aolvLayout).visibility = View.GONE
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).updateData(ciphertextBean)
                updateTypeSelectByRoleType(false,"02 上传营业执照")
            }
            24->{
                curSelectedTypeIndex = 24
                findViewById<LinearLayout>(R.id.llTypeSelectOne).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llTypeSelectTwo).visibility = View.GONE
                findViewById<TextView>(R.id.tvSeeDemo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlTypeD).setBackgroundResource(R.drawable.shape_org_type_d_selected)
                findViewById<ImageView>(R.id.ivTypeACheckD).setBackgroundResource(R.drawable.icon_org_type_checked_d)
                ciphertextBean.imgText = "上传营业执照"
                ciphertextBean.imgResId = R.drawable.icon_busine_license
                ciphertextBean.nameText = "营业执照中的名称"
                ciphertextBean.nameRemarks = "(与证件一致)"
                ciphertextBean.nameTips = "请输入营业执照中的名称"
                ciphertextBean.codeText = "请输入统一社会信用代码"
                ciphertextBean.codeTips = "请输入统一社会信用代码"
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).visibility = View.VISIBLE
                findViewById<AuthOfficialLetterView>(R.id.aolvLayout).visibility = View.GONE
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).updateData(ciphertextBean)
                updateTypeSelectByRoleType(false,"02 上传营业执照")
            }
            //物业
            25->{
                // Follows the same path as code 21, with property-specific heading and admin
                // texts.
                if (clickTabState){
                    certStyle = 2   //点击重置为默认模式，非点击为回显过来的模式
                }
                curSelectedTypeIndex = 25
                findViewById<LinearLayout>(R.id.llTypeSelectOne).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llTypeSelectTwo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTypeSelectTwo).text = "上传物业营业执照"
                ciphertextBean.adminRoleTips = "官方社区家长学校管理员姓名"
                findViewById<RelativeLayout>(R.id.rlTypeE).setBackgroundResource(R.drawable.shape_org_type_e_selected)
                findViewById<ImageView>(R.id.ivTypeACheckE).setBackgroundResource(R.drawable.icon_org_type_checked_e)
                updateTypeSelectByRoleType(true,"")
                updateAuthLayoutDataByAuthType()
            }
            else -> {}
        }
    }

    /**
     * 更新顶部选择认证类型和标题
     */
    private fun updateTypeSelectByRoleType(hasTwoSelectType:Boolean, oneSelectTypeContent:String){
        // With two modes the heading asks the user to choose a mode and shows the either-one tip.
        // A single-mode role shows its own upload heading and hides the tip.
        if (hasTwoSelectType){
            findViewById<TextView>(R.id.tvAuthTip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAuthTip).text = "（两种方式任选其一即可）"
            findViewById<TextView>(R.id.tvAuthTypeSelect).text = "02 选择认证方式"
        }else{
            findViewById<TextView>(R.id.tvAuthTip).visibility = View.GONE
            findViewById<TextView>(R.id.tvAuthTip).text = ""
            findViewById<TextView>(R.id.tvAuthTypeSelect).text = oneSelectTypeContent
        }
    }

    /**
     * (营业执照模式 or 官方认证模式)
     */
    private fun updateAuthLayoutDataByAuthType(){
        // Both mode rows are reset before one is highlighted, so switching modes never leaves both
        // rows marked.
        findViewById<ImageView>(R.id.ivSelectTypeSelectOne).setImageResource(R.drawable.login_cb_normal)
        findViewById<ImageView>(R.id.ivSelectTypeSelectTwo).setImageResource(R.drawable.login_cb_normal)
        findViewById<TextView>(R.id.tvTypeSelectOne).setTextColor(resources.getColor(R.color.color_666666))
        findViewById<TextView>(R.id.tvTypeSelectOne).typeface = Typeface.DEFAULT
        findViewById<TextView>(R.id.tvTypeSelectTwo).setTextColor(resources.getColor(R.color.color_666666))
        findViewById<TextView>(R.id.tvTypeSelectTwo).typeface = Typeface.DEFAULT

        // certStyle 2 highlights row one and shows the official letter view. Any other value
        // highlights row two and shows the license view.
        if (certStyle == 2){
            findViewById<TextView>(R.id.tvSeeDemo).visibility = View.GONE
            findViewById<TextView>(R.id.tvTypeSelectOne).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<TextView>(R.id.tvTypeSelectOne).typeface = Typeface.DEFAULT_BOLD
            findViewById<ImageView>(R.id.ivSelectTypeSelectOne).setImageResource(R.drawable.login_cb_press)
            findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).visibility = View.GONE
            findViewById<AuthOfficialLetterView>(R.id.aolvLayout).visibility = View.VISIBLE
            findViewById<AuthOfficialLetterView>(R.id.aolvLayout).updateData(ciphertextBean)
        }else{
            findViewById<TextView>(R.id.tvSeeDemo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTypeSelectTwo).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<TextView>(R.id.tvTypeSelectTwo).typeface = Typeface.DEFAULT_BOLD
            findViewById<ImageView>(R.id.ivSelectTypeSelectTwo).setImageResource(R.drawable.login_cb_press)
            findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).visibility = View.VISIBLE
            findViewById<AuthOfficialLetterView>(R.id.aolvLayout).visibility = View.GONE
            // Only codes 21 and 25 set texts here; any other code would keep the bean's earlier
            // texts. In the shown code this method is reached only while 21 or 25 is selected,
            // because the mode rows are visible only for those codes.
            when(curSelectedTypeIndex){
                //事业单位
                21->{
                    ciphertextBean.imgText = "上传事业单位法人证书或办学许可证"
                    ciphertextBean.imgResId = R.drawable.icon_institutional_legal_person
                    ciphertextBean.nameText = "事业单位法人证书或办学许可证中的名称"
                    ciphertextBean.nameRemarks = ""
                    ciphertextBean.nameTips = "请输入证件中的名称"
                    ciphertextBean.codeText = "请输入统一社会信用代码"
                    ciphertextBean.codeTips = "请输入统一社会信用代码"
                }
                //物业
                25->{
                    ciphertextBean.imgText = "上传营业执照"
                    ciphertextBean.imgResId = R.drawable.icon_busine_license
                    ciphertextBean.nameText = "营业执照中的名称"
                    ciphertextBean.nameRemarks = "(与证件一致)"
                    ciphertextBean.nameTips = "请输入营业执照中的名称"
                    ciphertextBean.codeText = "请输入统一社会信用代码"
                    ciphertextBean.codeTips = "请输入统一社会信用代码"
                }
            }
            // The bean is pushed only after the texts above are written, so the license view gets
            // the labels for the current role.
            findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).updateData(ciphertextBean)
        }
    }

    /**
     * The ?. calls skip any id the inflated layout lacks instead of throwing.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.top_menu_title)?.text = "资质认证"
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTypeA)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTypeB)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTypeC)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTypeD)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTypeE)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llTypeSelectOne)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llTypeSelectTwo)?.setOnClickListener(this)
        findViewById<Button>(R.id.tvBottomBtn)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvSeeDemo)?.setOnClickListener(this)
    }

    /**
     * A tile click may first drop the bean's review flag, then selects the role. The mode rows
     * change certStyle and redraw the mode section.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            //查看示例
            R.id.tvSeeDemo->{
                showSeeDialog()
            }
            //提交
            R.id.tvBottomBtn->{
                subSumitData()
            }

            R.id.rlTypeA->{
                if (curSelectedTypeIndex != 21){
                    // Moving to a different tile puts the bean in editing state before the next
                    // updateData. The activity's isReview is untouched, so a later submit still
                    // goes to the review endpoint.
                    ciphertextBean.isReview = false    //手动点击则都为编辑状态
                }
                switchAuthViewByRoleType(21, true)
            }

            R.id.rlTypeB->{
                if (curSelectedTypeIndex != 23){
                    ciphertextBean.isReview = false    //手动点击则都为编辑状态
                }
                switchAuthViewByRoleType(23, true)
            }

            R.id.rlTypeC->{
                if (curSelectedTypeIndex != 22){
                    ciphertextBean.isReview = false    //手动点击则都为编辑状态
                }
                switchAuthViewByRoleType(22, true)
            }

            R.id.rlTypeD->{
                if (curSelectedTypeIndex != 24){
                    ciphertextBean.isReview = false    //手动点击则都为编辑状态
                }
                switchAuthViewByRoleType(24, true)
            }

            R.id.rlTypeE->{
                if (curSelectedTypeIndex != 25){
                    ciphertextBean.isReview = false    //手动点击则都为编辑状态
                }
                switchAuthViewByRoleType(25, true)
            }

            R.id.llTypeSelectOne->{
                // Clicking the row that is already selected returns early, which leaves the shown
                // view and its inputs as they are.
                if (certStyle == 2) return  //已是选中官方认证模式，return
                certStyle = 2
                updateAuthLayoutDataByAuthType()
            }

            R.id.llTypeSelectTwo->{
                if (certStyle == 1) return  //已是选中营业执照模式，return
                certStyle = 1
                updateAuthLayoutDataByAuthType()
            }

            R.id.top_menu_left->{
                finish()
            }
        }
    }

    /**
     * 查看示例
     */
    private fun showSeeDialog(){
        // Starts from the legal-person certificate title and image, then adds per-role content.
        // For example, role 21 shows that certificate plus the school license example.
        var seeTitle = "事业单位法人证书"
        var seeImgContentText = ""
        var seeImgResId :Int? = null
        var oneImgResId:Int? = R.drawable.icon_institutional_legal_person
        when(curSelectedTypeIndex){
            //事业单位
            21->{
                seeImgContentText = "办学许可证"
                seeImgResId = R.drawable.icon_private_school_license
            }

            //社会团体
            22->{
                seeImgContentText = "社会团体法人登记证书"
                seeImgResId = R.drawable.icon_social_organization_legal_person
            }

            // The three license roles share one license image; the second image stays null and its
            // text stays empty.
            23,24,25->{
                seeTitle = "上传营业执照示例"
                oneImgResId = R.drawable.icon_busine_license
            }

            else->{
                seeTitle = ""
                oneImgResId = null
            }
        }
        SeeImgExampleFragment(
            seeTitle,
            oneImgResId,
            seeImgContentText,
            seeImgResId
        ).show(supportFragmentManager)
    }

    /**
     * 将单位分类的背景和角标重置为未选中状态
     */
    private fun setTypeUnchecked(){
        // Returns all five tiles and their corner badges to the normal look;
        // switchAuthViewByRoleType then highlights one.
        findViewById<RelativeLayout>(R.id.rlTypeA).setBackgroundResource(R.drawable.shape_org_type_a_normal)
        findViewById<RelativeLayout>(R.id.rlTypeB).setBackgroundResource(R.drawable.shape_org_type_b_normal)
        findViewById<RelativeLayout>(R.id.rlTypeC).setBackgroundResource(R.drawable.shape_org_type_c_normal)
        findViewById<RelativeLayout>(R.id.rlTypeD).setBackgroundResource(R.drawable.shape_org_type_d_normal)
        findViewById<RelativeLayout>(R.id.rlTypeE).setBackgroundResource(R.drawable.shape_org_type_e_normal)
        findViewById<ImageView>(R.id.ivTypeACheckA).setBackgroundResource(R.drawable.icon_org_type_check_not_a)
        findViewById<ImageView>(R.id.ivTypeACheckB).setBackgroundResource(R.drawable.icon_org_type_check_not_b)
        findViewById<ImageView>(R.id.ivTypeACheckC).setBackgroundResource(R.drawable.icon_org_type_check_not_c)
        findViewById<ImageView>(R.id.ivTypeACheckD).setBackgroundResource(R.drawable.icon_org_type_check_not_d)
        findViewById<ImageView>(R.id.ivTypeACheckE).setBackgroundResource(R.drawable.icon_org_type_check_not_e)
    }


    /**
     * 检查﹣存储权限 用于选择图片
     */
    private fun checkPhotoPermission(requestCode: Int) {
        // The cast requires mContext to be a FragmentActivity at runtime, or it throws
        // ClassCastException.
        if (permissions == null) permissions = RxPermissions(mContext as FragmentActivity)
        // With the permission already granted, the picker opens at once without the explanation
        // dialog.
        if (permissions?.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) == true) {
            choosePhoto(requestCode)
        } else {
            //需要储存权限才能进行文件选择操作
            val dlg = ConfirmDlg(mContext)
            // The explanation dialog comes before the system prompt. Cancel only dismisses it, so
            // no picker opens and nothing is uploaded.
            dlg.setDlgParam(
                ConfirmDlg.DlgParamBuilder()
                    .setTitle("开启存储权限")
                    .setDesc("示例应用将获取您的存储权限，以便选择图片")
                    .setRightClick("好的") {
                        dlg.dismiss()
                        // The request result decides the outcome: granted opens the picker with
                        // the same slot tag, denied shows a failure toast.
                        permissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            ?.subscribe { aBoolean: Boolean ->
                                if (aBoolean) {
                                    choosePhoto(requestCode)
                                } else {
                                    ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启存储权限")
                                }
                            }
                    }
                    .setLeftClick("取消") { dlg.dismiss() }
                    .build()
            )
            dlg.show()
        }
    }

    private fun choosePhoto(requestCode: Int) {
        // Picks one image with cropping through ImageCropEngine options. The result callback
        // receives the original slot tag through the closure.
        PictureSelectorUtil.get((this as Activity)).selectOnePic(true, ImageCropEngine.getCropOptions(false, 342, 220),object : MyResultCallback(){
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A cancelled or empty pick returns without uploading or changing any slot.
                if (result == null || result.isEmpty()) {
                    return
                }
                // Only the first item is used. The same UploadMedia object is both uploaded and
                // shown in the slot.
                val media = UploadMedia(result[0])
                // The upload starts before the preview is set. Both happen on every successful
                // pick, whichever slot it came from.
                uploadLicense(media)
                when(requestCode){
                    REQUEST_CODE_BUSINESS_LICENSE->{
                        findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).showLicenseImg(media)
                    }
                    REQUEST_CODE_OFFICIAL_LETTER_FRONT->{
                        findViewById<AuthOfficialLetterView>(R.id.aolvLayout).showIdCardFrontImg(media)
                    }
                    REQUEST_CODE_OFFICIAL_LETTER_BACK->{
                        findViewById<AuthOfficialLetterView>(R.id.aolvLayout).showIdCardBackImg(media)
                    }
                }
            }

        },null )
    }

    /**
     * 根据类型进行map字段封装，并请求提交
     */
    private fun subSumitData(){
        // Validation comes first. An unknown type yields false, but a submit with no type selected
        // goes on to the type check below.
        val isTrue:Boolean = when(curSelectedTypeIndex){
            //事业单位、物业
            21, 25 ->{
                //官方认证模式
                if (certStyle == 2){
                    // For roles 21 and 25 the check follows the visible mode, so only the fields
                    // of the shown view are required.
                    findViewById<AuthOfficialLetterView>(R.id.aolvLayout).getOfficialLetterAuthStatus()
                }else{
                    findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getBusinessLicenseAuthStatus()
                }
            }
            22,23,24 ->{
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getBusinessLicenseAuthStatus()
            }
            else -> false
        }

        // A selected role with a failing check stops here; for example, role 23 with an incomplete
        // license view returns. With -1 the check is false but the guard is skipped, so the next
        // block can scroll up and ask for a type.
        if (!isTrue && curSelectedTypeIndex >= 0) return
        if (curSelectedTypeIndex < 0){
            //回顶部
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,0)
            ToastUtils.showShortFailed(this,"请选择单位所属分类")
            return
        }
        // Loading is shown before either request, and both success and error callbacks close it.
        showLoading(1)
        // The endpoint follows the launch flag isReview, not ciphertextBean.isReview.
        if (isReview){
            subReviewCertApply()
        }else{
            subCertApply()
        }
    }

    //1.新增
    private fun subCertApply(){
        // On error it closes loading and shows the server message, or an empty toast when null. On
        // success it shows a success toast, then re-queries the status, which decides the next
        // screen.
        createPresenter().model?.subCertApply(getRequestParams(isReview),{errCode : Int, message : String? -> closeLoadingView()
            ToastUtils.showShortFailed(this,message?:"")},{ it ->
            closeLoadingView()
            ToastUtil.showToast("提交成功")
            getUnitStatus()
        })
    }

    //2.复审
    private fun subReviewCertApply(){
        // Same flow as subCertApply, except success shows no toast before the status lookup.
        createPresenter().model?.sunReviewCertApply(getRequestParams(isReview),{errCode : Int, message : String? -> closeLoadingView()
            com.prirodex.xuetang.common.utils.ToastUtil.showToast(message?:"") },{
            closeLoadingView()
            this.getUnitStatus()
        })
    }

    /**
     * 封装提交参数
     */
    private fun getRequestParams(isReview:Boolean) :HashMap<String, Any>{
        // user_id is always sent. role_type and certStyle are added only for codes 21 to 25, so
        // with -1 the map would hold only user_id plus the optional auth_type; subSumitData stops
        // before that case.
        var params :HashMap<String, Any> = HashMap()
        val userId = UserInfoUtil.getUserInfo().id
        params["user_id"] = userId
        // auth_type 3 marks the request as a review and is sent only when the screen was launched
        // in review mode.
        if (isReview) params["auth_type"] = 3
        when(curSelectedTypeIndex){
            //事业单位、物业
            21, 25 ->{
                //官方认证模式
                if (certStyle == 2){
                    // Official-letter mode sends the two ID images and the admin name and number,
                    // with no license fields.
                    params["adminFtImage"] = findViewById<AuthOfficialLetterView>(R.id.aolvLayout).getIdCardFrontImgUrl()//用户身份证正面照图片URL
                    params["adminBkImage"] = findViewById<AuthOfficialLetterView>(R.id.aolvLayout).getIdCardBackImgUrl() //用户身份证反面照图片URL
                    params["adminName"] = findViewById<AuthOfficialLetterView>(R.id.aolvLayout).getIdCardName()  //用户身份证信息中的姓名
                    params["adminNumber"] = findViewById<AuthOfficialLetterView>(R.id.aolvLayout).getIdCardNum() //用户身份证信息中的号码
                    params["certStyle"] = 2   //1营业执照认证 2官方认证
                    params["role_type"] = curSelectedTypeIndex    //机构类型
                    findViewById<AuthOfficialLetterView>(R.id.aolvLayout).getOfficialLetterAuthStatus() //授权认证
                }else{
                    //当前机构认证证书图片URL
                    params["license_img"] = findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getImgUrl()

                    //当前机构认证证书中的名称
                    params["license_name"] = findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getLicenseName()

                    //当前机构认证证书中的号码
                    params["license_number"] = findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getLicenseCode()
                    // Any certStyle other than 2 is sent as 1 together with the license image,
                    // name and number.
                    params["certStyle"] = 1   //1营业执照认证 2官方认证
                    params["role_type"] = curSelectedTypeIndex    //机构类型
                    findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getBusinessLicenseAuthStatus() //授权认证
                }
            }
            // Codes 22 to 24 always send the license fields with certStyle 1. For example, code 24
            // sends role_type 24 and certStyle 1.
            22,23,24 ->{
                //当前机构认证证书图片URL
                params["license_img"] = findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getImgUrl()

                //当前机构认证证书中的名称
                params["license_name"] = findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getLicenseName()

                //当前机构认证证书中的号码
                params["license_number"] = findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getLicenseCode()
                params["certStyle"] = 1   //1营业执照认证 2官方认证
                params["role_type"] = curSelectedTypeIndex    //机构类型
                findViewById<AuthBusinessLicenseView>(R.id.ablvLayout).getBusinessLicenseAuthStatus() //授权认证
            }
        }
        return params
    }

    //获取当前待认证机构信息，状态
    private fun getUnitStatus() {
        // A null user id is sent as an empty string. If the lookup fails it only shows a toast,
        // and the activity stays open with loading already closed.
        createPresenter().model.findCertApplyStatus(UserInfoUtil.getUserInfo().id?:"",
            { errCode : Int , message : String? -> ToastUtil.showToast( message?:"") },{
                    certApplyBean : UnitCertificationBean? ->
                when (certApplyBean?.auth_status) {
                    "4", "5", "-1" ->{
                        // Statuses 4, 5 and -1 open a fresh copy of this screen without extras, so
                        // it starts at role 21 in non-review mode; this instance then finishes.
                        startActivity(Intent(this,QualificationActivity::class.java))
                        finish()
                    }
                    "1" -> {
                        // Assigning intent here calls setIntent and replaces this activity's own
                        // intent before finish. The bean is passed under "unit_data" through the
                        // Serializable cast.
                        intent = Intent(this,UnitCertificationActivity::class.java)
                        intent.putExtra("unit_data", certApplyBean as Serializable)
                        startActivity(intent)
                        finish()
                    }
                    "0", "2", "3" -> {
                        // Statuses 0, 2 and 3 open the status screen with the same "unit_data"
                        // extra.
                        intent = Intent(this,QualificationStatusActivity::class.java)
                        intent.putExtra("unit_data", certApplyBean as Serializable)
                        startActivity(intent)
                        finish()
                    }
                    else ->{
                        // Any other status, including a null bean or null status, just closes this
                        // screen.
                        finish()
                    }
                }
            })
    }

    /**
     * 刷新阅读官方协议状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshReadOfficialLetterState(refreshBean:RefreshReadOfficialLetterState){
        // The event is acted on only while the official letter view is the visible one, that is
        // role 21 or 25 in mode 2; otherwise it is ignored.
        if ((curSelectedTypeIndex == 21 || curSelectedTypeIndex == 25) && certStyle ==2){
            findViewById<AuthOfficialLetterView>(R.id.aolvLayout).updateReadOfficialLetterState()
        }
    }


    //图片选择后立即先上传服务器
    private fun uploadLicense(media: UploadMedia?) {
        // A null media starts no upload and leaves the previous task and callback fields as they
        // were.
        if (media == null){
            return
        }

        // Each upload gets its own callback, so picking an image for one slot leaves another
        // slot's unfinished upload running into its own image.
        uploadLicenseCallback = UploadTaskCallback()

        // The task wraps the media in an UploadBean and is built with the new callback.
        uploadLicenseTask = UploadTask(UploadBean(media), uploadLicenseCallback)
        // The new callback is bound to this task so that its results refer to this upload.
        uploadLicenseCallback?.setUploadTask(uploadLicenseTask!!)

        // Hands the task to the shared UploadManager instance and returns; results come back
        // through the callback bound above.
        UploadManager.getInstance().startUploadImage(uploadLicenseTask)
    }

}
