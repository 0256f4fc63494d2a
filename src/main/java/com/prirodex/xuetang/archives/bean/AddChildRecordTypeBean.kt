/*
 * Mutable holder for one record-type option's display data, whose properties are all nullable and
 * start as `null`.
 */
package com.prirodex.xuetang.archives.bean

class AddChildRecordTypeBean {
    var itemId: String? = null
    var titleImageString: String? = null
    var titleImage: Int? = null
    var titleString: String? = null
    var textColor: Int? = null
    var selectedDote: Int? = null
    var defaultDote: Int? = null
    var selectedBackGround: Int? = null
    var defaultBackGround: Int? = null
    var description: String? = null
}
