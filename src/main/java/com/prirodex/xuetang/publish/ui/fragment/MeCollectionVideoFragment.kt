/*
 * Lists the videos the user has collected in a pull-to-refresh list, and lets the user remove each
 * one from the collection after a confirm dialog. The fragment shares the host activity's
 * presenter: getCollectionVideoList fills homeVideoCourseListLD, and its observer refills the
 * adapter's list. A confirmed delete sends cancelCollectionOperate2, and its result on
 * addOrCancelCollectionLiveData2 drops the entry whose id equals deleteId. When the list is empty,
 * a no-data panel replaces the refresh layout until data arrives again.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.publish.adapter.MeCollectionVideoAdapter
import com.prirodex.xuetang.publish.presenter.MeCollectionPresenter
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_video.*

import java.util.ArrayList

class MeCollectionVideoFragment:BaseKotlinFragment<MeCollectionPresenter>() {

    //删除item的id
    private var deleteId: String? = null
    /**
     * This flag is true from sending a cancel until its result arrives. It blocks a second cancel
     * that would overwrite deleteId.
     */
    private var isDeleting = false//正在删除
    private var meVideoAdapter:MeCollectionVideoAdapter? = null
    /**
     * The adapter keeps a reference to this instance, so it is only cleared and refilled, never
     * replaced.
     */
    private var homeVideoCourseBeanList:ArrayList<HomeVideoCourseBean> = ArrayList()
    /**
     * Temporary holder used during removal and cleared right after.
     */
    private var homeVideoCourseTempList:ArrayList<HomeVideoCourseBean> = ArrayList()

    companion object {
        fun getInstance():MeCollectionVideoFragment{
            return MeCollectionVideoFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_me_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        // This request is sent after initRecyclerView has registered the observers that receive
        // its result.
        mPresenter?.getCollectionVideoList()
    }

    private fun initRecyclerView(){

        srlRefresh.setOnRefreshListener {
            mPresenter?.getCollectionVideoList()
        }

        // Only pull-to-refresh is enabled, and each load replaces the whole list.
        srlRefresh.setEnableLoadMore(false)

        mPresenter?.homeVideoCourseListLD?.observe(this, Observer {
            srlRefresh.finishRefresh()
            // A null or empty result does not clear the old items; it only swaps in the no-data
            // panel.
            if(it == null || it.size == 0){
                hasNoData()
            }else{
                hideNoData()
                homeVideoCourseBeanList.clear()
                homeVideoCourseBeanList.addAll(it)
                meVideoAdapter?.notifyDataSetChanged()
            }
        })

        //取消收藏
        mPresenter?.addOrCancelCollectionLiveData2?.observe(this, Observer {
            // The item is removed only on -1, and -2 shows a toast. The in-flight flag is reset
            // afterwards whatever the value is.
            when(it){
                -1 -> {
                    // Net effect: the entry with deleteId is removed. The list object shared
                    // with the adapter stays the same instance.
                    homeVideoCourseTempList.addAll(homeVideoCourseBeanList)
                    homeVideoCourseBeanList.clear()
                    // Traced: with [X, Y] and deleteId X, the scratch list becomes [Y], which is
                    // copied back as the new contents. Duplicate ids are all removed.
                    homeVideoCourseTempList.removeAll { it.id == deleteId }
                    homeVideoCourseBeanList.addAll(homeVideoCourseTempList)
                    homeVideoCourseTempList.clear()
                    meVideoAdapter?.notifyDataSetChanged()
                    // When the last item is removed the no-data panel appears; refreshing with
                    // data hides it again.
                    if(homeVideoCourseBeanList.size == 0){
                        hasNoData()
                    }
                }
                -2 -> {
                    Toast.makeText(mContext,"操作失败，请稍后！",Toast.LENGTH_SHORT).show()
                }
            }
            isDeleting = false
        })

        rvContent.layoutManager = LinearLayoutManager(mContext)
        meVideoAdapter = MeCollectionVideoAdapter(homeVideoCourseBeanList)
        meVideoAdapter!!.setDeleteCallback{ position, id ->
            PublicDialog(mContext!!).setRightListener {
                // The guard runs on the dialog's right-button click, so a second confirm while a
                // request is pending only shows a toast.
                if(isDeleting){
                    Toast.makeText(mContext,"正在操作，请稍后！",Toast.LENGTH_SHORT).show()
                }else{
                    deleteId = id
                    isDeleting = true
                    mPresenter?.cancelCollectionOperate2(id,7)
                }
            }.isShowClose(true).setTitle("是否取消收藏").setButtonRightName("是").setButtonLeftName("否").show()
        }
        rvContent.adapter = meVideoAdapter
    }

    private fun hasNoData(){
        llNoData.visibility = View.VISIBLE
        // Each call sets new listeners; the image tap reloads the video list.
        ivNoData.setOnClickListener {
            mPresenter?.getCollectionVideoList()
        }
        val textSS = SpannableString("返回去首页看看大家最近的动态吧")
        // The span covers indices 0 to 4 (end 5 is exclusive), coloring the first five characters.
        textSS.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvTips.text = textSS
        tvTips.setOnClickListener {
            // The check ensures the cast below succeeds; other hosts do nothing on tap.
            if(mContext!= null && mContext is MeCollectionActivity){
                NewMainActivity.StartAndSwitchTab(mContext!!,0)
                (mContext as MeCollectionActivity).finish()
            }
        }
        srlRefresh.visibility = View.GONE
    }

    private fun hideNoData(){
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE

    }

    override fun createPresenter(): MeCollectionPresenter {
        // Casts the context to MeCollectionActivity to share its presenter; any other host makes
        // the cast throw.
        return (mContext as MeCollectionActivity).presenter
    }
}
