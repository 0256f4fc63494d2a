/*
 * Function object whose invoke creates a separate MutableLiveData for GiveFlowerBean each time,
 * starting with a null value.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

private object OtherPeopleGiveFlowerLiveDataFactory : () -> MutableLiveData<GiveFlowerBean> {


    override fun invoke(): MutableLiveData<GiveFlowerBean> {
        return MutableLiveData()
    }
}
