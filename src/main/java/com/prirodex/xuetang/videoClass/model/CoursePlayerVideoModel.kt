/*
 * Groups the network calls a course player makes: it fetches playback credentials and course
 * details, reports watch progress, records a finished catalog item and reads the user's study
 * summary. Each method builds a RequestParams chain against a GlobalUrl endpoint with POST and
 * then calls request(). The three fetches pass a response class and the caller's view callback, so
 * their results return through that callback. The two reporting calls attach no callback. No state
 * is kept between calls.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.AssumeRoleParentBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoParentBean

class CoursePlayerVideoModel : BaseModel() {
    /**
     * 获取视频播放凭证
     */
    @Suppress("UNCHECKED_CAST")
    fun getVideoAssumeRole(iRenderView: IResponseView<AssumeRoleParentBean>) {
        // No parameters are sent. The credentials are parsed as AssumeRoleParentBean and delivered
        // to iRenderView. Here setOnResponse comes before setOnResponseClass, the reverse of the
        // order in getMyCourseInfo.
        RequestParams()
            .setUrl(GlobalUrl.API_ASSUME_ROLE)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iRenderView as IResponse<ResultData?>?)
            .setOnResponseClass(AssumeRoleParentBean::class.java)
            .request()
    }


    /**
     * 获取视频详情信息
     */
    @Suppress("UNCHECKED_CAST")
    fun getMyCourseInfo(courseId: String, iResponseView: IResponseView<HomeVideoCourseDetailBean>) {
        // Uses the same endpoint, id parameter and response class as
        // ChallengeCourseDetailModel.getMyCourseInfo, so any change to this request should be made
        // in both places.
        RequestParams()
            .setUrl(GlobalUrl.API_MY_COURSE_DETAIL_INFO)
            .setMethod(RequestMethod.POST)
            .addParams("id", courseId)
            .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
            .setOnResponse(iResponseView as IResponse<ResultData?>?)
            .request()
    }


    /**
     * 上传视频播放的进度
     * @param videoCourseId String 视频课程ID
     * @param catalogId String 视频目录Id
     * @param incomeId String 被收费课程Id
     * @param seeSpot String 观看到的时间节点
     * @param durationTime String 观看的总时长
     * @param videoTime String 视频的总时间
     *
     */
    fun upLoadVideoProgress(videoCourseId: String, catalogId: String, incomeId: String, seeSpot: String, durationTime: String, videoTime: String) {
        // All six values are sent as strings, under names that match the parameters. No response
        // class or callback is set, so nothing about the outcome comes back to the caller.
        RequestParams()
            .setUrl(GlobalUrl.API_UPLOAD_PLAYER_PROGRESS)
            .setMethod(RequestMethod.POST)
            .addParams("videoCourseId", videoCourseId)
            .addParams("catalogId", catalogId)
            .addParams("incomeId", incomeId)
            .addParams("seeSpot", seeSpot)
            .addParams("durationTime", durationTime)
            .addParams("videoTime", videoTime)
            .request()
    }


    /**
     * 视频播放完毕调用接口学习记录
     * @param videoCourseId String 视频课程ID
     * @param catalogId String 视频目录Id
     * @param incomeId String 被收费课程Id
     *
     */
    fun playerVideoFinished(videoCourseId: String, catalogId: String, incomeId: String) {
        // Sends only the three ids and has no response handler, so nothing is returned to the
        // caller.
        RequestParams()
            .setUrl(GlobalUrl.API_STUDY_CATALOG_TASK)
            .setMethod(RequestMethod.POST)
            .addParams("videoCourseId", videoCourseId)
            .addParams("catalogId", catalogId)
            .addParams("incomeId", incomeId)
            .request()
    }


    /**
     * 获取用户所获课时
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserCourseHourMoney(iRenderView: IResponseView<StudySummaryInfoParentBean>) {
        // Takes no arguments. The summary is parsed as StudySummaryInfoParentBean and passed to
        // iRenderView.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_STUDY_SUMMARY_INFO)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iRenderView as IResponse<ResultData?>?)
            .setOnResponseClass(StudySummaryInfoParentBean::class.java)
            .request()
    }


}
