/*
 * Provides an Android InputFilter that keeps edited text a non-negative decimal number. It allows
 * at most decimalDigits digits after the point and a value no higher than maxValue. Returning ""
 * rejects the inserted text. Returning dest.subSequence(dstart, dend) keeps the replaced range
 * unchanged. Returning sourceStr accepts the input.
 */
package app.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter, Serializable {

    // 最大值
    public int maxValue = Integer.MAX_VALUE;
    // 小数位
    public int decimalDigits = 2;
    /**
     * Matches any run of digits and dots, including the empty string. It does not limit how many
     * dots appear.
     */
    public Pattern pattern;

    public DecimalInputFilter() {
        this(Integer.MAX_VALUE, 2);
    }

    public DecimalInputFilter(int maxValue) {
        this(maxValue, 2);
    }

    public DecimalInputFilter(int maxValue, int decimalDigits) {
        this.maxValue = maxValue;
        this.decimalDigits = decimalDigits;
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        String destText = dest.toString();
        // Deletions arrive with an empty source, and returning "" lets the deletion through.
        if (TextUtils.isEmpty(sourceStr)) {
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        // 判断是否含有小数点
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                //  不是数字或者小数点
                return "";
            } else {
                // 新添加的为"."
                if (".".equals(source.toString())) {
                    return "";
                } else {
                    // 为数字，判断小数位是否超过限制
                    int diff = dend - destText.indexOf(".");
                    if (diff > decimalDigits) {
                        return dest.subSequence(dstart, dend);
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else if (".".equals(source.toString()) && TextUtils.isEmpty(destText)) {
                //  首位为点
                return "";
            } else if (!".".equals(source.toString()) && "0".equals(destText)) {
                // 输入第二位
                return "";
            }
        }
        try {
            // 判断是否大于最大值
            double f = Double.parseDouble(destText.substring(0, dstart) + sourceStr + destText.substring(dend));
            // A maxValue of zero or below turns the upper-bound check off.
            if (maxValue > 0 && f > maxValue) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return sourceStr;
    }
}
