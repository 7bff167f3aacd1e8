/*
 * Builds the insurance price line for a visit by filling two prices into a format string chosen by
 * visit type. formatInsuranceText returns the plain text; buildInsuranceSpannable builds the same
 * text, then styles it by locating the prefix strings and the first and last "¥" signs in it, so
 * the format and prefix resources must agree. Both return null when both prices are empty or when
 * neither visit flag is set.
 */
package app.config;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.module.data.R;

public abstract class InsuranceTextUtils {

    /**
     * Temporary visits use the refund format and prefixes, scheduled visits the paid ones; the
     * temporary flag wins when both are set.
     */
    public static SpannableString buildInsuranceSpannable(Context context,
                                                          boolean isTemporaryVisit,
                                                          boolean isScheduledVisit,
                                                          String businessAcceptReimbursePrice,
                                                          String businessAcceptChargePrice) {
        // Only both prices empty means nothing to show; one empty price still goes through
        // formatting.
        if (TextUtils.isEmpty(businessAcceptReimbursePrice) && TextUtils.isEmpty(businessAcceptChargePrice)) {
            return null;
        }

        String formatText = null;
        if (isTemporaryVisit) {
            formatText = context.getString(R.string.insurance_info_refund_format_new);
        } else if (isScheduledVisit) {
            formatText = context.getString(R.string.insurance_info_paid_format_new);
        }

        // Neither visit flag set leaves no format, so there is no text.
        if (formatText == null) {
            return null;
        }

        // String.format prints a null price as "null" and an empty one as nothing.
        String targetText = String.format(formatText, businessAcceptReimbursePrice, businessAcceptChargePrice);

        // Reaching here means one flag is set, so the else branch only runs for scheduled visits;
        // these prefixes must appear verbatim in the formatted text for the index lookups below.
        String prefixPersonalText;
        String prefixInsuranceText;
        if (isTemporaryVisit) {
            prefixPersonalText = context.getString(R.string.personal_refund_prefix);
            prefixInsuranceText = context.getString(R.string.insurance_refund_prefix);
        } else {
            prefixPersonalText = context.getString(R.string.personal_paid_prefix);
            prefixInsuranceText = context.getString(R.string.insurance_paid_prefix);
        }

        // The formatted text must contain the insurance prefix; otherwise indexOf gives -1 and the
        // setSpan calls using it throw.
        int secondPmIndex = targetText.indexOf(prefixInsuranceText);
        // The first "¥" marks the reimburse amount and the last one the charge amount.
        int amount1FirstPmIndex = targetText.indexOf("¥", 0);
        int amount2FirstPmIndex = targetText.lastIndexOf("¥");

        SpannableString spannableString = new SpannableString(targetText);

        // With one "¥" both indices point at the same sign; with none, the text is returned
        // without any span.
        if (amount1FirstPmIndex != -1 && amount2FirstPmIndex != -1) {

            //改变显示“主文字的颜色”
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                    0,
                    prefixPersonalText.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Greys the insurance prefix from where it was found to its end.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                    secondPmIndex,
                    prefixInsuranceText.length() + secondPmIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Black covers the text between the personal prefix, taken with one extra character,
            // and the insurance prefix; with a 4-character personal prefix and the insurance
            // prefix at index 12, this spans indices 5 to 11.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                    prefixPersonalText.length() + 1,
                    secondPmIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Black again from after the insurance prefix up to, but not including, the final
            // character, which is greyed next.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                    prefixInsuranceText.length() + secondPmIndex,
                    spannableString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                    spannableString.length() - 1,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Both prefixes get 12 dp; the true flag makes the size dip rather than pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    0,
                    prefixPersonalText.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    secondPmIndex,
                    prefixInsuranceText.length() + secondPmIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each "¥" sign is drawn at 10 dp, smaller than the 13 dp amounts after it.
            spannableString.setSpan(new AbsoluteSizeSpan(10, true),
                    amount1FirstPmIndex,
                    amount1FirstPmIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new AbsoluteSizeSpan(10, true),
                    amount2FirstPmIndex,
                    amount2FirstPmIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This span's length is the reimburse price's length, so it must match the printed
            // text. A null reimburse price is measured as the printed "null".
            spannableString.setSpan(new AbsoluteSizeSpan(13, true),
                    amount1FirstPmIndex + 1,
                    amount1FirstPmIndex + 1 + String.valueOf(businessAcceptReimbursePrice).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The second amount's span runs to the text's second-last character, so the charge
            // price must be the last thing before one trailing character.
            spannableString.setSpan(new AbsoluteSizeSpan(13, true),
                    amount2FirstPmIndex + 1,
                    spannableString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The trailing character gets 12 dp, the same as the prefixes.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    spannableString.length() - 1,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Bold covers the same range as the first 13 dp amount span.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    amount1FirstPmIndex + 1,
                    amount1FirstPmIndex + 1 + String.valueOf(businessAcceptReimbursePrice).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This bold span runs to the very end, so it also bolds the trailing character.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    amount2FirstPmIndex + 1,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When no "¥" is found this is the formatted text without styling.
        return spannableString;
    }

    /**
     * Same null checks and format choice as buildInsuranceSpannable, returning the plain formatted
     * text without spans.
     */
    public static String formatInsuranceText(Context context,
                                             boolean isTemporaryVisit,
                                             boolean isScheduledVisit,
                                             String businessAcceptReimbursePrice,
                                             String businessAcceptChargePrice) {
        if (TextUtils.isEmpty(businessAcceptReimbursePrice) && TextUtils.isEmpty(businessAcceptChargePrice)) {
            return null;
        }

        String formatText = null;
        if (isTemporaryVisit) {
            formatText = context.getString(R.string.insurance_info_refund_format_new);
        } else if (isScheduledVisit) {
            formatText = context.getString(R.string.insurance_info_paid_format_new);
        }

        if (formatText == null) {
            return null;
        }

        return String.format(formatText, businessAcceptReimbursePrice, businessAcceptChargePrice);
    }
}
