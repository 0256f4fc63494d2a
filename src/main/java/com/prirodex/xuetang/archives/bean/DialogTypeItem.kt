package com.prirodex.xuetang.archives.bean

/**
 * 配置字典实体类
 */
data class DialogTypeItem(
    val category: String = "",/*分类标识*/
    var id: String = "",/*类型ID*/
    val image: String = "",/*图片*/
    var name: String = "",/*类型名称*/
    val pid: String = "",/*父级id*/
    val remark: String = "",/*字典说明*/
    val sort: Int = 0,/*排序*/
    val value: String = "",/*值*/
    val child: MutableList<DialogTypeItem> = ArrayList()
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and copy() resets
     * it to false.
     */
    var isSelect: Boolean = false
}
