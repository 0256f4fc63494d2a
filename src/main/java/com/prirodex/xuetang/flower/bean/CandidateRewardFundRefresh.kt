/*
 * Empty class with no fields or members.
 */
package com.prirodex.xuetang.flower.bean

class CandidateRewardFundRefresh
