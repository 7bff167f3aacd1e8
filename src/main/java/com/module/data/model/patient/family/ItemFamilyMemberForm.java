/*
 * Selectable list row for a family-member form entry; it is bound as BR.familyMember and can carry
 * external patient info.
 */
package com.module.data.model.patient.family;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.patient.ExternalPatientInfo;
import com.module.entities.patient.FamilyMemberForm;

import colorbinding.SelectableBindingItem;

public class ItemFamilyMemberForm extends FamilyMemberForm implements SelectableBindingItem {

    /**
     * The only view type that has a layout; getLayoutId returns 0 for every other value.
     */
    public static final int TYPE_FORM_NORMAL = 1;

    private ExternalPatientInfo externalPatientInfo;

    /**
     * Observable through isSelected; setSelected notifies BR.selected so views that show the
     * checked state update.
     */
    private boolean selected;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.familyMember;
    }

    public ExternalPatientInfo getExternalPatientInfo() {
        return externalPatientInfo;
    }

    /**
     * A plain assignment with no notification, so bound views do not see a replacement until they
     * rebind.
     */
    public void setExternalPatientInfo(ExternalPatientInfo externalPatientInfo) {
        this.externalPatientInfo = externalPatientInfo;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_FORM_NORMAL) {
            return R.layout.item_family_member_form;
        }
        return 0;
    }

    /**
     * Returns the full name, possibly null, so widgets that render items through toString show the
     * member's name.
     */
    @Override
    public String toString() {
        return getFullName();
    }
}
