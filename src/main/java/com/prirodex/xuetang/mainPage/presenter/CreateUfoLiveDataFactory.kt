/*
 * Each call to invoke returns a separate Boolean MutableLiveData with no value yet.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData

private object CreateUfoLiveDataFactory:() -> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
