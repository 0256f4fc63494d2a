/*
 * Holds a single purchase flag as a String, empty until assigned.
 */
package com.prirodex.xuetang.videoClass.bean

class PurchaseInfoBean {
     var isPurchase = ""
}
