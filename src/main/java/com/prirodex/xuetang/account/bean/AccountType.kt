/*
 * Lists six account kinds, All first; ordinals follow this declaration order.
 */
package com.prirodex.xuetang.account.bean

enum class AccountType {
    All, BALANCE, CAN_WITHDRAW, FREE, BENEFIT, HAVE_WITHDRAW
}
