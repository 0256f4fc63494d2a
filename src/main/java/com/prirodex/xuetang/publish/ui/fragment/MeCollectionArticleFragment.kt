/*
 * Lists collected articles in a pull-to-refresh RecyclerView and lets the user remove one from the
 * collection after a confirm dialog. The presenter belongs to the host activity, and the fragment
 * observes two LiveData on it: one delivers the whole article list, the other reports the result
 * of a cancel request. Only one cancel runs at a time: deleteId and isDeleting are set before the
 * request and read or cleared when its result arrives. When the list is empty, an empty-state
 * panel replaces the refresh layout. Read-count events from EventBus are passed on to the adapter.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.publish.adapter.MeCollectionArticleAdapter
import com.prirodex.xuetang.publish.presenter.MeCollectionPresenter
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_live_course.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏-文章
 */
class MeCollectionArticleFragment : BaseKotlinFragment<MeCollectionPresenter> (){

    private val articleBeanList = ArrayList<ArticleBean2>() //文章动态列表

    private var meArticleAdapter: MeCollectionArticleAdapter? = null

    /**
     * Scratch list used only while filtering out a removed article; it is cleared again right
     * after each use.
     */
    private val articleTempList = ArrayList<ArticleBean2>() //用于更新文章动态列表
    private var deleteId: String? = null  //要执行删除操作的文章的id
    private var isDeleting = false  //是否正在删除操作，防止快速点击报错

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun onFragmentFirstResume() {
        // The first load happens on first resume rather than in initData, so initData only wires
        // up views and observers.
        mPresenter?.getCollectionArticleList()
    }

    private fun initRecyclerView() {
        // 设置刷新
        srlRefresh.setOnRefreshListener { refreshLayout: RefreshLayout? -> mPresenter?.getCollectionArticleList() }
        // Load-more is off, so each refresh fetches and replaces the whole list.
        srlRefresh.setEnableLoadMore(false)
        mPresenter?.articleListLD?.observe(this) {
            srlRefresh.finishRefresh()
            if (it == null || it.isEmpty()) {
                hasNoData()
            } else {
                hideNoData()
                // The list is cleared and refilled in place rather than replaced, so the list
                // given to the adapter at setup stays the one that is updated.
                articleBeanList.clear()
                articleBeanList.addAll(it)
                meArticleAdapter?.notifyDataSetChanged()
            }
        }

        mPresenter?.addOrCancelCollectionLiveData4?.observe(this) {
            // Only -1 removes an item and only -2 shows the failure toast; any other value just
            // ends the pending delete.
            if (it == -1) {
                articleTempList.addAll(articleBeanList)
                articleBeanList.clear()
                // Removes every entry whose id matches, so duplicates go too; e.g. [a, b, c] with
                // deleteId b becomes [a, c].
                articleTempList.removeAll { it.id == deleteId }
                articleBeanList.addAll(articleTempList)
                articleTempList.clear()
                meArticleAdapter?.notifyDataSetChanged()
                // When the last article is removed, the empty-state panel takes the place of the
                // list.
                if (articleBeanList.size == 0) {
                    hasNoData()
                }
            } else if (it == -2) {
                Toast.makeText(mContext, "操作失败，请稍后！", Toast.LENGTH_SHORT).show()
            }
            isDeleting = false
        }

        rvContent.layoutManager = LinearLayoutManager(mContext)
        meArticleAdapter = MeCollectionArticleAdapter(articleBeanList)

        meArticleAdapter!!.setDeleteCallback { position, momentID ->
            PublicDialog(mContext!!)
                .setRightListener {

                    // This allows one pending cancel at a time, so deleteId cannot be
                    // overwritten before its result arrives.
                    if (isDeleting) {
                        Toast.makeText(mContext, "正在操作，请稍后！", Toast.LENGTH_SHORT).show()
                    } else {
                        deleteId = momentID
                        isDeleting = true
                        // The second argument is passed through unchanged; the outcome arrives
                        // later through the result observer above.
                        mPresenter?.cancelCollectionOperate4(momentID, 2)
                    }
                }
                .isShowClose(true)
                .setTitle("是否取消收藏")
                .setButtonRightName("是")
                .setButtonLeftName("否")
                .show()
        }
        rvContent.adapter = meArticleAdapter
    }

    private fun hasNoData() {
        llNoData.visibility = View.VISIBLE
        // Tapping the empty-state image retries the load; the listeners are set again each time
        // the empty state is shown.
        ivNoData.setOnClickListener { v: View? -> mPresenter?.getCollectionArticleList() }
        val spannableString = SpannableString("返回去首页看看大家最近的动态吧")
        // Colors the first five characters of the tip.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvTips.setOnClickListener {
            //退出页面
            val activity = mContext
            // The jump to the main screen happens only when the host is MeCollectionActivity;
            // otherwise the tap does nothing.
            if (activity != null && activity is MeCollectionActivity) {
                NewMainActivity.StartAndSwitchTab(activity, 0)
                activity.finish()
            }
        }
        tvTips.text = spannableString
        srlRefresh.visibility = View.GONE
    }

    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    override fun createPresenter(): MeCollectionPresenter {
        // The host must be MeCollectionActivity; the cast throws otherwise, and the presenter is
        // shared with that activity.
        return (mContext as MeCollectionActivity).presenter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_me_live_course
    }

    //更新文章的阅读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        if (rvContent != null) {
            // Posting defers the update until the RecyclerView has processed pending layout, and
            // the safe calls skip it if the view is gone by then.
            rvContent?.post {
                val layoutManager = rvContent?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    meArticleAdapter?.updateItemArticleReadNum(status)
                }
            }
        }
    }

    companion object {
        fun getInstance(): MeCollectionArticleFragment {
            return MeCollectionArticleFragment()
        }
    }
}
