/*
 * Formats doubles or numeric strings as text with fixed or optional decimal places. The
 * DecimalFormat methods round half-even and use the default locale's symbols.
 * formatStringWithMaxDigits and formatStringOptionalDecimals turn empty or unparsable text into 0,
 * while formatStringOneDecimal gives null.
 */
package com.module.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class NumberFormatUtils {

    public static String formatStringWithMaxDigits(String number) {
        String doubleDigit = "0";
        try {
            doubleDigit = formatWithMaxDigits(Double.parseDouble(TextUtils.isEmpty(number) ? "0" : number));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return doubleDigit;
    }

    public static String formatWithMaxDigits(double number) {
        // Up to eleven fraction digits, with trailing zeros dropped and no grouping, so 3.1400
        // prints as 3.14.
        return new DecimalFormat("##################0.###########").format(number);
    }


    public static String formatOneDecimal(double number) {
        // Always one decimal with half-even rounding: 7 prints 7.0 and 2.25 prints 2.2.
        return new DecimalFormat("0.0").format(number);
    }

    public static String formatStringOneDecimal(String number) {
        try {
            if (TextUtils.isEmpty(number)) return null;
            return formatOneDecimal(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatOptionalDecimals(double number) {
        return new DecimalFormat("0.##").format(number);
    }

    public static String formatOptionalDecimalsBoxed(Double number) {
        if (number == null) return "";
        return new DecimalFormat("0.##").format(number);
    }

    public static String formatStringOptionalDecimals(String number) {
        String doubleDigit = "0";
        try {
            doubleDigit = formatOptionalDecimals(Double.parseDouble(TextUtils.isEmpty(number) ? "0" : number));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return doubleDigit;
    }

    public static String formatTwoDecimals(Double number) {
        if (number == null) return "";
        return new DecimalFormat("#0.00").format(number);
    }

    public static String formatTwoDecimalsHalfUp(double number) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds half-up to 2.68 as
        // written rather than by its binary value; the result always shows two decimals.
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toString();
    }

    public static String formatAsInteger(String value) {
        if (TextUtils.isEmpty(value)) return null;
        // Truncates toward zero, so 3.9 gives 3 and -3.9 gives -3; non-numeric text throws
        // NumberFormatException.
        return String.valueOf(new BigDecimal(value).intValue());
    }
}
