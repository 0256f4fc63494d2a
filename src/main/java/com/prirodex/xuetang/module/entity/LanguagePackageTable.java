/*
 * ObjectBox entity that ties the 13 section beans together: each public ToOne field points at one
 * stored bean and is built with the matching relation property from LanguagePackageTable_. The id
 * is chosen by the caller through setAddId, and the store fills __boxStore so the relations can
 * load their targets.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

@Entity
public class LanguagePackageTable implements Serializable {
    /**
     * With assignable set, put stores the object under the addId the caller sets rather than
     * always letting ObjectBox choose the id.
     */
    @Id(assignable = true)
    private long addId;

    /**
     * Passing this and the relation property binds each ToOne to its owner and to the stored
     * target id field described in LanguagePackageTable_.
     */
    public ToOne<LoginBean> login = new ToOne<>(this, LanguagePackageTable_.login);
    public ToOne<MessageCenterBean> messageCenter = new ToOne<>(this, LanguagePackageTable_.messageCenter);
    public ToOne<GetStudyScoreListBean> getStudyScoreList = new ToOne<>(this, LanguagePackageTable_.getStudyScoreList);
    public ToOne<GetStudyScoreBean> getStudyScore = new ToOne<>(this, LanguagePackageTable_.getStudyScore);
    public ToOne<PayPageBean> payPage = new ToOne<>(this, LanguagePackageTable_.payPage);
    public ToOne<ChargeListBean> chargeList = new ToOne<>(this, LanguagePackageTable_.chargeList);
    public ToOne<ChargeCenterBean> chargeCenter = new ToOne<>(this, LanguagePackageTable_.chargeCenter);
    public ToOne<MineBean> mine = new ToOne<>(this, LanguagePackageTable_.mine);
    public ToOne<StudyCenterBean> studyCenter = new ToOne<>(this, LanguagePackageTable_.studyCenter);
    public ToOne<CashoutScholarshipListBean> cashoutScholarshipList = new ToOne<>(this, LanguagePackageTable_.cashoutScholarshipList);
    public ToOne<CashoutBean> cashout = new ToOne<>(this, LanguagePackageTable_.cashout);
    public ToOne<CurriculumDetailBean> curriculumDetail = new ToOne<>(this, LanguagePackageTable_.curriculumDetail);
    public ToOne<IndexBean> index = new ToOne<>(this, LanguagePackageTable_.index);

    public long getAddId() {
        return addId;
    }

    public void setAddId(long addId) {
        this.addId = addId;
    }

    /**
     * transient keeps the store reference out of Java serialization of this Serializable class.
     */
    transient BoxStore __boxStore;
}
