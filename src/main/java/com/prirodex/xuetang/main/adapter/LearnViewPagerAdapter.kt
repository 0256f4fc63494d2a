package com.prirodex.xuetang.main.adapter

import com.prirodex.xuetang.scholarshipCard.adapter.MineCardPagerAdapter

/** A pager of the given fragments in order; the same adapter as the card wallet's. */
typealias LearnViewPagerAdapter = MineCardPagerAdapter
