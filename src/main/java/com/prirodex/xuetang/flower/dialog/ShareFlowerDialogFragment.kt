/*
 * Full-screen dialog fragment that shows a gallery of share images and lets the user send the
 * current one to a WeChat friend or to WeChat Moments, or save it to storage. Callers set the
 * bitmaps and sizing through chained setters before it is shown. convertView then binds the views,
 * builds the banner adapter over the fragment's own bitmap list, and tracks the visible page in
 * mSelectPosition, which all three action buttons read. Each action that completes dismisses the
 * fragment.
 */
package com.prirodex.xuetang.flower.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.youth.banner.Banner

class ShareFlowerDialogFragment : BaseDlgFrag() {
    private var screenWidth = 0
    private var screenHeight = 0
    private var banner: Banner<Bitmap, ShareBannerAdapter2>? = null
    private var shareBannerAdapter2: ShareBannerAdapter2? = null
    private var mViewList: ArrayList<View>? = ArrayList<View>()
    private var bitmapList = arrayListOf<Bitmap>()
    /**
     * Index into bitmapList of the image the actions use; it starts at the first image.
     */
    private var mSelectPosition = 0

    private var invitationContent = ""
    private var videoType = 0
    var url = ""
    private var ivCloseShare: ImageView? = null
    private var tvWXFriend: TextView? = null
    private var tvWXCircle: TextView? = null
    private var tvSaveLoacation: TextView? = null


    /**
     * Releases the view list; convertView recreates it if the fragment builds its view again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewList?.clear()
        mViewList = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog's window can be resized. With no dialog or no
        // window, the size is left unchanged.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setLayout(params.width, params.height)
            }
        }
    }

    fun setBitmapList(dataList: ArrayList<Bitmap>): ShareFlowerDialogFragment {
        // Copies the elements into the existing list instance, which the adapter is later given,
        // so the caller's list is not shared.
        bitmapList.clear()
        bitmapList.addAll(dataList)
        return this
    }

    fun setInvitationContent(content: String, videoType: Int): ShareFlowerDialogFragment {
        invitationContent = content
        this.videoType = videoType
        return this
    }

    /**
     * 设置dialog  是否在底部(显示底边效果)
     * @param isBottom true底部显示
     * @return ShareFlowerDialogFragment
     */
    fun setShareDialogBottom(isBottom:Boolean):ShareFlowerDialogFragment  {
        setShowBottom(isBottom)
        return this
    }

    /**
     * 设置dialog 宽度
     * @param width Int
     * @return ShareFlowerDialogFragment
     */
    fun setShareDialogWidth(width:Int): ShareFlowerDialogFragment {
        setMWidth(width)
        return this
    }

    /**
     * 设置dialog 高度
     * @param height Int
     * @return ShareFlowerDialogFragment
     */
    fun setShareDialogHeight(height:Int): ShareFlowerDialogFragment{
        setMHeight(height)
        return this
    }


    override fun setUpLayoutId(): Int {
        return R.layout.fragment_flower_dialog_share
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        screenHeight = ScreenUtils.getScreenHeight(requireContext())
        banner = holder.getView(R.id.banner_share)
        ivCloseShare = holder.getView(R.id.ivCloseShare)
        tvWXFriend = holder.getView(R.id.tvWXFriend)
        tvWXCircle = holder.getView(R.id.tvWXCircle)
        // The save action is bound to the view with id tvWXCopy.
        tvSaveLoacation = holder.getView(R.id.tvWXCopy)
        tvSaveLoacation?.setOnClickListener {
            // Without the storage permission, the tap only requests it with request code 1.
            // Nothing is saved until a later tap after the permission is granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            } else {
                ViewToBitmapDownLoad.getInstance(requireContext())
                    .saveBitmapFile(this.bitmapList[mSelectPosition], "1911任务分享")
                ToastUtils.showShort("保存成功")
                dismiss()
            }
        }
        // Both WeChat buttons share the same selected bitmap and differ only in the target passed
        // to WxShareUtils.
        tvWXCircle?.setOnClickListener {
            WxShareUtils.shareImg(
                requireContext(),
                this.bitmapList[mSelectPosition],
                ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN
            )
            dismiss()
        }
        tvWXFriend?.setOnClickListener {

            WxShareUtils.shareImg(
                requireContext(),
                this.bitmapList[mSelectPosition],
                ShareNewBean.SHARE_MEDIA.WEIXINS
            )
            dismiss()
        }
        ivCloseShare?.setOnClickListener { dismiss() }
        // The banner is only set up when its view exists and the fragment is attached to an
        // activity.
        if (banner != null && activity!= null) {
            if (mViewList==null){
                mViewList=ArrayList()
            }
            mViewList?.clear()
            shareBannerAdapter2 = ShareBannerAdapter2(requireContext(), bitmapList)
            banner?.setAdapter(shareBannerAdapter2)
            // With a single image no callback is needed, since mSelectPosition stays at 0, which
            // is that image.
            if (bitmapList.size > 1) {
                banner?.viewPager2?.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Converts the banner's page index to an index into bitmapList; the raw
                        // position is used if the adapter is null.
                        mSelectPosition = shareBannerAdapter2?.getRealPosition(position) ?: position
                    }
                })
            }
            // Gallery mode, so neighbouring images show beside the current one.
            banner?.setBannerGalleryEffect(40, 2)
        }

    }

}
