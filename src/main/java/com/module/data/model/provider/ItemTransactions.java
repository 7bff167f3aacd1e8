/*
 * Adapts a wallet transaction record for list rows. It builds the signed amount text, picks an
 * icon from the service type, formats the withdrawal account number, and maps four list types to
 * layouts and binding variables. Income versus expense is decided by comparing the
 * transaction-type name with one fixed literal, used by both addContextTypeName and
 * transactionTypeNameIsIncome.
 */
package com.module.data.model.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.module.data.R;
import com.module.entities.provider.Transactions;
import com.module.util.NumberFormatUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemTransactions extends Transactions implements BindingItem {

    /**
     * Layout types: the first two share the record binding variable, and the last two each have
     * their own.
     */
    public static final int TYPE_CARE_TEAM_PLAN_USAGE_RECORD_PROVIDER = 1, TYPE_CARE_TEAM_PLAN_USAGE_RECORD_PATIENT = 2,
            TYPE_PROVIDER_INCOME = 3, TYPE_PROVIDER_WITHDRAW_MONEY = 4;

    /**
     * Service-type XIDs matched by getIcon.
     */
    private static final String VIDEO_VISIT = "3";
    private static final String AUDIO_VISIT = "4";
    private static final String NARRATIVE_VISIT = "5";

    //明细中的收入或者支出后面备注
    public String addContextTypeName(Context context, Double amount) {
        String title;
        // Only an exact match of the transaction-type name gives a plus sign; every other name,
        // including null, gives a minus.
        if ("收入".equals(getTransactionTypeName())) {
            title = "+ ";
        } else {
            title = "- ";
        }

        // With a context-type name, the result is the sign, the currency prefix, the amount with
        // two decimals, and the name in parentheses. Without one, the parentheses are left off.
        if (!TextUtils.isEmpty(getContextTypeName())) {
            return title + context.getString(R.string.price_prefix) + NumberFormatUtils.formatTwoDecimals(amount)
                    + "(" + getContextTypeName() + ")";
        } else {
            return title + context.getString(R.string.price_prefix) + NumberFormatUtils.formatTwoDecimals(amount);
        }
    }

    public Drawable getIcon(Context context) {
        // A missing service type, or an XID that matches none of the three constants, falls back
        // to the care-team icon.
        if (getServiceType() == null) {
            return ContextCompat.getDrawable(context, R.drawable.icon_my_care_team);
        } else if (NARRATIVE_VISIT.equals(getServiceType().getXID())) {
            return ContextCompat.getDrawable(context, R.drawable.icon_narrative);
        } else if (AUDIO_VISIT.equals(getServiceType().getXID())) {
            return ContextCompat.getDrawable(context, R.drawable.icon_audio);
        } else if (VIDEO_VISIT.equals(getServiceType().getXID())) {
            return ContextCompat.getDrawable(context, R.drawable.icon_video);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.icon_my_care_team);
        }
    }

    public String getWithdrawMoneyNumber() {
        String number = "";
        // Wraps a non-empty account number in full-width parentheses; an empty or null number
        // gives an empty string.
        if (TextUtils.isEmpty(getWalletAccountNumber())) {
            number = "";
        } else {
            number = "（" + getWalletAccountNumber() + "）";
        }
        return number;
    }

    public boolean transactionTypeNameIsIncome() {
        return "收入".equals(getTransactionTypeName());
    }

    @Override
    public int getDataId(int layoutType) {
        if (layoutType == TYPE_PROVIDER_INCOME) {
            return BR.income;
        } else if (layoutType == TYPE_PROVIDER_WITHDRAW_MONEY) {
            return BR.withdraw;
        }
        // Both care-team record types and any unknown type bind under record.
        return BR.record;
    }

    @Override
    public int getLayoutId(int layoutType) {
        if (layoutType == TYPE_CARE_TEAM_PLAN_USAGE_RECORD_PROVIDER) {
            return R.layout.item_care_team_plan_record_provider;
        } else if (layoutType == TYPE_CARE_TEAM_PLAN_USAGE_RECORD_PATIENT) {
            return R.layout.item_care_team_plan_record_patient;
        } else if (layoutType == TYPE_PROVIDER_INCOME) {
            return R.layout.item_month_detail;
        } else if (layoutType == TYPE_PROVIDER_WITHDRAW_MONEY) {
            return R.layout.item_month_withdraw_money_detail_single;
        }
        return 0;
    }

    private String accountingTimestamp;
    private String walletAccountName;

    public String getAccountingTimestamp() {
        return accountingTimestamp;
    }

    public java.lang.Double getAmountAfterSharing() {
        // Narrows the inherited value to Double; a value of any other type throws
        // ClassCastException.
        return (java.lang.Double) super.getAmountAfterSharing();
    }

    public String getWalletAccountName() {
        return walletAccountName;
    }
}
