/*
 * Carries wallet totals as public String fields that are read and written directly, with no
 * accessors and no parsing.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

public class WalletBean implements Serializable{
  /**
   * Every value, counts included, is text, so callers must parse it themselves and handle null.
   */
  public   String studyDays;
  public   String totalDropedStudyToken;
  public   String totalStudyToken;
  public   String totalIncomingToken;

  public   String totalNoStudyToken;
  public   String totalFutureStudyToken;

  public   String totalLiveStudyToken;

  public   String totalGainToken;
  public   String withdrawToken;
  public   String futureToken;
  public   String creditObtained;
  public   String allLessonsLearned;
  public   String totalIncomeCurriculum;
  public   String totalBuyCurriculum;
}
