/*
 * Holds the list of ConsultMain entries in one field named content.
 */
package com.prirodex.xuetang.main.bean

data class ConsultMainContent(val content: List<ConsultMain>)
