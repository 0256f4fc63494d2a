package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {
    /**
     * Starts at 0 and is set to 14 when user info is observed.
     */
    var currentIdentityId : Int = 0

    private var shareDialogFragment: ShareMainInfoDialogFragment? = null

    var mainPageUserInfo: MainPageUserInfo? = null//个人信息
    var shareMainInfoBitmap: Bitmap? = null
    private var shareButtonState = false

    private var userId = ""

    /**
     * Baseline compared with isCare in getNeedRefreshPosition. While it holds -1, any isCare other
     * than -1 counts as changed.
     */
    private var initCareState: Int = -1//是否需要恢复关注


    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(requireContext()).giveFlowerCallback {
            // Sends the value chosen in the dialog together with the viewed user's id.
            mPresenter?.giveFlower(userId, it)
        }.show()
    }

    /**
     * 海报分享
     */
    internal fun shareAuthTeacherExpert() {
        //已经认证的老师、专家分享
        if (shareDialogFragment == null) {
            // The dialog is created once and then reused. The assigned value is whatever setBitmap
            // returns.
            shareDialogFragment =
                ShareMainInfoDialogFragment(requireContext()).setBitmap(shareMainInfoBitmap)
        } else {
            // Reuse still pushes the current bitmap, so a poster regenerated since the last show
            // is used.
            shareDialogFragment?.setBitmap(shareMainInfoBitmap)
        }
        shareDialogFragment?.show(childFragmentManager)
    }

    /**
     * 信息分享
     */
    private fun shareNotAuthTeacherExpertAndParent(v: View) {
        shareButtonState = true
        // The flag stays true for 500 ms after a tap and is then reset by a runnable posted on the
        // tapped view.
        v.postDelayed({ shareButtonState = false }, 500)
        val mSharePop =
            WxShareSelectDialog.getInstance(mContext).setType(1, userId)
                .isClickOutDis(true).init()
        mSharePop.show()
    }


    /**
     * 是否要恢复关注 状态
     */
    fun getNeedRefreshPosition(): Int {//需要恢复状态前
        // Returns -1 when user info is loaded and isCare still equals initCareState. Otherwise it
        // returns the current isCare, or 0 while user info is null.
        return if (mainPageUserInfo?.let {
                initCareState == it.isCare
            } == true) {
            -1
        } else {
            mainPageUserInfo?.isCare ?: 0
        }
    }

    private fun initLiveData() {

        mPresenter?.mainPageUserLD?.observe(this) {
            hideLoading()


            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            mainPageUserInfo = it
            // Ends the pull-to-refresh on llBtmParent once user info is in. The aggregate observer
            // ends it as well.
            view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            // The identity type becomes 14 once user info arrives. The sync, follow-state and
            // recommend requests below send it as a string, so requests made before this send 0.
            currentIdentityId = 14
            //主页信息初始化完成
            setOtherData2View(it)
            view!!.findViewById<TextView>(R.id.tvPlatformNum).text = "学堂号：${it.userNumber}"
            platformRecommendClick()
            mineSyncGoodThing()
        }

        mPresenter?.checkSyncAuthLD?.observe(this) {
            // Only 1 triggers the sync-goods request; any other value hides the block.
            if (it == 1) {
                mPresenter?.mineSyncGoodThing(userId, currentIdentityId.toString())
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility =
                    View.GONE
            }
        }

        mPresenter?.mineSyncGoodThingLD?.observe(this) {
            // Shows the folder count, for example 3 gives "3个素材". Zero hides the whole sync block.
            if (it.rootFolderCount > 0) {
                mPresenter?.getAllSyncCollectFolder(
                    userId = userId,
                    userIdentityType = currentIdentityId.toString()
                )
                requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvMineSyncTip).text =
                    "${it.rootFolderCount}个素材"
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility =
                    View.GONE
            }
        }

        mPresenter?.flowerNumberLD?.observe(this) {
            requireView().findViewById<TextView>(R.id.tvFlowerNumber).text = it
        }

        //item点击后
        mPresenter?.mainPageTabLD?.observe(this) {
            val pointType = ConstantCode.ConstantMainPageTab.TA_PAGE_BUBBLE
            val routerPath =
                getString(R.string.MainUserPageClickActivity) + ConstantARouter.Path_Main
            try {
                RouterUtils.getZtcApply(
                    userId,
                    pointType.plus(" " + Json.toJson(mainPageUserInfo!!)),
                    it["pointType"].toString() + ",$routerPath"
                )
            } catch (e: Exception) {

            }
        }

        mPresenter?.consultExpertSetLD?.observe(this) {
            // A null consult setting leaves the consult panel as it is.
            if (it == null) {

            } else {
                requireView().findViewById<NestedScrollView>(R.id.nsvConsult).visibility =
                    View.VISIBLE
                //充值按钮
                requireView().findViewById<TextView>(R.id.ivConsultYellowPay)
                    .setOnClickListener { _ ->
                        val routerPath =
                            getString(R.string.MainUserPageClickActivity) + ConstantARouter.Path_Main
                        try {
                            RouterUtils.getPayH5Activity(routerPath)
                        } catch (e: Exception) {

                        }
                    }
                // The consult view is filled only when front user data is present; otherwise only
                // the panel and pay button are set up.
                FrontUserInfo.getInstance()?.getFrontUserData()
                    ?.let { it2 -> setConsultView(it2, requireView(), it) }
            }
        }

        mPresenter?.apply {
            articleListLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<FrameLayout>(R.id.flCBtmParentParent).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.nsvHomeActive).visibility =
                    View.VISIBLE
                // The "more" group appears only past 4 articles. For example 5 shows it, while 4
                // or null hides it.
                if (it != null && it.size > 4) {//显示更多
                    requireView().findViewById<Group>(R.id.grArticleMore).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Group>(R.id.grArticleMore).visibility = View.GONE
                }
                requireView().findViewById<Group>(R.id.grArticleExist).visibility = View.VISIBLE

                requireView().findViewById<FrameLayout>(R.id.llBtmDefineParent).visibility =
                    View.GONE
            }

            articleListMoreLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                // Loading more ends the refresh on a different scroll view from the one the
                // user-info observer finishes.
                requireView().findViewById<MyNestedScrollView2>(R.id.homeFragmentMianPagerListRefreshLayout).finishedRefreshed()
                requireView().findViewById<FrameLayout>(R.id.flCBtmParentParent).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.nsvHomeActive).visibility =
                    View.VISIBLE
                requireView().findViewById<Group>(R.id.grArticleMore).visibility = View.VISIBLE

                setMoreArticleView(it, requireContext(), userId)
            }
            mainPageUserAggregateLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                setTabData(
                    requireContext(),
                    it,
                    requireView().findViewById(R.id.tabLayoutMainPager),
                    ContentInformationDataTransformation.getInstance()
                        .getMainPageTabData(ConstantCode.ConstantMainPageTab.TEACHER)
                )
                val classingNum =
                    ContentInformationDataTransformation.getInstance().classingNum(it)
                setTabResource(requireView().findViewById(R.id.tabLayoutMainPager), classingNum)
                requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            }
            getCanBuyStatusLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<Group>(R.id.ctlStartClassing).visibility = View.GONE
            }

            addCareLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                finishedOperate(requireView())
                // Runs the click handler of ivCare only after the server confirms the change. The
                // unfollow path does the same.
                requireView().findViewById<ImageView>(R.id.ivCare).performClick()
                requireView().findViewById<TextView>(R.id.tvCareNumber).text =
                    setPraiseAndCareNumberText(it.careCount.toString())
                ToastUtil.shortShow(requireContext(), "关注成功")
                initPlanButtonMargin(requireView(), "0")
                // The value under this key decides the broadcast. FollowDisruption posts the error
                // event and refetches follow state, any other value posts the attention refresh,
                // and null posts nothing.
                val isLegal = mRxManager.takeObj(NormalCode.BUS_MAIN_PAGE_REFRESH_FOLLOW_STATE)
                isLegal?.let {
                    if (it is FollowDisruption) {
                        mRxManager.post(NormalCode.BUS_MAIN_PAGE_REFRESH_FOLLOW_STATE_ERROR, true)
                        mPresenter?.getFollowState(userId, currentIdentityId.toString())
                    } else {
                        mRxManager.post(NormalCode.BUS_MAIN_PAGE_REFRESH_ATTENTION_REFRESH, true)
                    }
                }
                mPresenter?.getCareList(0, userId, 1, 1, true)
                mPresenter?.getAttentionOfThoseAroundYou(userId)
                // The care count is mirrored into the consult panel only while that panel is
                // visible.
                if (requireView().findViewById<NestedScrollView>(R.id.nsvConsult).visibility == View.VISIBLE) {
                    requireView().findViewById<TextView>(R.id.tvIConsultMyTeacherYellowCareCount).text =
                        setPraiseAndCareNumberText(it.careCount.toString())
                }
            }

            cancelCareLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                finishedOperate(requireView())
                requireView().findViewById<ImageView>(R.id.ivCare).performClick()
                updateFollowCount(requireView(), -1)
                ToastUtil.shortShow(requireContext(), "取关成功")
                mPresenter?.getCareList(0, userId, 1, 1, true)
                val isLegal = mRxManager.takeObj(NormalCode.BUS_MAIN_PAGE_REFRESH_FOLLOW_STATE)
                isLegal?.let {
                    if (it is FollowDisruption) {
                        mRxManager.post(NormalCode.BUS_MAIN_PAGE_REFRESH_FOLLOW_STATE_ERROR, true)
                        mPresenter?.getFollowState(userId, currentIdentityId.toString())
                    } else {
                        mRxManager.post(
                            NormalCode.BUS_MAIN_PAGE_REFRESH_ATTENTION_REFRESH,
                            true
                        )
                    }
                    // Unlike the follow path, this also posts the follow-state event, but only
                    // when a value was stored under the key.
                    mRxManager.post(NormalCode.BUS_MAIN_PAGE_REFRESH_FOLLOW_STATE, true)
                }
            }

            giveFlower?.observe(this@MainPagerTaTeacherExpertFragment) {

            }


            otherPeopleGiveFlower?.observe(this@MainPagerTaTeacherExpertFragment) {
                // The count is capped at 99. For example 150 shows "+99" and 7 shows "+7".
                updateFlower(requireView(), "+" + it.qflowerCount.let { it2 ->
                    if (it2 > 99) {
                        "99"
                    } else {
                        it2.toString()
                    }
                })
                ToastUtil.shortShow(MyApplication.application, "赠送成功")
                mRxManager.post(NormalCode.RX_MAIN_PAGE_FLOWER, true)
            }

            myStudentNumberLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<TextView>(R.id.tvITeacherStudent).text = it
            }
            workYearsLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<TextView>(R.id.tvTeacherWorkYears).text = it
            }
            helpPeopleNumberLD?.observe(this@MainPagerTaTeacherExpertFragment) { it1 ->
                requireView().findViewById<TextView>(R.id.tvTeacherHelpNumber).text = (
                        if (it1?.similarity == null) {
                            0
                        } else {
                            it1.similarity
                        }.plus(if (it1?.syntony == null) {
                            0
                        } else {
                            it1.syntony
                        })
                            .plus(
                                if (it1?.collaboratorCount == null) {
                                    0
                                } else {
                                    it1.collaboratorCount
                                }
                            ).toString())
            }
            fansNumberLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<TextView>(R.id.tvTeacherFansNumber).text = it
            }

            careNumberLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<TextView>(R.id.tvTeacherCareNumber).text = it
            }

            consultNumLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<TextView>(R.id.tvTeacherConsultNum).text = it
            }

            consultGuaranteeStateLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                requireView().findViewById<Group>(R.id.grConsultBuy).visibility = View.GONE
            }

            createUFOLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                ToastUtil.shortShow(requireContext(), "拉贴成功")
            }

            mainPagerCourseLD?.observe(this@MainPagerTaTeacherExpertFragment) {

            }

            mainPagerBoutiqueRecommendLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                // A null or empty list hides the boutique block.
                if (it == null || it.isEmpty()) {
                    requireView().findViewById<FrameLayout>(R.id.flCBtmParentParent).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llBtmDefineParent2).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llBtmDefineParent2).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llBtmDefineParent2).visibility =
                        View.GONE
                    requireView().findViewById<FrameLayout>(R.id.flCBtmParentParent).visibility =
                        View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.llBtmDefineParent).visibility =
                        View.VISIBLE
                    setBoutiqueRecommend(requireContext(), it, userId, currentIdentityId)
                }
            }

            platformRecommendNumLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                // The recommend block appears only for a total above 0, and the number shown is
                // that total.
                if (it.total > 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlPlatformRecommend).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvPlatformRecommendNum).text =
                        it.total.toString()
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlPlatformRecommend).visibility =
                        View.GONE
                }
            }
            inviteShowStateLD?.observe(this@MainPagerTaTeacherExpertFragment) {
                // Null hides the whole invite area. A navigateState of null or 0 shows the invite
                // button, and any other value shows the share-user text instead.
                if (it == null) {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlInviteParent).visibility =
                        View.GONE
                } else if (it.navigateState == null || it.navigateState == 0) {
                    requireView().findViewById<TextView>(R.id.tvInviteShareUser).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvInviteUserButton).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tvInviteShareUser).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvInviteUserButton).visibility = View.GONE
                }
            }
        }
    }

}
