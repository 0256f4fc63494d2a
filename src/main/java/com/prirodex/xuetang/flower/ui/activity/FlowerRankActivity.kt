/*
 * Shows the user's flower balance and a note about expiring flowers, and switches between two
 * ranking fragments, a today list and an all-time list, inside one container. initData fires the
 * two GET requests, sizes the banner image, and adds or reuses both fragments before wiring the
 * clicks. The request callbacks later write into the binding, but only while the activity is
 * alive. The active tab is held both in which fragment is shown and in the styling applied by
 * updateSwitchState, so each switch must update both. Other clicks finish the screen or open
 * related activities.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityFlowerRankBinding
import com.prirodex.xuetang.flower.bean.FlowerExpiredBean
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.model.FlowerRankTask
import com.prirodex.xuetang.flower.ui.fragment.FlowerRankFragment

/**
 * 我的小红花排行榜
 */
class FlowerRankActivity : BaseActivity<IBasePresenter, ActivityFlowerRankBinding>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FlowerRankActivity::class.java))
        }
    }

    /**
     * Pixel screen width read in initData and used only to size the banner image.
     */
    private var mScreenWidth: Int = 0
    /**
     * Both fragments stay added for the activity's life, and switching tabs only shows or hides
     * them, so each keeps its own state.
     */
    private lateinit var todayFragment: FlowerRankFragment
    private lateinit var allFragment: FlowerRankFragment

    override fun initData(savedInstanceState: Bundle?) {
        getFlowerUserFlowerNum()
        getFlowerExpired()
        mScreenWidth = ScreenUtils.getScreenWidth(mContext)
        initStatusBarHeight()
        mBinding.flowerRankTitle.topMenuRightImg.visibility = View.GONE
        mBinding.flowerRankTitle.topMenuTitle.text = "我的小红花"
        // Looking up by tag first reuses a fragment the FragmentManager restored after recreation,
        // so a second copy is not stacked in the container; a new instance is made only when the
        // tag is absent.
        todayFragment = supportFragmentManager.findFragmentByTag("flower_rank_today") as? FlowerRankFragment
            ?: FlowerRankFragment.newInstance(FlowerRankTask.FLOWER_RANK_TODAY)
        allFragment = supportFragmentManager.findFragmentByTag("flower_rank_all") as? FlowerRankFragment
            ?: FlowerRankFragment.newInstance(FlowerRankTask.FLOWER_RANK_ALL)
        supportFragmentManager.beginTransaction().apply {
            // The isAdded checks keep a restored fragment from being added twice, and these tags
            // must match the lookups above.
            if (!todayFragment.isAdded) add(R.id.flower_rank_content_fl, todayFragment, "flower_rank_today")
            if (!allFragment.isAdded) add(R.id.flower_rank_content_fl, allFragment, "flower_rank_all")
            // Today is the default tab, which matches the updateSwitchState call below that styles
            // the day tab as selected.
            show(todayFragment)
            hide(allFragment)
            commit()
        }
        getOnClicksViewList(
            mBinding.flowerRankCountParentLl,
            mBinding.flowerRankTitle.topMenuLeft,
            mBinding.flowerRankDayFl,
            mBinding.flowerRankAllFl,
            mBinding.flowerRankTaskLl,
            mBinding.flowerRankExchangeCenterLl,
            mBinding.flowerRankBuyLl
        )
        // Argument order picks the tab: the first view and text are styled as selected, and the
        // second pair as default.
        updateSwitchState(
            mBinding.flowerRankDayView,
            mBinding.flowerRankAllView,
            mBinding.flowerRankDayTv,
            mBinding.flowerRankAllTv
        )
        // 用户头像
        GlideUtils.loadImage(
            this, UserInfoUtil.getUserInfo().head_img,
            mBinding.flowerRankHeadIv,R.drawable.ic_default_head_portrait_personal)
        // Banner width is 85.6% of the screen and height keeps a fixed ratio to that width; on a
        // 1080 px screen this gives 924 px wide and 587 px high.
        val width = (mScreenWidth * 0.856).toInt()
        val layoutParams = mBinding.flowerRankThreeIv.layoutParams.apply {
            this.width = width
            height = (width * 0.635514f).toInt()
        }
        mBinding.flowerRankThreeIv.layoutParams = layoutParams
    }

    /**
     * Because a transparent status bar is requested below, the content is padded down by the
     * status bar height so it does not sit under the bar.
     */
    private fun initStatusBarHeight() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        mBinding.flowerRankContent.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun onClick(view: View) {
        // Views are matched by equality against the binding's views, and a view with no branch
        // does nothing.
        when (view) {
            mBinding.flowerRankTitle.topMenuLeft -> {
                finish()
            }

            // Styling and fragment visibility are changed together so the highlighted tab always
            // matches the visible list.
            mBinding.flowerRankDayFl -> {
                updateSwitchState(
                    mBinding.flowerRankDayView,
                    mBinding.flowerRankAllView,
                    mBinding.flowerRankDayTv,
                    mBinding.flowerRankAllTv
                )
                supportFragmentManager.beginTransaction().apply {
                    hide(allFragment)
                    show(todayFragment)
                    commit()
                }
            }

            mBinding.flowerRankAllFl -> {
                updateSwitchState(
                    mBinding.flowerRankAllView,
                    mBinding.flowerRankDayView,
                    mBinding.flowerRankAllTv,
                    mBinding.flowerRankDayTv
                )
                supportFragmentManager.beginTransaction().apply {
                    hide(todayFragment)
                    show(allFragment)
                    commit()
                }
            }

            mBinding.flowerRankTaskLl -> {
                // 任务中心
                FlowerTaskActivity.startAction(this)
            }

            mBinding.flowerRankExchangeCenterLl -> {
                // 兑换中心
                FlowerMarketActivity.startAction(this)
            }

            mBinding.flowerRankBuyLl -> {
                // 购买小红花
                FlowerBuyActivity.startAction(this)
            }

            mBinding.flowerRankCountParentLl -> {
                // 小红花交易记录
                FlowerTradingRecordActivity.startAction(this)
            }
        }
    }

    /**
     * The selected tab gets its indicator shown and white bold text at dp_18, while the default
     * tab gets its indicator hidden and white80 regular text at dp_15. Sizes are read as pixel
     * dimensions and set with COMPLEX_UNIT_PX so they are not scaled a second time.
     */
    private fun updateSwitchState(
        selectView: View,
        defaultView: View,
        selectTv: TextView,
        defaultTv: TextView
    ) {
        selectView.visibility = View.VISIBLE
        defaultView.visibility = View.GONE
        selectTv.setTextColor(resources.getColor(R.color.white))
        selectTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_18))
        selectTv.setTypeface(Typeface.DEFAULT_BOLD)
        defaultTv.setTextColor(resources.getColor(R.color.white80))
        defaultTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_15))
        defaultTv.setTypeface(Typeface.DEFAULT)
    }

    /**
     * 是否使用透明状态栏
     */
    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    /**
     * 状态栏文字是否为深色
     */
    override fun isNeedBarTextDark(): Boolean {
        return false
    }

    /**
     * Fetches the user's total flower count and writes it into the count text; the screen is left
     * unchanged unless onSuccess is called.
     */
    private fun getFlowerUserFlowerNum() {
        RequestParams().apply {
            setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
            setMethod(RequestMethod.GET)
            setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
            setOnResponse(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
                override fun onSuccess(data: FlowerMarketUserFlowerNumBean) {
                    // The response can arrive after the activity is destroyed, so the binding is
                    // only touched while the activity is still alive.
                    if (!this@FlowerRankActivity.isDestroyed) {
                        mBinding.flowerRankCountTv.text = data.flowerAllCount.toString()
                    }
                }
            })
        }.request()
    }

    /**
     * Fetches the expiring-flower text for the current user id.
     */
    private fun getFlowerExpired() {
        RequestParams().apply {
            setUrl(GlobalUrl.API_FLOWER_EXPIRED_NUMBER)
            setMethod(RequestMethod.GET)
            addParams("userId", UserInfoUtil.getUserId())
            setOnResponseClass(FlowerExpiredBean::class.java)
            setOnResponse(object : IResponseView<FlowerExpiredBean>() {
                override fun onSuccess(data: FlowerExpiredBean?) {
                    if (!this@FlowerRankActivity.isDestroyed && mBinding.flowerRankExpiredTv != null) {
                        // A null response, or a null or empty resultData, hides the line.
                        // Otherwise the text is set with a fixed prefix, so any earlier value is
                        // replaced rather than appended to.
                        if (data?.resultData.isNullOrEmpty()) {
                            mBinding.flowerRankExpiredTv.visibility = View.GONE
                        } else {
                            mBinding.flowerRankExpiredTv.text = "其中" + (data?.resultData ?: "")
                            mBinding.flowerRankExpiredTv.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }.request()
    }

}
