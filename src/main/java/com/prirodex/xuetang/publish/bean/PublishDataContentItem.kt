/*
 * Holds nullable name, number and type fields, defaulting to empty, "0" and zero.
 */
package com.prirodex.xuetang.publish.bean

class PublishDataContentItem{
    var contentName:String ?= ""
    var contentNum:String ?= "0"
    var numType:Int ?= 0
}
