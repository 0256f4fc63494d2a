/*
 * Search-and-pick screen that callers open through startActivityForResult with a title, a
 * title-visibility flag, an optional school id and a select type. The select type (0, 1 or 2)
 * chooses the search hint and which presenter search runs: schools, or teachers or parents scoped
 * by schoolId. Any non-empty text change starts a first-page search with isRefresh true, and
 * load-more asks for the next page with false. The presenter answers through searchSchoolSuccess,
 * which fills mData. The adapter holds that same list, so every change is shown by calling
 * notifyDataSetChanged.
 */
package com.prirodex.xuetang.archives.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.SelectSchoolAdapter
import com.prirodex.xuetang.archives.presenter.SelectSchoolPresenter
import com.prirodex.xuetang.archives.ui.iview.ISelectSchoolView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.AppUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.databinding.ActivitySchoolSelectBinding
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean

class SelectSchoolActivity : BaseActivity<SelectSchoolPresenter, ActivitySchoolSelectBinding>(), ISelectSchoolView {
    companion object {
        /**
         * Request code given to startActivityForResult, so the caller can match it in
         * onActivityResult.
         */
        const val SELECT_SCHOOL_CODE = 1001
        const val SELECT_SCHOOL_RESULT_KEY = "result"
        private const val SELECT_SCHOOL_ID = "SELECT_SCHOOL_ID"
        private const val SELECT_TYPE = "SELECT_TYPE"
        private const val TITLE = "title"
        private const val SHOW_TITLE = "show_title"
        const val SELECT_SCHOOL_RESULT_TYPE_KEY = "SELECT_SCHOOL_RESULT_TYPE_KEY"

        /**
         * The defaults, an empty schoolId and selectType 0, give a school search; schoolId only
         * matters to the teacher and parent searches.
         */
        fun startAct(context: Activity, title: String, showTitle: Boolean, schoolId: String = "", selectType: Int = 0) {
            val intent = Intent(context, SelectSchoolActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(SHOW_TITLE, showTitle)
                putExtra(SELECT_TYPE, selectType)
                putExtra(SELECT_SCHOOL_ID, schoolId)
            }
            context.startActivityForResult(intent, SELECT_SCHOOL_CODE)
        }
    }

    /**
     * Left empty; the screen is set up by initView, called from onCreate, and by initListener.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent and gives vStatusBarSpace a top margin, so the content
        // below it starts under the status bar instead of behind it.
        ImmersionBar.with(this).statusBarColorInt(Color.TRANSPARENT).statusBarDarkFont(false)
            .titleBarMarginTop(findViewById<View>(R.id.vStatusBarSpace))
            .navigationBarColorInt(Color.BLACK)
            .navigationBarDarkIcon(false)
            .init()
        initView()
    }

    /**
     * 0 is school, 1 is teacher, 2 is parent; any other value keeps the layout's hint and makes
     * text changes and load-more run no search.
     */
    private var selectType = 0

    /**
     * Scopes the teacher and parent searches; it is empty when the caller passed none.
     */
    private var schoolId = ""

    private fun initView() {
        val title = intent.getStringExtra(TITLE)
        selectType = intent.getIntExtra(SELECT_TYPE, 0)
        when (selectType) {
            0 -> mBinding?.etSearch?.hint = "请输入学校名称"
            1 -> mBinding?.etSearch?.hint = "请输入老师名称"
            2 -> mBinding?.etSearch?.hint = "请输入家长名称"
        }
        val showTitle = intent.getBooleanExtra(SHOW_TITLE, true)
        schoolId = intent.getStringExtra(SELECT_SCHOOL_ID) ?: ""
        mBinding?.run {
            // A null or empty title falls back to the built-in default title.
            headerTopBar.topMenuTitle.text = if (title.isNullOrEmpty()) "添加就读学校" else title
            headerTopBar.topMenuLeft.setOnClickListener {
                finish()
            }
            findViewById<View>(R.id.headerTopBar).visibility = if (showTitle) View.VISIBLE else View.GONE
            // With the header hidden, the search row gets top padding equal to the status bar
            // height so it is not drawn under the bar; 17dp is used on both sides either way.
            findViewById<LinearLayout>(R.id.ll_search).setPadding(UtilDpOrPx.dp2px(mContext, 17F), if (showTitle) 0 else AppUtils.getSysStatusBarHeight(), UtilDpOrPx.dp2px(mContext, 17F), 0)
            recyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter gets mData itself rather than a copy, so changes to mData followed by
            // notifyDataSetChanged are what refresh the list.
            recyclerView.adapter = SelectSchoolAdapter(this@SelectSchoolActivity, mData, selectType)
        }
    }

    override fun createPresenter(): SelectSchoolPresenter {
        return SelectSchoolPresenter(this)
    }

    override fun initListener() {
        super.initListener()
        // Read again because initView keeps it only as a local; it decides what the cancel button
        // does.
        val showTitle = intent.getBooleanExtra(SHOW_TITLE, true)
        mBinding?.run {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Typing "ab" fires for "a" and then "ab", each a refresh search, so every
                // keystroke restarts from page one. The adapter's tag is set to the current text
                // before the results arrive.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.toString().isNotEmpty()) {
                            when (selectType) {
                                0 -> mPresenter.searchSchool(it.toString(), true)
                                1 -> mPresenter.searchTeacher(it.toString(), schoolId, true)
                                2 -> mPresenter.searchParent(it.toString(),schoolId, true)
                            }
                            (recyclerView.adapter as SelectSchoolAdapter).tag = it.toString()
                            recyclerView.adapter?.notifyDataSetChanged()
                        } else {
                            // Empty text clears the list locally without calling the presenter.
                            mData.clear()
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
            ivCancel.setOnClickListener {
                if (showTitle) {
                    // Clearing the text also fires afterTextChanged's empty branch, so the list is
                    // emptied there as well.
                    etSearch.setText("")
                    mData.clear()
                    recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    finish()
                }
            }
            // Pull-to-refresh is off: first pages come only from text changes, and load-more
            // fetches further pages with isRefresh false.
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener {
                val key = etSearch.text.toString()
                if (key.isNotEmpty()) {
                    when (selectType) {
                        0 -> mPresenter.searchSchool(key, false)
                        1 -> mPresenter.searchTeacher(key, schoolId, false)
                        2 -> mPresenter.searchParent(key,schoolId, false)
                    }
                } else {
                    // With no search text there is nothing to page, so the loading indicator is
                    // stopped at once.
                    smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }


    private val mData = mutableListOf<SchoolInviteBaseBean>()

    /**
     * isRefresh true replaces the list and false appends to it; for example, 10 shown plus a page
     * of 10 gives 20. finishLoadMore runs in both cases.
     */
    override fun searchSchoolSuccess(list: List<SchoolInviteBaseBean>, isRefresh: Boolean) {
        if (isRefresh) {
            mData.clear()
        }
        mData.addAll(list)
        mBinding?.run {
            recyclerView.adapter?.notifyDataSetChanged()
            smartRefreshLayout.finishLoadMore()
        }
    }

    override fun onPause() {
        super.onPause()
        // The !! expects the binding to still exist when the screen pauses.
        KeyboardUtils.hideKeyboard(mContext, mBinding?.etSearch!!)
    }
}
