/*
 * Runs a search screen for entries of type DiscoverUserInfo, shown in one RecyclerView whose
 * content the presenter drives through the DiscoverSearchView callbacks. On start it asks the
 * presenter for hot-search entries and keeps pull-to-refresh and load-more off. A search from the
 * button or the Enter key stores the text in keywords, turns both gestures on and requests the
 * first page. Later refresh and load-more gestures re-query with that stored keyword. EventBus
 * follow-status events are forwarded to the adapter held in the adapter field.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.adapter.DiscoverSearchAdapter
import com.prirodex.xuetang.discover.bean.DiscoverUserInfo
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.prestener.DiscoverSearchPresenter
import com.prirodex.xuetang.discover.view.DiscoverSearchView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_discover_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverSearchActivity : BaseKotlinActivity<DiscoverSearchPresenter>(),
    DiscoverSearchView {
    /**
     * Set only by showHotSearchView and updateSearchResult; the adapter that showEmptyView creates
     * is not stored here, and updateFocusStatus reaches only this one.
     */
    var adapter: DiscoverSearchAdapter? = null
    /**
     * Last submitted query, read by the refresh and load-more listeners; when empty they just
     * close their indicator.
     */
    var keywords: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_discover_search
    }

    override fun createPresenter(): DiscoverSearchPresenter {
        return DiscoverSearchPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initRecyclerView()
        if (mPresenter != null) {
            mPresenter!!.getHotSearch()
        }
        // Gestures stay off until a search is made, so pulling on the hot-search list does
        // nothing.
        setSrlRefreshEnabled(false)
    }

    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv_list.layoutManager = layoutManager
    }

    private fun initTitle() {
        top_menu_left.setOnClickListener { onBackPressed() }
        et_search.hint = "可搜索用户名或单位名"
        tv_search.setOnClickListener {
            // The text is trimmed here, so whitespace-only input counts as empty and only shows
            // the warning.
            val s = et_search.text.toString().trim()
            if (TextUtils.isEmpty(s)) {
                WarningUtil.showWarning(this, "请输入搜索内容")
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closes the keyboard before the results load, using whichever view has focus.
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                setSrlRefreshEnabled(true)
                showLoading()
                keywords = s
                // true asks for a fresh first page that replaces the list rather than appending.
                mPresenter.search(s, true)
            }
        }
        et_search.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The key-down event is consumed and ignored, so each Enter press searches
                    // once, on key-up; a null event falls through and searches.
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) { //修复多次触发
                        return true
                    }
                    // Unlike the button path, this text is not trimmed, so a query of spaces is
                    // sent as it is.
                    keywords = et_search.text.toString()
                    if (TextUtils.isEmpty(keywords)) {
                        WarningUtil.showWarning(mContext, "请输入搜索内容")
                    } else {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        setSrlRefreshEnabled(true)
                        showLoading()
                        mPresenter!!.search(keywords!!, true)
                    }
                    // Enter is always consumed so the EditText never handles it itself.
                    return true
                }
                return false
            }
        })
    }

    fun setSrlRefreshEnabled(enable: Boolean) {
        srl_refresh.setEnableRefresh(enable).setEnableLoadMore(enable)
        if (enable) {
            // Listeners are attached only when enabling; disabling just switches the gestures off
            // and leaves the old listeners in place.
            srl_refresh.setOnRefreshListener {
                if (!TextUtils.isEmpty(keywords)) {
                    if (mPresenter != null) {
                        mPresenter!!.search(keywords!!, true)
                    }
                } else {
                    this.refreshFinished()
                }
            }
            srl_refresh.setOnLoadMoreListener {
                if (!TextUtils.isEmpty(keywords)) {
                    if (mPresenter != null) {
                        // false requests the next page, which updateSearchResult appends to the
                        // current adapter.
                        mPresenter!!.search(keywords!!, false)
                    }
                } else {
                    // Closes the footer without marking the list as having no more data.
                    loadMoreFinished(true)
                }
            }
        }
    }

    /**
     * Makes sure an adapter is bound, empties its data, hides the hot-search header and shows the
     * empty layout in the list.
     */
    override fun showEmptyView() {
        if (rv_list.adapter == null) {
            DiscoverSearchAdapter(ArrayList<DiscoverUserInfo>()).bindToRecyclerView(rv_list)
        } else {
            val adapter = rv_list.adapter as DiscoverSearchAdapter
            adapter.data.clear()
        }
        layout_hot_search.visibility = View.GONE
        // Inflated with a null parent because the adapter attaches it as its own empty view.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        (rv_list.adapter as DiscoverSearchAdapter).setEmptyView(emptyView)
        rv_list.adapter!!.notifyDataSetChanged()
    }

    override fun refreshFinished() {
        srl_refresh.finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            srl_refresh.finishLoadMore()
        } else {
            // With no more data the footer shows its end state, and load-more stays blocked until
            // the flag is cleared.
            srl_refresh.finishLoadMoreWithNoMoreData()
            srl_refresh.setNoMoreData(true)
        }
    }

    override fun showHotSearchView(data: List<DiscoverUserInfo>?) {
        // Turns both gestures off even when a search had enabled them.
        srl_refresh.setEnableRefresh(false).setEnableLoadMore(false)
        if (data == null || data.isEmpty()) {
            layout_hot_search.visibility = View.GONE
            showEmptyView()
        } else {
            layout_hot_search.visibility = View.VISIBLE
            adapter = DiscoverSearchAdapter(data)
            adapter!!.bindToRecyclerView(rv_list)
        }
    }

    /**
     * 显示搜索到的相关结果数
     */
    override fun setSearchResultCount(keywords: String, total: Int) {
        tv_result.visibility = View.VISIBLE
        val count = "搜索到与\"$keywords\"相关的内容共" + total + "条..."
        val styledText = SpannableString(count)
        // The span covers the quotes and the keyword: the prefix has 4 characters, so for "ab" the
        // opening quote is at 4, a at 5, b at 6, the closing quote at 7, and the exclusive end is
        // 2 + 6 = 8.
        styledText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_773085)), 4, keywords.length + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tv_result.text = styledText
    }

    override fun updateSearchResult(data: List<DiscoverUserInfo>, refresh: Boolean) {
        // An empty page, whether from refresh or load-more, clears the list and shows the empty
        // view.
        if (data.isEmpty()) {
            showEmptyView()
        } else {
            layout_hot_search.visibility = View.GONE
            if (refresh) {
                adapter = DiscoverSearchAdapter(data)
                adapter!!.bindToRecyclerView(rv_list)
            } else {
                // A load-more with no adapter bound yet builds one instead of appending.
                if (rv_list.adapter == null) {
                    adapter = DiscoverSearchAdapter(data)
                    adapter!!.bindToRecyclerView(rv_list)
                } else {
                    (rv_list.adapter as DiscoverSearchAdapter).addData(data)
                }
            }
        }
    }


    /**
     * 更新我的关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        if (rv_list != null) {
            // post defers the update until after pending layout on the list's message queue.
            rv_list?.post(Runnable {
                val manager = rv_list?.layoutManager
                if (manager != null && manager is LinearLayoutManager) {
                    adapter?.updateMomentStatus(momentStatus)
                }
            })
        }
    }
    companion object {
        /**
         * Launches this screen from any Context with no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, DiscoverSearchActivity::class.java))
        }
    }

}
