/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.prirodex.xuetang.mainPage.bean

class CareBuyConsultRefreshBean {

    //刷新购买咨询服务页面列表的事件Bean
}
