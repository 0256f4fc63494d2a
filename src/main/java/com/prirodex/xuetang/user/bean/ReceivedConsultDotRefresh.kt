/*
 * Empty class whose instances carry no data, only their type.
 */
package com.prirodex.xuetang.user.bean

class ReceivedConsultDotRefresh
