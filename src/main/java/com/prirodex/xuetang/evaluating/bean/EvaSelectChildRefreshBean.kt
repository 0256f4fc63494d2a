/*
 * Carries no fields or state; instances differ only by identity.
 */
package com.prirodex.xuetang.evaluating.bean

class EvaSelectChildRefreshBean
