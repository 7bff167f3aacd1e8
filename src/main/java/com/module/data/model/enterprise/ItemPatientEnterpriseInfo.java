/*
 * Binds a patient's enterprise record, whose team units are ItemTeamOrganizationUnit rows, through
 * BR.patientEnterpriseInfo into item_patient_enterprise for every view type, and takes part in
 * list diffing.
 */
package com.module.data.model.enterprise;

import com.module.data.R;
import com.module.entities.enterprise.PatientEnterpriseInfo;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

public class ItemPatientEnterpriseInfo extends PatientEnterpriseInfo<ItemTeamOrganizationUnit> implements BindingItem, DiffItemCallback {
    @Override
    public int getDataId(int type) {
        return BR.patientEnterpriseInfo;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_patient_enterprise;
    }
}
