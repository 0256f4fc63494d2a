/*
 * Callbacks that a RecommendView implementation receives, one for each kind of loaded content:
 * articles, moments, banners, top icons, news, courses, schools and live features. Other callbacks
 * report that a load finished, failed or came back empty. Parameters typed as ArrayList are
 * non-null, while the List parameters are nullable, so implementations must handle null for those.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.main.bean.ArticleBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.IconInfo
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.RecommendBannerDataNew
import com.prirodex.xuetang.main.bean.VideoCourse

import java.util.ArrayList

/**
 * Implementers also take on everything BaseView declares. Refresh and load-more each pair their
 * data callbacks with a separate finished callback, refreshFinished and loadMoreFinished, and the
 * first-screen article load has its own success and failure pair.
 */
interface RecommendView : BaseView {

    /** 刷新成功 */
    fun refreshDataSuccess(data: ArrayList<ArticleBean>)

    /** 刷新完成 */
    fun refreshFinished()

    /** 刷新成功    */
    fun refreshArticleDataSuccess(data: List<ArticleListData>?)

    /** 首屏文章加载失败   */
    fun loadFirstArticleFialed()

    /** 首屏文章加载成功   */
    fun loadFirstArticleSuccess(articleBeans: ArrayList<ArticleBean>)

    /** 加载更多文章 */
    fun loadMoreArticleData(data: List<ArticleListData>?)

    /** 更多数据 */
    fun loadMoreDataSuccess(data: ArrayList<ArticleBean>)

    /** 显示空白页面 */
    fun showEmptyNewView()

    /** 刷新动态 */
    fun refreshMomentsNewList(data: List<MomentInfoRsp>?)

    /** 加载更多文章完成 */
    fun loadMoreFinished()

    /** banner数据 */
    fun loadBannerDataSuccess(data: ArrayList<RecommendBannerDataNew>)

    /** 顶部icon */
    fun updateTopIcon(data: List<IconInfo>?)

    /** 加载更多动态 */
    fun loadMoreMomentsNewList(data: List<MomentInfoRsp>?)

    /** 顶部资讯 */
    fun updateTopNewsList(data: List<ArticleListData>?)

    /** 本周新课 */
    fun updateWeekNewCourseList(data: List<VideoCourse>?)

    /** 更新老师推荐 */
    fun updateRecommendTeacherList(data: List<RecommendSchool>?)

    /** 专家 */
    fun updateRecommendExpertList(data: List<RecommendSchool>?)

    /** 直播回顾 */
    fun updateLiveReviewList(data: List<LiveFeatureContent>?)

    /** 更新推荐列表 */
    fun updateRecommendList(data: List<LiveFeatureContent>?)


}
