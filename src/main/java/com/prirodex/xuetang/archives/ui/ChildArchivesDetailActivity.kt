/*
 * Shows one child's archive as four swipeable record lists with a custom-styled tab strip and a
 * bottom action button. initData reads the launch extras first, because the child id, the manager
 * flag, the share mode and the start tab all feed the fragments and tabs built next. The bottom
 * button opens the add-record screen for the current page. showDialogLD and showDialogOperate send
 * the user to a prompt to complete the child's info, to a share flow, or to an export request,
 * depending on isManager and shareType.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ShowDialogParent
import com.prirodex.xuetang.archives.ui.fragment.ChildArchiveShareDialogFragment
import com.prirodex.xuetang.archives.ui.fragment.RecordListFragment
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.evaluating.bean.EvaSelectChildRefreshBean
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.user.ui.activity.EditChildActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import kotlinx.android.synthetic.main.activity_child_archives_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 孩子档案主页面
 */
class ChildArchivesDetailActivity : BaseSimpleActivity() {

    /**
     * Held so that onDestroy can detach the tab and pager link made in initTabLayout.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Start page index from the launch extras; it is applied after the tabs are attached.
     */
    private var tabPosition = 0
    var childHeadImg = ""
    /**
     * Re-entry flag for the bottom button; toPublishRecordPage and both getIsShowDialog callbacks
     * clear it.
     */
    private var isOperateShowDialog = false
    /**
     * Each value posted here runs the observer set in initDeliverParam, which picks either the
     * info prompt or a share path.
     */
    private val showDialogLD = MutableLiveData<Boolean>()
    /**
     * Only sent by share2Export.
     */
    private var orderNo = ""
    /**
     * 1 leads to the in-app share chooser, and any other value leads to the export request.
     */
    private var shareType = 1
    /**
     * Defaults to 2 when the extra is missing; any value above 0 shows the bottom bar and makes
     * the record lists editable, and only 1 can trigger the info prompt.
     */
    private var isManager = 2
    override fun getLayoutId() = R.layout.activity_child_archives_detail

    var childName = ""
    var childId = ""

    /**
     * Index-aligned with mFragmentList, mDrawableNormal and mDrawableSelected, so all four lists
     * must keep the same order and length.
     */
    private var mTabList = arrayListOf("获奖", "成绩", "培训", "活动")
    private var mFragmentList: ArrayList<Fragment> = arrayListOf()

    private var mDrawableNormal = arrayListOf(
            R.mipmap.ic_child_tab_two,
            R.mipmap.ic_child_tab_three,
            R.mipmap.ic_child_tab_four,
            R.mipmap.ic_child_tab_five
    )

    private var mDrawableSelected = arrayListOf(
            R.mipmap.ic_child_tab_two_selected,
            R.mipmap.ic_child_tab_three_selected,
            R.mipmap.ic_child_tab_four_selected,
            R.mipmap.ic_child_tab_five_selected
    )

    /**
     * The extra keys written here must match the keys read in initDeliverParam.
     */
    companion object {

        /**
         * @param shareType 1 站内分享，2分享给升学指导专家
         */
        fun startAct(
                context: Context,
                childName: String,
                childId: String,
                isManager: Int,
                shareType: Int = 1,
                orderNo: String = "",
                childHeadImg: String = "",
                tabPosition: Int = 0
        ) {
            context.startActivity(
                    Intent(context, ChildArchivesDetailActivity::class.java).apply {
                        putExtra("childName", childName)
                        putExtra("childId", childId)
                        putExtra("isManager", isManager)
                        putExtra("shareType", shareType)
                        putExtra("orderNo", orderNo)
                        putExtra("childHeadImg", childHeadImg)
                        putExtra("tabPosition", tabPosition)
                    }
            )
        }

    }

    /**
     * The order matters: the fragments need childId and isManager, and the tabs need the fragments
     * and mTabLayoutMaxWidth.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        initFragment()
        initTabLayout()
    }

    private fun initDeliverParam() {
        intent?.apply {
            isManager = getIntExtra("isManager", 2)
            childId = getStringExtra("childId") ?: ""
            childName = getStringExtra("childName") ?: ""
            orderNo = getStringExtra("orderNo") ?: ""
            shareType = getIntExtra("shareType", 1)
            childHeadImg = getStringExtra("childHeadImg") ?: ""
            tabPosition = getIntExtra("tabPosition", 0)
        }
        // A missing extra yields the default 2, which keeps the bottom bar visible.
        if (isManager <= 0) {
            flBottomView.visibility = View.GONE
        }

        // Half of the screen width after 52dp is taken off. For example, on a 1080px screen at
        // density 3, 52dp is 156px, which gives (1080 - 156) / 2 = 462px; each tab's spacer is set
        // to this width.
        mTabLayoutMaxWidth = ((ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(
                this,
                52f
        )) / 2f).toInt()
        // Later page selection replaces this text with the add-record label, both in
        // onPageSelected and in the posted block in initTabLayout.
        if (shareType == 2) {
            tvShareChildArchives.text = "分享孩子档案给升学指导专家"
        }
        ivBack.setOnClickListener {
            finish()
        }
        tvShareChildArchives.setOnClickListener {
            if (isOperateShowDialog) return@setOnClickListener
            isOperateShowDialog = true
            // Page index 0 to 3 maps to record type 2 to 5, the same types given to
            // RecordListFragment in initFragment. For example, page 1 gives type 3.
            toPublishRecordPage(mViewPager2.currentItem + 2, childId)
        }

        // A true value only stops the share when isManager is exactly 1. In every other case,
        // including a false value from a failed request, the share branch runs.
        showDialogLD.observe(this) {
            if (isManager == 1 && it == true) {
                PublicDialog(this)
                        .setTitle("完善信息提醒")
                        .setContent("生成孩子档案需要完善孩子的基本信息，以便学校更了解您的孩子")
                        .isShowClose(true)
                        .setButtonLeftName("取消")
                        .setButtonRightName("完善信息")
                        .setRightListener {
                            jumpEditChildRequiredInfo(this)
                        }.show()
                return@observe
            }

            // Type 1 offers two choices: search for an in-app recipient, or open a template screen
            // that also uses the child's head image.
            if (shareType == 1) {
                val fragment = ChildArchiveShareDialogFragment.getInstance()
                        .setShareTypeClickListener(object : ChildArchiveShareDialogFragment.ShareTypeClickListener {
                            override fun onSiteShare() {
                                ChildArchivesShareSearchActivity.startAction(
                                        this@ChildArchivesDetailActivity,
                                        this@ChildArchivesDetailActivity.childId
                                )
                            }

                            override fun weChatShare() {
                                ChildArchivesMouldActivity.startAction(
                                        this@ChildArchivesDetailActivity,
                                        this@ChildArchivesDetailActivity.childId,
                                        this@ChildArchivesDetailActivity.childName,
                                        this@ChildArchivesDetailActivity.childHeadImg
                                )
                            }

                        })
                fragment.show(supportFragmentManager)
            } else {
                // The loading indicator is hidden in both share2Export callbacks.
                showLoading()
                share2Export()
            }

        }

    }

    /**
     * Follows the same gate as the showDialogLD observer, but for type 1 it opens
     * ShareChildArchiveActivity directly instead of the chooser dialog.
     */
    fun showDialogOperate(isResult: Boolean){
        if (isManager == 1 && isResult) {
            PublicDialog(this)
                    .setTitle("完善信息提醒")
                    .setContent("生成孩子档案需要完善孩子的基本信息，以便学校更了解您的孩子")
                    .isShowClose(true)
                    .setButtonLeftName("取消")
                    .setButtonRightName("完善信息")
                    .setRightListener {
                        jumpEditChildRequiredInfo(this)
                    }.show()
            return
        }
        if (shareType == 1) {
            ShareChildArchiveActivity.getInstance(this, childId, childName, childHeadImg)
        } else {
            showLoading()
            share2Export()
        }
    }

    /**
     * Only the id and name are filled in; the other ChildBean fields are empty strings, and the 2
     * is passed on to EditChildActivity unchanged.
     */
    private fun jumpEditChildRequiredInfo(context: Context) {
        EditChildActivity.actionStart(
                context,
                ChildBean(childId, "", "", "", childName, ""),
                2
        )
    }

    /**
     * The add order fixes page order: the type arguments 2 to 5 must line up with mTabList and
     * with the currentItem + 2 mapping in the button handler.
     */
    private fun initFragment() {
        // 获奖
        mFragmentList.add(RecordListFragment().newInstance(childId, childName, 2, isManager > 0, false))
        // 成绩
        mFragmentList.add(RecordListFragment().newInstance(childId, childName, 3, isManager > 0, false))
        // 培训
        mFragmentList.add(RecordListFragment().newInstance(childId, childName, 4, isManager > 0, false))
        // 活动
        mFragmentList.add(RecordListFragment().newInstance(childId, childName, 5, isManager > 0, false))
    }

    /**
     * Set in initDeliverParam before initTabLayout reads it.
     */
    private var mTabLayoutMaxWidth: Int = 0

    private fun initTabLayout() {
        // Hands back the already-built instances from mFragmentList by position instead of
        // creating new ones.
        mViewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = mFragmentList.size

            override fun createFragment(position: Int) = mFragmentList[position]
        }

        // Keeps the bottom button label in step with the page after each swipe or tab tap.
        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> tvShareChildArchives.text = "添加获奖记录"
                    1 -> tvShareChildArchives.text = "添加成绩记录"
                    2 -> tvShareChildArchives.text = "添加培训记录"
                    3 -> tvShareChildArchives.text = "添加活动记录"
                }
            }
        })

        // Called once per tab on attach. Tab 0 gets the selected style (plain label shown,
        // gradient label hidden, selected icon, transparent background), and every other tab gets
        // the unselected style. The selection listener below switches between the same two styles
        // later.
        mediator = TabLayoutMediator(mTabLayout, mViewPager2) { tab, i ->
            val inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tab_layout_child_archives, null)
            tab.customView = inflate
            val tvTabName = inflate.findViewById<GradientTextView>(R.id.tvTabName)
            val tvTabName2 = inflate.findViewById<TextView>(R.id.tvTabName2)
            val vSpaceView = inflate.findViewById<View>(R.id.vSpaceView)

            val layoutParams = vSpaceView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = mTabLayoutMaxWidth

            // Each icon comes from the drawable lists at the tab index i.
            val ivTabIcon = inflate.findViewById<ImageView>(R.id.ivTabIcon)

            if (i == 0) {
                tvTabName.text = mTabList[i]
                tvTabName2.text = mTabList[i]
                tvTabName.visibility = View.GONE
                tvTabName2.visibility = View.VISIBLE
                ivTabIcon.setImageResource(mDrawableSelected[i])
                inflate.setBackgroundResource(R.color.transparent)
            } else {
                tvTabName.text = mTabList[i]
                tvTabName.text = mTabList[i]
                tvTabName2.text = mTabList[i]

                tvTabName.visibility = View.VISIBLE
                tvTabName2.visibility = View.GONE
                ivTabIcon.setImageResource(mDrawableNormal[i])
                inflate.setBackgroundResource(R.drawable.shape_white_c5)
            }
        }
        // The icon index comes from tab.position, so the drawable lists must have at least as many
        // entries as there are pages.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.item_tab_layout_child_archives)
                }

                val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                ivTabIcon?.setImageResource(mDrawableSelected[tab!!.position])
                val tvTabName = customView?.findViewById<GradientTextView>(R.id.tvTabName)
                val tvTabName2 = customView?.findViewById<TextView>(R.id.tvTabName2)
                tvTabName?.visibility = View.GONE
                tvTabName2?.visibility = View.VISIBLE
                customView?.setBackgroundResource(R.color.transparent)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.item_tab_layout_child_archives)
                }
                val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                val tvTabName = customView?.findViewById<GradientTextView>(R.id.tvTabName)
                val tvTabName2 = customView?.findViewById<TextView>(R.id.tvTabName2)
                tvTabName?.visibility = View.VISIBLE
                tvTabName2?.visibility = View.GONE
                ivTabIcon?.setImageResource(mDrawableNormal[tab!!.position])
                customView?.setBackgroundResource(R.drawable.shape_white_c5)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Attaching builds the tabs from the adapter's four items and runs the configuration
        // lambda above for each one.
        mediator?.attach()
        // Deferred until the tab layout has run, so the jump to tabPosition happens after the tabs
        // exist. ViewPager2 clamps an out-of-range index to the valid pages, and an index outside
        // 0 to 3 leaves the label unchanged. The label is also set here directly, which covers the
        // case where the page does not change.
        mTabLayout.post {
            mViewPager2.currentItem = tabPosition
            when (tabPosition) {
                0 -> tvShareChildArchives.text = "添加获奖记录"
                1 -> tvShareChildArchives.text = "添加成绩记录"
                2 -> tvShareChildArchives.text = "添加培训记录"
                3 -> tvShareChildArchives.text = "添加活动记录"
            }
        }
    }

    /**
     * A null type or a type outside 2 to 5 starts nothing. A null childId becomes the text "null"
     * through toString. The flag is cleared in every case.
     */
    private fun toPublishRecordPage(recordType: Int?, childId: String?) {
        when (recordType) {
            2 -> AddOrEditChildRecordActivity.startAction(mContext, 2, childId.toString())
            3 -> AddOrEditChildRecordActivity.startAction(mContext, 3, childId.toString())
            4 -> AddOrEditChildRecordActivity.startAction(mContext, 4, childId.toString())
            5 -> AddOrEditChildRecordActivity.startAction(mContext, 5, childId.toString())
        }
        isOperateShowDialog = false
    }

    /**
     * Asks the server whether the child's info is incomplete. The LiveData gets true only when the
     * nested result equals "1"; a missing body or a request failure gives false.
     */
    private fun getIsShowDialog() {
        RequestParams().setUrl(GlobalUrl.API_GET_IS_SHOW_DIALOG)
                .setMethod(RequestMethod.GET)
                .addParams("childId", childId)
                .setOnResponseClass(ShowDialogParent::class.java)
                .setOnResponse(object : IResponseView<ShowDialogParent>() {
                    override fun onSuccess(data: ShowDialogParent?) {
                        isOperateShowDialog = false
                        showDialogLD.value = data?.data?.result == "1"
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        isOperateShowDialog = false
                        showDialogLD.value = false
                    }

                }).request()

    }

    /**
     * Sends orderNo and childId in a GET request. On success it posts EvaSelectChildRefreshBean on
     * the default EventBus so that subscribers can refresh. On failure it shows the server
     * message, or a fallback text when the message is null.
     */
    private fun share2Export() {
        RequestParams().setUrl(GlobalUrl.API_ASSESS_SHARE_EXPORT)
                .setMethod(RequestMethod.GET)
                .addParams("orderNo", orderNo)
                .addParams("childId", childId)
                .setOnResponseClass(ShowDialogParent::class.java)
                .setOnResponse(object : IResponseView<ResultData>() {
                    override fun onSuccess(data: ResultData?) {
                        hideLoading()
                        EventBus.getDefault().post(EvaSelectChildRefreshBean())
                        ToastUtils.showShortSuccess(this@ChildArchivesDetailActivity, "专家已收到，请稍等回复")
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        hideLoading()
                        ToastUtils.showShortFailed(this@ChildArchivesDetailActivity, errorMsg?:"分享失败")
                    }
                }).request()
    }

    /**
     * Detaching removes the link that the mediator added between mTabLayout and mViewPager2.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
    }
}
