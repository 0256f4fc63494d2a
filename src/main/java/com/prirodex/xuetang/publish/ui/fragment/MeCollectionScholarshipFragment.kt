/*
 * Shows the scholarship items the user has collected in a pull-to-refresh list, and lets the user
 * un-collect each one through a confirm dialog. Data comes from the host activity's presenter:
 * getCollectionScholarshipList fills scholarshipCourseListLD, and its observer copies the items
 * into the list the adapter holds. A confirmed delete calls cancelCollectionOperate3, and the
 * result on addOrCancelCollectionLiveData3 removes the item matching deleteId. An empty list swaps
 * the refresh layout for a no-data panel, and the next non-empty load swaps it back.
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
import com.prirodex.xuetang.publish.adapter.MeScholarshipAdapter
import com.prirodex.xuetang.publish.presenter.MeCollectionPresenter
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_video.*

import java.util.ArrayList

class MeCollectionScholarshipFragment:BaseKotlinFragment<MeCollectionPresenter>() {

    //删除item的id
    private var deleteId: String? = null
    /**
     * This flag is set when a cancel request is sent and cleared on any result. It keeps one
     * cancel in flight so deleteId stays tied to that request.
     */
    private var isDeleting = false//正在删除
    private var meVideoAdapter:MeScholarshipAdapter? = null
    /**
     * This is the single list instance given to the adapter; every update clears and refills it
     * instead of reassigning it.
     */
    private var homeVideoCourseBeanList:ArrayList<HomeVideoCourseBean> = ArrayList()
    /**
     * Scratch list used only while removing an item; it is empty outside the -1 branch.
     */
    private var homeVideoCourseTempList:ArrayList<HomeVideoCourseBean> = ArrayList()

    companion object {
        fun getInstance():MeCollectionScholarshipFragment{
            return MeCollectionScholarshipFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_me_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        // The observers are attached in initRecyclerView before this first request, so its result
        // has a receiver.
        mPresenter?.getCollectionScholarshipList()
    }

    private fun initRecyclerView(){

        srlRefresh.setOnRefreshListener {
            mPresenter?.getCollectionScholarshipList()
        }

        // Load-more is off because each request replaces the whole list.
        srlRefresh.setEnableLoadMore(false)

        mPresenter?.scholarshipCourseListLD?.observe(this, Observer {
            srlRefresh.finishRefresh()
            // On null or empty data the previous items stay in the list; only the no-data panel is
            // shown and the refresh layout hidden.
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
        mPresenter?.addOrCancelCollectionLiveData3?.observe(this, Observer {
            // -1 removes the item and -2 shows a failure toast. Every value, including others,
            // clears isDeleting so a new cancel can be sent.
            when(it){
                -1 -> {
                    // Removes the item with deleteId. The list is changed in place, never
                    // reassigned, because this instance was passed to the adapter.
                    homeVideoCourseTempList.addAll(homeVideoCourseBeanList)
                    homeVideoCourseBeanList.clear()
                    // Example: for [A, B, C] with deleteId B, the scratch list becomes [A, C] and
                    // is copied back. Every entry with that id is removed, and nothing is removed
                    // if no id matches.
                    homeVideoCourseTempList.removeAll { it.id == deleteId }
                    homeVideoCourseBeanList.addAll(homeVideoCourseTempList)
                    homeVideoCourseTempList.clear()
                    meVideoAdapter?.notifyDataSetChanged()
                    // Removing the last item switches to the no-data panel; only a later non-empty
                    // load hides it again.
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
        meVideoAdapter = MeScholarshipAdapter(homeVideoCourseBeanList)
        meVideoAdapter!!.setDeleteCallback{ position, id ->
            PublicDialog(mContext!!).setRightListener {
                // The flag is checked when the dialog's right button is pressed, not when the
                // dialog opens. Several dialogs can open, but only one request is sent until a
                // result arrives.
                if(isDeleting){
                    Toast.makeText(mContext,"正在操作，请稍后！",Toast.LENGTH_SHORT).show()
                }else{
                    deleteId = id
                    isDeleting = true
                    mPresenter?.cancelCollectionOperate3(id,8)
                }
            }.isShowClose(true).setTitle("是否取消收藏").setButtonRightName("是").setButtonLeftName("否").show()
        }
        rvContent.adapter = meVideoAdapter
    }

    private fun hasNoData(){
        llNoData.visibility = View.VISIBLE
        // The listeners are set again on each call; tapping the image reloads the list.
        ivNoData.setOnClickListener {
            mPresenter?.getCollectionScholarshipList()
        }
        val textSS = SpannableString("返回去首页看看大家最近的动态吧")
        // Colors the first five characters, indices 0 to 4, since the end index 5 is exclusive.
        textSS.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvTips.text = textSS
        tvTips.setOnClickListener {
            // Acts only when the host is MeCollectionActivity: it opens the main screen on tab 0,
            // then closes the collection screen.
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
        // Reuses the host activity's presenter instead of creating a new one; the cast throws if
        // any other activity hosts the fragment.
        return (mContext as MeCollectionActivity).presenter
    }
}
