/*
 * Pairs the goods being paid for with a deduction breakdown of the total original price and the
 * current scholarship.
 */
package com.prirodex.xuetang.order.bean;

import java.io.Serializable;

public class PayEntity implements Serializable {
    public NormalGoods normalGoods;
    public DeductionAmountInfo deductionAmountInfo;

    public static class  DeductionAmountInfo implements Serializable{
      public String totalOriginPrice;
      public String currScholarship;
    }
}
