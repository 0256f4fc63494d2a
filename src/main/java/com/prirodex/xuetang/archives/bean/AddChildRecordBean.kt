/*
 * Declares an empty class with no fields or behaviour.
 */
package com.prirodex.xuetang.archives.bean

class AddChildRecordBean
