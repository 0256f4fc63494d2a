/*
 * Shows a paged list of saved drafts loaded through DraftPresenter and returns either the chosen
 * draft's id or the ids of deleted drafts to the caller as an activity result. initData sets the
 * title and back button, configures the list, then asks for the first page. The presenter answers
 * through the MomentsView callbacks: refreshMomentsList replaces the list, loadMoreMomentsList
 * appends to it, and refreshFinished and loadMoreFinished stop the pull indicators. A delete goes
 * through a confirm dialog and then deleteDraftById, and deleteItemById removes the row and
 * records the id in deleteDraftIds for onBackPressed.
 */
package com.prirodex.xuetang.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.discover.adapter.DraftAdapter
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.discover.prestener.DraftPresenter
import com.prirodex.xuetang.discover.view.MomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class DraftActivity : BaseKotlinActivity<DraftPresenter>(), MomentsView {

    var adapter: DraftAdapter? = null
    /**
     * Ids removed in this session, stored as strings; the list only grows, and onBackPressed
     * returns it when it is non-empty.
     */
    var deleteDraftIds = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_drafts

    override fun createPresenter(): DraftPresenter = DraftPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title).text = "草稿箱"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        initRecyclerView()
        // The loading state is shown before the first request, which is the same
        // updateDraftList(true) call that pull-to-refresh makes.
        showLoading()
        refresh()
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = linearLayoutManager
        //设置刷新监听
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener { refresh() }
        // Load-more passes false where refresh passes true; the presenter decides the page from
        // this flag.
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener { mPresenter.updateDraftList(false) }
    }

    /**
     * 刷新
     */
    fun refresh() {
        mPresenter.updateDraftList(true)
    }

    override fun refreshFinished() {
        //调用刷新完成
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // Without more data the footer switches to its no-more state, so load-more stops being
        // offered until it is reset.
        if (hasMore) {
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }

    override fun refreshMomentsList(data: List<MomentInfoRsp>?) {
        // Each non-empty result builds a new DraftAdapter in place of the old one, so rows
        // appended by loadMoreMomentsList are dropped on refresh; a null or empty result shows the
        // empty view instead.
        if (null != data && !data.isEmpty()) {
            adapter = DraftAdapter(data)
            // The trash icon or delete text opens a confirm dialog, and a click on any other child
            // returns that draft to the caller.
            adapter!!.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_trash, R.id.tv_delete -> {
                        PublicDialog.getInstance(mContext).setTitle("删除草稿").setContent("是否删除该草稿内容？").setButtonLeftName("放弃").setButtonRightName("确定").isShowClose(true)
                                .setRightListener {
                                    val item = adapter.getItem(position) as? MomentInfoRsp
                                    // Only positive ids are sent; the row itself is removed later
                                    // in deleteItemById, once the presenter reports the delete.
                                    if (null != item?.id && item.id > 0) {
                                        mPresenter.deleteDraftById(item.id)
                                    }
                                }.init().show()
                    }
                    else -> {
                        val item = (adapter as DraftAdapter).getItem(position)
                        val intent = Intent()
                        // finish() is called directly here and not through onBackPressed, so this
                        // result carries only "draftId" and drops any deleteDraftIds collected
                        // earlier.
                        intent.putExtra("draftId", item?.id)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                // This runs as soon as the dialog is shown, before the user confirms.
                adapter.notifyDataSetChanged()
            }
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        } else {
            showEmptyView()
        }
    }

    /**
     * Appends a later page to the current adapter; if none exists yet, for example after an empty
     * first page, it builds one with the same click handling as refreshMomentsList. A null or
     * empty page changes nothing.
     */
    override fun loadMoreMomentsList(data: List<MomentInfoRsp>?) {
        if (null != data && !data.isEmpty()) {
            if (adapter == null) {
                adapter = DraftAdapter(data!!)
                adapter!!.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.iv_trash, R.id.tv_delete -> {
                            PublicDialog.getInstance(mContext).setTitle("删除草稿").setContent("是否删除该草稿内容？").setButtonLeftName("放弃").setButtonRightName("确定").isShowClose(true)
                                    .setRightListener {
                                        val item = adapter.getItem(position) as? MomentInfoRsp
                                        if (null != item?.id && item.id > 0) {
                                            mPresenter.deleteDraftById(item.id)
                                        }
                                    }.init().show()
                        }
                        else -> {
                            val item = (adapter as DraftAdapter).getItem(position)
                            val intent = Intent()
                            intent.putExtra("draftId", item?.id)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    adapter.notifyDataSetChanged()

                }
                findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
            } else {
                adapter!!.addData(data)
            }
        }
    }

    /**
     * Called once the presenter has deleted the draft; for example, id 42 is stored as "42".
     */
    override fun deleteItemById(id: Long) {
        adapter?.removeItemById(id)
        deleteDraftIds.add("" + id)
    }

    override fun deleteCommentItemById(id: Long, commentId: Long) {

    }

    override fun updateRecommendSchoolList(data: List<RecommendSchool>?) {
    }

    override fun updateTotalCount(num: Int) {

    }

    companion object {
        /**
         * Plain launch; no result is read back.
         */
        fun startAct(context: Context) {
            val intent = Intent(context, DraftActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Used by callers that read "draftId" or "deleteDraftIds" from the returned intent under
         * the given request code.
         */
        fun startActForResult(activity: Activity,code: Int) {
            val intent = Intent(activity, DraftActivity::class.java)
            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * Makes sure the list holds an empty DraftAdapter and then attaches the empty layout to it. A
     * newly created adapter is not stored in the adapter field, so a later loadMoreMomentsList
     * still builds its own.
     */
    override fun showEmptyView() {
        if (findViewById<RecyclerView>(R.id.rv_list).adapter == null) {
            val adapter = DraftAdapter(ArrayList())
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        } else {
            val adapter = findViewById<RecyclerView>(R.id.rv_list).adapter as DraftAdapter
            adapter.data.clear()
        }
        val view = layoutInflater.inflate(R.layout.layout_empty_view, null)
        val adapter = findViewById<RecyclerView>(R.id.rv_list).adapter as DraftAdapter
        adapter.setEmptyView(view)
        findViewById<RecyclerView>(R.id.rv_list).adapter!!.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // With no deletions, no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        if (deleteDraftIds.size > 0) {
            val intent = Intent()
            intent.putExtra("deleteDraftIds", deleteDraftIds)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }
}
