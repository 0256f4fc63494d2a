/*
 * Carries a payment option response: a description text and a list of amounts, each pairing an id
 * with a price kept as a decimal string such as 50.00.
 */
package com.prirodex.xuetang.ugc.live.bean;

import java.io.Serializable;
import java.util.List;

public class PayExceptionalResp implements Serializable {


    /**
     * amount : [{"id":"3","price":"50.00"},{"id":"4","price":"60.00"},{"id":"5","price":"80.00"},{"id":"6","price":"100.00"}]
     * describe : 异端症今科怪，只在愚公磨锚破
     */

    public String describe;
    public List<Amount> amount;

    public static class Amount implements Serializable {
        /**
         * id : 3
         * price : 50.00
         */

        public String id;
        public String price;
    }
}
