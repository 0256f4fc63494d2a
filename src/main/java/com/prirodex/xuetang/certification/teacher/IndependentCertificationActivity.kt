/*
 * Runs the screen where a user applies for independent teacher-expert certification with their
 * name, ID number and photos of both sides of an ID card. Each photo slot is an
 * UploadPicBigHolder; picking a photo goes through a storage-permission check, then
 * PictureSelectorUtil with cropping, then an UploadTask started through UploadManager. On submit,
 * getOfficialLetterAuthStatus validates the fields, the upload state of both photos and the
 * agreement checkbox, and only then sends the application through the presenter's model. A
 * successful reply opens InTheReviewActivity and closes this screen.
 */
package com.prirodex.xuetang.certification.teacher

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.CertApplyBean
import com.prirodex.xuetang.certification.bean.CertifiTeacherData
import com.prirodex.xuetang.certification.bean.RefreshUserReadOfficialLetterState
import com.prirodex.xuetang.certification.presenter.IndependentCertificationPresenter
import com.prirodex.xuetang.certification.status.InTheReviewActivity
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 独立认证教育专家页面
 */
class IndependentCertificationActivity :
    BaseActivity<IndependentCertificationPresenter, ActivityIndependentCertificationBinding>(),
    IndependentCertificationView {

    /**
     * Hold the most recently started upload and its callback; each call to uploadLicense replaces
     * both.
     */
    private var uploadLicenseTask: UploadTask? = null
    private var uploadLicenseCallback: UploadTaskCallback? = null
    /**
     * Both holders are assigned in initData, so any code that reads them must run after initData.
     */
    private lateinit var uploadLicenseHolderFront: UploadPicBigHolder
    private lateinit var uploadLicenseHolderBack: UploadPicBigHolder
    /**
     * Agreement checkbox state; submit is refused while it is false. It is set by tapping cbSelect
     * or by the event handled in refreshReadOfficialLetterState.
     */
    private var readSelectStatus = false
    /**
     * Created lazily by checkPhotoPermission on first use and reused afterwards.
     */
    private var permissions: RxPermissions? = null

    override fun createPresenter(): IndependentCertificationPresenter {
        return IndependentCertificationPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.header.topMenuTitle.text = "认证成为教师教育专家"
        uploadLicenseCallback = UploadTaskCallback()
        // The request code 100002 marks the front (portrait) side; choosePhoto uses it to decide
        // which holder to fill.
        uploadLicenseHolderFront = UploadPicBigHolder(
            mBinding.vUploadLicenseFront.root,
            100002,
            object : UploadPicBigHolder.Callback {
                override fun selectMedia(requestCode: Int) {
                    // The requestCode argument is ignored here; this holder's own fixed code is
                    // passed on, so the result always reaches this side.
                    checkPhotoPermission(100002)
                }

                override fun uploadImage(uploadMedia: UploadMedia) {
                    uploadLicense(uploadMedia)
                }
            }
        )
        uploadLicenseHolderFront.setUiParam(341, 219, R.drawable.icon_id_card_front, "身份证人像面")

        uploadLicenseHolderBack = UploadPicBigHolder(
            mBinding.vUploadLicenseBack.root,
            100003,
            object : UploadPicBigHolder.Callback {
                override fun selectMedia(requestCode: Int) {
                    checkPhotoPermission(100003)
                }

                override fun uploadImage(uploadMedia: UploadMedia) {
                    uploadLicense(uploadMedia)
                }
            }
        )
        uploadLicenseHolderBack.setUiParam(341, 219, R.drawable.icon_id_card_back, "身份证国徽面")
        // Tapping toggles readSelectStatus and swaps the icon so the two always match.
        mBinding.cbSelect.setOnClickListener {
            if (readSelectStatus){
                readSelectStatus = false
                mBinding.cbSelect.setImageResource(R.drawable.login_cb_normal)
            }else{
                readSelectStatus = true
                mBinding.cbSelect.setImageResource(R.drawable.login_cb_press)
            }
        }
        //一定要给其加事件，这样协议中的链接才能点击
        val builder = StringFormatUtil("我已阅读并同意《示例书院好老师在线APP认证公函》")
        // Only the bracketed title inside the sentence is clickable; it opens the letter screen
        // with the name and ID number typed so far.
        builder.fillClick("《示例书院好老师在线APP认证公函》", Color.parseColor("#773085")
        ) {
            ReadUserAuthOfficialLetterActivity.startAction(
                this@IndependentCertificationActivity,
                mBinding.etLicenseName.text.toString(),
                mBinding.etIdCardNum.text.toString(),
                12
            )
        }

        // With LinkMovementMethod the tapped span would otherwise be drawn with a highlight
        // background; a transparent highlight hides it.
        mBinding.tvAgreement.highlightColor =  resources.getColor(android.R.color.transparent)
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = builder.result

    }

    override fun initListener() {
        mBinding.header.topMenuLeft.setOnClickListener {
            onBackPressed()
        }
        //提交信息
        mBinding.tvSubmit.setOnClickListener {
            // Validation shows its own tips or toast when it fails, so a failed check returns here
            // without sending anything.
            if (getOfficialLetterAuthStatus()) {
                showLoading(1)
                val params: HashMap<String, Any> = HashMap()
                params["user_id"] = UserInfoUtil.getUserInfo().id
                params["auth_type"] = 1
                // getOfficialLetterAuthStatus has already required non-empty URLs for both sides,
                // so the empty-string fallback only satisfies the nullable type.
                params["adminFtImage"] = uploadLicenseHolderFront.uploadMedia?.url ?: ""
                params["adminBkImage"] = uploadLicenseHolderBack.uploadMedia?.url ?: ""
                params["adminName"] = mBinding.etLicenseName.text.toString()
                params["adminNumber"] = mBinding.etIdCardNum.text.toString()
                params["certStyle"] = 2
                params["role_type"] = 14
                // The first lambda handles failure: it hides the loading state and shows the
                // server message, or a generic failure text when the message is null.
                createPresenter().model.subCertApply(params, { errorCode: Int, s: String? ->
                    hideLoading(1);
                    ToastUtils.showShortFailed(
                        this,
                        s ?: "提交失败"
                    )
                }, { bean: CertApplyBean? ->
                    bean?.let {
                        // InTheReviewActivity receives type "1" and a placeholder data object
                        // whose first field is "0" and the rest empty.
                        val data = CertifiTeacherData("0", "", "", "", "", "", "", "")

                        val intent = Intent(this, InTheReviewActivity::class.java)
                        intent.putExtra("type", "1")
                        intent.putExtra("data", data)
                        startActivity(intent)
                        // Finishing removes this form from the back stack, so Back from the review
                        // screen does not return to it.
                        finish()
                    }

                });
            }
        }

    }


    /**
     * 选择照片
     */
    private fun choosePhoto(requestCode: Int) {
        // Picks one image with crop options sized 342 by 220; the result comes back through the
        // callback below.
        PictureSelectorUtil.get(this@IndependentCertificationActivity)
            .selectOnePic(
                true,
                ImageCropEngine.getCropOptions(false, 342, 220),
                object : MyResultCallback() {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // An empty or null result, such as a cancelled pick, changes nothing.
                        if (result != null && result.size > 0) {
                            val uploadMedia = UploadMedia(result[0])
                            uploadLicense(uploadMedia)
                            // The upload starts before the holder is filled, and the same
                            // UploadMedia object is given to both. For example, code 100003 fills
                            // the back (emblem side) holder.
                            when (requestCode) {
                                100002 -> {
                                    uploadLicenseHolderFront.fill(uploadMedia)
                                }

                                100003 -> {
                                    uploadLicenseHolderBack.fill(uploadMedia)
                                }
                            }
                        }
                    }
                },
                null
            )
    }

    private fun uploadLicense(uploadMedia: UploadMedia?) {
        // A null media is ignored silently, so no task is created.
        if (uploadMedia == null) {
            return
        }
        // Each upload gets its own callback, so starting one side leaves the other side's
        // unfinished upload running into its own photo.
        uploadLicenseCallback = UploadTaskCallback()
        uploadLicenseTask =
            UploadTask(UploadBean(uploadMedia), uploadLicenseCallback)
        // The callback is bound to the new task before it starts, so progress and results go to
        // this upload's photo.
        uploadLicenseCallback?.setUploadTask(uploadLicenseTask)

        // The upload runs asynchronously; this method returns at once, and submit checks the media
        // status to find out whether it is still uploading.
        UploadManager.getInstance().startUploadImage(uploadLicenseTask)
    }

    private fun checkPhotoPermission(requestCode: Int) {
        // Built from mContext, which must be a FragmentActivity here, or the cast throws.
        if (permissions == null) {
            permissions = RxPermissions(mContext as FragmentActivity)
        }
        // If the permission is already granted, the picker opens at once without showing the
        // dialog.
        if (permissions?.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) == true) {
            choosePhoto(requestCode)
        } else {
            // Otherwise an explanation dialog is shown first, and the system permission prompt is
            // only requested after the user taps the right button.
            val confirmDlg = ConfirmDlg(
                mContext
            )
            val builder =
                ConfirmDlg.DlgParamBuilder().setTitle("开启存储权限")
                    .setDesc(
                        "示例书院将获取您的存储权限，以便选择图片"
                    )
            builder.setRightClick(
                "好的"
            ) {
                confirmDlg.dismiss()
                // The subscriber gets true only when the permission is granted. Then the same
                // request code continues to choosePhoto; a denial shows a toast pointing to system
                // settings.
                permissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe { aBoolean: Boolean ->
                        if (aBoolean) {
                            choosePhoto(requestCode)
                        } else {
                            ToastUtils.showShortFailed(
                                mContext,
                                "权限获取失败,请到设置应用管理开启存储权限"
                            )
                        }
                    }
            }
            builder.setLeftClick(
                "取消"
            ) { confirmDlg.dismiss() }
            confirmDlg.setDlgParam(builder.build())
            confirmDlg.show()
        }
    }


    /**
     * Returns true only when every check passes. Name and ID errors are collected in a flag so
     * that both tips can show together, while the upload and agreement checks stop at the first
     * failure and show a single toast.
     */
    fun getOfficialLetterAuthStatus(): Boolean {
        // For example, an empty name with a valid ID, both photos uploaded and the box checked
        // leaves this false, shows the name tip and no toast, and reaches the final return.
        var boolean: Boolean = true;
        if (mBinding.etLicenseName.length() == 0) {
            //姓名不合理
            boolean = false
            mBinding.tvNameErrorTip.visibility = View.VISIBLE
        }
        mBinding.etLicenseName.showInputStatusStyle()
        if (mBinding.etIdCardNum.length() == 0) {
            boolean = false
            mBinding.tvIdCardNumErrorTip.visibility = View.VISIBLE
            mBinding.tvIdCardNumErrorTip.text = "请填写您的身份证号"
            mBinding.etIdCardNum.showInputStatusStyle()
        } else if (!StringUtil.isIDNumber(mBinding.etIdCardNum.text.toString())) {
            boolean = false
            mBinding.tvIdCardNumErrorTip.visibility = View.VISIBLE
            mBinding.tvIdCardNumErrorTip.text = "请检查您的身份证号是否正确"
            mBinding.etIdCardNum.showInputErrorBg()
        } else {
            mBinding.etIdCardNum.showInputStatusStyle()
        }
        // A photo still uploading blocks submit before the missing-photo checks run, so the user
        // sees the "not finished" toast instead of the "please upload" one.
        if (uploadLicenseHolderFront.uploadMedia != null && uploadLicenseHolderFront.uploadMedia.status == UploadMedia.STATUS.UPLOADING) {
            ToastUtils.showShortFailed(
                this,
                "图片未上传完成"
            )
            return false
        }
        if (uploadLicenseHolderBack.uploadMedia != null&& uploadLicenseHolderBack.uploadMedia.status == UploadMedia.STATUS.UPLOADING) {
            ToastUtils.showShortFailed(
                this,
                "图片未上传完成"
            )
            return false
        }

        // A media with no URL yet, such as after a failed upload, counts as not uploaded.
        if (uploadLicenseHolderFront.uploadMedia == null || TextUtils.isEmpty(uploadLicenseHolderFront.uploadMedia.url)) {
            ToastUtils.showShortFailed(
                this,
                "请上传您的身份证人像面"
            )
            return false
        }
        if (uploadLicenseHolderBack.uploadMedia == null || TextUtils.isEmpty(uploadLicenseHolderBack.uploadMedia.url)) {
            ToastUtils.showShortFailed(
                this,
                "请上传您的身份证国徽面"
            )
            return false
        }

        // The agreement is checked last, so its toast appears only after both photos are in place.
        if (!readSelectStatus) {
            ToastUtils.showShortFailed(
                this,
                "请阅读并同意平台认证公函后再提交"
            )
            return  false
        }


        // Reached only when every early-return check passed, so the result depends only on the
        // name and ID checks.
        return boolean
    }

    /**
     * Delivered on the main thread, which allows it to touch views directly; it only checks the
     * box and never unchecks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshReadOfficialLetterState(refreshBean: RefreshUserReadOfficialLetterState) {
        mBinding.cbSelect.setImageResource(R.drawable.login_cb_press)
        readSelectStatus = true
    }

}
