/*
 * Carries the result of a cash-out. It holds a nested CashoutDetailBean with the amount and the
 * Alipay account paid to, two pairs of share and paid-course text and price, and a list of
 * CourseBean items. Every value except the list and the nested bean is a String. No field is
 * checked or converted, so nulls and empty values pass through unchanged to whoever reads them.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

public class CashOutSucEntity {

  private CashoutDetailBean cashoutDetail;
  private String share_text;
  private String share_price;
  private String pay_curriculum_text;
  private String pay_curriculum_price;
  /**
   * The setter stores the given list reference and the getter returns that same reference, so a
   * change made to the list through either one is seen by every holder of this object.
   */
  private List<CourseBean> randCurriculumList;

  public CashoutDetailBean getCashoutDetail() {
    return cashoutDetail;
  }

  public void setCashoutDetail(CashoutDetailBean cashoutDetail) {
    this.cashoutDetail = cashoutDetail;
  }

  public String getShare_text() {
    return share_text;
  }

  public void setShare_text(String share_text) {
    this.share_text = share_text;
  }

  public String getShare_price() {
    return share_price;
  }

  public void setShare_price(String share_price) {
    this.share_price = share_price;
  }

  public String getPay_curriculum_text() {
    return pay_curriculum_text;
  }

  public void setPay_curriculum_text(String pay_curriculum_text) {
    this.pay_curriculum_text = pay_curriculum_text;
  }

  public String getPay_curriculum_price() {
    return pay_curriculum_price;
  }

  public void setPay_curriculum_price(String pay_curriculum_price) {
    this.pay_curriculum_price = pay_curriculum_price;
  }

  public List<CourseBean> getRandCurriculumList() {
    return randCurriculumList;
  }

  public void setRandCurriculumList(List<CourseBean> randCurriculumList) {
    this.randCurriculumList = randCurriculumList;
  }

  /**
   * Static nested type, so it can be created and filled without any outer CashOutSucEntity
   * instance. The amount stays a String here, which leaves any numeric parsing and formatting to
   * callers.
   */
  public static class CashoutDetailBean {

    private String id;
    private String amount;
    private String real_name;
    private String alipay_account;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getAmount() {
      return amount;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public String getReal_name() {
      return real_name;
    }

    public void setReal_name(String real_name) {
      this.real_name = real_name;
    }

    public String getAlipay_account() {
      return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
      this.alipay_account = alipay_account;
    }
  }
}
