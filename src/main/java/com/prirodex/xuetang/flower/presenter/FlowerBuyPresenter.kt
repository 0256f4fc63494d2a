/*
 * Loads flower price options for purchase and tracks which option is currently selected. In the
 * init block it registers itself as FlowerBuyTask's callback, so the task's loading, error and
 * list results come back to this presenter. The presenter forwards them to the view. Each new list
 * replaces the stored one and resets the selection to its first entry, and flowerPriceItem changes
 * the selection by index.
 */
package com.prirodex.xuetang.flower.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.flower.bean.FlowerBuyBean
import com.prirodex.xuetang.flower.model.FlowerBuyTask
import com.prirodex.xuetang.flower.view.FlowerBuyViewInterface

class FlowerBuyPresenter(mView: FlowerBuyViewInterface) :
    BasePresenter<FlowerBuyViewInterface, FlowerBuyTask>(mView), FlowerBuyTask.FlowerBuyCallback {

    /**
     * The last list received from the task, null until the first update arrives.
     */
    private var mFlowerPrice: List<FlowerBuyBean>? = null
    /**
     * Readable by the view but changed only here, by a new list or by flowerPriceItem.
     */
    var mFlowerPriceBean: FlowerBuyBean? = null
    get() = field
        private set

    override fun getModel(): FlowerBuyTask {
        return FlowerBuyTask()
    }

    init {
        // This registration must be in place before getFlowerPriceList is called, or the results
        // would not reach this presenter.
        mModel.registerFlowerBuyCallBack(this)
    }

    fun getFlowerPriceList() {
        mModel.getFlowerPriceList()
    }

    override fun showLoading() {
        if (mView != null) {
            mView.showLoading(1)
        }
    }

    override fun hideLoading() {
        if (mView != null) {
            mView.hideLoading(1)
        }
    }

    override fun loadDataError(errorMsg: String?) {
        if (mView != null) {
            // The error message is dropped, and the view shows its empty state with blank text.
            mView.showEmptyView("")
        }
    }

    override fun updateFlowerBuyList(signList: List<FlowerBuyBean>) {
        mFlowerPrice = signList
        // An empty list clears the selection to null.
        mFlowerPriceBean = if (signList.isNotEmpty()) signList[0] else null
        if (mView != null) {
            mView.updateFlowerPriceList(signList)
        }
    }

    fun flowerPriceItem(position: Int) {
        // The position must be an index into the last received list. Before any list has arrived,
        // the selection becomes null.
        mFlowerPriceBean = if (mFlowerPrice != null) mFlowerPrice!![position] else null
    }

}
