/*
 * Turns an integer chat item type code into a new chat list item object, and defines those codes
 * as constants from 0 to 39. A caller passes a message's code to getChatItem, which matches it
 * against the constants in a when expression and constructs the matching item class. Any code
 * without a branch falls back to the left-side text item, so lookup never fails. Most message
 * kinds come in pairs: by the constants' own comments, the RIGHT code marks the user's own message
 * and the LEFT code marks the other party's. Status and tip items use a single code.
 */
package com.prirodex.xuetang.chat.manager

import com.prirodex.xuetang.chat.adapters.BaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.items.ChatChargebackConsultItem
import com.prirodex.xuetang.chat.items.ChatConsultImgTxtLeftItem
import com.prirodex.xuetang.chat.items.ChatConsultImgTxtRightItem
import com.prirodex.xuetang.chat.items.ChatConsultOfflineLeftItem
import com.prirodex.xuetang.chat.items.ChatConsultOfflineRightItem
import com.prirodex.xuetang.chat.items.ChatConsultPhoneLeftItem
import com.prirodex.xuetang.chat.items.ChatConsultPhoneRightItem
import com.prirodex.xuetang.chat.items.ChatEvaluateLeftItem
import com.prirodex.xuetang.chat.items.ChatEvaluateRightItem
import com.prirodex.xuetang.chat.items.ChatFinishedNoEvaluateItem
import com.prirodex.xuetang.chat.items.ChatImageLeftItem
import com.prirodex.xuetang.chat.items.ChatImageRightItem
import com.prirodex.xuetang.chat.items.ChatNewConversationItem
import com.prirodex.xuetang.chat.items.ChatNoReceiveTipItem
import com.prirodex.xuetang.chat.items.ChatNoTeacherReceiveTipItem
import com.prirodex.xuetang.chat.items.ChatRecommendArticleImgLeftItem
import com.prirodex.xuetang.chat.items.ChatRecommendArticleImgRightItem
import com.prirodex.xuetang.chat.items.ChatRecommendArticleNoImgLeftItem
import com.prirodex.xuetang.chat.items.ChatRecommendArticleNoImgRightItem
import com.prirodex.xuetang.chat.items.ChatRecommendCourseLeftItem
import com.prirodex.xuetang.chat.items.ChatRecommendCourseRightItem
import com.prirodex.xuetang.chat.items.ChatRecommendLeftImgTxtItem
import com.prirodex.xuetang.chat.items.ChatRecommendLeftItem
import com.prirodex.xuetang.chat.items.ChatRecommendLeftOfflineItem
import com.prirodex.xuetang.chat.items.ChatRecommendRightImgTxtItem
import com.prirodex.xuetang.chat.items.ChatRecommendRightItem
import com.prirodex.xuetang.chat.items.ChatRecommendRightOfflineItem
import com.prirodex.xuetang.chat.items.ChatRedFlowerLeftItem
import com.prirodex.xuetang.chat.items.ChatRedFlowerRightItem
import com.prirodex.xuetang.chat.items.ChatTextLeftItem
import com.prirodex.xuetang.chat.items.ChatTextRightItem
import com.prirodex.xuetang.chat.items.ChatVoiceLeftItem
import com.prirodex.xuetang.chat.items.ChatVoiceRightItem
import com.prirodex.xuetang.chat.items.ConsultantPhoneOffLineInProgressItem
import com.prirodex.xuetang.chat.items.ConsultantPhoneOffLineToBeStartItem
import com.prirodex.xuetang.chat.items.ConsultantWaitExpertAcceptItem
import com.prirodex.xuetang.chat.items.ExpertConsultantFinishedStateItem
import com.prirodex.xuetang.chat.items.ExpertPhoneOffLineInProgressItem
import com.prirodex.xuetang.chat.items.ExpertPhoneOffLineToBeStartItem

/**
 * 聊天列表Item管理类
 * chatItemType 消息类型;
 * item_type 与类型的映射;
 */
object ChatAdapterManager {

    /**
     * 获取聊天类型ITEM
     * @param chatItemType
     * @return ChatItemBase<out BaseViewHolder>
     */
    fun getChatItem(chatItemType: Int): ChatItemBase<out BaseViewHolder> = when (chatItemType) {
        // Each call constructs a new instance, so two calls with the same code return two separate
        // item objects. The branches compare against const values, and the first equal one wins,
        // so every constant must stay unique or a later duplicate branch could never match.
        CHAT_TEXT_TYPE_LEFT -> ChatTextLeftItem()
        CHAT_TEXT_TYPE_RIGHT -> ChatTextRightItem()
        CHAT_IMAGE_TYPE_LEFT -> ChatImageLeftItem()
        CHAT_IMAGE_TYPE_RIGHT -> ChatImageRightItem()
        // Evaluate is the first pair whose RIGHT code (4) is lower than its LEFT code (5). The
        // text and image pairs above give LEFT the lower code (0 and 2).
        CHAT_EVALUATE_TYPE_RIGHT -> ChatEvaluateRightItem()
        CHAT_EVALUATE_TYPE_LEFT -> ChatEvaluateLeftItem()
        CHAT_NEW_CONVERSATION_TYPE -> ChatNewConversationItem()
        CHAT_ARRIVE_MAX_NUMBER_FINISHED -> ChatFinishedNoEvaluateItem()
        CHAT_REWARD_RED_FLOWER_TYPE_LEFT -> ChatRedFlowerLeftItem()
        CHAT_REWARD_RED_FLOWER_TYPE_RIGHT -> ChatRedFlowerRightItem()
        // ASKER_TO_BE_ANSWERED (10) and EXPERT_DIRECT_REFUND_TYPE (14) each map to their own
        // single-sided tip item, with no LEFT/RIGHT partner.
        ASKER_TO_BE_ANSWERED -> ChatNoReceiveTipItem()

        //  图文咨询
        CONSULT_ORDER_IMG_TXT_RIGHT -> ChatConsultImgTxtRightItem()
        CONSULT_ORDER_IMG_TXT_LEFT -> ChatConsultImgTxtLeftItem()

        //  专家直接退款
        EXPERT_DIRECT_REFUND_TYPE -> ChatNoTeacherReceiveTipItem()

        //  电话咨询
        CONSULT_ORDER_PHONE_RIGHT -> ChatConsultPhoneRightItem()
        CONSULT_ORDER_PHONE_LEFT -> ChatConsultPhoneLeftItem()

        //  离线咨询
        CONSULT_ORDER_OFFLINE_RIGHT -> ChatConsultOfflineRightItem()
        CONSULT_ORDER_OFFLINE_LEFT -> ChatConsultOfflineLeftItem()

        //  推荐老师
        CONSULT_RECOMMEND_RIGHT -> ChatRecommendRightItem()
        // The recommendation kinds are spread over separate pairs, each with its own item class:
        // plain (19/20), offline (23/24), image-text (25/26), course (34/35) and article with or
        // without cover (36 to 39). A message must carry the exact code of its variant to get that
        // layout.
        CONSULT_RECOMMEND_LEFT -> ChatRecommendLeftItem()

        //  语音聊天消息
        CONSULT_CHAT_VOICE_RIGHT -> ChatVoiceRightItem()
        CONSULT_CHAT_VOICE_LEFT -> ChatVoiceLeftItem()

        //  离线推荐老师
        CONSULT_RECOMMEND_OFFLINE_RIGHT -> ChatRecommendRightOfflineItem()
        CONSULT_RECOMMEND_OFFLINE_LEFT -> ChatRecommendLeftOfflineItem()

        //  图文推荐老师
        CONSULT_RECOMMEND_IMG_TXT_RIGHT -> ChatRecommendRightImgTxtItem()
        CONSULT_RECOMMEND_IMG_TXT_LEFT -> ChatRecommendLeftImgTxtItem()

        //  专业咨询 订单待接单
        CONSULT_WAIT_EXPERT_ACCEPT -> ConsultantWaitExpertAcceptItem()
        //  消费者视角，电话咨询待开始
        CONSULT_PHONE_OFFLINE_TO_BE_START -> ConsultantPhoneOffLineToBeStartItem()
        //  专业端视角，电话咨询待开始
        EXPERT_PHONE_OFFLINE_TO_BE_START -> ExpertPhoneOffLineToBeStartItem()
        //  消费者视角电话通讯中
        CONSULTANT_PHONE_OFFLINE_IN_PROGRESS -> ConsultantPhoneOffLineInProgressItem()
        //  专业端视角，咨询完成提示
        EXPERT_CONSULTANT_FINISHED_STATE -> ExpertConsultantFinishedStateItem()

        //  专业端视角电话通讯中
        EXPERT_PHONE_OFFLINE_IN_PROGRESS -> ExpertPhoneOffLineInProgressItem()

        //  消费者视角咨询退款提示
        CONSULT_CHARGEBACK_FINISHED_STATE -> ChatChargebackConsultItem()

        //  推荐相关课程
        CONSULT_RECOMMEND_COURSE_RIGHT -> ChatRecommendCourseRightItem()
        CONSULT_RECOMMEND_COURSE_LEFT -> ChatRecommendCourseLeftItem()

        //  推荐文章有封面
        CONSULT_RECOMMEND_ARTICLE_RIGHT -> ChatRecommendArticleImgRightItem()
        CONSULT_RECOMMEND_ARTICLE_LEFT -> ChatRecommendArticleImgLeftItem()

        //  推荐文章无封面
        CONSULT_RECOMMEND_ARTICLE_NO_IMG_RIGHT -> ChatRecommendArticleNoImgRightItem()
        // This last pair, 38 and 39, ends the defined range. Any other value, for example 40 or a
        // negative number, reaches the else branch below and is shown as a left-side text item
        // rather than raising an error.
        CONSULT_RECOMMEND_ARTICLE_NO_IMG_LEFT -> ChatRecommendArticleNoImgLeftItem()

        // 其他类型
        else -> ChatTextLeftItem()

    }


    /**item type 定义*/
    //  自己发送文本信息
    const val CHAT_TEXT_TYPE_RIGHT = 1
    //  对方发送文本信息
    const val CHAT_TEXT_TYPE_LEFT = 0
    //  自己发送图片信息
    const val CHAT_IMAGE_TYPE_RIGHT = 3
    //  对方发送图片信息
    const val CHAT_IMAGE_TYPE_LEFT = 2
    //  自己发送评价信息
    const val CHAT_EVALUATE_TYPE_RIGHT = 4
    //  对方发送评价信息
    const val CHAT_EVALUATE_TYPE_LEFT = 5
    //  窗口建立信息
    const val CHAT_NEW_CONVERSATION_TYPE = 6
    //  达到最大消息数，会话结束
    const val CHAT_ARRIVE_MAX_NUMBER_FINISHED = 7
    //  对方发送的红花信息
    const val CHAT_REWARD_RED_FLOWER_TYPE_LEFT = 8
    //  自己发送的红花信息
    const val CHAT_REWARD_RED_FLOWER_TYPE_RIGHT = 9
    //  提问者待接单
    const val ASKER_TO_BE_ANSWERED = 10

    //  图文咨询
    const val CONSULT_ORDER_IMG_TXT_RIGHT = 11
    /**
     * In every two-sided pair from 11 to 26, the RIGHT code is odd and the LEFT code is the next
     * even number. Elsewhere the parity differs, so which side a message belongs to cannot be
     * derived from its number and must be looked up per constant.
     */
    const val CONSULT_ORDER_IMG_TXT_LEFT = 12

    //  专家未接入
    const val EXPERT_NO_ACCESS_TYPE = 13

    //  专家直接退款
    const val EXPERT_DIRECT_REFUND_TYPE = 14

    //  电话咨询
    const val CONSULT_ORDER_PHONE_RIGHT = 15
    const val CONSULT_ORDER_PHONE_LEFT = 16

    //  离线咨询
    const val CONSULT_ORDER_OFFLINE_RIGHT = 17
    const val CONSULT_ORDER_OFFLINE_LEFT = 18

    //  推荐老师
    const val CONSULT_RECOMMEND_RIGHT = 19
    const val CONSULT_RECOMMEND_LEFT = 20

    //  语音聊天
    const val CONSULT_CHAT_VOICE_RIGHT = 21
    /**
     * The voice pair 21/22 sits between the recommendation codes, so the codes of one feature are
     * not one contiguous block.
     */
    const val CONSULT_CHAT_VOICE_LEFT = 22

    //  离线推荐老师
    const val CONSULT_RECOMMEND_OFFLINE_RIGHT = 23
    const val CONSULT_RECOMMEND_OFFLINE_LEFT = 24

    //  图文推荐老师
    const val CONSULT_RECOMMEND_IMG_TXT_RIGHT = 25
    const val CONSULT_RECOMMEND_IMG_TXT_LEFT = 26

    //  专业咨询，订单待接单
    const val CONSULT_WAIT_EXPERT_ACCEPT = 27

    //  电话咨询待开始，消费者视角
    const val CONSULT_PHONE_OFFLINE_TO_BE_START = 28

    //  电话咨询待开始，专业端视角
    const val EXPERT_PHONE_OFFLINE_TO_BE_START = 29

    //  消费者视角电话通讯中
    const val CONSULTANT_PHONE_OFFLINE_IN_PROGRESS = 30

    //  专业端视角电话通讯中
    const val EXPERT_PHONE_OFFLINE_IN_PROGRESS = 31

    //  专业端视角，咨询完成提示
    const val EXPERT_CONSULTANT_FINISHED_STATE = 32

    //  消费者视角订单退款，提示
    const val CONSULT_CHARGEBACK_FINISHED_STATE = 33

    //  推荐相关课程
    const val CONSULT_RECOMMEND_COURSE_RIGHT = 34
    /**
     * Here RIGHT is even (34) and LEFT is odd (35), the reverse of the pairs from 11 to 26. The
     * article pairs 36/37 and 38/39 follow the same even-RIGHT order.
     */
    const val CONSULT_RECOMMEND_COURSE_LEFT = 35

    //  推荐文章有封面
    const val CONSULT_RECOMMEND_ARTICLE_RIGHT = 36
    const val CONSULT_RECOMMEND_ARTICLE_LEFT = 37

    //  推荐文章无封面
    const val CONSULT_RECOMMEND_ARTICLE_NO_IMG_RIGHT = 38
    /**
     * 39 is the highest code defined. A new message type needs a new unique constant here and a
     * matching branch in getChatItem; otherwise it is rendered through the else fallback as a
     * left-side text item.
     */
    const val CONSULT_RECOMMEND_ARTICLE_NO_IMG_LEFT = 39
}
