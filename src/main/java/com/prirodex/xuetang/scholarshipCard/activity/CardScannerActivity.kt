/*
 * Launches a QR scanner for activating scholarship cards, after making sure the camera permission
 * is held. startMe checks or requests the permission. initData sizes the status-bar spacer and
 * configures the scanner view, whose preview is resumed and paused with the activity. On a scan,
 * OnScannerCompletion takes the text after "cardNumber" from a URI result and opens
 * CardActivationActivity with it. The other outcomes it handles show a failure toast and close the
 * screen. mLastResult decides whether the back key restarts the preview or leaves.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.TextParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.mylhyl.zxing.scanner.OnScannerCompletionListener
import com.mylhyl.zxing.scanner.ScannerOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityScannerBinding
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

/**
 * 扫描二维码
 */
class CardScannerActivity: BaseBindingActivity<IBasePresenter, ActivityScannerBinding>(), OnScannerCompletionListener {

    /**
     * While non-null, the back key restarts the preview instead of leaving. resetStatusView clears
     * it on each resume and restart.
     */
    private var mLastResult: Result?=null

    override fun isNeedBarTextDark(): Boolean? {
        return false
    }

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    companion object {

        /**
         * The context must be a FragmentActivity, since it is cast to build RxPermissions. If the
         * permission is already held, the scanner opens at once. Otherwise a dialog explains why
         * it is needed, and only its confirm button requests the permission: the scanner opens if
         * it is granted, and a toast appears if it is refused. Cancel just closes the dialog.
         */
        fun startMe(context: Context) {
            val rxPermissions = RxPermissions(context as FragmentActivity)
            if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                context.startActivity(Intent(context, CardScannerActivity::class.java))
                return
            }
            val cameraDlg = ConfirmDlg(context)
            cameraDlg.setDlgParam(ConfirmDlg.DlgParamBuilder().apply {
                this.setTitle("开启相机权限").setDesc("1911学堂将获取您的相机权限，以便识别二维码")
                this.setRightClick("好的"){
                    cameraDlg.dismiss()
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe{
                        if(it){
                            context.startActivity(Intent(context, CardScannerActivity::class.java))
                        }else{
                            ToastUtils.showShortFailed(context, "权限获取失败,请到设置应用管理开启相机权限")
                        }
                    }
                }
                this.setLeftClick("取消"){
                    cameraDlg.dismiss()
                }
            }.build())
            cameraDlg.show()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The spacer gets the status bar's height because this screen asks for a transparent bar,
        // which keeps the header clear of it.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams: ViewGroup.LayoutParams = mBinding.vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        mBinding.vStatusBarSpace.layoutParams = layoutParams

        initScannerView()

        // This calls onBackPressed directly, so the header button leaves even when onKeyDown would
        // have restarted the preview.
        mBinding.topMenuLeft.setOnClickListener { onBackPressed() }
    }

    private fun initScannerView() {
        mBinding.scannerView.setOnScannerCompletionListener(this)
        mBinding.scannerView.isScanInvert(true)
        mBinding.scannerView.setLaserFrameSize(250, 250)
        val scannerOptionsBuilder = ScannerOptions.Builder()
        scannerOptionsBuilder.setFrameCornerInside(true)
        scannerOptionsBuilder.setLaserStyle(ScannerOptions.LaserStyle.COLOR_LINE, -1)
        scannerOptionsBuilder.setFrameCornerColor(-1)
        scannerOptionsBuilder.setTipText("扫描二维码激活奖学金卡")
        scannerOptionsBuilder.setTipTextSize(15)
        scannerOptionsBuilder.setTipTextColor(Color.parseColor("#ffffff"))
        scannerOptionsBuilder.setTipTextToFrameMargin(ScreenUtils.dip2px(this, 15f))
        // Only QR codes are decoded.
        scannerOptionsBuilder.setScanMode("QR_CODE")
        scannerOptionsBuilder.setLaserMoveSpeed(2)

        mBinding.scannerView.setScannerOptions(scannerOptionsBuilder.build())

    }

    /**
     * The scanner view is resumed before super, and the stored result is cleared so back leaves
     * normally.
     */
    override fun onResume() {
        mBinding.scannerView.onResume()
        resetStatusView()
        super.onResume()
    }

    override fun onPause() {
        mBinding.scannerView.onPause()
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the hardware back key with a held result is consumed: the preview restarts with no
        // delay and the activity stays.
        if (keyCode == KeyEvent.KEYCODE_BACK && mLastResult != null) {
            restartPreviewAfterDelay(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 继续扫码
     */
    private fun restartPreviewAfterDelay(delayMS: Long) {
        mBinding.scannerView.restartPreviewAfterDelay(delayMS)
        resetStatusView()
    }

    private fun resetStatusView() {
        mLastResult = null
    }

    /**
     * 扫码完成
     *
     * @param rawResult the raw scan result
     */
    override fun OnScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
        // A null raw result closes the screen. A null parsed result falls through to the end and
        // leaves the scanner open without feedback.
        if (rawResult == null) {
            ToastUtils.showShortFailed(this, "未扫描到有效二维码")
            finish()
            return
        }
        if (parsedResult != null) {
            when (parsedResult.type) {
                ParsedResultType.URI -> {
                    var uri = (parsedResult as URIParsedResult).uri
                    if (uri.isNullOrBlank()) {
                        ToastUtils.showShortFailed(this, "未扫描到有效二维码")
                        finish()
                    }else{
                        // The cut skips "cardNumber" (10 chars) plus one separator. For
                        // "x?cardNumber=ABC", indexOf gives 2 and the cut starts at 13, giving
                        // "ABC". If the key is absent or nothing follows it, the scan is
                        // rejected.
                        val keyIndex = uri.indexOf("cardNumber")
                        if (keyIndex < 0 || keyIndex + 11 >= uri.length) {
                            ToastUtils.showShortFailed(this, "未扫描到有效二维码")
                            finish()
                            return
                        }
                        // Everything after the separator is kept, so "x?cardNumber=ABC&y=1" yields
                        // "ABC&y=1". This screen stays open behind the activation screen.
                        uri = uri.substring(keyIndex+11,uri.length)
                        CardActivationActivity.startAction(this, uri)
                    }
                }
                // Plain-text codes are rejected the same as any other non-URI type.
                ParsedResultType.TEXT -> {
                    (parsedResult as TextParsedResult).text
                    ToastUtils.showShortFailed(this, "未扫描到有效二维码")
                    finish()
                }
                else -> {
                    ToastUtils.showShortFailed(this, "未扫描到有效二维码")
                    finish()
                }
            }
        }

        return
    }



}
