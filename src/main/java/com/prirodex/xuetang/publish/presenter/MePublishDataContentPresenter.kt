/*
 * Loads the publishing statistics shown to the current user in four sections (video courses, live
 * courses, articles and dynamics) and hands each section to the view as a finished bean.
 * getPublishDataTypeNum builds a role-dependent list of count URLs per section. requestByMapKey
 * then fires every URL of one section through the model. Each answer is written into a shared
 * four-slot buffer by the matching getX method and formatted by getContentNum. When a section's
 * last answer arrives, requestCompleteByType copies the buffer to the view, resets it and starts
 * the next section, so sections load strictly one after another and loadComplete comes only after
 * dynamics.
 */
package com.prirodex.xuetang.publish.presenter

import android.util.Log
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.publish.bean.PublishDataContentBean
import com.prirodex.xuetang.publish.bean.PublishDataContentItem
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.model.MePublishDataModel
import com.prirodex.xuetang.publish.ui.view.PublishDataContentView
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import java.text.DecimalFormat

class MePublishDataContentPresenter(mView: PublishDataContentView) : BaseKotlinPresenter<PublishDataContentView, MePublishDataModel>(mView) {
    /**
     * Shared four-slot buffer that every section fills in turn; the URL, not arrival order,
     * decides which slot a count lands in. It is null until getPublishDataTypeNum runs and is
     * emptied after the dynamics section, so every new load needs a fresh call of that method.
     */
    private var contentItems: MutableList<PublishDataContentItem>? = null
    /**
     * Maps a section key to the URLs requested for it. It is rebuilt for the current role on each
     * load, and the size of each list is the answer count that section waits for.
     */
    private val numUrlsByUserRoleMap = LinkedHashMap<String, List<String>>()
    /**
     * Formats with at least one integer digit and exactly two fraction digits, e.g. 2.5 becomes
     * "2.50".
     */
    private val mFormatTwoDecimal: DecimalFormat

    init {
        mFormatTwoDecimal = DecimalFormat("######0.00")
    }

    /*创建数据模型*/
    override fun getModel(): MePublishDataModel = MePublishDataModel()

    fun getPublishDataTypeNum() {
        // Four slots because the widest sections fill indices 0 to 3: articles, plus video and
        // live for roles 14 and 21 to 25.
        contentItems = mutableListOf(PublishDataContentItem(),
                PublishDataContentItem(),
                PublishDataContentItem(),
                PublishDataContentItem())
        // Throws if no user info is stored, since the role decides which URLs are requested.
        val userInfo = UserInfoUtil.getUserInfo()!!
        getNumUrlsByUserRole(userInfo)
        // Only the video section is started here; each finished section starts the next one from
        // requestCompleteByType.
        requestByMapKey("videocourses", userInfo)
    }

    private fun requestByMapKey(keyType: String, myUserInfoBean: MyUserInfoBean) {
        // Counter local to this call and captured by every callback below, so each section counts
        // its own answers from zero. Success and failure both count, so a failed URL still lets
        // the section finish.
        var requestCounts = 0
        val list = numUrlsByUserRoleMap[keyType]
        // An unknown key yields null and no request is sent.
        list?.forEach { s ->
            mModel?.getPublishDataTypeNum(s, object : IResponseView<PublishDataNumBean>() {
                override fun onSuccess(data: PublishDataNumBean?) {
                    // The slot is filled before the completion check, so the last answer's value
                    // is included in the copy.
                    requestCounts++
                    requestCompleteByType(requestCounts, keyType, myUserInfoBean, s, data?.data!!)
                    Log.d("==========", "成功" + data?.result)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // A failed request still fills its slot with "0". getContentNum shows that as
                    // 0 for counts and 0.00 for amounts.
                    requestCounts++
                    requestCompleteByType(requestCounts, keyType, myUserInfoBean, s, "0")
                    Log.d("==========", "失败" + errorMsg)
                }
            })
        }
    }

    /**
     * Routes one answer to the section's filler, then checks whether it was the section's last
     * answer. requestCounts is the running total at the moment this answer arrived.
     */
    private fun requestCompleteByType(requestCounts: Int, keyType: String, myUserInfoBean: MyUserInfoBean, url: String, num: String) {
        when (keyType) {
            "videocourses" -> {
                getVideoCourses(myUserInfoBean, url, num, contentItems!!)
                // A section is done only when every URL of its list has answered. Video and live
                // lists reach 4 entries only for roles 14 and 21 to 25, because getNumUrlsByUserRole
                // adds the fourth URL only for those roles.
                if (requestCounts == numUrlsByUserRoleMap[keyType]?.size) {
                    // Copies go to the view because the buffer items are reset right after and
                    // reused by the next section; passing the items themselves would let later
                    // sections overwrite the shown values.
                    val list = ArrayList<PublishDataContentItem>()
                    contentItems!!.forEach { item ->
                        val itemCopy = PublishDataContentItem()
                        itemCopy.contentName = item.contentName
                        itemCopy.contentNum = item.contentNum
                        itemCopy.numType = item.numType
                        list.add(itemCopy)
                    }
                    val dataContentBean = PublishDataContentBean("视频课", list)
                    mView?.loadData(dataContentBean)
                    /*请求完成保存数据，清空contentItems的数据*/
                    clearContentItemsData()
                    /*开始请求直播课的数据*/
                    requestByMapKey("livecourses", myUserInfoBean)
                }
            }
            "livecourses" -> {
                // Same slot layout as video: 0 published, 1 enrolments, 2 viewers or amount
                // depending on role, 3 view count.
                getLiveCourses(myUserInfoBean, url, num, contentItems!!)
                if (requestCounts == numUrlsByUserRoleMap[keyType]?.size) {
                    val list = ArrayList<PublishDataContentItem>()
                    contentItems!!.forEach { item ->
                        val itemCopy = PublishDataContentItem()
                        itemCopy.contentName = item.contentName
                        itemCopy.contentNum = item.contentNum
                        itemCopy.numType = item.numType
                        list.add(itemCopy)
                    }
                    val dataContentBean = PublishDataContentBean("直播课", list)
                    mView?.loadData(dataContentBean)
                    /*请求完成保存数据，清空contentItems的数据*/
                    clearContentItemsData()
                    /*开始请求头条的数据*/
                    requestByMapKey("articles", myUserInfoBean)
                }

            }
            "articles" -> {
                getArticles(url, num, contentItems!!)
                // The fixed 4 matches articlesList, which always holds four URLs.
                if (requestCounts == 4) {
                    val list = ArrayList<PublishDataContentItem>()
                    contentItems?.forEach { item ->
                        val itemCopy = PublishDataContentItem()
                        itemCopy.contentName = item.contentName
                        itemCopy.contentNum = item.contentNum
                        itemCopy.numType = item.numType
                        list.add(itemCopy)
                    }
                    val dataContentBean = PublishDataContentBean("头条", list)
                    mView?.loadData(dataContentBean)
                    /*请求完成保存数据，清空contentItems的数据*/
                    clearContentItemsData()
                    /*开始请求动态的数据*/
                    requestByMapKey("dynamics", myUserInfoBean)
                }
            }
            "dynamics" -> {
                getDynamics(url, num, contentItems!!)
                // The fixed 3 matches dynamicsList, which holds three URLs.
                if (requestCounts == 3) {
                    // Dynamics never fill slot 3, so it is dropped before copying and the section
                    // shows three items.
                    contentItems!!.removeAt(3)
                    val list = ArrayList<PublishDataContentItem>()
                    contentItems?.forEach { item ->
                        val itemCopy = PublishDataContentItem()
                        itemCopy.contentName = item.contentName
                        itemCopy.contentNum = item.contentNum
                        itemCopy.numType = item.numType
                        list.add(itemCopy)
                    }
                    val dataContentBean = PublishDataContentBean("动态", list)
                    mView?.loadData(dataContentBean)
                    // Signals the end of the whole chain; no further section is requested.
                    mView?.loadComplete()
                    // Empties the buffer instead of resetting it; the next load gets new items
                    // from getPublishDataTypeNum.
                    contentItems!!.clear()
                }
            }
        }
    }

    /**
     * Resets values in place so the four slots survive for the next section. numType goes back to
     * 0 so a 万 flag from the previous section does not carry over.
     */
    private fun clearContentItemsData() {
        contentItems?.forEach { item ->
            item.contentNum = "0"
            item.contentName = ""
            item.numType = 0
        }
    }


    /**
     * Maps each video URL to a fixed slot and label; a URL not matched here leaves the buffer
     * unchanged.
     */
    private fun getVideoCourses(myUserInfoBean: MyUserInfoBean, url: String, num: String, contentItems: List<PublishDataContentItem>) {
        when {
            url == GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UIVIDEO_NUM -> {
                contentItems[0].contentName = "发布课程数"
                getContentNum(contentItems[0], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UWVIDEO_COUNT -> {
                contentItems[3].contentName = "观看人次"
                getContentNum(contentItems[3], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEOCOURSE_NUM -> {
                // Only the label depends on role. For roles outside these cases the slot keeps its
                // current label but still gets the number.
                when (myUserInfoBean.role_type_default) {
                    21, 22 -> {
                        contentItems[1].contentName = "选课总数"
                    }

                    23, 24, 25 -> {
                        contentItems[1].contentName = "订单总数"
                    }

                    14 -> {
                        contentItems[1].contentName = "订单总数"
                    }
                }
                getContentNum(contentItems[1], num)
            }

            // The amount is formatted as money: hasTwoDecimal makes getContentNum divide the raw
            // value by 100.
            url == GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEO_AMOUNT -> {
                contentItems[2].contentName = "订单总金额"
                getContentNum(contentItems[2], num, true)
            }

            url == GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEOUSER_NUM -> {
                contentItems[2].contentName = "选课人数"
                getContentNum(contentItems[2], num)
            }
        }
    }

    private fun getLiveCourses(myUserInfoBean: MyUserInfoBean, url: String, num: String, contentItems: List<PublishDataContentItem>) {
        when {
            url == GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UILIVE_NUM -> {
                contentItems[0].contentName = "发布课程数"
                getContentNum(contentItems[0], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UWLIVE_COUNT -> {
                contentItems[3].contentName = "观看人次"
                getContentNum(contentItems[3], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_USLIVECOURSE_NUM -> {
                contentItems[1].contentName = "报名人数"
                getContentNum(contentItems[1], num)
            }

            // The amount shares slot 2 with the viewer count. getNumUrlsByUserRole adds only one
            // of the two URLs per role, so they never both arrive in one load.
            url == GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UBLIVE_AMOUNT -> {
                contentItems[2].contentName = "订单总金额"
                getContentNum(contentItems[2], num, true)
            }
            url == GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UWLIVESER_NUM -> {
                contentItems[2].contentName = "观看人数"
                getContentNum(contentItems[2], num)
            }
        }
    }

    /**
     * Articles fill all four slots, one per URL.
     */
    private fun getArticles(url: String, num: String, contentItems: List<PublishDataContentItem>) {
        when {
            url == GlobalUrl.API_PUBLIC_DATA_ARTICLE_UIARTICEL_NUM -> {
                contentItems[0].contentName = "发布头条数"
                getContentNum(contentItems[0], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_ARTICLE_URARTICLE_NUM -> {
                contentItems[1].contentName = "总阅读量"
                getContentNum(contentItems[1], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_ARTICLE_URARTICELEUSER_NUM -> {

                contentItems[2].contentName = "总阅读人数"
                getContentNum(contentItems[2], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_ARTICLE_UARTICLELIKE_NUM -> {
                contentItems[3].contentName = "获赞"
                getContentNum(contentItems[3], num)
            }
        }
    }

    /**
     * Dynamics fill slots 0 to 2 only.
     */
    private fun getDynamics(url: String, num: String, contentItems: List<PublishDataContentItem>) {
        when {
            url == GlobalUrl.API_PUBLIC_DATA_DYNAMIC_UIDYNAMIC_NUM -> {
                contentItems[0].contentName = "发布动态数"
                getContentNum(contentItems[0], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_DYNAMIC_URDYNAMIC_NUM -> {
                contentItems[1].contentName = "总阅读量"
                getContentNum(contentItems[1], num)
            }

            url == GlobalUrl.API_PUBLIC_DATA_DYNAMIC_UDYNAMICKLIKE_NUM -> {
                contentItems[2].contentName = "获赞"
                getContentNum(contentItems[2], num)
            }
        }
    }

    /**
     * Stores the display form of a count. Plain counts under 10000 keep the server string as it
     * is, while amounts are treated as hundredths. Example: amount "1234567" gives 12345.67, at
     * least 10000, so it becomes 1.234567 formatted as "1.23万" with numType 1. Count "8500" stays
     * "8500", and amount "5000" becomes "50.00".
     */
    private fun getContentNum(contentItem: PublishDataContentItem, itemNum: String, hasTwoDecimal: Boolean = false) {
        contentItem.contentNum = itemNum
        val itemNumD = itemNum.toDouble()
        var itemDouble = itemNumD
        if (hasTwoDecimal) {
            itemDouble /= 100
        }
        // Values from 10000 up are shown in units of 万 (ten thousand), with numType 1 marking the
        // scaled form; below that, numType is left as it is.
        if (itemDouble >= 10000) {
            contentItem.contentNum = mFormatTwoDecimal.format(itemDouble / 10000) + "万"
            contentItem.numType = 1
        } else {
            if (hasTwoDecimal) {
                contentItem.contentNum = mFormatTwoDecimal.format(itemDouble)
            }
        }
    }

    /**
     * For roles other than 14 and 21 to 25, the video and live lists stay at three URLs, so those
     * sections finish after three answers and their slot 2 is not filled.
     */
    private fun getNumUrlsByUserRole(myUserInfoBean: MyUserInfoBean) {
        /*视频课部分*/
        val videoList = ArrayList<String>()
        videoList.add(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UIVIDEO_NUM)
        videoList.add(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UWVIDEO_COUNT)
        videoList.add(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEOCOURSE_NUM)
        // Roles 21 and 22 get a head count and roles 14 and 23 to 25 an order amount; both are
        // written to slot 2.
        when (myUserInfoBean.role_type_default) {
            21, 22 -> {
                videoList.add(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEOUSER_NUM)
            }

            23, 24, 25 -> {
                videoList.add(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEO_AMOUNT)
            }
            14 -> {
                videoList.add(GlobalUrl.API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEO_AMOUNT)
            }
        }
        /*直播课部分*/
        val livecoursesList = ArrayList<String>()
        livecoursesList.add(GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UILIVE_NUM)
        livecoursesList.add(GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UWLIVE_COUNT)
        livecoursesList.add(GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_USLIVECOURSE_NUM)
        when (myUserInfoBean.role_type_default) {
            21, 22 -> {
                livecoursesList.add(GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UWLIVESER_NUM)
            }

            23, 24, 25 -> {
                livecoursesList.add(GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UBLIVE_AMOUNT)
            }
            14 -> {
                livecoursesList.add(GlobalUrl.API_PUBLIC_DATA_LIVECOURSE_UBLIVE_AMOUNT)
            }
        }
        /*头条部分*/
        val articlesList = ArrayList<String>()
        articlesList.add(GlobalUrl.API_PUBLIC_DATA_ARTICLE_UIARTICEL_NUM)
        articlesList.add(GlobalUrl.API_PUBLIC_DATA_ARTICLE_URARTICLE_NUM)
        articlesList.add(GlobalUrl.API_PUBLIC_DATA_ARTICLE_URARTICELEUSER_NUM)
        articlesList.add(GlobalUrl.API_PUBLIC_DATA_ARTICLE_UARTICLELIKE_NUM)
        /*动态部分*/
        val dynamicsList = ArrayList<String>()
        dynamicsList.add(GlobalUrl.API_PUBLIC_DATA_DYNAMIC_UIDYNAMIC_NUM)
        dynamicsList.add(GlobalUrl.API_PUBLIC_DATA_DYNAMIC_URDYNAMIC_NUM)
        dynamicsList.add(GlobalUrl.API_PUBLIC_DATA_DYNAMIC_UDYNAMICKLIKE_NUM)
        /*数据的设值*/
        numUrlsByUserRoleMap["videocourses"] = videoList
        numUrlsByUserRoleMap["livecourses"] = livecoursesList
        numUrlsByUserRoleMap["articles"] = articlesList
        numUrlsByUserRoleMap["dynamics"] = dynamicsList
    }

}
