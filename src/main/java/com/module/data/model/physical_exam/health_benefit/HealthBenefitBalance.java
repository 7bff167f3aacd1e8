/*
 * Observable benefit balance record that can be passed between components as a Parcelable and
 * shown as a bound list row. Reading from and writing to a Parcel use the same field order. Two
 * helpers format the validity period and the balance amount for display with localized prefixes.
 * No setter raises a change notification.
 */
package com.module.data.model.physical_exam.health_benefit;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

import com.module.util.DateUtils;

/**
 * The only constructor declared takes a Parcel, so the class has no no-argument constructor.
 */
public class HealthBenefitBalance extends BaseObservable implements BindingItem, Parcelable {
    public static final int TYPE_HEALTH_BENEFIT_DETAIL = 1;
    //个账余额
    private String healthBenefitBalance;
    //个账生效时间
    private String effectiveDate;
    //个账失效时间
    private String expirationDate;
    //是否启用
    private boolean isHealthBenefitBalanceEnabled;
    //余额id
    private String contextId;

    /**
     * Reads the fields in the exact order writeToParcel writes them: balance, effective date,
     * expiration date, context id, then the enabled byte. Reordering either side shifts every
     * later value.
     */
    public HealthBenefitBalance(Parcel in) {
        healthBenefitBalance = in.readString();
        effectiveDate = in.readString();
        expirationDate = in.readString();
        contextId = in.readString();
        // The boolean travels as a byte, and any non-zero value reads as true, which matches the 1
        // or 0 written.
        isHealthBenefitBalanceEnabled = in.readByte() != 0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild instances from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<HealthBenefitBalance> CREATOR = new Creator<HealthBenefitBalance>() {
        @Override
        public HealthBenefitBalance createFromParcel(Parcel in) {
            return new HealthBenefitBalance(in);
        }

        @Override
        public HealthBenefitBalance[] newArray(int size) {
            return new HealthBenefitBalance[size];
        }
    };

    public String getContextId() {
        return contextId;
    }

    /**
     * Always binds under BR.healthBenefitBalance, whatever type is passed.
     */
    @Override
    public int getDataId(int type) {
        return BR.healthBenefitBalance;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getHealthBenefitBalance() {
        return healthBenefitBalance;
    }

    /**
     * Only TYPE_HEALTH_BENEFIT_DETAIL (1) has a row layout; any other type returns 0.
     */
    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_HEALTH_BENEFIT_DETAIL:
                return R.layout.item_health_benefit_balance;
            default:
                return 0;
        }
    }

    public boolean isHealthBenefitBalanceEnabled() {
        return isHealthBenefitBalanceEnabled;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setHealthBenefitBalance(String healthBenefitBalance) {
        this.healthBenefitBalance = healthBenefitBalance;
    }

    public void setHealthBenefitBalanceEnabled(boolean healthBenefitBalanceEnabled) {
        isHealthBenefitBalanceEnabled = healthBenefitBalanceEnabled;
    }


    /**
     * -------------------------------------拼接文案-------------------------------------
     */
    //个账生效失效日期
    public CharSequence getDisplayAvailableDate(Context context) {
        // Returns null unless both dates are non-empty, so a record with only one date shows no
        // period. Otherwise it builds the prefix, the start date, a hyphen and the end date, each
        // converted from yyyy-MM-dd to yyyy.MM.dd.
        if (TextUtils.isEmpty(getEffectiveDate()) || TextUtils.isEmpty(getExpirationDate())) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(getEffectiveDate())) {
            stringBuilder.append(context.getString(R.string.health_benefit_available_date_prefix));
            stringBuilder.append(DateUtils.convertDateFormat(getEffectiveDate(), "yyyy-MM-dd", "yyyy.MM.dd"));
        }

        if (!TextUtils.isEmpty(getExpirationDate())) {
            // A non-empty builder means the start date was already written, so a hyphen separates
            // the two dates; an empty builder would get the prefix instead.
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append("-");
            } else {
                stringBuilder.append(context.getString(R.string.health_benefit_available_date_prefix));
            }
            // Conversion is delegated to DateUtils with the input pattern yyyy-MM-dd, so a stored
            // date in any other format depends on how that helper handles it.
            stringBuilder.append(DateUtils.convertDateFormat(getExpirationDate(), "yyyy-MM-dd", "yyyy.MM.dd"));
        }

        // Returns a plain String with no spans, unlike getDisplayBalance.
        return stringBuilder.toString();
    }

    //展示个账余额
    public CharSequence getDisplayBalance(Context context) {
        // Returns null for a null or empty balance, and the caller decides how to show that.
        if (TextUtils.isEmpty(getHealthBenefitBalance())) {
            return null;
        }
        // The currency prefix and a space are written first, so the first span covers exactly that
        // range.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(context.getString(R.string.price_prefix) + " ");
        // The prefix renders at 16; the true flag makes the size density-independent pixels rather
        // than raw pixels.
        stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int currentLength = stringBuilder.length();
        stringBuilder.append(getHealthBenefitBalance());
        // The amount gets the larger 26 size, starting at currentLength. For example, a
        // one-character prefix plus the space gives currentLength 2, so the amount span covers
        // index 2 to the end.
        stringBuilder.setSpan(new AbsoluteSizeSpan(26, true), currentLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * The write order must match the Parcel constructor; the boolean is stored as a single byte, 1
     * or 0.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(healthBenefitBalance);
        dest.writeString(effectiveDate);
        dest.writeString(expirationDate);
        dest.writeString(contextId);
        dest.writeByte((byte) (isHealthBenefitBalanceEnabled ? 1 : 0));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
