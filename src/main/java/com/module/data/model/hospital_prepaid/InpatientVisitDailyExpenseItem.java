/*
 * Describes one billed item inside a daily expense category: its id, name, code, unit, unit price,
 * total, count, category, billing department and billing date, all kept as strings, plus a
 * refunded flag. It is Parcelable so that a category group can carry its items, and the
 * constructor and writeToParcel keep one shared field order. getDisplayItemCount trims trailing
 * zeros from the count for display. getLayoutId and getDataId bind each item to its own row layout
 * under BR.expenseItem.
 */
package com.module.data.model.hospital_prepaid;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/*
 *  院内缴费
 *  住院患者当日费用清单按费用分类列表的患者费用项目信息
 */
public class InpatientVisitDailyExpenseItem extends BaseObservable implements BindingItem, Parcelable {
    /**
     * This is the only view type mapped in getLayoutId; any other value gives layout 0.
     */
    public static final int TYPE_ITEM  = 1;

    /**
     * InpatientVisitDailyExpenseGroup uses this creator in createTypedArrayList to rebuild each
     * list entry.
     */
    public static final Parcelable.Creator<InpatientVisitDailyExpenseItem> CREATOR = new Parcelable.Creator<InpatientVisitDailyExpenseItem>() {
                                                                                                @Override
                                                                                                public InpatientVisitDailyExpenseItem createFromParcel(Parcel source) {
                                                                                                    return new InpatientVisitDailyExpenseItem(source);
                                                                                                }

                                                                                                @Override
                                                                                                public InpatientVisitDailyExpenseItem[] newArray(int size) {
                                                                                                    return new InpatientVisitDailyExpenseItem[size];
                                                                                                }
                                                                                             };

    private String                              itemId;               //项目id
    private String                              itemName;             //项目名称
    private String                              itemCode;           //支付中心收费项目编号
    private String                              itemUnitName;         //费用项目单位
    private String                              itemUnitPrice;        //费用项目单价
    private String                              itemTotalAmount;        //费用项目总价
    private String                              itemCount;            //费用项目数量
    private String                              expenseTypeName;    //费用类别名称
    private String                              billingDepartmentName; //执行科室名称
    private String                              billingDate;     //产生日期（记账日期）
    /**
     * Parcelled as a single byte: 1 for true and 0 for false.
     */
    private boolean                             isRefundedItem; //是否已退

    /**
     * The read order must equal the write order in writeToParcel, which is ten strings followed by
     * one byte. A new field has to be added at the same position on both sides.
     */
    public InpatientVisitDailyExpenseItem(Parcel in) {
        itemId = in.readString();
        itemName = in.readString();
        itemCode = in.readString();
        itemUnitName = in.readString();
        itemUnitPrice = in.readString();
        itemTotalAmount = in.readString();
        itemCount = in.readString();
        expenseTypeName = in.readString();
        billingDepartmentName = in.readString();
        billingDate = in.readString();
        // Any nonzero byte reads as true, so only a written 0 yields false.
        isRefundedItem = in.readByte() != 0;
    }

    /**
     * Returns the count as text, with trailing zeros after the decimal point removed.
     */
    public String getDisplayItemCount() {
        // String.valueOf turns a null count into the text "null", which has no dot and so passes
        // through unchanged.
        String itemCount = String.valueOf(this.itemCount);

        // Trimming runs only when a dot appears after the first character. Whole numbers such as
        // "10" keep their zeros, and a value starting with "." is left alone.
        if (itemCount.indexOf(".") > 0) {
            // Because the pattern is anchored at the end, it matches the whole run of trailing
            // zeros: "2.500" becomes "2.5", and "3.00" becomes "3.".
            itemCount = itemCount.replaceAll("0+?$", "");//去掉后面无用的零
            // Removes a dot left at the end by the previous step, so "3." becomes "3" while "2.5"
            // is untouched.
            itemCount = itemCount.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }

        return itemCount;
    }
    @Override
    public String toString() {
        // The refunded flag does not appear in this text.
        return "ItemInpatientExpenseDayDetail{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", itemUnitName='" + itemUnitName + '\'' +
                ", itemUnitPrice=" + itemUnitPrice +
                ", itemTotalAmount=" + itemTotalAmount +
                ", itemCount=" + itemCount +
                ", expenseTypeName='" + expenseTypeName + '\'' +
                ", billingDepartmentName='" + billingDepartmentName + '\'' +
                ", billingDate='" + billingDate + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(itemName);
        dest.writeString(itemCode);
        dest.writeString(itemUnitName);
        dest.writeString(itemUnitPrice);
        dest.writeString(itemTotalAmount);
        dest.writeString(itemCount);
        dest.writeString(expenseTypeName);
        dest.writeString(billingDepartmentName);
        dest.writeString(billingDate);
        // The flag is stored as a byte to match the readByte call in the Parcel constructor.
        dest.writeByte((byte) (isRefundedItem ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDataId(int typeInLayout) {
        // Every item binds to the BR.expenseItem variable, whatever the view type.
        return BR.expenseItem;
    }

    @Override
    public int getLayoutId(int typeInLayout) {
        int layoutId = 0;
        switch (typeInLayout) {
            // Unmatched view types fall through and return 0.
            case InpatientVisitDailyExpenseItem.TYPE_ITEM:
                layoutId = R.layout.item_inpatient_visit_daily_expense_item;
                break;
        }

        return layoutId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }

    public String getItemUnitPrice() {
        return itemUnitPrice;
    }

    public void setItemUnitPrice(String itemUnitPrice) {
        this.itemUnitPrice = itemUnitPrice;
    }

    public String getItemTotalAmount() {
        return itemTotalAmount;
    }

    public void setItemTotalAmount(String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }

    public String getBillingDepartmentName() {
        return billingDepartmentName;
    }

    public void setBillingDepartmentName(String billingDepartmentName) {
        this.billingDepartmentName = billingDepartmentName;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public void setBillingDate(String billingDate) {
        this.billingDate = billingDate;
    }

    public boolean isRefundedItem() {
        return isRefundedItem;
    }

    public void setRefundedItem(boolean refundedItem) {
        isRefundedItem = refundedItem;
    }
}
