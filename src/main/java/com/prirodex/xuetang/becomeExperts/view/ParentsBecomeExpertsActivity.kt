/*
 * Collects a name, an ID card number and photos of both sides of an ID card, then submits them as
 * a certification application. A photo tap goes through checkPhotoPermission, which asks for
 * storage permission if needed, then to choosePhoto, which picks and crops one image, starts its
 * upload and fills the holder matching request code 100002 (front) or 100003 (back). Submit first
 * runs getOfficialLetterAuthStatus, then sends a parameter map through the presenter's model. On
 * success it posts a refresh event, opens the results screen and finishes. Agreement to the
 * official letter is tracked in readSelectStatus, set by tapping the checkbox or by an event from
 * the letter screen.
 */
package com.prirodex.xuetang.becomeExperts.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.RefreshUserReadOfficialLetterState
import com.prirodex.xuetang.certification.presenter.IndependentCertificationPresenter
import com.prirodex.xuetang.certification.teacher.ReadUserAuthOfficialLetterActivity
import com.prirodex.xuetang.certification.view.IndependentCertificationView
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
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityIndependentCertificationBinding
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 家长认证成为教育专家

class ParentsBecomeExpertsActivity : BaseActivity<IndependentCertificationPresenter, ActivityIndependentCertificationBinding>(), IndependentCertificationView {
    //身份证认证
    private lateinit var uploadLicenseCallback: UploadTaskCallback

    /**
     * Holds only the most recent task, because uploadLicense replaces it on every upload,
     * including when front and back uploads overlap.
     */
    private var uploadLicenseTask: UploadTask? = null

    //身份证照片相关的内容
    private lateinit var uploadLicenseHolderFront: UploadPicBigHolder
    private lateinit var uploadLicenseHolderBack: UploadPicBigHolder



    /**
     * Submit is refused while this is false. The checkbox toggles it, and
     * refreshReadOfficialLetterState sets it to true.
     */
    private var readSelectStatus = false//默认是否选择阅读《认证公函》

    companion object{

        /**
         * Starts the screen with no extras, so every field begins empty.
         */
        fun actionStart(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ParentsBecomeExpertsActivity::class.java
                )
            )
        }
    }

    override fun createPresenter(): IndependentCertificationPresenter {
        return IndependentCertificationPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.header.topMenuTitle.text = "认证成为教育专家"
        uploadLicenseCallback = UploadTaskCallback()
        // The Callback ignores the requestCode it receives and passes its own constant, so each
        // holder always maps to the same side in choosePhoto.
        uploadLicenseHolderFront = UploadPicBigHolder(mBinding.vUploadLicenseFront.root, 100002, object : UploadPicBigHolder.Callback {
            override fun selectMedia(requestCode: Int) {
                checkPhotoPermission(100002)
            }

            override fun uploadImage(uploadMedia: UploadMedia) {
                uploadLicense(uploadMedia)
            }
        })
        uploadLicenseHolderFront.setUiParam(341, 219, R.drawable.icon_id_card_front, "身份证人像面")
        uploadLicenseHolderBack = UploadPicBigHolder(mBinding.vUploadLicenseBack.root, 100003, object : UploadPicBigHolder.Callback {
            override fun selectMedia(requestCode: Int) {
                checkPhotoPermission(100003)
            }

            override fun uploadImage(uploadMedia: UploadMedia) {
                uploadLicense(uploadMedia)
            }
        })
        uploadLicenseHolderBack.setUiParam(341, 219, R.drawable.icon_id_card_back, "身份证国徽面")
        //阅读认证公函复选框点击
        mBinding.cbSelect.setOnClickListener(View.OnClickListener {
            if (readSelectStatus) {
                mBinding.cbSelect.setImageResource(R.drawable.login_cb_normal) //未选中
                readSelectStatus = false
            } else {
                mBinding.cbSelect.setImageResource(R.drawable.login_cb_press) //选中
                readSelectStatus = true
            }
        })
        //认证公函样式处理
        val stringFormatUtil = StringFormatUtil("我已阅读并同意《示例书院APP认证公函》")
        // Tapping the highlighted title opens the letter screen with the name and ID number as
        // currently typed, plus the same 14 that submit sends as role_type.
        stringFormatUtil.fillClick("《示例书院APP认证公函》", -0x88cf7b) {
            ReadUserAuthOfficialLetterActivity.startAction(this,mBinding.etLicenseName.text.toString(), mBinding.etIdCardNum.text.toString(), 14)
        }
        // Without LinkMovementMethod the clickable span would not react to taps. The transparent
        // highlight removes the press background.
        mBinding.tvAgreement.highlightColor = resources.getColor(android.R.color.transparent) //设置点击背景色透明
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.setText(stringFormatUtil.getResult())
    }

    override fun initListener() {
        mBinding.header.topMenuLeft.setOnClickListener { onBackPressed() }
        mBinding.tvSubmit.setOnClickListener {
            if (!getOfficialLetterAuthStatus()) {//做参数校验
                return@setOnClickListener
            }
            // Each failure path calls hideLoading(1). The success path finishes the activity
            // without hiding it.
            showLoading(1)
            val paramsMap = HashMap<String, Any>()
            val userId = UserInfoUtil.getUserInfo().id //ID
            paramsMap["user_id"] = userId
            paramsMap["auth_type"] = 2 //认证类型 暂时写死
            // Validation has already rejected an empty url, so the empty-string fallback only
            // satisfies the nullable type.
            paramsMap["adminFtImage"] = uploadLicenseHolderFront.uploadMedia?.url?:"" //前面图片地址
            paramsMap["adminBkImage"] = uploadLicenseHolderBack.uploadMedia?.url?:"" //背面图片地址
            paramsMap["adminName"] = mBinding.etLicenseName.text.toString()
            paramsMap["adminNumber"] = mBinding.etIdCardNum.text.toString()
            paramsMap["certStyle"] = 2 //2表示身份证
            paramsMap["role_type"]= 14
            // The first lambda handles errors and toasts the server message or a default text. The
            // trailing lambda handles results, and a null result only hides loading, leaving the
            // user on this screen.
            createPresenter().model.subCertApply(paramsMap,
                { errorCode: Int, errorMsg: String? ->
                    hideLoading(1)
                    ToastUtils.showShortFailed(this@ParentsBecomeExpertsActivity, errorMsg ?: "提交失败")
                }
            ) {
                // A null result is treated as neither success nor error, so no toast is shown.
                if (it == null) {
                    hideLoading(1)
                    return@subCertApply
                }
                EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
                ParentsBecomeResultsActivity.actionStart(this@ParentsBecomeExpertsActivity)
                finish()
            }
        }
    }

    //私有变量
    private var permissions: RxPermissions? = null
    private fun choosePhoto(requestCode: Int) {
        // Exactly one image is taken from the result. A null or empty result, for example when the
        // picker is cancelled, does nothing.
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 342, 220), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null && result.isNotEmpty()) {
                    val localMedia = result[0]
                    val uploadMedia = UploadMedia(localMedia)
                    // The upload starts before the holder is filled. The same UploadMedia instance
                    // goes to both, so the holder shows the object being uploaded.
                    uploadLicense(uploadMedia)

                    // An unknown request code still uploads the image but fills no holder.
                    when (requestCode) {
                        100002 -> uploadLicenseHolderFront.fill(uploadMedia)
                        100003 -> uploadLicenseHolderBack.fill(uploadMedia)
                        else -> {
                        }
                    }
                }
            }
        }, null)
    }
    //上传身份证照片
    private fun uploadLicense(uploadMedia: UploadMedia?) {
        // A null media returns before any callback or task is created.
        uploadMedia ?: return
        // Each upload gets its own callback, so picking the back photo while the front one is
        // still uploading (or the other way round) leaves that upload running into its own photo.
        uploadLicenseCallback = UploadTaskCallback()
        // The callback is linked to its task before UploadManager starts it, so it already knows
        // its task when the upload runs.
        uploadLicenseTask = UploadTask(UploadBean(uploadMedia), uploadLicenseCallback)
        uploadLicenseCallback.setUploadTask(uploadLicenseTask)
        UploadManager.getInstance().startUploadImage(uploadLicenseTask)
    }

    //获取认证公函认证的状态
    private fun getOfficialLetterAuthStatus(): Boolean {
        // The name and ID checks only clear result, so both error tips can show at once. The photo
        // and agreement checks return early in a fixed order: still uploading, missing front,
        // missing back, unchecked agreement. For example, an empty name with the box unchecked
        // shows the name tip, toasts only the agreement message and returns false.
        var result = true

        if (mBinding.etLicenseName.text.isNullOrEmpty()) { //姓名为空
            mBinding.tvNameErrorTip.visibility = View.VISIBLE //姓名提示标签显示
            result = false
        } else {
            mBinding.tvNameErrorTip.visibility = View.GONE
        }


        // Runs whether the name is empty or not, unlike the ID field, which switches to the error
        // background when the format is wrong.
        mBinding.etLicenseName.showInputStatusStyle()

        // An empty ID shows the "fill in" text. A non-empty ID that fails StringUtil.isIDNumber
        // shows the "check" text instead, and only a passing ID hides the tip.
        if (mBinding.etIdCardNum.text.isNullOrEmpty()) {
            mBinding.tvIdCardNumErrorTip.visibility = View.VISIBLE
            mBinding.tvIdCardNumErrorTip.text = "请填写您的身份证号"
            mBinding.etIdCardNum.showInputStatusStyle()
            result = false
        }else if (StringUtil.isIDNumber(mBinding.etIdCardNum.text.toString())) {//验证身份证号是否规范
            mBinding.tvIdCardNumErrorTip.visibility = View.GONE
            mBinding.etIdCardNum.showInputStatusStyle()
        } else {
            mBinding.tvIdCardNumErrorTip.visibility = View.VISIBLE
            mBinding.tvIdCardNumErrorTip.text = "请检查您的身份证号是否正确"
            mBinding.etIdCardNum.showInputErrorBg()
            result = false
        }

        // This check comes before the missing-url checks, so a photo still uploading gets the "not
        // finished" toast rather than "please upload".
        if (uploadLicenseHolderFront.uploadMedia?.status==UploadMedia.STATUS.UPLOADING) {//图片还在上传中
            ToastUtils.showShortFailed(this,"图片未上传完成")
            return false
        }
        if (uploadLicenseHolderBack.uploadMedia?.status==UploadMedia.STATUS.UPLOADING){
            ToastUtils.showShortFailed(this,"图片未上传完成")
            return false
        }
        if (uploadLicenseHolderFront.uploadMedia==null||TextUtils.isEmpty(uploadLicenseHolderFront.uploadMedia?.url)) {
            ToastUtils.showShortFailed(this,"请上传您的身份证人像面")
            return false
        }
        if (uploadLicenseHolderBack.uploadMedia==null ||TextUtils.isEmpty(uploadLicenseHolderBack.uploadMedia?.url)) {
            ToastUtils.showShortFailed(this,"请上传您的身份证国徽面")
            return false
        }
        if (!readSelectStatus) {
            ToastUtils.showShortFailed(this, "请阅读并同意平台认证公函后再提交")
            return false
        }
        return result
    }
    private fun checkPhotoPermission(requestCode: Int) {
        // Created lazily once and reused. The cast requires mContext to be a FragmentActivity.
        if (permissions == null) {
            permissions = RxPermissions(mContext as FragmentActivity)
        }
        // A null permissions object counts as not granted and falls through to the dialog.
        if (permissions?.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ?: false) {
            choosePhoto(requestCode)
        } else {
            // An explanatory dialog appears before the system request. Only "好的" triggers the
            // request, and a grant continues to choosePhoto with the same request code.
            val confirmDlg = ConfirmDlg(mContext)
            val builder = ConfirmDlg.DlgParamBuilder().setTitle("开启存储权限").setDesc("示例书院将获取您的存储权限，以便选择图片")
            builder.setRightClick("好的") {
                confirmDlg.dismiss()
                permissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe { aBoolean: Boolean ->
                    if (aBoolean) {
                        choosePhoto(requestCode)
                    } else {
                        // A denial only shows a toast, and the user must tap the photo again to
                        // retry.
                        ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启存储权限")
                    }
                }
            }
            builder.setLeftClick("取消"){
                confirmDlg.dismiss()
            }
            confirmDlg.setDlgParam(builder.build())
            confirmDlg.show()
        }
    }
    //接收广播 是否阅读并同意认证公函
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshReadOfficialLetterState(refreshBean: RefreshUserReadOfficialLetterState) {
        mBinding.cbSelect.setImageResource(R.drawable.login_cb_press) //选中
        readSelectStatus =true
    }
}
