/*
 * Declares an empty class that has no fields or members.
 */
package com.prirodex.xuetang.flower.bean

class PropagandaActiveRefresh
