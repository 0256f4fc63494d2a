/*
 * Each invoke produces a new Boolean MutableLiveData whose value begins as null.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData

private object HideShowIdentityLiveDataFactory : () -> MutableLiveData<Boolean> {


    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
