/*
 * Shows a full-screen share dialog for a course. A banner displays a set of bitmaps in a gallery
 * style, and the user can send the page on screen to WeChat friends or moments, copy the link held
 * in url, or, for some roles, open PublishMomentsActivity. Callers use the two-argument
 * constructor and then chain setBitmapList, setInvitationContent and the layout setters before
 * showing the dialog, because convertView reads the bitmaps and arguments once, when the view is
 * built. Text values live in the fragment arguments, while bitmaps and views live in fields.
 * mViewList goes to the banner adapter and is also read by setConstraint2ImageView whenever the
 * page changes.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.youth.banner.Banner

class ShareDialogFragment() : BaseDlgFrag() {

    /**
     * The course id goes into the arguments, as do the invitation text and link set later, so a
     * dialog the system recreates shows them again. The bitmaps stay with the instance.
     */
    constructor(mContext: Context, courseId: String) : this() {
        arguments = Bundle().apply { putString("courseId", courseId) }
    }

    val courseId get() = arguments?.getString("courseId") ?: ""
    private var banner: Banner<Bitmap, ShareBannerAdapter2>? = null
    private var ivCloseShare: ImageView? = null
    private var tvWXFriend: TextView? = null
    private var tvWXCircle: TextView? = null
    private var tvWXCopy: TextView? = null
    private var tvCopyBtn: TextView? = null
    private var tvInvitation: TextView? = null
    private val invitationContent get() = arguments?.getString("invitationContent") ?: ""
    private var mViewList: ArrayList<View>? = ArrayList()
    //弹出层 适配器
    private var shareBannerAdapter2: ShareBannerAdapter2? = null
    private val bitmapList = ArrayList<Bitmap>()
    /**
     * A missing value reads as 0, which selects the generic invitation text.
     */
    private val videoType get() = arguments?.getInt("videoType") ?: 0
    private var tvPlatformDynamics: TextView? = null
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * Writing goes into the arguments so the copied link survives recreation. With the no-argument
     * constructor the arguments are null, so the write is dropped and reads return "".
     */
    var url: String
        get() = arguments?.getString("url") ?: ""
        set(value) { arguments?.putString("url", value) }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        screenHeight = ScreenUtils.getScreenHeight(requireContext())
        banner = holder.getView(R.id.banner_share)
        ivCloseShare = holder.getView(R.id.ivCloseShare)
        tvWXFriend = holder.getView(R.id.tvWXFriend)
        tvWXCircle = holder.getView(R.id.tvWXCircle)
        tvWXCopy = holder.getView(R.id.tvWXCopy)
        tvCopyBtn = holder.getView(R.id.tvCopyBtn)
        tvInvitation = holder.getView(R.id.tvInvitation)
        tvPlatformDynamics = holder.getView(R.id.tvPlatformDynamics)
        // Only users whose role_type_default is above 12 get the platform-dynamics entry made
        // visible and clickable. For everyone else it keeps the layout's own visibility.
        if (UserInfoUtil.getUserInfo().role_type_default>12){
            tvPlatformDynamics?.visibility=View.VISIBLE
            tvPlatformDynamics?.setOnClickListener {
                PublishMomentsActivity.startActForShare(requireActivity(),courseId.toLong(),5,0,null)
                dismiss()
            }
        }
        // Both copy buttons put the same url on the clipboard.
        tvCopyBtn?.setOnClickListener {
            copyWord(url,it.context)
        }
        tvWXCopy?.setOnClickListener {
            copyWord(url,it.context)
        }
        // Types 0 and 2 get the fixed line. Any other type splices invitationContent in as the
        // amount, so content "50" yields "…学完可赢50元奖学金…".
        if (videoType ==0 || videoType==2){
            tvInvitation?.text="这门课很不错，推荐你看看~"
        }else{
            tvInvitation?.text="这门课很不错，学完可赢"+invitationContent+"元奖学金推荐你看看~"
        }
        ivCloseShare?.setOnClickListener {
            dismiss()
        }

        banner?.let { banner ->
            activity?.let {
                // onDestroy sets the list to null, so it is created again here if the view is
                // built again.
                if (mViewList==null){
                    mViewList = arrayListOf()
                }
                // The list is cleared so the adapter receives an empty list for this view.
                mViewList?.clear()

                shareBannerAdapter2 = ShareBannerAdapter2(mViewList!!,bitmapList, it)
                banner.setAdapter(shareBannerAdapter2)
                // The callback and the raised offscreen limit are set up only for two or more
                // bitmaps. The limit keeps neighbouring pages alive so they show beside the
                // current one, and a single page needs no re-anchoring.
                if (bitmapList.size > 1) {
                    banner.viewPager2.offscreenPageLimit = 5
                    banner.viewPager2.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            setImageViewConstraint(position)
                        }
                    })
                }
                banner.setBannerGalleryEffect(20, 5)
            }
        }

        tvWXCircle?.setOnClickListener {
            // This guard keeps currentItem inside bitmapList. With no bitmaps the tap does nothing
            // and the dialog stays open.
            if (bitmapList.size > banner!!.currentItem) {
                val bitmap = bitmapList[banner!!.currentItem]
                WxShareUtils.shareImg(requireContext(), Bitmap.createBitmap(bitmap), ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN)
                dismiss()
            }
        }
        tvWXFriend?.setOnClickListener {
            if (bitmapList.size > banner!!.currentItem) {
                val bitmap = bitmapList[banner!!.currentItem]
                WxShareUtils.shareImg(requireContext(), Bitmap.createBitmap(bitmap), ShareNewBean.SHARE_MEDIA.WEIXINS)
                dismiss()
            }
        }
    }

    // Re-anchors the images of the first three pages depending on the selected page
    private fun setImageViewConstraint(mCurrentPosition: Int) {
        // 0 is ConstraintLayout's parent id and -1 clears an anchor. The selected page's image is
        // centred, earlier pages hug the right edge and later ones hug the left. For example,
        // position 1 puts page one on the right, centres page two and puts page three on the left.
        // Positions above 2 leave the anchors as they are.
        when (mCurrentPosition) {
            0 -> {
                setConstraint2ImageView(0, 0, 0, -1, 0, -1)
            }
            1 -> {
                setConstraint2ImageView(-1, 0, 0, 0, 0, -1)
            }
            2 -> {
                setConstraint2ImageView(-1, 0, -1, 0, 0, 0)
            }
        }
    }

    /**
     * Each pair sets leftToLeft and rightToRight on the first child of one of the first three
     * pages. Pages that are missing or are not a ConstraintLayout are skipped. That child must be
     * an ImageView with ConstraintLayout params, or the cast throws. Assigning layoutParams back
     * makes the view lay out again.
     */
    private fun setConstraint2ImageView(
        oneLeft: Int, oneRight: Int, twoLeft: Int, twoRight: Int, threeLeft: Int, threeRight: Int
    ) {
        if (mViewList!!.size > 0) {
            val view1 = mViewList!![0]
            if (view1 is ConstraintLayout) {
                val imageView1 = view1.getChildAt(0) as ImageView
                val layoutParams1 = imageView1.layoutParams as ConstraintLayout.LayoutParams
                layoutParams1.leftToLeft = oneLeft
                layoutParams1.rightToRight = oneRight
                imageView1.layoutParams = layoutParams1
            }
        }
        if (mViewList!!.size > 1) {
            val view2 = mViewList!![1]
            if (view2 is ConstraintLayout) {
                val imageView2 = view2.getChildAt(0) as ImageView
                val layoutParams2 = imageView2.layoutParams as ConstraintLayout.LayoutParams
                layoutParams2.leftToLeft = twoLeft
                layoutParams2.rightToRight = twoRight
                imageView2.layoutParams = layoutParams2
            }
        }
        if (mViewList!!.size > 2) {
            val view3 = mViewList!![2]
            if (view3 is ConstraintLayout) {
                val imageView3 = view3.getChildAt(0) as ImageView
                val layoutParams3 = imageView3.layoutParams as ConstraintLayout.LayoutParams
                layoutParams3.leftToLeft = threeLeft
                layoutParams3.rightToRight = threeRight
                imageView3.layoutParams = layoutParams3
            }
        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip and then shows a success toast.
     */
    fun copyWord(mKeywords: String,context: Context) {
        //获取剪贴板的管理器
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("Label", mKeywords))
        ToastUtils.showShortSuccess(context, "复制链接成功")
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the window is stretched to fill the screen each time the
        // dialog becomes visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Copies the entries into the fragment's own list, so later changes to the caller's list don't
     * reach it. It must be called before the view is built, because convertView decides on page
     * tracking from the list's size at that moment.
     */
    fun setBitmapList(dataList: ArrayList<Bitmap>):ShareDialogFragment{
        bitmapList.clear()
        bitmapList.addAll(dataList)
        return this
    }
    /**
     * The content and the type are stored together, because the invitation text needs both.
     */
    fun setInvitationContent(content:String,videoType:Int):ShareDialogFragment{
        arguments?.putString("invitationContent", content)
        arguments?.putInt("videoType", videoType)
        return this
    }
    /**
     * Like the width and height setters, this stores a value in a base-class field and returns
     * this, so the calls can be chained before showing.
     */
    fun setShareDialogBottom(isBottom:Boolean):ShareDialogFragment{
        showBottom=isBottom
        return this
    }
    fun setShareDialogWidth(width:Int):ShareDialogFragment{
        mWidth=width
        return this
    }
    fun setShareDialogHeight(height:Int):ShareDialogFragment{
        mHeight=height
        return this
    }
    override fun setUpLayoutId(): Int {
        return R.layout.fragment_dialog_share
    }
    /**
     * The page list is cleared and dropped when the fragment is destroyed. convertView creates a
     * fresh one if needed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewList?.clear()
        mViewList=null
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
