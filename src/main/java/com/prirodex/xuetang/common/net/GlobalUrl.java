/*
 * Holds the client's server addresses: two getters read JVM system properties with built-in
 * fallbacks, and a long run of static String fields holds the addresses. Most fields are paths
 * with no scheme or host, so a full address needs a host such as getBaseUrl() in front of them. A
 * smaller group is built as complete H5 page addresses by prefixing getH5BaseUrl() while the class
 * initializes. Those fields are computed once, so the xuetang.h5BaseUrl property must be set
 * before the class is first used. Most fields are non-final, and several paths appear under more
 * than one name.
 */
package com.prirodex.xuetang.common.net;

/**
 * Every member is static, and no state lives in an instance. Java still supplies a public
 * no-argument constructor. Static fields are assigned top to bottom when the class is first
 * initialized, and the H5 fields below take their values at that moment.
 */
public class GlobalUrl {
    public static String getBaseUrl() {
        return System.getProperty("xuetang.baseUrl", "https://api.edu-app.example");
    }

    public static String getH5BaseUrl() {
        // Each H5 field appends its route text directly to whatever this returns. A replacement
        // value without the trailing /# therefore turns the same routes, query strings included,
        // into ordinary server paths instead of fragments.
        return System.getProperty("xuetang.h5BaseUrl", "https://m.edu-app.example/#");
    }

    /**
     * Each literal in this final block is a compile-time constant. Classes that read one keep
     * their own copy of the text, so an edit here reaches them only once they are rebuilt, and
     * reading such a field does not initialize GlobalUrl. This path is also held by
     * API_USER_CARE_OPERATION. The two are separate fields, so changing one leaves the other as it
     * was.
     */
    public static final String ADD_DELETE_FOLLOW = "/api/user/care/operation";
    public static final String API_ARTICLE_ADDREADNUM = "/api/article/addReadNum";
    public static final String API_COURSE_LIST_BY_SCHOOLID = "/api/videoCourse/findThisSchoolMoreList";
    public static final String API_CREATE_ARTICLE_DRAFT = "/api/article/saveDraft";
    /**
     * Dynamic drafts and published dynamics use the /api/dynamic resource (saveDraft, draftPage,
     * updateDraft, saveRelease, updateRelease), while the article counterparts sit under
     * /api/article. Each pair is a separate field, so pick the one for the content type in hand.
     */
    public static final String API_CREATE_DRAFT = "/api/dynamic/saveDraft";
    public static final String API_EDIT_ARTICLE = "/api/article/updateRelease";
    public static final String API_EDIT_DYNAMICS = "/api/dynamic/updateRelease";
    public static final String API_GET_ALL_CHILDREN_MOMENT_LIST = "/api/dynamic/findChildrenDynamic";
    /**
     * Despite the draft wording, the path is the general /api/article/page route.
     * API_CREATE_ARTICLE_DRAFT and API_UPDATE_ARTICLE_DRAFT are the article draft paths.
     */
    public static final String API_GET_ARTICLE_DRAFT = "/api/article/page";
    public static final String API_GET_ARTICLE_INFO = "/api/article/detail";
    public static final String API_GET_CARE_MOMENT_LIST = "/api/circle/careDynamicList";
    /**
     * Same path as API_CHILD_NEWS_LIST further down. The fields are independent, so a change to
     * one name does not follow to the other.
     */
    public static final String API_GET_CHILD_RECORD_LIST = "/api/child/getDocListV2";
    public static final String API_GET_DRAFT = "/api/dynamic/draftPage";
    /**
     * The flower endpoints here and later are spread over several prefixes: /api/flowers/reading,
     * /api/flowers/user, and /api/order for accumulated totals. The prefix a constant uses cannot
     * be inferred from its name.
     */
    public static final String API_GET_FLOWER_COUNT = "/api/flowers/reading/article";
    public static final String API_GET_GIVE_FLOWER_LIST = "/api/flowers/user/getGiveFlowersUserList";
    public static final String API_GET_MOMENT_INFO = "/api/dynamic/detail";
    public static final String API_GET_MOMENT_LIST_BY_CHILDID = "/api/dynamic/findByChildId";
    public static final String API_GET_MOMENT_LIST_BY_USERID = "/api/dynamic/list";
    public static final String API_GET_RECOMMEND_SCHOOLS = "/api/school/recommendSchoolList";
    public static final String API_GET_STATIC_BY_TYPE = "/api/user/getStaticByType";
    public static final String API_GET_THUMB_UP_LIST = "/api/userInteractGive/listForContent";
    public static final String API_GET_UNAUTH_SCHOOL_MOMENTS = "/api/dynamic/schoolDynamicList";
    public static final String API_GET_WEEK_COURSE_COUNT = "/api/learnPlan/weekLearnPlanNum";
    public static final String API_LIVEREVIEW_LIST = "/api/live_course/replayList";
    public static final String API_LIVING_LIST = "/api/live_course/livingList";
    /**
     * Same text as API_MY_LIVE_COURSE. The org-living and my-live-course names therefore reach one
     * endpoint.
     */
    public static final String API_ORG_LIVING_LIST = "/api/live_course/mylist";
    public static final String API_PUBLISH_ARTICLE = "/api/article/saveRelease";
    public static final String API_PUBLISH_DYNAMICS = "/api/dynamic/saveRelease";
    public static final String API_RECOMMEND_SCHOOLS_HOT = "/api/user/hotSearch";
    public static final String API_RECOMMEND_SCHOOLS_SEARCH = "/api/user/search";
    /**
     * Shares its path with API_READ_ARTICLE. API_ARTICLE_READ_DURATION, despite the similar name,
     * points at a separate ranking path under /api/ranking/articleReadingRecord.
     */
    public static final String API_REPORT_ARTICLE_DURATION = "/api/article/readArticle";
    public static final String API_REPORT_LAST_VIEW_CHILD = "/api/child/new/visitChild";
    public static final String API_SCHOLARSHIP_INFO_MONEY = "/api/order/getMyscholarshipInfo";
    public static final String API_SCHOLARSHIP_MONEY = "/api/videoCourse/getSchoolMoney";
    public static final String API_SCHOOL_COURSE_LIST_MINE = "/api/videoCourse/findThisSchoolCourse";
    public static final String API_SCHOOL_COURSE_LIST_MORE = "/api/videoCourse/schoolVideoList";
    public static final String API_SESARCH_ALL = "/api/user/getAllSearch";
    public static final String API_SESARCH_HOT = "/api/user/userRecommend";
    public static final String API_SET_ORG_USER_REGISTER = "/api/auth/orgUserRegister";
    /**
     * The first default-role path sits under /api/user/role, and the POST2 variant on the next
     * line is a different path under /api/auth. The suffix on the name is the only thing linking
     * them.
     */
    public static final String API_SET_USER_ROLE_DEFAULT_POST = "/api/user/role/default";
    public static final String API_SET_USER_ROLE_DEFAULT_POST2 = "/api/auth/opUserLoginStep";
    public static final String API_UPDATE_ARTICLE_DRAFT = "/api/article/updateDraft";
    public static final String API_UPDATE_ARTICLE_PRIVATE_STATUS = "/api/article/setPrivate";
    public static final String API_UPDATE_DRAFT = "/api/dynamic/updateDraft";
    public static final String API_UPDATE_DYNAMIC_PRIVATE_STATUS = "/api/dynamic/setPrivate";
    /**
     * Identical path to API_USER_GET_WITH_STATS. Both fields must be edited if the endpoint moves.
     */
    public static final String API_USERINFO_GET_WITH_STATS_GET = "/api/user/getWithStats";
    /**
     * Identical path to API_CLEAR_CHILD_READ_SCHOOL_NSG.
     */
    public static final String API_USER_CLEAR_ORG_MSG = "/api/user/clearOrgMsg";
    public static final String API_USER_GET_CARE_NUMBER = "/api/user/getCareNumber";
    public static final String API_USER_GET_CONSULT_NUM = "/api/consultInfo/getConsultNum";
    public static final String API_USER_GET_EXPERT_STATISTICS = "/api/consultExpertSet/findExpertStatistics";
    public static final String API_USER_GET_FANS_NUMBER = "/api/user/getFansNumber";
    public static final String API_USER_GET_PARENT_COUNT = "/api/user/getParentCount";
    public static final String API_USER_GET_TEACHER_COUNT = "/api/user/getTeacherCount";
    public static final String API_USER_GET_USER_ACCESS_NUM = "/api/user/getUserAccessNum";
    /**
     * Same path as API_GET_USER_TOTAL_FLOWER_NUMBER, although it lives under /api/order rather
     * than the /api/flowers prefix.
     */
    public static final String API_USER_GET_USER_ACCUMULATIVE_FLOWER_NUM = "/api/order/getUserAccumulativeFlowersNum";
    public static final String API_USER_GET_WORK_YEARS = "/api/user/getWorkYears";
    public static final String API_VIDEO_EXPERT_LIST = "/api/videoCourse/videoExpertList";
    public static final String API_VIDEO_EXPERT_LIST_NEW = "/api/videoCourse/videoExpertMoreList";
    public static final String API_VIDEO_ORG_LIST = "/api/videoCourse/schoolSettingList";
    public static final String API_VIDEO_SETTING_LIST = "/api/videoCourse/videoSettingList";
    public static final String CHANGE_COLLECTION = "/api/statistic/collection";
    /**
     * /api/statistic/giveLike is held by three fields: this one, API_GIVE_LIKE and
     * API_GIVE_LIKE_GIVE_FLOWER. Reassigning any one of them redirects only the code that reads
     * that name.
     */
    public static final String CHANGE_THUMB_UP = "/api/statistic/giveLike";
    public static final String DELETE_ARTICLE_DATA = "/api/article/batchDelete";
    /**
     * Same path as API_DEL_MOMENT. DELETE_ARTICLE_DATA on the previous line is the article
     * counterpart under /api/article/batchDelete.
     */
    public static final String DELETE_DYNAMICS_DATA = "/api/dynamic/batchDelete";
    /**
     * This field and RECOMMEND_DYNAMIC_FIND_PAGE differ only by the V3 suffix on the path. Which
     * one is read decides which server endpoint answers.
     */
    public static final String DYNAMIC_FIND_PAGE = "/api/dynamic/recommend";
    public static final String GET_PLATFORM_MOMENT_LIMIT = "/api/user/getUserPubLimit";
    /**
     * Same path as API_ARTICLE_LIST. HOME_PAGE_ARTICLE and HOME_PAGE_ARTICLE_MORE below are
     * separate article routes.
     */
    public static final String HOME_ARTICLE = "/api/article/list";
    public static final String HOME_HAS_LIVING_COURSE = "/api/live_course/haveLivingCourse";
    public static final String HOME_PAGE_ARTICLE = "/api/article/homePage";
    public static final String HOME_PAGE_ARTICLE_MORE = "/api/article/moreArticleList";
    public static final String HOME_PAGE_BANNER = "/api/rollImage/homePageList";
    public static final String HOME_PAGE_LIVE_REVIEW = "/api/live_course/liveSettingList";
    public static final String HOME_PAGE_NEWS = "/api/article/articleSettingList";
    public static final String HOME_PAGE_RECOMMEND = "/api/live_course/liveFeatureList";
    public static final String HOME_PAGE_WEEK_NEW = "/api/videoCourse/weekNewList";
    public static final String RECOMMEND_DYNAMIC_FIND_PAGE = "/api/dynamic/recommendV3";
    public static final String SPLASH_AD_GET = "/Index/startBannerList";
    public static final String TOP_ICON_LIST = "/api/systemIcon/list";
    public static final String UPDATE_PUSH_ID = "/api/user/setPushId";
    public static final String USER_ORGISTER = "/api/auth/personalUserRegister";
    public static final String SHARE_URL_COURSE_DETAIL = getH5BaseUrl()
            + "/userCenter/videoClient/details/?type=out&share_type=1&id=";

    // H5 页面地址
    public static String SHARE_URL_FIND_DETAIL = getH5BaseUrl()
            + "/userCenter/schoolClient/textDetail/animalContent?id=";
    /**
     * From here the H5 fields are non-final and are each evaluated once, in textual order, during
     * class initialization. Assigning a new string to one later changes only that field. A changed
     * xuetang.h5BaseUrl property is not picked up by any of them.
     */
    public static String CHILD_ARCHIVE_PDF = getH5BaseUrl()
            + "/userCenter/parentClient/parebts/my/child/childrenRecord?id=";
    /**
     * Holds the same route as H5_API_FLOWER_INVATE_FRIEND, so the invite page is reachable under
     * two names.
     */
    public static String INVITE_FRIEND_REGISTER = getH5BaseUrl() + "/userCenter/flower/task/signExtend?id=";
    /**
     * H5_API_AUTH, H5_API_PLATFROM, H5_API_IMAGE and H5_API_VIDEO share the /common/agreement
     * route and differ only in the key value. Because the query follows the hash, key=auth is read
     * by the page's own routing and is not sent to the server as a request parameter.
     */
    public static String H5_API_AUTH = getH5BaseUrl() + "/common/agreement?key=auth";
    public static String H5_API_PHONE_ERROR = getH5BaseUrl() + "/helpCenter/common/helpContent";
    /**
     * Both this and H5_API_PRIVACY are complete routes with no trailing query, so they are used
     * as-is rather than having an id appended.
     */
    public static String H5_API_AGREEMENT = getH5BaseUrl() + "/login/registerAgreement";
    public static String H5_API_PRIVACY = getH5BaseUrl() + "/login/privacyAgreement";
    /**
     * This field points at the promotionAgreement route, and H5_API_PROMOTION_AGREEMENT on the
     * next line points at consultingAgreement. Go by the path, not the name, when choosing between
     * them.
     */
    public static String H5_API_CONSULTING_AGREEMENT = getH5BaseUrl() + "/agreement/promotionAgreement";
    public static String H5_API_PROMOTION_AGREEMENT = getH5BaseUrl() + "/agreement/consultingAgreement";
    public static String H5_API_PLATFROM = getH5BaseUrl() + "/common/agreement?key=platform";
    public static String H5_API_IMAGE = getH5BaseUrl() + "/common/agreement?key=image";
    public static String H5_API_VIDEO = getH5BaseUrl() + "/common/agreement?key=video";
    /**
     * Shares the /publish/index2 route with H5_API_ARTICLE_EDIT but ends in token=. Whatever token
     * is appended becomes part of the URL fragment and stays visible in the full address string.
     */
    public static String H5_API_PUBLISH_ARTICLE = getH5BaseUrl() + "/publish/index2?token=";
    public static String H5_API_ARTICLE_DETAIL = getH5BaseUrl() + "/userCenter/schoolClient/textDetail/article?id=";
    /**
     * Carries the API_ prefix but is a full H5 page address built from getH5BaseUrl().
     * API_PUBLISH_ARTICLE is the relative server path for publishing.
     */
    public static String API_PUBLISH_ARTICLE_EDITOR = getH5BaseUrl() + "/publish/clientArticle";
    public static String H5_API_ARTICLE_EDIT = getH5BaseUrl() + "/publish/index2?id=";
    /**
     * SHARE_URL_FIND_DETAIL, this field and H5_API_MOMENT_DETAIL on the next line all hold the
     * same animalContent route ending in id=. They are three independent fields with equal values.
     */
    public static String H5_API_FIND_DETAIL = getH5BaseUrl() + "/userCenter/schoolClient/textDetail/animalContent?id=";
    public static String H5_API_MOMENT_DETAIL = getH5BaseUrl() + "/userCenter/schoolClient/textDetail/animalContent?id=";
    /**
     * The two account-cancel pages are complete routes with no parameter, while the unregister
     * status and record calls live in the /api/web paths further down.
     */
    public static String H5_API_UNREGISTER_ACCOUNT_HELP = getH5BaseUrl() + "/common/cancelHelp";
    public static String H5_API_UNREGISTER_ACCOUNT_TIP = getH5BaseUrl() + "/common/cancelNotice";
    public static String H5_API_FLOWER_SIGN_RULE = getH5BaseUrl() + "/userCenter/flower/task/rule";
    public static String H5_API_FLOWER_DESCRIPTION = getH5BaseUrl() + "/userCenter/flower/shop/info";
    public static String H5_API_FLOWER_INVATE_FRIEND = getH5BaseUrl() + "/userCenter/flower/task/signExtend?id=";
    /**
     * Unlike CHILD_ARCHIVE_PDF, which points to the childrenRecord page, this uses the
     * childFileTemp route. Both expect a child id concatenated after id=.
     */
    public static String H5_API_CHILD_ARCHIVE_SHARE_PDF = getH5BaseUrl() + "/userCenter/parentClient/childFileTemp?id=";
    /**
     * The user name is appended unencoded by simple concatenation. Under URL parsing, a raw & in
     * the appended text would start a new parameter, and a second # would start nothing new but
     * remain in the fragment.
     */
    public static String H5_API_USER_AUTH_OFFICIAL_LETTER = getH5BaseUrl()
            + "/userCenter/teachClient/teacher/authText?userName=";
    /**
     * Last of the H5 page addresses. Every field after this is again a relative path with no host.
     */
    public static String H5_API_CONSULT_ASK_DETAIL = getH5BaseUrl() + "/userCenter/teachClient/consult/askDetail?id=";

    /**
     * The fields from here on are non-final and not compile-time constants. Reading any of them
     * triggers class initialization if it has not happened yet, which is also when all the H5
     * fields above read xuetang.h5BaseUrl. Any code can also reassign them, which changes the path
     * for every later reader.
     */
    public static String API_OPERATION_CONFIG = "/api/advert/get";
    public static String API_REPORT_OPERATION_DIALOG_SHOW = "/api/advert/log/add";
    /**
     * The teacher group under /api/user/teacher mirrors the parent group under /api/user/parent
     * with search, remove, delete and apply_* paths. The join requests differ: teachers use
     * apply_join and add_join, while parents use joinSchoolApply, its V2 form, a repeat path and a
     * WeChat variant.
     */
    public static String API_USER_TEACHER_SEARCH_GET = "/api/user/teacher/search";
    public static String API_USER_TEACHER_REMOVE_POST = "/api/user/teacher/remove";
    public static String API_USER_TEACHER_DELETE_POST = "/api/user/teacher/delete";
    public static String API_USER_TEACHER_APPLY_INFO_GET = "/api/user/teacher/apply_info";
    public static String API_USER_TEACHER_APPLY_LIST_GET = "/api/user/teacher/apply_list";
    public static String API_USER_TEACHER_APPLY_AUDIT_POST = "/api/user/teacher/apply_audit";
    public static String API_USER_TEACHER_APPLY_DETAIL_GET = "/api/user/teacher/apply_detail";
    public static String API_USER_TEACHER_APPLY_JOIN_POST = "/api/user/teacher/apply_join";
    public static String API_USER_TEACHER_ADD_JOIN_POST = "/api/user/teacher/add_join";
    public static String API_USERAUDITCONFIG_FIND = "/api/userauditconfig/find";
    public static String API_USERAUDITCONFIG_OPERATE = "/api/userauditconfig/operate";
    public static String API_USER_PARENT_SEARCH_GET = "/api/user/parent/search";
    public static String API_USER_PARENT_REMOVE_POST = "/api/user/parent/remove";
    /**
     * Same path as API_USER_PARENT_JOIN_SCHOOL_DELETE.
     */
    public static String API_USER_PARENT_DELETE_POST = "/api/user/parent/delete";
    public static String API_USER_PARENT_APPLY_LIST_GET = "/api/user/parent/apply_list";
    public static String API_USER_PARENT_APPLY_AUDIT_POST = "/api/user/parent/apply_audit";
    public static String API_USER_PARENT_APPLY_INFO_GET = "/api/user/parent/apply_info";
    public static String API_USER_PARENT_APPLY_DETAIL_GET = "/api/user/parent/apply_detail";
    /**
     * The next field differs only by the V2 suffix. API_USER_PARENT_APPLY_JOIN_REPEAT_POST is a
     * third, separate path for applying again.
     */
    public static String API_USER_PARENT_APPLY_JOIN_POST = "/api/user/parent/joinSchoolApply";
    public static String API_USER_PARENT_APPLY_JOIN_SCHOOL_ORG = "/api/user/parent/joinSchoolApplyV2";
    public static String API_USER_PARENT_APPLY_JOIN_REPEAT_POST = "/api/user/parent/parentJoinSchoolAgain";
    public static String API_USER_PARENT_APPLY_JOIN_WECHA_POST = "/api/user/parent/apply_join_by_wecha";
    /**
     * Both /api/public paths here sit outside the /api/user resource, even though their names
     * start with API_USER.
     */
    public static String API_USER_WECHAT_SHARE_PARAMS_POST = "/api/public/wechat_share_params";
    /**
     * Same path as API_GET_SHARE_INFO_GET.
     */
    public static String API_USER_SHARE_INFO_GET = "/api/public/share_info";
    /**
     * Same text as API_FIND_REAL_AUTH_STATUS in the rpmanual group below.
     */
    public static String API_USER_CERTIFICATION_MSG = "/api/user/rpmanual/find_real_auth_status";
    public static String API_USER_PARENT_JOIN_SCHOOL_LIST = "/api/user/joinSchoolApplyAllList";
    /**
     * Same path as API_GET_TEACHER_JOIN_SCH_ORG.
     */
    public static String API_USER_TEATCHER_JOIN_SCHOOL_LIST = "/api/user/teacher/joinSchoolList";
    /**
     * The three join-school list paths sit directly under /api/user, not /api/user/parent as the
     * names might suggest. API_USER_PARENT_JOIN_SCHOOL_REPEAT, by contrast, does use the parent
     * prefix.
     */
    public static String API_USER_PARENT_JOIN_SCHOOL_APPLIY = "/api/user/joinSchoolApplyAuditList";
    public static String API_USER_PARENT_JOIN_SCHOOL_INVALID = "/api/user/joinSchoolInvalidList";
    public static String API_USER_PARENT_JOIN_SCHOOL_REPEAT = "/api/user/parent/findJoinRecordById";
    /**
     * Not the same endpoint as API_REPORT_ARTICLE_DURATION. This one writes under /api/ranking,
     * while that one shares /api/article/readArticle with API_READ_ARTICLE.
     */
    public static String API_ARTICLE_READ_DURATION = "/api/ranking/articleReadingRecord/addReadingDurationToRedis";
    /**
     * Two independent exit paths: the first under /api/user/parent, the second (EXIT_SCHOOL2)
     * under /api/childdoc. The field read determines which server resource is called.
     */
    public static String API_USER_PARENT_EXIT_SCHOOL = "/api/user/parent/quit_school";
    public static String API_USER_PARENT_EXIT_SCHOOL2 = "/api/childdoc/quitSchoolOrOrg";
    public static String API_USER_PARENT_JOIN_SCHOOL_DELETE = "/api/user/parent/delete";
    /**
     * /api/user/detail is held by three fields: this one, API_USER_MSG_GET and
     * API_USER_USET_IFNO_DETAIL. A change to the endpoint has to be applied to each of them.
     */
    public static String API_USER_MSG = "/api/user/detail";
    /**
     * Same path as API_GET_UNIT_CERTIFICATION_INFO. The org certification paths here mix
     * snake_case (cert_apply, cert_apply_cancel) with camelCase (certReApply), so each must be
     * copied exactly.
     */
    public static String API_FIND_CERT_APPLY_STATUS = "/api/user/org/find_cert_apply_status";
    public static String API_FIND_CERT_APPLY_INFO = "/api/user/org/find_cert_apply_info";
    public static String API_CERT_APPLY = "/api/user/org/cert_apply";
    public static String API_CERT_RE_APPLY = "/api/user/org/certReApply";
    public static String API_CERT_APPLY_CANCEL = "/api/user/org/cert_apply_cancel";
    /**
     * Despite the name, the path is check_user_phone. Go by the path text when matching this to a
     * server endpoint.
     */
    public static String API_CHECK_USER_NAME = "/api/user/check_user_phone";
    /**
     * Sending a code and checking it are separate paths under /api/sms. The check uses
     * API_CHECH_SMS_CODE, whose name keeps that spelling.
     */
    public static String API_SEND_SMS = "/api/sms/send";
    public static String API_FIND_REAL_AUTH_STATUS = "/api/user/rpmanual/find_real_auth_status";
    /**
     * The rpmanual group (find status, get token, report results, create auth info) shares the
     * /api/user/rpmanual prefix. find_real_auth_status also appears as API_USER_CERTIFICATION_MSG.
     */
    public static String API_GET_TOKEN = "/api/user/rpmanual/get_token";
    public static String API_REPORT_RESULTS = "/api/user/rpmanual/report_results";
    public static String API_CREATE_AUTH_INFO = "/api/user/rpmanual/create_auth_info";
    public static String API_AUTH_APPLY_PLATFORM = "/api/user/teacher/auth_apply_by_platform";
    public static String API_FIND_AUTH_STATUS = "/api/user/teacher/find_auth_status";
    public static String API_FIND_ORG_AUTH_STATUS = "/api/user/teacher/find_org_auth_status";
    public static String API_TEACHER_EDU_AUTH_STATUS = "/api/user/findTeacherExpertAuthStatus";
    /**
     * Same path as API_USER_CHILD_GET_SCHOOL_LIST.
     */
    public static String API_SCHOOL_LIST = "/api/user/school/school_list";
    public static String API_REMOVE_AUTH = "/api/user/teacher/remove_auth";
    public static String API_TEACHER_EXIT_SCHOOL = "/api/user/teacher/teacher_push_school";
    public static String API_AUTH_APPLY_BY_ORG = "/api/user/teacher/auth_apply_by_org";
    public static String API_CHECH_SMS_CODE = "/api/sms/checkSmsCode";
    public static String API_USER_MSG_GET = "/api/user/detail";
    public static String API_USER_TRAINEES = "/api/student/mylist";
    public static String API_USER_FANS_LIST = "/api/user/fans/list";
    public static String API_USER_CARE_LIST = "/api/user/care/list";
    public static String API_USER_ACCESS_LIST = "/api/user/access/list";
    public static String API_USER_CARE_OPERATION = "/api/user/care/operation";
    /**
     * Person and organisation profile updates are separate paths (update_person, update_org).
     * API_UPDATE_USER_PHONE uses a third path under the same /api/user prefix.
     */
    public static String API_USER_UPDATE_INFO = "/api/user/update_person";
    public static String API_QITE_UPDATE_INFO_POST = "/api/user/update_org";
    public static String API_UPDATE_USER_PHONE = "/api/user/updateUserPhone";
    public static String API_USER_USET_IFNO_DETAIL = "/api/user/detail";
    /**
     * Message queries come in pairs: messagelist for the list form and message for single-item
     * form, each split into sys and activity. Interactive messages live under the separate
     * /api/interactivemsg resource.
     */
    public static String API_MESSAGE_QUERY_MESSAGELIST_SYS = "/api/message/query/messagelist/sys";
    public static String API_MESSAGE_QUERY_MESSAGELIST_ACTIVITY = "/api/message/query/messagelist/activity";
    public static String API_MESSAGE_QUERY_COUNT_COLLECTION = "/api/message/query/count/collection";
    public static String API_MESSAGE_HOME_MESSAGE = "/api/newestmessage/getCountAndLatestOne";
    public static String API_MESSAGE_QUERY_COUNT_NEW = "/api/message/query/count/new";
    public static String API_MESSAGE_QUERY_MESSAGE_SYS = "/api/message/query/message/sys";
    public static String API_MESSAGE_QUERY_MESSAGE_ACTIVITY = "/api/message/query/message/activity";
    public static String API_MESSAGE_READ_MESSAGE = "/api/message/read/message";
    public static String API_MESSAGE_CAL_OPEN_NUM = "/api/message/calOpenNum";
    public static String API_MESSAGE_QUESY_SETTING = "/api/message/query/setting";
    public static String API_MESSAGE_UPDATE_SETTING = "/api/message/update/setting";
    public static String API_MESSAGE_INTERACTIVE = "/api/interactivemsg/list";
    public static String API_MESSAGE_INTERACTIVE_DELETE = "/api/interactivemsg/delRecord";
    public static String API_MESSAGE_NOTIFICATION_DELETE = "/api/newestmessage/delSysAndActMsg";
    public static String API_MESSAGE_INTERACT_GIVE_LIKE = "/api/message/interact/give/list";
    public static String API_MESSAGE_INTERACT_REMARK_LIKE = "/api/message/interact/remark/list";
    /**
     * Creating remarks has separate article and dynamic paths, and the page paths split the same
     * way. Deletion goes through one shared deleteRemark path.
     */
    public static String API_USERINTERACTREMARK_CREATEARTICLEREMARK = "/api/userInteractRemark/createArticleRemark";
    public static String API_USERINTERACTREMARK_CREATEDYNAMICREMARK = "/api/userInteractRemark/createDynamicRemark";
    public static String API_GET_DYNAMIC_REMARK_LIST = "/api/userInteractRemark/dynamicRemarkPage";
    public static String API_GET_ARTICLE_REMARK_LIST = "/api/userInteractRemark/articleRemarkPage";
    /**
     * Same path as API_DEL_MOMENT_COMMENT.
     */
    public static String API_DELETE_REMARK = "/api/userInteractRemark/deleteRemark";
    /**
     * Child records are split across two prefixes, /api/childdoc and /api/child, with
     * /api/child/new for newer calls. Names alone do not tell which prefix a field uses.
     */
    public static String API_CHILD_CREATE_POST = "/api/childdoc/create";
    public static String API_CHILD_GET_BY_ID = "/api/child/getById";
    public static String API_CHILD_UPDATE = "/api/childdoc/update";
    /**
     * Same path as API_CHILD_GET_BY_ID_WITH_ARCHIVES.
     */
    public static String API_CHILD_GET_CHILD_LIST_GET = "/api/childdoc/findChildById";
    /**
     * Same path as API_GET_CHILDRENLIST.
     */
    public static String API_CHILD_GET_CHILD_LIST_GET_V2 = "/api/childdoc/findChildForOtherPurpose";
    public static String API_CHILD_GET_CHILD_LIST_DANG_AN_GET = "/api/child/getWithArchives";
    /**
     * Same path as API_GET_RELATIVE_MEMBER.
     */
    public static String API_CHILD_FAMILY_MEMBER = "/api/family/memberTypeList";
    /**
     * Same path as API_SYSTEM_DICT_SELECT_BY_KEY. API_SYSTEMDICT_SELECTBYPID and
     * API_SELECT_DICT_BY_PENETRATE_KEY are the other dictionary lookups.
     */
    public static String API_CHILD_STUDY_PHASE = "/api/systemDict/selectByKey";
    public static String API_GET_STAGE_LIST = "/api/schoolset/getStageInfo";
    public static String API_GET_GRADE_LIST = "/api/schoolset/getGradeAndClassBySysDict";
    public static String API_CHILD_SCORE_LIST = "/api/childschoolrecord/listScore";
    public static String API_FIND_SCHOOL = "/api/school/findSchool";
    public static String API_FIND_RECOMMEND_SCHOOL = "/api/school/findAdminRecommendSchool";
    public static String API_INVITE_SCHOOL = "/api/school/child/inviteSchool";
    public static String API_GRADE_LIST_BY_SCHOOL = "/api/class/getGradeListBySchool";
    public static String API_SCHOOL_EXIST = "/api/school/getSchoolInfo";
    public static String API_CHILD_DELETE = "/api/childdoc/delete";
    public static String API_MODIFY_PLATFORMNUMBER = "/api/childdoc/modifyPlatformNumber";
    public static String API_CHILD_SCHOOL_CREATE = "/api/childschoolinfo/create";
    public static String API_CHILD_SCHOOL_UPDATE = "/api/childschoolinfo/edit";
    /**
     * Same path as API_ACCESS_CHILD_ROLE_INFO. The next field, despite its similar name, points at
     * /api/child/new/queryPower instead.
     */
    public static String API_childdoc_accessChildRoleInfo = "/api/childdoc/accessChildRoleInfo";
    public static String API_CHILD_DOC_ACCESS_ROLE_INFO = "/api/child/new/queryPower";
    public static String API_CHILD_GET_BY_ID_WITH_ARCHIVES = "/api/childdoc/findChildById";
    /**
     * PDF creation here goes through /api/web/createPdf. API_SHARE_CHILDDOC_CONVERT_PDF is a
     * separate shared-doc conversion path.
     */
    public static String API_CHILD_GET_BY_ID_WEB_CREATEPDF = "/api/web/createPdf";
    public static String API_CHILD_SCHOOL_FIND_BY_CHILD_ID = "/api/childschoolinfo/listByChildId";
    public static String API_CHILD_PASS_SCHOOL_CHILD_ID = "/api/childschoolinfo/schoolListHistory";
    /**
     * School roll create, edit, detail and delete sit under /api/schoolroll, apart from the
     * /api/childschoolinfo paths used for school info.
     */
    public static String API_SCHOOL_ROLL_CREATE = "/api/schoolroll/create";
    public static String API_SCHOOL_ROLL_EDIT = "/api/schoolroll/edit";
    public static String API_CHILDSCHOOLINFO_DETAIL = "/api/childschoolinfo/detail";
    public static String API_SCHOOLROLL_DETAIL = "/api/schoolroll/detail";
    public static String API_SCHOOL_PARENT_RANK_TYPE = "/api/ranking/page";
    public static String API_SCHOOL_PARENT_RANK_LIST = "/api/ranking/pageUserRanking";
    public static String API_SCHOOL_PARENT_RANKINFO_IN_LIST = "/api/ranking/currentUserRanking";
    public static String API_SYSTEMDICT_SELECTBYPID = "/api/systemDict/selectByPid";
    public static String API_CHILD_SCHOOL_DELETE = "/api/childschoolinfo/delete";
    public static String API_SCHOOLROLL_DELETE = "/api/schoolroll/delete";
    /**
     * A single delete path serves all school-record types, while award, activity and score each
     * have their own create and edit pair. The _Edit suffix keeps mixed case in two of the names.
     */
    public static String API_SCHOOLRECOTRD_DELETE = "/api/childschoolrecord/delete";
    public static String API_SCHOOLRECOTRD_CREATE_AWARD = "/api/childschoolrecord/createAward";
    public static String API_SCHOOLRECOTRD_CREATE_AWARD_EDIT = "/api/childschoolrecord/editAward";
    public static String API_SCHOOLRECOTRD_CREATE_ACTIVE = "/api/childschoolrecord/createActive";
    public static String API_SCHOOLRECOTRD_CREATE_ACTIVE_Edit = "/api/childschoolrecord/editActive";
    public static String API_SCHOOLRECOTRD_CREATE_SCORE = "/api/childschoolrecord/createScore";
    public static String API_SCHOOLRECOTRD_CREATE_SCORE_Edit = "/api/childschoolrecord/editScore";
    /**
     * The extra-learning group under /api/childExtracLearn is separate from the
     * /api/child/afterSchoolStudy group further down. The two are not aliases of each other.
     */
    public static String API_CHILDEXTRACLEARN_PAFE = "/api/childExtracLearn/page";
    public static String API_CHILDEXTRACLEARN_DELETE = "/api/childExtracLearn/delete";
    public static String API_CHILDEXTRACLEARN_UPDATE = "/api/childExtracLearn/update";
    public static String API_CHILDEXTRACLEARN_CREATE = "/api/childExtracLearn/create";
    /**
     * The /api/child/score, /api/child/afterSchoolStudy and /api/child/award groups each provide
     * find-by-child, create, update and delete. These are separate from the /api/childschoolrecord
     * paths above.
     */
    public static String API_CHILD_SCORE_FIND_BY_CHILD_ID = "/api/child/score/findByChildId";
    public static String API_CHILD_EXTRAC_LEARN_FIND_BY_CHILD_ID = "/api/child/afterSchoolStudy/findByChildId";
    public static String API_CHILD_AWARD_FIND_BY_CHILD_ID = "/api/child/award/findByChildId";
    public static String API_CHILD_SCORE_CREATE = "/api/child/score/create";
    public static String API_CHILD_SCORE_UPDATE = "/api/child/score/update";
    public static String API_CHILD_AFTER_SCHOOL_STUDY_CREATE = "/api/child/afterSchoolStudy/create";
    public static String API_CHILD_AFTER_SCHOOL_STUDY_UPDATE = "/api/child/afterSchoolStudy/update";
    public static String API_CHILD_AWARD_STUDY_CREATE = "/api/child/award/create";
    public static String API_CHILD_AWARD_STUDY_UPDATE = "/api/child/award/update";
    public static String API_SYSTEM_DICT_SELECT_BY_KEY = "/api/systemDict/selectByKey";
    public static String API_USER_CHILD_GET_SCHOOL_LIST = "/api/user/school/school_list";
    public static String API_CHILD_SCORE_DELETE = "/api/child/score/delete";
    public static String API_CHILD_AFTER_STUDY_DELETE = "/api/child/afterSchoolStudy/delete";
    public static String API_CHILD_AWARD_DELETE = "/api/child/award/delete";
    public static String API_USER_GET_WITH_STATS = "/api/user/getWithStats";
    public static String API_ARTICLE_LIST = "/api/article/list";
    public static String API_READ_ARTICLE = "/api/article/readArticle";
    /**
     * Uses the /api/childschoolrecord prefix with createRecord, distinct from the per-type create
     * paths in the same resource.
     */
    public static String API_CREATE_CHILD_SHOOL_RECORD = "/api/childschoolrecord/createRecord";
    public static String API_SEMESTER_NEWS_LIST = "/api/article/sectionsRandom";
    public static String API_CHILD_NEWS_LIST = "/api/child/getDocListV2";
    public static String API_EXPERT_APPLY_POST = "/api/user/education_expert/auth_apply";
    public static String API_SCHOOL_EDUCATION_LIST = "/api/school/education_list";
    public static String API_EXPERT_APPLY_FINISH_STATUS_GET = "/api/user/education_expert/find_auth_status";
    public static String API_EXPERT_APPLY_CANNEL_POST = "/api/user/education_expert/remove_auth";
    /**
     * The lower-case l in the name is part of the identifier, and the school and organisation post
     * lists use different prefixes (/api/school and /api/org).
     */
    public static String API_SCHOOL_POSITION_lIST = "/api/school/posts_list";
    public static String API_ORGANISE_POSITION_lIST = "/api/org/posts_list";
    public static String API_SCHOOL_SUBJECT_LIST = "/api/school/subject_list";
    public static String API_CHILD_GET_RED_POINT_INFO = "/api/child/getDocMsg";
    public static String API_CHILD_REPORT_MEG_READ = "/api/child/msgClear";
    public static String HOME_LOCAL_NEWS = "/api/article/localArticleList";

    public static String API_DISTRICT = "/api/district";
    public static String API_USER_UPDATE_SHCOOL_INFO = "/user/school/updateSchool";
    public static String API_VERSION_CHECKFORUPDATE = "/api/version/checkForUpdate";
    public static String API_GET_SHARE_INFO_GET = "/api/public/share_info";
    /**
     * Tag operations come in dynamic and article pairs (dynamicLabel versus articleLabel), while
     * saving a user's own labels exists only for the dynamic side.
     */
    public static String API_GET_ALL_TAGS = "/api/dynamicLabel/list";
    public static String API_GET_ALL_TAGS_ARTICLE = "/api/articleLabel/list";
    public static String API_GET_ADD_TAG = "/api/dynamicLabel/create";
    public static String API_GET_ADD_TAG_ARTICLE = "/api/articleLabel/create";
    public static String API_GET_DEL_TAG = "/api/dynamicLabel/delete";
    public static String API_GET_DEL_TAG_ARTICLE = "/api/articleLabel/delete";
    public static String API_SAVE_MY_TAGS = "/api/dynamicLabel/saveSelfLabels";
    public static String API_GET_CHILDRENLIST = "/api/childdoc/findChildForOtherPurpose";
    public static String API_GET_ARTICLE_DYNAMICS = "/api/user/myResourcesList";
    public static String API_CHECKED_SENSITIVE_WORD = "/api/sensitive/audit/text";
    public static String API_FIRST_PAGE_ARTICLE = "/api/article/homeTopPage";
    public static String API_DEL_MOMENT = "/api/dynamic/batchDelete";
    public static String API_DEL_MOMENT_COMMENT = "/api/userInteractRemark/deleteRemark";

    //获取阿里视频凭据
    public static String API_ASSUME_ROLE = "/api/videoManage/assumeRole";
    /**
     * The video course paths under /api/videoCourse continue beside the /api/videoManage
     * credential and upload paths.
     */
    public static String API_VIDEO_COURSE = "/api/videoCourse/listForClient";
    public static String API_DETIAL_FOR_CLIENT = "/api/videoCourse/detailForClient";

    //支付宝支付
    public static String API_PAY_PRE_SEAERCH = "/api/order/preQuery"; //订单预查询
    /**
     * Order creation and the app-pay path are separate. API_PAY_PRE_SEAERCH, just above, precedes
     * them in the same order group.
     */
    public static String API_CREATE_ORDER = "/api/order/create";//生成订单
    public static String API_GET_WXPAY_INFO = "/api/pay/appPay";//app支付
    /**
     * Same path as API_COMMON_PAY.
     */
    public static String API_GET_WXPAY_PAY_INFO = "/api/pay/pay";//返回的数据给h5支付
    /**
     * Same path as API_MY_LEARN_TODAY_LIST. API_OTHER_STUDY_SCHOLARSHIP on the next line matches
     * API_MY_OTHER_LEARN_LIST.
     */
    public static String API_TODAY_STUDY_SCHOLARSHIP = "/api/videoCourse/myLearnTodayLs";//今日视频课程列表
    public static String API_OTHER_STUDY_SCHOLARSHIP = "/api/videoCourse/myOtherLearnLs";//其他视频课程列表
    public static String API_COURSE_CALENDAR = "/api/videoCourse/myCourseCalendar";//视频课程有更新的日历
    public static String API_MY_COURSE_DETAIL_INFO = "/api/videoCourse/myLearnCourseDetail";//获取课程详细信息
    public static String API_UPLOAD_PLAYER_PROGRESS = "/api/videoCourse/addVideoSeerecord";//上传播放器播放的进度
    public static String API_STUDY_CATALOG_TASK = "/api/videoCourse/studyCatalogTask";//记录子目录的任务
    public static String API_GET_PURCHASE_INFO = "/api/videoCourse/getPurchaseInfo";//已购的按钮信息 课程id
    public static String API_GET_STUDY_SUMMARY_INFO = "/api/videoCourse/getStudySummaryInfo";//学习总结 课程id studyDate
    /**
     * Checking and changing a single item's collected state use getInfo and operation. The full
     * collection list is API_MY_COLLECTION_INFO.
     */
    public static String API_GET_COLLECTTION_INFO = "/api/collection/getInfo";   //查询是否收藏 课程id id类型1课程 2直播 3文章
    public static String API_OPERATE_COLLECTTION_INFO = "/api/collection/operation";//取消收藏 id,collectionType
    public static String API_HOME_LIVE_COURSE_LIST = "/api/live_course/liveList"; //首页直播列表
    public static String API_GET_LIVE_COURSE_DETAIL = "/api/live_course/findDetailById";//获取直播详情
    public static String API_GET_LIVE_NOTICE_LIST = "/api/live_course/liveAppointmentList";//直播详情页最新预约信息
    public static String API_APPOINTMENT_LIVE_NOTICE = "/api/live_course/liveAppointment";//预约直播信息
    public static String API_STUDY_EXPERIENCE_LIST = "/api/userInteractRemark/liveCourseRemarkPage";//获取心得
    public static String API_PUBLISH_STUDY_EXPERIENCE = "/api/userInteractRemark/createLiveCourseRemark";//心得

    /**
     * Chat records sit under /api/live_course_data, not /api/live_course like the other live
     * paths. API_GET_APPOINTMENT_HEAD_ICON uses the same data prefix.
     */
    public static String API_ROOM_CHAT_RECORD = "/api/live_course_data/search_chat"; //直播间点击带聊天记录
    public static String API_COURSE_LIST_BY_PLATFORM = "/api/learnPlan/platformRecommendlist";//精品推荐 资讯精选 直播精选
    public static String API_COURSE_LIST_BY_SCHOOL = "/api/learnPlan/selectSchoolIssueContent";//学校推荐
    public static String API_COURSE_LIST_LEARNED = "/api/learnPlan/learnPlanFinish";  //已学
    public static String API_COURSE_LIST_TO_LEARN = "/api/learnPlan/learnPlanNotFinish";//待学
    public static String API_OTHER_LEARNING_LIST = "/api/learnPlan/learnContentList";//其他学习列表
    /**
     * Same path as API_ON_CLICK_SYNC. API_CANCEL_SYNC two lines down matches API_SYNC_CANCEL.
     */
    public static String API_SYNC_GOOD_CONTENT = "/api/sync/sync"; //同步美好事物内容
    public static String API_SYNC_GOOD_CONTENT_LIST = "/api/sync/myList"; //同步美好事物列表
    public static String API_CANCEL_SYNC = "/api/sync/cancel"; //取消同步
    public static String API_PLANCOURSE_LIST_TYPE_COUNT = "/api/learnPlan/learnPlanListNum";//所有课程的type对应个数 type类型1课程 2券 3直播
    public static String API_INCREASE_PV = "/api/live_course/increasePV"; //直播间的PV、UV减少或增加
    public static String API_LIVE_ROOM_USER_NUM = "/api/live_course/getTotalViewNum";//获取的正在观看的人员多少
    /**
     * Same path as API_ORDER_ACCOUNT_AMOUNT.
     */
    public static String API_ORDER_ACCOUNT = "/api/order/account";//中心课程个数
    public static String API_ORDER_GETINCOME = "/api/order/getIncome";//我的钱包
    public static String API_USER_USERACCOUNTSECURITY = "/api/user/userAccountSecurity";//账号安全
    public static String API_USER_GETWXBINDNUM = "/api/user/getWxBindNum";  //微信
    public static String API_WEB_USER_PAY_PASSWORD = "/api/web/user/pay/password";//设置密码
    public static String API_USER_CHECKPAYPASSWORD = "/api/user/checkPayPassword";//校验支付密码
    public static String API_ORDER_DETAILS = "/api/order/details";//订单详情
    /**
     * Same path as API_ORDER_LIST.
     */
    public static String API_ORDER_ORDERLIST = "/api/order/orderList"; //大号订单列表
    public static String API_USER_BIND_WECHAT = "/api/user/bind_wechat";//绑定微信
    public static String API_USER_UN_BIND_WECHAT = "/api/user/un_bind_wechat";//取消绑定微信接口
    public static String API_WEB_USER_UNITS_FEEDBACK = "/api/web/user/units/feedback";//意见反馈
    public static String API_USER_HELP_LIST = "/api/user/help/list"; //常规问题
    public static String API_USER_HELP_DETAIL = "/api/user/help/detail";//常规问题详情
    public static String API_USER_CHECKPASSWORD = "/api/user/checkPassword";//检查原密码与输入的密码是否相同
    public static String API_USER_UPDATEPASSWORDBYOLDPASSWORD = "/api/user/updatePasswordByOldPassword"; //修改密码接口
    /**
     * The old and new password-recovery paths are both kept. Which field is read decides which
     * endpoint handles recovery.
     */
    public static String API_USER_RETRIEVE_PWD = "/api/user/retrieve_password";//找回密码
    public static String API_USER_RETRIEVE_PWD_NEW = "/api/user/retrieve_password_new";//找回密码 新 new
    public static String API_ORDER_LIST = "/api/order/orderList";//订单列表
    public static String API_ORDER_DELETE = "/api/order/del";//删除订单
    public static String API_ORDER_CANCEL = "/api/order/cancel";//取消订单
    /**
     * The _v2 field points at accountListV2, and the unsuffixed name points at accountListV3.
     */
    public static String API_STUDENT_BENEFIT_LIST_v2 = "/api/order/accountListV2";//我的收益
    public static String API_STUDENT_BENEFIT_LIST = "/api/order/accountListV3";//我的收益列表
    public static String API_ORDER_ACCOUNT_AMOUNT = "/api/order/account";//结算总额
    public static String API_ACCOUNT_DETAIL = "/api/order/accountDetail";//账户明细
    public static String API_LATELY_WEEK_STUDY_STATISTICS = "/api/userStudy/studyAllTimeByDay";//上周学习统计
    public static String API_TODAY_STUDY_STATISTICS = "/api/userStudy/studyTimeByDay";//今日情况
    public static String API_LATELY_STUDY_COURSE = "/api/userStudy/latelyStudy";//最近历史
    public static String API_WEEK_STUDY_STATISTICS = "/api/userStudy/studyAllTimeByWeek";//本周学习统计
    public static String API_PUBLIC_STATISTICS_DATA = "/api/user/getPubData";//获取课程统计
    /**
     * The report paths are grouped as /api/report/<resource>/<metric>, with the resources
     * videocourse, livecourse, article and dynamic. The user-count and pay statistics sit directly
     * under /api/report.
     */
    public static String API_PUBLIC_DATA_VIDEOCOURSE_UIVIDEO_NUM = "/api/report/videocourse/userIssueVideoNum";//课程统计大集合
    public static String API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEOCOURSE_NUM = "/api/report/videocourse/userBuyVideoCourseNum";
    public static String API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEOUSER_NUM = "/api/report/videocourse/userBuyVideoUserNum";
    public static String API_PUBLIC_DATA_VIDEOCOURSE_UWVIDEO_COUNT = "/api/report/videocourse/userWatchVideoCount";
    public static String API_PUBLIC_DATA_VIDEOCOURSE_UBVIDEO_AMOUNT = "/api/report/videocourse/userBuyVideoAmount";
    public static String API_PUBLIC_DATA_LIVECOURSE_UILIVE_NUM = "/api/report/livecourse/userIssueLiveNum";//直播统计大集合
    public static String API_PUBLIC_DATA_LIVECOURSE_USLIVECOURSE_NUM = "/api/report/livecourse/userSignUpLiveCourseNum";
    public static String API_PUBLIC_DATA_LIVECOURSE_UWLIVESER_NUM = "/api/report/livecourse/userWatchLiveUserNum";
    public static String API_PUBLIC_DATA_LIVECOURSE_UWLIVE_COUNT = "/api/report/livecourse/userWatchLiveCount";
    public static String API_PUBLIC_DATA_LIVECOURSE_UBLIVE_AMOUNT = "/api/report/livecourse/userBuyLiveAmount";
    public static String API_PUBLIC_DATA_ARTICLE_UIARTICEL_NUM = "/api/report/article/userIssueArticleNum";//文章统计大集合
    public static String API_PUBLIC_DATA_ARTICLE_URARTICLE_NUM = "/api/report/article/userReadArticleNum";
    public static String API_PUBLIC_DATA_ARTICLE_URARTICELEUSER_NUM = "/api/report/article/userReadArticleUserNum";
    public static String API_PUBLIC_DATA_ARTICLE_UARTICLELIKE_NUM = "/api/report/article/userArticleLikeNum";
    public static String API_PUBLIC_DATA_DYNAMIC_UIDYNAMIC_NUM = "/api/report/dynamic/userIssueDynamicNum";//动态统计大集合
    public static String API_PUBLIC_DATA_DYNAMIC_URDYNAMIC_NUM = "/api/report/dynamic/userReadDynamicNum";
    public static String API_PUBLIC_DATA_DYNAMIC_UDYNAMICKLIKE_NUM = "/api/report/dynamic/userDynamicLikeNum";
    public static String API_PUBLIC_DATA_GETUSERCOUNTBYTYPE = "/api/report/getUserCountByType";//用户访问量
    public static String API_PUBLIC_DATA_NEWADDUSERCOUNTBYTYPE = "/api/report/newAddUserCountByType"; //新增会员
    public static String API_PUBLIC_DATA_GETUSERPAYORDERCOUNT = "/api/report/getUserPayOrderCount";//购买用户数
    public static String API_PUBLIC_DATA_GETUSERPAYAMOUNT = "/api/report/getUserPayAmount";//购买用户数交易额
    public static String API_PUBLIC_DATA_GETUSERPAYORDERREPORT = "/api/report/getUserPayOrderReport";//会员购买统计
    public static String API_PUBLIC_DATA_GETPAYAMOUNTUSERNUM = "/api/report/getPayAmountUserNum";//购买用户交易额
    public static String API_PUBLIC_DATA_GETPAYAMOUNTUSERREPORT = "/api/report/getPayAmountUserReport";//交易量统计
    public static String API_MONTH_STUDY_STATISTICS = "/api/userStudy/studyAllTimeByMonth";//本月学习统计
    /**
     * Uses /api/userStudy/studyRecord, unlike the studyAllTimeBy* paths used for the day, week and
     * month statistics.
     */
    public static String API_THREE_MONTH_STUDY_STATISTICS = "/api/userStudy/studyRecord";//近四月记录
    public static String API_GIVE_LIKE = "/api/statistic/giveLike";//点赞
    public static String API_DELETE_VIDEO_COURSE = "/api/videoCourse/operate";//删除我的视屏课程
    public static String API_MY_LIVE_COURSE = "/api/live_course/mylist";//我的直播列表
    public static String API_DELETE_MY_LIVE_COURSE = "/api/live_course/operation";//删除我的直播
    public static String API_MY_COLLECTION_INFO = "/api/collection/list";//我的收藏
    /**
     * Both learn-plan paths carry a New suffix in the path while their names do not.
     */
    public static String API_LEARN_PLAN_STATIC = "/api/learnPlan/learnPlanStaticNew";//本月日历
    public static String API_LEARN_PLAN_BY_DAY = "/api/learnPlan/learnPlanByDayNew";//根据日期查询
    public static String API_MY_BOOK_LIVE_COURSE = "/api/live_course/myBookLiveCourse";//我预约的课程
    public static String API_THIS_WEEK_LEARN_PLAN = "/api/learnPlan/thisWeekLearnPlan";//本周要学的
    public static String API_MY_BOOK_REPLAY_LIST = "/api/live_course/myBookReplayList";//直播回放按钮展示
    public static String API_MY_OTHER_LEARN_LIST = "/api/videoCourse/myOtherLearnLs";//待学 购买的课程
    public static String API_MY_LEARN_TODAY_LIST = "/api/videoCourse/myLearnTodayLs";//今日直播课表  //已学  今日录播的课程
    /**
     * The publishPlan group is a separate resource from learnPlan, even though both serve
     * calendar-style queries.
     */
    public static String API_RECENT_PUBLISH_PLAN = "/api/publishPlan/recentPlan";//一月内预告 近期要播
    public static String API_PUBLISH_PLAN_STATIC = "/api/publishPlan/publishPlanStatic";//预告预约情况
    public static String API_PUBLISH_PLAN_BY_DAY = "/api/publishPlan/findPublishPlanByDay";//根据当前时间查询
    public static String API_MAIN_PAGE_LIST = "/api/user/getUserIssueCount";//主控制台显示的数字  -统计数据

    //专家咨询
    public static String API_GET_CONSULT_EXPERT_SET = "/api/consultExpertSet/getConsultSet"; //专家设置信息 -是否关闭咨询
    /**
     * Expert consulting is spread over /api/consultExpert, /api/consultExpertSet, /api/consultInfo
     * and /api/consult/goodsInfo. The resource a constant uses is only visible in its path.
     */
    public static String API_CONSULT_EXPERT_LIST_NAVIGATE = "/api/consultExpert/listNavigate";//专家导图列表
    /**
     * Same path as API_GET_CHAT_EXPERT_LIST, defined later.
     */
    public static String API_CONSULT_EXPERT_LIST_RECOMMEND_EXPERT = "/api/consultExpert/listRecommendExpertV2";//推荐专家列表
    public static String API_CONSULT_GET_MYLAUNCH = "/api/consultInfo/getMyLaunchConsults";//我发起的
    public static String API_CONSULT_GET_MYRECEIVE = "/api/consultInfo/getMyReceiveConsults";//我接收的
    public static String API_CONSULT_GET_DETAIL = "/api/consultInfo/getConsultsDetail";//获取问答详情
    public static String API_CONSULT_GET_ASK_AND_ANSWER = "/api/consultInfo/getMyAskAndAnswer";//我的提问和专家的回答
    public static String API_CONSULT_SET_PUBLIC = "/api/consultInfo/setPublicConsultInfo"; //设置提问公开
    public static String API_HIDE_USER_ROLE = "/api/user/setUserRoleShowStatus";//设置角色身份的显示隐藏状态
    /**
     * This path and the next differ (getChildListByParentId versus findChildListByParentId), so
     * swapping one for the other calls a different endpoint.
     */
    public static String API_CHILD_TEACHER_CHILD_LIST = "/api/child/getChildListByParentId";//教师--绑定的家长子女列表
    public static String API_GET_FRIENDCHILD_LIST = "/api/child/findChildListByParentId";//老师绑定的学生的子女 与上面接口类似 用这个
    public static String API_CHILD_FRIEND_CHILD_LIST = "/api/family/familyList";  //好友家长及孩子列表
    public static String API_GET_TEACHER_LIST_FROM_CHILD_ID = "/api/user/teacher/child/relativeTeacherList";//老师列表
    public static String API_GET_RELATIVE_LIST_FROM_CHILD_ID = "/api/family/findFamily"; //获取亲情圈信息
    public static String API_GET_RELATIONSHIP_TEACHER_LIST = "/api/family/relativeTeacherList";  //新版本接口返回老师列表
    public static String API_GET_SCHOOL_ORG_LIST = "/api/family/schoolOrgList";   //新版，新建档的孩子关联老师列表
    public static String API_SWITCH_TEACHER_RELATION = "/api/user/teacher/child/switchTeacherRelation";   //设置老师权限
    public static String API_INVITE_MEMBER_URL = "/api/family/inviteLinkInfo";   //邀请成员链接
    public static String API_GET_RELATIVE_MEMBER = "/api/family/memberTypeList";  //获取亲情圈成员
    public static String API_MODIFY_MEMBER_RIGHT = "/api/family/setManager";   //将其他成员设置为管理员或设置为普通成员
    public static String API_UPDATE_MEMBER_TYPE = "/api/darling/modifyMemberType"; //修改成员昵称
    public static String API_CHANGE_MANAGER_TO_OTHER = "/api/family/transferSuperManager";//转让管理员权限给其他成员
    public static String API_DELETE_RELATIVE_MEMBER = "/api/family/keepOutFamily"; //将其他成员移出亲情圈
    /**
     * Same path as API_FLOWER_MARKET_USER_FLOWER_NUM.
     */
    public static String API_FLOWER_USER_USERFLOWERSNUMBER = "/api/flowers/user/userFlowersNumber"; //用户鲜花数
    /**
     * Same path as API_FLOWER_USER_SIGN_SINGLIST. API_FLOWER_USER_DO_SIGN is the separate sign-in
     * action.
     */
    public static String API_USER_SIGN_SIGNINLIST = "/api/user/sign/signInList"; //获取签到列表: 连续签到天数和本周签到信息（本周已经签到天数和是否签到，以及签到可获得的鲜花）
    public static String API_USER_GUIDE_STATUS = "/api/web/getFeatureConfirmStatus";//引导页数据
    public static String API_USER_GUIDE_CONFIRM = "/api/web/setFeatureConfirm";//引导页数据确认
    public static String API_GET_TEACHER_PARENT_NUM = "/api/user/statisticalData";//获取老师和家长的个数
    public static String API_ACCESS_CHILD_ROLE_INFO = "/api/childdoc/accessChildRoleInfo";//检查子是否绑定
    public static String API_GET_CHILD_ARCHIVES_LIST = "/api/childdoc/babyList";//小孩列表
    public static String API_CANCEL_PARENT_BABY_ARCHIVES = "/api/family/exitFamily";//家长--解绑
    public static String API_USER_CREATE_SCHOOL = "/api/user/school/isJoinSchool";//教师创建校区接口
    /**
     * Uses findLatestRecordV2, while API_CHECK_USER_JOIN_SCHOLL points at the unversioned
     * findLatestRecord.
     */
    public static String API_PARENT_FIND_LATEST_RECORD = "/api/user/parent/findLatestRecordV2";//查询最新一条添加记录 1-2-5-null
    public static String API_SET_TEACHER_SCHOOL_RIGHT = "/api/user/teacher/child/setTeacherPower";//变更老师学校权限
    public static String API_GET_TEACHER_SCHOOL_RIGHT = "/api/user/teacher/child/teacherDetail"; //获取老师权限
    public static String API_MEMBER_IN_FAMILY_INFO = "/api/family/memberInFamilyInfo"; //获取成员在家里的信息(为了获取电话号码)
    public static String API_CHECK_UNREGISTER_ACCOUNT_STATUS = "/api/web/getUserCancleInfoRecord"; //检查注销账号状态信息
    public static String API_COMMIT_UNREGISTER_RECORD = "/api/web/addUserCancleInfoRecord"; //提交用户注销申请
    public static String API_GET_UNIT_CERTIFICATION_INFO = "/api/user/org/find_cert_apply_status";  //获取单位认证信息
    public static String API_FLOWER_USER_SIGN_SINGLIST = "/api/user/sign/signInList"; //获取签到列表: 连续签到天数和本周签到信息（本周已经签到天数和是否签到，以及签到可获得的鲜花）
    public static String API_FLOWER_USER_DO_SIGN = "/api/user/sign/doSign";//用户签到
    public static String API_FLOWER_DAY_TASK = "/api/flowers/tasks/dayTasks";//日常任务
    public static String API_FLOWER_LIMIT_TIME_TASK = "/api/flowers/tasks/timeLimitTasks"; //限时任务
    public static String API_FLOWERS_TIME_TASKS_LIST = "/api/flowersTimeTasks/list";  //限时任务的列表查询（可能不会用到）
    public static String API_FLOWER_SELECT_STUDY_APPLY = "/api/flowersTimeTasks/selectStudyActivityApplyList";//查询申请小书匠列表
    public static String API_FLOWER_SELECT_YEAR = "/api/flowersTimeTasks/selectYearByActivity";//获取申请年份列表
    public static String API_FLOWER_SAVE_STUDY_APPLY = "/api/flowersTimeTasks/saveStudyActivityApply";//申请小书匠接口
    public static String API_FLOWER_SELECT_PARENT_STUDY_TIME = "/api/flowersTimeTasks/selectParentStudyTime";//家长一周学习总时长
    public static String API_FLOWER_SELECT_STUDY_APPLY_DETAIL = "/api/flowersTimeTasks/selectStudyActivityApplyDetail";//申请--小书匠详情页
    public static String API_FLOWER_CANDIDATE_APPLY_LIST = "/api/flowersTimeTasks/selectCandidateActivityApplyList";//查看甄选专家活动申请列表
    public static String API_FLOWER_SAVE_CANDIDATE_APPLY = "/api/flowersTimeTasks/saveCandidateActivityApply";//甄选专家活动申请
    public static String API_FLOWER_SELECT_CANDIDATE_APPLY_DETAIL = "/api/flowersTimeTasks/selectCandidateActivityApplyDetail";//查看甄选专家活动申请详情
    public static String API_FLOWER_CANDIDATE_APPLY_SCHOOL = "/api/flowersTimeTasks/selectSchoolByActivity"; //选择单位接口列表
    /**
     * Month activities use separate save, submit and update paths. The existing notes say a submit
     * is preceded by a save.
     */
    public static String API_FLOWER_SELECT_YEAR_OR_MONTH_ACTIVE = "/api/flowersTimeTasks/selectMonthActivityList"; //  月份活动列表和可填报的年份
    public static String API_FLOWER_SAVE_MONTH_ACTIVE = "/api/flowersTimeTasks/saveMonthActivityApply"; //保存月活动不提交
    public static String API_FLOWER_SUBMIT_MONTH_ACTIVE = "/api/flowersTimeTasks/submitMonthActivityApply";//先保存数据 后提交 (收货地址)
    public static String API_FLOWER_UPDATE_MONTH_ACTIVE = "/api/flowersTimeTasks/updateMonthActivityApply";//修改未提交数据
    public static String API_FLOWER_MONTH_ACTIVE_HISTORY = "/api/flowersTimeTasks/selectMonthActivityHistory";//所选年月 上个月的历史排名
    public static String API_FLOWER_MONTH_ACTIVE_HISTORY_LIST = "/api/flowersTimeTasks/selectMonthActivityHistoryList";//获取已发布过的年月历史信息
    public static String API_FLOWER_MONTH_ACTIVE_DETAIL = "/api/flowersTimeTasks/selectMonthActivityDetail";//月活动详情明细
    public static String API_FLOWER_ACTIVE_REWARD_RULE = "/api/flowersTimeTasks/selectTaskDescription";//获取活动任务描述
    public static String API_FLOWER_INVITE_PARENT_ACTIVE = "/api/flowersTimeTasks/getSchoolInviteParentActivityDetail";//获取解决"教育家长大作战"任务--活动介绍
    public static String API_FLOWER_GET_MY_TASK_LIST = "/api/flowersTimeTasks/getMyTaskList"; //获取用户任务列表（只用于老师账号）
    public static String API_FLOWER_PARENT_EDU_ACTIVE_LIST = "/api/flowersTimeTasks/selectParentEduActivityApplyList";//家长教育活动申报列表
    public static String API_FLOWER_ADD_PARENT_EDU_ACTIVE = "/api/flowersTimeTasks/addParentEduActivityApply";  //申请家长教育活动接口
    public static String API_FLOWER_PARENT_EDU_ACTIVE_DETAIL = "/api/flowersTimeTasks/selectParentEduActivityApplyDetail"; //家长教育活动申请详情
    /**
     * Owned-card queries use /api/myscholarCard, while card definitions, activation and fetching a
     * sent card use /api/scholarCard.
     */
    public static String API_MYSCHOLARCARD_MYCARD_COUNT = "/api/myscholarCard/myCardCount";  //我的券包中券的情况
    public static String API_MYSCHOLARCARD_MYEXPIRED_CARD = "/api/myscholarCard/myExpiredCard";//我的券包已过期
    public static String API_MYSCHOLARCARD_MYCONVERTED_CARD = "/api/myscholarCard/myConvertedCard";//我的券包已兑换
    public static String API_MYSCHOLARCARD_MYGIVED_CARD = "/api/myscholarCard/myGivedCard";//我的券包已赠送
    public static String API_MYSCHOLARCARD_MYAVAILABLE_CARD = "/api/myscholarCard/myAvailableCard";  //可以用的券信息
    public static String API_MYSCHOLARCARD_GET_COURSESOFCARD = "/api/myscholarCard/getCoursesOfCard";//电子券可以兑换的课程
    public static String API_MYSCHOLARCARD_GIVECARD = "/api/myscholarCard/giveCard"; //赠送券
    public static String API_MYSCHOLARCARD_MY_FITCARDFORCOURSE = "/api/myscholarCard/myFitCardForCourse"; //我的可以用的券
    public static String API_MYSCHOLARCARD_FITCARDFORCOURSE = "/api/myscholarCard/fitCardForCourse"; //可以用券的课程
    public static String API_SCHOLAR_CARD_DETAIL_DETINE = "/api/scholarCard/detailCardDefineBeforePurchase"; //电子券详情页:电子券详情以及下面的领劵内容
    public static String API_SCHOLARCARD_LIST_PURCHASE = "/api/scholarCard/scholarCardListForPurchase";

    public static String API_SCHOLARCARD_COUNT_BY_COURSEID = "/api/myscholarCard/getCountOfMyCardByCourseId"; //根据课程id查询可以使用的券的数量
    public static String API_SCHOLARCARD_GET_DEFINITION_CARD_NO = "/api/scholarCard/getDefinitionByCardNo"; //根据券的编码  QWEEE 查询券的状态
    public static String API_SCHOLARCARD_ACTIVE_CARD = "/api/scholarCard/activeCard";//领取电子券
    public static String API_SCHOLARCARD_FETCH_SENT_CARD = "/api/scholarCard/fetchSentCard"; //领取赠送的电子券
    public static String API_SCHOLARCARD_NOTICE_MYFETCH_CARD = "/api/myscholarCard/noticeForMyFetchCard";
    public static String API_MYSCHOLARCARD_GIVE_INFO_SHARE = "/api/myscholarCard/giveInfoByGiveId";//赠送者信息 分享出去的内容
    public static String API_FLOWER_EXCHANGE_CASH = "/api/flowers/user/userFlowersExchangeCash";//鲜花兑换鲜花现金
    public static String API_FLOWER_RANK_TODAY = "/api/flowers/rank/today";//鲜花榜单列表 当日
    public static String API_FLOWER_RANK_ALL = "/api/flowers/rank/overall";//鲜花榜单列表 所有
    public static String API_FLOWER_MARKET_USER_FLOWER_NUM = "/api/flowers/user/userFlowersNumber";//查询用户鲜花兑换金额和所有积分
    public static String API_FLOWER_MARKET_LIST = "/api/flowers/market/goods/list";  //兑换课程列表
    public static String API_FLOWER_EXPIRED_NUMBER = "/api/flowers/user/userFlowersExpiredNumber"; //获取快到期的鲜花数
    public static String API_FLOWER_EXCHANGE_MONEY_LIST = "/api/flowercashshop/getExchangeSets";//兑换列表
    public static String API_FLOWER_INCOME_LIST = "/api/flowers/details/income";//收支明细-收入
    public static String API_FLOWER_PAY_LIST = "/api/flowers/details/expense";//收支明细-支出
    public static String API_FLOWER_BUY_LIST = "/api/flowers/goods/list";//商品列表
    public static String API_FLOWER_EXCHANGE_LIST = "/api/flowers/exchange/list";//兑换记录
    /**
     * Same path as API_GET_WXPAY_PAY_INFO.
     */
    public static String API_COMMON_PAY = "/api/pay/pay";//支付宝、微信支付
    public static String API_GIVE_FLOWER = "/api/flowers/user/present";//赠送
    public static String API_OTHER_PEOPLE_GIVE_FLOWER = "/api/flowers/user/getFlowersPresentNotice2";//别人送了鲜花的通知
    public static String API_CLICK_OTHER_PEOPLE_GIVE_FLOWER = "/api/flowers/user/clearFlowersPresentNotice";//点击通知后 清空
    public static String API_DO_SHARE_GIVE_FLOWER = "/api/flowers/share/doShare";//分享内容赠送鲜花
    public static String API_DO_FORWARD_GIVE_FLOWER = "/api/flowers/forward/doForward";//转发赠送鲜花
    public static String API_GIVE_LIKE_GIVE_FLOWER = "/api/statistic/giveLike";//点赞赠送鲜花
    public static String API_GOOD_GIVE_FLOWER_LIST = "/api/present/goods/giveFlowers";//开幕礼赠送的鲜花列表
    /**
     * Entry and exit, and watch counts, are recorded through two different live_course paths:
     * addwatchrecord and addSeerecord.
     */
    public static String API_ADD_WATCH_RECORD = "/api/live_course/addwatchrecord";//直播间有人入场和离场
    public static String API_ADD_WATCH_LIVE_SEERECORD = "/api/live_course/addSeerecord";//记录观看的次数
    public static String API_GET_MY_RELATIVE_FRIEND = "/api/darling/list";//获取手机通讯录接口
    public static String API_DELETE_RELATIVE_FRIEND = "/api/darling/del"; //删除亲友信息
    public static String API_SHARE_CHILDDOC_GET_FLOWERS = "/api/shareChildDoc/getShareFlowers";  //分享的时候调用
    public static String API_SHARE_CHILDDOC_CREATE = "/api/shareChildDoc/create";  //分享子女信息
    public static String API_SAHRE_DARLING_SCHOOL_LIST = "/api/shareChildDoc/shareDarlingOrSchooldList"; //查看分享信息
    public static String API_SHARE_SET_SEE_CHILD_DOC = "/api/shareChildDoc/setSeeChildDoc";//用于控制接受分享人对家长子女档案的查看权限
    public static String API_SAHRE_DELETE_SHARE_CHILD_DOC = "/api/shareChildDoc/deleteShareChildDoc";//删除分享信息
    public static String API_UNREGIST_SCHOOL_ORG_LIST = "/api/childdoc/unregistSchoolAndOrgList";//查询家长或孩子已经注册的学校或机构
    public static String API_DELETE_SCHOOL_ORG = "/api/childdoc/deleteSchoolOrOrg";  //解绑家长和他孩子的绑定的学校和机构
    public static String API_SET_SCHOOL_SEE_CHILD_DOC = "/api/child/new/setSchoolSeeChildDoc"; //授权学校或机构查看家长子女档案
    public static String API_PDF_GET_TEMP_LIST = "/api/child/getPdfTempList"; //获取pdf模板列表
    /**
     * The /api/shareChildDoc group covers flowers, create, listing, visibility, delete and PDF
     * conversion.
     */
    public static String API_SHARE_CHILDDOC_CONVERT_PDF = "/api/shareChildDoc/convertPdf"; //新的传参方式，生成长图和pdf
    public static String API_CHILD_PARENT_CHILD_LIST = "/api/childdoc/getChildren";//家长子女列表
    public static String API_MODIFY_RT_AND_FD_ROLE = "/api/darling/modifyRtAndFdRole";//设置亲友成员或老师成员的管理角色
    public static String API_CHILDDOC_DELETE_DARLING_CHILD = "/api/childdoc/deleteDarlingChild";//删除解绑和亲友的关联
    public static String API_CHILD_NEW_CHECK_CHILDNAME = "/api/child/new/checkChildName";
    public static String API_DARLING_GETMYSELF = "/api/darling/getMySelf";//获取当时在亲情圈的角色
    public static String API_CHILD_NEW_CHILDSCHOOL_LIST = "/api/child/new/childSchoolList";//孩子关联的老师，班级和校区信息列表
    public static String API_DYNAMIC_GET_PICTURE_REPOSITORY = "/api/dynamic/getPictureRepository";//获取多张图片信息
    public static String API_SELECT_DICT_BY_PENETRATE_KEY = "/api/systemDict/selectDictByPenetrateKey";//第二次输入身份
    public static String API_ASSESS_GET_PROVINCE = "/api/assess/getProvince";//根据学校类型获取省列表(测一测)
    public static String API_ASSESS_GET_SCHOOL = "/api/assess/getSchool";//根据学校类型和省份获取学校列表(测一测)
    public static String API_ASSESS_GET_ASSESS_INFO = "/api/assess/getAssessInfo";//获取评估信息(测一测)
    public static String API_ASSESS_GET_ASSESS_RECORD = "/api/assess/getAssessRecord";//获取评估记录(测一测)
    public static String API_ASSESS_GET_ASSESS_RET = "/api/assess/setAssessRet";//保存前期提交信息(测一测)
    public static String API_ASSESS_GET_ASSESS_GOODS = "/api/assess/getAssessGoods";//获取推荐信息(测一测)
    public static String API_ASSESS_GET_PC_CHILD_LIST = "/api/assess/getPcChildList";//同步h5(测一测)
    public static String API_ASSESS_SHARE_EXPORT = "/api/assess/share2Export";//保存导出n信息(测一测)
    public static String API_SYNC_CHILD_RELATIVE_TEAM_LIST = "/api/darling/childTeamInfo";  //亲友同步到孩子列表
    public static String API_SYNC_CHILD_RELATIVE_TEAM = "/api/darling/addToChildTeam";//同步
    public static String API_GET_MY_RELATIVE_FRIEND_NUM = "/api/darling/count";  //我亲友的数量
    public static String API_GET_MY_STUDENT_NUM = "/api/student/myCount";//获取我的学生数量
    public static String API_GET_CHILD_SCHOOL_ORGANISE = "/api/childdoc/schoolAndOrgList";//获取我的家长 老师列表
    /**
     * The V2 form is a separate path from the unversioned schoolAndOrgList above.
     */
    public static String API_GET_CHILD_SCHOOL_ORGANISE_V2 = "/api/childdoc/schoolAndOrgListV2";  //同上
    public static String API_SCHOOL_SYNC_CHILD_RELATIVE_TEAM_LIST = "/api/childdoc/schoolAndOrg/childItemInfo";//学校机构到子女同步列表
    public static String API_SYNC_SCHOOL_INFO_TO_CHILD = "/api/childdoc/schoolAndOrg/syncToSchoolInfo"; //同步学校与机构到孩子，并查询子女的条目列表
    public static String API_SCHOOL_ORGANISE_COUNT = "/api/childdoc/schoolAndOrgCount";//获取学校与机构的数量
    public static String API_GET_FLOWER_LIST = "/api/present/goods/flowerList"; //送花的鲜花数
    public static String API_GET_RED_PACKET_LIST = "/api/present/goods/moneyList";   //零钱包红包的鲜花数
    public static String API_UPDATE_RELATIVE_REMARK = "/api/darling/updateNickname"; //更新备注信息
    public static String API_GET_OUT_SCHOOL_RECORD = "/api/childExtracLearn/queryLearnCount"; //查询孩子校外学习记录中的各部分签到的数量
    public static String API_GET_IN_SCHOOL_RECORD = "/api/childdoc/inSchoolStudyRecord";//查询孩子校内记录中的几个质量分和综合分
    public static String API_GET_USER_JOIN_DAYS = "/api/user/userJoinDays";  //加入平台的天数
    public static String API_GET_IS_SHOW_DIALOG = "/api/childdoc/generateChildDocTips";//检查孩子档案信息显示状态
    public static String API_GET_USER_NEW_ISSUE_COURSE = "/api/user/userNewIssueCourse";//获取最新课程和直播
    public static String API_GET_USER_BOUTIQUE_RECOMMEND_CONTENT = "/api/learnPlan/oneselfOrSchoolRecommendlist";//获取机构的订阅文章列表
    public static String API_GET_CARE_SCHOOL_ORGANISE_NUM = "/api/user/userCareSchoolMachineNum";

    public static String API_CHECK_SYNC_AUTH = "/api/sync/check";//检查老师是否已经认证或是否自己创建的班级
    public static String API_ON_CLICK_SYNC = "/api/sync/sync";//点击同步
    public static String API_GET_CHILD_CURRENT_SCHOOL = "/api/child/getChildrenCurrencySchool"; //获取家长子女近期就读的学校
    public static String API_GET_SYNC_LIST = "/api/sync/list";//同步美好事物分页列表接口
    public static String API_GET_SYNC_INCOME_LIST = "/api/sync/incomeList"; //同步美好事物收益表
    public static String API_GET_SYNC_TOTAL_INCOME = "/api/sync/totalIncome"; //同步美好事物总收益
    public static String API_SYNC_CANCEL = "/api/sync/cancel";   //同步美好事物取消同步
    public static String API_MINE_SYNC_GOOD_THING = "/api/sync/myListCount";//我的差，等，优秀数量
    public static String API_TEACHER_JOIN_SCHOOL_ORG = "/api/user/teacher/getTeacherJoinCount";  //老师加入学校和课程
    public static String API_GET_TEACHER_JOIN_SCH_ORG = "/api/user/teacher/joinSchoolList";//老师加入学校和课程列表
    public static String API_GET_PLATFORM_RECOMMEND_NUM = "/api/platformRecommendContent/platformRecommendListNum";
    public static String API_GET_PLATFORM_RECOMMEND_LIST = "/api/platformRecommendContent/platformRecommendlist";
    public static String API_CLEAR_CHILD_READ_SCHOOL_NSG = "/api/user/clearOrgMsg";  //清空学校和机构孩子文档差评信息
    public static String API_GET_USER_TOTAL_FLOWER_NUMBER = "/api/order/getUserAccumulativeFlowersNum";//获取鲜花累计数
    public static String API_GET_CURRENT_PAY_TYPE = "/api/order/getPayConfig"; //支付配置
    public static String API_GET_FROZEN_SCHOLAR_LIST = "/api/order/getMyFreezeInfo";//冻结账户接口
    public static String API_CHECK_USER_JOIN_SCHOLL = "/api/user/parent/findLatestRecord";//判断用户是否加入学生，或者已经申请加入
    public static String API_GET_APPOINTMENT_HEAD_ICON = "/api/live_course_data/getAppointerForLatest";//最新预约的用户列表
    /**
     * The 1911 in these names is part of the identifier, and both fields point to the
     * /api/serviceSchool resource.
     */
    public static String API_1911_SERVICE_SCHOOL_SELECT_COURSE = "/api/serviceSchool/detail"; //服务学校详情 - 选择课程列表

    public static String API_1911_SERVICE_SCHOOL_SAVE_CHOICE = "/api/serviceSchool/schoolUserSaveChoice"; //保存用户在服务末班车中选择的课程信息

    public static String API_GET_HX_USER_INFO = "/api/user/getHxUserInfo"; //用户Id换hx用户Id

    /**
     * Role lookup has an older path and a New variant under /api/auth. Both fields remain defined.
     */
    public static String API_GET_CURRENT_IDENTITY = "/api/auth/getUserLoginRoleInfo";//获取用户当前状态的身份列表
    public static String API_GET_CURRENT_IDENTITY_NEW = "/api/auth/getUserInfoByPhoneNew";//获取用户当前状态的身份列表--new
    public static String API_CHECK_PHONE_BIND_WX = "/api/auth/checkPhoneBindWx";//判断当前用户是否已经绑定微信
    public static String API_ADOPT_USER_ID_GET_TOKEN = "/api/auth/createToken";//用户id判断当前用户token是否过期
    //首页专家咨询
    public static String API_GET_CHAT_EXPERT_LIST = "/api/consultExpert/listRecommendExpertV2";//聊天推荐专家列表
    public static String API_GET_RECOMMEND_CHIARITY_CONSULT = "/api/consultExpert/listRecommendCharityConsult"; //聊天推荐一个公益专家(不参与选择)
    public static String API_CREATE_CONSULT_PRODUCT_ID = "/api/consultInfo/insert";//创建咨询
    public static String API_SEARCH_CONSULT_INFO = "/api/consultInfo/getConsultInfo";//通过提问id查询咨询信息
    public static String API_EXPERT_CONSULT_SETTING_INFO = "/api/consultExpertSet/getConsultExpertSet";
    public static String API_EXPERT_ACCEPT_CONSULT = "/api/consultInfo/acceptConsult";//专家接收咨询提问
    /**
     * Same path as API_GET_CONSULT_INFO_ACKER_END.
     */
    public static String API_USER_FINISHED_CONSULT = "/api/order/consultEnd";  //点击结束咨询,真人端
    public static String API_GET_EXPERT_EVALUATE = "/api/consultInfo/getUserGrade";  //获取专家评价
    public static String API_SUBMIT_CONSULT_EVALUATE = "/api/consultEvaluate/insert";//提交咨询评价
    public static String API_GET_CONSULT_STATE = "/api/consultInfo/getConsultStatusByIds";//当前chat列表和专家列表的咨询状态
    public static String API_GET_CONSULT_STATE_BY_ID = "/api/consultInfo/getConsultStatus";//获取专家单个咨询状态
    public static String API_GET_CONSULT_SYSTEM_SET = "/api/consultExpertSet/getConsultSystemSet"; //获取咨询系统设置
    public static String API_GET_EXPERT_CONSULT_CHARITY_POPUP_STATUS = "/api/consultExpertSet/getExpertCharityPopupStatus";//获取专家咨询置顶状态
    public static String API_GET_ONE_RAND_CHARITY_GOODS = "/api/consult/goodsInfo/getOneRandCharityGoods"; //获取一条公益商品
    public static String API_GET_CONSULT_SETTING_SET = "/api/consultExpertSet/createOrUpdate";//创建或修改专家咨询商品配置
    public static String API_GET_CONSULT_PRODUCT_LIST = "/api/consult/goodsInfo/list";//获取配置的商品列表
    public static String API_DELETE_CONSULT_PRODUCT = "/api/consult/goodsInfo/deleteGoods"; //删除商品
    public static String API_SET_SHOW_MAIN_PAGER_CONSULT_PRODUCT = "/api/consult/goodsInfo/setShowHomePage"; //设置是否首页展示
    public static String API_TOPPING_CONSULT_PRODUCT = "/api/consult/goodsInfo/moveTop";  //置顶商品
    public static String API_CREATE_IMG_TXT_CONSULT_PRODUCT = "/api/consult/goodsInfo/insertImgText";  //生成图文商品
    public static String API_UPDATE_IMG_TXT_CONSULT_PRODUCT = "/api/consult/goodsInfo/updateImgText";  //修改图文商品
    public static String API_CREATE_PHONE_CONSULT_PRODUCT = "/api/consult/goodsInfo/insertPhone";  //生成电话咨询商品
    public static String API_UPDATE_PHONE_CONSULT_PRODUCT = "/api/consult/goodsInfo/updatePhone";//修改电话咨询商品
    public static String API_CREATE_OFFLINE_CONSULT_PRODUCT = "/api/consult/goodsInfo/insertOffline";  //生成面授咨询商品  修改同上
    public static String API_UPDATE_OFFLINE_CONSULT_PRODUCT = "/api/consult/goodsInfo/updateOffline";//修改面授咨询商品
    /**
     * Same path as API_GET_CONSULT_EXPERT_SET, which appears earlier under the expert-consult
     * heading.
     */
    public static String API_GET_CONSULT_SET_STATE = "/api/consultExpertSet/getConsultSet";  //咨询打开关闭状态
    public static String API_GET_CONSULT_TIME_LIST = "/api/consultInfo/getConsultTimeList"; //获取咨询专家时间配置列表
    public static String API_SET_CONSULT_STATUS_STATE = "/api/consultExpertSet/setConsultStatus";  //设置咨询打开关闭状态
    public static String API_GET_CONSULT_INFO_BY_USERID_STATE = "/api/consultInfo/getConsultInfoByUserId";//通过userId获取现状
    public static String API_GET_CONSULT_EVALUATE_LIST = "/api/consultEvaluate/getEvaluateList";  //获取评价列表
    public static String API_GET_CONSULT_HOME_PAGE_GOODS_LISTS = "/api/consult/goodsInfo/homePageGoodsList";//首页商品展示列表
    public static String API_GET_USER_SELECT_UFO = "/api/user/selectUFO";   //获取用户ufo情况
    public static String API_USER_CREATE_UFO = "/api/user/createUFO";   //创建UFO
    public static String API_GET_CONSULT_GET_EXPORT_TIME_CONFIG = "/api/consultInfo/getExportDayConfig";  //获取专家在不同时间维度下的时间列表
    public static String API_GET_CONSULT_GET_EXPORT_OCCUPY_TIME = "/api/consultExpert/getExportOccupyTime"; //获取专家在某时段的噶位置量
    public static String API_GET_CONSULT_ADRESS_BOOK_LIST = "/api/consultAddressBook/list"; //通讯列表
    public static String API_GET_CONSULT_ADRESS_BOOK_DEL = "/api/consultAddressBook/delete";//通讯录删除
    public static String API_GET_CONSULT_INFO_CAN_BUY_STATUS = "/api/consultInfo/canBuyStatus";  //判断产品是否可以购买
    public static String API_GET_CONSULT_GOOD_DETAIL = "/api/consult/goodsInfo/goodsDetail"; //获取专家某单个产品具体信息
    public static String API_GET_CONSULT_INFO_PRE_CREATE = "/api/consultInfo/preCreateV2";  //立即创建订单()
    public static String API_GET_CONSULT_INFO_EXPERT_END = "/api/consultInfo/expertReqEnd";//真人端点击结束接口
    public static String API_GET_CONSULT_INFO_SELECT_RED_STATUS = "/api/consultInfo/selectRedStatus";//查询小红点的状态(0:查询中; 1:开启;2:关闭)
    public static String API_GET_CONSULT_INFO_MODIFY_RED_STATUS = "/api/consultInfo/modifyRedStatus";//修改小红点的状态
    public static String API_GET_CONSULT_INFO_ACKER_END = "/api/order/consultEnd";//“点击结束”咨询按钮
    public static String API_GET_CONSULT_INFO_MODIFY_FORTEL = "/api/consultInfo/modifyForTel"; //-修改提问见面状态为待预约专家调用的接口
    public static String API_GET_CONSULT_INFO_ONE_TO_ONE = "/api/consultInfo/modifyForOffLineOneToOne";//周期随访这个用到了
    /**
     * Same path as API_HOT_TAG_LIST.
     */
    public static String API_GET_CONSULT_EXPERT_FLAG_HOT = "/api/consult/expert/flag/hotTagList";
    public static String API_GET_CHAT_CONSULT_EVALUATE_LIST = "/api/consultInfo/getConsultNeedCommentList"; //聊天专家评价列表
    public static String API_GET_EXEPRT_CONSULT_LOWEST_PRICE_LIST = "/api/consult/goodsInfo/getLowestPrice"; //获取专家最低价
    public static String API_HOT_TAG_LIST = "/api/consult/expert/flag/hotTagList";
    public static String API_GET_CONSULT_STATE_FOR_USER_IDS = "/api/consultInfo/getStatusByUserIds"; //用户状态
    public static String API_GET_INVITE_ACTIVITY_INFO = "/api/inviteUser/getInviteActivity";//根据活动获取活动详情
    public static String API_GET_NEW_INVITE_USER = "/api/inviteUser/getNewInviteUser";//获取新人广必送
    public static String API_GET_FLOWER_EXCHANGE_CASH = "/api/inviteUser/getFlowerExchangeCash";//获取鲜花兑换现金情况
    public static String API_GET_INVITE_USER_FLOWER_NUM = "/api/inviteUser/getInviteUserFlowerNum";//用户被邀请获得的鲜花数
    public static String API_GET_ORDER_AMOUNT_NUM = "/api/inviteUser/getOrderAmountNum";//下单总数
    public static String API_GET_ORDER_FLOWER_NUM = "/api/inviteUser/getOrderFlowerNum";//获取下单总鲜花数
    public static String API_GET_INVITE_ALL_FLOWER_NUM = "/api/inviteUser/getInviteAllFlowerNum";//预计总鲜花数
    public static String API_GET_INVITE_ORDER_NUM = "/api/inviteUser/getInviteOrderNum";//获取邀请订单数
    public static String API_GET_INVITE_USER_NUM = "/api/inviteUser/getInviteUserNum";//获取注册用户总数
    public static String API_GET_INVITE_USER_LIST = "/api/inviteUser/inviteUserList";//邀请用户列表
    public static String API_GET_INVITE_ORDER_LIST = "/api/order/getInviteOrder";//邀请列表订单列表
    public static String API_SET_DRAG_MOVE = "/api/consult/goodsInfo/dragMove";//商品拖拽(offlinegoodId,upgoodId)
    public static String API_GET_GIVE_FLOWER_USER_AND_NUM = "/api/flowers/user/getGiveFlowersUserAndNum";//该活动赠送者及赠送花束
    /**
     * Creating an upload and fetching a play address are separate /api/videoManage paths.
     * SAVE_VIDEO_MANAGE_CREATE_JOB is a third path there.
     */
    public static String API_CREATE_UPLOAD_VIDEO = "/api/videoManage/createUploadVideo";//视频上传地址
    public static String API_GET_UPLOAD_VIDEO_PLAY_URL = "/api/videoManage/getPlayInfoRequest";//获取播放地址
    /**
     * The login, token and account-list paths sit under /api/auth next to the role and
     * WeChat-binding checks above.
     */
    public static String LOGIN_BY_PHONE_TOKEN_NEW = "/api/auth/login_by_phone_token_new";//本地验证码登录
    public static String LOGIN_CREATE_TOKEN_BY_USER_ID = "/api/auth/createTokenById";//获取token
    public static String GET_USER_ACCOUNT_LIST = "/api/auth/userAccountList";//校验用户账号和密码，返回对应的账号列表
    public static String GET_HAVE_RECOMMEND_STATE = "/api/chatRecommend/haveRecommend";//聊天的时候是否有推荐的课程和文章
    public static String GET_CHAT_RECOMMEND_COURSE = "/api/chatRecommend/getChatCourseRecommend";//聊天的时候是否有推荐的课程
    public static String GET_CHAT_RECOMMEND_ARTICLE = "/api/chatRecommend/getChatArticleRecommend";//聊天的时候是否有推荐的文章
    public static String GET_LIST_RECOMMEND_CHARITY_EXPERT = "/api/consultExpert/listRecommendCharityExpert";//获取免费专家列表
    public static String GET_LIST_CONSULT_PROBLEM_SET = "/api/consult/question/listConsultProblemSet";//获取问卷列表
    public static String GET_LIST_KEYWORD_SEARCH_EXPERT = "/api/consultExpert/listKeywordSearchExpert";// 获取关键字查询专家
    public static String GET_LIST_PROBLEM_SEARCH_EXPERT = "/api/consultExpert/listProblemSearchExpert";// 获取问卷查询专家
    public static String GET_CONSULT_USER_LAST_QUESTION_STATUS = "/api/consult/question/getQuestionGoodsBuyStatus";//获取上次选择产品的状态
    public static String SAVE_CONSULT_USER_LAST_QUESTION_STATUS = "/api/consult/question/saveQuestionGoodsBuyStatus";//保存上次选择产品的状态
    public static String GET_ENTRANCE_OPEN_STATUS = "/api/inviteUser/getEntranceOpenStatus";//获取入口开关
    public static String GET_MARQUEE_LIST = "/api/marquee/getList";//获取消息轮询列表
    public static String SAVE_INPUT_POSTER_CONTENT = "/api/selfdefineposter/save";  //保存他自己的值
    public static String GET_INPUT_POSTER_CONTENT = "/api/selfdefineposter/getInfo";//获取他自己的值
    //视频列表创建新任务
    public static String SAVE_VIDEO_MANAGE_CREATE_JOB = "/api/videoManage/createJob";//创建新任务

    /**
     * The periodic-task paths use hyphenated segments under /api/data-api, unlike the camelCase
     * used elsewhere, and must be copied exactly.
     */
    public static String GET_CYCLE_TASK_LIST = "/api/data-api/periodic-task-config/get-list"; //周期任务列表
    public static String GET_CYCLE_TASK_NUM = "/api/data-api/periodic-task-config/get-count";//周期任务个数
    public static String GET_CYCLE_TASK_DETAIL = "/api/data-api/periodic-task-config/get-detail";//周期任务详情
    public static String GET_CYCLE_TASK_HAS_DONE = "/api/data-api/periodic-task-config/check-has-done";//周期任务完成状态
    public static String SET_CHILD_CURRENT_READ_SCHOOL = "/api/childdoc/setChildCurrentSchool";//设置孩子在幼儿园就读的学校或机构
    /**
     * These three reminder paths share the periodic-task-config resource with the cycle-task paths
     * above, despite their IS_HAS names.
     */
    public static String IS_HAS_PUBLISH_DYNAMIC_ARTICLE = "/api/data-api/periodic-task-config/get-normal-task-remind";//获取正常任务的发布和转发的次数
    public static String IS_HAS_CONSULT_CYCLE_TASK = "/api/data-api/periodic-task-config/get-consult-task-remind";//获取历史问卷无产品的情况
    public static String IS_HAS_ARCHIVE_CYCLE_TASK = "/api/data-api/periodic-task-config/get-child-doc-task-remind";//获取是否存在学校或机构差评信息
    public static String GET_SCHOOL_CONSULT_EXPERT_LIST = "/api/serviceSchool/expertForSchool";//获取就读学校的专家列表
    /**
     * Location lookup has its own /api/ip resource, separate from API_DISTRICT.
     */
    public static String API_GET_LOCATION = "/api/ip/location";//定位

    /**
     * Reading and saving the dynamic care setting are separate paths. SET_SEND_DYNAMIC_CARE on the
     * next line is the last field of the class.
     */
    public static String GET_SEND_DYNAMIC_CARE_SET = "/api/dynamic/getSendDynamicCareSet";//获取动态关注配置
    public static String SET_SEND_DYNAMIC_CARE = "/api/dynamic/setSendDynamicCare";//提交关注设置
}
