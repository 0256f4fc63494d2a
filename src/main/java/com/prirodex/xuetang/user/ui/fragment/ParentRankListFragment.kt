/*
 * Shows a school's parent ranking list: the presenter delivers pages of UserRankInfo, the first
 * entry of the first page fills a top-1 header and the rest go into a RecyclerView adapter, while
 * later pages are appended. A separate callback fills a my-rank bar, and the join-school prompt is
 * shown or hidden from hasJoin and the current user's default role. initData must run first, since
 * it reads the arguments, binds the adapter and starts the first load through reloadRankListData;
 * the refresh and load-more callbacks then end the swipe layout's states.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentParentRanklistBinding
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.adapter.ParentRankListAdapter
import com.prirodex.xuetang.user.bean.ParentRankMultiEntity
import com.prirodex.xuetang.user.bean.UserRankInfo
import com.prirodex.xuetang.user.presenter.ParentRankListPresenter
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolListActivity
import com.prirodex.xuetang.user.ui.activity.ParentRankListView

class ParentRankListFragment :
    BaseFragment<ParentRankListPresenter, FragmentParentRanklistBinding>(), ParentRankListView {

    /**
     * Read from the fragment arguments in initData; getInstance never puts rankId, so it stays 0
     * unless set from outside.
     */
    var schoolId: Long = 0
    var identityType: Int = 0
    var rankType: Int = 0
    var rankId: Long = 0
    // 参数维度:1 时长, 2 数值
    var paramDimension = 1
    var participantsType = 1
    /**
     * Created with an empty list and attached to rvList in initData; first-page results replace
     * its data, and later pages are appended.
     */
    var adapter: ParentRankListAdapter = ParentRankListAdapter(arrayListOf())
    // 是否已加入学校
    var hasJoin: Boolean? = null

    override fun initData(savedInstanceState: Bundle?) {
        schoolId = arguments?.getLong("schoolId") ?: 0
        identityType = arguments?.getInt("identityType") ?: 0
        rankType = arguments?.getInt("rankType") ?: 0
        rankId = arguments?.getLong("rankId") ?: 0

        mBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        adapter.setIdentityType(identityType)
        adapter.bindToRecyclerView(mBinding.rvList)

        mBinding.btnJoin.setOnClickListener { ParentJoinSchoolListActivity.startActivity(mContext) }

        // Refresh asks for the first page (true) and load-more for the next one (false); refresh
        // is disabled right after, so the first page comes from reloadRankListData.
        mBinding.srlRefresh.setOnRefreshListener { mPresenter.getUserRankListByType(true,schoolId,rankId,rankType) }
        mBinding.srlRefresh.setOnLoadMoreListener { mPresenter.getUserRankListByType(false,schoolId,rankId,rankType) }
        mBinding.srlRefresh.setEnableRefresh(false)
        // Opens the tapped user's homepage; a row whose info is null does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ParentRankMultiEntity
            item.info?.run {
                Jump2Homepage.toHomepage(requireContext(), 0, this.userId.toString())
            }
        }
        // The header and my-rank bar start hidden and only appear once presenter callbacks deliver
        // data; the first load assumes the user has joined.
        hideView()
        reloadRankListData(true)
    }


    override fun updateRankListByType(data: List<UserRankInfo>?) {
        // A null or empty first page switches to the empty view and leaves the header hidden.
        if (data == null || data.size == 0) {
            showEmptyView()
            return
        }
        bindRankInfo2Top1View(data[0])

        if (data.size > 0) {
            val list = arrayListOf<ParentRankMultiEntity>()
            // Index 0 is skipped because it is already in the header: with 5 entries the header
            // shows data[0] and the adapter gets 4 rows.
            for (i in data.indices) {
                if (i != 0) {
                    list.add(ParentRankMultiEntity(data[i]))
                }
            }
            adapter.setNewData(list)
        } else {
            showEmptyView()
        }
    }

    private fun bindRankInfo2Top1View(data: UserRankInfo) {
        mBinding.llTop1.visibility = View.VISIBLE
        mBinding.llTitle.visibility = View.VISIBLE
        // headImg is preferred; headImage is used only when headImg is null or empty.
        var avaterUrl = data.headImg
        if (TextUtils.isEmpty(avaterUrl)) {
            avaterUrl = data.headImage
        }
        // 头像
        GlideUtils.loadCircleImg(mContext, avaterUrl, mBinding.ivAvatar, R.mipmap.default_avatar)
        // 姓名
        mBinding.tvName.text = data.userName

        val gradeName = data.gradeName ?: ""
        val className = data.className ?: ""
        val relateName = data.relateName ?: ""
        val childName = data.childName ?: ""
        // Only identityType 0 shows the detail line, and it is hidden when all four parts are
        // empty; with grade G, class C, child K and relation R it reads "GC KR".
        if (identityType == 0) {
            if (StringUtil.isEmpty(gradeName)
                    && StringUtil.isEmpty(className)
                    && StringUtil.isEmpty(relateName)
                    && StringUtil.isEmpty(childName)) {
                mBinding.tvContent.visibility = View.GONE
            } else {
                mBinding.tvContent.visibility = View.VISIBLE
                mBinding.tvContent.text = "$gradeName$className" + " " + "$childName$relateName"
            }
        } else {
            mBinding.tvContent.visibility = View.GONE
        }
        mBinding.llTop1.setOnClickListener {
            Jump2Homepage.toHomepage(requireContext(), 0, data.userId.toString())
        }
        // Duration text is the default; dimension 2 replaces it with the raw value.
        mBinding.tvTime.text = data.learnDurationStr
        when (paramDimension) {
            1 -> {
                mBinding.tvTime.text = data.learnDurationStr
            }
            2 -> {
                mBinding.tvTime.text = "${data.value}"
            }
        }
    }

    override fun loadMoreRankListByType(data: List<UserRankInfo>?) {
        // Every entry of a later page is appended and none is moved to the header; a null or empty
        // page ends load-more with no more data.
        if (data != null && data.size > 0) {
            val list = arrayListOf<ParentRankMultiEntity>()
            for (i in data.indices) {
                list.add(ParentRankMultiEntity(data[i]))
            }
            adapter.addData(list)
        } else {
            loadMoreFinished(false)
        }
    }

    override fun updateCurrentUserRankInfo(data: UserRankInfo?) {
        // A ranking of 1 or lower, other than 0, hides my-rank, because first place is already
        // shown in the header.
        if (data == null || (data.ranking <= 1 && data.ranking != 0)) {
            mBinding.llMyRank.visibility = View.GONE
            return
        }

        // Showing my rank hides the join prompt. Ranking 5 in dimension 1 shows 我的排名：5 and the
        // duration gap; ranking 0 passes the guard, and its text is then replaced by the
        // no-ranking message with the gap hidden.
        mBinding.rlNotJoin.visibility = View.GONE
        mBinding.llMyRank.visibility = View.VISIBLE
        mBinding.tvMyRanking.text = "我的排名：${data.ranking}"

        when (paramDimension) {
            1 -> {
                mBinding.tvMyDistance.text = "距离第一名还差${data.distanceFirstDuration}"
            }
            2 -> {
                mBinding.tvMyDistance.text = "距离第一名还差${data.distanceFirstValue}"
            }
        }
        if (data.ranking == 0) { // 无排行信息
            mBinding.tvMyRanking.text = "您暂时没有获得排名"
            mBinding.tvMyDistance.visibility = View.GONE
        }
    }

    override fun refreshFinished() {
        mBinding.srlRefresh.finishRefresh()
    }

    /**
     * Both branches end the load-more animation; hasMore false also sets no-more-data on the
     * layout.
     */
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            mBinding.srlRefresh.finishLoadMore()
        } else {
            mBinding.srlRefresh.finishLoadMore()
            mBinding.srlRefresh.setNoMoreData(true)
        }
    }

    /**
     * hasJoin false shows the join prompt; true or null hides it.
     */
    private fun hideView() {
        mBinding.llTop1.visibility = View.GONE
        mBinding.llMyRank.visibility = View.GONE
        if (hasJoin == false) {
            mBinding.rlNotJoin.visibility = View.VISIBLE
        } else {
            mBinding.rlNotJoin.visibility = View.GONE
        }
        mBinding.llTitle.visibility = View.GONE
    }

    /**
     * Uses the same visibility rules as hideView, then clears the adapter's rows, installs a
     * freshly inflated empty layout and redraws.
     */
    override fun showEmptyView() {
        mBinding.llTop1.visibility = View.GONE
        mBinding.llMyRank.visibility = View.GONE
        if (hasJoin == false) {
            mBinding.rlNotJoin.visibility = View.VISIBLE
        } else {
            mBinding.rlNotJoin.visibility = View.GONE
        }
        mBinding.llTitle.visibility = View.GONE
        adapter.data.clear()
        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_parent_rank_empty_view, null)
        adapter.setEmptyView(emptyView)
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter(): ParentRankListPresenter = ParentRankListPresenter(this)

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    companion object {
        /**
         * A null identityType is stored as 0; rankId is not put, so initData reads it as 0.
         */
        fun getInstance(schoolId: Long, rankType: Int, identityType: Int? = 0): ParentRankListFragment {
            return ParentRankListFragment().apply {
                this.arguments = Bundle().apply {
                    putLong("schoolId", schoolId)
                    putInt("rankType", rankType)
                    putInt("identityType", identityType ?: 0)
                }
            }
        }
    }

    /**
     * 重新加载排行榜数据，并按是否已加入学校更新加入状态
     */
    fun reloadRankListData(hasJoin: Boolean) {
        // Resets the value type to duration (1) before requesting the first page with rankId 0;
        // hasJoin is stored first, and updateJoinButtonStatus may then set it to null.
        this.hasJoin = hasJoin
        paramDimension = 1
        mBinding.tvRankingName.text = "学习时长"
        adapter.setValueType(paramDimension)
        mPresenter.getUserRankListByType(true,schoolId,0,rankType)
        mBinding.tvJoinHint.text = "只有加入该学校的家长才有排名哦~"
        updateJoinButtonStatus(hasJoin)
    }

    /**
     * 更新“参与排行”按钮的状态: 已加入则请求自己的排名
     */
    private fun updateJoinButtonStatus(hasJoin: Boolean) {
        // Only default roles 10 to 13 take part: joined users get their own rank requested, and
        // the rest see the join prompt; any other role hides both and clears hasJoin, so later
        // empty views also hide the prompt.
        val userTypes = arrayListOf(10, 11, 12, 13)
        val currentUserInfo = UserInfoUtil.getUserInfo()
        val isRight = userTypes.contains(currentUserInfo.role_type_default)
        if (isRight) {
            if (hasJoin) {
                mPresenter.getCurrentUserRankInfo(schoolId,rankId,rankType)
            } else { // 没加入显示“参与排行”按钮
                mBinding.rlNotJoin.visibility = View.VISIBLE
                mBinding.llMyRank.visibility = View.GONE
            }
        } else {
            mBinding.rlNotJoin.visibility = View.GONE
            mBinding.llMyRank.visibility = View.GONE
            this.hasJoin = null
        }
    }
}
