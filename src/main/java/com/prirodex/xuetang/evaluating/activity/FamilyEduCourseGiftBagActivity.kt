/*
 * Shows a paged, pull-to-refresh list of courses in one gift bag and lets the user claim a course
 * by paying with red flowers. The presenter posts each loaded page to two LiveData fields observed
 * here: the refresh one replaces the list, and the more one appends and decides whether paging
 * stops. Claim results come back through a PayManager callback that changes the item's buyStatus
 * in place. An EventBus handler does the same when a purchase is reported by course id.
 * initListener attaches row listeners through giftBagAdapter, so the adapter must already exist
 * when it runs.
 */
package com.prirodex.xuetang.evaluating.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.evaluating.adapter.CourseGiftBagAdapter
import com.prirodex.xuetang.evaluating.bean.EvaGiftBagRefreshBean
import com.prirodex.xuetang.evaluating.presenter.FamilyEduCourseGiftBagPresenter
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import kotlinx.android.synthetic.main.activity_family_edu_course_gift_bag.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *家庭教育课程礼包
 */
class FamilyEduCourseGiftBagActivity : BaseKotlinActivity<FamilyEduCourseGiftBagPresenter>() {
    companion object{
        /**
         * The id may be null; it is stored under the "id" extra, read back in initData, and sent
         * to the presenter as "" when null.
         */
        fun startAction(context: Context,id: String?){
            val intent = Intent(context,FamilyEduCourseGiftBagActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }

    var giftBagAdapter: CourseGiftBagAdapter?=null
    /**
     * Gift bag id used for every refresh and load-more request.
     */
    private var id: String?=""

    override fun getLayoutId(): Int {
        return R.layout.activity_family_edu_course_gift_bag
    }

    override fun createPresenter(): FamilyEduCourseGiftBagPresenter {
         return FamilyEduCourseGiftBagPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        id=intent?.getStringExtra("id")
        top_menu_title.setText("家庭教育课程礼包")
        mSRLRefresh.setEnableLoadMore(true)
        mSRLRefresh.setEnableRefresh(true)
        rvContent.layoutManager = LinearLayoutManager(this)
        giftBagAdapter=CourseGiftBagAdapter()
        rvContent.adapter=giftBagAdapter
        // The first request is sent before the observers are registered in the next step. LiveData
        // delivers a value set before observe once the activity is active, so this first page is
        // not lost.
        mPresenter?.getCoursesGiftBagRefresh(id?:"")

        addObserveListener()
    }

    override fun initListener() {
        mSRLRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.getCoursesGiftBagRefresh(id?:"")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page; how it is merged is decided by the coursesGiftBagMoreLD
                // observer.
                mPresenter?.getCoursesGiftBaMore(id?:"")
            }

        })
         top_menu_left.setOnClickListener {
            onBackPressed()
         }
         giftBagAdapter?.setOnItemClickListener { adapter, view, position ->
               var item=adapter.getItem(position) as VideoCourse
               JumpCourseDetailUtils.jump2CourseDetail(mContext,item?.id.toString(),"","",3)
         }
         giftBagAdapter?.setOnItemChildClickListener { adapter, view, position ->
             var item=adapter.getItem(position) as VideoCourse
             when(view?.id){
                 R.id.tvFreeBuy -> {
                     // Only an item with buyStatus 0 starts a claim; a null or any other status
                     // makes the tap do nothing. The claim is a flower payment with amount 0f.
                     if (item?.buyStatus != null && item!!.buyStatus == 0) {
                         val payManager = PayManager(this)
                         payManager.courseEvaFlowerPay(item?.id.toString(),0f, 1, 1)
                         // type 0 means the flower balance is too low and shows a dialog that can
                         // open the flower purchase screen. 1 means success and marks the row as
                         // bought. 2 means failure and shows a toast. Any other value is ignored.
                         payManager.redFlowerPayCallback = { type ->
                                 when(type){
                                     /*(余额不足)*/
                                     0-> {
                                         val dlg = ConfirmDlg(this@FamilyEduCourseGiftBagActivity)
                                         dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                                                 .setTitle("小红花余额不足")
                                                 .setCloseBtnType(2)
                                                 .setDesc("")
                                                 .setTitleColor(getResources().getColor(R.color.color_333333))
                                                 .setCancelable(false)
                                                 .setRightClick("去购买"){
                                                     FlowerBuyActivity.startAction(this@FamilyEduCourseGiftBagActivity)
                                                     dlg.dismiss()
                                                 }
                                                 .setLeftClick("取消") {
                                                     dlg.dismiss()
                                                 }
                                                 .build())
                                         dlg.show()
                                     }
                                     1->{
                                         ToastUtils.showShortSuccess(this@FamilyEduCourseGiftBagActivity,"领取成功！")
                                         // The model is changed in place and only the clicked row
                                         // is redrawn, using the position captured at click time,
                                         // so the list is not reloaded.
                                         item!!.buyStatus = 1
                                         giftBagAdapter?.notifyItemChanged(position)
                                     }
                                     2->{
                                         ToastUtils.showShortFailed(this@FamilyEduCourseGiftBagActivity,"领取失败，请重试")
                                     }
                                 }
                         }
                     }
                 }
             }
         }
    }

    private fun addObserveListener() {
          mPresenter?.coursesGiftBagRefreshLD?.observe(this, Observer{
            // A null or empty refresh result keeps the rows already shown, but the refresh spinner
            // is finished in every case.
            if (!ListUtils.isEmpty(it)){
                giftBagAdapter?.setNewData(it)
            }
            mSRLRefresh.finishRefresh()
        })

        mPresenter?.coursesGiftBagMoreLD?.observe(this, Observer{
             // A page with fewer than 10 items is treated as the last one. For example, 7 items
             // are appended and further loading is turned off. 0 items only finish the spinner, so
             // load-more stays enabled. 10 items are appended and more loads are allowed.
             if (it?.size!!<10){
                 if (!ListUtils.isEmpty(it)){
                     giftBagAdapter?.addData(it!!)
                     mSRLRefresh.setNoMoreData(true)
                 }else{
                     mSRLRefresh.finishLoadMore()
                 }
             }else{
                 // a full page: keep it and allow loading further pages
                 giftBagAdapter?.addData(it!!)
                 mSRLRefresh.finishLoadMore()
             }
        })
    }

    /**
     * Runs on the main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvaGiftBagCourseList(bean: EvaGiftBagRefreshBean){
        // Only runs when the adapter has rows. Every row whose id, as a string, equals
        // bean.courseId is marked as bought and redrawn, so duplicate ids are all updated.
        if (giftBagAdapter?.itemCount!=null && giftBagAdapter?.itemCount!!>0){
            for ((index, course) in (giftBagAdapter?.data as MutableList<VideoCourse>).withIndex()){
                if (course?.id.toString()==bean.courseId){
                    course!!.buyStatus = 1
                    giftBagAdapter?.notifyItemChanged(index)
                }
            }
        }

    }
}
