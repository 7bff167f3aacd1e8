/*
 * Wraps the external organization entity as a selectable data-binding row. The adapter reads the
 * binding variable and row layout from it, and a selection flag is kept beside the entity data.
 * Parcel restoration goes through CREATOR into the parcel constructor, which hands the parcel only
 * to the superclass, so the flag starts false after unparcelling.
 */
package com.module.data.model.special_service;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.special_service.ServicePackageExternalOrganization;

import colorbinding.SelectableBindingItem;

public class ItemServicePackageExternalOrganization extends ServicePackageExternalOrganization implements SelectableBindingItem {
    /**
     * Creator the platform uses to rebuild single instances and arrays of this row from a Parcel.
     */
    public static final Parcelable.Creator<ItemServicePackageExternalOrganization> CREATOR = new Parcelable.Creator<ItemServicePackageExternalOrganization>() {
        @Override
        public ItemServicePackageExternalOrganization createFromParcel(Parcel source) {
            return new ItemServicePackageExternalOrganization(source);
        }

        @Override
        public ItemServicePackageExternalOrganization[] newArray(int size) {
            return new ItemServicePackageExternalOrganization[size];
        }
    };

    private boolean selected;

    public ItemServicePackageExternalOrganization(Parcel in) {
        super(in);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organization;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_service_package_external_organization;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
