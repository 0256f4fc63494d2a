/*
 * Holds the parsed reply for one page of cash-out records. DataBean holds the list, and each
 * CashOutListBean keeps its amount, creation time and audit status as raw strings, so callers
 * parse or compare them themselves.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * One page of the user's cash-out records.
 */
public class WalletListEntity extends BaseEntity<WalletListEntity.DataBean> {

    public static class DataBean {
        private List<CashOutListBean> cashOutList;

        public List<CashOutListBean> getCashOutList() {
            return cashOutList;
        }

        /** create_time in ms; auditing_status "0"/"1" waiting, "2" passed, "3" rejected. */
        public static class CashOutListBean {
            /**
             * Kept as the string that was received, so no rounding or number conversion happens
             * here.
             */
            private String amount;
            private String create_time;
            private String auditing_status;

            public String getAmount() {
                return amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAuditing_status() {
                return auditing_status;
            }
        }
    }
}
