package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.mainPage.bean.ConsultTypeRefreshBean
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {

    internal var currentIdentityId = 0
    /**
     * -1 until a consult type is chosen.
     */
    internal var currentConsultGoodsType = -1

    /**
     * 平台推荐
     */
    private fun platformRecommendClick() {
        ctlRecommend.setOnClickListener {
            GoodContentListActivity.startAction(
                it.context,
                GoodContentListTypeEnum.PlatformRecommendList,
                userId, currentIdentityId,1
            )
        }
    }

    /**
     * 我的同步内容
     */
    private fun mineSyncGoodThing() {
        ctlMineSync.setOnClickListener {
            // Your own id opens your sync list. Any other id opens that user's list.
            val goodContentListTypeEnum = if (userId == Preferences.getUserId()) {
                GoodContentListTypeEnum.MySyncList
            } else {
                GoodContentListTypeEnum.OtherSyncList
            }

            GoodContentListActivity.startAction(it.context, goodContentListTypeEnum, userId, currentIdentityId,1)
        }

    }

    private var consultType: ConsultTypeRefreshBean? = null

    /**
     * 底部的单次咨询价格
     */
    private fun updateBottomConsultBuyTv() {
        //判断是否显示服务详情
        if (!StringUtil.isEmpty(consultType?.detail) || !StringUtil.isEmpty(consultType?.imgUrl)) {
            // If a detail text or image exists, only the service-detail entry shows. The return
            // skips all price text.
            clPrice.visibility = View.GONE
            tvConsultFree.visibility = View.GONE
            //服务详情
            tvSeeServerDetail.visibility = View.VISIBLE
            return
        }
        tvSeeServerDetail.visibility = View.GONE

        var str = "发起图文咨询"
        // goodsType 3 and 4 both mean offline. Any other value, including a null consultType,
        // falls back to picture-text.
        when (consultType?.goodsType) {
            1 -> str = "发起图文咨询"
            2 -> str = "发起电话咨询"
            3 -> str = "发起线下咨询"
            4 -> str = "发起线下咨询"
            else -> str = "发起图文咨询"
        }

        //是否免费
        if (consultType?.isCharity == 1) {
            tvConsultFree.visibility = View.VISIBLE
            tvEveryTime.text = ""
            //随即花做判断
            if (Constant.currentPayType == 1) {
                //用人民币
                str += " ￥0"
                val style = SpannableString(str)
                style.setSpan(
                    AbsoluteSizeSpan(18, true),
                    2,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvConsultContent.text = str
            } else {
                tvConsultContent.text = "$str 免费"
            }
        } else {
            tvConsultFree.visibility = View.GONE
            //不免费
            if (Constant.currentPayType == 1) {
                //用人民币
                val priceStr = " ￥${StringUtil.getOrdinaryIntFloatPrice(
                    "${(consultType?.price!!.toFloat() / 100)}"
                )}/次)"
                val style = SpannableString(priceStr)
                // Characters 0 and 1 are the space and the currency sign, drawn at 12sp. From
                // index 2 the span covers as many characters as tvPrice currently holds, drawn at
                // 18sp.
                style.setSpan(
                    AbsoluteSizeSpan(18, true),
                    2,
                    2 + tvPrice.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvEveryTime.text = style
            } else {
                // The flower count is the formatted yuan price times Constant.currentPayRatio, so
                // a price of 1000 gives 10 before the ratio is applied.
                val priceStr = "${Utils.formatInteger(StringUtil.getOrdinaryIntFloatPrice("${(consultType?.price!!.toFloat() / 100)}")
                    .toFloat() * Constant.currentPayRatio)}朵小红花/次)"
                val style = SpannableString(priceStr)
                // This text has no currency prefix, so the large span starts at 0.
                style.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    tvPrice.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvEveryTime.text = style
            }

            // This opening bracket is closed by the ")" at the end of tvEveryTime's text.
            tvConsultContent.text = "$str("
        }

        clPrice.visibility = View.VISIBLE
        tvPrice.requestLayout() //重新布局
    }


    /**
     * 切换tab来更新对应的fRv
     */
    private fun setCurrentRv(position: Int) {
        // Position must be a valid index, and every entry must be a BaseKotlinFragment, or the
        // cast throws.
        val currentScrollView = (mFragmentList[position] as BaseKotlinFragment<*>).currentScrollView
        // The child's scroll view may not exist yet, so a callback passes it on once it is ready.
        if (currentScrollView == null) {
            (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack {
                llBtmParent.setCanScrollView(it)
            }
        } else {
            llBtmParent.setCanScrollView(currentScrollView)
            //走完这一轮后要把RecyclerViewCallback置空
            (mFragmentList[position] as BaseKotlinFragment<*>).setRecyclerViewCallback(null)
        }

    }

    /**
     * 切换背景
     */
    private fun changeTopBgImage(view: View) {
        PictureSelectorUtil.get(this@MainPagerTaTeacherExpertFragment)
            .selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1),
                object : MyResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A cancelled or empty pick sends nothing to the presenter.
                        if (!result.isNullOrEmpty()) {
                            mPresenter?.updatePerson(result)
                        }
                    }
                }, null)
    }

    private var mFragmentList = arrayListOf<Fragment>()

    private var userId = ""
    private var isCertificate: Boolean? = false //是否认证过

    private fun setOtherData2View(mainPageUserInfo: MainPageUserInfo) {
        //一定是他人
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.userHeaderUrl,
            ivBigHeader,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.backGroundURl,
            ivTopBg
        )

        // A non-empty nickname replaces the user name in both views.
        tvUserName2.text = mainPageUserInfo.userName
        tvUserName.text = mainPageUserInfo.userName
        if (!mainPageUserInfo.userNickName.isNullOrEmpty()) {
            tvUserName2.text = mainPageUserInfo.userNickName
            tvUserName.text = mainPageUserInfo.userNickName
        }
        setCareInitState(mainPageUserInfo)
        other2SetView()

        llBtmParent.setHideChangeIdentity(true)
    }


    /**
     *
     * 暂停播放
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            //隐藏的时候去暂停
            mFragmentList.forEach { fragment ->
                //要暂停播放
                (fragment as BaseKotlinFragment<*>).pausePlay()
            }
        }
    }

    companion object {
        /**
         * This is shared by every instance, so each newInstance call overwrites it for all of
         * them. The per-instance value also goes into the arguments.
         */
        var identity = -1
        fun newInstance(userId: String, identityId: Int): MainPagerTaTeacherExpertFragment {
            this@Companion.identity = identityId
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString(Constant.USER_ID, userId)
            bundle.putInt(Constant.USER_IDENTITY_ID, identityId)
            fragment.arguments = bundle
            return fragment
        }

    }
}
