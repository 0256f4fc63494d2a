package com.prirodex.xuetang.chat.ui.activity

// Another version of ConsultChatActivity2.observeListener(): it observes presenter LiveData
// (findConsultChatOrderLiveData, consultStateLiveData, ...) that ConsultChatPresenter does not have.
// The merged class takes piece 3's variant. Kept out of the build.

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope

class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope {
    // Observer callbacks that react to consultation order status, the chat message list, flower gifts,
    // the countdown text and the finish and accept actions.
    private fun observeListener() {
        // Looks up the order for the received order number. An order number equal to this screen's
        // own order is handled apart from orders that arrive from elsewhere.
        mPresenter.findConsultChatOrderLiveData.observe(this, Observer {
            currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(it)
            // For this screen's own order, the status follows goodsType: 1 for goodsType 1 and 6
            // for every other type. The screen state is then rebuilt through getOrderState.
            if (sendConsultParam?.orderNumber == it) {
                if (currentAcceptOrder?.goodsType == 1) {
                    currentAcceptOrder?.status = 1
                    findOrderConsultDescMsgChangeState(1)
                } else {
                    currentAcceptOrder?.status = 6
                    findOrderConsultDescMsgChangeState(6)
                }
                getOrderState()
            } else {
                if (currentAcceptOrder?.goodsType == 1) {
                    findOrderConsultDescMsgChangeState(1)
                    if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 1) {
                        currentAcceptOrder?.status = 1
                        nextConsultDuration = currentAcceptOrder?.duration ?: 0
                        // The remaining hours are extended by the new order's duration. For
                        // example, 1 hour left plus a duration of 2, with 30 minutes, gives
                        // "3小时30分钟".
                        mRecordHourMunite = (mCurrentHour + nextConsultDuration).toString() + "小时" + mCurrentMinute + "分钟"
                        findViewById<TextView>(R.id.tvSubTitle).text = "此咨询将在${mRecordHourMunite}后结束"
                    } else if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 3) {
                        currentAcceptOrder?.status = 1
                    } else if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 4) {
                        currentAcceptOrder?.status = 1
                    } else {
                        currentAcceptOrder?.status = 1
                        // This throws if findConsultChatOrderBeanByOrderId found no order for the
                        // number.
                        changeParamInit(currentAcceptOrder!!)
                        consultUnderwayState()
                    }
                } else if (currentAcceptOrder?.goodsType == 3 || sendConsultParam?.goodsType == 4) {
                    findOrderConsultDescMsgChangeState(6)
                    if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 1) {
                        currentAcceptOrder?.status = 6
                        changeParamInit(currentAcceptOrder!!)
                        consultUnderwayState()
                        return@Observer
                    } else if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 3) {
                    } else if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 4) {
                    } else {
                        currentAcceptOrder?.status = 6
                        changeParamInit(currentAcceptOrder!!)
                        consultUnderwayState()
                    }
                } else {
                    findOrderConsultDescMsgChangeState(6)
                    currentAcceptOrder?.status = 6
                    if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 1) {
                        // A paid text order that is already underway keeps its current view, so
                        // getOrderState is not called.
                        return@Observer
                    }else if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 3) {
                    }else if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 4) {
                    }else{
                        getOrderState()
                    }
                }
            }
        })

        mPresenter.haveHistoryMessage.observe(this, Observer {
            // The refresh spinner stops even when no history came back, whether the list is null
            // or empty.
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
            if (!it.isNullOrEmpty()) {
                val oldPos = chatMessageList.size - 1
                chatMessageList.addAll(it)
                chatAdapter?.notifyItemRangeInserted(oldPos, it.size)
            }
        })

        mPresenter.userGiveFlowerLiveData.observe(this, Observer {
            // Codes 0 and 200 both count as success. Code 100201 opens the not-enough-flowers
            // dialog. Any other code, including a null result, shows a failure toast.
            when (it?.code) {
                0, 200 -> {
                    chatSendMessageManager.sendFlowerMessage(it.flowersCount)
                }
                100201 -> {
                    mPresenter.showNotEnoughFlowerDlg(this)
                }
                else -> {
                    ToastUtils.showShortFailed("赠送失败")
                }
            }
        })

        mPresenter.clearMsgLiveData.observe(this, Observer {
            // mHandler is lateinit and must be assigned before a clear result arrives.
            mHandler.sendEmptyMessage(readStateWhat)
        })

        mPresenter.countDownTime.observe(this, Observer {
            // The hours part is shown only when the countdown hours plus the next duration are
            // non-zero. Negative minutes are shown as 0. For example, hours 0, duration 0 and 15
            // minutes give "15分钟".
            if (it.hourData + nextConsultDuration == 0) {
                mCurrentHour = 0
                mCurrentMinute = if (it.minuteData >= 0) it.minuteData else 0
                mRecordHourMunite = mCurrentMinute.toString() + "分钟"
            } else {
                mCurrentHour = it.hourData
                mCurrentMinute = if (it.minuteData >= 0) it.minuteData else 0
                mRecordHourMunite = (mCurrentHour + nextConsultDuration).toString() + "小时" + mCurrentMinute + "分钟"
            }
            // The subtitle is blanked once both hours and minutes reach zero.
            if (mCurrentHour + it.hourData == 0 && mCurrentMinute == 0) {
                findViewById<TextView>(R.id.tvSubTitle).text = ""
            } else {
                findViewById<TextView>(R.id.tvSubTitle).text = "此咨询将在${mRecordHourMunite}后结束"
            }
        })

        mPresenter.isOutTimeCharFinished.observe(this, Observer {
            // A missing consult id is sent as an empty string.
            mPresenter.getConsultStateById(sendConsultParam?.consultId ?: "")
        })

        mPresenter.consultStateLiveData.observe(this, Observer {
            // Only status 1 asks the server to cancel the timeout. Any other status, including a
            // null result, marks the current order as 3 locally.
            if (it?.status == 1) {
                mPresenter.cancelConsultTimeOut(sendConsultParam?.orderNumber ?: "")
            } else {
                currentConsultChatOrderBean?.status = 3
                getOrderState()
            }
        })

        mPresenter.cancleConsultTimeOutLiveData.observe(this, Observer {
            if (it) {
                // The finish message goes out only after the server confirms the cancel.
                chatSendMessageManager.sendChatFinishedMessage(1)
                currentConsultChatOrderBean?.status = 3
                getOrderState()
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })


        mPresenter.expertAccessConsultLiveData.observe(this, Observer {
            // The accepting flag is cleared on both outcomes, so another accept can be tried.
            isAcceptOrdering = false
            if (it) {
                // currentAcceptOrder must already be set by the order observer.
                chatSendMessageManager.sendExpertAccessConsult(currentAcceptOrder!!)
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })

        mPresenter.cancelFinishedConsultLiveData.observe(this, Observer {
            if (it) {
                chatSendMessageManager.sendChatFinishedMessage(currentAcceptOrder!!)
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })

        mPresenter.userFinishAllConsultLiveData.observe(this, Observer {
            if (it) {
                val consultChatOrderBeans = mPresenter.findTotalImgTxtUnderwayConsult()
                consultChatOrderBeans?.forEach { order ->
                    chatSendMessageManager.sendChatFinishedMessage(order, 4)
                    order.status = 5
                }
                // The UI is collapsed and the countdown stopped only if at least one order was
                // finished.
                if (!consultChatOrderBeans.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvFinished).visibility = View.GONE
                    mPresenter?.countDownDismiss()
                    findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
                    isUserFinishedConsult = true
                    getOrderState()
                }
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })

    }
}
