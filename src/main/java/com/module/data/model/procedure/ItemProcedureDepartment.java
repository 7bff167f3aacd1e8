/*
 * Holds a department's id, name and address as a data-binding list item and lets it travel between
 * Android components inside a Parcel. writeToParcel writes the three strings in a fixed order, and
 * the Parcel constructor, which CREATOR calls, reads them back in that same order. getDataId and
 * getLayoutId give the binding variable and row layout for the item. The setters do not notify
 * observers, so bound views do not refresh when a field changes after binding.
 */
package com.module.data.model.procedure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemProcedureDepartment extends BaseObservable implements BindingItem, Parcelable {

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel, for example
     * when the item is passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<ItemProcedureDepartment> CREATOR = new Parcelable.Creator<ItemProcedureDepartment>() {
        @Override
        public ItemProcedureDepartment createFromParcel(Parcel source) {
            return new ItemProcedureDepartment(source);
        }

        @Override
        public ItemProcedureDepartment[] newArray(int size) {
            return new ItemProcedureDepartment[size];
        }
    };

    private String fulfillmentDepartmentName;
    private String fulfillmentDepartmentAddress;
    private String fulfillmentDepartmentId;

    public ItemProcedureDepartment() {
    }

    @Override
    public String toString() {
        return "ItemProcedureDepartment{" +
                "fulfillmentDepartmentId='" + fulfillmentDepartmentId + '\'' +
                ", fulfillmentDepartmentName='" + fulfillmentDepartmentName + '\'' +
                ", fulfillmentDepartmentAddress='" + fulfillmentDepartmentAddress + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes id, then name, then address; the Parcel constructor must read in exactly this
        // order, or values would land in the wrong fields.
        dest.writeString(this.fulfillmentDepartmentId);
        dest.writeString(this.fulfillmentDepartmentName);
        dest.writeString(this.fulfillmentDepartmentAddress);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; a null field written as null comes
     * back as null.
     */
    public ItemProcedureDepartment(Parcel in) {
        this.fulfillmentDepartmentId = in.readString();
        this.fulfillmentDepartmentName = in.readString();
        this.fulfillmentDepartmentAddress = in.readString();
    }

    @Override
    public int getDataId(int typeAdapter) {
        // The same binding variable is returned for every typeAdapter value, since the argument is
        // ignored.
        return BR.department;
    }

    @Override
    public int getLayoutId(int typeAdapter) {
        // Every adapter type gets the same procedure search row layout.
        return R.layout.item_procedure_search;
    }

    public String getFulfillmentDepartmentAddress() {
        return fulfillmentDepartmentAddress;
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public String getFulfillmentDepartmentName() {
        return fulfillmentDepartmentName;
    }

    /**
     * Plain assignment with no notifyPropertyChanged call, so a view already bound to this item
     * keeps showing the old value.
     */
    public void setFulfillmentDepartmentAddress(String fulfillmentDepartmentAddress) {
        this.fulfillmentDepartmentAddress = fulfillmentDepartmentAddress;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
        this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    }
}
