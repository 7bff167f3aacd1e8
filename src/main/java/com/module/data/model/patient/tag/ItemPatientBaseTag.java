/*
 * Holds a base tag's name, id and a count, and binds as tag in one of two layouts chosen by the
 * view-type code. It extends BaseObservable, but none of its setters notify, so values changed
 * after binding appear only when the row is rebound.
 */
package com.module.data.model.patient.tag;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPatientBaseTag extends BaseObservable implements BindingItem {

    private String baseTagName;
    private String baseTagId;
    private int count;

    public static final int TYPE_USER_PROFILE = 1;
    public static final int TYPE_MY_PATIENT_TAG_GROUP = 2;

    public String getBaseTagName() {
        return baseTagName;
    }

    public String getBaseTagId() {
        return baseTagId;
    }


    /**
     * Both layouts (TYPE_USER_PROFILE and TYPE_MY_PATIENT_TAG_GROUP) bind the item as tag.
     */
    @Override
    public int getDataId(int typeCode) {
        return BR.tag;
    }

    @Override
    public int getLayoutId(int viewTypeOption) {
        switch (viewTypeOption) {
            case TYPE_USER_PROFILE:
                return R.layout.item_patient_profile;
            case TYPE_MY_PATIENT_TAG_GROUP:
                return R.layout.item_patient_group_child_node;
        }
        // Any code other than TYPE_USER_PROFILE or TYPE_MY_PATIENT_TAG_GROUP yields 0, not a
        // layout.
        return 0;
    }

    public int getCount() {
        return count;
    }

    public void setBaseTagId(String baseTagId) {
        this.baseTagId = baseTagId;
    }

    public void setBaseTagName(String baseTagName) {
        this.baseTagName = baseTagName;
    }

    public void setCount(int count) {
        // A plain int that is neither notified nor checked, so it can be set to any value,
        // including a negative one.
        this.count = count;
    }
}
