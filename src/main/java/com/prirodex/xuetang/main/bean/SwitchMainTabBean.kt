/*
 * Carries one main-tab position; as a plain class, instances compare by identity.
 */
package com.prirodex.xuetang.main.bean

class SwitchMainTabBean(val position: Int)
