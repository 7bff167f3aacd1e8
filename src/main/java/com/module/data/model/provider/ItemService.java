/*
 * Wraps a provider service record so list rows can show its prices, short names and ids, and picks
 * a row layout for each list type. Most price methods first check isServiceEnable: enabled
 * services show a price, and the others show the disabled-service string, an empty string or null
 * depending on the method. The shown price mostly follows one rule: with no sale type, the
 * membership price if set, else the base price; with a sale type, the sale price. The service kind
 * comes from the service-type id string, which all isXxxService checks and getServiceId rely on.
 */
package com.module.data.model.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.provider.ProviderService;
import com.module.util.NumberFormatUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.math.BigDecimal;
import java.util.Locale;

import com.module.entities.BR;

public class ItemService extends ProviderService implements BindingItem{
    /**
     * Layout types recognised by getLayoutId; any other value makes it return 0.
     */
    public static final int TYPE_PROVIDER_MAIN = 1, TYPE_PROVIDER_CARD = 2, TYPE_PROVIDER_SEARCH2 = 5,TYPE_SALE = 4;

    private boolean hasSchedule;
    /**
     * Public so bindings can read it directly, but writes that bypass setSelected send no change
     * notification.
     */
    public boolean selected;

    /**
     * Builds a styled total line from three segments: the total label in black at 14dp, the
     * currency prefix in red at 14dp, then the price number in red, bold, at 24dp.
     */
    public CharSequence getDisplayServicePrice(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (isServiceEnable()) {
            spannableStringBuilder.append(context.getString(R.string.total)).append(" ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Start offset of the next segment, so each span covers only that segment's text.
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append(context.getString(R.string.price_prefix));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = spannableStringBuilder.length();
            final BigDecimal finalPrice;
            // Picks the shown price: with no sale type, the membership price if present, else the
            // base price; with any sale type, the sale price.
            if (TextUtils.isEmpty(getSaleType()))
                finalPrice = new BigDecimal(getMemberShipPrice() == null ? getPrice() : getMemberShipPrice().doubleValue());
            else
                finalPrice = new BigDecimal(getSalePrice());
            // The number is printed through doubleValue with no fixed decimals, so 12.5 shows as
            // 12.5 and 30 shows as 30.0.
            spannableStringBuilder.append(String.valueOf(finalPrice.doubleValue()));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(24, true), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Disabled services get only the gray disabled-service message, with no price.
            spannableStringBuilder.append(context.getString(R.string.visit_service_disabled));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Uses the same price choice, formatted through NumberFormatUtils and price_symbol_format, and
     * does not check isServiceEnable. The membership price goes through the boxed overload because
     * getMemberShipPrice returns an object.
     */
    public String getItemServicePrice(Context context) {
        if (TextUtils.isEmpty(getSaleType())) {
            if (getMemberShipPrice() != null) {
                return context.getString(R.string.price_symbol_format, NumberFormatUtils
                        .formatOptionalDecimalsBoxed(getMemberShipPrice()));
            } else {
                return context.getString(R.string.price_symbol_format, NumberFormatUtils
                        .formatOptionalDecimals(getPrice()));
            }
        } else {
            return context.getString(R.string.price_symbol_format, NumberFormatUtils
                    .formatOptionalDecimals(getSalePrice()));
        }
    }

    @SuppressLint("DefaultLocale")
    public SpannableString getMainPrice(Context context) {

        SpannableString mainPrice = null;
        if (this.isServiceEnable()) {
            String price;
            if (TextUtils.isEmpty(getSaleType())) {
                if (getMemberShipPrice() == null) {
                    price = String.format("%.2f", getPrice());
                } else {
                    price = String.format("%.2f", getMemberShipPrice());
                }
            } else {
                // A zero sale price is shown as the bare text 0 rather than 0.00.
                if (getSalePrice() == 0) {
                    price = "0";
                } else {
                    price = String.format("%.2f", getSalePrice());
                }
            }
            String priceEntity = context.getString(R.string.price_prefix) + price;
            CharSequence showPrice = SpannableUtils.sizeCurrencyAndDecimal(context, priceEntity, 14);
            mainPrice = new SpannableString(showPrice);
        } else {
            // Disabled services show the disabled-service message in gray at 14dp instead of a
            // price.
            mainPrice = new SpannableString(context.getString(R.string.visit_service_disabled));
            mainPrice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.std_text_color_gray_66)), 0, mainPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mainPrice.setSpan(new AbsoluteSizeSpan(14, true), 0, mainPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mainPrice;
    }

    /**
     * 原价
     */
    public SpannableString getOriginalPrice(Context context) {

        // Always uses the base price, ignoring sale and membership prices, and strikes through the
        // whole prefix-plus-price text. Disabled services return null, so callers must handle
        // null.
        if (this.isServiceEnable()) {
            String price = String.format("%.2f", getPrice());
            String priceEntity = context.getString(R.string.price_prefix) + price;
            SpannableString mainPrice = new SpannableString(priceEntity);
            mainPrice.setSpan(new StrikethroughSpan(), 0, priceEntity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return mainPrice;
        } else {
            return null;
        }
    }

    /**
     * 原价
     */
    @SuppressLint("DefaultLocale")
    public String getOriginalPriceString(Context context) {

        if (this.isServiceEnable()) {
            String price = String.format("%.2f", getPrice());
            return context.getString(R.string.price_prefix) + price;
        } else {
            // Disabled services give an empty string here, unlike getServiceSearchPrice, which
            // returns the disabled message.
            return "";
        }
    }

    /**
     * Formats the chosen price with the price_symbol_double_format resource, which receives the
     * price as its only argument; disabled services get the disabled message instead.
     */
    public String getPriceString(Context context) {

        if (this.isServiceEnable()) {
            String price;
            if (TextUtils.isEmpty(getSaleType())) {
                if (getMemberShipPrice() == null) {
                    price = String.format(context.getString(R.string.price_symbol_double_format), getPrice());

                } else {
                    price = String.format(context.getString(R.string.price_symbol_double_format), getMemberShipPrice());
                }
            } else {
                price = String.format(context.getString(R.string.price_symbol_double_format), getSalePrice());
            }
            return price;
        } else {
            return context.getString(R.string.visit_service_disabled);
        }

    }
    /**
     * Returns the raw number as text through %s. With no sale type this is always the base price,
     * even when a membership price exists. With a sale type it is the sale price, and zero becomes
     * 0. Disabled services yield an empty string.
     */
    public String getPriceText() {

        if (this.isServiceEnable()) {
            String price;
            if (TextUtils.isEmpty(getSaleType())) {
                price = String.format(Locale.getDefault(), "%s",  getPrice());
            } else {
                if (getSalePrice() == 0) {
                    price = "0";
                } else {
                    price = String.format(Locale.getDefault(), "%s",  getSalePrice());
                }
            }
            return price;
        } else {
            return "";
        }

    }



    /**
     * 服务id
     * * 500500001 视频 6
     * * 500500002 语音 7 | 500500003 叙事 8 | 中医 25
     */
    public String getServiceId() {
        // The checks run in this order and the first match wins.
        if (isVideoService()) {
            return "6";
        } else if (isAudioService()) {
            return "7";
        } else if (isNarrativeService()) {
            return "8";
        }else if (isChineseMedicineService()){
            return "25";
        }
        // Any other type id, including the report-interpretation id and a missing type, returns
        // null.
        return null;
    }

    @SuppressLint("DefaultLocale")
    public String getServiceSearchPrice(Context context) {

        // Uses only the base price, with two decimals and the currency prefix.
        if (this.isServiceEnable()) {
            String price = String.format("%.2f", getPrice());
            return context.getString(R.string.price_prefix) + price;
        } else {
            return context.getString(R.string.visit_service_disabled);
        }
    }

    public String getServiceTypeId() {
        // A missing service-type object yields null, and every isXxxService check then returns
        // false.
        return getServiceTypeXID() != null ? getServiceTypeXID().getStringValue() : null;
    }

    /**
     * Picks the label for the service kind and shortens labels longer than five characters:
     * abcdefgh becomes abcde... . Shorter, empty or null labels are returned unchanged, and any
     * other kind gets an empty string.
     */
    public String getSimpleName(String video, String audio, String enviroment) {
        String simpleName;
        if (isVideoService()) {
            if (!TextUtils.isEmpty(video) && video.length() > 5) {
                simpleName = video.substring(0, 5) + "...";
            } else {
                simpleName = video;
            }
        } else if (isAudioService()) {
            if (!TextUtils.isEmpty(audio) && audio.length() > 5) {
                simpleName = audio.substring(0, 5) + "...";
            } else {
                simpleName = audio;
            }
        } else if (isNarrativeService()) {
            if (!TextUtils.isEmpty(enviroment) && enviroment.length() > 5) {
                simpleName = enviroment.substring(0, 5) + "...";
            } else {
                simpleName = enviroment;
            }
        } else {
            simpleName = "";
        }
        return simpleName;
    }

    public boolean hasSaleOrMemberShip() {
        // True only for enabled services that have either a sale type or a membership price set.
        return isServiceEnable() && (!TextUtils.isEmpty(getSaleType())
                || getMemberShipPrice() != null);
    }

    /**
     * Each kind check compares the service-type id string exactly; TextUtils.equals returns false
     * for a null id.
     */
    public boolean isAudioService() {
        return TextUtils.equals("500500002", getServiceTypeId());
    }

    public boolean isChineseMedicineService(){
        return TextUtils.equals("500500006", getServiceTypeId());
    }

    public boolean isNarrativeService() {
        return TextUtils.equals("500500003", getServiceTypeId());
    }

    public boolean isReportInterpretationService() {
        return TextUtils.equals("500500009", getServiceTypeId());
    }

    public boolean isVideoService() {
        return TextUtils.equals("500500001", getServiceTypeId());
    }

    @Bindable
    public boolean isHasSchedule() {
        return hasSchedule;
    }

    public void setHasSchedule(boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
        // Notifies BR.hasSchedule so bound views refresh; that BR field exists because the getter
        // above is Bindable.
        notifyPropertyChanged(BR.hasSchedule);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int layoutType) {
        // Returns the same binding variable for every layout, so each layout declares a variable
        // named service.
        return BR.service;
    }

    @Override
    public int getLayoutId(int layoutType) {
        if (TYPE_PROVIDER_MAIN == layoutType) {
            return R.layout.item_service_main;
        } else if (TYPE_PROVIDER_CARD == layoutType) {
            return R.layout.item_service_card;
        } else if (TYPE_PROVIDER_SEARCH2 == layoutType) {
            return R.layout.item_service_search2;
        } else if (TYPE_SALE == layoutType) {
            return R.layout.item_service_sale;
        }
        // Unmatched layout types return 0, which is not a valid layout resource.
        return 0;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
