/*
 * A data class with one nullable nickname field, so it gets generated equals, hashCode and copy.
 */
package com.prirodex.xuetang.setting.bean

data class BindWxInfoBean(val wxNickName: String?)
