/*
 * A vertical form view for an ID-card certification step, holding a name field, an ID number
 * field, front and back image upload holders, and an agreement checkbox whose text carries a
 * clickable link. The XML constructor inflates the layout and wires the listeners, and initData
 * must then create the two upload holders before any other public method touches them. updateData
 * resets the whole form and, for one review case, refills it from the bean.
 * getOfficialLetterAuthStatus validates the form, and the getters read back the trimmed text and
 * the uploaded image URLs.
 */
package com.prirodex.xuetang.certification.widget

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.ReadAuthOfficialLetterActivity
import com.prirodex.xuetang.certification.bean.AuthViewCiphertextBean
import com.prirodex.xuetang.common.holder.UploadPicBigHolder
import com.prirodex.xuetang.common.network.load.UploadMedia
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.ClearEditText

class AuthOfficialLetterView : LinearLayout {
    /**
     * Tracks whether the agreement box counts as checked. It starts true, so an untouched form
     * passes the agreement check, and it must be kept in step with the cbSelect icon.
     */
    private var readSelectStatus = true
    /**
     * Both holders are lateinit and set only in initData, so calling any method that reads them
     * before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var uploadLicenseHolderFront: UploadPicBigHolder
    private lateinit var uploadLicenseHolderBack: UploadPicBigHolder


    constructor(context: Context) : super(context) {

    }
    /**
     * This constructor is the one that calls initView, which inflates the layout and attaches the
     * field, checkbox and link listeners.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    private fun initView(attrs: AttributeSet?) {
        orientation= LinearLayout.VERTICAL
        inflate(context, R.layout.layout_auth_officiial_letter, this)
        // The callback receives a visibility value and applies it directly to the name error tip.
        findViewById<ClearEditText>(R.id.etLicenseName).setLintensr{
            findViewById<TextView>(R.id.tvNameErrorTip).visibility=it
        }
        findViewById<ClearEditText>(R.id.etIdCardNum).setLintensr {
            findViewById<TextView>(R.id.tvIdCardNumErrorTip).visibility=it
        }
        // Each tap flips the flag and swaps the icon together, so the stored state and the drawn
        // state stay the same.
        findViewById<ImageView>(R.id.cbSelect).setOnClickListener {
            if (readSelectStatus){
                findViewById<ImageView>(R.id.cbSelect).setImageResource(R.drawable.login_cb_normal)
                readSelectStatus=false
            }else{
                findViewById<ImageView>(R.id.cbSelect).setImageResource(R.drawable.login_cb_press)
                readSelectStatus=true
            }
        }
        // Only the bracketed substring becomes clickable. Tapping it opens
        // ReadAuthOfficialLetterActivity with two empty arguments.
        val spanTv = StringFormatUtil("我已阅读并同意《1911学堂好老师在线APP认证公函》")
        spanTv.fillClick("《1911学堂好老师在线APP认证公函》", -8966011) {
            ReadAuthOfficialLetterActivity.startAction(context,"","")
        }
        // A transparent highlight stops the link area from flashing a background colour when
        // tapped. LinkMovementMethod is required for the ClickableSpan to receive taps at all.
        findViewById<TextView>(R.id.tvAgreement).highlightColor = resources.getColor(android.R.color.transparent)
        findViewById<TextView>(R.id.tvAgreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvAgreement).text = spanTv.getResult()
    }

    /**
     * Resets the form for a fresh bean. For each holder that has media, the URL is cleared, any
     * running upload is cancelled and status callbacks are detached before fill(null), so a late
     * upload result cannot repaint the cleared view.
     */
    fun updateData(ciphertextBean: AuthViewCiphertextBean) {
        if (uploadLicenseHolderFront.uploadMedia != null) {
            uploadLicenseHolderFront.uploadMedia!!.url = ""
            uploadLicenseHolderFront.uploadMedia!!.cancelUploadTask()
            uploadLicenseHolderFront.uploadMedia!!.clearStatusViewCallback()
            uploadLicenseHolderFront.fill(null)
        }
        if (uploadLicenseHolderBack.uploadMedia != null) {
            uploadLicenseHolderBack.uploadMedia!!.url = ""
            uploadLicenseHolderBack.uploadMedia!!.cancelUploadTask()
            uploadLicenseHolderBack.uploadMedia!!.clearStatusViewCallback()
            uploadLicenseHolderBack.fill(null)
        }
        findViewById<ClearEditText>(R.id.etLicenseName).clearFocus()
        findViewById<ClearEditText>(R.id.etIdCardNum).clearFocus()
        findViewById<ClearEditText>(R.id.etLicenseName)?.setText("")
        findViewById<ClearEditText>(R.id.etIdCardNum)?.setText("")
        findViewById<TextView>(R.id.tvAuthName)?.text=ciphertextBean.adminRoleTips?:""

        findViewById<TextView>(R.id.tvNameErrorTip).visibility=View.GONE
        findViewById<TextView>(R.id.tvIdCardNumErrorTip).visibility=View.GONE
        findViewById<ClearEditText>(R.id.etLicenseName)?.setBackgroundResource(R.drawable.shape_bf8f3f9_c3)
        findViewById<ClearEditText>(R.id.etIdCardNum)?.setBackgroundResource(R.drawable.shape_bf8f3f9_c3)
       // The agreement box is put back to checked on every reset.
       readSelectStatus=true
        findViewById<ImageView>(R.id.cbSelect).setImageResource(R.drawable.login_cb_press)
        // Only a review where certStyle is 2 prefills the form. Both images are shown in the SUC
        // state with their existing URLs, so getOfficialLetterAuthStatus accepts them without a
        // new upload.
        if (ciphertextBean.isReview && ciphertextBean.certStyle == 2) {
            val idFrontUploadMedia = UploadMedia(ciphertextBean.idCardFrontImg)
            val idBackUploadMedia = UploadMedia(ciphertextBean.idCardBackImg)
            uploadLicenseHolderFront.setMedia(idFrontUploadMedia)
            uploadLicenseHolderFront.setReviewUiParam(341, 219, ciphertextBean.idCardFrontImg, "")
            uploadLicenseHolderFront.setViewForStatus(UploadMedia.STATUS.SUC)
            uploadLicenseHolderBack.setMedia(idBackUploadMedia)
            uploadLicenseHolderBack.setReviewUiParam(341, 219, ciphertextBean.idCardBackImg, "")
            uploadLicenseHolderBack.setViewForStatus(UploadMedia.STATUS.SUC)
            findViewById<ClearEditText>(R.id.etLicenseName)?.setText(ciphertextBean.adminName?:"")
            findViewById<ClearEditText>(R.id.etIdCardNum)?.setText(ciphertextBean.adminNumber?:"")
        }

    }

    /**
     * The ints 100002 and 100003 are passed through to the holders. Each holder gets its own
     * callback, so the caller can tell front and back apart.
     */
    fun initData(callBackFront: UploadPicBigHolder.Callback, callBackBack: UploadPicBigHolder.Callback) {
        uploadLicenseHolderFront = UploadPicBigHolder(findViewById(R.id.vUploadLicenseFront), 100002, callBackFront)
        uploadLicenseHolderFront.setUiParam(341, 219, R.drawable.icon_id_card_front, "身份证人像面")
        uploadLicenseHolderBack = UploadPicBigHolder(findViewById(R.id.vUploadLicenseBack), 100003, callBackBack)
        uploadLicenseHolderBack.setUiParam(341, 219, R.drawable.icon_id_card_back, "身份证国徽面")

    }
    /**
     * Field problems only mark the UI and set status to false, so every field shows its error at
     * once. Upload and agreement problems show a toast and return immediately. For example, an
     * empty name with both images uploaded and the box checked returns false with the name tip
     * shown but no toast.
     */
    fun getOfficialLetterAuthStatus():Boolean {
        var status = true
        if (findViewById<ClearEditText>(R.id.etLicenseName).text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvNameErrorTip).visibility = View.VISIBLE
            status = false
        }
        findViewById<ClearEditText>(R.id.etLicenseName).showInputStatusStyle()

        if (findViewById<ClearEditText>(R.id.etIdCardNum).text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvIdCardNumErrorTip).visibility = View.VISIBLE
            findViewById<ClearEditText>(R.id.etIdCardNum).showInputStatusStyle()
            status = false
        } else if (StringUtil.isIDNumber(findViewById<ClearEditText>(R.id.etIdCardNum).text.toString())) {
            findViewById<ClearEditText>(R.id.etIdCardNum).showInputStatusStyle()
        } else {
            findViewById<TextView>(R.id.tvIdCardNumErrorTip).visibility = View.VISIBLE
            findViewById<ClearEditText>(R.id.etIdCardNum).showInputErrorBg()
            status = false
        }


        // Front checks run before back checks, and the in-progress check runs before the
        // missing-URL check. If the front URL is set but the back is still UPLOADING, the result
        // is the in-progress toast and false.
        if (uploadLicenseHolderFront.uploadMedia != null && uploadLicenseHolderFront.uploadMedia!!.status == UploadMedia.STATUS.UPLOADING) {
            ToastUtils.showShortFailed(context, "图片未上传完成")
            return false
        }
        if (uploadLicenseHolderFront.uploadMedia == null || TextUtils.isEmpty(uploadLicenseHolderFront.uploadMedia!!.url)) {
            ToastUtils.showShortFailed(context, "请上传身份证人像面")
            return false
        }


        if (uploadLicenseHolderBack.uploadMedia!= null && uploadLicenseHolderBack.uploadMedia!!.status == UploadMedia.STATUS.UPLOADING) {
            ToastUtils.showShortFailed(context, "图片未上传完成")
            return false
        }
        if (uploadLicenseHolderBack.uploadMedia == null || TextUtils.isEmpty(uploadLicenseHolderBack.uploadMedia!!.url)) {
            ToastUtils.showShortFailed(context, "请上传身份证国徽面")
            return false
        }
        // The agreement is checked last, so a toast about the images takes priority over this one.
        if (!readSelectStatus) {
            ToastUtils.showShortFailed(context, "请勾选认证公函后再提交")
            return false
        }
        return status
    }

    /**
     * Forces the checked state and icon. Unlike the click listener, this never unchecks the box.
     */
    fun updateReadOfficialLetterState() {
        readSelectStatus=true
        findViewById<ImageView>(R.id.cbSelect).setImageResource(R.drawable.login_cb_press)
    }
    fun showIdCardFrontImg(uploadMedia: UploadMedia){
        uploadLicenseHolderFront.fill(uploadMedia)
    }
    fun showIdCardBackImg(uploadMedia: UploadMedia){
        uploadLicenseHolderBack.fill(uploadMedia)
    }

    /**
     * A null text becomes an empty string, and surrounding whitespace is trimmed, so "  Li "
     * returns "Li".
     */
    fun getIdCardName():String {
        return (findViewById<ClearEditText>(R.id.etLicenseName).text ?: "").trim().toString()
    }

    fun getIdCardNum():String {
        return (findViewById<ClearEditText>(R.id.etIdCardNum).text ?: "").trim().toString()
    }

    /**
     * Returns an empty string when there is no media or no URL, which matches the empty case that
     * the validation rejects.
     */
    fun getIdCardFrontImgUrl():String {
        return uploadLicenseHolderFront.uploadMedia?.url?:""
    }
    fun getIdCardBackImgUrl():String {
        return uploadLicenseHolderBack.uploadMedia?.url?:""
    }
}
