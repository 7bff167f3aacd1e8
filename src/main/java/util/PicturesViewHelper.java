package util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text styling for form labels and tips: the red asterisk of required fields and coloured parts
 * of a text.
 */
public class PicturesViewHelper {

    public static final int REQUIRED_COLOR = Color.parseColor("#EB1D1D");

    /**
     * Puts a red asterisk in front of each label; a label that already starts with one only gets
     * it coloured.
     */
    public static void setRequiredMark(TextView... views) {
        for (TextView view : views) {
            if (view == null) {
                continue;
            }
            String text = view.getText() == null ? "" : view.getText().toString();
            if (!text.startsWith("*")) {
                text = "*" + text;
            }
            view.setText(markRequired(text));
        }
    }

    /**
     * Colours every asterisk of the text red.
     */
    public static CharSequence markRequired(String text) {
        return colorText(text, "*", REQUIRED_COLOR);
    }

    /**
     * Colours every occurrence of target in text.
     */
    public static SpannableString colorText(String text, String target, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
            return spannable;
        }
        int index = text.indexOf(target);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(target, index + target.length());
        }
        return spannable;
    }

    /**
     * Colours every occurrence of each target in text.
     */
    public static SpannableString highlight(String text, int color, String... targets) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        for (String target : targets) {
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
                continue;
            }
            int index = text.indexOf(target);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = text.indexOf(target, index + target.length());
            }
        }
        return spannable;
    }

    /**
     * Formats the values into format and gives value i the spans at index i of each span array.
     */
    public static CharSequence formatSpans(String format, CharacterStyle[] colorSpans, CharacterStyle[] sizeSpans, CharacterStyle[] styleSpans, Object... values) {
        String text = String.format(format, values);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int from = 0;
        for (int i = 0; i < values.length; i++) {
            String value = String.valueOf(values[i]);
            int start = text.indexOf(value, from);
            if (start < 0) {
                continue;
            }
            int end = start + value.length();
            for (CharacterStyle[] spans : new CharacterStyle[][]{colorSpans, sizeSpans, styleSpans}) {
                if (spans != null && i < spans.length && spans[i] != null) {
                    builder.setSpan(spans[i], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            from = end;
        }
        return builder;
    }
}
