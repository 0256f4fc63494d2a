/*
 * Immutable record for one consult item: goods type, id, title, price, charity flag, detail and
 * image URL.
 */
package com.prirodex.xuetang.mainPage.bean

data class ConsultTypeRefreshBean(val goodsType:Int? = 1 ,val id: String? = ""
                              ,val goodTitle:String? = ""
                                  ,val price: Int? = 0
                                  ,val isCharity:Int? = 1
                                  ,val detail:String? = ""
                                  ,val imgUrl:String? = "")
