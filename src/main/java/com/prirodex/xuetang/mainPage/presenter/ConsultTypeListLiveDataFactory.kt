/*
 * Invoking this object creates a new MutableLiveData for a List of ConsultType, whose value starts
 * as null.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.mainPage.bean.ConsultType

private object ConsultTypeListLiveDataFactory :() -> MutableLiveData<List<ConsultType>>{

   override fun invoke(): MutableLiveData<List<ConsultType>> {
        return MutableLiveData()
    }

}
