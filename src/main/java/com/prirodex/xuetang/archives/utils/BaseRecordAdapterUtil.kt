/*
 * Empty open base class extended by AwardRecordAdapterUtil; it declares no members.
 */
package com.prirodex.xuetang.archives.utils

open class BaseRecordAdapterUtil {

}
