/*
 * Singleton function object whose invoke returns a new MutableLiveData for follow results, with no
 * value set yet.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.main.bean.AddFollowResultBean

private object AddCareLiveDataFactory :() -> MutableLiveData<AddFollowResultBean>{

    override fun invoke() :MutableLiveData<AddFollowResultBean> {
        return MutableLiveData()
    }
}
