/*
 * Open base class whose subclasses inherit one mutable Int, newOrOldLimit, starting at zero.
 */
package com.prirodex.xuetang.flower.bean

open class FlowerLimitTimeTaskBaseBean {
    var newOrOldLimit = 0
}
