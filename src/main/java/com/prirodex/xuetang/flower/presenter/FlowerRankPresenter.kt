package com.prirodex.xuetang.flower.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.bean.FlowerRankBean
import com.prirodex.xuetang.flower.model.FlowerRankTask
import com.prirodex.xuetang.flower.ui.fragment.FlowerRankFragment

class FlowerRankPresenter(mFlowerRankView: FlowerRankFragment) :
    BasePresenter<FlowerRankFragment, FlowerRankTask>(mFlowerRankView),
    FlowerRankTask.FlowerRankCallback {

    init {
        mModel.registerFlowerRankCallBack(this)
    }

    override fun getModel(): FlowerRankTask {
        return FlowerRankTask()
    }

    /**
     * 获取排行榜
     */
    fun getFlowerRank(type: Int) {
        mModel.getFlowerRank(type)
    }

    override fun showLoading() {
        mView?.showLoading(1)
    }

    override fun hideLoading() {
        mView?.hideLoading(1)

    }


    override fun loadDataError(errorMsg: String?) {
        mView?.showEmptyView("")
    }

    /**
     * An empty list shows the empty view. Up to three entries go to the top three, except the
     * current user's own unranked entry, and the lower list is cleared. Otherwise, for example
     * with 10 entries, entries 0-2 become the top
     * three and entries 3-9 fill the list.
     */
    override fun updateFlowerRankList(signList: List<FlowerRankBean>) {
        if (signList.isEmpty()) {
            mView?.showEmptyView("")
        } else {
            val flowerRankSize = signList.size
            if (flowerRankSize<=3) {
                //设置前三
                val rankTopThree = ArrayList<FlowerRankBean>()
                val user = ArrayList<FlowerRankBean>()
                signList.forEach {
                    if (it.order == -1 && UserInfoUtil.getUserId() == it.userId) {
                        user.add(it)
                    } else {
                        rankTopThree.add(it)
                    }
                }
                mView?.updateRankTopThree(rankTopThree)
                mView?.updateRankList(ArrayList())
            } else {
                // subList returns views backed by signList, not copies, so later changes to
                // signList show through both.
                mView?.updateRankTopThree(signList.subList(0,3))
                mView?.updateRankList(signList.subList(3,signList.size))
            }
        }
    }

}
