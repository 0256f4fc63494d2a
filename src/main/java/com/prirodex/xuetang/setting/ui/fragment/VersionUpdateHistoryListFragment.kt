/*
 * List screen built on a BaseQuickAdapter over listData, with refresh and load-more turned off.
 * initView sets up the title bar, then initRecyclerView builds the adapter and loads the list,
 * which starts empty, so the empty view shows first. Tapping the empty view fills the list.
 * Tapping a row shows a toast with its position and asks the host VersionUpdateHistoryActivity to
 * switch fragments.
 */
package com.prirodex.xuetang.setting.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.setting.ui.activity.VersionUpdateHistoryActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class VersionUpdateHistoryListFragment : BaseSimpleKotlinFragment() {

    /**
     * One shared list, handed to the adapter when it is built and again by both load methods;
     * whatever it holds is what the adapter shows.
     */
    private val listData = mutableListOf<Any>()
    private lateinit var adapter: BaseQuickAdapter<Any, BaseViewHolder>

    override fun initView() {
        val titleView = view!!.findViewById<TextView>(R.id.top_menu_title)
        titleView.text = "功能介绍"
        val tvBack = view!!.findViewById<ImageView>(R.id.top_menu_left)
        tvBack.setOnClickListener {
            activity?.onBackPressed()
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val refreshLayout: SmartRefreshLayout = view!!.findViewById(R.id.srlRefresh)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // convert writes the same texts into every row and never reads item, so only the number of
        // entries in listData changes the display.
        adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.list_item_update_info, listData) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                val tvName: TextView = holder.getView(R.id.tvName)
                tvName.text = "aaa"
                val tvDec: TextView = holder.getView(R.id.tvDec)
                tvDec.text = "dec"
            }
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            ToastUtil.showToast("item$position")
            (activity as VersionUpdateHistoryActivity).switchFragment()
        }
        // The empty view appears whenever listData has no entries, which is the case right after
        // initLoadData.
        adapter.setEmptyView(View.inflate(mContext, R.layout.empty_view, null))
        // The non-null assertion relies on setEmptyView having just been called.
        adapter.emptyView!!.setOnClickListener {
            initLoadData2()
        }
        initLoadData()
    }

    /**
     * 设置列表数据
     */
    fun initLoadData() {
        // On first call listData is still empty, so the result is the empty view.
        adapter.setNewData(listData)
    }

    /**
     * 设置列表数据
     */
    fun initLoadData2() {
        // Each call appends the integers 1 through 20. After one call the list has 20 entries and
        // the empty view that triggers this method is no longer shown.
        for (i in 1..20) {
            listData.add(i)
        }
        // Passes the same list instance again so the adapter redraws with the appended entries.
        adapter.setNewData(listData)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    companion object {

        fun getInstance(): VersionUpdateHistoryListFragment {
            return VersionUpdateHistoryListFragment()
        }
    }
}
