/*
 * One ranking row: amount, name, image, role codes and user id.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerRankBean(val amount: Int,
                          val headImg: String,
                          val name: String,
                          val roleType: Int,//0用户，1教师，2经理，3超级管理员
                          val userId: String,
                          val roleTypeDefault: Int
) {
    /**
     * Always -1; as a body property, equals and copy ignore it.
     */
    val order = -1
}
