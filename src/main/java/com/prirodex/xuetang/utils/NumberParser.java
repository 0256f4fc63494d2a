/*
 * Parsing helpers that return a caller-supplied default instead of throwing on empty or malformed
 * text, plus a digit-only check.
 */
package com.prirodex.xuetang.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class NumberParser {

    public static float parseFloatOr(String fval, float defVal){
        if(TextUtils.isEmpty(fval))
            return defVal;

        try {
            return Float.parseFloat(fval);
        }catch (Exception e){
            return defVal;
        }
    }

    public static double parseDoubleOr(String dval, double defVal){
        if(TextUtils.isEmpty(dval))
            return defVal;

        try {
            return Double.parseDouble(dval);
        }catch (Exception e){
            return defVal;
        }
    }

    public static int parseIntOr(String ival, int defVal){
        if(TextUtils.isEmpty(ival))
            return defVal;

        try {
            // Non-integers such as "1.5" or values past the int range fail here and return defVal.
            return Integer.parseInt(ival);
        }catch (Exception e){
            return defVal;
        }
    }

    public static boolean isDigitsOnly(String s) {
        Pattern pattern = Pattern.compile("[0-9]*");
        // The "*" quantifier also matches an empty string, so "" returns true.
        return pattern.matcher(s).matches();
    }
}
