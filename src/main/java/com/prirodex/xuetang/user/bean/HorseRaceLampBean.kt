/*
 * Carries a nullable type code with optional order and expert payloads.
 */
package com.prirodex.xuetang.user.bean

 data class HorseRaceLampBean(
    val type: Int?,
    val order: OrderHorseRaceLamp?,
    val expertAppInfo: ExpertAppInfo?,
    val expertOpenInfo: ExpertOpenInfo?)
