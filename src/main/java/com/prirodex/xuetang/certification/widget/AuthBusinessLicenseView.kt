/*
 * A form section for business-license certification, with two text inputs for license name and
 * code and one image upload handled by an UploadPicBigHolder. The host first calls initData to
 * create the holder, then updateData to set labels, hints and error tips from an
 * AuthViewCiphertextBean while resetting or prefilling state. Before submitting,
 * getBusinessLicenseAuthStatus checks the inputs and the upload, showing error tips or a toast.
 * The getters then read the trimmed texts and the uploaded image URL.
 */
package com.prirodex.xuetang.certification.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.AuthViewCiphertextBean
import com.prirodex.xuetang.common.holder.UploadPicBigHolder
import com.prirodex.xuetang.common.network.load.UploadMedia
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import kotlinx.android.synthetic.main.layout_auth_business_license.view.*

class AuthBusinessLicenseView : LinearLayout {
    // Created only in initData; because it is lateinit, any method that touches it before then
    // throws.
    private lateinit var uploadLicenseHolder: UploadPicBigHolder
    // Toast text shown when no uploaded image URL exists; updateData replaces it with a prefixed
    // form of the bean's imgText.
    private var imgText = "请上传图片"

    constructor(context: Context) : super(context)

    // This is the only constructor here that inflates the layout and wires the error-tip
    // listeners.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        inflate(context, R.layout.layout_auth_business_license, this)
        // The callback's value is applied directly as the error tip's visibility.
        etLicenseName.setLintensr {
            tvLicenseNameErrorTip.visibility = it
        }
        etLicenseCode.setLintensr {
            tvLicenseCodeErrorTip.visibility = it
        }
    }

    // Clears both inputs, error tips, backgrounds and any pending upload, then applies the bean's
    // texts. Saved values are prefilled only for a review with certStyle 1.
    fun updateData(ciphertextBean: AuthViewCiphertextBean) {
        etLicenseName.clearFocus()
        etLicenseCode.clearFocus()
        etLicenseName?.setText("")
        etLicenseCode?.setText("")
        tvLicenseNameErrorTip.visibility = View.GONE
        tvLicenseCodeErrorTip.visibility = View.GONE
        etLicenseCode.setBackgroundResource(R.drawable.shape_bf8f3f9_c3)
        etLicenseName.setBackgroundResource(R.drawable.shape_bf8f3f9_c3)
        // imgResId is asserted non-null, so a bean without it throws here.
        uploadLicenseHolder.setUiParam(341, 219, ciphertextBean.imgResId!!, ciphertextBean.imgText)
        imgText = "请${ciphertextBean.imgText}"
        tvTitle.text = ciphertextBean.nameText
        if (StringUtil.isEmpty(ciphertextBean.nameRemarks)) {
            tvTitleRemind.visibility = GONE
        } else {
            tvTitleRemind.text = ciphertextBean.nameRemarks
            tvTitleRemind.visibility = VISIBLE
        }
        etLicenseName.hint = ciphertextBean.nameTips
        tvLicenseNameErrorTip.text = ciphertextBean.nameTips
        tvNum.text = ciphertextBean.codeText
        etLicenseCode.hint = ciphertextBean.codeTips
        tvLicenseCodeErrorTip.text = ciphertextBean.codeTips
        uploadLicenseHolder.uploadMedia?.let {
            it.url = ""
        }
        // Cancels any running upload and removes its status callback, then fills the holder with
        // null.
        if (uploadLicenseHolder.uploadMedia != null) {
            uploadLicenseHolder.uploadMedia.url = ""
            uploadLicenseHolder.uploadMedia.cancelUploadTask()
            uploadLicenseHolder.uploadMedia.clearStatusViewCallback()
            uploadLicenseHolder.fill(null)
        }
        // Shows the stored license image with status SUC and restores the saved name and code;
        // null texts become empty.
        if (ciphertextBean.isReview && ciphertextBean.certStyle == 1) {
            var uploadMedia = UploadMedia(ciphertextBean.licenseImg)
            uploadLicenseHolder.setMedia(uploadMedia)
            uploadLicenseHolder.setReviewUiParam(341, 219, ciphertextBean.licenseImg, "")
            uploadLicenseHolder.setViewForStatus(UploadMedia.STATUS.SUC)
            etLicenseName?.setText(ciphertextBean.nameInputText ?: "")
            etLicenseCode?.setText(ciphertextBean.codeInputText ?: "")
        }
    }

    // Must run before updateData, the validation or the image getter, because it creates the
    // lateinit holder bound to vUploadLicense.
    fun initData(callBack: UploadPicBigHolder.Callback) {
        uploadLicenseHolder = UploadPicBigHolder(findViewById<View>(R.id.vUploadLicense), 100001, callBack)
    }

    // The text checks run first and never return early, so both fields get their tip and style
    // updated. The upload checks then return false at once with a toast. For example, an empty
    // name, a filled code and an uploaded URL show only the name tip and return false without a
    // toast.
    fun getBusinessLicenseAuthStatus(): Boolean {
        var isPass = true
        if (etLicenseName.length()==0) {
            tvLicenseNameErrorTip.visibility = View.VISIBLE
            isPass = false
        }
        // Runs whatever the check result was, so both fields refresh their style in the same pass.
        etLicenseName.showInputStatusStyle()

        if (etLicenseCode.length()==0) {
            tvLicenseCodeErrorTip.visibility = View.VISIBLE
            isPass = false
        }
        etLicenseCode.showInputStatusStyle()
        if (uploadLicenseHolder.uploadMedia != null) {
            if (uploadLicenseHolder.uploadMedia.status == UploadMedia.STATUS.UPLOADING) {
                ToastUtils.showShortFailed(context, "图片未上传完成")
                return false
            }
        }
        // A missing media or an empty URL means no image is uploaded; the toast uses imgText.
        if (uploadLicenseHolder.uploadMedia == null || TextUtils.isEmpty(uploadLicenseHolder.uploadMedia.url)) {
            ToastUtils.showShortFailed(context, imgText)
            return false
        }
        // Reached only when an upload URL exists, so the result depends on the text checks alone.
        return isPass
    }

    fun showLicenseImg(uploadMedia: UploadMedia) {
        uploadLicenseHolder.fill(uploadMedia)
    }

    // Null text becomes empty, and surrounding whitespace is removed.
    fun getLicenseName(): String {
        return (etLicenseName.text ?: "").trim().toString()
    }

    fun getLicenseCode(): String {
        return (etLicenseCode.text ?: "").trim().toString()
    }

    fun getImgUrl(): String {
        // Empty when no media is attached or its URL is null.
        return uploadLicenseHolder.uploadMedia?.url ?: ""
    }
}
