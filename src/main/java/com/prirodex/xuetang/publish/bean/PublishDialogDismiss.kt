/*
 * Declares a class with no members, so only its type carries meaning.
 */
package com.prirodex.xuetang.publish.bean

class PublishDialogDismiss
