/*
 * Function object whose invoke creates a new MutableLiveData for a read-only List of
 * ConsultComment, initially holding no value.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.mainPage.bean.ConsultComment

private object ConsultCommentLiveDataFactory :()-> MutableLiveData<List<ConsultComment>>{


    override fun invoke(): MutableLiveData<List<ConsultComment>> {
        return  MutableLiveData<List<ConsultComment>>()
    }
}
