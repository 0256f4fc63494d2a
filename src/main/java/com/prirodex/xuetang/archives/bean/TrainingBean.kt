/*
 * Carries one training record's name, status, description, school, grade, Long times and images,
 * and extends RecordCommonDataBean.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.discover.bean.RecordCommonDataBean

data class TrainingBean(
        var trainingName: String?,
        var trainingStatus: String?,
        var trainingDesc: String?,
        var gradeName: String?,
        var schoolName: String?,
        var startTime: Long?,
        var endTime: Long?,
        var updateAt: Long?,
        var imagesList: List<ImageBean>?,
        var head_img: String? = "",
        var nick_name: String? = "",
        var publishTime: String? = ""
) : RecordCommonDataBean()
