/*
 * Shows a paged, pull-to-refresh list of course items for one user and list type, with a presenter
 * doing the loading. initData reads the arguments written by getInstance, wires the RecyclerView
 * and refresh layout, then calls reload for the first page. The presenter answers through
 * GoodContentListView: refreshCourseList replaces the rows or shows an empty view,
 * loadMoreCourseList appends rows and closes the load-more state, and refreshFinished stops the
 * spinners. On lists the viewer owns, swiping a row offers cancel-sync. After the dialog is
 * confirmed, the presenter reports back through removeItem, which drops that row and posts a
 * refresh event.
 */
package com.prirodex.xuetang.goodContent

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.goodContent.adapter.GoodContentAdapter
import com.prirodex.xuetang.goodContent.presenter.GoodContentListPresenter
import com.prirodex.xuetang.goodContent.view.GoodContentListView
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import kotlinx.android.synthetic.main.fragment_good_content_list.*

import org.greenrobot.eventbus.EventBus

class GoodContentListFragment : BaseKotlinFragment<GoodContentListPresenter>(), GoodContentListView {
    //列表类型
    var showType = GoodContentListTypeEnum.OtherLearningList

    //ta的userId
    var userId = ""

    //接口入参，ta（我）的身份
    var identity = 0

    //ta（我）是否认证
    var isAuth = -1

    //是否是学校主页页面“好内容”的展示
    var isSchoolMainPager = false

    override fun createPresenter(): GoodContentListPresenter {
        return GoodContentListPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 外部传递进来的参数
        val serializable = arguments?.getSerializable("showType")
        showType = serializable as? GoodContentListTypeEnum ?: GoodContentListTypeEnum.OtherLearningList
        userId = arguments?.getString("userId").toString()
        // The !! means arguments must be set, as getInstance does; otherwise these lines throw.
        identity = arguments?.getInt("identity", 0)!!
        isAuth = arguments?.getInt("isAuth", -1)!!
        // Unlike identity and isAuth, this read uses ?: so missing arguments give false instead of
        // throwing.
        isSchoolMainPager = arguments?.getBoolean("isSchoolMainPager", false) ?: false
        // 初始化RecyclerView
        initRecyclerView()
        // 加载课程列表数据
        showLoading()
        // The loading view shown above is hidden later in refreshCourseList or refreshFinished.
        reload()
    }

    /**
     * Created empty along with the fragment. initRecyclerView binds it, and the presenter
     * callbacks replace or append its data.
     */
    var adapter: GoodContentAdapter = GoodContentAdapter(arrayListOf())

    private fun isEnableSwipeDel(): Boolean {
        // Swipe-to-cancel is on for MySyncList, or for school and unit sync lists when the viewed
        // user is the logged-in user. For example, SchoolSyncList with a matching id gives true,
        // while OtherSyncList always gives false.
        return showType === GoodContentListTypeEnum.MySyncList || (userId == Preferences.getUserId() && (showType === GoodContentListTypeEnum.SchoolSyncList || showType === GoodContentListTypeEnum.UnitSyncList))
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_list.layoutManager = layoutManager

        // Runs before binding, so the adapter holds the user id and the identity as a string
        // before any rows exist.
        adapter.setRetailParam(userId, identity.toString())
        adapter.bindToRecyclerView(rv_list)
        //设置是否允许侧滑
        adapter.enableSwipeDel = isEnableSwipeDel()
        // 取消同步按钮的响应事件
        adapter.onSwipeDelBtnClickListener = object : PlanCourseAdapter.OnSwipeDelBtnClickListener {
            override fun onDelBtnClick(syncBean: PlanCourseMultiEntity) {
                showCancelSyncDialog(syncBean)
            }
        }
        // When mContext is null, the divider is simply not added.
        mContext?.let {
            // 设置分割线
            val linearLayoutDivider = LinearLayoutDivider(
                it, LinearLayoutManager.VERTICAL, 1,
                resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f)
            )
            rv_list.addItemDecoration(linearLayoutDivider)
        }
        //如果是学校主页页面
        if (isSchoolMainPager) {
            // On the school main page, pull-to-refresh is turned off, but load-more stays active.
            srl_refresh.setEnableRefresh(false)
        }
        // refresh
        srl_refresh.setOnRefreshListener {
            reload()
        }
        // loadMore
        srl_refresh.setOnLoadMoreListener {
            // Passing false asks for the next page; reload passes true to start again from the
            // first page.
            mPresenter?.getGoodContentList(false, showType, userId, identity, isAuth)
        }
    }

    /**
     * 刷新课程列表数据
     */
    fun reload() {
        mPresenter?.getGoodContentList(true, showType, userId, identity, isAuth)
    }

    /**
     * Rebuilt on each empty refresh, so the title follows showType and ownership. For example,
     * OtherSyncList viewed with one's own id shows 您尚未同步相关内容. The button opens NewMainActivity on
     * tab 0.
     */
    fun initEmptyView() {
        val empty = layoutInflater.inflate(R.layout.layout_empty_view_good_content, null)
        val emptyTitle = empty.findViewById<TextView>(R.id.empty_view_title)
        val emptyButton = empty.findViewById<TextView>(R.id.empty_view_button)
        val isMine = userId == Preferences.getUserId()
        when (showType) {
            GoodContentListTypeEnum.OtherLearningList -> emptyTitle.text = "Ta还未学习过任何内容"
            GoodContentListTypeEnum.MyLearningList -> emptyTitle.text = "您还未学习过任何内容"
            GoodContentListTypeEnum.MySyncList, GoodContentListTypeEnum.OtherSyncList, GoodContentListTypeEnum.UnitSyncList, GoodContentListTypeEnum.SchoolSyncList -> emptyTitle.text = if (isMine) "您尚未同步相关内容" else "Ta尚未同步相关内容"
            else -> emptyTitle.text = "暂无推荐"
        }
        emptyButton.setOnClickListener { NewMainActivity.StartAndSwitchTab(mContext, 0) }
        adapter.emptyView = empty
    }

    //-------------------------------------------辅助方法----------------------------------------

    override fun getLayout(): Int {
        return R.layout.fragment_good_content_list
    }

    override fun refreshFinished() {
        hideLoading()
        srl_refresh.finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            srl_refresh.finishLoadMore()
        } else {
            // With no more data, the refresh layout is marked so that it stops offering further
            // load-more.
            srl_refresh.finishLoadMoreWithNoMoreData()
            srl_refresh.setNoMoreData(true)
        }
    }

    override fun refreshCourseList(data: MutableList<PlanCourseDetail>?, totalElements: Int) {
        hideLoading()
        // Non-empty results are converted to multi-item entities and replace every current row.
        if (data != null && data.isNotEmpty()) {
            val dataList = PlanCourseMultiEntity.getMultiEntityList(data)
            adapter.setNewData(dataList.toMutableList<MultiItemEntity>())
        } else {
            // 移除 Footer
            if (adapter.data.size == 1) {
                adapter.remove(0)
            }
            adapter.setNewData(null)
            initEmptyView()
        }
    }


    /**
     * 弹出取消同步对话框
     */
    private fun showCancelSyncDialog(syncBean: PlanCourseMultiEntity) {
        val publicDialog = PublicDialog(mContext!!)
        publicDialog.setTitle("确认取消同步？")
            .setContent("取消同步后该内容将不在自己的主页展示并不再获得相关的分销收益")
            .setButtonLeftName("再想想").setButtonRightName("确认取消").setRightListener {
                // The id may be null when planCourse is null, and it is handed to the presenter as
                // it is.
                mPresenter?.cancelSync(syncBean.planCourse?.id)
            }.show()
    }

    /**
     * s is the cancelled course's id. Rows are scanned in order, and only the first match is
     * removed. MainPagerRefreshBean(11) is posted once and the loop stops. Each row is cast to
     * PlanCourseMultiEntity.
     */
    override fun removeItem(s: String?) {
        val size = adapter.data.size
        if (size >= 0) {
            for (i in 0 until size) {
                val planCourse = (adapter.data[i] as PlanCourseMultiEntity).planCourse
                if (planCourse?.id == s) {
                    adapter.remove(i)
                    // 刷新列表页面
                    EventBus.getDefault().post(MainPagerRefreshBean(11))
                    break
                }
            }
        }
        //如果adapter中仍有数据且第一个为footer
        if (adapter.data.size == 1 && (adapter.data[0] as PlanCourseMultiEntity).itemType == -1) {
            // If the only row left after removal has itemType -1, it goes too, so no lone "more"
            // row remains.
            adapter.remove(0)
        }
    }

    override fun loadMoreCourseList(data: MutableList<PlanCourseDetail>?, totalElements: Int) {
        if (data != null && data.isNotEmpty()) {
            val dataList = PlanCourseMultiEntity.getMultiEntityList(data)
            // New rows are appended, then load-more is closed with more pages allowed; a null or
            // empty page ends load-more instead.
            adapter.addData(dataList)
            loadMoreFinished(true)
        } else {
            loadMoreFinished(false)
        }
    }

    /**
     * 添加更多的Item
     */
    private fun addGetMoreFlowerData(dataList: ArrayList<PlanCourseMultiEntity>?, totalElements: Int) {
        // 如果是“我的同步”列表页面，数据条数小于一页的条数，就展示“更多”的Item
        if (showType == GoodContentListTypeEnum.MySyncList && dataList != null && totalElements < mPresenter?.pageLimit!!) {
            // 根据最后一条数据项的类型，判断是否需要移除“更多”
            val dataSize = adapter.itemCount
            // This runs only for MySyncList when totalElements is below the presenter's pageLimit.
            // Any -1 row already at the end of the adapter is removed first, so at most one
            // exists. For example, with totalElements 3 and pageLimit 10, a new one is added.
            if (dataSize > 0) {
                val lastIndex = dataSize - 1
                val lastData = adapter.getItem(lastIndex)
                if (lastData?.itemType == -1) {
                    adapter.remove(lastIndex)
                }
            }
            // The placeholder's itemType of -1 marks it as the "more" row. It is appended to the
            // caller's dataList, not to the adapter.
            val moreFlower = PlanCourseMultiEntity(PlanCourseDetail("", -1, null, null, null, 0, 0, 0, 0))
            moreFlower.itemType = -1
            dataList.add(moreFlower)
        }
    }

    companion object {
        /**
         * 获取实例
         *
         * @param showType 列表类型
         * @param userId ta的userId
         * @param identity 接口入参，ta（我）的身份
         * @param isAuth ta（我）是否认证
         */
        fun getInstance(
            showType: GoodContentListTypeEnum,
            userId: String,
            identity: Int,
            isAuth: Int,
            isSchoolMainPager: Boolean = false
        ): GoodContentListFragment {
            // All five values are stored under the keys that initData reads. isSchoolMainPager
            // defaults to false for callers that omit it.
            val fragment = GoodContentListFragment()
            val args = Bundle()
            args.putSerializable("showType", showType)
            args.putString("userId", userId)
            args.putInt("identity", identity)
            args.putInt("isAuth", isAuth)
            args.putBoolean("isSchoolMainPager", isSchoolMainPager)
            fragment.arguments = args
            return fragment
        }
    }
}
