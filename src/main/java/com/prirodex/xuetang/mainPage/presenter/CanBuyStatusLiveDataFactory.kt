/*
 * Each invoke returns a new Boolean MutableLiveData whose value is null until set.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData

private object CanBuyStatusLiveDataFactory:() -> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
