/*
 * Hosts three received-consult pages (picture, phone and offline) in a ViewPager with hand-made
 * tab headers, and shows an unread dot on each tab. initData builds the pager, picks the starting
 * tab from the tabPosition argument, and sends both tab clicks and page swipes to the same
 * switchTabView highlight. The dot state comes from the presenter's receivedRedStatusLD. It is
 * requested again for the current user on every onResume and whenever a ReceivedConsultDotRefresh
 * event arrives on the main thread.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentConsultReceivedLaunchBinding
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.bean.ReceivedConsultDotRefresh
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的-收到的咨询: picture, phone and offline pages, each with its unread dot.
 */
class MineReceivedConsultFragment :
    BaseBindingFragment<MineConsultPresenter, FragmentConsultReceivedLaunchBinding>(),
    MineConsultView {

    companion object {
        @JvmStatic
        fun newInstance(tabPosition: Int? = 0) = MineReceivedConsultFragment().apply {
            // A null position is stored as 0, so the first page is the default.
            arguments = Bundle().apply { putInt("tabPosition", tabPosition ?: 0) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments; the index order matches the fragments list
        // and the three tab views.
        val tabPosition = arguments?.getInt("tabPosition") ?: 0
        val fragments = mutableListOf<Fragment>(
            MineReceivedConsultPictureFragment.newInstance(),
            MineReceivedConsultPhoneFragment.newInstance(),
            MineReceivedConsultOfflineFragment.newInstance()
        )
        mBinding.vp.adapter = MePublishDataPagerAdapter(
            childFragmentManager, fragments, mutableListOf("图文咨询", "电话咨询", "线下咨询")
        )
        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild any of them.
        mBinding.vp.offscreenPageLimit = 3
        // Highlights directly because setting currentItem to the page already shown, such as 0 at
        // start, does not fire onPageSelected.
        switchTabView(tabPosition)
        mBinding.vp.currentItem = tabPosition

        listOf(mBinding.clPicture, mBinding.clPhone, mBinding.clOffline).forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // Moving to a different page also fires onPageSelected, so switchTabView may run
                // twice for one click; running it again gives the same result.
                mBinding.vp.currentItem = index
                switchTabView(index)
            }
        }
        mBinding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = switchTabView(position)
        })

        // Observes with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mPresenter?.receivedRedStatusLD?.observe(this, Observer {
            it ?: return@Observer
            // A dot shows only for a positive unread count.
            mBinding.vPictureDot.visibility = if (it.imgText > 0) View.VISIBLE else View.GONE
            mBinding.vPhoneDot.visibility = if (it.phone > 0) View.VISIBLE else View.GONE
            mBinding.vOfflineDot.visibility = if (it.offline > 0) View.VISIBLE else View.GONE
        })
    }

    override fun createPresenter() = MineConsultPresenter(this)

    override fun onResume() {
        super.onResume()
        mPresenter?.receivedRedStatus(UserInfoUtil.getUserId())
    }

    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    // Highlights the selected tab title and its underline.
    private fun switchTabView(position: Int) {
        val titles = listOf(mBinding.tvPicture, mBinding.tvPhone, mBinding.tvOffline)
        val lines = listOf(mBinding.vPictureLine, mBinding.vPhoneLine, mBinding.vOfflineLine)
        titles.forEachIndexed { index, title ->
            val selected = index == position
            // The selected index gets a purple bold title and a visible underline, and the others
            // get grey regular text and no underline. A position outside 0..2 leaves all tabs
            // unselected.
            title.setTextColor(Color.parseColor(if (selected) "#773085" else "#666666"))
            title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            lines[index].visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    // The received pages post this after a consult changes state.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTabDotView(status: ReceivedConsultDotRefresh) {
        // Reloads all three dots for the current user and does not read the event's content.
        mPresenter?.receivedRedStatus(UserInfoUtil.getUserId())
    }
}
