/*
 * Turns an ADR question into a bindable row. Its string type is matched against fixed type names
 * to pick a text, option, date or drug layout, with a fallback layout for other types.
 * getQuestionTitle builds the title from the key, a type tag and the label. getTypeBitmap draws
 * that tag in the theme color for a BitmapSpan set over the tag text.
 */
package com.module.data.model.adr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.adr.ADRQuestion;
import com.module.util.DensityUtil;

import colorbinding.BindingItem;

import span.BitmapSpan;

public class ItemADRQuestion extends ADRQuestion<ItemADROption> implements BindingItem {

    /**
     * Each of these names falls in exactly one of the is-group methods below, so at most one group
     * matches. Calling equals on the constant keeps a null type from throwing.
     */
    private static final String TYPE_NAME = "name";
    private static final String TYPE_GENDER = "gender";
    private static final String TYPE_WEIGHT = "weight";
    private static final String TYPE_BIRTHDAY = "birthday";
    private static final String TYPE_NATIONALITY = "nationality";
    private static final String TYPE_CONTACT_INFO = "contactInfo";
    private static final String TYPE_PAST_PROBLEM = "pastProblem";
    private static final String TYPE_SUSPECTED_DRUGS = "suspectedDrugs";
    private static final String TYPE_TOGETHER_DRUGS = "togetherDrugs";
    private static final String TYPE_ADVERSE_REACTION_OCCURRENCE_TIME = "adverseReactionOccurrenceTime";
    private static final String TYPE_PREVIOUS_ADVERSE_DRUG_REACTIONS = "previousAdverseDrugReactions";
    private static final String TYPE_ADVERSE_REACTIONS_OF_FAMILY_DRUGS = "adverseReactionsOfFamilyDrugs";
    private static final String TYPE_RELATED_IMPORTANT_INFORMATION = "relatedImportantInformation";

    @Override
    public int getLayoutId(int viewType) {
        // Because the groups never overlap, the order of checks does not change the result. Single
        // and multi options share one layout, and a null or unknown type gets the not-supported
        // layout.
        if (isText()) {
            return R.layout.item_adr_text_question;
        } else if (isSingleOption() || isMultiOption()) {
            return R.layout.item_adr_option_question;
        } else if (isDate()) {
            return R.layout.item_adr_date_question;
        } else if (isDrugs()) {
            return R.layout.item_adr_drugs_question;
        }
        return R.layout.item_adr_not_support;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.question;
    }

    public boolean isText() {
        return TYPE_NAME.equals(getType()) ||
                TYPE_NATIONALITY.equals(getType()) ||
                TYPE_WEIGHT.equals(getType()) ||
                TYPE_CONTACT_INFO.equals(getType()) ||
                TYPE_PAST_PROBLEM.equals(getType());
    }

    public boolean isSingleOption() {
        return TYPE_GENDER.equals(getType()) ||
                TYPE_PREVIOUS_ADVERSE_DRUG_REACTIONS.equals(getType()) ||
                TYPE_ADVERSE_REACTIONS_OF_FAMILY_DRUGS.equals(getType());
    }

    public boolean isMultiOption() {
        return TYPE_RELATED_IMPORTANT_INFORMATION.equals(getType());
    }

    public boolean isDate() {
        return TYPE_BIRTHDAY.equals(getType()) ||
                TYPE_ADVERSE_REACTION_OCCURRENCE_TIME.equals(getType());
    }

    public boolean isDrugs() {
        return TYPE_SUSPECTED_DRUGS.equals(getType()) ||
                TYPE_TOGETHER_DRUGS.equals(getType());
    }

    public SpannableStringBuilder getQuestionTitle(Context context) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The key and its dot-blank separator are added only when a key is present.
        if (!TextUtils.isEmpty(getKey())) {
            ssb.append(getKey())
                    .append(context.getString(R.string.survey_question_dot_blank));
        }
        // Records where the tag begins so that the bitmap span covers only the tag text, not the
        // key.
        int start = ssb.length();
        String type = null;
        // At most one branch sets type because the groups are disjoint. An unknown type leaves it
        // null, so no tag is added.
        if (isSingleOption()) {
            type = context.getString(R.string.survey_single_option);
        }
        if (isMultiOption()) {
            type = context.getString(R.string.survey_multi_option);
        }
        if (isText()) {
            type = context.getString(R.string.question_type_text);
        }
        if (isDate()) {
            type = context.getString(R.string.question_type_date);
        }
        if (isDrugs()) {
            type = context.getString(R.string.question_type_combination);
        }
        if (!TextUtils.isEmpty(type)) {
            ssb.append(type);
            // 设置type的背景.
            Bitmap typeBitmap = getTypeBitmap(context, type);
            // The tag characters stay in the builder, and the span carrying the drawn bitmap
            // covers exactly those characters.
            ssb.setSpan(new BitmapSpan(context, typeBitmap), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String label = getLabel();
        // The color and size spans start at 0, so the key and tag also get the dark color and the
        // 16dp size. Without a label, nothing is styled.
        if (!TextUtils.isEmpty(label)) {
            ssb.append(" ").append(label);
            // 设置label的样式.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black_33)),
                    0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(16, true),
                    0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    // 获取自定义type的bitmap.
    private Bitmap getTypeBitmap(Context context, String type) {
        // 设置画笔.
        Paint paint = new Paint();
        // The theme color is read on each call and used for both the text and the border.
        int color = UI.getInstance().getThemeColor();
        paint.setColor(color);
        paint.setAntiAlias(true);
        int textSize = DensityUtil.dp2px(context, 12);
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // 计算bitmap参数.
        int hPadding = DensityUtil.dp2px(context, 3);
        // Padding is the same on every side, so the bitmap is the text width plus twice the
        // padding wide. If the padding is 6px, a 40px-wide text gives a 52px-wide bitmap.
        int vPadding = hPadding;
        int hSpace = hPadding * 2;
        int vSpace = vPadding * 2;
        int widthBitmap = (int) paint.measureText(type) + hSpace;
        int heightBitmap = (int) (fontMetrics.descent - fontMetrics.ascent) + vSpace;
        // 生成bitmap.
        Bitmap bitmap = Bitmap.createBitmap(widthBitmap, heightBitmap, Bitmap.Config.ARGB_8888);
        // canvas开始作画
        Canvas canvas = new Canvas(bitmap);
        // 默认画笔坐标位于bitmap的左下方，所以需要矫正一下，让文字显示在bitmap中间.
        canvas.drawText(type, hPadding,
                fontMetrics.leading - fontMetrics.ascent + vPadding, paint);
        int roundRadius = DensityUtil.dp2px(context, 2);
        int strokeWidth = DensityUtil.dp2px(context, 1);
        // The border is inset by the full stroke width. The stroke is centred on the rectangle's
        // edge, so the inset keeps it inside the bitmap and unclipped.
        float widthRectF = strokeWidth;
        float heightRectF = strokeWidth;
        float widthRect2F = widthBitmap - strokeWidth;
        float heightRect2F = heightBitmap - strokeWidth;
        RectF rect = new RectF(widthRectF, heightRectF, widthRect2F, heightRect2F);
        // Switching to STROKE after the text is drawn paints only an outline, so the box does not
        // cover the text.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        return bitmap;
    }
}
