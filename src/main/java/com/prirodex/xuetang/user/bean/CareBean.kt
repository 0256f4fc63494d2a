/*
 * Carries one nullable Int flag, is_care, which is 0 when not given.
 */
package com.prirodex.xuetang.user.bean

class CareBean(var is_care : Int?=0)
