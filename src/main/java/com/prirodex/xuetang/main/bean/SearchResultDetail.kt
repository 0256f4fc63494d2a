/*
 * Groups the detail objects of a search hit; getMultiEntityList reads articleInfo's
 * cover_image_type and videoCourseInfo's isEduExport.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.discover.bean.MomentInfoRsp

data class SearchResultDetail(
    val articleInfo: ArticleListData,
    val dynamicInfo: MomentInfoRsp,
    val liveCourseInfo: LiveFeatureContent,
    val userInfo: SearchUserInfoBean,
    val videoCourseInfo: VideoCourse,
    val consultGoodsInfo: ConsultGoodsInfo
)
