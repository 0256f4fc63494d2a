/*
 * Declares an empty class with no fields, methods or state.
 */
package com.prirodex.xuetang.archives.bean

class ChildArchivesPdfBuyRefresh {
}
