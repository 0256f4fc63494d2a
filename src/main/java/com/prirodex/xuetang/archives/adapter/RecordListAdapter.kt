/*
 * Binds a list of child record entries onto moment-style rows, reusing the image handling of
 * BaseImageMomentAdapter and then handing each row to a helper chosen by the record's type. The
 * child id, name and flags from the constructor are passed to those helpers on every bind. The two
 * remove methods edit the adapter's data list in place and then notify only the affected row.
 */
package com.prirodex.xuetang.archives.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.RecordMultiEntity
import com.prirodex.xuetang.archives.utils.ActivityRecordAdapterUtil
import com.prirodex.xuetang.archives.utils.AwardRecordAdapterUtil
import com.prirodex.xuetang.archives.utils.MomentRecordAdapterUtil
import com.prirodex.xuetang.archives.utils.ScoreRecordAdapterUtil
import com.prirodex.xuetang.archives.utils.TrainingRecordAdapterUtil
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.discover.adapter.BaseImageMomentAdapter

class RecordListAdapter(dataList: List<RecordMultiEntity>,
                        private val childId: Long? = null,
                        private val childName: String? = null,
                        private val isShowBottomLayout: Boolean = true,
                        private val isChildMainPager: Boolean = false):
        BaseImageMomentAdapter(dataList) {

    /**
     * Item types 1 to 3 share the picture layout and type 4 uses the video layout; the bottom-view
     * flag is copied to the base class before any row is bound.
     */
    init {
        isShowBottomView = isShowBottomLayout
        addItemType(1, R.layout.item_child_moment_pic_9)
        addItemType(2, R.layout.item_child_moment_pic_9)
        addItemType(3, R.layout.item_child_moment_pic_9)
        addItemType(4, R.layout.item_child_moment_video)
    }

    private var screenWidth = 0

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // The three-image width is computed once, on the first bind, as 98/375 of the screen width
        // in integer arithmetic before the float conversion: a 1080 px screen gives 105840 / 375 =
        // 282, so 282f.
        if (threeImageWidth == 0f) {
            screenWidth = ScreenUtils.getScreenWidth(MyApplication.getContext())
            threeImageWidth = (screenWidth * 98 / 375).toFloat()
        }
        super.convert(helper, item)
        val recordBean = item as RecordMultiEntity
        when(recordBean.record.type) {
            1 -> { //轶事
                MomentRecordAdapterUtil(mContext).convert(helper, item, childId, childName, keywords)
            }

            // Types 2 to 5 need a non-null childId, because the `!!` throws a NullPointerException
            // when the adapter was built without one; type 1 and unknown types accept null.
            2 -> { //成就
                AwardRecordAdapterUtil(mContext).convert(helper, item, childId!!, isShowBottomLayout, isChildMainPager)
            }

            3 -> { //成绩
                ScoreRecordAdapterUtil(mContext).convert(helper, item, childId!!, isShowBottomLayout, isChildMainPager)
            }

            4 -> { //艺体
                TrainingRecordAdapterUtil(mContext).convert(helper, item, childId!!, isShowBottomLayout, isChildMainPager)
            }

            5 -> { //活动
                ActivityRecordAdapterUtil(mContext).convert(helper, item, childId!!, isShowBottomLayout, isChildMainPager)
            }

            else -> MomentRecordAdapterUtil(mContext).convert(helper, item, childId, childName, keywords)
        }
    }

    /**
     * 删除一条动态
     * @param momentId
     */
    fun removeById(momentId: Long) {
        // Only the first entry with a matching record id is removed, and an unknown id leaves both
        // the list and the view untouched.
        val removeIndex = data.indexOfFirst {
            (it as RecordMultiEntity).record.id == momentId
        }
        if (removeIndex == -1) {
            return
        }
        data.removeAt(removeIndex)
        notifyItemRemoved(removeIndex)
    }

    /**
     * 删除一条评论
     * @param recordId
     */
    fun removeCommentById(recordId: Long, commentId: Long) {
        val removeIndex = data.indexOfFirst {
            (it as RecordMultiEntity).record.id == recordId
        }
        if (removeIndex == -1) {
            return
        }
        // The comment list lives on a different child object for each record type, and an
        // unmatched type falls back to the moment list, as in convert.
        val list = when((data[removeIndex] as RecordMultiEntity).record.type) {
            1 -> (data[removeIndex] as RecordMultiEntity).moment?.remarkList
            2 -> (data[removeIndex] as RecordMultiEntity).award?.remarkList
            3 -> (data[removeIndex] as RecordMultiEntity).score?.remarkList
            4 -> (data[removeIndex] as RecordMultiEntity).training?.remarkList
            5 -> (data[removeIndex] as RecordMultiEntity).activity?.remarkList
            else -> (data[removeIndex] as RecordMultiEntity).moment?.remarkList
        }
        if (!list.isNullOrEmpty()) {
            val iterator = list.iterator()
            // The list is changed while its iterator is open, and this is only possible because
            // the loop breaks at once, so the iterator is never advanced after the removal; only
            // the first comment with that id is removed.
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.id == commentId) {
                    list.remove(next)
                    break
                }
            }
        }

        // The row is redrawn even when no comment matched or the list was null.
        notifyItemChanged(removeIndex)
    }

}
