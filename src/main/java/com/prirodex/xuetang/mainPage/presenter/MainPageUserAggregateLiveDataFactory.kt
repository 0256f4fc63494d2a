/*
 * Each invoke returns a fresh MutableLiveData for a UserWithStatsBean, whose value stays null
 * until someone assigns it.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.user.bean.UserWithStatsBean

private object MainPageUserAggregateLiveDataFactory : () -> MutableLiveData<UserWithStatsBean> {


    override fun invoke(): MutableLiveData<UserWithStatsBean> {
        return MutableLiveData()
    }
}
