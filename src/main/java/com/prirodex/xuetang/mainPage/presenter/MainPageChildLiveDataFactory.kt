/*
 * Invoking this singleton builds a new MutableLiveData holding an ArrayList of MineOrFriendChild;
 * each call gives a separate instance with no value set.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import java.util.ArrayList

private object MainPageChildLiveDataFactory : () -> MutableLiveData<ArrayList<MineOrFriendChild>> {

   override fun invoke(): MutableLiveData<ArrayList<MineOrFriendChild>> {
        return MutableLiveData()
    }

}
