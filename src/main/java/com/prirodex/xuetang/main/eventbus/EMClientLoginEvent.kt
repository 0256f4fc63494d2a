/*
 * An event that carries only an integer type, which its users interpret.
 */
package com.prirodex.xuetang.main.eventbus

class EMClientLoginEvent(val type: Int)
