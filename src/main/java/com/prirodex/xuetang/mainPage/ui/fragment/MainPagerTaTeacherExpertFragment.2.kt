package com.prirodex.xuetang.mainPage.ui.fragment

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultTypeRefreshBean
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.ConsultServiceDetailActivity
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_main_pager_ta_teacher_expert.*

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {

    private var shareButtonState = false
    private var userId = ""

    var mainPageUserInfo: MainPageUserInfo? = null
    private var consultType: ConsultTypeRefreshBean? = null
    private var fanFollowClick = false
    private var dfalGuaranteeOpen = false

    private fun initListener() {
        //分享
        ivMoreFunction.setOnClickListener {
            // Counts as authenticated when any one of the three statuses is 1. A null
            // mainPageUserInfo or null state gives false and takes the unauthenticated branch.
            val authency =
                    (mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status == 1)
                            || (mainPageUserInfo?.userAuthenticationState?.teacher_auth_status == 1) || (mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status == 1)
            if (authency) {
                //分享已认证的老师和专家跟分享未认证的老师和专家不能用一个接口
                mainPageUserInfo?.let {
                    // Authenticated profiles share through type 1 with this userId, and
                    // ShareInfoResponse handles the ShareNewBean result. Nothing is requested
                    // while mainPageUserInfo is null.
                    RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
                            .setMethod(RequestMethod.GET).addParams("type", 1).addParams("id", userId)
                            .setOnResponseClass(ShareNewBean::class.java).setOnResponse(ShareInfoResponse(this)).request()
                }
            } else {
                // While shareButtonState is true, further taps on the unauthenticated share path
                // are ignored.
                if (shareButtonState) {
                    return@setOnClickListener
                }
                shareNotAuthTeacherExpertAndParent(it)
            }
        }

        //查看粉丝列表
        tvFansNum.setOnClickListener {
            // The fan and follow lists open only once fanFollowClick has been set to true.
            if (fanFollowClick) {
                FansListActivity.startActivity(mContext, userId)
            }
        }
        tvFansTitle.setOnClickListener {
            if (fanFollowClick) {
                FansListActivity.startActivity(mContext, userId)
            }
        }
        //查看粉丝列表 新的id
        tvFansNumNew.setOnClickListener {
            FansListActivity.startActivity(mContext, userId)
        }
        //查看关注列表
        tvFollowNum.setOnClickListener {
            if (fanFollowClick) {
                mContext?.let { it -> CareListActivity2.startAction(it, userId) }
            }
        }
        tvFollowTitle.setOnClickListener {
            if (fanFollowClick) {
                mContext?.let { it -> CareListActivity2.startAction(it, userId) }
            }
        }
        //鲜花
        ivSafflower.setOnClickListener { showGiveFlowerDialog() }
        //监听刷新数据
        llBtmParent.refreshCallBack { loadDataFromServer() }
        // Dark status bar text while pulled up and light text while dropped down, so it stays
        // readable against what is behind it.
        llBtmParent.pullUpVisibleTopCallBack { ImmersionBar.with(this).statusBarDarkFont(true).init() }
        llBtmParent.dropDownGoneTopCallBack { ImmersionBar.with(this).statusBarDarkFont(false).init() }
        //鲜花
        flGiveFlower.setOnClickListener { showGiveFlowerDialog() }
        tvFlower.setOnClickListener { showGiveFlowerDialog() }
        //保障
        sivConsultGuarantee.setOnClickListener {
            // Hiding the trigger after one tap keeps createUFO from being requested again from
            // this button.
            dfalGuarantee.visibility = View.VISIBLE
            sivConsultGuarantee.visibility = View.GONE
            mPresenter?.createUFO(userId)
            //弹出话术
            val dialog = ScrollCloseGuaranteeDialog()
            dialog.show(childFragmentManager)
        }
        ivGuarantee.setOnClickListener {
            val dialog = ScrollCloseGuaranteeDialog()
            dialog.show(childFragmentManager)
        }
        ivGuaranteeClose.setOnClickListener {
            // Records that the guarantee banner was dismissed by the user, not just never shown.
            dfalGuaranteeOpen = true
            dfalGuarantee.visibility = View.GONE
        }
        //价格（点击去支付）
        rlPrice.setOnClickListener {
            // FastClickUtil drops rapid repeated taps so payment checks or pages are not started
            // twice.
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // With neither detail text nor an image to show, the server is first asked whether
            // this item can be bought. Otherwise the detail page opens directly.
            if (StringUtil.isEmpty(consultType?.detail) && StringUtil.isEmpty(consultType?.imgUrl)) {
                //判断是否能购买该商品
                showLoading()
                // A missing consultType sends an empty id.
                mPresenter?.getCanBuyStatus(consultType?.id ?: "")
            } else {
                //直接跳转详情页
                ConsultServiceDetailActivity.startAction(this.requireContext(), consultType?.id
                        ?: "", consultType?.goodTitle
                        ?: "", consultType?.goodsType
                        ?: 1, consultType?.isCharity
                        ?: 0, consultType?.price
                        ?: 0, consultType?.detail
                        ?: "", consultType?.imgUrl
                        ?: "", userId, mainPageUserInfo?.userName, mainPageUserInfo?.userHeaderUrl, mainPageUserInfo?.userCompany, mainPageUserInfo?.userPosition)
            }
        }
        //查看详情
        tvSeeServerDetail.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Missing fields fall back to goodsType 1, isCharity 0, price 0 and empty strings.
            ConsultServiceDetailActivity.startAction(this.requireContext(), consultType?.id
                    ?: "", consultType?.goodTitle
                    ?: "", consultType?.goodsType
                    ?: 1, consultType?.isCharity
                    ?: 0, consultType?.price
                    ?: 0, consultType?.detail
                    ?: "", consultType?.imgUrl
                    ?: "", userId, mainPageUserInfo?.userName, mainPageUserInfo?.userHeaderUrl, mainPageUserInfo?.userCompany, mainPageUserInfo?.userPosition)
        }
        //邀约
        flInvitation.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
        }

        //头像
        ivBigHeader.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The tapped header view is passed along with the activity.
            activity?.let { it1 -> MultiPurposeImageActivity.startAction(it1, it) }
        }
    }
}
