package com.prirodex.xuetang.flower.bean

/**
 * 我的任务列表
 */
data class MineContentTask(
        val content: List<MineFlowerTask>
)
