/*
 * Carries a course together with a nested serializable block of deduction, tip, actual price and
 * user amount strings.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;

public class PayEntity {

    public CourseBean curriculumDetail;
    public DeductionAmountInfo deductionAmountInfo;

    public static class DeductionAmountInfo implements Serializable {
        public String deduction_amount;
        public String deduction_tip;
        public String study_tip;
        public String actual_price;
        public String user_amount_android;
    }
}
