/*
 * Holds a tag applied to a patient: the tag's Chinese name, a comment and update details made up
 * of a user id wrapper, a numeric token and a timestamp string. The view-type code selects one of
 * three layouts, and each binds the item as tag. toString lists every field. Although it extends
 * BaseObservable, no setter notifies data binding.
 */
package com.module.data.model.patient.tag;

import androidx.databinding.BaseObservable;

import com.module.data.R;
import com.module.entities.base.StringValue;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPatientMenuTag extends BaseObservable implements BindingItem {

    private String comment;
    /**
     * Held as a StringValue wrapper rather than a String; toString prints it through that type's
     * own toString.
     */
    private StringValue updateUserXID;
    private long updateToken;
    private String updateTimestamp;
    /**
     * Because the field name is upper-case, its accessors are getXID and setXID, and callers must
     * use exactly those names.
     */
    private String XID;
    private String baseTagNameCN;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while updateUserXID and updateToken are
        // printed bare; a null field prints as null.
        return "ItemPatientMenuTag{" +
                "comment='" + comment + '\'' +
                ", updateUserXID=" + updateUserXID +
                ", updateToken=" + updateToken +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", XID='" + XID + '\'' +
                ", baseTagNameCN='" + baseTagNameCN + '\'' +
                '}';
    }

    public static final int TYPE_PREVIEW_CHILD_TAG = 1;

    public static final int TYPE_PATIENT_MENU_TAG = 2;

    public static final int TYPE_SEARCH_PATIENT_TAG = 3;


    public String getBaseTagNameCN() {
        return baseTagNameCN;
    }

    public String getComment() {
        return comment;
    }
    public void setBaseTagNameCN(String baseTagNameCN) {
        this.baseTagNameCN = baseTagNameCN;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    @Override
    public int getDataId(int typeCode) {
        // Ignores typeCode; each of the three layouts must declare its variable as tag.
        return BR.tag;
    }

    @Override
    public int getLayoutId(int viewTypeOption) {
        switch (viewTypeOption) {
            case TYPE_SEARCH_PATIENT_TAG:
                return R.layout.item_patient_tag;
            case TYPE_PREVIEW_CHILD_TAG:
                return R.layout.item_patient_preview_child_tag;
            case TYPE_PATIENT_MENU_TAG:
                return R.layout.item_patient_menu_tag;
        }
        // Unknown codes give 0. Each case returns directly, so the order of the cases does not
        // affect the result.
        return 0;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }


}
