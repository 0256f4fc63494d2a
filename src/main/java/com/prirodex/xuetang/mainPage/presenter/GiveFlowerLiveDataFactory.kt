/*
 * Function object that returns a new MutableLiveData for GiveFlowerBean on each invoke, with its
 * value still null.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

private object GiveFlowerLiveDataFactory : () -> MutableLiveData<GiveFlowerBean> {

   override fun invoke(): MutableLiveData<GiveFlowerBean> {
        return MutableLiveData()
    }
}
