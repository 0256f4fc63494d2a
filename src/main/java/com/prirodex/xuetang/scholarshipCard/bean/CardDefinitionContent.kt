/*
 * Wraps card definitions in a content list, which, unlike their fields, is non-nullable.
 */
package com.prirodex.xuetang.scholarshipCard.bean

data class CardDefinitionContent(
        val content:List<CardDefinition>
)
