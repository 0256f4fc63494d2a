/*
 * Runs a search screen that switches among three states inside one layout: hot search with
 * history, tags and experts (empty box), live suggestions while typing, and a seven-page result
 * pager. The text watcher picks hot-search or suggestion mode on every change. Submitting, or
 * tapping a history row, suggestion or tag, goes through showSearchResultView, which saves the
 * keyword and pushes it to the pager's fragments. SearchPresenter answers through the SearchView
 * callbacks; updateData serves both hot search (empty keyword) and suggestions (non-empty
 * keyword). The pager is built once on the first result search, and later calls only move pages,
 * while EventBus subscribers patch hot-search rows in place.
 */
package com.prirodex.xuetang.main.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.main.adapter.ConsultExpertAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.SearchAdapter
import com.prirodex.xuetang.main.adapter.SearchHistoryAdapter
import com.prirodex.xuetang.main.adapter.SearchRecommendAdapter
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.SearchMultiEntity
import com.prirodex.xuetang.main.bean.SearchResultContent
import com.prirodex.xuetang.main.presenter.SearchPresenter
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity<SearchPresenter, ViewBinding>(), SearchView {

    /**
     * One dp in pixels, applied as left and right padding to each tab's TextView when tabs are
     * bound, selected and unselected.
     */
    var tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 1.0f)

    /**
     * Labels in pager order. Index i here must match position i in createFragment, and the array
     * size sets both the page count and the fragment tags looked up in updateFragmentsData.
     */
    var tabs = arrayOf("用户", "咨询", "动态", "头条", "视频课", "直播课", "奖学金课")

    /**
     * Result type code from the launching intent (a TAB_ constant, not a pager index);
     * initTabLayout maps it to a page index during first setup only.
     */
    var tab: Int = TAB_USER

    var adapterHistory: SearchHistoryAdapter = SearchHistoryAdapter(arrayListOf())

    var adapterRecommend: SearchRecommendAdapter = SearchRecommendAdapter(arrayListOf())

    /**
     * Hot-search grid adapter; its keywords field is reset to empty each time hot-search data
     * arrives.
     */
    var adapterHotSearch: SearchAdapter =
            SearchAdapter("", arrayListOf())

    /**
     *　是否初始化过FragmentViewPager2
     */
    var hasInit: Boolean = false

    companion object {

        /**
         * Type codes handed to SearchFragment.getInstance, not pager indexes: TAB_USER 1 sits at
         * index 0 and TAB_CONSULT 9 at index 1, while codes 2 to 6 equal their indexes. TAB_ALL is
         * used for the hot-search entity list and as the fallback fragment type.
         */
        var TAB_USER = 1
        var TAB_CONSULT = 9
        var TAB_ALL = 0
        var TAB_MOMENT = 2
        var TAB_ARTICAL = 3
        var TAB_VIDEO = 4
        var TAB_LIVE = 5
        var TAB_SCHOLARSHIP = 6

        /**
         * Puts the keyword under "key" and a type code under "tab". Worked: tab 1 gives
         * TAB_MOMENT, tab 9 gives TAB_CONSULT, and null or any unlisted value keeps TAB_USER,
         * which opens the first page.
         */
        fun startAct(context: Context, searchKey: String, tab: Int?) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("key", searchKey)
            var destTab = TAB_USER
            // tab is an index into HomeFragment's tabs; 9 asks for the consult tab too.
            when (tab) {
                0 -> destTab = TAB_MOMENT
                1 -> destTab = TAB_MOMENT
                2, 9 -> destTab = TAB_CONSULT
                3 -> destTab = TAB_ARTICAL
                4 -> destTab = TAB_LIVE
                5 -> destTab = TAB_VIDEO
                6 -> destTab = TAB_SCHOLARSHIP
            }
            intent.putExtra("tab", destTab)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    /**
     * Order matters: initTitle installs the text watcher before the incoming keyword is written,
     * so setText first switches to the suggestion view and showSearchResultView then replaces it
     * with results. Without a keyword the hot-search view is shown and its data requested.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_search)
        initTitle()

        tfl_tags.setMaxSelectCount(0)
        val keywords = intent.getStringExtra("key")
        tab = intent.getIntExtra("tab", TAB_USER)
        if (!TextUtils.isEmpty(keywords)) {
            et_search.setText(keywords)
            et_search.setSelection(keywords!!.length)
            showSearchResultView(keywords!!)
        } else {
            //进入后默认查看热搜
            showHotSearchView()
        }

        //历史记录列表
        rv_list_history.layoutManager = LinearLayoutManager(mContext)
        rv_list_history.addItemDecoration(
                LinearLayoutDivider(mContext, 1, 1, resources.getColor(R.color.color_eeeeee))
        )
        adapterHistory.bindToRecyclerView(rv_list_history)
        // History rows hold plain strings; tapping one fills the box, moves the cursor to the end
        // and searches while keeping the current page (tab defaults to -1).
        adapterHistory.setOnItemClickListener { adapter, _, position ->
            val key = adapter.data[position]
            et_search.setText(key.toString())
            et_search.setSelection(key!!.toString().length)
            showSearchResultView(key.toString())
        }

        //推荐搜索列表
        rv_list_recommend.layoutManager = LinearLayoutManager(mContext)
        rv_list_recommend.addItemDecoration(
                LinearLayoutDivider(mContext, 1, 1, resources.getColor(R.color.color_eeeeee))
        )
        adapterRecommend.bindToRecyclerView(rv_list_recommend)
        // Positions line up with searchResultList because updateData builds the suggestion titles
        // from that list in the same order. Worked: a suggestion of type 6 gives page 2; type 9
        // gives page 1 and searches the text already typed rather than the tapped title; an
        // unlisted type or an empty list gives page 0.
        adapterRecommend.setOnItemClickListener { _, _, position ->
            var destIndex = 0//默认直接进搜索结果
            if (!ListUtils.isEmpty(searchResultList)){
                val searchResultContent = searchResultList?.get(position)
                searchResultContent?.let {
                    // 按结果类型跳到对应的标签页
                    destIndex = when (it.type) {
                        9 -> 1//咨询
                        6 -> 2//动态
                        1 -> 3
                        2 -> 4
                        3 -> 5
                        4 -> 6
                        else -> 0
                    }
                }
            }
            if (destIndex == 1) {
                showSearchResultView(et_search.text.toString(), destIndex)
            } else {
                //2.点击推荐列表某一项直接搜索对应内容
                val key = adapterRecommend.data[position] as String
                et_search.setText(key.toString())
                et_search.setSelection(key.toString().length)
                showSearchResultView(key.toString(), destIndex)
            }
        }

        //热搜列表
        rv_list_hotsearch.layoutManager = GridLayoutManager(mContext, 2)
        rv_list_hotsearch.addItemDecoration(
                LinearLayoutDivider(
                        mContext,
                        1,
                        1,
                        resources.getColor(R.color.color_eeeeee),
                        ScreenUtils.dip2px(mContext, 17f)
                )
        )
        // In the two-column grid, LIVE items take one span so two share a row; every other item,
        // including one that is not a SearchMultiEntity, spans the full width.
        adapterHotSearch.setSpanSizeLookup(
                object : BaseQuickAdapter.SpanSizeLookup {
                    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                        val model = adapterHotSearch.getItem(position) as? SearchMultiEntity
                        val itemType = model?.itemType
                        return if (itemType == SearchAdapter.LIVE) {
                            1
                        } else {
                            2
                        }
                    }
                }
        )
        adapterHotSearch.bindToRecyclerView(rv_list_hotsearch)

    }

    /**
     * Raw results behind the current suggestion titles, set in updateData and read by the
     * suggestion click handler to choose the page.
     */
    private var searchResultList: List<SearchResultContent>? = null

    /**
     *　初始化标题
     */
    private fun initTitle() {

        et_search.setHint("双减政策")
        top_menu_left.setOnClickListener { onBackPressed() }

        // The button trims the text and rejects blank input with a warning; otherwise it hides the
        // keyboard, saves the keyword and shows results.
        tv_search.setOnClickListener {
            val key = et_search.text.toString().trim()
            if (TextUtils.isEmpty(key)) {
                WarningUtil.showWarning(mContext, "您尚未输入搜索内容")
            } else {
                KeyboardUtils.hideKeyboard(this, et_search)
                saveSearchKeyword(key)
                showSearchResultView(key)
            }

        }

        // The down event of Enter is consumed without action, so one press searches once, on the
        // up event or a null event. The text is used as typed, without trimming.
        et_search.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 按下回车键时不处理，只在抬起时搜索
                        return true
                    }

                    val key: String = et_search.getText().toString()
                    if (TextUtils.isEmpty(key)) {
                        WarningUtil.showWarning(mContext, "您尚未输入搜索内容")
                    } else {
                        KeyboardUtils.hideKeyboard(mContext, et_search)
                        saveSearchKeyword(key)
                        showSearchResultView(key)
                    }
                    return true
                }
                // Any other key falls through to default handling.
                return false
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every change lands here, including programmatic setText calls: non-blank text
            // requests suggestions and shows the clear icon, while blank text returns to hot
            // search, which also requests hot data, tags and experts again.
            override fun afterTextChanged(s: Editable?) {
                val keywords = s.toString().trim()
                if (keywords.length > 0) {
                    showSearchRecommendView(keywords!!)
                    iv_delete.visibility = View.VISIBLE
                } else {
                    showHotSearchView()
                    iv_delete.visibility = View.GONE
                }
            }
        })

        // Clearing goes through the watcher, which switches back to the hot-search view.
        iv_delete.setOnClickListener {
            et_search.setText("")
        }
    }

    /**
     *　只更新search内容结果
     */
    private fun showSearchResultView(keywords: String, tab: Int? = -1) {
        // Every result search records the keyword, so history covers all paths that reach this
        // method. A tab of -1 keeps the current page.
        saveSearchKeyword(keywords)
        nsv_others.visibility = View.GONE
        fl_search_result.visibility = View.VISIBLE
        updateFragmentsData(keywords, tab)
    }

    /**
     *　只更新热搜、历史搜索数据
     */
    private fun showHotSearchView() {
        // All hot-search sections are shown first; updateSearchRecord and the tag and expert
        // callbacks hide their own section again when they have nothing to show.
        nsv_others.visibility = View.VISIBLE
        rv_list_recommend.visibility = View.GONE
        fl_search_result.visibility = View.GONE
        tv_hotsearch_title.visibility = View.VISIBLE
        rv_list_hotsearch.visibility = View.VISIBLE
        rv_recommend_expert.visibility = View.VISIBLE
        tv_recommend_expert.visibility = View.VISIBLE
        tfl_tags.visibility = View.VISIBLE
        tv_all_search.visibility = View.VISIBLE
        ll_history.visibility = View.VISIBLE
        updateSearchRecord()
        mPresenter.updateHotSearch()
        mPresenter?.getHotTagList()
        mPresenter?.getChatExpertList()

    }

    /**
     *　更新历史搜索记录，最多只显示3个记录，点击“全部搜索记录”展开更多
     */
    private fun updateSearchRecord() {
        // Shows at most three entries until expanded, and the label text itself is the state the
        // click handler checks. Worked: five saved records show the first three with the
        // all-records label; one tap swaps in all five and changes the label to the clear label,
        // so a second tap opens the clear dialog. With three or fewer, the clear label is shown at
        // once.
        val recordList = Preferences.getSearchRecord()
        if (recordList == null || recordList.size == 0) {
            ll_history.visibility = View.GONE
        } else {
            ll_history.visibility = View.VISIBLE
            val recordDatas = arrayListOf<String>()
            recordList.forEach {
                recordDatas.add(it)
            }

            if (recordDatas.size > 3) {
                adapterHistory.setNewData(recordDatas.subList(0, 3))
                ll_history.findViewById<TextView>(R.id.tv_desc).text = "全部搜索记录"
                ll_history.findViewById<TextView>(R.id.tv_desc).setOnClickListener {
                    if (ll_history.findViewById<TextView>(R.id.tv_desc).text == "全部搜索记录") {
                        //获取全部搜索记录
                        val allRecordList = Preferences.getSearchRecord()
                        val allRecordDatas: ArrayList<String> = arrayListOf()
                        allRecordList.forEach {
                            allRecordDatas.add(it)
                        }
                        adapterHistory.setNewData(allRecordDatas)

                        ll_history.findViewById<TextView>(R.id.tv_desc).text = "清空搜索记录"

                    } else {
                        showClearHistoryDialog()
                    }
                }
            } else {

                adapterHistory.setNewData(recordDatas)
                ll_history.findViewById<TextView>(R.id.tv_desc).text = "清空搜索记录"
                ll_history.findViewById<TextView>(R.id.tv_desc).setOnClickListener {
                    if (ll_history.findViewById<TextView>(R.id.tv_desc).text == "全部搜索记录") {
                        //获取全部搜索记录
                        val allRecordList = Preferences.getSearchRecord()
                        val allRecordDatas: ArrayList<String> = arrayListOf()
                        allRecordList.forEach {
                            allRecordDatas.add(it)
                        }
                        adapterHistory.setNewData(allRecordDatas)

                        ll_history.findViewById<TextView>(R.id.tv_desc).text = "清空搜索记录"

                    } else {
                        showClearHistoryDialog()
                    }
                }

            }
        }
    }

    private fun showClearHistoryDialog() {
        // Confirming dismisses the dialog, removes the records with a null argument, then reruns
        // updateSearchRecord, which hides the history section once the list is empty.
        val dlg = ConfirmDlg(mContext)
        val builder: ConfirmDlg.DlgParamBuilder =
                ConfirmDlg.DlgParamBuilder()
                        .setTitle("确定清空全部搜索记录？")
                        .setCancelable(true)
                        .setCloseBtnType(2)
        builder.setRightClick("确定") {
            dlg.dismiss()
            Preferences.removeSearchRecord(null)
            //更新历史记录列表
            updateSearchRecord()
        }
        builder.setLeftClick("取消") {
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    private fun saveSearchKeyword(keyWord: String) {
        Preferences.saveSearchRecord(keyWord)
    }

    /**
     * Hides the hot-search and result sections so only the suggestion list shows; the presenter
     * answers through updateData with the same non-empty keyword.
     */
    fun showSearchRecommendView(str: String) {
        nsv_others.visibility = View.VISIBLE
        rv_list_recommend.visibility = View.VISIBLE
        fl_search_result.visibility = View.GONE
        tv_hotsearch_title.visibility = View.GONE
        rv_list_hotsearch.visibility = View.GONE
        rv_recommend_expert.visibility = View.GONE
        tv_recommend_expert.visibility = View.GONE
        tfl_tags.visibility = View.GONE
        tv_all_search.visibility = View.GONE
        ll_history.visibility = View.GONE
        mPresenter.updateSearchResultByKey(str, true, false)
    }

    /**
     *　将搜索数据更新到搜索结果中各个fragment里面去
     */
    fun updateFragmentsData(keywords: String, searchCurrentPosition: Int? = -1) {
        // Builds or repositions the pager first, then pushes the keyword to each existing
        // SearchFragment. The tags "f0" to "f6" match those FragmentStateAdapter gives its
        // fragments, because getItemId returns the position; pages not yet created are not found.
        initTabLayout(keywords, searchCurrentPosition)
        for (i in tabs.indices) {
            val fragment = supportFragmentManager.findFragmentByTag("f$i")
            if (fragment is SearchFragment) {
                fragment.search(keywords)
            }
        }
    }

    /**
     * 初始化TabLayout
     */
    private fun initTabLayout(key: String, tab: Int? = -1) {
        // After the first setup only the page changes: a null tab goes to page 0 and -1 leaves the
        // page as it is.
        if (hasInit) {
            if (tab != -1) {
                vp_search?.currentItem = tab ?: 0
            }
            return
        }
        //最多预加载3个Fragment
        vp_search.offscreenPageLimit = 3
        // Fragments are created with the type code for their position and the keyword passed to
        // this first setup.
        vp_search.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> SearchFragment.getInstance(TAB_USER, key)
                    1 -> SearchFragment.getInstance(TAB_CONSULT, key)
                    2 -> SearchFragment.getInstance(TAB_MOMENT, key)
                    3 -> SearchFragment.getInstance(TAB_ARTICAL, key)
                    4 -> SearchFragment.getInstance(TAB_VIDEO, key)
                    5 -> SearchFragment.getInstance(TAB_LIVE, key)
                    6 -> SearchFragment.getInstance(TAB_SCHOLARSHIP, key)
                    else -> SearchFragment.getInstance(TAB_ALL, key)
                }
            }

            // Ids equal to positions keep the fragment tags predictable for updateFragmentsData.
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

        }

        vp_search.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
        // With swiping off, pages change only through tab taps and code.
        vp_search.isUserInputEnabled = false // 禁止ViewPager2滑动
        // Binds each tab: padding on its TextView and the label from tabs at the same position.
        val tabMediator = TabLayoutMediator(tl_search, vp_search) { tab, position ->
            for (m in 0 until tab.view.childCount) {
                val child = tab.view.getChildAt(m)
                if (child is TextView) {
                    child.setPadding(tabPadding, 0, tabPadding, 0)
                }
            }
            tab.text = tabs[position]
        }
        // The selected tab's text turns bold and the unselected one returns to the default
        // typeface; padding is reapplied each time.
        tl_search.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.view != null && tab.view?.childCount != null) {
                    for (m in 0 until tab.view.childCount) {
                        val child = tab.view.getChildAt(m)
                        if (child is TextView) {
                            child.setPadding(tabPadding, 0, tabPadding, 0)
                            child.setTypeface(Typeface.DEFAULT)
                        }
                    }

                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.view != null && tab.view?.childCount != null) {
                    for (m in 0 until tab.view.childCount) {
                        val child = tab.view.getChildAt(m)
                        if (child is TextView) {
                            child.setPadding(tabPadding, 0, tabPadding, 0)
                            child.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }
                }
            }

        })
        tabMediator.attach()

        // After attach, every tab's text is reset to the default typeface, including the tab that
        // attach selected.
        for (i in tabs.indices) {
            val intValue = tl_search.getTabAt(i)!!.view.childCount.toInt()
            for (j in 0..intValue - 1) {
                val tabviewChild = tl_search.getTabAt(i)?.view?.getChildAt(j)
                if (tabviewChild is TextView) {
                    tabviewChild.setTypeface(Typeface.DEFAULT)
                }
            }
        }
        // Uses the activity's tab field from the intent, not the tab parameter. The type code is
        // mapped to its pager index in the createFragment order.
        if (this.tab > 0) {
            // Posted, so it runs on a later main-thread pass after this setup returns. Worked:
            // TAB_CONSULT selects tab 1 and TAB_VIDEO (4) selects tab 4; a code of 0 or less skips
            // this block.
            tl_search.post {
                tl_search.getTabAt(when (this.tab) {
                    TAB_USER -> 0
                    TAB_CONSULT -> 1
                    else -> this.tab
                })?.select()
            }
        }

        // Runs 50 ms later, after the post above, so a requested page overrides that selection;
        // a tab of -1 keeps it.
        vp_search.postDelayed({
            if (tab != -1) {
                vp_search.currentItem = tab ?: 0
            }
        }, 50)
        // Set last, so the early return above applies to all later calls.
        hasInit = true
    }

    /**
     * One callback serves two requests, told apart by the keyword. Empty means hot-search data,
     * converted to multi-type entities with TAB_ALL. Non-empty means suggestions: the raw results
     * are kept in searchResultList, their titles fill the suggestion list, and the keyword is
     * passed to that adapter.
     */
    override fun updateData(
            keywords: String, data: List<SearchResultContent>?,
            isRefresh: Boolean
    ) {
        if (TextUtils.isEmpty(keywords)) {
            //更新热搜

            val list =
                    if (data != null) SearchMultiEntity.getMultiEntityList(
                            TAB_ALL,
                            data
                    ) else null

            adapterHotSearch.keywords = ""
            adapterHotSearch.setNewData(list as List<MultiItemEntity>?)


        } else {
            //更新搜索推荐结果
            val recommendDatas = mutableListOf<String>()
            data?.let {
                searchResultList = it
                it.forEach {
                    recommendDatas.add(it.title)
                }
                adapterRecommend.updateKeywords(keywords)
                adapterRecommend.setNewData(recommendDatas)
            }

        }
        // Null or empty data empties whichever list the keyword selects, so earlier rows do not
        // stay on screen.
        if (data == null || data.size == 0) {
            if (TextUtils.isEmpty(keywords)) {
                adapterHotSearch.data.clear()
                adapterHotSearch.notifyDataSetChanged()
            } else {
                adapterRecommend.data.clear()
                adapterRecommend.notifyDataSetChanged()
            }
        }

    }

    /**
     * Null or empty tags hide the tag section and its heading. Each tag shows as "#" plus its flag
     * name, and a tap writes that text into the box and searches on page 1.
     */
    override fun getHotTagList(tags: List<MyUserInfoBean.UserTagBean>?) {
        if (ListUtils.isEmpty(tags)) {
            tv_all_search.visibility = View.GONE
            tfl_tags.visibility = View.GONE
        } else {
            tv_all_search.visibility = View.VISIBLE
            tfl_tags.visibility = View.VISIBLE
            val mVals = tags
            val mVal: TagAdapter<MyUserInfoBean.UserTagBean> = object : TagAdapter<MyUserInfoBean.UserTagBean>(mVals) {
                override fun getView(parent: FlowLayout, position: Int, courseTypeBean: MyUserInfoBean.UserTagBean): View {
                    val tv = LayoutInflater.from(this@SearchActivity)
                        .inflate(
                            R.layout.tagflow_tv_context, parent, false
                        )
                    (tv as TextView).text = "#" + (courseTypeBean.flagName ?: "")
                    return tv
                }
            }
            tfl_tags?.adapter = mVal
            tfl_tags?.setOnTagClickListener { view, position, parent ->
                val key = "#" + mVals!![position].flagName
                et_search.setText(key)
                et_search.setSelection(key.length)
                showSearchResultView(key, 1)
                false
            }
        }
    }

    /**
     * The expert list shows only when the parent, its data and its content are all present and
     * non-empty; each call installs a fresh adapter and linear layout manager.
     */
    override fun getChatExpertList(chatExpertParent: RecommendChatExpertParent?) {
        if (chatExpertParent != null) {
            val searchConsultExpertParent = chatExpertParent.data
            val datas = searchConsultExpertParent?.content
            if (!ListUtils.isEmpty(datas)) {
                tv_recommend_expert.visibility = View.VISIBLE
                rv_recommend_expert.visibility = View.VISIBLE
                rv_recommend_expert.layoutManager = LinearLayoutManager(this)
                val adapter = ConsultExpertAdapter()
                rv_recommend_expert.adapter = adapter
                adapter.setNewData(datas)
            } else {
                tv_recommend_expert.visibility = View.GONE
                rv_recommend_expert.visibility = View.GONE
            }
        } else {
            tv_recommend_expert.visibility = View.GONE
            rv_recommend_expert.visibility = View.GONE
        }
    }

    /**
     * These SearchView callbacks have empty bodies in this screen.
     */
    override fun setSearchResultCount(keywords: String, total: Int) {
    }

    override fun showEmptyView() {
    }

    override fun refreshFinished() {
    }

    override fun loadMoreFinished(hasMore: Boolean) {
    }

    /**
     * EventBus delivers on the main thread; the work is posted to the hot-search list so it runs
     * after pending layout. Type 8 always refetches hot search. Visible positions are read only
     * from a GridLayoutManager, the manager this list is given; with any other manager both stay
     * 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        if (rv_list_hotsearch != null) {
            rv_list_hotsearch?.post {
                if (momentStatus.type == 8) {
                    mPresenter.updateHotSearch()
                } else {
                    val layoutManager = rv_list_hotsearch?.layoutManager
                    if (layoutManager != null) {
                        var firstVisibleItemPosition = 0
                        var lastVisibleItemPosition = 0
                        if (layoutManager is GridLayoutManager) {
                            firstVisibleItemPosition =
                                    (layoutManager)?.findFirstVisibleItemPosition()
                                            ?: 0
                            lastVisibleItemPosition =
                                    (layoutManager)?.findLastVisibleItemPosition()
                                            ?: 0
                        }
                        // 可见项首尾相同且为类型6时重新拉取热搜，否则只更新关注状态
                        if (firstVisibleItemPosition == lastVisibleItemPosition
                                && 6 == momentStatus.type
                        ) {
                            mPresenter.updateHotSearch()
                        } else {
                            adapterHotSearch?.updateFocusStatus(momentStatus)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reacts only to type 12 events. GridLayoutManager extends LinearLayoutManager, so the
     * hot-search grid passes the check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        if (rv_list_hotsearch != null && status.type == 12) {
            rv_list_hotsearch?.post {
                var layoutManger = rv_list_hotsearch?.layoutManager
                if (layoutManger is LinearLayoutManager) {
                    adapterHotSearch?.updateMomentArticleReadNum(status)
                }
            }
        }
        if (rv_list_recommend != null && status.type == 12) {
            rv_list_recommend?.post {
                var layoutManger = rv_list_recommend?.layoutManager
                if (layoutManger is LinearLayoutManager) {
                    adapterHotSearch?.updateMomentArticleReadNum(status)
                }
            }
        }
    }

}
