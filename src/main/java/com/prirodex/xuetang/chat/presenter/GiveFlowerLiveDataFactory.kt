/*
 * Creates a new, empty MutableLiveData for GiveFlowerBean on each invoke, usable wherever a
 * no-argument function returning one is expected.
 */
package com.prirodex.xuetang.chat.presenter

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

import kotlin.jvm.functions.Function0

internal object GiveFlowerLiveDataFactory : Function0<MutableLiveData<GiveFlowerBean>> {
    override fun invoke(): MutableLiveData<GiveFlowerBean> {
        return MutableLiveData<GiveFlowerBean>()
    }
}
