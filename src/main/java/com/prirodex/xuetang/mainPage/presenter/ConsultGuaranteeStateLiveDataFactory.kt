/*
 * Each invoke returns a fresh String MutableLiveData, unset until a value is assigned.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData

private object ConsultGuaranteeStateLiveDataFactory :() -> MutableLiveData<String>{


    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }


}
