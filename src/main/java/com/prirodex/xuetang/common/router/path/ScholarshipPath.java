/*
 * Holds deduction, charge and scholarship route paths and builds the record list route for a tab.
 */
package com.prirodex.xuetang.common.router.path;

/**
 * 描述：奖学金创建行为
 */
public class ScholarshipPath {

    /**
     * 乐豆相关和扣款记录
     */
    public static final String PATH_DEDUCTION_RECORD = "deduction/record";

    /**
     * 充值记录
     */
    public static final String PATH_CHARGE_LIST = "charge/list";

    /**
     * 提现申请页
     */
    public static final String PATH_SCHOLARSHIP_WITHDRAW = "scholarship/withdraw";

    /**
     * 收益记录列表
     */
    public static final String PATH_SCHOLARSHIP_RECORD_LIST = "scholarship/recordlist";

    /**
     * 收益记录/提现记录列表
     *
     * @param tab 1：我的提现申请记录列表 2：我的奖学金列表
     */
    public static String getPathScholarshipRecord(String tab) {
        // The tab value is passed through unchecked; the documented values 1 and 2 give
        // scholarship/recordlist?tab=1 and scholarship/recordlist?tab=2.
        return String.format("%s?tab=%s", PATH_SCHOLARSHIP_RECORD_LIST, tab);
    }

    /**
     * 提现记录列表
     */
    public static final String PATH_SCHOLARSHIP_WITHDRAW_RECORD_LIST = "scholarship/withdraw/recordlist";
}
