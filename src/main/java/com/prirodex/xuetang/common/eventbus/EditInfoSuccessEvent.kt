/*
 * Marker event class with no fields; only its type carries meaning.
 */
package com.prirodex.xuetang.common.eventbus

class EditInfoSuccessEvent
