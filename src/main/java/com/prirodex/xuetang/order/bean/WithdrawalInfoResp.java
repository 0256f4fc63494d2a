/*
 * Models the withdrawal page data: balance figures as strings, the amount options, and description
 * lines. WithDrawalAdapter reads each option's int flags as 0 or 1 and uses status to decide
 * whether the option can be selected.
 */
package com.prirodex.xuetang.order.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawalInfoResp implements Serializable {
    public String amountTotal; // 总额
    public String credit; // 可提现余额
    public String scholarship; // 可得奖学金
    public String futureToken;
    public List<WithdrawalItem> list;
    public List<String> describe;

    public static class WithdrawalItem implements Serializable {
    	public String amount;
    	public int type; // 校验类型
    	public String need_credit; // 可提现条件数量(和类型相结合)

    	public int is_new_user;
    	public int is_open;
    	public int is_once;
    	public int status; // 0：不可提 1：可提
        /**
         * When true, the adapter draws the custom-amount tile and ignores amount and the other
         * flags.
         */
        public boolean isInputSelf;
    }
}
