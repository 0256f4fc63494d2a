/*
 * Groups three settings, each a Config that pairs a value with its describe text. The value is
 * always a String, so a flag like is_ban_live reads as "0" or "1", not as an int.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

public class ConfigDetailResp implements Serializable {


    /**
     * is_activity_skin : {"value":"zl_activity","describe":"活动皮肤标识"}
     * is_ban_live : {"value":"0","describe":"是否禁止使用直播（1：禁止；0：允许）"}
     */

    public Config is_activity_skin;//zl_activity---活动皮肤
    public Config is_ban_live;//是否禁用直播间
    public Config privacy_agreement_updated_at;//用户协议

    public static class Config implements Serializable {
        /**
         * value : 0
         * describe : 是否禁止使用直播（1：禁止；0：允许）
         */

        public String value;
        public String describe;
    }
}
