/*
 * A Parcelable data-binding item for one expertise entry in a search list. The Parcel constructor
 * reads back, in the same order, the twelve values that writeToParcel writes, and CREATOR rebuilds
 * items from a Parcel through that constructor. The two StringValue user fields are never written,
 * so after a round trip through a Parcel they are null. Every row type maps to the same search
 * layout and the expertiseID binding variable. No setter fires a change, so bound views refresh
 * only when the item is bound again.
 */
package com.module.data.model.provider;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.R;
import com.module.entities.base.StringValue;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemExpertise extends BaseObservable implements BindingItem, Parcelable {
    public static final int TYPE_EXPERTISE = 1;

    /**
     * Not written to a Parcel, so it is lost when the item crosses a Parcel boundary; the same
     * holds for updateUserXID.
     */
    private StringValue createUserXID;
    private StringValue updateUserXID;
    private String nameEN;
    private String nameCN;
    private String abbreviationEN;
    private String abbreviationCN;
    private String descriptionEN;
    private String descriptionCN;
    /**
     * Parceled as a long between descriptionCN and updateTimestamp; every other parceled field is
     * a String.
     */
    private long updateToken;
    private String updateTimestamp;
    private String comment;
    private String XID;
    private String aliasCN;
    private String createTimestamp;

    /**
     * Reads must match writeToParcel one for one. Adding, removing or reordering a field on only
     * one side shifts every later value into the wrong field.
     */
    public ItemExpertise(Parcel in) {
        nameEN = in.readString();
        nameCN = in.readString();
        abbreviationEN = in.readString();
        abbreviationCN = in.readString();
        descriptionEN = in.readString();
        descriptionCN = in.readString();
        updateToken = in.readLong();
        updateTimestamp = in.readString();
        comment = in.readString();
        XID = in.readString();
        aliasCN = in.readString();
        createTimestamp = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single items and to allocate arrays of
     * items when unparceling.
     */
    public static final Parcelable.Creator<ItemExpertise> CREATOR = new Parcelable.Creator<ItemExpertise>() {
        @Override
        public ItemExpertise createFromParcel(Parcel in) {
            return new ItemExpertise(in);
        }

        @Override
        public ItemExpertise[] newArray(int size) {
            return new ItemExpertise[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parceled data carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(nameEN);
        dest.writeString(nameCN);
        dest.writeString(abbreviationEN);
        dest.writeString(abbreviationCN);
        dest.writeString(descriptionEN);
        dest.writeString(descriptionCN);
        dest.writeLong(updateToken);
        dest.writeString(updateTimestamp);
        dest.writeString(comment);
        dest.writeString(XID);
        dest.writeString(aliasCN);
        dest.writeString(createTimestamp);
    }

    public String getAbbreviationCN() {
        return abbreviationCN;
    }

    public void setAbbreviationCN(String abbreviationCN) {
        this.abbreviationCN = abbreviationCN;
    }

    public String getAbbreviationEN() {
        return abbreviationEN;
    }

    public void setAbbreviationEN(String abbreviationEN) {
        this.abbreviationEN = abbreviationEN;
    }

    public String getAliasCN() {
        return aliasCN;
    }

    public void setAliasCN(String aliasCN) {
        this.aliasCN = aliasCN;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public StringValue getCreateUserXID() {
        return createUserXID;
    }

    public void setCreateUserXID(StringValue createUserXID) {
        this.createUserXID = createUserXID;
    }

    @Override
    public int getDataId(int type) {
        // The item binds to the same variable, expertiseID, whatever the row type.
        return BR.expertiseID;
    }

    public String getDescriptionCN() {
        return descriptionCN;
    }

    public void setDescriptionCN(String descriptionCN) {
        this.descriptionCN = descriptionCN;
    }

    public String getDescriptionEN() {
        return descriptionEN;
    }

    public void setDescriptionEN(String descriptionEN) {
        this.descriptionEN = descriptionEN;
    }

    @Override
    public int getLayoutId(int type) {
        // Both branches return the same layout, so any type, known or not, gets the search
        // expertise row.
        switch (type) {
            case TYPE_EXPERTISE:
                return R.layout.item_search_expertise;

            default:
                return R.layout.item_search_expertise;
        }
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
