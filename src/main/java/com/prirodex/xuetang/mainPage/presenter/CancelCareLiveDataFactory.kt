/*
 * Invoking this object yields a new, unset MutableLiveData of Boolean on every call.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData

private object CancelCareLiveDataFactory : () -> MutableLiveData<Boolean> {

   override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }

}
