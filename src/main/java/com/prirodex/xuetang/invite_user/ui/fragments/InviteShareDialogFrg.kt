/*
 * Shows a full-screen invite dialog whose banner pages through poster bitmaps passed in through
 * setBitmapList, and lets the user copy the invite text, save the current poster, share it to one
 * of two chat targets, or open the custom poster screen. The bitmap list has to be filled before
 * the view is built, because convertView reads its size to decide whether to listen for page
 * changes. On each page change the callback re-anchors the image inside the first three page views
 * and, by the user's role value, swaps the invite text. mViewList is shared with the banner
 * adapter; onDestroy clears it and drops it, and convertView recreates it.
 */
package com.prirodex.xuetang.invite_user.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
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
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.invite_user.ui.activity.CustomPosterActivity
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.youth.banner.Banner

class InviteShareDialogFrg() : BaseDlgFrag() {
    private var banner: Banner<Bitmap,ShareBannerAdapter2>? = null
    private var ivCloseShare: ImageView? = null
    private var tvCustomPoster: TextView? = null
    private var tvInvitation: TextView? = null
    private var tvWXCircle: TextView? = null
    private var tvWXFriend: TextView? = null
    private var tvSaveImg: TextView? = null
    private var tvCopyBtn: TextView? = null
    var url = GlobalUrl.INVITE_FRIEND_REGISTER + UserInfoUtil.getUserId()
    private var shareBannerAdapter2: ShareBannerAdapter2?=null
    private var mViewList: ArrayList<View>? = ArrayList()
    private val bitmapList: ArrayList<Bitmap> = ArrayList()
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * Stores the screen size in the base class fields mWidth and mHeight; an instance made through
     * the no-argument constructor skips this step.
     */
    constructor(mContext: Context) : this() {
       mWidth = ScreenUtils.getScreenWidth(mContext)
       mHeight = ScreenUtils.getScreenHeight(mContext)
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_dialog_invite_share
    }

    /**
     * Binds every view and wires the click listeners; the save and share handlers read bitmapList
     * and the banner page at click time, not when they are set up.
     */
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        screenHeight = ScreenUtils.getScreenHeight(requireContext())
        //背景图
        banner = holder.getView<Banner<Bitmap,ShareBannerAdapter2>>(R.id.banner_share)
        //关闭图标
        ivCloseShare = holder.getView<ImageView>(R.id.ivCloseShare)
        // 邀请文案
        tvInvitation = holder.getView<TextView>(R.id.tvInvitation)
        //自定义海报
        tvCustomPoster = holder.getView<TextView>(R.id.tvCustomPoster)
        //微信朋友
        tvWXFriend = holder.getView(R.id.tvShareWXFriend)
        //微信朋友圈
        tvWXCircle = holder.getView(R.id.tvShareWXCircle)
        //保存图片
        tvSaveImg = holder.getView(R.id.tvSaveImg)
        //复制按钮
        tvCopyBtn = holder.getView<TextView>(R.id.tvCopyBtn)
        tvCopyBtn?.setOnClickListener {
            var tvInvitationStr = tvInvitation?.text?.toString()?:""
            copyWord(tvInvitationStr, it.context!!)
        }
        tvSaveImg?.setOnClickListener {
            // Guards against a page with no matching bitmap: with 2 bitmaps and currentItem 2, the
            // click does nothing.
            if(bitmapList.size > banner!!.currentItem){
                val  bitmap = bitmapList[banner!!.currentItem]
                ViewToBitmapDownLoad.getInstance(it.context!!).saveBitmap(bitmap, "save")
            }
        }
        tvCustomPoster?.setOnClickListener(View.OnClickListener {
            CustomPosterActivity.startAct(it.context)
            dismiss()
        })
        ivCloseShare?.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        banner?.let {
            var mContext = activity
            // Without a host activity there is no context for the adapter, so the banner is left
            // without one.
            if(mContext == null) return@let
            // The same list object goes to the adapter and is what setConstraint2ImageView later
            // reads, so it is cleared in place rather than replaced unless onDestroy has set it to
            // null.
            if (mViewList == null) mViewList = ArrayList() else mViewList?.clear()
            shareBannerAdapter2 = ShareBannerAdapter2(mViewList!!,bitmapList,mContext)
            it.setAdapter(shareBannerAdapter2)
            // With one bitmap or none no page change can happen, so the callback is skipped.
            if (bitmapList.size > 1) {
                banner!!.viewPager2.offscreenPageLimit = 5
                banner!!.viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        setImageViewConstraint(position)
                    }
                })
            }
            it.setBannerGalleryEffect(20,5)
        }

        //分享至微信朋友圈
        tvWXCircle?.setOnClickListener {
            // Shares a bitmap built from the current page's poster and closes the dialog only when
            // a bitmap exists for that page.
            if (bitmapList.size > banner!!.currentItem){
                val mBitmap = bitmapList[banner!!.currentItem]
                WxShareUtils.shareImg(requireContext(), Bitmap.createBitmap(mBitmap), ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN)
                dismiss()
            }
        }

        //分享至微信朋友
        tvWXFriend?.setOnClickListener {
            // Same flow as the share above but with the WEIXINS target.
            if (bitmapList.size > banner!!.currentItem){
                val mBitmap = bitmapList[banner!!.currentItem]
                WxShareUtils.shareImg(requireContext(), Bitmap.createBitmap(mBitmap), ShareNewBean.SHARE_MEDIA.WEIXINS)
                dismiss()
            }
        }
    }

    /**
     * Role values up to 11 get the first text, 12 to 20 the second, above 20 the third; page 2
     * moves the images but keeps whatever text was last set.
     */
    private fun setImageViewConstraint(mCurrentPosition: Int) {
        var userInfo: MyUserInfoBean = UserInfoUtil.getUserInfo()

        when (mCurrentPosition) {
            0 -> {//第一张
                // In ConstraintLayout, 0 is the parent id and -1 is unset, so on page 0 the first
                // image is centred and the other two are pinned to the parent's left edge; on page
                // 1 the first is pinned right, the second centred, the third left.
                setConstraint2ImageView(0, 0, 0, -1, 0, -1)
                //根据用户角色设置相应的文案
                if (userInfo.role_type_default <= 11) {
                    tvInvitation?.text = "来看我最新发布的孩子成长动态，每个成长时刻看得见"
                } else if (userInfo.role_type_default <= 20) {
                    tvInvitation?.text = "谢谢您关注我，欢迎来1911学堂好老师在线APP找我来咨询！"
                } else {
                    tvInvitation?.text = "我在1911学堂好老师在线APP，等您来！共同关注孩子成长！"
                }
            }
            1 -> {//第二张
                setConstraint2ImageView(-1, 0, 0, 0, 0, -1)
                //根据用户角色设置相应的文案
                if (userInfo.role_type_default <= 11) {
                    tvInvitation?.text = "分享给你一个好用的APP，孩子的成长规划和升学方案，这里的专家解答最靠谱！"
                } else if (userInfo.role_type_default <= 20) {
                    tvInvitation?.text = "和我一起入驻1911学堂好老师在线APP，让家庭更幸福，让孩子更成功"
                } else {
                    tvInvitation?.text = "帮孩子走向光明、成功的未来，是每个家庭、学校、社会共同的责任，让我们携手并肩，为孩子成就未来！"
                }
            }
            2 -> {//第三张
                setConstraint2ImageView(-1, 0, -1, 0, 0, 0)
            }
        }
    }

    /**
     * Takes a left and right anchor for each of the first three page views; a page view that is
     * missing or not a ConstraintLayout is skipped, and its first child must be an ImageView.
     */
    private fun setConstraint2ImageView(oneLeft: Int, oneRight: Int, twoLeft: Int, twoRight: Int, threeLeft: Int, threeRight: Int) {
        if (mViewList!!.size > 0) {
            val view = mViewList!![0]
            if (view is ConstraintLayout) {
                val childView = view.getChildAt(0) as ImageView
                val lp0 = childView.layoutParams as ConstraintLayout.LayoutParams
                lp0.leftToLeft = oneLeft
                lp0.rightToRight = oneRight
                // Assigning the params back makes the view apply the new anchors.
                childView.layoutParams = lp0
            }
        }
        if (mViewList!!.size > 1) {
            val view1 = mViewList!![1]
            if (view1 is ConstraintLayout) {
                val childView1 = view1.getChildAt(0) as ImageView
                val lp1 = childView1.layoutParams as ConstraintLayout.LayoutParams
                lp1.leftToLeft = twoLeft
                lp1.rightToRight = twoRight
                childView1.layoutParams = lp1
            }
        }
        if (mViewList!!.size > 2) {
            val view2 = mViewList!![2]
            if (view2 is ConstraintLayout) {
                val childViewTwo = view2.getChildAt(0) as ImageView
                val layoutParams3 =
                    childViewTwo.layoutParams as ConstraintLayout.LayoutParams
                layoutParams3.leftToLeft = threeLeft
                layoutParams3.rightToRight = threeRight
                childViewTwo.layoutParams = layoutParams3
            }
        }
    }


    fun copyWord(
        mKeywords: String,
        context: Context
    ) {
        var cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        // Puts the text on the clipboard as plain text, replacing any earlier clip, then confirms
        // with a toast.
        cm.setPrimaryClip(ClipData.newPlainText("Label", mKeywords));
        ToastUtils.showShortSuccess(context,"复制文案成功")
    }

    override fun onStart() {
        super.onStart()
        val mDialog = dialog
        if (mDialog != null) {
            // The dialog window exists by onStart, so sizing it here makes it fill the screen in
            // both directions.
            mDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Copies the given bitmaps into the list this dialog owns and returns the dialog for chaining;
     * call it before showing.
     */
    fun setBitmapList(dataList: ArrayList<Bitmap>): InviteShareDialogFrg {
        bitmapList.clear()
        bitmapList.addAll(dataList)
        return this;
    }

    /**
     * Forwards the flag to the base class and returns the dialog so calls can be chained.
     */
    fun setShareDialogBottom(isBottom: Boolean): InviteShareDialogFrg {
        super.setShowBottom(isBottom)
        return this
    }

    /**
     * Nulls the list so page views are not held after destruction; convertView builds a fresh list
     * if the dialog is shown again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewList?.clear()
        mViewList = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
