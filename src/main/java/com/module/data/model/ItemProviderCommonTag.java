/*
 * Data-binding list item for a provider tag. getLayoutId picks one of three row layouts by view
 * type, and getDataId binds the item under BR.tag for every type. Only statusXID and more are
 * observable, so only their setters notify bound views; the other fields are plain. isEditable is
 * derived from statusXID. Equality and hashing use nameCN alone.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemProviderCommonTag extends BaseObservable implements BindingItem {
    public static final int TYPE_COMMON_TAG_LIST = 1;
    public static final int TYPE_COMMON_TAG_EDITABLE = 2;
    public static final int TYPE_COMMON_TAG_DETAIL = 3;

    public String xid;
    public String nameEN;
    public String nameCN;
    public String statusName;
    public String statusXID;
    /**
     * Boxed and nullable; isMore treats null as false, so an unset value reads the same as an
     * explicit false.
     */
    public Boolean more;

    @Override
    public int getDataId(int type) {
        return BR.tag;
    }

    @Override
    public int getLayoutId(int type) {
        // Any type other than the three constants returns 0.
        if (type == TYPE_COMMON_TAG_LIST) {
            return R.layout.item_provider_common_tag;
        } else if (type == TYPE_COMMON_TAG_EDITABLE) {
            return R.layout.item_provider_common_tag_editable;
        } else if (type == TYPE_COMMON_TAG_DETAIL) {
            return R.layout.item_provider_common_tag_preview;
        }
        return 0;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Bindable
    public String getStatusXID() {
        return statusXID;
    }

    public void setStatusXID(String statusXID) {
        this.statusXID = statusXID;
        notifyPropertyChanged(BR.statusXID);
    }

    @Bindable
    public boolean isEditable() {
        // Editable unless the status is exactly "4"; a null or empty status counts as editable.
        // For example "3" gives true and "4" gives false.
        return TextUtils.isEmpty(statusXID) || !TextUtils.equals(statusXID, "4");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof ItemProviderCommonTag)) {
                return false;
            } else {
                ItemProviderCommonTag item = (ItemProviderCommonTag) o;
                // Compares nameCN only, which matches hashCode; xid, names in English and status
                // are ignored, so two tags sharing a Chinese name compare equal in lists and sets.
                return this.nameCN.equals(item.nameCN);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.nameCN.hashCode();
    }

    @Bindable
    public boolean isMore() {
        return more != null && more;
    }

    public void setMore(boolean more) {
        this.more = more;
        notifyPropertyChanged(BR.more);
    }
}
