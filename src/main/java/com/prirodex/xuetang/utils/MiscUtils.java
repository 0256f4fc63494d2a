/*
 * Declares an empty utility class that has no members.
 */
package com.prirodex.xuetang.utils;

public class MiscUtils {
}
