/*
 * Formats an amount string for display: a null or empty amount gives "0", and other amounts are
 * shortened or number-formatted.
 */
package com.prirodex.xuetang.videoClass.view

import java.text.NumberFormat

class CourseStringUtil {
    companion object {
        val nf: NumberFormat = NumberFormat.getInstance()
        fun getIncomeAmount(incomeAmount: String?): String {
            var incomeAmount = incomeAmount
            if (incomeAmount == null || incomeAmount.isEmpty()) {
                return "0"
            }

            // Any ".00" anywhere cuts the text at the first dot, so "12.005" becomes "12".
            if (incomeAmount.contains(".00")) {
                incomeAmount = incomeAmount.substring(0, incomeAmount.indexOf('.'))
            } else if (incomeAmount.indexOf(".") > 0) {
                // Uses the default locale's grouping and fraction digits. A dot at index 0, as in
                // ".5", skips this step and returns the text unchanged.
                incomeAmount = nf.format(java.lang.Double.parseDouble(incomeAmount))
            }
            return incomeAmount!!
        }
    }
}
