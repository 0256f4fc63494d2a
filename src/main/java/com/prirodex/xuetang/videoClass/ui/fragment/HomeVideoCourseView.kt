package com.prirodex.xuetang.videoClass.ui.fragment

import com.prirodex.xuetang.videoClass.bean.CourseTypeBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

/**
 * 精品课程的view层
 */
interface HomeVideoCourseView : BaseKotlinView {
    /**
     * 一次获取课程列表成功
     * @param homeVideoCourseBeanList 首页精品课程
     */
    fun requestVideoCourseSuccess(homeVideoCourseBeanList: ArrayList<HomeVideoCourseBean>)

    /**
     * 一次获取全部课程列表成功
     * @param arrayList 全部课程
     */
    fun requestVideoCourseMoreSuccess(arrayList: ArrayList<HomeVideoCourseBean>) {}

    /**
     * 获取普通课程分类
     */
    fun getOrdinaryCourseSuccess(it: ArrayList<CourseTypeBean>) {}

    /**
     * 一次获取课程列表成功（没有课程）
     */
    fun hasNoCourseData() {}

    /**
     * 刷新成功
     */
    fun refreshFinished() {}

    /**
     * 加载更多成功
     */
    fun loadMoreFinished() {}


    /**
     * 一次获取课程列表成功（获取数据总数）
     */
    fun totalDataNumber(s: String) {}
}
