/*
 * Carries one line of a clinic bill (type and subtype names, item code and name, count, unit
 * price, unit name, total and fulfilling department id) as an Android Parcelable that a
 * data-binding list can also render. The item is written out by writeToParcel and rebuilt by
 * CREATOR through the Parcel constructor, which reads the ten fields back in the same order they
 * were written. getLayoutId and getDataId pair every instance with the item_clinic_bill layout and
 * the bill binding variable, and getDisplayUnitPrice builds the price text from string resources.
 */
package com.module.data.model.clinic;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemClinicBill extends BaseObservable implements BindingItem, Parcelable {
    /**
     * "billItemId": "string"   //订单详细id
     * "itemTypeName": "string",   //"订单大类名称"
     * "itemSubTypeName": "string",   //"订单小类名称"
     * "itemCode": "string",   //"订单对象编号"
     * "itemName": "string",   //"订单项目名称"
     * "itemCount": "double",   //"数量"
     * "itemUnitPrice": "decimal",   //"订单单价"
     * "itemUnitName": "string",   //"订单单位"
     * "itemTotalAmount": "decimal",   //"订单总价"
     * "itemFullfillmentDepartmentId": "string"   //"此订单项目履约方科室id"
     */

    public ItemClinicBill() {
    }

    /**
     * The platform uses this to rebuild instances from a Parcel. Both methods only delegate to the
     * Parcel constructor or allocate a plain array, so a change to the field layout belongs in
     * writeToParcel and that constructor, not here.
     */
    public static final Creator<ItemClinicBill> CREATOR = new Creator<ItemClinicBill>() {
        @Override
        public ItemClinicBill createFromParcel(Parcel source) {
            return new ItemClinicBill(source);
        }

        @Override
        public ItemClinicBill[] newArray(int size) {
            return new ItemClinicBill[size];
        }
    };

    /**
     * Formats itemUnitPrice with the price_symbol_double_format resource. It then appends the
     * clinic_unit_price_suffix resource, filled with itemUnitName, only when the unit name is
     * non-empty, so a null or empty unit gives the price alone. String.format here uses the
     * default locale, so the decimal mark follows the device setting.
     */
    public String getDisplayUnitPrice(Context context) {
        return String.format(context.getString(R.string.price_symbol_double_format), itemUnitPrice) + (TextUtils.isEmpty(getItemUnitName()) ? "" : String.format(context.getString(R.string.clinic_unit_price_suffix), itemUnitName));
    }

    public void setBillItemId(String billItemId) {
        this.billItemId = billItemId;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setItemSubTypeName(String itemSubTypeName) {
        this.itemSubTypeName = itemSubTypeName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemCount(double itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemUnitPrice(double itemUnitPrice) {
        this.itemUnitPrice = itemUnitPrice;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }

    public void setItemTotalAmount(double itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public void setItemFullfillmentDepartmentId(String itemFullfillmentDepartmentId) {
        this.itemFullfillmentDepartmentId = itemFullfillmentDepartmentId;
    }

    /**
     * Fields mirror the JSON keys listed in the class comment. Setters assign directly and never
     * call notifyPropertyChanged, so bound views do not refresh when a value changes after
     * binding.
     */
    private String billItemId;
    private String itemTypeName;
    private String itemSubTypeName;
    private String itemCode;
    private String itemName;
    /**
     * Count, unit price and total are independent doubles. Nothing here derives itemTotalAmount
     * from count times price, so the total is whatever was set or parceled.
     */
    private double itemCount;
    private double itemUnitPrice;
    private String itemUnitName;
    private double itemTotalAmount;
    private String itemFullfillmentDepartmentId;

    public String getBillItemId() {
        return billItemId;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getItemSubTypeName() {
        return itemSubTypeName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public double getItemCount() {
        return itemCount;
    }

    public double getItemUnitPrice() {
        return itemUnitPrice;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public double getItemTotalAmount() {
        return itemTotalAmount;
    }

    public String getItemFullfillmentDepartmentId() {
        return itemFullfillmentDepartmentId;
    }

    @Override
    public String toString() {
        return "ItemClinicBill{" +
                "billItemId='" + billItemId + '\'' +
                ", itemTypeName='" + itemTypeName + '\'' +
                ", itemSubTypeName='" + itemSubTypeName + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemCount=" + itemCount +
                ", itemUnitPrice=" + itemUnitPrice +
                ", itemUnitName='" + itemUnitName + '\'' +
                ", itemTotalAmount=" + itemTotalAmount +
                ", itemFullfillmentDepartmentId='" + itemFullfillmentDepartmentId + '\'' +
                '}';
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_clinic_bill;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.bill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings and three doubles in a fixed sequence. The Parcel constructor reads
     * them in exactly this sequence, so adding, removing or reordering a field must be done in
     * both places, or every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.billItemId);
        dest.writeString(this.itemTypeName);
        dest.writeString(this.itemSubTypeName);
        dest.writeString(this.itemCode);
        dest.writeString(this.itemName);
        dest.writeDouble(this.itemCount);
        dest.writeDouble(this.itemUnitPrice);
        dest.writeString(this.itemUnitName);
        dest.writeDouble(this.itemTotalAmount);
        dest.writeString(this.itemFullfillmentDepartmentId);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Null strings survive the round trip
     * because Parcel writeString and readString carry null.
     */
    public ItemClinicBill(Parcel in) {
        this.billItemId = in.readString();
        this.itemTypeName = in.readString();
        this.itemSubTypeName = in.readString();
        this.itemCode = in.readString();
        this.itemName = in.readString();
        this.itemCount = in.readDouble();
        this.itemUnitPrice = in.readDouble();
        this.itemUnitName = in.readString();
        this.itemTotalAmount = in.readDouble();
        this.itemFullfillmentDepartmentId = in.readString();
    }
}
