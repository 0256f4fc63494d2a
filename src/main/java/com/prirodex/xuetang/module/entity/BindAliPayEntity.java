/*
 * Holds a user's Alipay binding state as plain strings, read and written only through its getters
 * and setters, with no checks or conversion.
 */
package com.prirodex.xuetang.module.entity;

public class BindAliPayEntity {

  private String alipay_account;
  /**
   * The binding flags are kept as text rather than boolean, so callers compare string values, and
   * a null means the field was never set rather than meaning false.
   */
  private String is_bind;
  private String is_bind_mobile;
  private String real_name;
  private String is_bind_icard;

  public String getIs_bind_icard() {
    return is_bind_icard;
  }

  public void setIs_bind_icard(String is_bind_icard) {
    this.is_bind_icard = is_bind_icard;
  }

  public String getReal_name() {
    return real_name;
  }

  public void setReal_name(String real_name) {
    this.real_name = real_name;
  }

  public String getIs_bind_mobile() {
    return is_bind_mobile;
  }

  public void setIs_bind_mobile(String is_bind_mobile) {
    this.is_bind_mobile = is_bind_mobile;
  }

  public String getIs_bind() {
    return is_bind;
  }

  public void setIs_bind(String is_bind) {
    this.is_bind = is_bind;
  }

  public String getAlipay_account() {
    return alipay_account;
  }

  public void setAlipay_account(String alipay_account) {
    this.alipay_account = alipay_account;
  }
}
