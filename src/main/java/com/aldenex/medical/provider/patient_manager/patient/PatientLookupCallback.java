/*
 * Receives the reply to a patient lookup for one visit record: a returned Patient with a non-empty
 * XID has that XID written into the record as its patient id, and the record then goes to the
 * fragment's live data.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.content.Context;
import android.text.TextUtils;

import app.core.BaseErrorHandler;

import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;

import app.net.HttpResult;

public class PatientLookupCallback extends BaseErrorHandler {

    public final ItemHisVisitPatient patient;
    public final SearchInOrOutPatientFragment fragment;

    public PatientLookupCallback(SearchInOrOutPatientFragment fragment, Context context,
            ItemHisVisitPatient patient) {
        super(context);
        this.fragment = fragment;
        this.patient = patient;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (result.getData() != null &&
                !TextUtils.isEmpty(((Patient) result.getData()).getXID())) {
            patient.setPatientId(((Patient) result.getData()).getXID());
        }
        // Posted even when no XID came back, so onPatientSelected sees the record as it was.
        SearchInOrOutPatientFragment.getPatientLiveData(fragment).setValue(patient);
    }

}
