/*
 * Shows a full-screen dialog holding one bitmap, which is given through setBitmap before the view
 * is built, and lets the user send it to WeChat friends or moments, save it to the gallery, or
 * close. convertView reads shareImage once to fill ivShare. The share and save handlers read it
 * again when tapped and do nothing when it is null. Saving first checks storage permission through
 * RxPermissions on mContext, explains it with a ConfirmDlg before asking, and saveImageFile
 * reports the outcome with a toast.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.ImageHelper
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.WxShareUtils

/**
 * 首页个人信息分享
 */
class ShareMainInfoDialogFragment(private val mContext: Context) : BaseDlgFrag() {

    private var ivShare: ImageView? = null
    private var ivCloseShare: ImageView? = null
    private var tvWXFriend: TextView? = null
    private var tvWXCircle: TextView? = null
    private var tvSaveImg: TextView? = null
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * Set only through setBitmap. convertView shows it once, so a later setBitmap changes what is
     * shared and saved but not the image shown.
     */
    private var shareImage: Bitmap? = null
    var url: String = ""

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        screenHeight = ScreenUtils.getScreenHeight(requireContext())
        ivShare = holder.getView(R.id.ivShare)
        ivCloseShare = holder.getView(R.id.ivCloseShare)
        tvWXFriend = holder.getView(R.id.tvWXFriend)
        tvWXCircle = holder.getView(R.id.tvWXCircle)
        tvSaveImg = holder.getView(R.id.tvSaveImg)

        ivShare?.setImageBitmap(shareImage)

        tvWXCircle?.setOnClickListener {
            shareImage?.let {
                // Sends a bitmap made from shareImage to moments and then dismisses; with no image
                // the tap does nothing and the dialog stays open.
                WxShareUtils.shareImg(
                    requireContext(),
                    Bitmap.createBitmap(it),
                    ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN
                )
                dismiss()
            }
        }

        ivCloseShare?.setOnClickListener {
            dismiss()
        }

        tvWXFriend?.setOnClickListener {
            shareImage?.let {
                WxShareUtils.shareImg(
                    requireContext(),
                    Bitmap.createBitmap(it),
                    ShareNewBean.SHARE_MEDIA.WEIXINS
                )
                dismiss()
            }
        }

        tvSaveImg?.setOnClickListener {
            if (shareImage == null) {
                return@setOnClickListener
            }
            // mContext must be a FragmentActivity, or this cast throws.
            val rxPermissions = RxPermissions(mContext as FragmentActivity)
            // Without the grant, a non-cancelable ConfirmDlg explains the need. Its confirm button
            // requests the permission and saves only if the user grants it, and its cancel button
            // just closes it.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val tutorLiveDlg = ConfirmDlg(mContext)
                val dlgParamBuilder =
                    ConfirmDlg.DlgParamBuilder().setTitle("开启存储权限").setDesc("示例应用将获取您的存储权限，以便存储您的数据")
                        .setCancelable(false)
                dlgParamBuilder.setRightClick("好的") {
                    tutorLiveDlg.dismiss()
                    rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe call@{
                        if (!it) {
                            ToastUtils.showShort("请去系统设置开启权限")
                            return@call
                        }
                        saveImageFile()
                    }
                }
                dlgParamBuilder.setLeftClick("取消") {
                    tutorLiveDlg.dismiss()
                }
                tutorLiveDlg.setDlgParam(dlgParamBuilder.build())
                tutorLiveDlg.show()
            } else {
                saveImageFile()
            }
            // Runs right after the ConfirmDlg is shown, without waiting for its answer. The later
            // save uses mContext and the shareImage field, not this dialog's view.
            dismiss()
        }
    }

    private fun saveImageFile() {
        // The result of saveImageToGallery decides which toast is shown.
        if (ImageHelper.saveImageToGallery(
                mContext,
                shareImage,
                "保存主页信息",
                ""
            )
        ) {
            ToastUtils.showShortSuccess(mContext, "保存成功")
        } else {
            ToastUtils.showShortFailed(mContext, "保存失败")
        }
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns this so the call can be chained. Call it before the dialog builds its view, or the
     * image is not displayed.
     */
    fun setBitmap(bitmap: Bitmap?): ShareMainInfoDialogFragment {
        shareImage = bitmap
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_maininfo_dialog_share
    }
}
