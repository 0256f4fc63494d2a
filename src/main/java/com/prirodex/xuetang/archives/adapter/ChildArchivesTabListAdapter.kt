/*
 * Shows a child archive's record tab as a mixed list, choosing a layout by ContentNew type and
 * handing binding to one record provider per type.
 */
package com.prirodex.xuetang.archives.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.provider.ChildRecordAchievementProvider
import com.prirodex.xuetang.archives.adapter.provider.ChildRecordActivityProvider
import com.prirodex.xuetang.archives.adapter.provider.ChildRecordAwardProvider
import com.prirodex.xuetang.archives.adapter.provider.ChildRecordTrainProvider
import com.prirodex.xuetang.archives.bean.ContentNew

class ChildArchivesTabListAdapter(dataList: MutableList<ContentNew>) : BaseMultiItemQuickAdapter<ContentNew, BaseViewHolder>(dataList) {

    init {
        // Types 2 and 5 share one layout but are bound by different providers.
        addItemType(2, R.layout.adapter_child_archives_award_activity_record)
        addItemType(3, R.layout.adapter_child_archives_achievement_record)
        addItemType(4, R.layout.adapter_child_archives_train_record)
        addItemType(5, R.layout.adapter_child_archives_award_activity_record)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun convert(helper: BaseViewHolder, data: ContentNew) {
        // A fresh provider is built on every bind and receives the total item count; types outside
        // 2 to 5 get no binding here.
        when (data.type) {
            2 -> {
                ChildRecordAwardProvider(mContext).convert(helper, data, itemCount)
            }
            3 -> {
                ChildRecordAchievementProvider(mContext).convert(helper, data, itemCount)
            }
            4 -> {
                ChildRecordTrainProvider(mContext).convert(helper, data, itemCount)
            }
            5 -> {
                ChildRecordActivityProvider(mContext).convert(helper, data, itemCount)
            }
        }
    }

}
