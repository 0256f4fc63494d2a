/*
 * Shows the current user's cycle tasks in a list. initView gives the adapter the shared
 * cycleTaskList, registers an observer on cycleTaskListLD, and then starts a GET request with the
 * user id. Both request callbacks write to the LiveData. The observer copies non-empty results
 * into the shared list and redraws it.
 */
package com.prirodex.xuetang.flower.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.CycleTaskBean
import com.prirodex.xuetang.cycletask.bean.CycleTaskParent
import com.prirodex.xuetang.flower.adapter.FlowerCycleTimeTaskAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class FlowerCycleTimeTaskFragment : BaseSimpleKotlinFragment(){
    /**
     * The adapter holds this exact list instance, so it is changed in place and never reassigned.
     */
    private var cycleTaskList = ArrayList<CycleTaskBean>()
    private val cycleTaskListLD:MutableLiveData<ArrayList<CycleTaskBean>> = MutableLiveData()
    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter = FlowerCycleTimeTaskAdapter(cycleTaskList)
        cycleTaskListLD.observe(this){
            // A null or empty result, including the null set on failure, is ignored, so the list
            // keeps whatever it showed before.
            if (null == it || it.isEmpty()) return@observe
            cycleTaskList.clear()
            cycleTaskList.addAll(it)
            requireView().findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
        }
        // Runs after the observer is registered, so the first response is delivered to it.
        getCycleTaskList()
    }

    /**
     * 获取周期任务列表
     */
    private fun getCycleTaskList() {
        RequestParams().setUrl(GlobalUrl.GET_CYCLE_TASK_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())//添加参数
            .setOnResponseClass(CycleTaskParent::class.java)//设置接口返回数据的格式
            .setOnResponse(object : IResponseView<CycleTaskParent?>() {
                override fun onSuccess(data: CycleTaskParent?) {
                    // data?.data is null when the response body is null, and the observer then
                    // skips the update.
                    cycleTaskListLD.setValue(data?.data)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    cycleTaskListLD.setValue(null)
                }
            })
            .request()

    }

    override fun getLayoutId(): Int = R.layout.fragment_flower_cycle_time_task
}
