/*
 * Plain holder for the same 13 section beans that LanguagePackageTable links through ToOne
 * relations, held here as direct fields with no persistence annotations or behaviour.
 */
package com.prirodex.xuetang.module.entity;

public class LanguagePackageEntity {
    public LoginBean login;
    public MessageCenterBean messageCenter;
    public GetStudyScoreListBean getStudyScoreList;
    public GetStudyScoreBean getStudyScore;
    public PayPageBean payPage;
    public ChargeListBean chargeList;
    public ChargeCenterBean chargeCenter;
    public MineBean mine;
    public StudyCenterBean studyCenter;
    public CashoutScholarshipListBean cashoutScholarshipList;
    public CashoutBean cashout;
    public CurriculumDetailBean curriculumDetail;
    public IndexBean index;
}
