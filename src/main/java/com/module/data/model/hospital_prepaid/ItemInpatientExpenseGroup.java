/*
 * Groups inpatient charges by date: each group carries a date, a total kept as a string, and its
 * ItemInpatientExpense entries. It can also hold a nested list of groups and the patient's
 * identity fields. getDisplayTotalAmount styles the total for the group row. compareTo orders
 * groups by the digits in their dates, largest first, so sorting a list of groups puts later dates
 * at the top.
 */
package com.module.data.model.hospital_prepaid;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/*
 * 住院患者费用组对象
 *
 * 按天分组
 */
public class ItemInpatientExpenseGroup extends BaseObservable implements BindingItem, Comparable<ItemInpatientExpenseGroup> {
    /**
     * Log tag used when compareTo cannot parse a date.
     */
    private static final   String  TAG = "ItemInpatientExpenseGroup";

    private String    expenseTotalDate;               //分组日期
    private String    expenseTotalAmount ;          //按日期分组总额
    private List<ItemInpatientExpense> expenseList;  //最小单位列表数据
    private List<ItemInpatientExpenseGroup> expenseListGroupByDate; //按日期分组列表数据

    private String                                patientName;                //住院患者姓名
    private String                                inpatientVisitId;           //住院编号
    private String                                patientId;                  //证件号码
    private String                                patientIdTypeId;            //证件类型

    public SpannableString getDisplayTotalAmount(Context context) {
        // The total is inserted as it is, with no empty check, so a null total is formatted into
        // the template as text.
        String prefix = context.getString(R.string.inpatient_total_amount_prefix);
        String amount = String.format(context.getString(R.string.price_symbol_format), this.getExpenseTotalAmount());
        SpannableString span = new SpannableString(prefix + amount);
        span.setSpan(new AbsoluteSizeSpan(13, true), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Three size ranges are set: the prefix at 13sp, the single character right after the
        // prefix at 11sp, and the rest at 16sp. For a formatted amount "X100", "X" is smaller, and
        // only "100" gets the bold span that starts at prefix.length() + 1. Red covers the whole
        // amount.
        span.setSpan(new AbsoluteSizeSpan(11, true), prefix.length(), prefix.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(16, true), prefix.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), prefix.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * 对集合进行排序，按照收费日期降序排序
     */
    @Override
    public int compareTo(ItemInpatientExpenseGroup another) {
        // A null argument compares as equal instead of throwing.
        if (another == null) return 0;

        String date1 = this.expenseTotalDate;
        String date2 = another.expenseTotalDate;
        // If either date is missing, the pair is treated as equal.
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) return 0;

        // All non-digits are removed, so separators and spaces do not affect the order.
        date1 = date1.replaceAll("[^0-9]", "");
        date2 = date2.replaceAll("[^0-9]", "");
        try {
            // Only the common leading digits are compared, capped at 12. For example, "12:30" and
            // "9:05" become "1230" and "905", both are cut to 3 digits, and 123 is compared with
            // 905.
            int minLength = Math.min(Math.min(date1.length(), date2.length()), 12);
            Long lngDate1 = Long.parseLong(date1.substring(0, minLength));
            Long lngDate2 = Long.parseLong(date2.substring(0, minLength));

            // The comparison is negated so that the larger number comes first; in the example
            // above, "9:05" sorts before "12:30".
            return -1 * Long.compare(lngDate1, lngDate2);
        } catch (NumberFormatException e) {
            Log.e(TAG, "compareTo: exception: " + e.getMessage());
            return 0;
        }
    }

    @Override
    public int getDataId(int typeInLayout) {
        return BR.CHARGE;
    }

    @Override
    public int getLayoutId(int typeInLayout) {
        // Groups use their own row layout, separate from the one used by ItemInpatientExpense.
        return R.layout.item_inpatient_charge;
    }
    public String getExpenseTotalDate() {
        return expenseTotalDate;
    }

    public void setExpenseTotalDate(String expenseTotalDate) {
        this.expenseTotalDate = expenseTotalDate;
    }

    public String getExpenseTotalAmount() {
        return expenseTotalAmount;
    }

    public void setExpenseTotalAmount(String expenseTotalAmount) {
        this.expenseTotalAmount = expenseTotalAmount;
    }

    public List<ItemInpatientExpense> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(List<ItemInpatientExpense> expenseList) {
        this.expenseList = expenseList;
    }

    public List<ItemInpatientExpenseGroup> getExpenseListGroupByDate() {
        return expenseListGroupByDate;
    }

    public void setExpenseListGroupByDate(List<ItemInpatientExpenseGroup> expenseListGroupByDate) {
        this.expenseListGroupByDate = expenseListGroupByDate;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getInpatientVisitId() {
        return inpatientVisitId;
    }

    public void setInpatientVisitId(String inpatientVisitId) {
        this.inpatientVisitId = inpatientVisitId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientIdTypeId() {
        return patientIdTypeId;
    }

    public void setPatientIdTypeId(String patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }
}
