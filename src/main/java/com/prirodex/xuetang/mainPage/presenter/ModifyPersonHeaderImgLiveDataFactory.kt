/*
 * Invoking this object returns a new String MutableLiveData with no initial value.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData

private object ModifyPersonHeaderImgLiveDataFactory : () -> MutableLiveData<String> {


    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
