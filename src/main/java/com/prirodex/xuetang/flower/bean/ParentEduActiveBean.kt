/*
 * Holds one activity record as a Kotlin data class, so equals, hashCode and copy come from these
 * constructor fields.
 */
package com.prirodex.xuetang.flower.bean

import com.prirodex.xuetang.archives.bean.ImageBean

/**
 * Only imagesList may be null; pictureWidth and pictureHeight default to 0, and changing any var
 * field changes equals and hashCode.
 */
data class ParentEduActiveBean(
        val activitySubject: String,
             val reason: String,
              val id: String,
              val checkStatus: Int,//审核状态
             val flowerNum: Int,
             var imagesList: List<ImageBean>?,
             var imageUrl: String,
             var vedioUrl: String,
             var activityAt: String,
             var createdAt: String,
               var checkAt: String,
             var userNum: String,
                var coverImage: String,
               var pictureWidth: Int = 0 ,
               var pictureHeight: Int = 0
)
