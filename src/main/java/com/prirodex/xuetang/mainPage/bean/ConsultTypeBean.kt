/*
 * Groups consult options into text-image, phone and offline lists, each nullable.
 */
package com.prirodex.xuetang.mainPage.bean

data class ConsultTypeBean(val textImageList:List<ConsultType>?=null,val phoneList:List<ConsultType>?=null
                           ,val offlineList:List<ConsultType>?=null )
