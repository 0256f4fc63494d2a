/*
 * Keeps one cached, database-backed language package of UI strings grouped by screen and keeps it
 * current. getTable lazily loads the single stored row from the ObjectBox store and seeds it from
 * an embedded default JSON when the store is empty. refreshAsync runs on a new thread. It first
 * compares the version saved in preferences with VERSION and reseeds from the default on mismatch,
 * then always requests the package from the server and saves it when the response status is 0.
 * Every write goes through save, which replaces the stored row and the cached field together.
 */
package com.prirodex.xuetang.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.LanguagePackageEntity;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;

import io.objectbox.Box;
import io.objectbox.exception.DbException;

/**
 * 语言包管理器
 */
public class LanguagePackageManager {

    /**
     * Shared instance handed out by getInstance; created on first call.
     */
    public static LanguagePackageManager instance;
    public static String CLIENT_TYPE = "android";
    /**
     * Sent to the server and written to preferences under VERSION_KEY after a successful save. A
     * stored value that differs from this makes checkLocalVersion reseed from the embedded
     * default.
     */
    public static String VERSION = "v4_3_3";
    public static String ACTION = "";
    public static final String VERSION_KEY = "Language_Package_Current_Version";

    /**
     * Cached first row of the store. It stays null until getTable or save fills it, and save
     * overwrites it on each call.
     */
    public LanguagePackageTable table;

    /**
     * Double-checked locking: the class lock is taken only while instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static LanguagePackageManager getInstance() {
        if (null == instance) {
            synchronized (LanguagePackageManager.class) {
                if (null == instance) {
                    instance = new LanguagePackageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the same monitor as getTable. The reentrant lock lets getTable call this while it
     * already holds that lock. The local variable named table shadows the field, so the field is
     * reached through this.table.
     */
    public synchronized void save(LanguagePackageEntity entity) {
        Box<LanguagePackageTable> table = MyApplication.getBoxStore().boxFor(LanguagePackageTable.class);
        // Clearing the box first keeps at most one row stored, so findFirst in getTable and below
        // always returns the package just written.
        table.removeAll();

        LanguagePackageTable table1 = new LanguagePackageTable();
        // Each section of the entity is attached through its ToOne relation. Putting the parent
        // row also stores these related objects.
        table1.index.setTarget(entity.index);
        table1.cashout.setTarget(entity.cashout);
        table1.cashoutScholarshipList.setTarget(entity.cashoutScholarshipList);
        table1.chargeCenter.setTarget(entity.chargeCenter);
        table1.chargeList.setTarget(entity.chargeList);
        table1.curriculumDetail.setTarget(entity.curriculumDetail);
        table1.getStudyScore.setTarget(entity.getStudyScore);
        table1.studyCenter.setTarget(entity.studyCenter);
        table1.getStudyScoreList.setTarget(entity.getStudyScoreList);
        table1.messageCenter.setTarget(entity.messageCenter);
        table1.login.setTarget(entity.login);
        table1.mine.setTarget(entity.mine);
        table1.payPage.setTarget(entity.payPage);
        table.put(table1);
        // The cache is refreshed from a fresh query rather than from table1, so it holds exactly
        // what the store returns.
        this.table = table.query().build().findFirst();
    }

    /**
     * Returns the cached row when present. Otherwise it queries the store, and on an empty store
     * it seeds the default package through save, which sets the field. The result is null if the
     * database throws or if the default JSON fails to parse.
     */
    public synchronized LanguagePackageTable getTable() {
        if (null == table) {
            try {
                table = MyApplication.getBoxStore().boxFor(LanguagePackageTable.class).query().build().findFirst();
                if (null == table) {
                    LanguagePackageEntity entity = parseDefaultEntity();
                    if (null != entity)
                        save(entity);
                }
            } catch (DbException e) {
                e.printStackTrace();
                // A DbException leaves the field as it was, so the next call tries the query
                // again.
                return null;
            }
        }
        return table;
    }

    /**
     * Title:refreshAsync
     * Description:异步刷新
     */
    public void refreshAsync() {
        // Database writes and the network request are kept off the calling thread. Each call
        // starts a separate thread, and nothing stops two refreshes from running at once.
        new Thread(this::checkLocalVersion).start();
    }

    /**
     * Reseeds from the default only when the stored version differs from VERSION, which includes
     * the case where none was stored. The version is recorded only after a non-null entity was
     * saved, so a failed parse is retried on the next refresh. Exceptions are swallowed so that
     * the server fetch below still runs.
     */
    private void checkLocalVersion() {
        String version = AppPrefs.getString2(MyApplication.getContext(), VERSION_KEY);
        if (!TextUtils.equals(version, VERSION)) {
            try {
                LanguagePackageEntity entity = parseDefaultEntity();
                if (null != entity) {
                    save(entity);
                    AppPrefs.putString(MyApplication.getContext(), VERSION_KEY, VERSION);
                }
            } catch (Exception e) {
                //ignore
            }
        }
        //本地语言包比对完毕之后，在拉取服务器数据
        fetchFromServer();
    }

    private void fetchFromServer() {
        // The class is used as the request tag, which OkGo can use to cancel requests sharing that
        // tag.
        OkGo.<BaseEntity<LanguagePackageEntity>>get(Constant.GET_LANGUAGE_PACKAGE_URL)
                .tag(LanguagePackageManager.class)
                .params("client_type", CLIENT_TYPE)
                .params("version", VERSION)
                .params("action", ACTION)
                .execute(new JsonCallback<BaseEntity<LanguagePackageEntity>>() {

                    @Override
                    public boolean isBackGroundTast() {
                        return true;
                    }

                    // Left empty because the result has already been saved in
                    // dealJSONConvertedResult, which runs while the response is being converted.
                    @Override
                    public void onSuccess(Response<BaseEntity<LanguagePackageEntity>> response) {
                    }

                    @Override
                    public BaseEntity<LanguagePackageEntity> dealJSONConvertedResult(BaseEntity<LanguagePackageEntity> t) {
                        return handleEntity(t);
                    }

                    public BaseEntity<LanguagePackageEntity> handleEntity(BaseEntity<LanguagePackageEntity> entity) {
                        // Only a non-null response with status 0 replaces the stored package. Any
                        // other status, or a null body, leaves the current row and the stored
                        // version unchanged.
                        if (null != entity && 0 == entity.getStatus()) {
                            LogUtils.logInfo("LanguagePackage", "语言包数据:" + entity);
                            LanguagePackageManager.this.save(entity.getData());
                            // Recording VERSION after a server save means the next
                            // checkLocalVersion skips reseeding from the embedded default, so the
                            // server copy is not overwritten.
                            AppPrefs.putString(MyApplication.getContext(), VERSION_KEY, VERSION);
                        }
                        // The response is passed on to the base class's handling whether or not it
                        // was saved.
                        return super.dealJSONConvertedResult(entity);
                    }
                });
    }

    /**
     * Builds the fallback package from the JSON below with Gson, mapping each top-level key to the
     * entity field of the same section. Any parse exception yields null, which both callers check
     * before saving.
     */
    public LanguagePackageEntity parseDefaultEntity() {
        try {
            // Each section carries dbId 0, which ObjectBox treats as a new object on put, so every
            // save inserts fresh section rows.
            String json = "{\"cashout\":{\"cashout_activity_rule\":\"0.1元提现，是新用户活动专享，新用户登录当天即可提现\",\"cashout_activity_title\":\"活动提现\",\"cashout_alipay\":\"支付宝\",\"cashout_alipay_has_change\":\"如需更换支付宝账号，请联系客服\",\"cashout_alipay_has_title\":\"是否提现到此支付宝账号\",\"cashout_alipay_input_account\":\"支付宝账号\",\"cashout_alipay_input_realname\":\"真实姓名\",\"cashout_alipay_input_rule1\":\"提现金额3个工作日内到账\",\"cashout_alipay_input_rule2\":\"我们会对您的支付宝信息严格保密\",\"cashout_alipay_input_submit\":\"确认提交\",\"cashout_alipay_input_title\":\"请输入您的支付宝信息\",\"cashout_alipay_return_isee\":\"知道了\",\"cashout_alipay_return_rule1\":\"提现将于3个工作日完成\",\"cashout_alipay_return_rule2\":\"请注意查收您的支付宝账号\",\"cashout_alipay_return_title\":\"提现申请已提交\",\"cashout_can_cashout\":\"可提现奖学金\",\"cashout_do\":\"立即提现\",\"cashout_normal_title\":\"常规提现\",\"cashout_rule\":\"每天可提现1次\",\"cashout_scholarship\":\"奖学金\",\"cashout_scholarship_list\":\"明细\",\"cashout_share_description\":\"示例学院，看视频课领奖学金，秒提现，学习创造财富\",\"cashout_share_title1\":\"我在示例学院赚到了\",\"cashout_share_title2\":\"元，快来和我一起学习赚钱吧\",\"cashout_total_cashout\":\"已累计提现奖学金\",\"cashout_wechat\":\"微信\",\"dbId\":0},\"cashoutScholarshipList\":{\"cashoutlist_cashout_alipay\":\"支付宝提现\",\"cashoutlist_cashout_auditing_1\":\"等待审核\",\"cashoutlist_cashout_auditing_2\":\"审核通过\",\"cashoutlist_cashout_auditing_3\":\"审核驳回\",\"cashoutlist_cashout_title\":\"提现记录\",\"cashoutlist_get_title\":\"获取记录\",\"cashoutlist_nothing\":\"暂无获取记录\",\"cashoutlist_title\":\"奖学金明细\",\"dbId\":0},\"chargeCenter\":{\"charge_beans_surplus\":\"学豆余额\",\"charge_contact_us_a\":\"可关注\",\"charge_contact_us_b\":\"示例学院\",\"charge_contact_us_c\":\"微信公众号，一站式解决问题\",\"charge_contact_us_title\":\"联系我们：\",\"charge_description_1_a\":\"充值等于同意\",\"charge_description_1_b\":\"《示例学院充值服务协议》\",\"charge_description_2\":\"账户余额可用于购买课程\",\"charge_description_3\":\"充值的学豆不得在非iOS设备上使用\",\"charge_description_3_a\":\"仍存在问题，请\",\"charge_description_3_b\":\"联系客服\",\"charge_description_title\":\"充值说明：\",\"charge_list_title\":\"明细\",\"charge_qrcode_description_1\":\"保存本图，打开微信“扫一扫”，\",\"charge_qrcode_description_2\":\"点击右上角“相册”选中本图，关注“示例学院”\",\"charge_qrcode_save\":\"保存二维码\",\"charge_qrcode_title\":\"可关注「示例学院」微信公众号\",\"charge_select_amount_title\":\"选择金额\",\"charge_select_beans\":\"学豆\",\"charge_select_yuan\":\"元\",\"charge_submit\":\"确认充值\",\"charge_title\":\"充值中心\",\"dbId\":0},\"chargeList\":{\"chargelist_amount\":\"金额\",\"chargelist_beans\":\"学豆\",\"chargelist_status\":\"状态\",\"chargelist_time\":\"时间\",\"chargelist_title\":\"充值明细\",\"chargelist_yuan\":\"元\",\"dbId\":0},\"curriculumDetail\":{\"curriculum_bug_get_score\":\"购买即得奖学金\",\"curriculum_buy\":\"课程购买\",\"curriculum_buy_all_video\":\"请购买后学习完成视屏\",\"curriculum_catalog\":\"奖学金奖励\",\"curriculum_catalog_complete\":\"已学完\",\"curriculum_catalog_not_study\":\"未学习\",\"curriculum_catalog_number\":\"讲\",\"curriculum_catalog_sort\":\"第\",\"curriculum_catalog_study\":\"已学习\",\"curriculum_catalog_total\":\"共\",\"curriculum_detail\":\"详情\\u003e\",\"curriculum_detail_title\":\"详情\",\"curriculum_free_over_a\":\"免费试看\",\"curriculum_free_over_b\":\"分钟已结束\",\"curriculum_pay\":\"购买本课\",\"curriculum_rmb\":\"￥\",\"curriculum_score_reward\":\"购课奖学金+\",\"curriculum_study_beans\":\"学豆\",\"curriculum_value\":\"价值\",\"curriculum_yuan\":\"元\",\"dbId\":0},\"getStudyScore\":{\"dbId\":0,\"getscore_exchange_total\":\"已累计解锁奖学金\",\"getscore_goto_cashout\":\"去提现 \\u003e\",\"getscore_goto_share\":\"去分享\",\"getscore_goto_sign\":\"去签到\",\"getscore_goto_study\":\"去学习\",\"getscore_how_to_get\":\"如何赚奖学金\",\"getscore_invite_register\":\"邀请好友注册\",\"getscore_list\":\"明细\",\"getscore_score\":\"奖学金\",\"getscore_share\":\"分享课程\",\"getscore_sign\":\"每日签到\",\"getscore_study_free\":\"学习免费课\",\"getscore_surplus\":\"当前奖学金余额\",\"getscore_title\":\"赚奖学金\",\"getscore_today_score\":\"今日已获得\"},\"getStudyScoreList\":{\"dbId\":0,\"getscorelist_date\":\"时间\",\"getscorelist_operation\":\"操作\",\"getscorelist_score\":\"奖学金\",\"getscorelist_title\":\"奖学金获得明细\"},\"index\":{\"dbId\":0,\"index_cadre_college\":\"职场提升\",\"index_catalog\":\"讲\",\"index_change_other\":\"换一个\",\"index_commercial_college\":\"理财投资\",\"index_edu_college\":\"家庭教育\",\"index_free_curriculum\":\"免费课\",\"index_free_curriculum_title\":\"限时免费\",\"index_get_something\":\"得\",\"index_get_study_score\":\"赚奖学金\",\"index_gift_package_1\":\"送您50元新人礼金\",\"index_gift_package_2\":\"（最高）\",\"index_gift_package_3\":\"登录即得，当天提现\",\"index_gift_package_4\":\"已获得0.18元\",\"index_gift_package_submit\":\"登录领取\",\"index_health_college\":\"生活百科\",\"index_highest_score_curriculum_title\":\"赚奖学金最高的课\",\"index_how_many_person_study\":\"人学过\",\"index_more\":\"更多\",\"index_news_college\":\"科技前沿\",\"index_search_text\":\"你想学什么课程？\",\"index_study_beans\":\"学豆\",\"index_study_score\":\"奖学金\",\"index_today_recommend_title\":\"今日推荐\",\"index_week_new_curriculum_title\":\"每日新课\"},\"login\":{\"dbId\":0,\"login_description_a\":\"登录/注册即视为同意示例学院\",\"login_description_b\":\"《用户注册协议》\",\"login_input_forget\":\"忘记密码？\",\"login_input_get_sms\":\"获取验证码\",\"login_input_mobile\":\"请输入手机号\",\"login_input_password\":\"请输入登录密码\",\"login_input_sms\":\"请输入短信验证码\",\"login_password\":\"密码登录\",\"login_reward\":\"新用户最高得50元，随时可提现\",\"login_sms_code\":\"验证码登录\",\"login_submit\":\"登录\",\"login_title\":\"登录/注册\",\"login_wechat_login\":\"微信快捷登录\"},\"messageCenter\":{\"dbId\":0,\"message_go_detail\":\"立即查看\\u003e\",\"message_title\":\"消息中心\"},\"mine\":{\"dbId\":0,\"mine_beans\":\"学豆\",\"mine_cashout_scholarship\":\"奖学金提现\",\"mine_charge_center\":\"充值中心\",\"mine_collection\":\"我点赞的课程\",\"mine_go_sign\":\"去使用\",\"mine_invite_register\":\"邀请好友注册得奖学金\",\"mine_kf\":\"联系客服\",\"mine_scholarship\":\"可提现\",\"mine_score\":\"奖学金\",\"mine_task_center\":\"任务中心（赚奖学金）\"},\"payPage\":{\"dbId\":0,\"pay_alipay\":\"支付宝\",\"pay_amount_pay\":\"余额支付\",\"pay_beans\":\"学豆\",\"pay_complete_back\":\"返回学习课程\",\"pay_complete_description\":\"奖学金兑换奖学金后即可提现哦\",\"pay_complete_more\":\"查看更多课程\",\"pay_complete_score\":\"奖学金\",\"pay_complete_subtitle\":\"恭喜你！已获得奖学金奖励\",\"pay_complete_title\":\"购买成功\",\"pay_complete_value\":\"价值￥\",\"pay_complete_yuan\":\"元\",\"pay_not_enough\":\"余额不足，去充值\",\"pay_payment\":\"实付款\",\"pay_submit\":\"确认支付\",\"pay_surplus\":\"剩余\",\"pay_title\":\"结算页\",\"pay_wechat\":\"微信支付\"},\"studyCenter\":{\"dbId\":0,\"study_buy\":\"购买\",\"study_free_curriculum\":\"免费课\",\"study_how_many_person_study\":\"人学过\",\"study_last_study\":\"最近学习\",\"study_levelup_tip_a\":\"晋升还需\",\"study_levelup_tip_b\":\"学习力，\",\"study_levelup_tip_c\":\"规则\",\"study_my_curriculum\":\"我的课程\",\"study_new_buy\":\"最新购买\",\"study_percent_study\":\"已学习\",\"study_sign_total\":\"累计签到\",\"study_sign_total_unit\":\"次\",\"study_studycurriculum_total\":\"学习课程\",\"study_studycurriculum_total_unit\":\"门\",\"study_studytime_total\":\"学习时长\"}}";
            return new Gson().fromJson(json, LanguagePackageEntity.class);
        }catch (Exception ex){
            return null;
        }
    }
}
