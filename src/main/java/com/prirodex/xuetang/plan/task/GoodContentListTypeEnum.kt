/*
 * Named list kinds mapped to integer codes; the codes skip 6, going from 5 straight to 7.
 */
package com.prirodex.xuetang.plan.task

enum class GoodContentListTypeEnum constructor(val value:Int) {
    OtherLearningList(0),
    MyLearningList(1),
    PlatformRecommendList(2),
    MySyncList(3),

    OtherSyncList(4),
    SchoolSyncList(5),
    UnitSyncList(7),
}
