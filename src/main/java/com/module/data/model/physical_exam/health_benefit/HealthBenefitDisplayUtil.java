/*
 * Static helper that builds a styled payment line in parentheses for order details. The line holds
 * a grey label, a small currency prefix and a bold benefit amount, optionally followed by the same
 * three parts for the personal amount, and then a closing parenthesis. The refund or payment
 * wording is chosen once from isPaid and applies to both labels.
 */
package com.module.data.model.physical_exam.health_benefit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.module.data.R;

/**
 * Has only a static method and holds no state.
 */
public class HealthBenefitDisplayUtil {
    /**
     * 用于订单支付明细展示
     *
     * @param context
     * @param isPaid             为 true 时使用退款文案，否则使用支付文案
     * @param showPersonalCharge 是否拼接个人部分
     * @param healthBenefitPrice 权益金额，为空时返回 null
     * @param personalCharge     个人金额
     * @return 拼接后的文案
     */
    public static CharSequence getDisplayHealthBenefitDetail(Context context, boolean isPaid,
                                                             boolean showPersonalCharge,
                                                             String healthBenefitPrice,
                                                             String personalCharge) {
        // A null or empty benefit amount returns null before any resource lookup, so nothing is
        // shown even when a personal amount exists.
        if (TextUtils.isEmpty(healthBenefitPrice)) {
            return null;
        }

        // isPaid true selects the refund label and false the payment label; the same flag selects
        // the personal label below, so the two labels always agree.
        String paid;
        if (isPaid) {
            paid = context.getString(R.string.payment_health_benefit_refund_prefix);
        } else {
            paid = context.getString(R.string.payment_health_benefit_paid_prefix);
        }

        String price = context.getString(R.string.price_prefix);

        String personal;
        if (isPaid) {
            personal = context.getString(R.string.payment_personal_refund_prefix);
        } else {
            personal = context.getString(R.string.payment_personal_paid_prefix);
        }

        // Starts with the opening parenthesis and the label, so both share the grey size-12 spans
        // applied next.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                "(" + paid);
        stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each segment records the length before it appends, so its spans cover only the new text;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps those spans from growing over text appended later at
        // their end.
        int currentLength = stringBuilder.length();
        stringBuilder.append(price);
        stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The currency prefix is size 10, smaller than the bold size-13 amount that follows.
        stringBuilder.setSpan(new AbsoluteSizeSpan(10, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        currentLength = stringBuilder.length();
        stringBuilder.append(healthBenefitPrice);
        stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(13, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For example, a benefit amount of 50 with showPersonalCharge false gives an opening
        // parenthesis, the label, the prefix, 50 and a closing parenthesis, with the label and
        // parentheses grey at 12 and the 50 bold at 13.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //判断是否需要拼接个人支付/个人退款部分
        if (showPersonalCharge) {
            // The personal part needs showPersonalCharge true and a non-empty personalCharge;
            // otherwise it is left out with no signal and the line closes right after the benefit
            // amount.
            if (!TextUtils.isEmpty(personalCharge)) {
                currentLength = stringBuilder.length();
                stringBuilder.append(personal);
                stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                        currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                currentLength = stringBuilder.length();
                stringBuilder.append(price);
                stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                        currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(10, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                currentLength = stringBuilder.length();
                stringBuilder.append(personalCharge);
                stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)),
                        currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(13, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Taken after the optional personal block, so the span of the closing parenthesis starts
        // at the real end in either branch.
        currentLength = stringBuilder.length();

        stringBuilder.append(")");
        stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Returns the builder itself, so its spans are kept when it is set as a CharSequence on a
        // text view.
        return stringBuilder;
    }
}
