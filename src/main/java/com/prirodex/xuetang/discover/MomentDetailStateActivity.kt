/*
 * Displays the detail of one moment, fetched by its id from the detail API. The companion starters
 * put the id and an optional reason into the intent. initData reads them, binds an empty adapter
 * to the list and then starts the request. On success, updateDynamicDetail fills the list with the
 * moment and sets the off-shelf text and the title. onResume and onPause switch the shared
 * isCanClickImage flag off and on while this screen is in front.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.isCanClickImage
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.adapter.MomentDetailStateAdapter
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_dynamic_state_detail.*

import java.io.Serializable

class MomentDetailStateActivity : BaseSimpleActivity() {

    /**
     * 动态的id
     */
    var momentId: Long = -1L

    /**
     * Replaced with the response data on every successful load.
     */
    private var momentBean: MomentInfoRsp? = null
    private var momentAdapter: MomentDetailStateAdapter? = null

    /**
     * An empty value means no reason was passed, so the title falls back to the moment's content
     * in updateDynamicDetail.
     */
    private var reason = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_state_detail
    }

    companion object {
        fun startAct(context: Context, momentId: Long?) {
            val intent = Intent(context, MomentDetailStateActivity::class.java)
            // The cast selects the Serializable overload, which accepts a nullable Long; initData
            // reads the value back with getLongExtra.
            intent.putExtra("momentId", momentId as Serializable?)
            context.startActivity(intent)
        }

        /**
         * Like startAct, but also carries a reason text that takes priority over the content as
         * the title.
         */
        fun startActReason(context: Context, momentId: Long?, reason: String?) {
            val intent = Intent(context, MomentDetailStateActivity::class.java)
            intent.putExtra("momentId", momentId as Serializable?)
            intent.putExtra("reason", reason)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        momentId = intent.getLongExtra("momentId", -1)
        // A missing extra becomes "", so the later isEmpty checks treat absent and blank the same
        // way.
        reason = intent.getStringExtra("reason") ?: ""
        // The reason is shown at once, before the request returns.
        if (!StringUtil.isEmpty(reason)) {
            tvMomentTitle.visibility = View.VISIBLE
            tvMomentTitle.text = reason
        }
        // Must run before refresh, since the response handler updates the adapter through a
        // null-safe call and would drop the data if the adapter were unset.
        initDynamicRecyclerView()
        ivBack.setOnClickListener {
            onBackPressed()
        }
        refresh()
    }

    private fun refresh() {
        getDynamicDetail(momentId)
    }

    /**
     * 初始化动态RV
     */
    private fun initDynamicRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_moment.layoutManager = linearLayoutManager
        val itemAnimator = rv_moment.itemAnimator
        // A zero change duration removes the change animation when replaceData updates the item.
        itemAnimator?.changeDuration = 0
        momentAdapter =
            MomentDetailStateAdapter(java.util.ArrayList())
        // The !! cannot fail because the adapter was assigned just above.
        momentAdapter!!.bindToRecyclerView(rv_moment)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        isCanClickImage = false
    }

    override fun onPause() {
        super.onPause()
        isCanClickImage = true
    }

    /**
     * 更新动态详情
     */
    fun updateDynamicDetail(dynamicDetail: MomentInfoBean) {
        momentBean = dynamicDetail.data
        val dataList = ArrayList<MomentMultiEntity>()
        // The list holds at most one entity, the moment itself.
        momentBean?.let { dataList.add(MomentMultiEntity(it)) }
        momentAdapter?.replaceData(dataList)
        // Set on every load, and cleared to empty when the data has no operate_reason.
        tvOffShelfContent.text = dynamicDetail.data?.operate_reason ?: ""
        // A passed reason wins: with reason "spam" the title stays "spam" whatever the content is,
        // and this block is skipped.
        if (StringUtil.isEmpty(reason)) {
            val content = dynamicDetail.data?.content ?: ""
            if (!StringUtil.isEmpty(content)) {
                tvMomentTitle.visibility = View.VISIBLE
                tvMomentTitle.text = content
            } else {
                tvMomentTitle.visibility = View.GONE
            }
        }
    }

    /**
     * 动态详情
     */
    private fun getDynamicDetail(momentId: Long) {
        // A successful call with a null body changes nothing; a failure shows a toast with the
        // server message or a default text.
        getDynamicDetail(momentId, object : IResponseView<MomentInfoBean>() {
            override fun onSuccess(data: MomentInfoBean?) {
                data?.let {
                    updateDynamicDetail(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
            }

        })
    }

    /**
     * 动态详情
     */
    private fun getDynamicDetail(momentId: Long, iResponseView: IResponseView<MomentInfoBean>) {
        // Sends GET /api/dynamic/detail with id=momentId, parses the body as MomentInfoBean and
        // hands it to the given callback.
        RequestParams()
            .setUrl("/api/dynamic/detail")
            .setMethod(RequestMethod.GET)
            .addParams("id", momentId)
            .setOnResponseClass(MomentInfoBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
}
