/*
 * Masks the middle of ID-card and mobile numbers; text that no ValidationUtils check accepts is
 * returned unchanged.
 */
package com.module.util;

import android.text.TextUtils;

public abstract class MaskUtils {

    //身份证脱敏
    public static String maskSensitiveNumber(String sensitiveNumber) {
        if (TextUtils.isEmpty(sensitiveNumber)) return "";
        StringBuilder stringBuilder = new StringBuilder(sensitiveNumber);
        int startIndex, endIndex;
        // Both cases keep the first four characters. The matchesIdCard15 case stars indices 4 to
        // 10, and the other stars 4 to 13. Only the check sees an upper-cased copy, so the output
        // keeps the original case.
        if (ValidationUtils.matchesIdCard15(sensitiveNumber)) {
            startIndex = 4;
            endIndex = 11;
            sensitiveNumber = stringBuilder.replace(startIndex, endIndex, "*******").toString();
        } else if (ValidationUtils.isValidIdCard(sensitiveNumber.toUpperCase())) {
            startIndex = 4;
            endIndex = 14;
            sensitiveNumber = stringBuilder.replace(startIndex, endIndex, "**********").toString();
        }
        return sensitiveNumber;
    }

    //手机号脱敏
    public static String maskPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return "";
        // Only text that isMobileNumber accepts is masked, and the unanchored pattern rewrites
        // each 11-digit run it finds.
        if (ValidationUtils.isMobileNumber(phoneNumber)) {
            // 正则表达式，表示将手机号中间四位替换为*
            String regex = "(\\d{3})\\d{4}(\\d{4})";
            String replacement = "$1****$2";
            phoneNumber = phoneNumber.replaceAll(regex, replacement);
        }
        return phoneNumber;
    }

}
