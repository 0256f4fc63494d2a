/*
 * Shows per-category publishing counts in a pull-to-refresh list and opens a detail screen for the
 * tapped category. Loading goes through the presenter's getPublishDataTypeNum. Results come back
 * through loadData, which appends one bean at a time, and loadComplete then ends the loading and
 * refresh indicators. mDataList is shared with the adapter, so every change to it is followed by a
 * notify call.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.databinding.FragmentPublishDataContentBinding
import com.prirodex.xuetang.publish.adapter.MePublicDataAdapter
import com.prirodex.xuetang.publish.bean.PublishDataContentBean
import com.prirodex.xuetang.publish.presenter.MePublishDataContentPresenter
import com.prirodex.xuetang.publish.ui.activity.MePublishDataDetailActivity
import com.prirodex.xuetang.publish.ui.view.PublishDataContentView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import kotlinx.android.synthetic.main.fragment_publish_data_content.*

class PublishDataContentFragment : BaseBindingFragment<MePublishDataContentPresenter, FragmentPublishDataContentBinding>(), PublishDataContentView {

    companion object {
        @JvmStatic
        fun newInstance() = PublishDataContentFragment().apply {
            arguments = Bundle()
        }
    }

    // Passed straight to MePublicDataAdapter, so clearing or adding here changes what the adapter
    // shows.
    private val mDataList = mutableListOf<PublishDataContentBean>()
    private var publicDataAdapter: MePublicDataAdapter? = null

    // Set once the first load has completed, so onResume does not reload again
    private var firstLoad = false
    override fun onResume() {
        super.onResume()
        // firstLoad only turns true in loadComplete, so each resume before a load finishes clears
        // the list and requests it again.
        if (!firstLoad) {
            mDataList.clear()
            publicDataAdapter?.notifyDataSetChanged()
            showLoading()
            loadContentData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        publicDataAdapter = MePublicDataAdapter(mDataList)

        rvContent.layoutManager = LinearLayoutManager(mContext)
        rvContent.adapter = publicDataAdapter
        mSRLRefresh.setEnableRefresh(true)
        // Load-more is off, so only a pull-to-refresh or a resume reloads the whole list.
        mSRLRefresh.setEnableLoadMore(false)
        // Must run after the adapter is assigned; otherwise the safe call in initListener would
        // leave items with no click listener.
        initListener()
    }


    private fun loadContentData() {
        mPresenter?.getPublishDataTypeNum()
    }

    override fun createPresenter(): MePublishDataContentPresenter {
        return MePublishDataContentPresenter(this)
    }

    fun initListener() {
        mSRLRefresh.setOnRefreshListener {

            // Clearing first stops the appends in loadData from duplicating entries already shown.
            mDataList.clear()
            publicDataAdapter?.notifyDataSetChanged()

            loadContentData()
        }

        publicDataAdapter?.setOnItemClickListener(object : MePublicDataAdapter.OnItemClickListener {

            override fun onItemClick(itemTitleTag: String, pubCount: String) {

                // Maps each displayed label to a detail key and passes pubCount with it; a label
                // matching none of the four opens nothing.
                when (itemTitleTag) {

                    "视频课" -> {
                        mContext?.let {
                            MePublishDataDetailActivity.startAction(it, "videoCourses", pubCount)
                        }
                    }
                    "直播课" -> {
                        mContext?.let {
                            MePublishDataDetailActivity.startAction(it, "liveCourses", pubCount)
                        }
                    }
                    "动态" -> {
                        mContext?.let {
                            MePublishDataDetailActivity.startAction(it, "dynamics", pubCount)
                        }
                    }
                    "头条" -> {
                        mContext?.let {
                            MePublishDataDetailActivity.startAction(it, "articles", pubCount)
                        }
                    }
                }
            }
        })
    }

    override fun loadComplete() {
        hideLoading()

        firstLoad = true
        // Stops the refresh spinner, whether the load came from a pull or from onResume.
        mSRLRefresh.finishRefresh()
    }

    override fun loadData(data: PublishDataContentBean) {
        hideLoading()

        mDataList.add(data)
        // Only the new last position is notified; for example, the third bean becomes an insert at
        // index 2.
        publicDataAdapter?.notifyItemInserted(mDataList.size - 1)
    }
}
