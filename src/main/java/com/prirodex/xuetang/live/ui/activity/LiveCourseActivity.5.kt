package com.prirodex.xuetang.live.ui.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.tencent.imsdk.TIMUserProfile
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.UserDTO2
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay
import kotlinx.android.synthetic.main.activity_live_course.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Coroutines launched from this activity run on the main dispatcher.
 */
class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener,
    CoroutineScope by CoroutineScope(
        Dispatchers.Main
    ) {

    var liveCourseId: String = ""
    private var canSaveAsShareHandset = true
    private var customFollowers: MutableList<TIMUserProfile>? = mutableListOf()
    private var groupId: String? = ""
    private var chatContent: String? = ""
    private var liveVideoManager: LiveVideoManager? = null

    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null

    private var isNeed2PayMoney = false

    private var retailLogId: String = ""

    private var retailRoleType: String = ""

    //初始化直播SDK管理类
    private fun initLiveVideoManager(
        homeLiveCourseBean: HomeLiveCourseDetailChildBean,
        userDTO: UserDTO2
    ) {
        // A new manager is built on every call. The previous one in liveVideoManager is replaced
        // only at the end.
        val liveManager = LiveVideoManager(this)

        val lPVideoView = mFlLarge
        liveManager.setLPVideoView(lPVideoView)

        // The second video view and the switch button are tied to whether mFlSmall is already
        // visible, so its visibility must be set before this call.
        if (mFlSmall.visibility == View.VISIBLE) {
            liveManager.setExtraLPVideoView(mFlSmall)
            ivChangeVideo.visibility = View.VISIBLE
        } else {
            liveManager.setExtraLPVideoView(null)
            ivChangeVideo.visibility = View.GONE
        }
        val teacherLeave = homeLiveCourseBean.teacherLeave
        //老师是否暂离 1: 是
        liveManager.setTeacherState(teacherLeave != null && teacherLeave == 1)
        // isPurchase and isAppointment are string flags ("1" and "true"). Either one opens the
        // room with no pay UI, and this check runs before payType is looked at.
        if (homeLiveCourseBean.isPurchase == "1" || homeLiveCourseBean.isAppointment == "true") {
            //已购买 || 已预约 状态
            liveManager.setStartClassListener(false)
            llPlayParent.visibility = View.GONE
            tvShare2WX.visibility = View.GONE
            llChangeVideoParent.visibility = View.VISIBLE
        } else if (homeLiveCourseBean.payType == "1") {
            if (homeLiveCourseBean.haveViewRights) {
                //有试看权限
                liveManager.setStartClassListener(false)
                llPlayParent.visibility = View.GONE
                tvShare2WX.visibility = View.GONE
                llChangeVideoParent.visibility = View.VISIBLE
            } else {
                //老师暂离处理
                liveManager.setStartClassListener(true)
                // The away check reads the shareHomeLiveCourseBean field, not the
                // homeLiveCourseBean parameter. If that field is null, the away cover is skipped
                // and the play overlay shows instead.
                if (shareHomeLiveCourseBean?.teacherLeave != null && shareHomeLiveCourseBean?.teacherLeave == 1) {
                    mFlSmall.visibility = View.GONE
                    if (llPlayParent.visibility == View.VISIBLE) {
                        llPlayParent.visibility = View.GONE
                    }
                    //老师暂离时涩图暂时为直播课封面
                    tvLiveEnd.visibility = View.VISIBLE
                    tvLiveEnd.text = "老师暂时离开"
                    GlideUtils.loadImage(
                        liveManager.getMContext(),
                        shareHomeLiveCourseBean?.coverImage, ivDefaultIcon,
                        R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                    )
                    ivDefaultIcon.visibility = View.VISIBLE
                } else {
                    llPlayParent.visibility = View.VISIBLE
                }
                vCoverView.visibility = View.VISIBLE
                tvShare2WX.visibility = View.VISIBLE
                llChangeVideoParent.visibility = View.GONE

                // This flag is only set to true here and below. This method never resets it to
                // false.
                isNeed2PayMoney = true

                llBottomSend.visibility = View.VISIBLE
                vPosition.visibility = View.VISIBLE
                llCollection.visibility = View.VISIBLE

                cltConfirm.visibility = View.VISIBLE

                // createFromAsset throws if this font file is missing from assets. The font is
                // loaded again on each call.
                val typeface = Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
                tvMoneyNum.typeface = typeface

                if (Constant.currentPayType == 1) {
                    tvMoneyType.visibility = View.VISIBLE
                    ivFlowerLogo.visibility = View.GONE
                    tvMoneyNum.visibility = View.VISIBLE
                    tvMoneyNum.text = StringUtil.getOrdinaryIntFloatPrice(
                        homeLiveCourseBean.price
                    ).toString()
                } else {
                    // In flower mode the shown price is price times currentPayRatio, truncated by
                    // toInt(). For example, 12.5 with ratio 10 shows 125, and 2.5 with ratio 3
                    // shows 7.
                    val orgPrice =
                        StringUtil.getOrdinaryIntFloatPrice(homeLiveCourseBean.price)
                    tvMoneyType.visibility = View.GONE
                    ivFlowerLogo.visibility = View.VISIBLE
                    tvMoneyNum.visibility = View.VISIBLE
                    tvMoneyNum.text =
                        (orgPrice.toFloat() * Constant.currentPayRatio).toInt().toString()
                }

                btn_confirm.text = "立即购买直播课"
                llSendExperience.visibility = View.GONE
                // In this method liveCourseId is only assigned inside the startUpdateLD observer.
                // Here it still holds the value it had before this call.
                mPresenter.getCollectionInfo(liveCourseId)
                llCollection.setOnClickListener {
                    val textView: TextView = findViewById(R.id.tvCollection)
                    // The collected state is read back from the label text. Only the exact text
                    // "收藏" adds a collection, and any other text cancels it.
                    val isCollectionOp = textView.text == "收藏"
                    if (isCollectionOp) {
                        mPresenter.addCollectionOperate(homeLiveCourseBean.id ?: "")
                    } else {
                        mPresenter.cancelCollectionOperate(homeLiveCourseBean.id ?: "")
                    }
                }

                cltConfirm.setOnClickListener {
                    val params = PayDeliverParam()
                    params.productId = homeLiveCourseBean.id
                    params.productType = "4"
                    params.productNum = "1"
                    params.payMoney = homeLiveCourseBean.price
                    if (Constant.currentPayType == 1) {
                        DlgForWeiXinPay(it.context).setMBottomShow(true).setPayDeliverParam(
                            params
                        ).setMOutCancelEnable(false).show(supportFragmentManager)
                    } else {
                        PayManager(this@LiveCourseActivity).apply {
                            setRetailParam(
                                retailLogId, "4",
                                retailRoleType, homeLiveCourseBean.id ?: ""
                            )
                            // The amount passed here is the untruncated float product. A null
                            // price becomes 0.
                            this.redFlowerPay(
                                homeLiveCourseBean.id ?: "",
                                (homeLiveCourseBean.price?.toFloat() ?: 0.0f)
                                        * Constant.currentPayRatio,
                                4
                            )
                            setRedFlowerPayCallback(RedFlowerPayCallback(this@LiveCourseActivity))
                        }
                    }
                }
                ivVideoPlay.setOnClickListener {
                    PublicDialog(it.context).setTitle("需要报名后才可查看直播哦 \n快去报名吧~")
                        .setContent("")
                        .setButtonLeftName("再看看")
                        .setButtonRightName("立即报名")
                        .setRightListener {
                            // This dialog carries the retail log id and role type. It always opens
                            // the WeChat pay dialog, whatever currentPayType is.
                            val params = PayDeliverParam()
                            params.productId = homeLiveCourseBean.id
                            params.productType = "4"
                            params.productNum = "1"
                            params.mRetailLogId = retailLogId
                            params.mRetailRoleType = retailRoleType
                            params.payMoney = homeLiveCourseBean.price
                            DlgForWeiXinPay(it.context).setMBottomShow(true)
                                .setPayDeliverParam(params)
                                .setMOutCancelEnable(false)
                                .show(supportFragmentManager)
                        }.show()
                }
            }
        } else if (homeLiveCourseBean.payType == "2") {
            //收费课程
            if (homeLiveCourseBean.viewType == "1") {
                //仅导学无试看服务
                liveManager.setStartClassListener(false)
                llPlayParent.visibility = View.GONE
                tvShare2WX.visibility = View.GONE
                llChangeVideoParent.visibility = View.VISIBLE
            } else if (homeLiveCourseBean.viewType == "2") {
                //导学+试看服务
                if (homeLiveCourseBean.haveViewRights) {
                    liveManager.setStartClassListener(false)
                    llPlayParent.visibility = View.GONE
                    tvShare2WX.visibility = View.GONE
                    llChangeVideoParent.visibility = View.VISIBLE
                } else {
                    //老师暂离处理
                    liveManager.setStartClassListener(true)
                    if (shareHomeLiveCourseBean?.teacherLeave != null && shareHomeLiveCourseBean?.teacherLeave == 1) {
                        mFlSmall.visibility = View.GONE
                        if (llPlayParent.visibility == View.VISIBLE) {
                            llPlayParent.visibility = View.GONE
                        }
                        //老师暂离时涩图暂时为直播课封面
                        tvLiveEnd.visibility = View.VISIBLE
                        tvLiveEnd.text = "老师暂时离开"
                        GlideUtils.loadImage(
                            liveManager.getMContext(),
                            shareHomeLiveCourseBean?.coverImage, ivDefaultIcon,
                            R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                        )
                        ivDefaultIcon.visibility = View.VISIBLE
                    } else {
                        llPlayParent.visibility = View.VISIBLE
                    }
                    tvShare2WX.visibility = View.VISIBLE
                    llChangeVideoParent.visibility = View.GONE

                    // Unlike the payType "1" branch, this one hides the send bar. It does not set
                    // the price text, fetch collection info or hide llSendExperience.
                    llBottomSend.visibility = View.GONE
                    vPosition.visibility = View.GONE
                    llCollection.visibility = View.VISIBLE
                    llCollection.setOnClickListener {
                        val textView: TextView = findViewById(R.id.tvCollection)
                        val isCollectionOp = textView.text == "收藏"
                        if (isCollectionOp) {
                            mPresenter.addCollectionOperate(homeLiveCourseBean.id ?: "")
                        } else {
                            mPresenter.cancelCollectionOperate(homeLiveCourseBean.id ?: "")
                        }
                    }

                    vCoverView.visibility = View.VISIBLE

                    cltConfirm.visibility = View.VISIBLE
                    cltConfirm.setOnClickListener {
                        val params = PayDeliverParam()
                        params.productId = homeLiveCourseBean.id
                        params.productType = "4"
                        params.productNum = "1"
                        params.payMoney = homeLiveCourseBean.price
                        if (Constant.currentPayType == 1) {
                            DlgForWeiXinPay(it.context).setMBottomShow(true)
                                .setPayDeliverParam(
                                    params
                                ).setMOutCancelEnable(false)
                                .show(supportFragmentManager)
                        } else {
                            PayManager(this@LiveCourseActivity).apply {
                                this.setRetailParam(
                                    retailLogId, Constant.PAY_PRODUCT_ONE_LIVE_BEAN_TYPE,
                                    retailRoleType, homeLiveCourseBean.id ?: ""
                                )
                                this.redFlowerPay(
                                    homeLiveCourseBean.id ?: "",
                                    (homeLiveCourseBean.price?.toFloat() ?: 0.0f) *
                                            Constant.currentPayRatio,
                                    4
                                )
                                setRedFlowerPayCallback(RedFlowerPayCallback(this@LiveCourseActivity))
                            }
                        }
                    }

                    isNeed2PayMoney = true

                    ivVideoPlay.setOnClickListener {
                        PublicDialog(it.context).setTitle("需要报名后才可查看直播哦 \n快去报名吧~")
                            .setContent("")
                            .setButtonLeftName("再看看")
                            .setButtonRightName("立即报名")
                            .setRightListener {
                                val params = PayDeliverParam()
                                params.productId = homeLiveCourseBean.id
                                params.productType = "4"
                                params.productNum = "1"
                                params.mRetailLogId = retailLogId
                                params.mRetailRoleType = retailRoleType
                                params.payMoney = homeLiveCourseBean.price
                                DlgForWeiXinPay(it.context).setMBottomShow(true)
                                    .setPayDeliverParam(
                                        params
                                    ).setMOutCancelEnable(false)
                                    .show(supportFragmentManager)
                            }.show()
                    }
                }
            }
        }
        // The room is entered on every path, including courses not yet paid for. Null ids, sign
        // and profile fields are sent as empty strings.
        liveManager.initEnterRoom(
            homeLiveCourseBean.roomId ?: "",
            homeLiveCourseBean.sign ?: "", userDTO.id ?: "",
            userDTO.nick_name ?: "",
            userDTO.head_img ?: ""
        )
        val liveLoadingObserve = liveManager.getLoadingFlagObserve()
        // A true flag shows the loading view, and a false flag shows the success state.
        liveLoadingObserve.observe(this, {
            if (it) {
                showLoading()
            } else {
                mActivity.showSuccess()
            }
        })

        // Course id, group, chat content and share flag are refreshed only when the manager posts
        // to startUpdateLD, not when this method runs.
        liveManager.startUpdateLD.observe(this, {
            liveCourseId = homeLiveCourseBean.id ?: ""
            // Sharing stays allowed only when isPurchaseMobile is null or "false". Any other
            // value, "true" included, turns it off.
            canSaveAsShareHandset =
                homeLiveCourseBean.isPurchaseMobile == null || homeLiveCourseBean.isPurchaseMobile == "false"
            groupId = homeLiveCourseBean.groupId
            chatContent = homeLiveCourseBean.chatContent
            // The follower list is emptied before room users are requested again for the current
            // course id.
            customFollowers?.clear()
            mPresenter.getRoomUsersInfo(liveCourseId)
        })


        // The listeners above capture the local liveManager, not this field.
        liveVideoManager = liveManager
    }

}
