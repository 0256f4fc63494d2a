package com.prirodex.xuetang.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.databinding.HomeMessageItemBinding
import com.prirodex.xuetang.message.bean.HomeMessageLocalBean

class HomeMessageAdapter : RecyclerView.Adapter<HomeMessageAdapter.HomeMessageViewHolder>() {

    private var mMessageList: ArrayList<HomeMessageLocalBean>? = null

    private var mCallBack: HomeMessageCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMessageViewHolder {
        val binding =
            HomeMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeMessageViewHolder, position: Int) {

        mMessageList?.let {
            val bean = it[position]
            bean?.let {
                //绑定数据
                holder.binding.apply {
                    homeMessageIv.setImageResource(it.imageId)
                    homeMessageTitleTv.text = it.title
                    homeMessageSubTitleTv.text = it.subTitle

                    if (it.unReadCount > 0) {
                        homeMessageUnreadTv.visibility = View.VISIBLE
                        if (it.unReadCount >= 100) {
                            homeMessageUnreadTv.text = "99+"
                        } else {
                            homeMessageUnreadTv.text = it.unReadCount.toString()
                        }
                    } else {
                        homeMessageUnreadTv.visibility = View.GONE
                    }

                    if (it.lastMessageTime <= 0) {
                        homeMessageTimeTv.visibility = View.GONE
                    } else {
                        homeMessageTimeTv.visibility = View.VISIBLE
                        //本地计算最后消息时间
                        homeMessageTimeTv.text = DateUtil.getConvertTime(it.lastMessageTime)
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mMessageList?.size ?: 0
    }

    fun updateMessageData(messageList: ArrayList<HomeMessageLocalBean>) {
        mMessageList = messageList
        notifyDataSetChanged()
    }

    fun registerCallback(callBack: HomeMessageCallback) {
        mCallBack = callBack
    }

    inner class HomeMessageViewHolder(val binding: HomeMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    val position = layoutPosition
                    val currentBean = mMessageList?.get(position)
                    mCallBack?.messageItemClick(
                        currentBean?.messageType ?: 0,
                        currentBean?.unReadCount ?: 0
                    )
                }
            }
    }

    interface HomeMessageCallback {
        fun messageItemClick(type: Int, messageCount: Int)
    }
}
