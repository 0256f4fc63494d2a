/*
 * Singleton function object that builds a new MutableLiveData holding an ArrayList of
 * ArticleListData each time it is invoked, with a null value until set.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.main.bean.ArticleListData
import java.util.ArrayList

private object  ArticleListLiveDataFactory:() -> MutableLiveData<ArrayList<ArticleListData>> {


    override fun invoke(): MutableLiveData<ArrayList<ArticleListData>> {

        return MutableLiveData<ArrayList<ArticleListData>>()
    }


}
