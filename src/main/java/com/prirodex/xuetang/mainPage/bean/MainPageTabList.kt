/*
 * Extends ResultData with one nullable MainPageTab in data, which stays null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class MainPageTabList : ResultData(){

    var data:MainPageTab?=null

}
