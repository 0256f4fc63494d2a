/*
 * Empty class with no members, so an instance carries only its type.
 */
package com.prirodex.xuetang.flower.bean

class FlowerLimitTimeTaskRefresh
