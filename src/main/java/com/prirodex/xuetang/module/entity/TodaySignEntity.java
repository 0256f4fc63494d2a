/*
 * Holds the server's reply to a sign-in request: a status code, a message, and a data block. The
 * data block carries reward and income strings plus a nested sign-info object. Every field is a
 * plain value reached only through getters and setters.
 */
package com.prirodex.xuetang.module.entity;

public class TodaySignEntity {

    /**
     * Numeric status from the reply; this class does not read or check it.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing TodaySignEntity instance.
     */
    public static class DataBean {

        private SignInfoBean signInfo;
        /**
         * Kept as text, so any numeric meaning must be parsed by the caller.
         */
        private String reward_info;
        private String income_percent;

        public String getReward_info() {
            return reward_info;
        }

        public void setReward_info(String reward_info) {
            this.reward_info = reward_info;
        }

        public SignInfoBean getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(SignInfoBean signInfo) {
            this.signInfo = signInfo;
        }

        public String getIncome_percent() {
            return income_percent;
        }

        public void setIncome_percent(String income_percent) {
            this.income_percent = income_percent;
        }

        /**
         * Sign details within the data block; also static, so it needs no outer instance.
         */
        public static class SignInfoBean {

            private String sign_reward;
            /**
             * Held as a String; compare or parse it rather than treating it as an int.
             */
            private String continuity_num;
            /**
             * A string flag, not a boolean, so callers must compare its text.
             */
            private String is_sign;


            public String getSign_reward() {
                return sign_reward;
            }

            public void setSign_reward(String sign_reward) {
                this.sign_reward = sign_reward;
            }

            public String getContinuity_num() {
                return continuity_num;
            }

            public void setContinuity_num(String continuity_num) {
                this.continuity_num = continuity_num;
            }

            public String getIs_sign() {
                return is_sign;
            }

            public void setIs_sign(String is_sign) {
                this.is_sign = is_sign;
            }
        }
    }
}
