/*
 * Lists moment entries for one child. Item types 1 to 3 share the picture layout and type 4 uses a
 * video layout. Binding lets BaseImageMomentAdapter draw first, then hands the row to
 * MomentRecordAdapterUtil with the child id, name, keywords and showType. The other methods patch
 * the adapter's data in place from status events or fresh comment data; each finds the moment by
 * id and refreshes only its row.
 */
package com.prirodex.xuetang.discover.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.utils.MomentRecordAdapterUtil
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentMultiEntity

open class ChildMomentAdapter(dataList: List<MomentMultiEntity>, val childId:Long? =  null, val childName: String? = null, val showType :Int = 1) : BaseImageMomentAdapter(dataList){

    init {
        addItemType(1, R.layout.item_child_moment_pic_9)
        addItemType(2, R.layout.item_child_moment_pic_9)
        addItemType(3, R.layout.item_child_moment_pic_9)
        addItemType(4, R.layout.item_child_moment_video)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Sets the inherited width before super.convert runs. It is 98/375 of the screen width
        // with integer division before toFloat, e.g. 1080 * 98 / 375 = 282.
        threeImageWidth = (ScreenUtils.getScreenWidth(MyApplication.getContext())*98/375).toFloat()
        super.convert(helper, item)
        // Runs after super.convert, so wherever both set the same view, these settings win.
        MomentRecordAdapterUtil(mContext).convert(helper,item, childId!!,childName,keywords,showType)
    }

    /**
     * Removes the first entry whose moment id matches and animates its row out. TYPE_DELETE events
     * also end here.
     */
    fun removeItemById(momentId: Long) {
        var index: Int? = null
        for (i in data.indices) {
            val t = data[i] as MomentMultiEntity
            if (t.moment.id == momentId) {
                index = i
                break
            }
        }
        if (index != null) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Finds the moment and removes the first remark with commentId. Breaking right after the
     * remove keeps the for-each iterator from advancing over the changed list.
     */
    fun removeCommentById(momentId: Long, commentId: Long) {
        var index: Int? = null
        for (i in data.indices) {
            val t = data[i] as MomentMultiEntity
            if (t.moment.id == momentId) {
                index = i
                val list = (data[index] as MomentMultiEntity).moment.remarkList
                for (remark in list) {
                    if (remark.id == commentId) {
                        (data[i] as MomentMultiEntity).moment.remarkList.remove(remark)
                        break
                    }
                }
                break
            }
        }
        // The row is refreshed whenever the moment was found, even if no remark matched.
        if (index != null) {
            notifyItemChanged(index)
        }
    }

    /**
     * Applies share, comment and thumb-up count changes and deletions to the matching moment. Any
     * other type passes through the when with no effect.
     */
    open fun updateMomentInfo(momentStatus: EBMomentStatus) {
        OkLogger.e("接收到"+ Gson().toJson(momentStatus))
        if (data == null || data.isNullOrEmpty()){
            return
        }
        when(momentStatus.type) {
            EBMomentStatus.TYPE_SHARE ->{
                // A zero change returns without touching any row. A negative countPlus lowers the
                // count, e.g. share_num 5 with -1 becomes 4.
                if (momentStatus.countPlus == 0) {
                    return
                }
                val momentId = momentStatus.momentId
                for (i in data.indices) {
                    val t = data[i] as MomentMultiEntity
                    if (t.moment.id == momentId) {
                        (data[i] as MomentMultiEntity).moment.share_num = (data[i] as MomentMultiEntity).moment.share_num + momentStatus.countPlus
                        notifyItemChanged(i)
                        break
                    }
                }
            }

            EBMomentStatus.TYPE_COMMENT ->{
                if (momentStatus.countPlus == 0) {
                    return
                }
                val momentId = momentStatus.momentId
                for (i in data.indices) {
                    val t = data[i] as MomentMultiEntity
                    if (t.moment.id == momentId) {
                        (data[i] as MomentMultiEntity).moment.comment_num = (data[i] as MomentMultiEntity).moment.comment_num + momentStatus.countPlus
                        notifyItemChanged(i)
                        break
                    }
                }
            }
            EBMomentStatus.TYPE_THUMB_UP -> {
                if (momentStatus.countPlus == 0) {
                    return
                }
                val momentId = momentStatus.momentId
                for (i in data.indices) {
                    val t = data[i] as MomentMultiEntity
                    if (t.moment.id == momentId) {
                        (data[i] as MomentMultiEntity).moment.thumb_up_num = (data[i] as MomentMultiEntity).moment.thumb_up_num + momentStatus.countPlus
                        (data[i] as MomentMultiEntity).moment.has_thumb_up = momentStatus.countPlus > 0||0!=0
                        // The liked-user list is replaced only when the event carries one;
                        // otherwise the old list stays.
                        if (momentStatus.userLikeList!=null) {
                            (data[i] as MomentMultiEntity).moment.giveFlowersUser = momentStatus.userLikeList
                        }
                        notifyItemChanged(i)
                        break
                    }
                }
            }

            EBMomentStatus.TYPE_DELETE ->{
                val momentId = momentStatus.momentId
                removeItemById(momentId)
            }

        }
    }

    /**
     * Replaces the whole remark list of the moment whose id equals businessId and refreshes that
     * row. When no moment matches, the data stays as it is.
     */
    fun updateCommentData(commentData: MomentCommentData) {
        for (i in mData.indices) {
            val momentMultiEntity = (mData[i] as MomentMultiEntity)
            if (momentMultiEntity.moment.id == commentData.businessId) {
                momentMultiEntity.moment.remarkList = commentData.dynamicRemarkList
                notifyItemChanged(i)
                break
            }
        }
    }
}
