/*
 * Shows one user's articles in a refreshable, pageable list and lets the owner delete or edit
 * entries. initData calls initRecyclerView first, which reads the fragment arguments, attaches
 * observers to the presenter's LiveData and builds the adapter; only then does it request the
 * first page. The presenter's results come back through those observers, which change
 * articleBeanList in place and notify the adapter. Deletion depends on deletePosition and
 * isDeleting being set before the request and cleared by the delete observer. EventBus handlers
 * reload the list or update read counts when other screens report changes.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.publish.adapter.MeArticleAdapter
import com.prirodex.xuetang.publish.bean.PublishDataRefreshBean
import com.prirodex.xuetang.publish.presenter.MeArticlePresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_live_course.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeArticleFragment : BaseKotlinFragment<MeArticlePresenter>() {
    /**
     * Handed to MeArticleAdapter by reference, so every observer mutates this instance and calls
     * notifyDataSetChanged instead of replacing it.
     */
    private var articleBeanList : ArrayList<ArticleBean2> = arrayListOf()
    /**
     * Scratch copy used only inside the delete observer and emptied again after each use.
     */
    private var articleTempList : ArrayList<ArticleBean2> = arrayListOf()
    private var meArticleAdapter: MeArticleAdapter? = null

    /**
     * When true, an empty first page shows a single header row instead of the no-data view.
     */
    private var mainPage = false
    private var canRefresh = true
    /**
     * Blocks a second delete request while one is pending; the delete observer resets it on
     * success or failure.
     */
    private  var isDeleting = false
    /**
     * An empty value is replaced by Preferences.getUserId() in initRecyclerView.
     */
    private var userId = ""

    /**
     * Index captured when the delete is confirmed and removed when the presenter reports success.
     */
    private var deletePosition = 0

    /**
     * Equal to TYPE_MY_PUBLUSH, it also refreshes the publish count and picks the header type.
     */
    private var showType = ""

    /**
     * Only wired into the adapter if set before initRecyclerView runs.
     */
    private var emptyPublishCallback: (() -> Unit)? = null

    companion object {
        private const val CAN_REFRESH = "CAN_REFRESH"
        private const val USER_ID = "USER_ID"
        private const val MAIN_PAGE = "MAIN_PAGE"
        /**
         * Serves both as the bundle key for showType and as the showType value that enables
         * publish-count behaviour.
         */
        const val TYPE_MY_PUBLUSH = "myPublish"
        fun getInstance(canRefresh: Boolean = true, userId: String = "", mainPage : Boolean = false, showType:String = "")
        : MeArticleFragment {
            val fragment = MeArticleFragment()
            val bundle = Bundle()
            bundle.putBoolean(CAN_REFRESH, canRefresh)
            bundle.putString(USER_ID, userId)
            bundle.putBoolean(MAIN_PAGE, mainPage)
            bundle.putString(TYPE_MY_PUBLUSH,showType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must come before the request so the arguments are read and the observers are attached when
     * the first result arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        mPresenter?.getArticleBeanList(userId,mainPage,showType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createPresenter(): MeArticlePresenter? {
        // With no AppCompatActivity the presenter is null, and every ?. call below then does
        // nothing.
        return if(mContext != null && mContext is AppCompatActivity){
            MeArticlePresenter(mContext as AppCompatActivity)
        }else
            null
    }

    override fun getLayout(): Int {
        return R.layout.fragment_me_live_course
    }

    private fun initRecyclerView() {
        // Bundle.getBoolean gives false for a missing key, so the true default applies only when
        // arguments is null.
        canRefresh = arguments?.getBoolean(CAN_REFRESH) ?: true
        mainPage = arguments?.getBoolean(MAIN_PAGE) ?:false
        userId = arguments?.getString(USER_ID) ?: ""
        showType = arguments?.getString(TYPE_MY_PUBLUSH) ?: ""
        if (userId.isEmpty())
            userId = Preferences.getUserId()
        srlRefresh.setEnableRefresh(canRefresh)
        srlRefresh.setOnRefreshListener {
            mPresenter?.getArticleBeanList(userId,mainPage,showType)
            if(showType == TYPE_MY_PUBLUSH)
                mPresenter?.getArticlePublishNum()
        }
        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getArticleMoreList(userId,mainPage,showType)
        }

        // First-page result: replaces the whole list rather than appending to it.
        mPresenter?.articleBeanListLD?.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                hideNoData()
                articleBeanList.clear()
                articleBeanList.addAll(it)
                meArticleAdapter?.notifyDataSetChanged()
            } else {
                // For example, an empty result with showType "myPublish" leaves one header item
                // with cover_image_type "-10"; any other showType gives "-9".
                if(mainPage){
                    val header = ArticleBean2()
                    if (showType == TYPE_MY_PUBLUSH)
                        header.cover_image_type = "-10"
                    else
                        header.cover_image_type = "-9"
                    articleBeanList.clear()
                    articleBeanList.add(header)
                    meArticleAdapter?.notifyDataSetChanged()
                }else{
                    hasNoData()
                }
            }
            // Ten or more rows enable load-more; 7 rows, or a lone header row, disable it.
            if(articleBeanList.size >= 10){
                srlRefresh.setEnableLoadMore(true)
            }
            else{
                srlRefresh.setEnableLoadMore(false)
            }
            // Both are finished because this result may answer either a pull-to-refresh or the
            // initial load.
            srlRefresh.finishRefresh()
            srlRefresh.finishLoadMore()
        })

        // Later pages are appended; an empty or null page marks the end of the data.
        mPresenter?.articleMoreListLD?.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                articleBeanList.addAll(it)
                meArticleAdapter?.notifyDataSetChanged()
            } else {
                srlRefresh.setNoMoreData(true)
            }
            if(articleBeanList.size >= 10){
                srlRefresh.setEnableLoadMore(true)
            }
            else{
                srlRefresh.setEnableLoadMore(false)
            }
            srlRefresh.finishRefresh()
            srlRefresh.finishLoadMore()
        })

        // Success removes the row at deletePosition: with 3 rows and position 1, 2 rows remain.
        // Going through articleTempList keeps articleBeanList the same instance that the adapter
        // holds.
        mPresenter?.deleteArticleLD?.observe(this, Observer {
            if (it) {
                articleTempList.addAll(articleBeanList)
                articleBeanList.clear()
                articleTempList.removeAt(deletePosition)
                articleBeanList.addAll(articleTempList)
                if (articleBeanList.size == 0)
                    hasNoData()
                articleTempList.clear()
                meArticleAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.showShortSuccess(mContext, "操作失败，请稍后！")
            }
            isDeleting = false
        })

        // Null counts are dropped; others are broadcast so other screens can update their totals.
        mPresenter?.articlePublishNumLD?.observe(this, Observer {
            if(it != null)
                EventBus.getDefault().post(PublishDataRefreshBean(it))
        })

        rvContent.layoutManager = LinearLayoutManager(mContext)
        // Enabled only when the list belongs to the signed-in user and mainPage is false.
        val talentShieldEnabled = userId == Preferences.getUserId() && !mainPage
        meArticleAdapter = MeArticleAdapter(articleBeanList, talentShieldEnabled)
        if(emptyPublishCallback != null){
            meArticleAdapter?.mainPublishArticleCB {
                emptyPublishCallback!!.invoke()
            }
        }
        // Exposes the RecyclerView to recyclerViewCallback, if one is set.
        recyclerViewCallback?.invoke(rvContent)
        meArticleAdapter?.setDeleteCallback { position, articleId ->
            val dialog = PublicDialog.getInstance(mContext)
                .setTitle("删除头条")
                .setContent("确定要删除此条头条吗？\n删除后不可恢复")
                .setButtonLeftName("取消").setButtonRightName("确认")
                .isShowClose(true)
                .setLeftListener { }
            // Only the confirm button starts a delete, and only while no other delete is pending.
            dialog.setRightListener {
                if (isDeleting) {
                    ToastUtils.showShortSuccess(mContext, "正在处理，请稍后！")
                } else {
                    deletePosition = position
                    isDeleting = true
                    mPresenter?.deleteArticle(articleId)
                }
            }.init().show()
        }
        // An id that is not numeric is sent as 0L; the request code is 999.
        meArticleAdapter?.setEditCallback { position, articleId ->
            PublishArticleActivity.startActForEdit(mContext as Activity, articleId.toLongOrNull() ?: 0L, 999)
        }
        rvContent.adapter = meArticleAdapter
    }

    /**
     * Swaps the refresh layout for the empty view; tapping that view asks for the first page
     * again.
     */
    private fun hasNoData() {
        llNoData.visibility = View.VISIBLE
        llNoData.setOnClickListener {
            mPresenter?.getArticleBeanList(userId,mainPage,showType)
        }
        tvTipsContent.text = "暂无任何发布内容"
        tvTips.text = "点击页面右上角的+号，去发布内容吧"
        srlRefresh.visibility = View.GONE
    }

    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    /**
     * Has effect only if called before initData, because the adapter reads the callback once at
     * setup.
     */
    fun emptyClickPublishCb(emptyPublishCallback : () -> Unit) {
        this.emptyPublishCallback = emptyPublishCallback
    }

    /**
     * 文章状态变化时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        // Every status event reloads the first page, whatever the event contains.
        mPresenter?.getArticleBeanList(userId,mainPage,showType)
    }


    /**
     * 收到文章阅读文章阅读量变化更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum){
        // Only read-count events are handled; the update is posted so it runs after any pending
        // layout pass on the list.
        if(rvContent != null){
            if(status.type == EBMomentArticleReadNum.TYPE_ARTICLE_READ_NUM) {
                rvContent?.run {
                    post {
                        rvContent.layoutManager?.let {
                            if (it is LinearLayoutManager) {
                                meArticleAdapter?.updateItemArticleReadNum(status)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same list view that recyclerViewCallback receives.
     */
    override fun getCurrentRecyclerView(): RecyclerView? {
        return rvContent
    }
}
