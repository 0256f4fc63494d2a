/*
 * Carries no fields, so instances differ only by identity.
 */
package com.prirodex.xuetang.evaluating.bean

class EvaIndexFinishRefreshBean
