/*
 * Plain mutable holder with one string field and no data class equality.
 */
package com.prirodex.xuetang.flower.bean

class FlowerExchangeEventBusBean {
    /**
     * Starts as an empty string rather than null, so readers need no null check.
     */
    var from: String = ""
}
