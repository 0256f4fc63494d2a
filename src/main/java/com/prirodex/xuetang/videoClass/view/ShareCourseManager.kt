/*
 * Builds course share posters from layouts, fills them with course, teacher, price, user and
 * QR-code data, and turns them into bitmaps once their network images have settled. A caller
 * registers a receiver with loadImageCallback, then calls initShareFreeData2 for one poster or
 * initShareCostData2 for three. Each init method starts Glide loads, and every success or failure
 * advances that flow's counter. When the counter reaches the number of loads the flow started (2
 * or 4) and the list holds the expected number of views, a new thread renders each view to a
 * bitmap and hands the list to the receiver. The counters only grow, so one instance renders each
 * flow at most once.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean

import java.util.ArrayList

class ShareCourseManager {
    /**
     * Counts finished image loads for the free poster, whether they succeeded or failed;
     * loadImageFinishedFree renders only when it equals 2, matching the two glideLoadImage calls
     * in initShareFreeData2.
     */
    private var loadCountFree = 0
    /**
     * Counts finished image loads for the paid posters; rendering happens only when it equals 4,
     * matching the four glideLoadImage calls in initShareCostData2.
     */
    private var loadCount = 0
    /**
     * Shared by both flows and invoked from a background thread with the rendered bitmaps, so any
     * UI work inside it has to be posted back to the main thread.
     */
    private var callBack: ((ArrayList<Bitmap>) -> Unit)? = null
    /**
     * Holds the caller's list by reference; initShareCostData2 appends three views, and
     * loadImageFinished renders only if the size is exactly 3.
     */
    private var shareDataList: ArrayList<View>? = null
    /**
     * Holds the caller's list by reference; rendering needs exactly one view, so a list that
     * already held items when passed in never produces a callback.
     */
    private var shareDataListFree: ArrayList<View>? = null

    /**
     * 生成分享免费视频方案二的bitmap
     */
    fun initShareFreeData2(
        context: Context,
        url: String,
        shareDataList: ArrayList<View>,
        detailCourseBean: HomeVideoCourseBean
    ) {
        this.shareDataListFree = shareDataList
        // The 80dp value sets the QR bitmap size; the 41dp value is used as both width and height
        // of the teacher avatar target.
        val imageHeight1 = ScreenUtils.dip2px(context, 80f)
        val errorHeader1 = ScreenUtils.dip2px(context, 41f)

        val imageWidth1 = ScreenUtils.dip2px(context, 295f)
        val imageHeight2 = ScreenUtils.dip2px(context, 166f)

        // The 375x610dp poster size is not applied here; it travels through glideLoadImage to the
        // finish method as the render width and height.
        val scetionParentHeight = ScreenUtils.dip2px(context, 610f)
        val sectionParentWidth = ScreenUtils.dip2px(context, 375f)

        val inflater1 = LayoutInflater.from(context)
        // Inflated with a null root, so layout params on the XML root are ignored and the view is
        // never attached to a window.
        val view = inflater1.inflate(R.layout.share_posters_free2, null)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val view1 = view as ConstraintLayout
        val ivCourseIcon = view1.findViewById<ImageView>(R.id.ivCourseIcon)
        val tvCourseTitle = view1.findViewById<TextView>(R.id.tvCourseTitle)
        tvCourseTitle.text = detailCourseBean.title
        val tvTeacherName = view1.findViewById<TextView>(R.id.tvTeacherName)
        val tvTeacherDesc = view1.findViewById<TextView>(R.id.tvTeacherDesc)
        val civHeader = view1.findViewById<CircleImageView>(R.id.civHeader)
        tvTeacherName.text = detailCourseBean.teacherInfo?.name ?: ""
        tvTeacherDesc.text = detailCourseBean.teacherInfo?.title ?: ""
        val tvCoursePrice = view1.findViewById<TextView>(R.id.tvCoursePrice)
        val priceLayout = view1.findViewById<FrameLayout>(R.id.priceLayout)
        val tvOriginalPrice = view1.findViewById<TextView>(R.id.tvOriginalPrice)
        //是否是折扣商品
        if (!detailCourseBean.presentPrice.isNullOrEmpty()) {
            priceLayout.visibility = View.GONE
            val ordinaryIntFloatPrice =
                StringUtil.getOrdinaryIntFloatPrice(detailCourseBean.presentPrice)
            // The test is on the formatted string, so any presentPrice that formats to "0" shows
            // the free label; any other value is shown in red with a 元 suffix.
            if (ordinaryIntFloatPrice == "0") {
                tvCoursePrice.text = "免费"
            } else {
                tvCoursePrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff4000))
                tvCoursePrice.text = "${ordinaryIntFloatPrice}元"
            }
            tvOriginalPrice.text =
                "${StringUtil.getOrdinaryIntPrice(detailCourseBean.originalPrice)}元"
        } else {
            //这里用原价
            if ((detailCourseBean.originalPrice?.toDouble() ?: 0.0) > 0.0) {
                priceLayout.visibility = View.GONE
                val ordinaryIntFloatPrice =
                    StringUtil.getOrdinaryIntFloatPrice(detailCourseBean.originalPrice)
                if (ordinaryIntFloatPrice == "0") {
                    tvCoursePrice.text = "免费"
                } else {
                    tvCoursePrice.text = "${ordinaryIntFloatPrice}元"
                    tvCoursePrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff4000
                        )
                    )
                }
            } else {
                // A zero, negative or missing original price is shown as free.
                priceLayout.visibility = View.GONE
                tvCoursePrice.text = "免费"
            }
        }
        val tvTime = view1.findViewById<TextView>(R.id.tvTime)
        // If day or classNumber are null, the string template renders the word null in the text.
        tvTime.text = "${detailCourseBean.day}日课"
        val courseArticleCount = view1.findViewById<TextView>(R.id.tvCourseNum)
        courseArticleCount.text = "共${detailCourseBean.classNumber}讲"
        val ivQrShow = view1.findViewById<ImageView>(R.id.ivQRcode)
        // The QR code is drawn synchronously before any image load starts, so it is already in the
        // view when the render thread runs.
        val qrBitmap =
            QRCodeUtil.createQRCodeBitmapLog(url, imageHeight1, null)
        ivQrShow.setImageBitmap(qrBitmap)

        val tvCourseStudyNum = view1.findViewById<TextView>(R.id.tvCourseStudyNum)
        tvCourseStudyNum.text = "${detailCourseBean.studyNumber}人学习过"
        // Added before the loads start, so the list already holds its one view when the last
        // completion checks the size.
        shareDataList.add(view1)
        // type = 1 sends both success and failure of this load to loadImageFinishedFree instead of
        // the paid counter.
        glideLoadImage(
            context = context,
            imgUrl = detailCourseBean.teacherInfo?.headImage,
            imageWidth = errorHeader1,
            imageHeight = errorHeader1,
            errorBitmap = R.drawable.default_avatar,
            imageView = civHeader,
            parentWidth = sectionParentWidth,
            parentHeight = scetionParentHeight,
            type = 1
        )
        // errorBitmap 0 means that on failure setImageResource(0) leaves the course image empty
        // instead of showing a fallback.
        glideLoadImage(
            context = context,
            imgUrl = detailCourseBean.picture,
            imageWidth = imageWidth1,
            imageHeight = imageHeight2,
            errorBitmap = 0,
            imageView = ivCourseIcon,
            parentWidth = sectionParentWidth,
            parentHeight = scetionParentHeight,
            type = 1

        )
    }

    /**
     * 生成分享收费视频方案二的bitmap
     */
    fun initShareCostData2(
        context: Context,
        url: String,
        shareDataList: ArrayList<View>,
        detailCourseBean: HomeVideoCourseBean,
        summaryInfoBean: StudySummaryInfoBean
    ) {
        // Same pattern as the free flow, but three posters are built and four image loads must
        // finish before rendering.
        this.shareDataList = shareDataList
        val imageHeight1 = ScreenUtils.dip2px(context, 80f)
        // The teacher avatar on the first poster uses 35dp; the teacher avatar on the third poster
        // and the user avatar on the second use 40dp.
        val errorHeader1 = ScreenUtils.dip2px(context, 35f)
        val errorHeader2 = ScreenUtils.dip2px(context, 40f)
        val imageWidth1 = ScreenUtils.dip2px(context, 295f)
        val imageHeight2 = ScreenUtils.dip2px(context, 166f)

        val scetionParentHeight = ScreenUtils.dip2px(context, 610f)
        val sectionParentWidth = ScreenUtils.dip2px(context, 375f)

        val inflater1 = LayoutInflater.from(context)
        val tempView1 = inflater1.inflate(R.layout.share_posters_cost_one_1, null)
        val csTempParent1 = tempView1 as ConstraintLayout
        val tvMoney = csTempParent1.findViewById<TextView>(R.id.tvMoney)
        // The first poster shows the first incomeTypes entry's income, or "0" when the list is
        // null or empty.
        if (detailCourseBean.incomeTypes == null || detailCourseBean.incomeTypes!!.size == 0) {
            tvMoney.text = "0"
        } else {
            tvMoney.text = detailCourseBean.incomeTypes!![0].income
        }
        val tvShareTitle = csTempParent1.findViewById<TextView>(R.id.tvShareTitle)
        tvShareTitle.text = detailCourseBean.title ?: ""
        val ivUserHeader = csTempParent1.findViewById<ImageView>(R.id.ivUserHeader)
        val tvTeacherName = csTempParent1.findViewById<TextView>(R.id.tvTeacherName)
        val tvTeacherTitle = csTempParent1.findViewById<TextView>(R.id.tvTeacherTitle)
        // Unlike the third poster, there is no empty-string fallback; a null name or title is
        // passed to setText, which TextView shows as empty text.
        tvTeacherName.text = detailCourseBean.teacherInfo?.name
        tvTeacherTitle.text = detailCourseBean.teacherInfo?.title

        val ivQrShow = csTempParent1.findViewById<ImageView>(R.id.ivQrShow)
        val qrBitmap =
            QRCodeUtil.createQRCodeBitmapLog(url, imageHeight1, null)
        ivQrShow.setImageBitmap(qrBitmap)


        val tempView2 = inflater1.inflate(R.layout.share_posters_cost_two_1, null)
        val csTempParent2 = tempView2 as ConstraintLayout
        // The id tvTeacherName is reused here for the user's nickname; the lookup is scoped to
        // csTempParent2, so it does not hit the first poster's view.
        val tvUserName = csTempParent2.findViewById<TextView>(R.id.tvTeacherName) //用户姓名
        val ivHeaderIcon = csTempParent2.findViewById<ImageView>(R.id.ivHeaderIcon)   //用户头像

        tvUserName.text = UserInfoUtil.getUserInfo().nick_name  //用户昵称
        val tvUserInfo = csTempParent2.findViewById<TextView>(R.id.tvUserInfo)
        tvUserInfo.text = "我在学习${detailCourseBean.title}"
        val tvScholarship = csTempParent2.findViewById<TextView>(R.id.tvScholarship)
        tvScholarship.text = "${summaryInfoBean.amount}元"   //收获奖学金金额
        val tvStudyTime = csTempParent2.findViewById<TextView>(R.id.tvStudyTimeContent)
        // A null studyTime is treated as 0 before formatting.
        tvStudyTime.text = TimeFormater.formatMs21(summaryInfoBean.studyTime ?: 0).toString()   //所学课程时长
        val ivQRcode = csTempParent2.findViewById<ImageView>(R.id.ivQRcode)
        // Each of the three posters gets its own QR bitmap built from the same url and size.
        val qrBitmap2 =
            QRCodeUtil.createQRCodeBitmapLog(url, imageHeight1, null)
        ivQRcode.setImageBitmap(qrBitmap2)


        val tempView3 = inflater1.inflate(R.layout.share_posters_cost_three_1, null)
        val csTempParent3 = tempView3 as ConstraintLayout

        val ivCourseIcon = csTempParent3.findViewById<ImageView>(R.id.ivCourseIcon)
        val tvCourseTitle = csTempParent3.findViewById<TextView>(R.id.tvCourseTitle)
        tvCourseTitle.text = detailCourseBean.title
        val civHeader = csTempParent3.findViewById<CircleImageView>(R.id.civHeader)
        val tvTeacherName2 = csTempParent3.findViewById<TextView>(R.id.tvTeacherName)
        tvTeacherName2.text = detailCourseBean.teacherInfo?.name ?: ""
        val tvTeacherDesc = csTempParent3.findViewById<TextView>(R.id.tvTeacherDesc)
        tvTeacherDesc.text = detailCourseBean.teacherInfo?.title ?: ""
        val tvCoursePrice = csTempParent3.findViewById<TextView>(R.id.tvCoursePrice)
        val priceLayout = csTempParent3.findViewById<FrameLayout>(R.id.priceLayout)
        val tvOriginalPrice = csTempParent3.findViewById<TextView>(R.id.tvOriginalPrice)
        //是否是折扣商品
        if (!detailCourseBean.presentPrice.isNullOrEmpty()) {
            priceLayout.visibility = View.GONE
            val ordinaryIntFloatPrice =
                StringUtil.getOrdinaryIntFloatPrice(detailCourseBean.presentPrice)
            if (ordinaryIntFloatPrice == "0") {
                tvCoursePrice.text = "免费"
            } else {
                tvCoursePrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff4000))
                tvCoursePrice.text = "${ordinaryIntFloatPrice}元"
            }
            tvOriginalPrice.text =
                "${StringUtil.getOrdinaryIntPrice(detailCourseBean.originalPrice)}元"
        } else {
            //这里用原价
            if ((detailCourseBean.originalPrice?.toDouble() ?: 0.0) > 0.0) {
                priceLayout.visibility = View.GONE
                val ordinaryIntFloatPrice =
                    StringUtil.getOrdinaryIntFloatPrice(detailCourseBean.originalPrice)
                if (ordinaryIntFloatPrice == "0") {
                    tvCoursePrice.text = "免费"
                } else {
                    tvCoursePrice.text = "${ordinaryIntFloatPrice}元"
                    tvCoursePrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff4000
                        )
                    )
                }
            } else {
                priceLayout.visibility = View.GONE
                tvCoursePrice.text = "免费"
            }
        }

        val tvTime = csTempParent3.findViewById<TextView>(R.id.tvTime)
        tvTime.text = "${detailCourseBean.day}日课"

        val tvScholarshipPrice = csTempParent3.findViewById<TextView>(R.id.tvScholarship)
        // Unlike the first poster, a non-empty list adds the 元奖学金 suffix, while the empty case
        // shows a bare "0".
        if (detailCourseBean.incomeTypes == null || detailCourseBean.incomeTypes?.size == 0) {
            tvScholarshipPrice.text = "0"
        } else {
            tvScholarshipPrice.text = "${detailCourseBean.incomeTypes!![0].income}元奖学金"
        }
        val courseArticleCount = csTempParent3.findViewById<TextView>(R.id.tvCourseNum)
        courseArticleCount.text = "共${detailCourseBean.classNumber}讲"

        val tvCourseStudyNum = csTempParent3.findViewById<TextView>(R.id.tvCourseStudyNum)
        tvCourseStudyNum.text = "${detailCourseBean.studyNumber}人学习过"

        val ivQrShow3 = csTempParent3.findViewById<ImageView>(R.id.ivQRcode)
        val qrBitmap3 =
            QRCodeUtil.createQRCodeBitmapLog(url, imageHeight1, null)
        ivQrShow3.setImageBitmap(qrBitmap3)


        // The order of these adds sets the order of bitmaps in the callback list: poster one, two,
        // then three.
        shareDataList.add(csTempParent1)
        shareDataList.add(csTempParent2)
        shareDataList.add(csTempParent3)

        // None of the four calls passes type, so the default 0 sends every completion to
        // loadImageFinished. The teacher head image is loaded twice at different sizes, once for
        // each poster that shows it.
        glideLoadImage(
            context = context,
            imgUrl = detailCourseBean.picture,
            imageWidth = imageWidth1,
            imageHeight = imageHeight2,
            errorBitmap = 0,
            imageView = ivCourseIcon,
            parentWidth = sectionParentWidth,
            parentHeight = scetionParentHeight
        )

        glideLoadImage(
            context = context,
            imgUrl = detailCourseBean.teacherInfo?.headImage,
            imageWidth = errorHeader1,
            imageHeight = errorHeader1,
            errorBitmap = R.drawable.default_avatar,
            imageView = ivUserHeader,
            parentWidth = sectionParentWidth,
            parentHeight = scetionParentHeight
        )

        glideLoadImage(
            context = context,
            imgUrl = detailCourseBean.teacherInfo?.headImage,
            imageWidth = errorHeader2,
            imageHeight = errorHeader2,
            errorBitmap = R.drawable.default_avatar,
            imageView = civHeader,
            parentWidth = sectionParentWidth,
            parentHeight = scetionParentHeight
        )

        glideLoadImage(
            context = context,
            imgUrl = UserInfoUtil.getUserInfo().head_img,
            imageWidth = errorHeader2,
            imageHeight = errorHeader2,
            errorBitmap = R.drawable.default_avatar,
            imageView = ivHeaderIcon,
            parentWidth = sectionParentWidth,
            parentHeight = scetionParentHeight
        )
    }

    /**
     * 加载完成
     */
    fun loadImageFinishedFree(widthParent: Int, heightParent: Int) {
        // Called from Glide completion callbacks, which Glide delivers on the main thread, so
        // increments do not run concurrently.
        this.loadCountFree++
        if (loadCountFree == 2) {
            // Returning here still leaves the counter at 2, so later calls cannot trigger
            // rendering even if the list is corrected afterwards.
            if (shareDataListFree == null || shareDataListFree!!.size != 1) {
                return
            }
            var bitmapList = ArrayList<Bitmap>()

            // Rendering runs on a new thread so drawing the unattached views does not block the
            // main thread; the callback therefore also runs on this thread.
            Thread {
                shareDataListFree?.forEachIndexed { index, view ->
                    bitmapList.add(
                        ViewToBitmap.convertViewToBitmap22(
                            view as ConstraintLayout,
                            widthParent,
                            heightParent
                        )
                    )
                }
                //加载完成后的回调
                callBack?.let { it(bitmapList) }
            }.start()
        }
    }

    /**
     * 加载完成
     */
    fun loadImageFinished(widthParent: Int, heightParent: Int) {
        // Needs exactly four completions, one per glideLoadImage call in initShareCostData2;
        // failures count the same as successes.
        this.loadCount++
        if (loadCount == 4) {
            // Requires exactly the three posters added by initShareCostData2; any other size ends
            // the flow with no callback.
            if (shareDataList == null || shareDataList!!.size != 3) {
                return
            }
            var bitmapList = ArrayList<Bitmap>()

            Thread {
                shareDataList?.forEachIndexed { index, view ->
                    bitmapList.add(
                        ViewToBitmap.convertViewToBitmap22(
                            view as ConstraintLayout,
                            widthParent,
                            heightParent
                        )
                    )
                }
                //加载完成后的回调
                callBack?.let { it(bitmapList) }
            }.start()
        }
    }

    /**
     * 加载后的处理
     */
    fun loadImageCallback(callBack: (ArrayList<Bitmap>) -> Unit) {
        // Replaces any earlier receiver; the free and paid flows share this one field.
        this.callBack = callBack
    }

    /**
     * 加载图片
     */
    private fun glideLoadImage(
        context: Context,
        imgUrl: String?,
        imageWidth: Int,
        imageHeight: Int,
        errorBitmap: Int,
        imageView: ImageView,
        parentWidth: Int,
        parentHeight: Int,
        type: Int = 0
    ) {
        // Glide.with(context) ties the request to the context's lifecycle. The CustomTarget size
        // asks Glide to decode the image at the given width and height.
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap?>(imageWidth, imageHeight) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // type picks the counter: 0 is the paid flow, and any other value is the free
                    // flow.
                    if (type == 0) {
                        imageView.setImageBitmap(resource)
                        loadImageFinished(parentWidth, parentHeight)
                    } else {
                        imageView.setImageBitmap(resource)
                        loadImageFinishedFree(parentWidth, parentHeight)
                    }
                }

                // A failure still counts as a finished load, so one missing image does not stop
                // the poster from rendering; the view then gets errorBitmap.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (type == 0) {
                        loadImageFinished(parentWidth, parentHeight)
                    } else {
                        loadImageFinishedFree(parentWidth, parentHeight)
                    }
                    imageView.setImageResource(errorBitmap)
                }

                // A cleared request neither advances a counter nor changes the ImageView.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
