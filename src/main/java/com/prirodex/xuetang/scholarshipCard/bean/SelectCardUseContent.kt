/*
 * Holds a SelectCardUseOrBuy list under content; SelectCardBuyBean uses it as its data payload.
 */
package com.prirodex.xuetang.scholarshipCard.bean

 data class SelectCardUseContent(val content: List<SelectCardUseOrBuy>)
