/*
 * Shows a user's video courses in a pull-to-refresh list that is fed by a presenter's LiveData
 * streams. initData first reads the fragment arguments and registers the observers, then asks for
 * the first page. The observers replace, append to or prune the shared homeVideoCourseBeanList,
 * which the adapter renders directly. An empty result becomes either a single placeholder row with
 * isHasNoDataType 1 or 2, or a separate no-data panel, depending on canRefresh and showType. A
 * delete goes through a confirm dialog, stores the row in deleteBean and holds isDeleting until
 * the presenter reports the result.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.publish.adapter.MeVideoAdapter
import com.prirodex.xuetang.publish.bean.PublishDataRefreshBean
import com.prirodex.xuetang.publish.presenter.MeVideoPresenter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_video.*
import org.greenrobot.eventbus.EventBus

class MeVideoFragment : BaseKotlinFragment<MeVideoPresenter>() {
    private var showType = ""
    private var userId = ""
    private var deleteBean: HomeVideoCourseBean? = null
    private var canRefresh = true

    private var isDeleting = false

    private var emptyPublishCallback:(()->Unit)? = null

    /**
     * The adapter is given this same list instance, so it is always changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private var homeVideoCourseBeanList =  ArrayList<HomeVideoCourseBean>()
    /**
     * Scratch list used only while a delete result is applied; it is empty at all other times.
     */
    private var homeVideoCourseTempList = ArrayList<HomeVideoCourseBean>()

    private var meVideoAdapter: MeVideoAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_me_video
    }

    companion object {
        /**
         * Serves both as the bundle key for showType and as the showType value that turns on the
         * publish-count request and the type-2 empty row.
         */
        const val TYPE_MY_PUBLUSH = "myPublish"

        private const val USER_ID = "USER_ID"
        private const val CAN_REFRESH = "CAN_REFRESH"

        /**
         * By default refresh is on and userId and showType are empty; an empty userId is later
         * replaced by the logged-in user's id.
         */
        fun getInstance(canRefresh: Boolean = true, userId: String = "", showType: String = ""): MeVideoFragment{
            val fragment = MeVideoFragment()
            val bundle = Bundle()
            bundle.putBoolean(CAN_REFRESH, canRefresh)
            bundle.putString(USER_ID, userId)
            bundle.putString(TYPE_MY_PUBLUSH, showType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This call must run first, because it fills userId and showType from the arguments before
        // the request below uses them.
        initRecyclerView()
        mPresenter?.getHomeVideoCourseData(userId, showType)
    }

    /**
     *initRecyclerView  初始化列表
     */
    private fun initRecyclerView() {
        canRefresh = arguments?.getBoolean(CAN_REFRESH) ?: true
        userId = arguments?.getString(USER_ID)?:""
        showType = arguments?.getString(TYPE_MY_PUBLUSH)?:""

        // For example, getInstance(userId = "") loads the current user's own list, and the adapter
        // then receives true for its ownership argument.
        if(userId.isEmpty()){
            userId = Preferences.getUserId()
        }

        srlRefresh.setEnableRefresh(canRefresh)

        srlRefresh.setOnRefreshListener {//下拉刷新
            mPresenter?.getHomeVideoCourseData(userId,showType)

            if(showType == TYPE_MY_PUBLUSH){//获取发布数量
                mPresenter?.getVideoPublishNum()
            }
        }
        srlRefresh.setOnLoadMoreListener {//上拉加载更多
            mPresenter?.getHomeVideoCourseMore(userId,showType)
        }

        // Non-null publish counts are passed on as PublishDataRefreshBean events, and null values
        // are dropped.
        mPresenter?.videoPublishNumLD?.observe(this, Observer {
            if (it != null) {
                EventBus.getDefault().post(PublishDataRefreshBean(it))
            }
        })

        mPresenter?.homeVideoCourseListLD?.observe(this, Observer {//首页列表
            // The refresh spinner is stopped whether or not any data arrived.
            srlRefresh.finishRefresh()
            if (it != null && it.isNotEmpty()) {
                hideNoData()
                homeVideoCourseBeanList.clear()
                homeVideoCourseBeanList.addAll(it)
                meVideoAdapter?.notifyDataSetChanged()

            } else {
                // When canRefresh is true and showType is myPublish, the list shows one type-2
                // row; with any other showType it shows the no-data panel and hides the list. When
                // canRefresh is false, the list shows one type-1 row.
                if(canRefresh) {
                    if(showType == TYPE_MY_PUBLUSH){
                        val bean = HomeVideoCourseBean()
                        bean.isHasNoDataType = 2 //专门用于记录空状态
                        homeVideoCourseBeanList.clear()
                        homeVideoCourseBeanList.add(bean)
                        meVideoAdapter?.notifyDataSetChanged()
                    }else{
                        hasNoData()
                    }

                } else {
                    val bean = HomeVideoCourseBean()
                    bean.isHasNoDataType = 1 //专门用于记录空状态
                    homeVideoCourseBeanList.clear()
                    homeVideoCourseBeanList.add(bean)
                    meVideoAdapter?.notifyDataSetChanged()
                }
            }
        })

        mPresenter?.homeVideoCourseListMoreLD?.observe(this, Observer {//加载更多
            srlRefresh.finishLoadMore()
            if (it != null && it.isNotEmpty()) {
                homeVideoCourseBeanList.addAll(it)
                meVideoAdapter?.notifyDataSetChanged()
            } else {
                // A null or empty page marks the end of paging for load-more.
                srlRefresh.setNoMoreData(true)
            }
        })

        mPresenter?.deleteVideoCourseLD?.observe(this, Observer {
            if (it) {//完成，清空列表，移除选中值，并重新添加
                // The list is rebuilt through the temp list: copy every row, clear, remove the
                // first row equal to deleteBean, then put the rows back. If deleteBean is null,
                // nothing is removed.
                homeVideoCourseTempList.addAll(homeVideoCourseBeanList)
                homeVideoCourseBeanList.clear()
                // deleteBean was captured when the delete was confirmed. The isDeleting guard
                // keeps a second confirm from overwriting it before this result arrives.
                homeVideoCourseTempList.remove(deleteBean)
                homeVideoCourseBeanList.addAll(homeVideoCourseTempList)
                homeVideoCourseTempList.clear()
                meVideoAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.showShortFailed(mContext, "操作失败，请稍后！")
            }
            // The flag is reset on both success and failure, so another delete can be confirmed.
            isDeleting = false
        })

        rvContent.layoutManager = LinearLayoutManager(mContext)

        if(canRefresh) {
            // The third argument is !canRefresh, so it is false here; only the non-refreshing
            // branch also passes userId.
            meVideoAdapter = MeVideoAdapter(homeVideoCourseBeanList, userId == Preferences.getUserId(), !canRefresh)
        } else {
            meVideoAdapter = MeVideoAdapter(homeVideoCourseBeanList, userId == Preferences.getUserId(), !canRefresh, userId)

            // The empty-state callback is attached only if emptyClickPublishCb ran before
            // initData; if it is set later, it is never connected.
            if(emptyPublishCallback != null) {//传递空状态点击回调
                meVideoAdapter!!.mainPublishVideoCB {
                    emptyPublishCallback!!.invoke()
                }
            }
        }

        // Passes rvContent to recyclerViewCallback when one is set.
        recyclerViewCallback?.invoke(rvContent)


        meVideoAdapter?.setDeleteCallback { position, id ->
            PublicDialog.getInstance(mContext)
                .setTitle("删除课程")
                .setContent("确定要删除该节课程吗？\n删除后不可恢复")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setLeftListener {  }
                .setRightListener{
                    if (isDeleting) {
                        Toast.makeText(mContext, "正在操作，请稍后！", Toast.LENGTH_SHORT).show()
                    } else {
                        // getOrNull returns null for an out-of-range position instead of throwing,
                        // and the success handler then removes nothing.
                        deleteBean = homeVideoCourseBeanList.getOrNull(position)
                        isDeleting = true
                        // The request uses the id from the adapter, not a field of deleteBean.
                        mPresenter?.deleteVideoCourse(id)
                    }
                }
                .init().show()
        }

        meVideoAdapter?.setEditCallback { position, id ->
            PublicDialog.getInstance(mContext)
                .setTitle("编辑课程")
                .setContent("编辑课程请移步至电脑端开放平台 kf.example")
                .setButtonLeftName("")
                .setButtonRightName("我知道了")
                .setLeftListener {  }
                .setRightListener{  }
                .init().show()
        }

        rvContent.adapter = meVideoAdapter
    }

    /**
     * emptyClickPublishCb 设置空状态点击回调
     */
    fun emptyClickPublishCb(emptyPublishCallback:()->Unit){
        this.emptyPublishCallback = emptyPublishCallback
    }

    override fun getCurrentRecyclerView(): RecyclerView {
        return rvContent
    }

    /**
     *hasNoData  没有数据的时候
     */
    private fun hasNoData() {
        llNoData.visibility = View.VISIBLE
        // Tapping the panel asks for the first page again; if data comes back, hideNoData shows
        // the list again.
        llNoData.setOnClickListener {
            mPresenter?.getHomeVideoCourseData(userId,showType)
        }

        tvTipsContent.text = "暂无任何发布内容"
        tvTips.text = "点击页面右上角的+号，去发布内容吧"

        srlRefresh.visibility = View.GONE
    }

    /**
     * hideNoData 隐藏llNoData
     */
    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    override fun createPresenter(): MeVideoPresenter? {
        // The presenter is built only when the context is an AppCompatActivity; otherwise every
        // mPresenter?. call in this fragment does nothing.
        if(mContext is AppCompatActivity){
            return MeVideoPresenter(mContext as AppCompatActivity)
        }
        return null
    }
}
