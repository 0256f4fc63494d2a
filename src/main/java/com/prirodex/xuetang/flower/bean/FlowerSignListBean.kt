/*
 * Sign-in data holder; its ArrayList field stays mutable even though it is a val.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerSignListBean(
        val continueDays: Int,
        val userSignInListDTOList: ArrayList<FlowerSignBean>,
        val currentSignCount: Int
)
