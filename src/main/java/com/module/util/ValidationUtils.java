/*
 * Validates and masks user-entered strings. It masks phone numbers and removes HTML tags by regex,
 * checks the format of 15- and 18-digit identity card numbers and mobile numbers, and fully checks
 * 18-digit numbers by region prefix and weighted check character. The region table is a static map
 * that isValidIdCard fills on first use.
 */
package com.module.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.regex.Pattern;

public abstract class ValidationUtils {

    /**
     * 隐藏手机号中间位
     *
     * @param phone 手机号
     * @return 隐藏后的字符串
     */
    public static String maskPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        // Each 11-digit match loses its middle four digits, so "13812345678" becomes
        // "138****5678"; shorter digit runs are left as they are.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Nullable
    public static String stripHtmlTags(String html) {
        if (TextUtils.isEmpty(html)) return html;
        // Removes everything from a < to the next >; a < with no closing > is kept.
        return html.trim().replaceAll("<[^>]*>", "");
    }

    public static boolean matchesIdCard15(CharSequence input) {
        // Checks format only: a non-zero first digit, seven digits, a month group of 0 followed by
        // a digit or 10 to 12, a day group up to 31, then three digits. There is no check
        // character.
        return matchesRegex("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}$", input);
    }


    public static boolean matchesIdCard18(CharSequence input) {
        return matchesRegex("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}([0-9Xx])$", input);
    }

    /**
     * 验证18位身份证（格式、省份代码、校验码），15位身份证不在此方法的检查范围内。
     * <p>
     * 前17位数字分别乘以加权因子（7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2）后求和，
     * 和对11取模得到Y，Y = 0 ... 10 依次对应校验码 1 0 X 9 8 7 6 5 4 3 2，
     * 该校验码须与身份证最后一位相等。
     *
     * @param idCard 身份证号码
     * @return 是否为合法身份证
     */
    public static boolean isValidIdCard(CharSequence idCard) {
        if (matchesIdCard18(idCard)) {
            int[] weightedFactors = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] validateCode = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            SimpleArrayMap<String, String> area = provinceNames;
            // The shared map is filled once, under its own lock, by whichever call first finds it
            // empty; reads after that happen outside the lock.
            synchronized (area) {
            if (area.isEmpty()) {
                area.put("11", "北京");
                area.put("12", "天津");
                area.put("13", "河北");
                area.put("14", "山西");
                area.put("15", "内蒙古");
                area.put("21", "辽宁");
                area.put("22", "吉林");
                area.put("23", "黑龙江");

                area.put("31", "上海");
                area.put("32", "江苏");
                area.put("33", "浙江");
                area.put("34", "安徽");
                area.put("35", "福建");
                area.put("36", "江西");
                area.put("37", "山东");

                area.put("41", "河南");
                area.put("42", "湖北");
                area.put("43", "湖南");
                area.put("44", "广东");
                area.put("45", "广西");
                area.put("46", "海南");
                area.put("50", "重庆");
                area.put("51", "四川");
                area.put("52", "贵州");
                area.put("53", "云南");
                area.put("54", "西藏");
                area.put("61", "陕西");
                area.put("62", "甘肃");
                area.put("63", "青海");
                area.put("64", "宁夏");
                area.put("65", "新疆");
                area.put("71", "台湾老");
                area.put("81", "香港");
                area.put("82", "澳门");
                area.put("83", "台湾新");
                area.put("91", "国外");
            }
            }
            // The first two characters must be a known region code before the check character is
            // computed.
            if (area.get(idCard.subSequence(0, 2).toString()) != null) {
                int weightedSum = 0;
                for (int i = 0; i < 17; i++) {
                    weightedSum += (idCard.charAt(i) - '0') * weightedFactors[i];
                }
                // For example, a weighted sum of 189 gives 189 % 11 = 2, which maps to the check
                // character X.
                int y = weightedSum % 11;
                return idCard.charAt(17) == validateCode[y];
            }
        }
        return false;
    }


    /**
     * 验证手机号码
     *
     * @param mobiles 手机号码
     * @return true为有效 手机号码， false 为非手机号码
     */

    public static boolean isMobileNumber(String mobiles) {
        // Matches eleven digits that start with 1 and have a second digit from 3 to 9.
        return (matchesRegex("^1[3-9]\\d{9}$", mobiles));
    }


    /**
     * Check if it is a match.
     *
     * @param regex Regular
     * @param input input value
     * @return is there a match
     */
    public static boolean matchesRegex(String regex, CharSequence input) {
        // Null or empty input gives false. Pattern.matches compiles the regex on every call and
        // requires the whole input to match.
        return (input != null && input.length() > 0 && Pattern.matches(regex, input));
    }

    // 身份证前两位省份代码 -> 省份名称
    public static final SimpleArrayMap<String, String> provinceNames = new SimpleArrayMap<>();


}
