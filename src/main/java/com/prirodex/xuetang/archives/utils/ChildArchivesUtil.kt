/*
 * Helpers for child archive records. They turn server records into display beans and image/video
 * items, fill a child's birthday text, decide whether to show the red point, and open the right
 * publish screen. In initData and convertRecord2ImageVideo, the record type selects a bean: 2 is
 * award, 3 is score, 4 is training and 5 is activity. Out-of-school records are built by the
 * convertOutSchool2 functions, and in-school records use the nested bean as it is. After that, the
 * shared fields from the record are copied onto whichever beans are non-null. Picture lists are
 * then joined into one comma-separated image string. Beyond the two mutable fields here, nothing
 * is kept between calls.
 */
package com.prirodex.xuetang.archives.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.prirodex.xuetang.archives.bean.AccessBean
import com.prirodex.xuetang.archives.bean.Active
import com.prirodex.xuetang.archives.bean.Award
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointDetail
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.RecordListData
import com.prirodex.xuetang.archives.bean.RecordMultiEntity
import com.prirodex.xuetang.archives.bean.TrainingBean
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.ui.AddOrEditChildRecordActivity
import com.prirodex.xuetang.archives.ui.RecordActionDialogFragment
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.discover.bean.ImageVideoBean
import com.prirodex.xuetang.discover.util.MomentUtil
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.ChildRelativeFriendBean
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild

object ChildArchivesUtil {

    /**
     * Shared, writable state on the singleton. It is visible to every caller. initData takes its
     * own isManager parameter, which shadows this field inside that function.
     */
    var isManager = false
    /**
     * Starts as an AccessBean built from twelve zero arguments and keeps that value until some
     * caller assigns another.
     */
    var accessBean = AccessBean(0,0,0,0,0,0,0,0,0,0,0,0)

    const val businessTypeAward = 11//奖状
    const val businessTypeScore = 12//成绩
    const val businessTypeTraining = 13//课外培训
    const val businessTypeActivity = 14//班级活动

    /**
     * These flower codes sit beside the business types above, with an extra code for moments and
     * one for other.
     */
    const val giveFlowerTypeMoment = 611//动态
    const val giveFlowerTypeAward = 612//奖状
    const val giveFlowerTypeScore = 613//成绩
    const val giveFlowerTypeTraining = 614//课外培训
    const val giveFlowerTypeActivity = 615//班级活动
    const val giveFlowerTypeOther = 629

    /**
     * Returns the first child whose isLastInterview flag is set, scanning in list order. If no
     * child has the flag, it falls back to the first element, so the list must not be empty.
     */
    fun getLastViewChild(childList: ArrayList<MineOrFriendChild>): MineOrFriendChild {
        for (index in childList) {
            if (index.isLastInterview) {
                return index
            }
        }
        return childList[0]
    }

    /**
     * Builds a ChildBean from a friend's child by copying id, name and head image. parentType is
     * always set to "1" and familyId is always set to the empty string.
     */
    fun convertRelativeFriend2ChildBean(friendBean: MineOrFriendChild): ChildBean {
        val bean = ChildBean()
        bean.childId = friendBean.id
        bean.parentType = "1"
        bean.familyId = ""
        bean.childName = friendBean.name
        bean.childHeadImg = friendBean.headImage
        return bean
    }

    /**
     * Fills the school TextView from the birthday and age text, choosing among four cases. With
     * neither value the view is hidden. With only the age, the age is shown. With only a birthday,
     * the formatted date is shown. With both, the text is "date | age". A birthday that is present
     * and not "0" must be a numeric string, because it is parsed with toLong.
     */
    fun setMyChildBirthday(
        myChildListDangAnBean: ChildRelativeFriendBean,
        tvChildSchool: TextView
    ) {
        // A birthday of "0" counts the same as a null or empty birthday in every check below.
        if ((myChildListDangAnBean.birthday == "0" || myChildListDangAnBean.birthday.isNullOrEmpty())
            && myChildListDangAnBean.ageOfYearAndMonth.isNullOrEmpty()
        ) {
            tvChildSchool.visibility = View.GONE
        } else {
            tvChildSchool.visibility = View.VISIBLE
            // With a "0" or missing birthday, only the age text is shown.
            if (myChildListDangAnBean.birthday == "0" || myChildListDangAnBean.birthday.isNullOrEmpty()) {
                tvChildSchool.text = myChildListDangAnBean.ageOfYearAndMonth
            } else {
                if (myChildListDangAnBean.ageOfYearAndMonth.isNullOrEmpty()) {
                    tvChildSchool.text =
                        StringUtil.getDate(
                            myChildListDangAnBean.birthday!!.toLong(),
                            "yyyy年MM月dd日"
                        )
                } else {
                    val yearText = StringUtil.getDate(
                        myChildListDangAnBean.birthday!!.toLong(),
                        "yyyy年MM月dd日"
                    )
                    // Example: if yearText is "2015年03月08日" (11 chars), the text is that date
                    // followed by " | " and the age. The span from 11 to 14 then covers exactly
                    // the three-character separator " | ".
                    val spanStr =
                        SpannableString("$yearText | ${myChildListDangAnBean.ageOfYearAndMonth}")
                    // Only the separator is colored gray. The date and the age keep the TextView's
                    // own color.
                    spanStr.setSpan(
                        ForegroundColorSpan(Color.parseColor("#aaaaaa")),
                        yearText.length,
                        yearText.length + 3,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvChildSchool.text = spanStr
                }
            }
        }
    }

    /**
     * A null detail gives false. Otherwise the result is true when any of the five counters
     * (award, dynamic, activity, training, score) is above zero. For example, award 0 and score 2
     * gives true.
     */
    fun isShowRedPoint(redPointDetail: ChildArchiveRedPointDetail?): Boolean {
        redPointDetail?.let {
            return it.award > 0 || it.dynamic > 0 || it.activity > 0 || it.training > 0 || it.score > 0
        }
        return false
    }


    /**
     * 处理item中呈现的不同内容
     * 校内奖状、动态
     * 校外活动，课外培训
     * 校内学习成绩
     */
    fun initData(record: RecordListData, recordEntity: RecordMultiEntity, isManager: Boolean) {
        // Either source may be null. The safe calls below leave the matching bean fields null in
        // that case instead of failing.
        val childSchoolLearnRecord = record.childSchoolLearnRecord
        val childExtracurricularLearn = record.childExtracurricularLearn
        // Types outside 2–5, such as a moment, set no bean here. Any moment already on
        // recordEntity still receives the shared fields copied below.
        when (record.type) {
            2 -> {
                // In-school awards reuse the nested award bean and copy the author fields onto it.
                // Out-of-school awards are built from the extracurricular record.
                if (record.inSchool == 1) {
                    recordEntity.award = childSchoolLearnRecord?.award
                    recordEntity.award?.nick_name = childSchoolLearnRecord?.nick_name
                    recordEntity.award?.head_img = childSchoolLearnRecord?.head_img
                    recordEntity.award?.familyMemberName =
                        childSchoolLearnRecord?.familyMemberName
                    recordEntity.award?.publishTime = childSchoolLearnRecord?.publishTime

                } else {
                    recordEntity.award = convertOutSchool2Award(childExtracurricularLearn)
                }
            }
            // Scores have no out-of-school branch. They always come from
            // childSchoolLearnRecord.learnScore.
            3 -> {
                recordEntity.score = childSchoolLearnRecord?.learnScore
                recordEntity.score?.nick_name = childSchoolLearnRecord?.nick_name
                recordEntity.score?.head_img = childSchoolLearnRecord?.head_img
                recordEntity.score?.familyMemberName =
                    childSchoolLearnRecord?.familyMemberName
                recordEntity.score?.publishTime = childSchoolLearnRecord?.publishTime
            }
            // Training is always built from the extracurricular record, with no in-school check.
            4 -> {
                recordEntity.training = convertOutSchool2Training(childExtracurricularLearn)
            }
            5 -> {
                if (record.inSchool == 1) {
                    recordEntity.activity = childSchoolLearnRecord?.active
                    recordEntity.activity?.nick_name = childSchoolLearnRecord?.nick_name
                    recordEntity.activity?.head_img = childSchoolLearnRecord?.head_img
                    recordEntity.activity?.familyMemberName =
                        childSchoolLearnRecord?.familyMemberName
                    recordEntity.activity?.publishTime = childSchoolLearnRecord?.publishTime
                } else {
                    recordEntity.activity = convertOutSchool2Active(childExtracurricularLearn)
                }
            }
        }
        // From here on, each shared field is copied to every bean that is non-null. Normally that
        // is the one bean chosen above, plus a moment if one was already set.
        recordEntity.moment?.inSchool = record.inSchool
        recordEntity.award?.inSchool = record.inSchool
        recordEntity.score?.inSchool = record.inSchool
        recordEntity.training?.inSchool = record.inSchool
        recordEntity.activity?.inSchool = record.inSchool

        recordEntity.moment?.isManager = isManager
        recordEntity.award?.isManager = isManager
        recordEntity.score?.isManager = isManager
        recordEntity.training?.isManager = isManager
        recordEntity.activity?.isManager = isManager

        recordEntity.moment?.flowerCount = record.flowerNum
        recordEntity.award?.flowerCount = record.flowerNum
        recordEntity.score?.flowerCount = record.flowerNum
        recordEntity.training?.flowerCount =
            record.flowerNum
        recordEntity.activity?.flowerCount =
            record.flowerNum

        // This runs after the per-type copy, so record.familyMemberName overwrites the value taken
        // from childSchoolLearnRecord above.
        recordEntity.award?.familyMemberName = record.familyMemberName
        recordEntity.score?.familyMemberName = record.familyMemberName
        recordEntity.training?.familyMemberName = record.familyMemberName
        recordEntity.activity?.familyMemberName = record.familyMemberName

        recordEntity.award?.age = record.age
        recordEntity.score?.age = record.age
        recordEntity.training?.age = record.age
        recordEntity.activity?.age = record.age

        // For in-school records, the creator id comes from the first non-null source in this
        // order: score, award, activity. Out-of-school records use the extracurricular creator.
        // Either path falls back to 0 when nothing is found.
        val createId = if (record.inSchool == 1) {
            record.childSchoolLearnRecord?.learnScore?.createUserId
                ?: record.childSchoolLearnRecord?.award?.createUserId
                ?: record.childSchoolLearnRecord?.active?.createUserId ?: 0L
        } else {
            record.childExtracurricularLearn?.createUserId ?: 0L
        }

        recordEntity.award?.createUserId = createId
        recordEntity.score?.createUserId = createId
        recordEntity.training?.createUserId = createId
        recordEntity.activity?.createUserId = createId

        // Joining the images happens after the beans are chosen. It replaces whatever image string
        // the converters copied from bean.images.
        dealAwardImage(recordEntity.award)
        dealActiveImage(recordEntity.activity)

        recordEntity.moment?.has_thumb_up = record.has_thumb_up
        recordEntity.award?.has_thumb_up = record.has_thumb_up
        recordEntity.score?.has_thumb_up = record.has_thumb_up
        recordEntity.training?.has_thumb_up = record.has_thumb_up
        recordEntity.activity?.has_thumb_up = record.has_thumb_up

        recordEntity.moment?.likeUserList = record.likeUserList
        recordEntity.award?.likeUserList = record.likeUserList
        recordEntity.score?.likeUserList = record.likeUserList
        recordEntity.training?.likeUserList = record.likeUserList
        recordEntity.activity?.likeUserList = record.likeUserList

        recordEntity.moment?.remarkList = record.remarkList
        recordEntity.award?.remarkList = record.remarkList
        recordEntity.score?.remarkList = record.remarkList
        recordEntity.training?.remarkList = record.remarkList
        recordEntity.activity?.remarkList = record.remarkList
    }

    /**
     * 把返回的图片集合拼接成逗号分隔的字符串
     */
    fun dealAwardImage(awardBean: Award?) {
        // With a null bean nothing changes. With a null or empty list, image is set to "".
        // Otherwise the URLs are joined in list order, and pictureWidth and pictureHeight end up
        // holding the size of the last picture.
        val pictureList = awardBean?.imagesList
        if (awardBean == null || pictureList.isNullOrEmpty()) {
            awardBean?.image = ""
        } else {
            awardBean.image = ""
            for (index in pictureList) {
                awardBean.image += index.url
                awardBean.image += ","
                awardBean.pictureWidth = index.width
                awardBean.pictureHeight = index.height
            }
            // Example: URLs "a" and "b" first build "a,b,". Cutting before the last comma leaves
            // "a,b".
            awardBean.image = awardBean.image?.substringBeforeLast(",")
        }
    }

    /**
     * 把返回的图片集合拼接成逗号分隔的字符串
     */
    fun dealActiveImage(activeBean: Active?) {
        // Same join as dealAwardImage, applied to an Active bean. For example, two pictures with
        // URLs "x" and "y" give the image "x,y", with the size taken from "y".
        val pictureList = activeBean?.imagesList
        if (activeBean == null || pictureList.isNullOrEmpty()) {
            activeBean?.image = ""
        } else {
            activeBean.image = ""
            for (index in pictureList) {
                activeBean.image += index.url
                activeBean.image += ","
                activeBean.pictureWidth = index.width
                activeBean.pictureHeight = index.height
            }
            activeBean.image = activeBean.image?.substringBeforeLast(",")
        }
    }


    /**
     * 把档案记录转换为图文视频数据
     */
    fun convertRecord2ImageVideo(record: RecordListData): ImageVideoBean {
        // Picks one bean for the image/video item, in priority order: award, then activity, then
        // dynamic, then training. A record that yields none of these, such as a score, gets an
        // empty ImageVideoBean.
        var awardData: Award? = null
        var activityData: Active? = null
        var trainingData: TrainingBean? = null
        var imageVideoData: ImageVideoBean? = null

        val childSchoolLearnRecord = record.childSchoolLearnRecord
        when (record.type) {
            2 -> {
                awardData = if (record.inSchool == 1) {
                    childSchoolLearnRecord?.award
                } else {
                    convertOutSchool2Award(record.childExtracurricularLearn)
                }
            }
            4 -> {
                trainingData = convertOutSchool2Training(record.childExtracurricularLearn)
            }
            5 -> {
                activityData = if (record.inSchool == 1) {
                    childSchoolLearnRecord?.active
                } else {
                    convertOutSchool2Active(record.childExtracurricularLearn)
                }
            }
        }
        // Both calls accept null, so it is fine that at most one of the two beans is set.
        dealAwardImage(awardData)
        dealActiveImage(activityData)
        // The chosen award and activity beans are written back onto the record as a side effect,
        // so callers can read them later. For a non-award type, awardBean is cleared to null.
        record.awardBean = awardData
        record.activityBean = activityData
        // Award and Active beans are returned directly as the ImageVideoBean. Their monetId is set
        // to the record id as text.
        if (record.awardBean != null) {
            record.awardBean?.monetId = record.id.toString()
            imageVideoData = record.awardBean
        } else if (record.activityBean != null) {
            record.activityBean?.monetId = record.id.toString()
            imageVideoData = record.activityBean
        } else if (record.dynamic != null) {
            // A dynamic is handled only when no award or activity bean exists. Its conversion is
            // left to MomentUtil.
            imageVideoData = MomentUtil.convertMoment2ImageVideo(record.dynamic!!)
        } else if (trainingData != null) {
            // Training gets the same inline comma join as dealAwardImage. The last picture's size
            // becomes the item's size.
            val pictureList = trainingData.imagesList
            if (pictureList.isNullOrEmpty()) {
                trainingData.image = ""
            } else {
                trainingData.image = ""
                for (index in pictureList) {
                    trainingData.image += index.url
                    trainingData.image += ","
                    trainingData.pictureWidth = index.width
                    trainingData.pictureHeight = index.height
                }
                trainingData.image = trainingData.image?.substringBeforeLast(",")
            }
            imageVideoData =
                ImageVideoBean(
                    trainingData.id.toString(), trainingData.cover_image,
                    trainingData.image, trainingData.video,
                    trainingData.content, trainingData.label,
                    trainingData.video_time, trainingData.pictureWidth, trainingData.pictureHeight,
                    ""
                )
        }
        return imageVideoData ?: ImageVideoBean()
    }

    /**
     * 把校外记录转换为课外培训数据
     */
    fun convertOutSchool2Training(bean: TrainingContent?): TrainingBean? {
        // Time strings that are null or empty become 0. Any other value must parse as Long. If any
        // parse fails, including a non-numeric id, the exception is caught and the result is null.
        if (bean == null) return null
        try {
            val fromTimeValue = if (TextUtils.isEmpty(bean.fromTime)) {
                0L
            } else {
                bean.fromTime!!.toLong()
            }
            val toTimeValue = if (TextUtils.isEmpty(bean.toTime)) {
                0L
            } else {
                bean.toTime!!.toLong()
            }
            val updatedAtValue = if (TextUtils.isEmpty((bean.updatedAt))) {
                0L
            } else {
                bean.updatedAt!!.toLong()
            }
            // A studyType of exactly 1 gives the in-progress status text. Null or any other value
            // gives the ended text.
            val trainingBean = TrainingBean(
                bean.schoolName,
                if (bean.studyType != null && bean.studyType == 1) {
                    "培训中"
                } else {
                    "已结束"
                },
                bean.trainingContent,
                bean.className,
                bean.schoolNameReal,
                fromTimeValue,
                toTimeValue,
                updatedAtValue,
                bean.imagesList
            )
            // The image is first set from bean.images. convertRecord2ImageVideo later rebuilds it
            // from imagesList.
            trainingBean.image = bean.images
            // A null id becomes 0. The raw id string is also kept as monetId.
            trainingBean.id = bean.id?.toLong() ?: 0
            trainingBean.monetId = bean.id
            trainingBean.familyMemberName = bean.familyMemberName
            trainingBean.nick_name = bean.nick_name
            trainingBean.head_img = bean.head_img
            trainingBean.publishTime = bean.publishTime
            return trainingBean
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 把校外记录转换为活动数据
     */
    fun convertOutSchool2Active(bean: TrainingContent?): Active? {
        // Works the same way as the training conversion, but only fromTime and updatedAt are
        // parsed. Null school and class strings become "". The third constructor argument is
        // always "". Any exception gives null.
        if (bean == null) return null
        try {
            val fromTimeValue =
                if (TextUtils.isEmpty(bean.fromTime)) 0L else bean.fromTime!!.toLong()
            val updatedAtValue =
                if (TextUtils.isEmpty((bean.updatedAt))) 0L else bean.updatedAt!!.toLong()
            // The positional order here must match Active's constructor: the record text and child
            // id come first, then the school id, images, real school name, class, school name,
            // start time and update time.
            val activeBean = Active(
                bean.activityRecord,
                bean.childId,
                "",
                bean.schoolId ?: "",
                bean.imagesList,
                bean.schoolNameReal ?: "",
                bean.className ?: "",
                bean.schoolName ?: "",
                fromTimeValue,
                updatedAtValue
            )
            activeBean.monetId = bean.id
            activeBean.image = bean.images
            activeBean.id = bean.id?.toLong() ?: 0
            activeBean.head_img = bean.head_img
            activeBean.familyMemberName = bean.familyMemberName
            activeBean.nick_name = bean.nick_name
            activeBean.publishTime = bean.publishTime
            return activeBean
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 把校外记录转换为奖状数据
     */
    fun convertOutSchool2Award(bean: TrainingContent?): Award? {
        // Works the same way as the other out-of-school conversions. Null text fields become ""
        // and any parse exception gives null. The award range id is turned into a string by
        // concatenating it with "".
        if (bean == null) return null
        try {
            val fromTimeValue =
                if (TextUtils.isEmpty(bean.fromTime)) 0L else bean.fromTime!!.toLong()
            val updatedAtValue =
                if (TextUtils.isEmpty((bean.updatedAt))) 0L else bean.updatedAt!!.toLong()
            // Here updatedAtValue is passed before fromTimeValue, the reverse of the Active
            // constructor. Any change to Award's parameters has to keep this order.
            val awardBean = Award(
                bean.awardRange ?: "",
                "" + bean.awardRangeId,
                "",
                bean.schoolId ?: "",
                bean.childId ?: "",
                bean.imagesList,
                bean.schoolName ?: "",
                bean.schoolNameReal ?: "",
                bean.className ?: "",
                updatedAtValue,
                fromTimeValue
            )
            awardBean.monetId = bean.id
            awardBean.image = bean.images
            awardBean.id = bean.id?.toLong() ?: 0
            awardBean.head_img = bean.head_img
            awardBean.familyMemberName = bean.familyMemberName
            awardBean.nick_name = bean.nick_name
            awardBean.publishTime = bean.publishTime
            return awardBean
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 发布动态 或者 其他
     */
    fun toPublishRecordPage(
        mContext: FragmentActivity,
        recordType: Int?,
        childId: String?,
        childName: String?
    ) {
        // Type 0 opens the action dialog for the child. Types 2 to 5 open the add/edit screen with
        // that same type code. Null and any other value do nothing.
        when (recordType) {
            0 -> {
                val recordActionDialogFragment = RecordActionDialogFragment(childId, childName)
                recordActionDialogFragment.show(mContext.supportFragmentManager)
            }
            2 -> {
                AddOrEditChildRecordActivity.startAction(
                    mContext,
                    2,
                    childId.toString()
                )
            }
            3 -> {
                AddOrEditChildRecordActivity.startAction(
                    mContext,
                    3,
                    childId.toString()
                )
            }
            4 -> {
                AddOrEditChildRecordActivity.startAction(
                    mContext,
                    4,
                    childId.toString()
                )
            }
            5 -> {
                AddOrEditChildRecordActivity.startAction(
                    mContext,
                    5,
                    childId.toString()
                )
            }
        }
    }

    /**
     * 获取不为空的科目集合
     */
    fun getUnEmptySubjectList(scoreInfoList: List<ChildSubjectBean>?): List<ChildSubjectBean>? {
        // A null or empty input gives null, not an empty list. Otherwise a new list is returned
        // that keeps, in their original order, only the subjects whose score is non-null and
        // non-empty. That list may be empty.
        val isCollectionEmpty = scoreInfoList.isNullOrEmpty()
        if (isCollectionEmpty) return null
        val subjectBeanList = ArrayList<ChildSubjectBean>()
        scoreInfoList?.forEach {
            if (!it.score.isNullOrEmpty()) {
                subjectBeanList.add(it)
            }
        }
        return subjectBeanList
    }
}
