/*
 * Shows templates in a two-column grid and opens a preview for the one tapped, passing along the
 * child's id, name and head image from the launch intent. initData reads the extras, sets up the
 * list, requests the templates from the presenter and then observes the presenter's mouldLD. Each
 * emission fills the shared list field and the adapter. The item click listener reads that same
 * list. Pull-to-refresh and a posted ChildArchivesPdfBuyRefresh event both request the list again,
 * and the result comes back through the same observer.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildArchiveMouldAdapter
import com.prirodex.xuetang.archives.bean.ChildArchivesMouldBean
import com.prirodex.xuetang.archives.bean.ChildArchivesPdfBuyRefresh
import com.prirodex.xuetang.archives.presenter.ChildArchivesMouldPresenter
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildArchivesMouldActivity : BaseKotlinActivity<ChildArchivesMouldPresenter>() {
    /**
     * These fields default to empty strings when an extra is absent and are forwarded unchanged to
     * the preview screen.
     */
    private var childId = ""
    private var childName = ""
    private var childHeadImg = ""
    override fun createPresenter(): ChildArchivesMouldPresenter = ChildArchivesMouldPresenter(this)
    private var mouldAdapter: ChildArchiveMouldAdapter? = null
    /**
     * This is set only by the observer, so item positions in the adapter line up with indexes in
     * this list.
     */
    private var list: List<ChildArchivesMouldBean>? = null

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        childId = intent?.getStringExtra("childId") ?: ""
        childName = intent?.getStringExtra("childName") ?: ""
        childHeadImg = intent?.getStringExtra("childHeadImg") ?: ""
        /**
         * 初始化刷新
         */
        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableRefresh(true)
        // Only pull-to-refresh is enabled, because the whole list comes from a single getMouldList
        // call.
        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(false)
        findViewById<TextView>(R.id.top_menu_title).text = "请选择模板"
        mouldAdapter = ChildArchiveMouldAdapter()
        findViewById<RecyclerView>(R.id.rvMould).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rvMould).adapter = mouldAdapter
        // The observer hides this loading indicator on its first emission.
        showLoading()
        mPresenter?.getMouldList()
        // The observer is registered after the request is sent, but LiveData still delivers its
        // latest value once the observer becomes active.
        addObserveListener()
    }

    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnRefreshListener {
            mPresenter?.getMouldList()
        }
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        // The position is used to index into list, which is the same data given to the adapter.
        mouldAdapter?.setOnItemClickListener { _, _, position ->
            ChildArchivesMouldPreviewActivity.startAction(this, position, list!!, childId, childName, childHeadImg)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_child_archives_mould_buy
    /**
     * 监听
     */
    private fun addObserveListener() {
        mPresenter?.mouldLD?.observe(this, Observer {
            hideLoading()
            // A null or empty result leaves the earlier list and grid in place, but loading is
            // still hidden and the refresh still ends.
            if (!ListUtils.isEmpty(it)) {
                list = it
                mouldAdapter?.setNewData(list)
            }
            findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
        })
    }

    /**
     * This handler runs on the main thread and simply reloads the templates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvaSelectChild(refreshBean: ChildArchivesPdfBuyRefresh) {
        // 刷新列表
        mPresenter?.getMouldList()
    }

    companion object {
        /**
         * A null childName or childHeadImg reads back as null, and initData turns it into an empty
         * string.
         */
        fun startAction(context: Context, childId: String, childName: String?, childHeadImg: String?) {
            context.startActivity(Intent(context, ChildArchivesMouldActivity::class.java).apply {
                putExtra("childId", childId)
                putExtra("childName", childName)
                putExtra("childHeadImg", childHeadImg)
            })
        }
    }
}
