/*
 * Shows a list of help questions passed in through fragment arguments and opens a detail screen
 * for the one tapped. newInstance packs the list into a Bundle under HELP_CONTENT_LIST. initData
 * reads it back, attaches the adapter to the RecyclerView, then either fills the adapter or shows
 * an empty view, and finally wires row clicks through initListener.
 */
package com.prirodex.xuetang.setting.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.view.MessageNoDataLayout
import com.prirodex.xuetang.databinding.FragmentFeedBackHelpBinding
import com.prirodex.xuetang.setting.adapter.FeedBackHelpAdapter
import com.prirodex.xuetang.setting.bean.FeedBackChild
import com.prirodex.xuetang.setting.ui.activity.FeedBackQuestionDetailActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

class FeedBackHelpFragment : BaseBindingFragment<BaseKotlinPresenter<BaseKotlinView,BaseModel>,FragmentFeedBackHelpBinding>() {

    /**
     * Read from arguments in initData and stays null if the fragment was created without
     * newInstance; the click handler indexes into it directly, so its order must match the
     * adapter's rows.
     */
    private var feedBackChilds: ArrayList<FeedBackChild>? = null
    private var feedBackHelpAdapter: FeedBackHelpAdapter?= null

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            feedBackChilds= it.getParcelableArrayList(HELP_CONTENT_LIST)
        }
        feedBackHelpAdapter= FeedBackHelpAdapter()
        mBinding.rvContent.layoutManager= LinearLayoutManager(mContext)
        mBinding.rvContent.adapter= feedBackHelpAdapter

        // A missing list and an empty list both take the empty-view branch, so the adapter gets no
        // rows and the guard in initListener stops clicks from indexing into it.
        if (feedBackChilds.isNullOrEmpty()) {
            feedBackHelpAdapter?.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容") as View?)
        } else {
            feedBackHelpAdapter?.addData(feedBackChilds!!)
        }
        // Must run after the adapter is created above, since the listener is set through the
        // nullable adapter reference and would otherwise be skipped.
        initListener()
    }

    private fun initListener() {
        feedBackHelpAdapter?.setOnItemClickListener { adapter, _, position ->
            if (!feedBackChilds.isNullOrEmpty()) {
                // The position maps straight into feedBackChilds because the adapter was filled
                // with this same list in the same order.
                val feedBackChild= feedBackChilds!![position]
                mContext?.let {
                    // Only the question name and detail text are passed on; if the fragment has no
                    // context, nothing opens.
                    FeedBackQuestionDetailActivity.startAction(it,feedBackChild.questionName, feedBackChild.questionDetail)
                }
            }

        }
    }

    companion object {

        /**
         * 帮助内容列表的参数键
         */
        const val HELP_CONTENT_LIST = "help_content_list"

        @JvmStatic
        fun newInstance(feedBackChilds: ArrayList<FeedBackChild>): FeedBackHelpFragment {
            val fragment = FeedBackHelpFragment()
            val args = Bundle()
            // The key must match the one initData reads, or the fragment falls back to the empty
            // view.
            args.putParcelableArrayList(HELP_CONTENT_LIST, feedBackChilds)
            fragment.arguments = args
            return fragment
        }
    }


}
