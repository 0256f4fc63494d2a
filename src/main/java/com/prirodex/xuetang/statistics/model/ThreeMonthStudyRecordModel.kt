/*
 * Requests the current user's three-month study record with one GET carrying the user id from
 * Preferences, decodes it into ThreeMonthStudyRecordParent and hands it to the caller's
 * IResponseView.
 */
package com.prirodex.xuetang.statistics.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.statistics.bean.ThreeMonthStudyRecordParent

class ThreeMonthStudyRecordModel : BaseModel() {

    fun getThreeMonthStudyRecord(iResponseView: IResponseView<ThreeMonthStudyRecordParent>) {
        // The user id is read on each call, so a changed login is picked up the next time this
        // runs.
        RequestParams()
            .setUrl(GlobalUrl.API_THREE_MONTH_STUDY_STATISTICS)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(ThreeMonthStudyRecordParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

}
