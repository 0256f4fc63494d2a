/*
 * Declares the storage schema for fourteen ObjectBox entities and hands out a store builder set up
 * with it. builder() first gets getModel()'s schema as bytes, passes them to a new
 * BoxStoreBuilder, then registers each entity's generated info object in the same order the schema
 * declares them. getModel() walks one ModelBuilder through a fixed sequence: model-wide last ids,
 * then each entity opened, given its id pair, flags and properties, and closed.
 * LanguagePackageTable is the hub, holding one indexed link to each of the other thirteen
 * entities. The rest hold an id property plus properties all of type code 9.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Has only static methods and no fields, so nothing is shared between calls: every builder() call
 * builds a new schema and a new builder.
 */
public class MyObjectBox {

    /**
     * Returns a fresh BoxStoreBuilder on each call for the caller to configure and build. There is
     * one registration per entity that getModel() declares, in the same order from IndexBean to
     * StudyCenterBean, so adding or removing an entity means changing both lists together.
     */
    public static BoxStoreBuilder builder() {
        // The schema bytes are built first and given to the constructor, so the registrations that
        // follow are made on a builder that already holds the full model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // IndexBean_ and the other underscore classes are used without imports, so they sit in
        // this package; each pairs with the entity of the same name declared in getModel().
        builder.entity(IndexBean_.__INSTANCE);
        builder.entity(CurriculumDetailBean_.__INSTANCE);
        builder.entity(LanguagePackageTable_.__INSTANCE);
        builder.entity(LoginBean_.__INSTANCE);
        builder.entity(GetStudyScoreListBean_.__INSTANCE);
        builder.entity(PayPageBean_.__INSTANCE);
        builder.entity(CashoutBean_.__INSTANCE);
        builder.entity(ChargeListBean_.__INSTANCE);
        builder.entity(GetStudyScoreBean_.__INSTANCE);
        builder.entity(MineBean_.__INSTANCE);
        builder.entity(CashoutScholarshipListBean_.__INSTANCE);
        builder.entity(ChargeCenterBean_.__INSTANCE);
        builder.entity(MessageCenterBean_.__INSTANCE);
        builder.entity(StudyCenterBean_.__INSTANCE);
        // The builder is returned unbuilt; opening the store is left to the caller.
        return builder;
    }

    /**
     * Produces the schema as a byte array from a single ModelBuilder. The call order is fixed: the
     * three model-wide last ids, then per entity an entity(name) call, its id and lastPropertyId,
     * its flags, its properties, and entityDone() before the next entity starts; build() comes
     * last. Every id is a pair of a small number and a long, and a pair repeats when one value
     * points at another, for instance an entity's lastPropertyId and the property that carries
     * that id.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The pair (14, 7862995157539694077) is the id LoginBean is given below. Entity ids here
        // cover 1 through 14 with none missing and none repeated, so 14 is the highest and this
        // call names it.
        modelBuilder.lastEntityId(14, 7862995157539694077L);
        // The pair (39, 280263918585182331) repeats the index id on the loginId link. Index ids
        // appear only on the thirteen links, so 39 is the highest index id in the model.
        modelBuilder.lastIndexId(39, 280263918585182331L);
        modelBuilder.lastRelationId(13, 1071810126560597997L);

        // IndexBean is entity id 2. Its lastPropertyId of 27 is the id its dbId property carries,
        // the highest property id in this entity. Ids 23 and 24 are not used, and
        // index_week_new_curriculum_title with id 26 sits between ids 15 and 16, so list order
        // here does not follow id order.
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("IndexBean");
        entity.id(2, 560058239067965058L).lastPropertyId(27, 1787878398037540955L);
        // All fourteen entities in this method are given this same flags value of 1.
        entity.flags(1);
        // Each entity except LanguagePackageTable names its id property dbId, gives it type code 6
        // and flags 5, and lists it first even though its property id is the entity's highest.
        // Every other property in those entities uses type code 9 with no flags.
        entity.property("dbId", 6).id(27, 1787878398037540955L).flags(5);
        // Data properties take ids counting up from 1 in the order written, so index_search_text
        // is 1 and index_gift_package_submit is 22.
        entity.property("index_search_text", 9).id(1, 7226513273945129279L);
        entity.property("index_get_study_score", 9).id(2, 2524081199531975213L);
        entity.property("index_cadre_college", 9).id(3, 105766337882965130L);
        entity.property("index_commercial_college", 9).id(4, 7300938162452246214L);
        entity.property("index_edu_college", 9).id(5, 1098376773708848513L);
        entity.property("index_health_college", 9).id(6, 2022424662585752228L);
        entity.property("index_news_college", 9).id(7, 1643179783600972870L);
        entity.property("index_more", 9).id(8, 3889445956363458489L);
        entity.property("index_today_recommend_title", 9).id(9, 6922083186187299449L);
        entity.property("index_change_other", 9).id(10, 2512037703776248621L);
        entity.property("index_free_curriculum_title", 9).id(11, 8131491257160089510L);
        entity.property("index_how_many_person_study", 9).id(12, 7528903967181752238L);
        entity.property("index_catalog", 9).id(13, 1801640627549585723L);
        entity.property("index_study_beans", 9).id(14, 1310031179913855670L);
        entity.property("index_study_score", 9).id(15, 9043601946697931778L);
        entity.property("index_week_new_curriculum_title", 9).id(26, 929764792848894719L);
        entity.property("index_get_something", 9).id(16, 6427654423035101193L);
        entity.property("index_free_curriculum", 9).id(17, 4709003248727091802L);
        entity.property("index_highest_score_curriculum_title", 9).id(18, 3128006917537754210L);
        entity.property("index_gift_package_1", 9).id(19, 3280797759530733482L);
        entity.property("index_gift_package_2", 9).id(20, 9162529928230615458L);
        entity.property("index_gift_package_3", 9).id(21, 1431722960737695388L);
        entity.property("index_gift_package_4", 9).id(25, 3266391296605098808L);
        entity.property("index_gift_package_submit", 9).id(22, 9046946765359729857L);
        entity.entityDone();
        // CurriculumDetailBean is entity id 3. Its dbId takes property id 23, matching
        // lastPropertyId; its twenty other properties use ids 1 to 20 in order, leaving 21 and 22
        // unused.
        ModelBuilder.EntityBuilder entity1 = modelBuilder.entity("CurriculumDetailBean");
        entity1.id(3, 6207410192826408020L).lastPropertyId(23, 1831378592443864698L);
        entity1.flags(1);
        entity1.property("dbId", 6).id(23, 1831378592443864698L).flags(5);
        entity1.property("curriculum_pay", 9).id(1, 3844238584666199453L);
        entity1.property("curriculum_study_beans", 9).id(2, 9073684074943620200L);
        entity1.property("curriculum_score_reward", 9).id(3, 6121614460968603522L);
        entity1.property("curriculum_catalog", 9).id(4, 4921858616409233684L);
        entity1.property("curriculum_detail_title", 9).id(5, 1480670321662013956L);
        entity1.property("curriculum_detail", 9).id(6, 233366622136323594L);
        entity1.property("curriculum_catalog_total", 9).id(7, 945252701239184852L);
        entity1.property("curriculum_catalog_number", 9).id(8, 4897220314087258111L);
        entity1.property("curriculum_catalog_sort", 9).id(9, 7021527131599458517L);
        entity1.property("curriculum_catalog_not_study", 9).id(10, 6519892148129501426L);
        entity1.property("curriculum_catalog_study", 9).id(11, 5534911081059801207L);
        entity1.property("curriculum_catalog_complete", 9).id(12, 5474380379802883930L);
        entity1.property("curriculum_free_over_a", 9).id(13, 730891253884072207L);
        entity1.property("curriculum_free_over_b", 9).id(14, 4675858038313216932L);
        entity1.property("curriculum_buy_all_video", 9).id(15, 2185555823941631684L);
        entity1.property("curriculum_bug_get_score", 9).id(16, 8196516387994710779L);
        entity1.property("curriculum_value", 9).id(17, 1205415905750835558L);
        entity1.property("curriculum_rmb", 9).id(18, 8666517506465891859L);
        entity1.property("curriculum_yuan", 9).id(19, 2277708366974631696L);
        entity1.property("curriculum_buy", 9).id(20, 823466900124223502L);
        entity1.entityDone();
        // LanguagePackageTable is entity id 1. Unlike the other entities, its lastPropertyId of 28
        // points not at its id property but at the loginId link, the last property declared.
        // Property ids 1 to 14 are absent; the id property takes 15 and the links take 16 through
        // 28.
        ModelBuilder.EntityBuilder entity2 = modelBuilder.entity("LanguagePackageTable");
        entity2.id(1, 7155541583304959052L).lastPropertyId(28, 9032987827521168663L);
        entity2.flags(1);
        // addId is the only id property in this method not named dbId and the only one given flags
        // 133 instead of 5; it shares type code 6 with the dbId properties.
        entity2.property("addId", 6).id(15, 7182574923735093207L).flags(133);
        // Each link gives the id field name, the target entity name, the relation name, code 11,
        // its own pair, flag 1548 and a second pair. The target name must match a name declared
        // with modelBuilder.entity in this method. The second pairs run 27, 28, … 39 in the order the
        // links appear. There are thirteen links, one to each of the other thirteen entities.
        entity2.property("indexId", "IndexBean", "index", 11).id(16, 4440209318143623800L)
                .flags(1548).indexId(27, 8510091585409915330L);
        // Each link's index id is its property id plus 11: curriculumDetailId has property id 17
        // and index id 28, and loginId has 28 and 39. The relation name is the id field name with
        // its trailing Id removed, here curriculumDetail.
        entity2.property("curriculumDetailId", "CurriculumDetailBean", "curriculumDetail", 11)
                .id(17, 995144349792763320L).flags(1548).indexId(28, 6250977910301374931L);
        entity2.property("cashoutId", "CashoutBean", "cashout", 11).id(18, 8207616573665796278L)
                .flags(1548).indexId(29, 2414569915926670797L);
        entity2.property("cashoutScholarshipListId", "CashoutScholarshipListBean", "cashoutScholarshipList", 11)
                .id(19, 1391223540190980126L).flags(1548).indexId(30, 2684813607427947124L);
        entity2.property("studyCenterId", "StudyCenterBean", "studyCenter", 11).id(20, 7867031401342017702L)
                .flags(1548).indexId(31, 8098909511151963529L);
        entity2.property("mineId", "MineBean", "mine", 11).id(21, 259581565568307633L)
                .flags(1548).indexId(32, 7449566038253597289L);
        entity2.property("chargeCenterId", "ChargeCenterBean", "chargeCenter", 11).id(22, 6535159644656028826L)
                .flags(1548).indexId(33, 1560574575757484704L);
        entity2.property("chargeListId", "ChargeListBean", "chargeList", 11).id(23, 6278200015025889536L)
                .flags(1548).indexId(34, 8415534652646745191L);
        entity2.property("payPageId", "PayPageBean", "payPage", 11).id(24, 7492123019321490995L)
                .flags(1548).indexId(35, 5111393584366887397L);
        entity2.property("getStudyScoreId", "GetStudyScoreBean", "getStudyScore", 11).id(25, 7057852661466386921L)
                .flags(1548).indexId(36, 6588730356606792397L);
        entity2.property("getStudyScoreListId", "GetStudyScoreListBean", "getStudyScoreList", 11).id(26, 8582651755950465302L)
                .flags(1548).indexId(37, 803582451821967074L);
        entity2.property("messageCenterId", "MessageCenterBean", "messageCenter", 11).id(27, 2942092549496884522L)
                .flags(1548).indexId(38, 3289119610769692166L);
        // loginId closes the list, and its pairs are the ones repeated elsewhere: property id 28
        // is this entity's lastPropertyId and index id 39 is the model's lastIndexId.
        entity2.property("loginId", "LoginBean", "login", 11).id(28, 9032987827521168663L)
                .flags(1548).indexId(39, 280263918585182331L);
        // Most targets linked above, starting with LoginBean right after this call, are declared
        // further down in this method, so a link may name an entity declared after it.
        entity2.entityDone();
        // LoginBean's id pair is the one lastEntityId repeats, making it the entity with the
        // highest id though it is declared fourth. dbId takes 17; the fourteen login_ properties
        // use 1 to 14, so 15 and 16 are unused.
        ModelBuilder.EntityBuilder entity3 = modelBuilder.entity("LoginBean");
        entity3.id(14, 7862995157539694077L).lastPropertyId(17, 2291379867660209605L);
        entity3.flags(1);
        entity3.property("dbId", 6).id(17, 2291379867660209605L).flags(5);
        entity3.property("login_title", 9).id(1, 5568541406066698810L);
        entity3.property("login_reward", 9).id(2, 465602925553691707L);
        entity3.property("login_sms_code", 9).id(3, 3550069297209860157L);
        entity3.property("login_password", 9).id(4, 3450223205421652870L);
        entity3.property("login_input_mobile", 9).id(5, 4795997140983338467L);
        entity3.property("login_input_sms", 9).id(6, 3526239082886843102L);
        entity3.property("login_input_get_sms", 9).id(7, 7322064858835320875L);
        entity3.property("login_input_password", 9).id(8, 7530449289866688629L);
        entity3.property("login_input_forget", 9).id(9, 567638261746832838L);
        entity3.property("login_submit", 9).id(10, 4189060443312460908L);
        entity3.property("login_description_a", 9).id(11, 7615063002225769381L);
        entity3.property("login_description_b", 9).id(12, 4507141189468205318L);
        entity3.property("login_wechat_login", 9).id(13, 749125998279353193L);
        entity3.property("login_apple_login", 9).id(14, 4827350012947199002L);
        entity3.entityDone();
        // GetStudyScoreListBean is entity id 12. dbId takes property id 7 and the four
        // getscorelist_ properties take 1 to 4, leaving 5 and 6 unused.
        ModelBuilder.EntityBuilder entity4 = modelBuilder.entity("GetStudyScoreListBean");
        entity4.id(12, 25442528495725890L).lastPropertyId(7, 433524647543563247L);
        entity4.flags(1);
        entity4.property("dbId", 6).id(7, 433524647543563247L).flags(5);
        entity4.property("getscorelist_title", 9).id(1, 6358478302463447417L);
        entity4.property("getscorelist_date", 9).id(2, 1914482106893703292L);
        entity4.property("getscorelist_score", 9).id(3, 7541148663735536113L);
        entity4.property("getscorelist_operation", 9).id(4, 1160772977968495732L);
        entity4.entityDone();
        // PayPageBean is entity id 10. Its seventeen pay_ properties take ids 1 to 17 in the same
        // order as the fields of the PayPageBean class; dbId takes 20, and 18 and 19 are unused.
        ModelBuilder.EntityBuilder entity5 = modelBuilder.entity("PayPageBean");
        entity5.id(10, 785900321513747722L).lastPropertyId(20, 4382639618554541450L);
        entity5.flags(1);
        entity5.property("dbId", 6).id(20, 4382639618554541450L).flags(5);
        entity5.property("pay_title", 9).id(1, 571601859285096324L);
        entity5.property("pay_beans", 9).id(2, 75070353739295232L);
        entity5.property("pay_amount_pay", 9).id(3, 2782093536697250034L);
        entity5.property("pay_surplus", 9).id(4, 3941412311976317225L);
        entity5.property("pay_payment", 9).id(5, 2840264617108078863L);
        entity5.property("pay_submit", 9).id(6, 5964309116744228265L);
        entity5.property("pay_not_enough", 9).id(7, 3250817697348512189L);
        entity5.property("pay_wechat", 9).id(8, 3846718492583962711L);
        entity5.property("pay_alipay", 9).id(9, 8928102018900343376L);
        entity5.property("pay_complete_title", 9).id(10, 2495008508539919171L);
        entity5.property("pay_complete_subtitle", 9).id(11, 1365155402756730979L);
        entity5.property("pay_complete_score", 9).id(12, 6347286428009849578L);
        entity5.property("pay_complete_value", 9).id(13, 4666104845976694119L);
        entity5.property("pay_complete_yuan", 9).id(14, 8699421607542358659L);
        entity5.property("pay_complete_description", 9).id(15, 2473695987345173836L);
        entity5.property("pay_complete_back", 9).id(16, 5400319207698082327L);
        entity5.property("pay_complete_more", 9).id(17, 6432752539714144063L);
        entity5.entityDone();
        // CashoutBean is entity id 4. cashout_scholarship through cashout_alipay_has_change take
        // ids 1 to 23, the three share properties take 26 to 28 and dbId 29, so 24 and 25 are
        // unused.
        ModelBuilder.EntityBuilder entity6 = modelBuilder.entity("CashoutBean");
        entity6.id(4, 3689657878625371780L).lastPropertyId(29, 8714627205702252561L);
        entity6.flags(1);
        entity6.property("dbId", 6).id(29, 8714627205702252561L).flags(5);
        entity6.property("cashout_scholarship", 9).id(1, 3786805705909541928L);
        entity6.property("cashout_scholarship_list", 9).id(2, 5243726758120600751L);
        entity6.property("cashout_can_cashout", 9).id(3, 3530439798625084866L);
        entity6.property("cashout_total_cashout", 9).id(4, 5641576146830845064L);
        entity6.property("cashout_rule", 9).id(5, 5042993200117820909L);
        entity6.property("cashout_alipay", 9).id(6, 7145212689455065062L);
        entity6.property("cashout_wechat", 9).id(7, 7952158309477470412L);
        entity6.property("cashout_activity_title", 9).id(8, 824486806915400093L);
        entity6.property("cashout_activity_rule", 9).id(9, 110437608153214825L);
        entity6.property("cashout_normal_title", 9).id(10, 6585982990711459546L);
        entity6.property("cashout_do", 9).id(11, 1790228897047143921L);
        entity6.property("cashout_alipay_input_title", 9).id(12, 5090304639893996936L);
        entity6.property("cashout_alipay_input_account", 9).id(13, 4570983691154195046L);
        entity6.property("cashout_alipay_input_realname", 9).id(14, 6244186377879652987L);
        entity6.property("cashout_alipay_input_rule1", 9).id(15, 5317983273196713715L);
        entity6.property("cashout_alipay_input_rule2", 9).id(16, 6275341309102175588L);
        entity6.property("cashout_alipay_input_submit", 9).id(17, 1601104112142692832L);
        entity6.property("cashout_alipay_return_title", 9).id(18, 4722614671147224965L);
        entity6.property("cashout_alipay_return_rule1", 9).id(19, 1256335863593048963L);
        entity6.property("cashout_alipay_return_rule2", 9).id(20, 4596651715855562341L);
        entity6.property("cashout_alipay_return_isee", 9).id(21, 8973367497448152991L);
        entity6.property("cashout_alipay_has_title", 9).id(22, 6965847583681037474L);
        entity6.property("cashout_alipay_has_change", 9).id(23, 8831636169551605851L);
        entity6.property("cashout_share_title1", 9).id(26, 3822589807307719288L);
        entity6.property("cashout_share_title2", 9).id(27, 1809902251434522188L);
        entity6.property("cashout_share_description", 9).id(28, 5375683653511595181L);
        entity6.entityDone();
        // ChargeListBean is entity id 9. Six chargelist_ properties take ids 1 to 6 and dbId takes
        // 10, leaving 7 to 9 unused.
        ModelBuilder.EntityBuilder entity7 = modelBuilder.entity("ChargeListBean");
        entity7.id(9, 8863770348385294982L).lastPropertyId(10, 7141654579601328604L);
        entity7.flags(1);
        entity7.property("dbId", 6).id(10, 7141654579601328604L).flags(5);
        entity7.property("chargelist_title", 9).id(1, 6217340232410340844L);
        entity7.property("chargelist_time", 9).id(2, 4314029098176251739L);
        entity7.property("chargelist_amount", 9).id(3, 1200622337730038862L);
        entity7.property("chargelist_beans", 9).id(4, 6545385391120360690L);
        entity7.property("chargelist_status", 9).id(5, 9019034346880722727L);
        entity7.property("chargelist_yuan", 9).id(6, 4497253762491582210L);
        entity7.entityDone();
        // GetStudyScoreBean is entity id 11. Fifteen getscore_ properties take ids 1 to 15 and
        // dbId takes 18, leaving 16 and 17 unused.
        ModelBuilder.EntityBuilder entity8 = modelBuilder.entity("GetStudyScoreBean");
        entity8.id(11, 7792884180725624322L).lastPropertyId(18, 9159998673939731126L);
        entity8.flags(1);
        entity8.property("dbId", 6).id(18, 9159998673939731126L).flags(5);
        entity8.property("getscore_title", 9).id(1, 728593138702047881L);
        entity8.property("getscore_list", 9).id(2, 1531710966921254330L);
        entity8.property("getscore_surplus", 9).id(3, 3387065502023991704L);
        entity8.property("getscore_exchange_total", 9).id(4, 8238646413649682950L);
        entity8.property("getscore_goto_cashout", 9).id(5, 4999312635723698817L);
        entity8.property("getscore_today_score", 9).id(6, 5268755528044377960L);
        entity8.property("getscore_score", 9).id(7, 5696310990602030476L);
        entity8.property("getscore_how_to_get", 9).id(8, 5097713493323347526L);
        entity8.property("getscore_sign", 9).id(9, 1475846107068201389L);
        entity8.property("getscore_study_free", 9).id(10, 5676345372381086696L);
        entity8.property("getscore_share", 9).id(11, 3544008041947257188L);
        entity8.property("getscore_invite_register", 9).id(12, 5477808263206368819L);
        entity8.property("getscore_goto_sign", 9).id(13, 3569438912253424934L);
        entity8.property("getscore_goto_study", 9).id(14, 7313715622570928933L);
        entity8.property("getscore_goto_share", 9).id(15, 9029049762724799279L);
        entity8.entityDone();
        // MineBean is entity id 7. Ten mine_ properties take ids 1 to 10 and dbId takes 13,
        // leaving 11 and 12 unused.
        ModelBuilder.EntityBuilder entity9 = modelBuilder.entity("MineBean");
        entity9.id(7, 2352051695759479339L).lastPropertyId(13, 3968433805034811972L);
        entity9.flags(1);
        entity9.property("dbId", 6).id(13, 3968433805034811972L).flags(5);
        entity9.property("mine_beans", 9).id(1, 1043766973844867498L);
        entity9.property("mine_score", 9).id(2, 7527340404607947739L);
        entity9.property("mine_scholarship", 9).id(3, 4229971234219717651L);
        entity9.property("mine_go_sign", 9).id(4, 3189023645247083425L);
        entity9.property("mine_charge_center", 9).id(5, 5063633644506563695L);
        entity9.property("mine_task_center", 9).id(6, 6756644175846211632L);
        entity9.property("mine_cashout_scholarship", 9).id(7, 620365199041746231L);
        entity9.property("mine_collection", 9).id(8, 9119138262195283189L);
        entity9.property("mine_kf", 9).id(9, 8781904593127977977L);
        entity9.property("mine_invite_register", 9).id(10, 1195112279969312164L);
        entity9.entityDone();
        // CashoutScholarshipListBean is entity id 5. Eight cashoutlist_ properties take ids 1 to 8
        // and dbId takes 11, leaving 9 and 10 unused.
        ModelBuilder.EntityBuilder entity10 = modelBuilder.entity("CashoutScholarshipListBean");
        entity10.id(5, 4819162783219725148L).lastPropertyId(11, 6636137402688823042L);
        entity10.flags(1);
        entity10.property("dbId", 6).id(11, 6636137402688823042L).flags(5);
        entity10.property("cashoutlist_title", 9).id(1, 4398579094941896966L);
        entity10.property("cashoutlist_get_title", 9).id(2, 9063139177826655417L);
        entity10.property("cashoutlist_cashout_title", 9).id(3, 8514482840617511087L);
        entity10.property("cashoutlist_cashout_auditing_1", 9).id(4, 4147147768115321425L);
        entity10.property("cashoutlist_cashout_auditing_2", 9).id(5, 177298814498165063L);
        entity10.property("cashoutlist_cashout_auditing_3", 9).id(6, 4262724285718131783L);
        entity10.property("cashoutlist_cashout_alipay", 9).id(7, 3633286385441575726L);
        entity10.property("cashoutlist_nothing", 9).id(8, 950806547214454153L);
        entity10.entityDone();
        // ChargeCenterBean is entity id 8. Twenty-two charge_ properties take ids 1 to 22 and dbId
        // takes 25, leaving 23 and 24 unused.
        ModelBuilder.EntityBuilder entity11 = modelBuilder.entity("ChargeCenterBean");
        entity11.id(8, 6747884005094477292L).lastPropertyId(25, 5936528135100792722L);
        entity11.flags(1);
        entity11.property("dbId", 6).id(25, 5936528135100792722L).flags(5);
        entity11.property("charge_title", 9).id(1, 3778667162008578425L);
        entity11.property("charge_list_title", 9).id(2, 7063817274469277279L);
        entity11.property("charge_beans_surplus", 9).id(3, 259720989695669048L);
        entity11.property("charge_select_amount_title", 9).id(4, 2060465133121264614L);
        entity11.property("charge_select_beans", 9).id(5, 5622436381496257587L);
        entity11.property("charge_select_yuan", 9).id(6, 1188178957425665226L);
        entity11.property("charge_submit", 9).id(7, 4929808951523397182L);
        entity11.property("charge_description_title", 9).id(8, 7853645001038237095L);
        entity11.property("charge_description_1_a", 9).id(9, 624468305321094813L);
        entity11.property("charge_description_1_b", 9).id(10, 94562593432605130L);
        entity11.property("charge_description_2", 9).id(11, 4025316612932215354L);
        entity11.property("charge_description_3", 9).id(12, 2093986629366098341L);
        entity11.property("charge_description_3_a", 9).id(13, 1729806404561022661L);
        entity11.property("charge_description_3_b", 9).id(14, 6676019803766268453L);
        entity11.property("charge_contact_us_title", 9).id(15, 5577201347370248138L);
        entity11.property("charge_contact_us_a", 9).id(16, 8767837351703478114L);
        entity11.property("charge_contact_us_b", 9).id(17, 2754433270115112971L);
        entity11.property("charge_contact_us_c", 9).id(18, 3619201200016879448L);
        entity11.property("charge_qrcode_title", 9).id(19, 7760234042833993724L);
        entity11.property("charge_qrcode_description_1", 9).id(20, 4293799889146842564L);
        entity11.property("charge_qrcode_description_2", 9).id(21, 4181745172897820234L);
        entity11.property("charge_qrcode_save", 9).id(22, 4163197971267774222L);
        entity11.entityDone();
        // MessageCenterBean is entity id 13 and the smallest entity: two properties with ids 1 and
        // 2, dbId with 5, and 3 and 4 unused.
        ModelBuilder.EntityBuilder entity12 = modelBuilder.entity("MessageCenterBean");
        entity12.id(13, 2360123726858253972L).lastPropertyId(5, 352396136557005608L);
        entity12.flags(1);
        entity12.property("dbId", 6).id(5, 352396136557005608L).flags(5);
        entity12.property("message_title", 9).id(1, 6356293488166934666L);
        entity12.property("message_go_detail", 9).id(2, 3197318710719279585L);
        entity12.entityDone();
        // StudyCenterBean is entity id 6 and the last entity declared. Fifteen study_ properties
        // take ids 1 to 15 and dbId takes 18, leaving 16 and 17 unused.
        ModelBuilder.EntityBuilder entity13 = modelBuilder.entity("StudyCenterBean");
        entity13.id(6, 692516530705105410L).lastPropertyId(18, 2652478647876438607L);
        entity13.flags(1);
        entity13.property("dbId", 6).id(18, 2652478647876438607L).flags(5);
        entity13.property("study_levelup_tip_a", 9).id(1, 6105876127410092062L);
        entity13.property("study_levelup_tip_b", 9).id(2, 7430212826155541684L);
        entity13.property("study_levelup_tip_c", 9).id(3, 4555837401272512215L);
        entity13.property("study_sign_total", 9).id(4, 4893987976019506381L);
        entity13.property("study_sign_total_unit", 9).id(5, 7494757507865446784L);
        entity13.property("study_studytime_total", 9).id(6, 6251965166831614976L);
        entity13.property("study_studycurriculum_total", 9).id(7, 8212648961659324841L);
        entity13.property("study_studycurriculum_total_unit", 9).id(8, 3530481153659169747L);
        entity13.property("study_my_curriculum", 9).id(9, 2945163650275458839L);
        entity13.property("study_last_study", 9).id(10, 7601203210367258485L);
        entity13.property("study_new_buy", 9).id(11, 4348761582850655575L);
        entity13.property("study_how_many_person_study", 9).id(12, 8865546018074271264L);
        entity13.property("study_buy", 9).id(13, 3067306202294777013L);
        entity13.property("study_percent_study", 9).id(14, 408076197703801880L);
        entity13.property("study_free_curriculum", 9).id(15, 8136049572852564211L);
        // Closes StudyCenterBean, the last open entity, before build() runs.
        entity13.entityDone();
        // These bytes are what builder() passes into the BoxStoreBuilder constructor before registering the
        // entity instances.
        return modelBuilder.build();
    }

}
