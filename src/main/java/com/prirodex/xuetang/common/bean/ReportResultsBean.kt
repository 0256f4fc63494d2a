/*
 * Holds an ID card number, name and face image URL, each starting as null.
 */
package com.prirodex.xuetang.common.bean

class ReportResultsBean {
    public var idCardNumber:String?=null
    public var idCardName:String?=null
    public var faceImageUrl:String?=null
}
