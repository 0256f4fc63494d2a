/*
 * The screen-side callbacks a presenter uses to hand course results to the scholarship course list
 * and to end its refresh, load-more and no-data states.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ScholarshipCourseView : BaseKotlinView {
    //无数据处理
    fun hasNoDataShow()

    //隐藏列表无数据布局
    fun hideNoDataView()

    //加载今日学习课程成功
    fun onLoadTodayStudySuccess(homeVideoCourseBeans: ArrayList<HomeVideoCourseBean>?)

    //上拉加载结束
    fun loadMoreFinished()

    //加载其它课程成功
    fun loadOtherCourseSuccess(homeVideoCourseBeans: ArrayList<HomeVideoCourseBean>?)

    //加载更多其他课程成功
    fun loadMoreOtherCourseSuccess(homeVideoCourseBeans: ArrayList<HomeVideoCourseBean>)

    //下拉刷新结束
    fun refreshFinished()
}
