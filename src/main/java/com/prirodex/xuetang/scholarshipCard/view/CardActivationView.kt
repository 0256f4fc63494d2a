/*
 * Callbacks for a card-activation screen: one success/failure pair for loading a card definition,
 * and one for activating a card. Every argument may be null.
 */
package com.prirodex.xuetang.scholarshipCard.view

import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface CardActivationView : BaseKotlinView {
    fun loadScholarshipCardDetail(data: CardDefinition?)

    fun loadScholarshipCardDetailFail(errorMsg: String?)

    fun activationScholarshipCardSuc(data: MineCardList?)

    fun activationScholarshipCardFailed(errorMsg: String?)

}
