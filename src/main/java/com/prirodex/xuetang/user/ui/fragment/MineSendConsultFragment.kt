/*
 * Shows the user's own consultations as three pages (picture-text, phone and offline) in a
 * ViewPager under a hand-drawn tab header. initData builds the pages, adapter, header, click and
 * page listeners, and LiveData observers, in that order. Each onResume asks the presenter for the
 * tab red-dot counts and the list of consultations awaiting confirmation. The observers update the
 * dots, jump to the matching tab and show a confirmation dialog. Confirming ends the order,
 * refreshes the dots, posts a refresh event and sends a chat message. noticeConsult carries the
 * consultation shown in the dialog over to the consultEnd result.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.common.dialog.PublicLeftDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentConsultReceivedLaunchBinding
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.user.bean.LaunchConsultDotRefresh
import com.prirodex.xuetang.user.bean.LaunchTypeDataRefresh
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的-我要咨询
 */
class MineSendConsultFragment :
    BaseBindingFragment<MineConsultPresenter, FragmentConsultReceivedLaunchBinding>(),
    MineConsultView {

    companion object {
        @JvmStatic
        fun newInstance(tabPosition: Int? = 0) =
            MineSendConsultFragment().apply {
                // A null tabPosition is stored as 0 under the same "tabPosition" key that initData
                // reads back.
                arguments = Bundle().apply {
                    putInt("tabPosition", tabPosition ?: 0)
                }
            }
    }

    //数据适配器
    private lateinit var pagerAdapter: MePublishDataPagerAdapter
    /**
     * Page order fixes the indexes used everywhere else: 0 picture-text, 1 phone, 2 offline,
     * matching the header in switchTabView and the goodsType jumps in addObserve.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Overwritten by every non-empty pending list, and read later when the consultEnd result
     * arrives.
     */
    private var noticeConsult: MineSendOrReceivedConsult? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Stays 0 without arguments; Bundle.getInt also returns 0 when the key is missing.
        var tabPosition = 0
        arguments?.let {
            tabPosition = it.getInt("tabPosition")
        }

        fragments.add(MineSendConsultPictureFragment.newInstance())
        fragments.add(MineSendConsultPhoneFragment.newInstance())
        fragments.add(MineSendConsultOfflineFragment.newInstance())
        // The title list must stay in the same order as fragments.
        pagerAdapter = MePublishDataPagerAdapter(
            childFragmentManager,
            fragments,
            mutableListOf("图文咨询", "电话咨询", "线下咨询")
        )
        mBinding.vp.adapter = pagerAdapter
        // With three pages this keeps every page alive, so switching tabs does not recreate the
        // children.
        mBinding.vp.offscreenPageLimit = 3

        // The header is set explicitly because the page listener is added later in initListener.
        // Setting currentItem to the page already shown would not fire onPageSelected anyway.
        switchTabView(tabPosition)
        mBinding.vp.currentItem = tabPosition
        initListener()
        addObserve()
    }

    override fun createPresenter() = MineConsultPresenter(this)

    override fun loadMoreFinished(
        data: List<MineSendOrReceivedConsult>?,
        errorMsg: String
    ) {
    }

    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so the dots and the confirmation dialog reflect changes made
        // on other screens. The dialog appears again while a consultation is still pending.
        mPresenter?.launchRedStatus(UserInfoUtil.getUserId())
        mPresenter?.getMineLaunchConsultDialogList()
    }

    private fun addObserve() {
        // Each count independently shows or hides its dot. For example, imgText = 0 and phone = 2
        // shows only the phone dot.
        mPresenter?.launchRedStatusLD?.observe(this, Observer {
            it?.let {
                if (it.imgText > 0) {
                    mBinding.vPictureDot.visibility = View.VISIBLE
                } else {
                    mBinding.vPictureDot.visibility = View.GONE
                }
                if (it.phone > 0) {
                    mBinding.vPhoneDot.visibility = View.VISIBLE
                } else {
                    mBinding.vPhoneDot.visibility = View.GONE
                }
                if (it.offline > 0) {
                    mBinding.vOfflineDot.visibility = View.VISIBLE
                } else {
                    mBinding.vOfflineDot.visibility = View.GONE
                }
            }
        })

        //处理待确认的咨询数据
        mPresenter?.mineLaunchConsultListLD?.observe(this, Observer {
            // Only the first pending consultation is handled per emission. goodsType 2 jumps to
            // page 1, goodsType 3 or 4 to page 2, and any other value keeps the current page.
            if (!ListUtils.isEmpty(it)) {
                noticeConsult = it!![0]
                when (noticeConsult?.goodsType) {
                    2 -> {
                        //切换到电话咨询页
                        switchTabView(1)
                        mBinding.vp.currentItem = 1
                    }
                    3, 4 -> {
                        //切换到线下咨询页
                        switchTabView(2)
                        mBinding.vp.currentItem = 2
                    }
                }
                // Offline wording is the default, so every goodsType except 2 gets it, including
                // values that did not switch tabs.
                var content = "您的一个线下咨询已完成，请您确认。确认后该咨询订单将变为已完成状态。"
                var typeStr = "线下咨询"
                if (noticeConsult?.goodsType == 2) {
                    content = "您的一个电话咨询已完成，请您确认。确认后该咨询订单将变为已完成状态。"
                    typeStr = "电话咨询"
                }
                // typeStr is recoloured inside the content text to match the selected-tab colour.
                PublicLeftDialog(requireContext())
                    .setTitle("确认完成")
                    .setContent(content)
                    .setContentChangeColor(typeStr, Color.parseColor("#773085"))
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .setRightListener {
                        // This loading indicator is hidden only by the consultEndLD observer.
                        showLoading()
                        mPresenter?.consultEnd(noticeConsult?.orderNo ?: "")
                    }
                    .isShowClose(true)
                    .show()
            }
        })

        mPresenter?.consultEndLD?.observe(this, Observer {
            // Loading is hidden for any result, including false or null. Only true triggers the
            // follow-up work.
            hideLoading()
            if (it == true) {
                // Tells listeners which consult type to reload, falling back to 2 (phone) when no
                // consultation is held.
                EventBus.getDefault()
                    .post(LaunchTypeDataRefresh(noticeConsult?.goodsType ?: 2))
                // Ending a consultation can clear a dot, so the counts are fetched again.
                mPresenter?.launchRedStatus(UserInfoUtil.getUserId())

                //通知聊天该咨询已结束
                noticeConsult?.let { consult ->
                    ConsultSendMessageManager.sendChatFinishedMessage(
                        consult,
                        "qh${consult.expertInfo?.userNumber}",
                        "1"
                    )
                }
            }
        })
    }

    //切换tab
    private fun switchTabView(position: Int) {
        // All three tabs are reset to unselected first, so at most one is highlighted. A position
        // outside 0..2 leaves all of them unselected.
        mBinding.tvPicture.setTextColor(Color.parseColor("#666666"))
        mBinding.tvPicture.typeface = Typeface.DEFAULT
        mBinding.vPictureLine.visibility = View.GONE
        mBinding.tvPhone.setTextColor(Color.parseColor("#666666"))
        mBinding.tvPhone.typeface = Typeface.DEFAULT
        mBinding.vPhoneLine.visibility = View.GONE
        mBinding.tvOffline.setTextColor(Color.parseColor("#666666"))
        mBinding.tvOffline.typeface = Typeface.DEFAULT
        mBinding.vOfflineLine.visibility = View.GONE
        when (position) {
            0 -> {
                mBinding.tvPicture.setTextColor(Color.parseColor("#773085"))
                mBinding.tvPicture.typeface = Typeface.DEFAULT_BOLD
                mBinding.vPictureLine.visibility = View.VISIBLE
            }
            1 -> {
                mBinding.tvPhone.setTextColor(Color.parseColor("#773085"))
                mBinding.tvPhone.typeface = Typeface.DEFAULT_BOLD
                mBinding.vPhoneLine.visibility = View.VISIBLE
            }
            2 -> {
                mBinding.tvOffline.setTextColor(Color.parseColor("#773085"))
                mBinding.tvOffline.typeface = Typeface.DEFAULT_BOLD
                mBinding.vOfflineLine.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        mBinding.clPicture.setOnClickListener {
            // Changing the page also fires onPageSelected, which repeats this header update.
            mBinding.vp.currentItem = 0
            switchTabView(0)
        }
        mBinding.clPhone.setOnClickListener {
            mBinding.vp.currentItem = 1
            switchTabView(1)
        }
        mBinding.clOffline.setOnClickListener {
            mBinding.vp.currentItem = 2
            switchTabView(2)
        }

        //监听切换后的页面
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the header in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                switchTabView(position)
            }
        })
    }

    /**
     * Any LaunchConsultDotRefresh event re-requests the dot counts on the main thread. The
     * launchRedStatusLD observer then applies them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTabDotView(status: LaunchConsultDotRefresh) {
        mPresenter?.launchRedStatus(UserInfoUtil.getUserId())
    }
}
