/*
 * Shows the user's card wallet as four MineCardListFragment pages in a ViewPager kept in step with
 * a CardTabView, with per-tab card counts fetched through MineCardCountPresenter. Counts are
 * requested in onResume, in onNewIntent and when a MineCardCountRefresh event arrives on the main
 * thread. getMyCardCountSuc then sends the counts to the tab view and calls setFirstLoad(false) on
 * each page whose stored count differs. onNewIntent returns to the first page and, unless the new
 * intent carries paySucSource true, shows an activation dialog built from that intent's extras.
 * The fragments list is filled in initData, and later code indexes it from 0 to 3, so that code
 * needs initData to have run first.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityMineCardBinding
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.scholarshipCard.adapter.MineCardPagerAdapter
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCount
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCountBean
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCountRefresh
import com.prirodex.xuetang.scholarshipCard.fragment.MineCardListFragment
import com.prirodex.xuetang.scholarshipCard.presenter.MineCardCountPresenter
import com.prirodex.xuetang.scholarshipCard.view.MineCardCountView
import com.prirodex.xuetang.scholarshipCard.widget.CardTabView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 内容 : 我的卡包
 */
class MineCardActivity :
    BaseBindingActivity<MineCardCountPresenter, ActivityMineCardBinding>(), MineCardCountView {

    //界面
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Set by both tab clicks and swipes; onResume uses it to pick the fragment to reset, treating
     * null as page 0.
     */
    private var currentPosition: Int? = 0

    //数据
    private var paySucSource = false //是否由支付成功后进入
    /**
     * Holds the payload of the last successful count response; it is null when that response's
     * data is null, and then the tabs are not updated.
     */
    private var mineCardCount: MineCardCount? = null
    private var mineCardPagerAdapter: MineCardPagerAdapter?=null

    companion object {
        /**
         * paySucSource 是否由支付成功后进入
         */
        fun startAction(context: Context, paySucSource: Boolean = false) {
            val intent = Intent(context, MineCardActivity::class.java)
            intent.putExtra("paySucSource", paySucSource)
            context.startActivity(intent)
        }

        /**
         * 跳转我的卡包，并提示激活成功
         */
        fun startActionCardActivation(
            context: Context,
            cardDefinitionId: String?,
            cardId: String?,
            fetchType: Int?,
            batchId: String? = "",
            cardName: String? = ""
        ) {
            val intent = Intent(context, MineCardActivity::class.java)
            // NEW_TASK lets a non-Activity context start this screen; CLEAR_TOP finishes any
            // activities stacked above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("cardDefinitionId", cardDefinitionId)
            intent.putExtra("cardId", cardId)
            intent.putExtra("fetchType", fetchType)
            intent.putExtra("batchId", batchId)
            intent.putExtra("cardName", cardName)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): MineCardCountPresenter {
        return MineCardCountPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.header.topMenuTitle.text = "我的卡包"
        intent?.apply {
            // Only the launch intent sets the field; onNewIntent reads the flag into a local and
            // leaves this field unchanged.
            paySucSource = this.getBooleanExtra("paySucSource", false)
        }
        mBinding.header.topMenuLeft.setOnClickListener {
            if (paySucSource) {
                NewMainActivity.StartAndSwitchTab(this, 4)
            } else {
                onBackPressed()
            }
        }

        //加入Fragment
        fragments.add(MineCardListFragment.newInstance(1))
        // Page order fixes the count mapping in updateCardTabLoadState: 0 useable, 1 convert, 2
        // give, 3 expire.
        fragments.add(MineCardListFragment.newInstance(2))
        fragments.add(MineCardListFragment.newInstance(3))
        fragments.add(MineCardListFragment.newInstance(4))

        //viewPager
        mineCardPagerAdapter=MineCardPagerAdapter(supportFragmentManager, fragments)
        mBinding.vpContent.adapter = mineCardPagerAdapter
        // A limit of 4 is at least the number of other pages, so none of the four pages is torn
        // down when the user swipes away from it.
        mBinding.vpContent.offscreenPageLimit = 4
    }

    override fun initListener() {
        //扫码
        mBinding.llScan.setOnClickListener {
            CardScannerActivity.startMe(this)
        }
        //购买卡包
        mBinding.llPayCard.setOnClickListener {
            ScholarshipCardBuyActivity.startAction(this)
        }
        //Tab切换
        mBinding.ctvTab.setOnTabSelectListener(object : CardTabView.OnTabSelectListener {
            override fun tabSelectPosition(position: Int) {
                currentPosition = position
                mBinding.vpContent.currentItem = position
            }
        })
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                mBinding.ctvTab.updateSelectPositionView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * The tab view is updated before the per-page load state, and both use the same MineCardCount.
     */
    override fun getMyCardCountSuc(data: MineCardCountBean) {
        this.mineCardCount = data.data
        mineCardCount?.apply {
            mBinding.ctvTab.updateCardCount(this)
            updateCardTabLoadState(this) //更新Tab信息
        }
    }

    override fun getMyCardCountFailed(errorMsg: String) {
        ToastUtils.showShortFailed(this, errorMsg)
    }

    /**
     * 页面已存在时再次启动后调用
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //购买激活信息
        val cardDefinitionId = intent?.getStringExtra("cardDefinitionId") ?: ""
        val cardId = intent?.getStringExtra("cardId")
        val fetchType = intent?.getIntExtra("fetchType", 0)
        val batchId = intent?.getStringExtra("batchId")
        val cardName = intent?.getStringExtra("cardName")
        val paySucSource = intent?.getBooleanExtra("paySucSource", false) ?: false

        //状态处理
        mBinding.vpContent.currentItem = 0 //默认回到可用卡包页面
        //刷新可用卡包页面
        val mineCardListFragment = fragments[0] as MineCardListFragment
        mineCardListFragment.setFirstLoad(false)
        mPresenter?.getMyCardCount()
        if (!paySucSource) {
            activationCardSucDialog(cardDefinitionId, cardId, fetchType, batchId, cardName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets whichever page the user left on, not always the first one, and then asks for
        // fresh counts.
        val mineCardListFragment = fragments[currentPosition ?: 0] as MineCardListFragment
        mineCardListFragment.setFirstLoad(false)
        mPresenter?.getMyCardCount()
    }

    private fun updateCardTabLoadState(mineCardCount: MineCardCount) {
        val cardListFragment = fragments[0] as MineCardListFragment
        // A null count from the server is compared as 0.
        updateCardTabItemLoadState(cardListFragment, mineCardCount.useableCount ?: 0)

        val cardListFragment1 = fragments[1] as MineCardListFragment
        updateCardTabItemLoadState(cardListFragment1, mineCardCount.convertCount ?: 0)

        val cardListFragment2 = fragments[2] as MineCardListFragment
        updateCardTabItemLoadState(cardListFragment2, mineCardCount.giveCount ?: 0)

        val cardListFragment3 = fragments[3] as MineCardListFragment
        updateCardTabItemLoadState(cardListFragment3, mineCardCount.expireCount ?: 0)
    }

    /**
     * Example: if the fragment's tabCardCounts is 3 and the new count is 5, setFirstLoad(false) is
     * called; if both are 5, the fragment is left as it is.
     */
    private fun updateCardTabItemLoadState(mineCardListFragment: MineCardListFragment, cardCount: Int) {
        if (mineCardListFragment.tabCardCounts != cardCount) {
            mineCardListFragment.setFirstLoad(false)
        }
    }

    /**
     * 激活成功后提示框
     */
    private fun activationCardSucDialog(
        cardDefinitionId: String,
        id: String?,
        cardAttr: Int?,
        cardBatchId: String? = "",
        cardName: String?=""
    ) {
        // When cardName is null the text falls back to 奖学金; the right button passes the intent's
        // fetchType on as cardAttr to the exchange screen.
        PublicDialog.getInstance(mContext).setTitle("激活成功")
            .setContent("恭喜您已激活${cardName?:"奖学金"}卡，快去兑换课程获取奖学金吧").isShowClose(true)
            .setButtonLeftName("取消").setButtonRightName("去兑换").setRightListener(PublicDialog.OnItemsRightClickListener {
                CardCourseExchangeActivity.startAction(this, cardDefinitionId, id, cardAttr, cardBatchId)
            }).init().isClickOutDis(true).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mineCardCountRefresh(refreshBean: MineCardCountRefresh) {
        mPresenter?.getMyCardCount()
    }
}
