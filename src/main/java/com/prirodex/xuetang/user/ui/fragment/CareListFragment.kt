/*
 * Shows the users that a given user follows, loaded through CareListPresenter2 and filtered by a
 * role-type code chosen from a popup. The presenter reports back through three LiveData fields
 * observed in initData. A first page replaces allList, a further page appends to it, and a follow
 * or unfollow result updates the row at operatePosition. operatePosition is set when a follow
 * button is tapped and is cleared by every refresh, so a late result cannot touch a row that was
 * replaced. EBMomentStatus events from the EventBus also rewrite matching rows, and both update
 * paths post MainPagerRefreshBean(6).
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.MessageNoDataLayout
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.view.PopupWindowRoleTypeList
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.adapter.FocusOnAdapter
import com.prirodex.xuetang.user.bean.FansUserBean
import com.prirodex.xuetang.user.presenter.CareListPresenter2
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_care_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注列表
 */
class CareListFragment : BaseKotlinFragment<CareListPresenter2>() {
    companion object {
        /**
         * Puts userId into the arguments under USER_ID. initData reads it back and falls back to
         * Preferences.getUserId() when it is missing or empty.
         */
        fun getInstance(userId: String): CareListFragment {
            val fragment = CareListFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }

        private const val USER_ID = "USER_ID"
    }

    private var focusOnAdapter: FocusOnAdapter? = null
    private var popupWindowRoleTypeList: PopupWindowRoleTypeList? = null
    private var selRoleTypePosition = 0
    private var userId = ""
    /**
     * These are the codes sent to the presenter, indexed by the popup position held in
     * selRoleTypePosition. For example, picking popup position 2 requests code 11, and position 0
     * requests 0.
     */
    private val typeList = listOf(0, 14, 11, 21, 23, 22, 24, 25)
    override fun getLayout(): Int {
        return R.layout.fragment_care_list
    }

    /**
     * Holds the rows shown by the adapter, changed in place by the three observers and by
     * refreshMainPageInfo.
     */
    private val allList = arrayListOf<FansUserBean>()
    override fun createPresenter(): CareListPresenter2? {
        // Yields null when mContext is not an AppCompatActivity. Every presenter call below uses
        // ?. and so does nothing in that case.
        return when (val context = mContext) {
            is AppCompatActivity -> {
                CareListPresenter2(context)
            }
            else -> {
                null
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        userId = arguments?.getString(USER_ID, "") ?: ""
        if (userId.isEmpty()) {
            userId = Preferences.getUserId()
        }
        rvContent.layoutManager = LinearLayoutManager(mContext)
        focusOnAdapter = FocusOnAdapter()
        rvContent.adapter = focusOnAdapter
        //设置子view监听点击事件
        focusOnAdapter?.setOnItemChildClickListener { adapter, view, position ->
            run {
                // item may be null. The avatar branch turns missing fields into empty strings,
                // while the follow branch dereferences it with !!.
                val item = adapter.getItem(position) as FansUserBean?
                if (view.id == R.id.civAvatar) {
                    Jump2Homepage.toHomepage(mContext!!, item?.id?.toString() ?: "", item?.role_type?.toString()
                            ?: "", item?.role_type_default?.toString()
                            ?: "")
                } else if (view.id == R.id.tvFocusBtn) {
                    // Records the tapped row before the request is sent, so the careOrCancelLD
                    // observer knows which entry to update.
                    operatePosition = position
                    item!!.let {
                        // A row with is_care 0 is followed at once. Any other value asks for
                        // confirmation before the same careOrCancel call is made.
                        if (it.is_care == 0) {
                            mPresenter?.careOrCancel(userId, it)
                        } else {
                            PublicDialog.getInstance(mContext).setTitle("取消关注").setContent("确认取消关注")
                                    .setButtonLeftName("取消").setButtonRightName("确认")
                                    .isShowClose(true).setRightListener {
                                        mPresenter?.careOrCancel(userId, it)
                                    }.init().show()
                        }
                    }
                }
            }
        }
        mSRLRefresh.setOnRefreshListener {
            // Refresh and load-more both send the role code currently selected.
            mPresenter?.refreshCareList(userId, typeList[selRoleTypePosition])
        }
        mSRLRefresh.setOnLoadMoreListener {
            mPresenter?.loadMoreCareList(userId, typeList[selRoleTypePosition])
        }
        // The first request is made before the observers are attached. LiveData still hands the
        // latest value to an observer once the fragment is active.
        mPresenter?.refreshCareList(userId, typeList[selRoleTypePosition])
        mPresenter?.let {
            it.fansListBeanLD?.observe(this, Observer {
                mSRLRefresh.finishRefresh()
                // The rows are replaced, so a pending follow result no longer has a row to update.
                operatePosition = -1
                // A non-empty page replaces all rows with its non-null entries and re-enables
                // load-more. An empty page clears the list and shows the empty view.
                if (it != null && !it.isNullOrEmpty()) {
                    allList.clear()
                    allList.addAll(it.filterNotNull())
                    focusOnAdapter?.setNewData(allList)
                    mSRLRefresh.setEnableLoadMore(true)
                } else {
                    allList.clear()
                    focusOnAdapter?.setNewData(allList)
                    focusOnAdapter?.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容"))
                }
            })
            it.fansListMoreBeanLD?.observe(this, Observer {
                if (it != null && !it.isNullOrEmpty()) {
                    allList.addAll(it.filterNotNull())
                    focusOnAdapter?.setNewData(allList)
                    // Load-more stays enabled only while the whole list holds at least 10 rows.
                    // For example, 6 rows plus a further 3 gives 9, which disables it.
                    mSRLRefresh.setEnableLoadMore(allList.size >= 10)
                    mSRLRefresh.finishLoadMore()
                } else {
                    //没有更多数据
                    mSRLRefresh.setNoMoreData(true)
                }
            })
            it.careOrCancelLD?.observe(this, Observer {
                // A successful result with no valid row, such as -1 after a refresh, is dropped. A
                // failed result always shows the error toast.
                if (it && operatePosition !in allList.indices) return@Observer
                if (it) {
                    // Following restores the remembered state if one exists, otherwise it sets 1.
                    // For example, a row at 2 that was unfollowed holds 0 with previousFollowState
                    // 2, so following it again gives 2. Unfollowing from 1 or 2 sets 0 and
                    // remembers the old value. Any other is_care value is left as it is, but the
                    // list is still redrawn and the event is still posted.
                    if (allList[operatePosition].is_care == 0) {
                        if (allList[operatePosition].previousFollowState != 0) {
                            allList[operatePosition].is_care = allList[operatePosition].previousFollowState
                        } else {
                            allList[operatePosition].is_care = 1
                        }
                        allList[operatePosition].previousFollowState = 0
                        ToastUtils.showShortSuccess(mContext, "关注成功")
                    } else if (allList[operatePosition].is_care == 1) {
                        allList[operatePosition].is_care = 0
                        allList[operatePosition].previousFollowState = 1
                        ToastUtils.showShortSuccess(mContext, "取消成功")
                    } else if (allList[operatePosition].is_care == 2) {
                        allList[operatePosition].is_care = 0
                        allList[operatePosition].previousFollowState = 2
                        ToastUtils.showShortSuccess(mContext, "取消成功")
                    }
                    focusOnAdapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(MainPagerRefreshBean(6))
                } else {
                    ToastUtils.showShortFailed(mContext, "操作失败")
                }
            })
        }

        //角色类型
        popupWindowRoleTypeList = PopupWindowRoleTypeList(allTypeTv.context, selRoleTypePosition)
        allTypeTv.setOnClickListener {
            setIdentityArrow(true)
            // The arrow points up while the popup is open. The chosen position and its label are
            // passed to refreshDataByRoleType.
            popupWindowRoleTypeList?.showPop(it) { typePosition, typeContent ->
                refreshDataByRoleType(typePosition, typeContent)
            }
        }
        // Closing the popup by any means turns the arrow back down.
        popupWindowRoleTypeList?.setOnDismissListener {
            setIdentityArrow(false)
        }
    }

    //设置筛选按钮的样式
    private fun setIdentityArrow(isUp: Boolean) {
        // Swaps the arrow icon and text colour between the open and closed look of the filter
        // label.
        if (isUp) {
            val dra = resources.getDrawable(R.mipmap.icon_mine_guanzhu_arrow_up)
            allTypeTv.setTextColor(Color.parseColor("#773085"))
            allTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, dra, null)
        } else {
            val dra = resources.getDrawable(R.mipmap.icon_mine_guanzhu_arrow_down)
            allTypeTv.setTextColor(Color.parseColor("#333333"))
            allTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, dra, null)
        }
    }

    //按照筛选条件刷新列表
    internal fun refreshDataByRoleType(position: Int, typeContent: String) {
        // The label is always updated, but the list is reloaded only when the position actually
        // changes.
        allTypeTv.text = typeContent
        if (selRoleTypePosition != position) {
            selRoleTypePosition = position
            popupWindowRoleTypeList?.updateSelType(position)
            //调用接口获取数据
            mSRLRefresh.setEnableRefresh(true)
            // Clears any no-more-data state left by the previous filter. autoRefresh then fires
            // the refresh listener, which requests the new code from typeList.
            mSRLRefresh.setNoMoreData(false)
            mSRLRefresh.autoRefresh()
        }
    }

    /**
     * Is -1 until a follow button is tapped, and again after each refresh.
     */
    private var operatePosition = -1

    //刷新状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBMomentStatus) {
        // Only type 0 events are handled. Rows are matched by comparing the bean id with userId as
        // a string, each match gets the new focusStatus, and the row at the last matching index is
        // redrawn.
        if (ebMomentStatus.type == 0) {
            var operation = -1
            allList.forEachIndexed { index, fansUserBean ->
                if (fansUserBean.id == ebMomentStatus.userId.toString()) {
                    fansUserBean.is_care = ebMomentStatus.focusStatus
                    operation = index
                }
            }
            // Nothing is redrawn or posted when no row matched.
            if (operation != -1) {
                focusOnAdapter?.notifyItemChanged(operation)
                EventBus.getDefault().post(MainPagerRefreshBean(6))
            }
        }
    }
}
