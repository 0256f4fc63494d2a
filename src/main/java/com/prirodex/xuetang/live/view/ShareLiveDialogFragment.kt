/*
 * Builds a course poster off-screen and offers it for sharing. convertView inflates a detached
 * poster layout and initViewShareImage fills it from the course bean set by setShareLiveData (or
 * restored from the arguments): title, start time, QR code, author badge and teacher details. It
 * then starts two Glide loads, one for the avatar and one for the cover. Each load calls
 * loadImageFinished when it succeeds or fails, and on the second call the poster is drawn into
 * shareBitmap and shown scaled in ivContent. The WeChat buttons share that bitmap, the copy button
 * puts the link on the clipboard, and onDestroy recycles the bitmap.
 */
package com.prirodex.xuetang.live.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean

class ShareLiveDialogFragment : BaseDlgFrag() {
    /**
     * Assigned at the start of convertView; the lazy preview sizes and every dp conversion read
     * it, so neither may run before convertView.
     */
    lateinit var mContext: Activity
    private var ivCloseShare: ImageView? = null
    private var tvWXFriend: TextView? = null
    private var tvWXCircle: TextView? = null
    private var tvWXCopy: TextView? = null
    private var ivContent: ImageView? = null
    private var tvPlatformDynamics: TextView? = null
    private var ivCourseIcon: ImageView? = null
    private var tvCourseTitle: TextView? = null
    private var tvShareDate: TextView? = null
    private var civHeader: CircleImageView? = null
    private var tvTeacherName: TextView? = null
    private var tvTeacherDesc: TextView? = null
    private var ivQrImage: ImageView? = null
    /**
     * Stays null until both image loads have reported back, and stays null for good if there is no
     * course bean, because then no load is started.
     */
    private var shareBitmap: Bitmap? = null
    private var homeLiveCourseBean: HomeLiveCourseDetailChildBean? = null
    private var constraintLayout: ConstraintLayout? = null
    /**
     * Counts image loads that have finished, whether they succeeded or failed; the poster is
     * rendered only when it reaches exactly 2.
     */
    private var loadCount = 0
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        mContext = requireActivity()
        // After the fragment is recreated the course comes back from the arguments.
        homeLiveCourseBean = homeLiveCourseBean ?: arguments?.getString("homeLiveCourseBean")
            ?.let { Gson().fromJson(it, HomeLiveCourseDetailChildBean::class.java) }
        ivCloseShare = holder.getView(R.id.ivCloseShare)
        tvWXFriend = holder.getView(R.id.tvWXFriend)
        tvWXCircle = holder.getView(R.id.tvWXCircle)
        tvWXCopy = holder.getView(R.id.tvWXCopy)
        ivContent = holder.getView(R.id.ivContent)
        tvPlatformDynamics = holder.getView(R.id.tvPlatformDynamics)
        // The post-to-dynamics entry is made visible and wired up only for users whose
        // role_type_default is 12 or higher.
        if (UserInfoUtil.getUserInfo().role_type_default >= 12) {
            tvPlatformDynamics?.visibility = View.VISIBLE
            tvPlatformDynamics?.setOnClickListener {
                // Falls back to id 0 when the bean or its id is missing.
                val id: Long = homeLiveCourseBean?.id?.toLong() ?: 0
                PublishMomentsActivity.startActForShare(mContext, id, 4, 0, null)
                dismiss()
            }
        }
        // Inflated with no parent and never added to the window; it exists only to be drawn into
        // shareBitmap at a fixed size.
        constraintLayout =
            LayoutInflater.from(mContext).inflate(R.layout.share_posters_live_course, null) as ConstraintLayout
        initViewShareImage(constraintLayout!!)
        ivCloseShare?.setOnClickListener { dismiss() }
        tvWXFriend?.setOnClickListener {
            // A click before the poster bitmap exists does nothing, and the dialog then stays
            // open.
            shareBitmap?.let {
                WxShareUtils.shareImg(
                    requireContext(),
                    Bitmap.createBitmap(it),
                    ShareNewBean.SHARE_MEDIA.WEIXINS
                )
                dismiss()
            }
        }
        tvWXCircle?.setOnClickListener {
            shareBitmap?.let {
                WxShareUtils.shareImg(
                    requireContext(),
                    Bitmap.createBitmap(it),
                    ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN
                )
                dismiss()
            }
        }
        tvWXCopy?.setOnClickListener {
            // With no shareUrl the copied text starts directly with "&share_type=1", because the
            // null URL becomes an empty string.
            val copyContent = (homeLiveCourseBean?.shareUrl ?: "") +
                    "&share_type=1&userId=" + UserInfoUtil.getUserId()
            copyWord(copyContent, it.context)
        }
    }

    /**
     * Does nothing beyond finding the views when the course bean is null, so no image load starts
     * and loadImageFinished is never reached.
     */
    private fun initViewShareImage(view: ConstraintLayout) {
        // The poster is rendered at 375 x 610 dp; the avatar is requested at 40 dp square and the
        // cover at 295 x 166 dp.
        val logoSize: Int = ScreenUtils.dip2px(mContext, 40f)
        val ivCourseIconWidth: Int = ScreenUtils.dip2px(mContext, 295f)
        val ivCourseIconHeight: Int = ScreenUtils.dip2px(mContext, 166f)
        val constraintLayoutWidth: Int = ScreenUtils.dip2px(mContext, 375f)
        val constraintLayoutHeight: Int = ScreenUtils.dip2px(mContext, 610f)
        ivCourseIcon = view.findViewById<View>(R.id.ivCourseIcon) as ImageView
        val QRWidth: Int = ScreenUtils.dip2px(mContext, 80f)
        tvCourseTitle = view.findViewById<View>(R.id.tvCourseTitle) as TextView
        tvShareDate = view.findViewById<View>(R.id.tvShareDate) as TextView
        civHeader = view.findViewById<View>(R.id.civHeader) as CircleImageView
        tvTeacherName = view.findViewById<View>(R.id.tvTeacherName) as TextView
        tvTeacherDesc = view.findViewById<View>(R.id.tvTeacherDesc) as TextView
        ivQrImage = view.findViewById<View>(R.id.ivQrImage) as ImageView
        val tvTeacherTitle = view.findViewById<TextView>(R.id.tvTeacherTitle)
        val ivSchoolAuth = view.findViewById<ImageView>(R.id.ivSchoolAuth)
        val childBean = this.homeLiveCourseBean
        if (null != childBean) {
            val bounds = Rect()
            // Measures the title in pixels with the title view's own paint; a null title measures
            // an empty range.
            if (null != tvCourseTitle && null != tvCourseTitle!!.paint) {
                tvCourseTitle!!.paint.getTextBounds(
                    childBean.title,
                    0,
                    childBean.title?.length ?: 0,
                    bounds
                )
                // A title wider than 295 dp sets the cover's height in its layout params to 166
                // dp.
                if (bounds.left + bounds.width() > ScreenUtils.dip2px(mContext, 295f)) {
                    (ivCourseIcon?.layoutParams as ConstraintLayout.LayoutParams).height =
                        ScreenUtils.dip2px(mContext, 166f)
                }
            }

            //二维码
            ivQrImage?.setImageBitmap(
                QRCodeUtil.createQRCodeBitmapLog(
                    (childBean.shareUrl ?: "") +
                            "&share_type=1&userId=" + UserInfoUtil.getUserId() + "&sourceType=1",
                    QRWidth,
                    null
                )
            )

            //标题
            tvCourseTitle?.text = childBean.title
            //直播时间
            tvShareDate?.text = childBean.startTime
            //老师名称
            tvTeacherTitle.text = childBean.applyUserDTO?.nick_name

//            认证
            val userRoleStatus: MyUserInfoBean.UserRoleBean? = childBean.userRoleStatus
            // A missing role_type_default becomes the string "0".
            val roleType = childBean.applyUserDTO?.role_type_default ?: "0"
            // A role_type_default that is missing or not numeric falls back to 0 and hides the
            // badge unless a teacher status applies.
            val userRoleType = roleType.toIntOrNull() ?: 0
            // The license check comes first, so a license status of 1 always decides the badge.
            // Example: license 1 with role 25 shows the school logo; license 1 with role 30 hides
            // the badge.
            when {
                //营业执照认证
                userRoleStatus?.license_auth_status == 1 -> {
                    when (userRoleType) {
                        21 -> {
                            ivSchoolAuth.setImageResource(R.drawable.icon_official_shool)
                        }
                        //企业
                        22, 23, 24 -> {
                            ivSchoolAuth.setImageResource(R.mipmap.officail_authen_business_logo_small)
                        }
                        //学校
                        25 -> {
                            ivSchoolAuth.setImageResource(R.mipmap.official_community_parent_school_logo_small)
                        }
                        else -> {
                            ivSchoolAuth.visibility = View.GONE
                        }
                    }
                }

                // A parent status of 1 on its own enters this branch but reaches the final else,
                // which hides the badge. Teacher, school-teacher and expert statuses all show the
                // same icon.
                userRoleStatus?.teacher_auth_status == 1
                        || userRoleStatus?.teacher_school_auth_status == 1
                        || userRoleStatus?.teach_expert_auth_status == 1
                        || userRoleStatus?.parent_auth_status == 1 -> {
                    if (userRoleStatus?.teacher_auth_status == 1
                        || userRoleStatus?.teacher_school_auth_status == 1
                    ) {
                        ivSchoolAuth.setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)

                    } else if (userRoleStatus?.teach_expert_auth_status == 1
                    ) {
                        ivSchoolAuth.setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
                    } else {
                        ivSchoolAuth.visibility = View.GONE
                    }
                }

                else -> ivSchoolAuth.visibility = View.GONE

            }

            // The teacher record is used only when it has both a name and a head image; otherwise
            // the applying user's nickname, duty and avatar fill the same views.
            if (childBean.teacherRepositoryVO?.name.isNullOrEmpty()
                || childBean.teacherRepositoryVO?.headImage.isNullOrEmpty()
            ) {
                //老师名称
                tvTeacherName?.text = childBean.applyUserDTO?.nick_name
                //老师职务
                tvTeacherDesc?.text = childBean.applyUserDTO?.dutuies_name
                if (childBean.applyUserDTO?.dutuies_name.isNullOrEmpty()) {
                    tvTeacherDesc?.visibility = View.GONE
                }
                //老师头像
                val headImage = childBean.applyUserDTO?.head_img
                // Exactly one avatar load runs on either branch, so together with the cover load
                // there are two completions, which matches the count loadImageFinished waits for.
                glideLoadImage(
                    mContext,
                    headImage,
                    logoSize,
                    logoSize,
                    R.mipmap.default_avatar,
                    civHeader!!,
                    constraintLayoutWidth,
                    constraintLayoutHeight
                )
            } else {
                //老师名称
                tvTeacherName?.text = childBean.teacherRepositoryVO?.name
                //老师职务
                tvTeacherDesc?.text = childBean.teacherRepositoryVO?.title
                if (childBean.teacherRepositoryVO?.title.isNullOrEmpty()) {
                    tvTeacherDesc?.visibility = View.GONE
                }
                //老师头像
                val headImage = childBean.teacherRepositoryVO?.headImage
                glideLoadImage(
                    mContext,
                    headImage,
                    logoSize,
                    logoSize,
                    R.mipmap.default_avatar,
                    civHeader!!,
                    constraintLayoutWidth,
                    constraintLayoutHeight
                )
            }


            //课程图标
            val coverImage = childBean.coverImage
            // The cover load is the second of the two completions that loadImageFinished waits
            // for.
            glideLoadImage(
                mContext, coverImage,
                ivCourseIconWidth, ivCourseIconHeight,
                R.mipmap.default_article_big_icon,
                ivCourseIcon!!,
                constraintLayoutWidth, constraintLayoutHeight
            )
        }
    }

    /**
     * Decodes the image at the requested pixel size, puts it on the given view and reports
     * completion. widthParent and heightParent are only passed through as the poster render size.
     */
    private fun glideLoadImage(
        context: Context,
        imgUrl: String?,
        imageWidth: Int,
        imageHeight: Int,
        errorBitmap: Int,
        imageView: ImageView,
        widthParent: Int,
        heightParent: Int
    ) {
        var headerBitmap: Bitmap? = null
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap?>(imageWidth, imageHeight) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    headerBitmap = resource
                    imageView.setImageBitmap(resource)
                    loadImageFinished(widthParent, heightParent)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                // A failed load shows the fallback resource and still reports completion, so the
                // poster is rendered even without the network image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageResource(errorBitmap)
                    loadImageFinished(widthParent, heightParent)
                }
            })
    }

    /**
     * Measured from the activity on first use, after convertView has set mContext.
     */
    val mWidthTemp by lazy { ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 34f) }
    /**
     * Screen height minus 203 dp; together with mWidthTemp (screen width minus 34 dp) it bounds
     * the on-screen preview.
     */
    val mHeightTemp by lazy { ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 203f) }
    /**
     * Any call after the second one changes loadCount but renders nothing.
     */
    fun loadImageFinished(widthParent: Int, heightParent: Int) {
        loadCount++
        if (loadCount == 2) {
            constraintLayout?.let { view ->
                shareBitmap = ViewToBitmap.convertViewToBitmap22(view, widthParent, heightParent)
                // Fits the preview to the poster's 75:122 ratio (375:610 dp). Example: width 1000
                // and height 2000 give 1000*122/75 = 1626.67 < 2000, so the preview is 1000 x
                // 1626. With height 1500 it is instead 1500*75/122 = 922 wide and 1500 high.
                if (mWidthTemp * 122 / 75f < mHeightTemp) {
                    (ivContent?.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.height = (mWidthTemp * 122 / 75f).toInt()
                        this.width = mWidthTemp
                    }.let {
                        ivContent?.layoutParams = it
                    }
                } else {
                    (ivContent?.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.width = (mHeightTemp * 75 / 122f).toInt()
                        this.height = mHeightTemp
                    }.let {
                        ivContent?.layoutParams = it
                    }
                }
                // The bitmap is set 100 ms later through the view's message queue, after the new
                // layout params have been applied.
                ivContent?.postDelayed({
                    ivContent?.setImageBitmap(shareBitmap)
                }, 100)
            }
        }
    }


    /**
     * Layout of the dialog itself, which holds the preview and the share buttons; the poster
     * layout is inflated separately.
     */
    override fun setUpLayoutId(): Int {
        return R.layout.dialog_fragment_live_course
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = this.dialog?.window
        // Makes the dialog window fill the screen, which the screen-based preview sizes in
        // mWidthTemp and mHeightTemp are computed from.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * Returns this so the call can be chained before showing the dialog. The course is also kept
     * in the arguments, so a recreated dialog shows it again.
     */
    fun setShareLiveData(homeLiveCourseBean: HomeLiveCourseDetailChildBean): ShareLiveDialogFragment {
        this.homeLiveCourseBean = homeLiveCourseBean
        // Replaces any existing arguments with the course serialized as JSON under
        // "homeLiveCourseBean", the key that convertView reads back.
        arguments = Bundle().apply { putString("homeLiveCourseBean", Gson().toJson(homeLiveCourseBean)) }
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the poster bitmap's pixels when the fragment is destroyed.
        shareBitmap?.recycle()
    }

    /**
     * 复制
     */
    fun copyWord(mKeywords: String, context: Context) {
        // Puts the text on the clipboard as plain text with the label "Label" and shows a success
        // toast. No check is made on the text, so an empty string is copied as well.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取剪切板管理器
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", mKeywords))
        ToastUtils.showShortSuccess(context, "链接复制成功")
    }
}
