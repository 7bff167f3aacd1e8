/*
 * Builds styled CharSequence values for TextViews by wrapping plain strings in
 * SpannableStringBuilder and attaching colour, size, style and underline spans at positions found
 * with indexOf. The amount helpers read the currency unit and decimal point strings from
 * resources, shrink those and the two characters after each point, and convert sp sizes through
 * DensityUtil.spToPx. Other helpers colour the first, last or every occurrence of given text, or
 * apply spans the caller supplies to segments matched in order. Most return the input unchanged
 * when it or the search text is empty, and no method keeps state between calls.
 */
package com.module.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.module.data.R;

import java.math.BigDecimal;

public abstract class SpannableUtils {

    //下划线
    public static void underlineText(TextView tv) {
        // Empty or null text leaves the view untouched; otherwise the whole current text is
        // underlined.
        if (TextUtils.isEmpty(tv.getText())) return;
        SpannableString span = new SpannableString(tv.getText());
        span.setSpan(new UnderlineSpan(), 0, span.length(), 0);
        tv.setText(span);
    }

    public static String toIntegerIfWhole(String amount) {
        if (amount == null) return null;
        // "12.00" splits into "12" and "00", the zeros strip to empty, and "12" is returned.
        // "12.50" keeps a 5 and comes back unchanged. "12." splits into one part only, so it is
        // returned as it is.
        String[] temp = amount.split("\\.");
        if (temp.length > 1) {
            String temp1 = temp[0];
            String temp2 = temp[1];
            temp2 = temp2.replace("0", "");
            if (TextUtils.isEmpty(temp2)) return temp1;
        }
        return amount;
    }

    public static String normalizeDecimal(String amount) {
        if (amount == null) return null;
        String[] temp = amount.split("\\.");
        if (temp.length > 1) {
            String temp1 = temp[0];
            String temp2 = temp[1];
            temp2 = temp2.replace("0", "");
            if (TextUtils.isEmpty(temp2)) return temp1;
            // Only non-zero fractions reach here. The BigDecimal to double to String round trip
            // drops trailing zeros, so "12.50" becomes "12.5". Values of 10^7 and above come out
            // in exponent form, such as "1.23456785E7", and input that is not a number throws
            // NumberFormatException.
            amount = String.valueOf(new BigDecimal(amount).doubleValue());
        }
        return amount;
    }

    /**
     * 将文本框中的*设置颜色
     */
    public static CharSequence colorAsteriskText(String info) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(info);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#DE1313"));
        // Only the first asterisk is coloured; text without one is returned as an unstyled
        // builder.
        int start = spannable.toString().indexOf("*");
        if (start >= 0) {
            spannable.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence formatAmount(Context context, @NonNull String info, @NonNull String tag) {
        // Default sizes are 15 for the text after the tag, 12 for trailing decimals and 10 for
        // units and inner decimals, all converted by DensityUtil.spToPx.
        return formatAmount(context, info, tag, 15, 12, 10, ContextCompat.getColor(context, R.color.amount_text_color), Typeface.NORMAL);
    }


    /**
     * Uses the same fixed 15, 12 and 10 sizes as the three-argument overload; only the tag colour
     * and the text style come from the caller.
     */
    public static CharSequence formatAmountWithSize(Context context, @NonNull String info, String tag, int tagColor, int style) {
        return formatAmount(context, info, tag, 15, 12, 10, tagColor, style);
    }

    public static CharSequence formatAmount(Context context, @NonNull String info, @NonNull String tag, int tagSize, int tailSize, int pointSize, int tagColor, int style) {
        int i = info.indexOf(tag);
        // If the tag is absent, the original string is returned with no spans at all.
        if (i < 0) return info;
        int j = i + tag.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        // The tag itself gets only its colour. The number colour, the style and the tagSize span
        // cover everything from just after the tag to the end.
        spannableString.setSpan(new ForegroundColorSpan(tagColor), i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.amount_number_color)), j, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(style), j, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(tagSize)), j, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String unit = context.getString(R.string.amount_rmb);

        //设置单位RMB
        for (int index = info.indexOf(unit); index > -1; index = info.indexOf(unit, ++index)) {
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(pointSize)), index, index + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        //设置两位小数 123.00
        String pText = context.getString(R.string.amount_point);
        // The span starts one character past the point and ends at most two characters later, and
        // the ++index inside setSpan also advances the search. If the string ends within those two
        // characters, tailSize is used, otherwise pointSize. For a point at index 5 of an
        // 8-character string, end is 8, so the last two digits get tailSize.
        for (int index = info.indexOf(pText); index > -1; index = info.indexOf(pText, index)) {
            int end = Math.min(index + 3, info.length());
            int size = end == info.length() ? tailSize : pointSize;
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(size)), ++index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 将文本框中的*设置颜色
     */
    public static void colorAsteriskViews(@NonNull TextView... textViews) {
        for (TextView tv : textViews) {
            // Spans already on each view's text are copied into the builder, and the text is set
            // back even when no asterisk is found.
            SpannableStringBuilder spannable = new SpannableStringBuilder(tv.getText());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#DE1313"));
            int start = spannable.toString().indexOf("*");
            if (start >= 0) {
                spannable.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannable);
        }
    }

    public static void setColoredAsterisk(TextView textView, String info) {
        // A null view or empty text returns early and leaves the view's current text in place.
        if (textView == null) return;
        if (TextUtils.isEmpty(info)) return;
        SpannableStringBuilder spannable = new SpannableStringBuilder(info);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#DE1313"));
        int start = spannable.toString().indexOf("*");
        if (start >= 0) {
            spannable.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }


    /**
     * 钱的的格式，里面有很多货币相关的字符，需要设置小一点，点了也需要小一点，1.11
     *
     * @param info     文本数字
     * @param textSize 字体大小，dp
     */
    public static CharSequence sizeCurrencyAndDecimal(Context context, String info, int textSize) {
        if (TextUtils.isEmpty(info)) return info;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        String unit = context.getString(R.string.amount_rmb);
        int index = info.indexOf(unit);
        // Computed once and shared by the unit and decimal spans; this is where sp is converted to
        // pixels.
        int textSizeInPixels = DensityUtil.spToPx(textSize);
        for (; index > -1; index = info.indexOf(unit, ++index)) {
            spannableString.setSpan(new AbsoluteSizeSpan(textSizeInPixels), index, index + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String decimalPoint = context.getString(R.string.amount_point);
        // Every decimal point is handled, and the same size applies whether or not the digits end
        // the string, unlike formatAmount.
        for (int pointIndex = info.indexOf(decimalPoint); pointIndex > -1; pointIndex = info.indexOf(decimalPoint, pointIndex)) {
            //只作用于小数点后两位
            int end = Math.min(pointIndex + 3, info.length());
            spannableString.setSpan(new AbsoluteSizeSpan(textSizeInPixels), ++pointIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Shrinks every currency unit the same way sizeCurrencyAndDecimal does, but leaves decimals
     * untouched.
     */
    public static CharSequence sizeCurrencySymbol(Context context, String info, int textSize) {
        if (TextUtils.isEmpty(info)) return info;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        String unit = context.getString(R.string.amount_rmb);
        int index = info.indexOf(unit);
        int textSizeInPixels = DensityUtil.spToPx(textSize);
        for (; index > -1; index = info.indexOf(unit, ++index)) {
            spannableString.setSpan(new AbsoluteSizeSpan(textSizeInPixels), index, index + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * @param info     文本数字
     * @param textSize 字体大小，dp
     */
    public static CharSequence boldAmount(Context context, String info, int textSize) {
        if (TextUtils.isEmpty(info)) return info;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        // Bold covers the whole text first, and the unit and decimal spans added below are layered
        // on top of it.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String unit = context.getString(R.string.amount_rmb);
        int index = info.indexOf(unit);
        int textSizeInPixels = DensityUtil.spToPx(textSize);
        for (; index > -1; index = info.indexOf(unit, ++index)) {
            spannableString.setSpan(new AbsoluteSizeSpan(textSizeInPixels), index, index + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), index, index + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String decimalPoint = context.getString(R.string.amount_point);
        // Covers the same two characters after the point as formatAmount. The pre-increment moves
        // both the span start and the next search position, and the following style span reuses
        // the already incremented start.
        for (int pointIndex = info.indexOf(decimalPoint); pointIndex > -1; pointIndex = info.indexOf(decimalPoint, pointIndex)) {
            int end = Math.min(pointIndex + 3, info.length());
            spannableString.setSpan(new AbsoluteSizeSpan(textSizeInPixels), ++pointIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), pointIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static void appendLine(SpannableStringBuilder ssb, String text, boolean showBold) {
        if (TextUtils.isEmpty(text)) return;
        // A newline is added only when the builder already has content, so the first line gets
        // none. The bold span covers the appended text only, measured back from the new end.
        int start = ssb.length();
        if (start > 0) ssb.append("\n");
        ssb.append(text);
        if (showBold) {
            ssb.setSpan(new StyleSpan(Typeface.BOLD), ssb.length() - text.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 设置第一个出现位置的颜色
     *
     * @param info info
     * @return SpannableStringBuilder
     */
    public static CharSequence colorFirstOccurrence(String info, String text, int textColor) {
        // Only the first match is coloured; an empty info or text returns info unchanged.
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(text)) return info;
        int index = info.indexOf(text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        if (index > -1) {
            spannableString.setSpan(new ForegroundColorSpan(textColor), index, index + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static CharSequence sizeFirstOccurrences(String info, int textSize, String... texts) {
        // textSize goes straight into AbsoluteSizeSpan, so it is read as pixels, not sp. Only the
        // first occurrence of each text is sized.
        if (TextUtils.isEmpty(info) || texts == null || texts.length <= 0) return info;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        for (String text : texts) {
            int index = info.indexOf(text);
            if (index != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(textSize), index, index + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static CharSequence colorLastOccurrence(String info,  String tag, int tagColor) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(tag)) return info;
        // Searches from the end, so only the final occurrence is coloured.
        int i = info.lastIndexOf(tag);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        if (i > -1) {
            spannableString.setSpan(new ForegroundColorSpan(tagColor), i, i + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static CharSequence colorAllMatches(String info, int color, String... colorfulTexts) {
        if (TextUtils.isEmpty(info) || colorfulTexts == null || colorfulTexts.length <= 0) return info;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        for (String colorfulText : colorfulTexts) {
            int index = info.indexOf(colorfulText);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            if (index >= 0) {
                spannableString.setSpan(span, index, index + colorfulText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // After the first match, each search restarts one character past the previous hit, so
            // overlapping matches are coloured too; the loop ends when indexOf returns -1.
            while (index != -1) {
                index = info.indexOf(colorfulText, ++index);
                if (index >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(color), index, index + colorfulText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    public static CharSequence colorAllOccurrences(String info, String tag, int tagColor) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(tag)) return info;
        int index = info.indexOf(tag);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        // Each occurrence gets a fresh span, because a single span instance can mark only one
        // range.
        for (; index > -1; index = info.indexOf(tag, ++index)) {
            spannableString.setSpan(new ForegroundColorSpan(tagColor), index, index + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static CharSequence colorAndSizeAllOccurrences(String info, String tag, int tagColor, int tagSize) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(tag)) return info;
        int index = info.indexOf(tag);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        for (; index > -1; index = info.indexOf(tag, ++index)) {
            spannableString.setSpan(new ForegroundColorSpan(tagColor), index, index + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size here is in pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(tagSize), index, index + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static CharSequence colorAndDipSizeAllOccurrences(String info, String tag, int tagColor, int tagSizeInDIP) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(tag)) return info;
        int index = info.indexOf(tag);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        for (; index > -1; index = info.indexOf(tag, ++index)) {
            spannableString.setSpan(new ForegroundColorSpan(tagColor), index, index + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second argument, true, makes AbsoluteSizeSpan read the size in dip.
            spannableString.setSpan(new AbsoluteSizeSpan(tagSizeInDIP, true), index, index + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Segments are matched in order, and each search starts after the previous segment's match, so
     * "A" and "B" in "xAyB" mark index 1 and index 3. Non-null span arrays are indexed by segment
     * position and must be at least as long as segments.
     */
    public static CharSequence applySpansToSegments(String info, ForegroundColorSpan[] colorSpans, AbsoluteSizeSpan[] sizeSpans, StyleSpan[] styleSpans, String... segments) {
        if (TextUtils.isEmpty(info) || segments == null) return info;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        int cursor = 0;
        for (int i = 0; i < segments.length; i++) {
            String s = segments[i];
            ForegroundColorSpan colorSpan = colorSpans == null ? null : colorSpans[i];
            AbsoluteSizeSpan sizeSpan = sizeSpans == null ? null : sizeSpans[i];
            StyleSpan styleSpan = styleSpans == null ? null : styleSpans[i];
            int index = info.indexOf(s, cursor);
            // For an unmatched segment, index is -1, so the cursor falls back to that segment's
            // length minus one and the next search starts near the beginning.
            cursor = index + s.length();
            if (index >= 0) {
                if (colorSpan != null) {
                    // The caller's span objects are attached directly, so passing one instance for
                    // two segments leaves it only on the later range.
                    spannableString.setSpan(colorSpan, index, index + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (sizeSpan != null) {
                    spannableString.setSpan(sizeSpan, index, index + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (styleSpan != null) {
                    spannableString.setSpan(styleSpan, index, index + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
