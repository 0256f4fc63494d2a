/*
 * Shows one publicity activity's details, fetched by the id passed in the arguments. initData
 * sends the id to the presenter and then observes the presenter's LiveData. When the observer
 * receives a result, it stores it in activeBean and fills in the text fields, the image list and
 * an optional video cover. The cover comes from JSON and is loaded as a bitmap; its view width is
 * then chosen from the aspect ratio before the rounded image is drawn. Tapping the video area
 * plays vedioUrl once data has arrived.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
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
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.view.GlideResTarget
import com.prirodex.xuetang.databinding.FragmentMonthPropagandaActiveDetailBinding
import com.prirodex.xuetang.flower.bean.PropagandaActive
import com.prirodex.xuetang.flower.presenter.ActiveRewardDetailPresenter
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

//传媒活动详情
class MonthPropagandaActiveDetailFragment : BaseBindingFragment<ActiveRewardDetailPresenter, FragmentMonthPropagandaActiveDetailBinding>() {
    private var width = 0
    private var screenWidth = 0
    private var activeBean : PropagandaActive? = null
    override fun createPresenter(): ActiveRewardDetailPresenter {
        return ActiveRewardDetailPresenter(mContext as AppCompatActivity)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        // A quarter of the screen width after removing 58dp; for example, a 1080px screen at
        // density 3 gives (1080 - 174) / 4 = 226px.
        width = (screenWidth - ScreenUtils.dip2px(requireContext(), 58f)) / 4

        arguments?.let {
            // The default "" is returned when the key is absent or was stored as null, so
            // newInstance(null) shows no loading indicator and requests nothing.
            val id = it.getString(ARG_PARAM_ID, "")
            if (!StringUtil.isEmpty(id)) {
                showLoading()
                mPresenter?.getPropagandaActiveDetail(id)
            }
        }
        initListener()
        addObserveListener()
    }

    private fun initListener() {
        // Taps are ignored until the observer has stored a bean and while its vedioUrl is null.
        mBinding.rlVideo.setOnClickListener {
            if (activeBean != null ){
                val  videoPath =  activeBean?.vedioUrl
                if (videoPath != null)
                    PlayVideoActivity.startPlayVideo(requireActivity(),videoPath)
            }
        }
    }

    private fun addObserveListener() {
        // The request is sent before this is registered; LiveData still delivers a value set
        // earlier once the fragment is active.
        mPresenter?.propagandaActiveDetailLD?.observe(this, Observer{
            hideLoading()
            // Must be assigned before updateActiveView, which reads activeBean for the cover JSON
            // and passes it to calculateLayoutParams.
            activeBean = it
            updateActiveView(it)
        })
    }

    private fun updateActiveView(propagandaActive:PropagandaActive?) {
        propagandaActive?.let {
            // Each thumbnail is about 29% of the screen width; on a 1080px screen that is about
            // 313.9px.
            val imageWidth = screenWidth * 0.29066667f
            if (!StringUtil.isEmpty(it.imageUrl)) {
                // imageUrl holds a JSON array of ImageBean; the parsed list is kept on the bean
                // and handed to the image adapter.
                val imagesList = Gson().fromJson(it.imageUrl, Array<ImageBean>::class.java)
                it.imagesList = imagesList.toList()
                AdapterUtil.loadImageView(
                    requireContext(),
                    mBinding.rvActiveImg,
                    imageWidth,
                    it.imagesList,
                    null,
                    it.id
                )
            }
            mBinding.tvSubmitTime.text = "宣传日期: ${it.activityAt}"
            // Type 1 is labelled online; every other value, including unknown ones, is labelled
            // offline.
            mBinding.tvActiveType.text  = "活动类型: ${if (it.type == 1)  "线上宣传" else "线下宣传"}"
            mBinding.tetPropagandaPeople.text  = "参与人数: ${it.userNum}人"


            // The video label and area are only made visible when a URL exists; otherwise they
            // keep their layout visibility.
            if (!StringUtil.isEmpty(it.vedioUrl)){
                mBinding.tvActiveVideo.visibility = View.VISIBLE
                mBinding.rlVideo.visibility = View.VISIBLE
                val coverImage = activeBean?.coverImage
                //获取视频封面
                if (!StringUtil.isEmpty(coverImage)) {
                    val imageBean = Gson().fromJson(coverImage, ImageBean::class.java)
                    // The cover's recorded size is saved on the bean as the fallback for
                    // calculateLayoutParams if the decoded bitmap reports no size.
                    activeBean?.pictureHeight  =  imageBean.height
                    activeBean?.pictureWidth =  imageBean.width
                    val bitmapResTarget =
                        object : GlideResTarget(
                            imageBean.url
                        ) {

                            override fun handleLoadedBitmap(
                                compressBitmap: Bitmap,
                                w: Int,
                                h: Int,
                                path: String?
                            ) {
                                val layoutParams = mBinding.ivPic.layoutParams
                                // The width is set first, and drawing is posted so it runs after
                                // the view has been laid out with the new width.
                                mBinding.ivPic.layoutParams = calculateLayoutParams(activeBean,layoutParams, w, h)
                                mBinding.ivPic.post{
                                    GlideUtils.loadRoundImage(
                                        requireContext(),
                                        mBinding.ivPic,
                                        compressBitmap,
                                        R.drawable.image_loading_smaller_icon,
                                        R.mipmap.default_article_small_icon,
                                        requireContext().resources.getDimensionPixelSize(R.dimen.dp_2_5)
                                    )
                                }
                            }
                        }
                    Glide.with(requireContext())
                        .asBitmap()
                        ?.load(imageBean.url)
                        ?.into(bitmapResTarget)
                }
            }
        }
    }



    //根据图片宽高比调整显示宽度，优先使用加载后的宽高，否则使用封面记录的宽高
    fun calculateLayoutParams(activeBean: PropagandaActive?, layoutParams: ViewGroup.LayoutParams, with: Int, height: Int): ViewGroup.LayoutParams {
        // -2 is WRAP_CONTENT; resetting it means a width from an earlier call does not remain when
        // neither size pair is positive.
        layoutParams.width =  - 2
        var  picWidth =  activeBean?.pictureWidth ?:  0
        var picHeight = activeBean?.pictureHeight ?:  0
        // The decoded bitmap's size takes priority over the size recorded in the cover JSON.
        if (with > 0 && height > 0) {
            calculateLayoutParamsByWidthHeight(layoutParams,with,height)
        } else  if (picWidth > 0 && picHeight > 0){
            calculateLayoutParamsByWidthHeight(layoutParams,picWidth,picHeight)
        }
        return layoutParams
    }

    private fun calculateLayoutParamsByWidthHeight(layoutParams: ViewGroup.LayoutParams, with: Int, height: Int): ViewGroup.LayoutParams {
        if (with > 0 && height > 0) {
            // Examples: 300x400 has h/w 1.33, so the width is fixed at 110dp; 400x300 has w/h 1.33
            // ≥ 1.3, so it gets -1 (MATCH_PARENT); 360x300 has w/h 1.2, so the width copies the
            // height.
            if  (height.toDouble() / with.toDouble() >= 1) {
                layoutParams.width = UtilDpOrPx.dp2px(requireContext(), 110f)
            } else   if  (with.toDouble() / height.toDouble() >= 1.3f){
                layoutParams.width =  -1
            } else {
                layoutParams.width = layoutParams.height
            }
        }
        return layoutParams
    }

    companion object {

        /**
         * Shared key: newInstance writes the id under it and initData reads it back.
         */
        private val ARG_PARAM_ID = "id"
        @JvmStatic
        fun newInstance(id:String? = "") =
            MonthPropagandaActiveDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_ID, id)
                }
            }
    }

}
