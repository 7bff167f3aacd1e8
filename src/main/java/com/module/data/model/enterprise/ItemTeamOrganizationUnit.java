/*
 * A team-unit row inside a patient's enterprise record. It adds an observable expand flag. Every
 * view type binds through BR.teamOrganizationUnit into item_patient_enterprise_info.
 */
package com.module.data.model.enterprise;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.enterprise.PatientEnterpriseInfo;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemTeamOrganizationUnit extends PatientEnterpriseInfo.TeamOrganizationUnit implements BindingItem {
    private boolean expand;

    public void setExpand(boolean expand) {
        this.expand = expand;
        // notifyPropertyChanged comes from the parent type, so views bound to BR.expand refresh as
        // soon as the flag changes.
        notifyPropertyChanged(BR.expand);
    }

    @Override
    public int getDataId(int type) {
        return BR.teamOrganizationUnit;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_patient_enterprise_info;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }
}
