/*
 * Lists flower trading records whose direction is fixed for the whole adapter by mType. Income
 * rows show "+amount" and all other rows show "-amount". Each bind also attaches a click listener
 * that routes by sourceType. Code 6 opens the record user's homepage; income records with 101,
 * 103, 105 or 107 open an article, a live course or a purchase course page; for any other mType,
 * 102, 104, 106 and 108 open the homepage. A shared clickState flag gates taps, and updateData
 * swaps the list and rebinds everything.
 */
package com.prirodex.xuetang.flower.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.FlowerTradingRecordItemBinding
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.flower.bean.FlowerTradingRecordBean
import com.prirodex.xuetang.flower.model.FlowerTradingRecordTask
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.view.clickState
import com.prirodex.xuetang.live.view.preventViewMoreClick
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FlowerTradingAdapter(val mContext: Context, val mType: Int) :
    RecyclerView.Adapter<FlowerTradingAdapter.FlowerTradingHolder>() {

    private var mTradeList: List<FlowerTradingRecordBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerTradingHolder {
        val binding = FlowerTradingRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FlowerTradingHolder(binding)
    }

    override fun onBindViewHolder(holder: FlowerTradingHolder, position: Int) {
        val binding = holder.binding
        // A null list gives a null bean, which leaves the views as they were but still gets a
        // click listener below.
        val bean = mTradeList?.let { it[position] }
        bean?.let {
            //0-送出，1-收到
            if (mType == FlowerTradingRecordTask.FLOWER_TRADING_INCOME) {
                binding.flowerTradingRecordCountTv.setTextColor(mContext.resources.getColor(R.color.color_ee5151))
                // An amount of 50 reads "+50" for income and "-50" in the else branch.
                binding.flowerTradingRecordCountTv.text = String.format("+%d", it.amount)
            } else {
                binding.flowerTradingRecordCountTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
                binding.flowerTradingRecordCountTv.text = String.format("-%d", it.amount)
            }
            binding.flowerTradingRecordTitleTv.text = it.sourceTypeName
            binding.flowerTradingRecordTimeTv.text = it.enabledAt
        }
        // Called outside the let, so rows with a null bean also get a listener. With a null bean,
        // sourceType is null, no branch matches, and the tap only sets clickState.
        itemClickBySourceType(holder.itemView, bean)
    }

    override fun getItemCount(): Int {
        return mTradeList?.size ?: 0
    }

    private fun itemClickBySourceType(itemView: View, recordBean: FlowerTradingRecordBean?) {
        // A new listener replaces the old one on every bind, capturing the bean for the current
        // position.
        itemView.setOnClickListener {
            // clickState is a shared flag from the live.view package, and taps are ignored while
            // it is true. This adapter only ever sets it true, then launches preventViewMoreClick
            // in a new MainScope coroutine.
            if (!clickState) {
                clickState = true
                MainScope().launch {
                    preventViewMoreClick()
                }
                val sourceType = recordBean?.sourceType
                // Checked before the mType split, so code 6 opens the homepage in both directions.
                // A null userId becomes "", and a null roleType becomes the string "null" through
                // toString.
                if (recordBean?.sourceType == 6) {
                    //点击跳转用户主页
                    mContext?.let {
                        Jump2Homepage.toHomepage(
                            it,
                            recordBean?.userId ?: "",
                            recordBean?.roleType.toString(),
                            recordBean?.roleTypeDefault.toString()
                        )
                    }
                } else {
                    // The income routes need a non-null record because they read businessId and
                    // businessType directly.
                    if (mType == FlowerTradingRecordTask.FLOWER_TRADING_INCOME && recordBean != null) {
                        when (sourceType) {
                            101 -> {
                                ArticleDetailActivity.startAct(mContext, recordBean.businessId?.toLong())
                            }
                            103 -> {
                                // The live course jump runs only for an Activity context, so with
                                // any other context the tap does nothing. The callback shows
                                // failure tips only for cmd -1 or -2.
                                if (mContext is Activity) {
                                    Jump2LiveCourseUtil.jumpToLiveCourse(
                                        mContext,
                                        recordBean.businessId,
                                        { cmd ->
                                            if (cmd == -2 || cmd == -1) {
                                                Jump2LiveCourseUtil.jumpLiveCourseFailedTips(mContext)
                                            }
                                        }
                                    )
                                }
                            }
                            105 -> {
                                PurchaseCourseDetailActivity.startAction(
                                    mContext,
                                    recordBean.businessId, recordBean.businessType
                                )
                            }
                            // Takes the same path as 105, passing businessType along with
                            // businessId.
                            107 -> {
                                PurchaseCourseDetailActivity.startAction(
                                    mContext,
                                    recordBean.businessId, recordBean.businessType
                                )
                            }
                        }
                    } else {
                        // Reached for any mType other than FLOWER_TRADING_INCOME, or when the
                        // record is null.
                        when (sourceType) {
                            102, 104, 106, 108 -> {
                                mContext?.let {
                                    Jump2Homepage.toHomepage(
                                        it,
                                        recordBean?.userId ?: "",
                                        recordBean?.roleType.toString(),
                                        recordBean?.roleTypeDefault.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //持有引用
    inner class FlowerTradingHolder(val binding: FlowerTradingRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Keeps the given list reference and forces a full rebind, which also re-attaches every click
     * listener.
     */
    fun updateData(signList: List<FlowerTradingRecordBean>) {
        mTradeList = signList
        notifyDataSetChanged()
    }
}
