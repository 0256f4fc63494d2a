/*
 * Models a response with an int status, a message and a nested data block of scholarship and
 * sign-in figures. DataBean keeps every amount, the percentage and the token as strings, so
 * callers must parse any numbers themselves. Its UserSignData holds a sign-break marker string and
 * a list of per-day UserSignInfoBean entries. All fields are private with plain getters and
 * setters; the only getter that alters its value is getDate_str, which turns null into an empty
 * string.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

public class ScholarshipAndSignInfoEntity {
    /**
     * Reads 0 when never set, since it is a primitive int; msg and data start null.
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
     * Payload block in which every unset field stays null, including userSignData, so callers
     * reading the sign list must check both that object and its list.
     */
    public static class DataBean {

        private UserSignData userSignData;
        private String scholarship;
        private String amountTotal;
        private String canCashoutNumber;
        private String useTotal;
        private String canCashout;
        private String income_percent;
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getScholarship() {
            return scholarship;
        }

        public void setScholarship(String scholarship) {
            this.scholarship = scholarship;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }


        public String getCanCashoutNumber() {
            return canCashoutNumber;
        }

        public void setCanCashoutNumber(String canCashoutNumber) {
            this.canCashoutNumber = canCashoutNumber;
        }

        public String getUseTotal() {
            return useTotal;
        }

        public void setUseTotal(String useTotal) {
            this.useTotal = useTotal;
        }

        public String getCanCashout() {
            return canCashout;
        }

        public void setCanCashout(String canCashout) {
            this.canCashout = canCashout;
        }

        public String getIncome_percent() {
            return income_percent;
        }

        public void setIncome_percent(String income_percent) {
            this.income_percent = income_percent;
        }

        public UserSignData getUserSignData() {
            return userSignData;
        }

        public void setUserSignData(UserSignData userSignData) {
            this.userSignData = userSignData;
        }

        public static class UserSignData {

            /**
             * Kept as a string rather than a boolean, so its meaning depends on how the caller
             * compares it.
             */
            private String isBreakSign;
            /**
             * Null until set; the getter returns the stored list itself, so changes made through
             * it affect this object.
             */
            private List<UserSignInfoBean> userSignInfo;

            public String getIsBreakSign() {
                return isBreakSign;
            }

            public void setIsBreakSign(String isBreakSign) {
                this.isBreakSign = isBreakSign;
            }

            public List<UserSignInfoBean> getUserSignInfo() {
                return userSignInfo;
            }

            public void setUserSignInfo(List<UserSignInfoBean> userSignInfo) {
                this.userSignInfo = userSignInfo;
            }

        }

        public static class UserSignInfoBean {

            /**
             * is_sign and is_today are ints that read 0 when never set, while date, integral and
             * date_str are strings that start null.
             */
            private int is_sign;
            private String date;
            private int is_today;
            private String integral;
            private String date_str;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getIs_sign() {
                return is_sign;
            }

            public void setIs_sign(int is_sign) {
                this.is_sign = is_sign;
            }

            public int getIs_today() {
                return is_today;
            }

            public void setIs_today(int is_today) {
                this.is_today = is_today;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getDate_str() {
                // The only getter here with a fallback: a null date_str comes back as "", so
                // callers can show or concatenate it without a null check; date and integral get
                // no such treatment.
                return date_str==null?"":date_str;
            }

            public void setDate_str(String date_str) {
                this.date_str = date_str;
            }
        }
    }
}
