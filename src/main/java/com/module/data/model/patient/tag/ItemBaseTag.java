/*
 * Models one tag that can be sent through a Parcel and bound to several list layouts. For equality
 * and hashing it is identified by its Chinese name alone. The view-type code chooses the layout,
 * and for child views the insertTag flag swaps in a different one. The flags patientTag, insertTag
 * and more notify data binding when set. The name, id and status fields are plain and not
 * observed, and isEditable is derived from statusXID.
 */
package com.module.data.model.patient.tag;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 标签实体
 */

public class ItemBaseTag extends BaseObservable implements BindingItem, Parcelable {
    private String statusName;
    private String statusXID;
    private String nameCN;
    private String nameEN;
    private String xid;

    private boolean patientTag;
    private boolean insertTag;
    private boolean more;

    /**
     * CREATOR rebuilds tags through the Parcel constructor, which must read fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ItemBaseTag> CREATOR = new Parcelable.Creator<ItemBaseTag>() {
        @Override
        public ItemBaseTag createFromParcel(Parcel source) {
            return new ItemBaseTag(source);
        }

        @Override
        public ItemBaseTag[] newArray(int size) {
            return new ItemBaseTag[size];
        }
    };

    public ItemBaseTag(boolean insertTag) {
        // Goes through setInsertTag rather than assigning the field; no listeners are attached
        // yet, so the notification has no effect here.
        setInsertTag(insertTag);
    }

    /**
     * @param more 是否显示 更多 标签
     */
    public void setMore(boolean more) {
        this.more = more;
        notifyPropertyChanged(BR.more);
    }

    //标签状态为 4 时不可编辑
    @Bindable
    public boolean isEditable() {
        // Editable unless statusXID is exactly "4": null, empty or any other value, such as "3",
        // gives true.
        return TextUtils.isEmpty(statusXID) || !TextUtils.equals(statusXID, "4");
    }

    @Bindable
    public boolean isPatientTag() {
        return patientTag;
    }

    @Override
    public int hashCode() {
        // Hashes only nameCN to stay consistent with equals, so nameCN must be non-null before a
        // tag is hashed, for example when it is put into a HashSet or a HashMap key.
        return nameCN.hashCode();
    }

    /**
     * 标签的唯一区分为中文名
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemBaseTag)) return false;
        ItemBaseTag base = (ItemBaseTag) obj;
        // Compares nameCN alone and ignores xid, status and flags, so two tags with the same
        // Chinese name count as one in List.contains, remove or a set.
        return this.nameCN.equals(base.nameCN);
    }

    public void setPatientTag(boolean patientTag) {
        this.patientTag = patientTag;
        notifyPropertyChanged(BR.patientTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back with
        // nonzero meaning true.
        dest.writeByte((byte) (this.patientTag ? 1 : 0));
        dest.writeString(this.statusName);
        dest.writeString(this.statusXID);
        dest.writeString(this.nameCN);
        dest.writeString(this.nameEN);
        dest.writeString(this.xid);
        dest.writeByte((byte) (this.insertTag ? 1 : 0));
        dest.writeByte((byte) (this.more ? 1 : 0));
    }

    public ItemBaseTag(Parcel in) {
        // Reads in the same sequence as writeToParcel: patientTag, then five strings, then
        // insertTag and more. A new field has to go at the same position in both methods.
        this.patientTag = in.readByte() != 0;
        this.statusName = in.readString();
        this.statusXID = in.readString();
        this.nameCN = in.readString();
        this.nameEN = in.readString();
        this.xid = in.readString();
        this.insertTag = in.readByte() != 0;
        this.more = in.readByte() != 0;
    }

    @Override
    public int getDataId(int typeCode) {
        // Ignores typeCode; every layout of this item declares its variable as tag.
        return BR.tag;
    }

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_CHILD = 2;
    public static final int TYPE_COMMON_TAG_LIST = 3;

    public static final int TYPE_COMMON_TAG_EDITABLE = 4;
    public static final int TYPE_COMMON_TAG_DETAIL = 5;


    @Override
    public int getLayoutId(int viewTypeOption) {
        switch (viewTypeOption) {
            case TYPE_DEFAULT:
                // TYPE_DEFAULT leaves the switch and returns 0 just like an unknown code, so it
                // has no layout of its own.
                break;
            case TYPE_CHILD:
                // Child views use the insert layout when insertTag is set and the patient tag
                // layout otherwise, so changing insertTag changes which layout a rebind picks.
                return insertTag ? R.layout.tag_insert : R.layout.tag_view_patient;
            case TYPE_COMMON_TAG_LIST:
                return R.layout.item_provider_common_tag;
            case TYPE_COMMON_TAG_EDITABLE:
                return R.layout.item_provider_common_tag_editable;
            case TYPE_COMMON_TAG_DETAIL:
                return R.layout.item_provider_common_tag_preview;
        }
        return 0;
    }

    public String getNameCN() {
        return nameCN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusXID() {
        return statusXID;
    }

    public String getXid() {
        return xid;
    }

    @Bindable
    public boolean isInsertTag() {
        return insertTag;
    }

    @Bindable
    public boolean isMore() {
        return more;
    }

    public void setInsertTag(boolean insertTag) {
        this.insertTag = insertTag;
        notifyPropertyChanged(BR.insertTag);
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusXID(String statusXID) {
        this.statusXID = statusXID;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    /**
     * Leaves every string null and every flag false; a tag built this way has no nameCN for equals
     * and hashCode until setNameCN is called.
     */
    public ItemBaseTag() {
    }

}
