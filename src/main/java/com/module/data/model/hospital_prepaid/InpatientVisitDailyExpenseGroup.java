/*
 * Holds one expense category of an inpatient daily bill: the category name, its total kept as a
 * string, and the InpatientVisitDailyExpenseItem entries that belong to it. It can be written to
 * and rebuilt from a Parcel, with the constructor and writeToParcel sharing one field order and
 * the item list handled by the item class's CREATOR. For a binding list, getLayoutId and getDataId
 * name the row layout and layout variable. getDisplayExpenseTypeAmount builds the styled total
 * text shown in that row.
 */
package com.module.data.model.hospital_prepaid;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.R;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/*
 *  住院支付 （预支付）
 *  住院患者当日费用清单按分类列表的费用分类信息
 */
public class InpatientVisitDailyExpenseGroup extends BaseObservable implements BindingItem, Parcelable {
    /**
     * View type passed to getLayoutId; it is the only value mapped to a layout, and any other
     * value yields 0.
     */
    public static final int TYPE_GROUP   = 1;
    /**
     * createFromParcel delegates to the Parcel constructor, while newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<InpatientVisitDailyExpenseGroup> CREATOR = new Parcelable.Creator<InpatientVisitDailyExpenseGroup>() {
                                                                                                @Override
                                                                                                public InpatientVisitDailyExpenseGroup createFromParcel(Parcel source) {
                                                                                                    return new InpatientVisitDailyExpenseGroup(source);
                                                                                                }

                                                                                                @Override
                                                                                                public InpatientVisitDailyExpenseGroup[] newArray(int size) {
                                                                                                    return new InpatientVisitDailyExpenseGroup[size];
                                                                                                }
                                                                                             };

    private String                                expenseTypeName;             //费用分类名称
    private String                                expenseTypeTotalAmount;      //该分类费用总额
    private List<InpatientVisitDailyExpenseItem>  expenseItemList;             //费用项目列表

    /**
     * Reads must follow exactly the order writeToParcel uses, or every field after the change
     * reads the wrong value. createTypedArrayList rebuilds each entry through
     * InpatientVisitDailyExpenseItem.CREATOR.
     */
    public InpatientVisitDailyExpenseGroup(Parcel in) {
        expenseTypeName = in.readString();
        expenseTypeTotalAmount = in.readString();
        expenseItemList = in.createTypedArrayList(InpatientVisitDailyExpenseItem.CREATOR);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(expenseTypeName);
        dest.writeString(expenseTypeTotalAmount);
        // writeTypedList also accepts a null list, and createTypedArrayList then returns null, so
        // a group without an item list round-trips as null rather than empty.
        dest.writeTypedList(expenseItemList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public int getDataId(int typeInLayout) {
        // The whole group object is bound to the BR.EXPENSE_GROUP variable, whatever the view
        // type.
        return BR.EXPENSE_GROUP;
    }

    @Override
    public int getLayoutId(int typeInLayout) {
        int layoutId = 0;
        // Unmatched view types skip the switch and return 0, meaning no layout.
        switch (typeInLayout) {
            case InpatientVisitDailyExpenseGroup.TYPE_GROUP:
                layoutId = R.layout.item_inpatient_visit_daily_expense_group;
                break;
        }

        return layoutId;
    }

    /**
     * 根据费用分组总额，返回显示样式
     */
    public SpannableString getDisplayExpenseTypeAmount(Context context) {
        // An empty or null total returns null instead of a span, so the bound view must accept
        // null text.
        if (TextUtils.isEmpty(this.getExpenseTypeTotalAmount())) return null;

        String prefix = context.getString(R.string.inpatient_total_amount_prefix);
        // The total passes through SpannableUtils.toIntegerIfWhole before it fills the
        // price_symbol_format template. Prefix and amount are then joined so that every span range
        // can be computed from prefix.length().
        String amount = String.format(context.getString(R.string.price_symbol_format), SpannableUtils.toIntegerIfWhole(this.getExpenseTypeTotalAmount()));
        SpannableString span = new SpannableString(prefix + amount);
        // The spans split at prefix.length(): with a 3-character prefix and a 5-character amount,
        // the prefix covers [0,3) at 14sp in std_text_color_black_2B, and the amount covers [3,8)
        // at 16sp, bold, in std_red_E31818. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing
        // when text is inserted at its edges.
        span.setSpan(new AbsoluteSizeSpan(14, true), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(16, true), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }
    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }

    public String getExpenseTypeTotalAmount() {
        return expenseTypeTotalAmount;
    }

    public void setExpenseTypeTotalAmount(String expenseTypeTotalAmount) {
        this.expenseTypeTotalAmount = expenseTypeTotalAmount;
    }

    public List<InpatientVisitDailyExpenseItem> getExpenseItemList() {
        return expenseItemList;
    }

    public void setExpenseItemList(List<InpatientVisitDailyExpenseItem> expenseItemList) {
        this.expenseItemList = expenseItemList;
    }
}
