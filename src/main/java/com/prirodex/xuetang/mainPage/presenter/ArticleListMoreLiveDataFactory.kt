/*
 * Invoking this object returns a fresh MutableLiveData for an ArrayList of ArticleListData;
 * separate calls never share a holder or value.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.main.bean.ArticleListData
import java.util.ArrayList

private object ArticleListMoreLiveDataFactory : () -> MutableLiveData<ArrayList<ArticleListData>> {

   override fun invoke(): MutableLiveData<ArrayList<ArticleListData>> {

        return MutableLiveData<ArrayList<ArticleListData>>()
    }

}
