package com.prirodex.xuetang.archives.bean

/**
 * A page of out-of-school records (training, awards or activities).
 */
data class SchoolOutLearningListBean(val content: List<TrainingContent>?)
