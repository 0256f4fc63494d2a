/*
 * Lists the user's article drafts with pull-to-refresh and paging, and deletes a draft after a
 * confirm dialog. ArticleDraftPresenter loads pages and performs deletes, then calls back through
 * the ArticleDraftView methods below to fill the adapter and stop the refresh indicators. Tapping
 * a draft returns its id as draftId and closes the screen. Leaving by back returns the deleted ids
 * as deleteDraftIds. These results only reach a caller that opened the screen with
 * startActForResult.
 */
package com.prirodex.xuetang.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.discover.adapter.ArticleDraftAdapter
import com.prirodex.xuetang.discover.prestener.ArticleDraftPresenter
import com.prirodex.xuetang.discover.view.ArticleDraftView
import com.prirodex.xuetang.main.bean.SimpleArticle
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class ArticleDraftActivity : BaseKotlinActivity<ArticleDraftPresenter>(), ArticleDraftView {


    override fun getLayoutId(): Int = R.layout.activity_drafts

    /**
     * Collects the ids of drafts deleted on this screen, as strings, so onBackPressed can report
     * them to the caller.
     */
    var deleteDraftIds:ArrayList<String> = ArrayList()

    var adapter : ArticleDraftAdapter? = null
    override fun createPresenter(): ArticleDraftPresenter = ArticleDraftPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title).text = "草稿箱"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
        initRecyclerView()
        // The list and adapter are set up before the first load, so the presenter's callbacks find
        // an adapter to fill.
        showLoading()
        refresh()
    }

    fun initRecyclerView(){
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager

        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            refresh()
        }

        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener {
            // false asks the presenter for the next page; refresh passes true to reload from the
            // start.
            mPresenter.updateDraftList(false)
        }
        adapter = ArticleDraftAdapter(arrayListOf())

        // A click on deleteBtn asks for confirmation. Any other child click counts as choosing
        // that draft.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.deleteBtn){
                PublicDialog.getInstance(mContext)
                    .setTitle("删除草稿")
                    .setContent("是否删除该草稿内容？")
                    .setButtonLeftName("放弃")
                    .setButtonRightName("确定")
                    .isShowClose(true)
                    .setRightListener {
                        val articleId = (adapter.getItem(position) as? SimpleArticle)?.id
                        // Only positive ids are sent. A missing item or an id of zero or below
                        // does nothing. The row is not removed here; it is removed in
                        // deleteItemById when the presenter calls it.
                        if (articleId!=null && articleId>0){
                            mPresenter.deleteDraftById(articleId)
                        }
                    }
                    .init()
                    .show()
            }else{
                val draft = (adapter as ArticleDraftAdapter).getItem(position)
                val intent = Intent()
                // This path does not go through onBackPressed, so the result carries only draftId
                // and no deleteDraftIds.
                intent.putExtra("draftId",draft?.id)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The adapter shows this view when it holds no items.
        adapter?.emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view,null)
    }

    fun refresh(){
        mPresenter.updateDraftList(true)
    }

    override fun refreshFinished() {
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // With no further pages, the footer switches to its no-more-data state, and swiping up no
        // longer triggers load-more.
        if (hasMore) {
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }

    override fun refreshDraftList(data: List<SimpleArticle>?) {
        // setNewData replaces the whole list, so a refresh drops pages loaded earlier.
        adapter?.setNewData(data)
    }

    override fun loadMoreDraftList(data: List<SimpleArticle>?) {
        // Null or empty pages are ignored, leaving the current list unchanged.
        if (data!=null && !data.isNullOrEmpty()){
            adapter?.addData(data)
        }
    }

    override fun deleteItemById(id: Long) {
        adapter?.removeItemById(id)
        // The id is stored as a String to match the ArrayList<String> extra sent back on exit.
        deleteDraftIds.add(id.toString())
    }

    override fun onBackPressed() {
        // RESULT_OK is set only when at least one draft was deleted. Otherwise the caller gets the
        // default canceled result.
        if(deleteDraftIds.size>0){
            val intent = Intent()
            intent.putExtra("deleteDraftIds",deleteDraftIds)
            setResult(Activity.RESULT_OK,intent)
        }
        // Calls finish instead of super.onBackPressed, so the top-bar arrow and the system back
        // key take the same path.
        finish()
    }

    companion object{
        fun startAct(context: Context){
            context.startActivity(Intent(context,ArticleDraftActivity::class.java))
        }
        fun startActForResult(activity: Activity,code:Int){
            activity.startActivityForResult(Intent(activity,ArticleDraftActivity::class.java),code)
        }
    }
}
