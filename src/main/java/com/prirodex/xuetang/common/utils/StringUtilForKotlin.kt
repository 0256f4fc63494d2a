/*
 * Formats numbers as display strings. Counts above 9999 become a 万 figure with two truncated
 * decimals, decimal strings are cut or padded to exactly two places, and doubles get thousands
 * separators. The two two-decimal helpers share the same logic; the private one serves the 万
 * conversion.
 */
package com.prirodex.xuetang.common.utils

import java.math.BigDecimal

object StringUtilForKotlin {
    /**
     * 返回带中文单位的数字
     */
    fun changeNumberForFloat(changeStr:String?): String? {
        var resultStr: String? = changeStr
        resultStr = if (changeStr.isNullOrEmpty()) {
            "0"
        } else {
            // toInt throws NumberFormatException for text that is not a plain integer, such as
            // "12.5".
            val mData = changeStr.toInt()
            if (mData > 9999) {
                // Example: "12345" gives 1.2345, which getTwoPointNumber2 cuts to "1.23万"; "10000"
                // gives "1.00万".
                val mNum: Float = mData / 10000.0f
                val sNum = mNum.toString()
                getTwoPointNumber2(sNum) + "万"
            } else {
                changeStr
            }
        }
        return resultStr
    }

    //字符串保留两位有效小数
    private fun getTwoPointNumber2(floatTemp: String): String {
        var mTemp = floatTemp
        if (mTemp.contains('.')) { //带有小数点
            val indexPot = mTemp.indexOf('.')
            // Digits past the second decimal are dropped, not rounded: "1.2389" becomes "1.23".
            // "1.5" is padded to "1.50" and "1." to "1.00".
            if (indexPot + 3 < mTemp.length) { //小数点后多于两位则截断
                mTemp = mTemp.substring(0, indexPot + 3)
            } else if (mTemp.length != indexPot + 3) {// + 3 小数点后最多留两位
                if (mTemp.length == indexPot + 2) {
                    mTemp += "0"
                } else { //都不是
                    mTemp += "00"
                }
            }
        } else {
            mTemp += ".00"
        }
        return mTemp
    }

    //字符串保留两位有效小数
    fun getTwoPointNumber(floatTemp:String): String {
        // Same rules as getTwoPointNumber2: for example "3" becomes "3.00" and "2.499" becomes
        // "2.49".
        var mTemp = floatTemp
        if (mTemp.contains('.')) { //带有小数点
            val indexPot = mTemp.indexOf('.')
            if (indexPot + 3 < mTemp.length) { //小数点后多于两位则截断
                mTemp = mTemp.substring(0, indexPot + 3)
            } else if (mTemp.length != indexPot + 3) {// + 3 小数点后最多留两位
                mTemp = if (mTemp.length == indexPot + 2) {
                    "${mTemp}0"
                } else { //都不是
                    "${mTemp}00"
                }
            }
        } else {
            mTemp += ".00"
        }
        return mTemp
    }

    //数字转字符串 并在整数部分使用 , 区分千分位
    fun changeToContainComma(moneyFloat: Double): String? { //将金额改为String类型，包含千分位
        // The sign is stripped here and added back at the end. ".0" is appended when the plain
        // string has no point, so the reversed string always contains one.
        val absStr = BigDecimal.valueOf(Math.abs(moneyFloat)).toPlainString()
            .let { if (it.contains('.')) it else "$it.0" }
        val moneyStr =
            absStr.reversed() //首先反转String
        var commaIndex = 0
        commaIndex = if (moneyStr.contains('.')) moneyStr.indexOf('.') else 0 //获取小数点的索引
        val moneyBuilder = StringBuilder(moneyStr)
        // commaIndex equals the number of fraction digits, so this works out to (integer digits -
        // 1) / 3; for 1234567.5 the length 9 gives (9 - 1 - 2) / 3 = 2 commas.
        val commaNum =
            (absStr.length - commaIndex - 2) / 3 //逗号的个数
        // In the reversed "5.7654321" the commas go at index 5 and then index 9, giving
        // "5.765,432,1", which reverses to "1,234,567.5".
        for (i in 1..commaNum) {
            // 每插入一个逗号，后续位置需多后移一位
            moneyBuilder.insert(commaIndex + (i - 1) + 1 + i * 3, ",")
        }
        return (if (moneyFloat < 0) "-" else "") + moneyBuilder.reverse().toString()
    }
}
