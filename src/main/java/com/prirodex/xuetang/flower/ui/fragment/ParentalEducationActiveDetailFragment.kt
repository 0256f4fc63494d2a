/*
 * Shows the detail of one parental-education activity record. newInstance puts an "id" into the
 * arguments; initData reads it and asks the presenter to fetch the record, and the observer
 * renders each emitted record. The observer also stores the record in activeBean, which the video
 * click listener and the cover-sizing code read later. Rendering sets which fields show and the
 * coloured status text from checkStatus, then fills the labels. It parses JSON image and cover
 * data with Gson and loads the cover through Glide, sizing the view by the image's aspect ratio.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.AdapterUtil
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.view.GlideResTarget
import com.prirodex.xuetang.databinding.FragmentParentalEducationActiveDetailBinding
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean
import com.prirodex.xuetang.flower.presenter.ActiveRewardDetailPresenter
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

/**
 * Binds FragmentParentalEducationActiveDetailBinding and uses ActiveRewardDetailPresenter for
 * loading, as set by the base class type arguments.
 */
class ParentalEducationActiveDetailFragment :
    BaseBindingFragment<ActiveRewardDetailPresenter, FragmentParentalEducationActiveDetailBinding>() {

    /**
     * Latest record from the presenter; stays null until the first emission, so an early video tap
     * does nothing.
     */
    private var activeBean: ParentEduActiveBean? = null
    private var screenWidth = 0 /// 屏幕宽度
    /**
     * Width of one item in a four-column row, in pixels.
     */
    private var width : Int = 0
    /**
     * The presenter needs mContext to be an AppCompatActivity; any other context type makes this
     * cast throw.
     */
    override fun createPresenter(): ActiveRewardDetailPresenter? {
        return ActiveRewardDetailPresenter(mContext as AppCompatActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        /// 获得屏幕宽度和单项宽度
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        // Worked example: a 1080 px screen where dip2px(58f) returns 174 gives (1080 - 174) / 4 =
        // 226 after integer division.
        width = (screenWidth - ScreenUtils.dip2px(requireContext(), 58f)) / 4

        arguments?.let {
            val id = it.getString("id") ?: ""
            // A missing or empty id skips the request, so no loading indicator is shown and
            // nothing is rendered.
            if (!StringUtil.isEmpty(id)) {
                showLoading()
                mPresenter?.getParentEduActiveDetail(id)
            }
        }

        // Listeners and the observer are set up even when no request was sent.
        initListener()

        addObserveListener()
    }

    private fun initListener() {
        mBinding.rlVideo.setOnClickListener {
            // Reads activeBean when tapped, so the URL comes from the most recent record; a null
            // URL is ignored.
            activeBean?.vedioUrl?.let { url ->
                PlayVideoActivity.startPlayVideo(requireActivity(), url)
            }
        }
    }

    private fun addObserveListener() {
        // Observes with the fragment as lifecycle owner; each emission hides the loading indicator
        // and redraws the view, including a null emission.
        mPresenter?.parentEduActiveDetailLD?.observe(this, Observer {
            hideLoading()
            activeBean = it
            updateActiveView(it)
        })
    }

    /**
     * A null record leaves every view unchanged.
     */
    private fun updateActiveView(data : ParentEduActiveBean?) {
        data?.let {
            val status: String
            val color: Int
            // Each branch sets the status label, its colour and the visibility of five fields.
            // Only 1 shows the flower count, only 2 shows the rejection reason, and any value
            // other than 0, 1 or 2 hides all five.
            when (it.checkStatus) {
                0 -> {
                    status = "审核中"
                    color = resources.getColor(R.color.color_333333)
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.GONE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE
                }

                1 -> {
                    status = "已通过"
                    color = resources.getColor(R.color.color_4cba97)
                    mBinding.tvFlowerCounts.visibility = View.VISIBLE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.VISIBLE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE
                }

                2 -> {
                    status = "未通过"
                    color = resources.getColor(R.color.color_ee5151)
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.VISIBLE
                    mBinding.tvNotPass.visibility = View.VISIBLE
                    mBinding.tvNotPassReason.visibility = View.VISIBLE
                }

                else -> {
                    status = "未开始"
                    color = resources.getColor(R.color.color_ee5151)
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.GONE
                    mBinding.tvAuditTime.visibility = View.GONE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE

                }
            }
            // Builds the status line and colours only the status word inside it.
            val format =
                StringFormatUtil("审核状态: $status")
            format.fillColor(status, color)
            // A transparent highlight and LinkMovementMethod let the formatted spans work without
            // a visible tap highlight.
            mBinding.tvAuditStatus.highlightColor = resources.getColor(android.R.color.transparent)
            mBinding.tvAuditStatus.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvAuditStatus.text = format.result

            // Null text fields become empty strings, so the labels still show with nothing after
            // the colon.
            mBinding.tvNotPassReason.text = it.reason ?: ""
            mBinding.tvFlowerCounts.text = "奖励小红花: ${it.flowerNum}朵"
            mBinding.tvSubmitTime.text = "提交时间: ${it.createdAt ?: ""}"
            mBinding.tvAuditTime.text = "审核时间: ${it.checkAt ?: ""}"

            mBinding.tvActiveTitle.text = "活动主题: ${it.activitySubject?: ""}"
            mBinding.tvActiveTime.text = "活动日期: ${it.activityAt ?: ""}"
            mBinding.tetPropagandaPeople.text = "参与人数: ${it.userNum}人"


            // Image width scales with screen width: on a 1080 px screen this gives about 313.9 px.
            val imageWidth = screenWidth * 0.29066667f

            if (!StringUtil.isEmpty(it.imageUrl)) {
                // imageUrl holds a JSON array of ImageBean; the parsed list is written into the
                // record before the adapter reads it.
                Gson().fromJson(it.imageUrl, Array<ImageBean>::class.java).also {
                        bean -> data.imagesList = bean.toList() }
                AdapterUtil.loadImageView(
                    requireContext(),
                    mBinding.rvActiveImg,
                    imageWidth,
                    it.imagesList,
                    null,
                    it.id
                )
            }

            // The video label and player area are shown only when a video URL exists. The cover is
            // loaded only when coverImage is also non-empty.
            if (!StringUtil.isEmpty(it.vedioUrl)) {
                mBinding.tvActiveVideo.visibility = View.VISIBLE
                mBinding.rlVideo.visibility = View.VISIBLE
                val videoCover = activeBean?.coverImage
                if (!StringUtil.isEmpty(videoCover)) {
                    // coverImage is a single JSON ImageBean. Its width and height are saved on the
                    // record as a size fallback for when the loaded bitmap reports no size.
                    val image = Gson().fromJson(videoCover, ImageBean::class.java)
                    activeBean?.pictureWidth = image.width
                    activeBean?.pictureHeight = image.height
                    val target = object :GlideResTarget(image.url) {
                        override fun handleLoadedBitmap(
                            compressBitmap: Bitmap,
                            w: Int,
                            h: Int,
                            path: String?
                        ) {
                            // Resizes the cover view from the bitmap size before drawing into it.
                            mBinding.ivPic.layoutParams = calculateLayoutParams(
                                activeBean,
                                mBinding.ivPic.layoutParams,
                                w,
                                h
                            )
                            mBinding.ivPic.apply {
                                // Posting defers the rounded load until after the layout change
                                // takes effect.
                                post{
                                    GlideUtils.loadRoundImage(
                                        requireContext(), mBinding.ivPic, compressBitmap,
                                        R.drawable.image_loading_smaller_icon,
                                        R.mipmap.default_article_small_icon,
                                        requireContext().resources.getDimensionPixelSize(R.dimen.dp_2_5)
                                    )
                                }
                            }
                        }
                    }
                    // Loads as a bitmap so the target gets the decoded image and its size.
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(image.url)
                        .into(target)

                }
            }

        }
    }

    /**
     * 计算大图显示的尺寸：竖图或方图宽度为110dp，宽高比不小于1.3的宽图铺满，其余宽度与高度一致；
     * 传入的宽高无效时使用活动中记录的封面宽高
     * @param activeBean 活动数据，提供封面宽高
     * @param layoutParams 实际设置的参数
     * @param with 图片宽度
     * @param height 图片高度
     * @return 修改后的layoutParams
     */
    fun calculateLayoutParams(
        activeBean: ParentEduActiveBean?,
        layoutParams: ViewGroup.LayoutParams,
        with: Int,
        height: Int
    ): ViewGroup.LayoutParams? {
        // Starts from WRAP_CONTENT, which is kept when neither the given nor the stored size is
        // valid.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val imageWith:Int = activeBean?.pictureWidth?:0
        val imageHeight:Int = activeBean?.pictureHeight?:0
        // The size passed in wins; the cover size stored on activeBean is used only when either
        // given dimension is zero or negative.
        if (with > 0 && height > 0) {
            return calculateLayoutParamsByWidthHeight(layoutParams, with, height)
        } else if (imageWith > 0 && imageHeight > 0) {
            return calculateLayoutParamsByWidthHeight(layoutParams, imageWith, imageHeight)
        }

        return layoutParams
    }

    /**
     * Changes only the width; the height stays as set in the layout.
     */
    private fun calculateLayoutParamsByWidthHeight(
        layoutParams: ViewGroup.LayoutParams,
        with: Int,
        height: Int
    ): ViewGroup.LayoutParams? {
        // Worked examples: 800x1200 gives a ratio of 1.5 and a 110dp width; 1300x1000 gives 1.3
        // and MATCH_PARENT; 1200x1000 gives 1.2, below 1.3, so the width equals the height.
        if (with > 0 && height > 0) {
            // 高不小于宽为 竖图或方图
            if (height.toDouble() / with >= 1) {
                layoutParams.width = UtilDpOrPx.dp2px(requireContext(), 110f)
            } else if (with.toDouble() / height >= 1.3f) {
                //对于宽图宽度铺满
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                // 其余情况宽高一致
            } else {
                // Copies the current height; if that height is itself WRAP_CONTENT or
                // MATCH_PARENT, the width takes that same mode.
                layoutParams.width = layoutParams.height
            }
        }
        return layoutParams
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String = "")=
            ParentalEducationActiveDetailFragment().apply {
                // The key must match the "id" that initData reads; the empty default leads to no
                // request.
                arguments =Bundle().apply {
                    putString("id", id)
                }
            }
    }
}
