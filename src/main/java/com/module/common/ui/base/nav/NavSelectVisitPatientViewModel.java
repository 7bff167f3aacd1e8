/*
 * Keeps the patient-picker state for a visit page in LiveData: the patient list, the selected
 * patient, a filter flag, a load state, the last (position, item) pair and a checked flag.
 * loadPatients requests family members and builds the list, optionally led by an "all" entry. It
 * picks one entry as selected, then publishes the list, the selection, the filter flag and a load
 * state; a failure publishes load state 2. selectPatient calls the repository with the item's
 * family member id and publishes the pair. Both methods report busy state through a
 * BooleanCallback: true before the request and false from the callback's onStart.
 */
package com.module.common.ui.base.nav;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.BooleanCallback;

import app.patient.PatientRepository;

import com.module.data.model.patient.ISelectVisitPatient;
import com.module.data.model.patient.ItemVisitPatient2;
import com.module.entities.patient.VisitPatient;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import api.PatientApi;

public class NavSelectVisitPatientViewModel extends ViewModel {

    /**
     * Most fields are raw-typed LiveData, and readers cast their values; for example,
     * getSelectedPatient casts to ISelectVisitPatient and getPatientList casts to List. The
     * getters return these same instances.
     */
    public final MutableLiveData patientListData;
    public final MutableLiveData selectedPatientData;
    public final MutableLiveData filterActiveData;
    public final MutableLiveData<Integer> loadStateData;
    public final MutableLiveData<Pair> selectedPairData;
    public final MutableLiveData checkedData;
    public NavContentViewModel contentViewModel;

    public NavSelectVisitPatientViewModel() {
        patientListData = new MutableLiveData();
        selectedPatientData = new MutableLiveData();

        filterActiveData = new MutableLiveData();
        loadStateData = new MutableLiveData<>();
        selectedPairData = new MutableLiveData<>();
        checkedData = new MutableLiveData();

    }

    /**
     * The caller is told true first, then deleteFamilyMember runs with the item's family member
     * id.
     */
    public void selectPatient(int position, ISelectVisitPatient vModel, BooleanCallback e) {
        if (e != null) {
            e.onResult(true);
        }
        PatientRepository.getInstance().deleteFamilyMember(vModel.getFamilyMemberId(), new SuccessOnlyCallback() {
            public boolean success;
            @Override
            public void onStart() {
                if (e != null) {
                    e.onResult(false);
                }
                // The pair (position, vModel) is published only when the success flag is set;
                // otherwise null is published. The caller is told false just before this.
                getSelectedPairData().setValue(success ? Pair.create(position, vModel) : null);
            }
            @Override
            public void onSuccess(HttpResult result) {
                // Only a data value equal to Boolean.TRUE counts; null or false leaves success
                // false.
                success = Boolean.TRUE.equals(result.getData());
            }
        });
    }

    public MutableLiveData getFilterActiveData() {
        return filterActiveData;
    }

    public MutableLiveData<Pair> getSelectedPairData() {
        return selectedPairData;
    }

    public MutableLiveData getCheckedData() {
        return checkedData;
    }

    public MutableLiveData<Integer> getLoadStateData() {
        return loadStateData;
    }

    public ISelectVisitPatient getSelectedPatient() {
        return (ISelectVisitPatient) getSelectedPatientData().getValue();
    }

    public String getSelectedPatientId() {
        return getSelectedPatient() != null ?
                getSelectedPatient().getPatientId() : null;
    }

    public MutableLiveData getSelectedPatientData() {
        return selectedPatientData;
    }

    public List getPatientList() {
        return (List) getPatientListData().getValue();
    }

    public MutableLiveData getPatientListData() {
        return patientListData;
    }

    /**
     * containsInResult prepends an "all" entry. loadByFlag and locateGroupId go straight to
     * listFamilyMembers. userid names the patient to preselect and also sets the filter flag.
     */
    public void loadPatients(BooleanCallback e, boolean containsInResult, boolean loadByFlag, int locateGroupId, String userid) {
        if (e != null) {
            e.onResult(true);
        }
        PatientApi.getInstance().listFamilyMembers(loadByFlag, locateGroupId, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                if (e != null) {
                    e.onResult(false);
                }
            }
            @Override
            public void onSuccess(HttpResult httpResult) {
                List patients = (List) httpResult.getData();
                List patientList = new ArrayList();
                ISelectVisitPatient patientPair = null;
                // A null or empty result leaves the list empty and selects nothing, but the filter
                // flag and load state 1 are still published.
                boolean isEmpty = CollectionUtils.isEmptyList(patients);
                if (!isEmpty) {
                    if (containsInResult) {
                        // The synthetic entry has the id "all" and sits at index 0, shifting each
                        // real patient up by one in patientList.
                        VisitPatient pair = new ItemVisitPatient2();
                        pair.setPatientId("all");
                        pair.setPatientName("全部");
                        patientList.add(pair);
                    }
                    patientList.addAll(patients);

                    if (!TextUtils.isEmpty(userid)) {
                        // The search covers only the server list, not the synthetic entry. Each
                        // element is cast to ItemVisitPatient2, so the result must hold that type.
                        for (int i = 0; i < patients.size(); i++) {
                            ItemVisitPatient2 patient = (ItemVisitPatient2) patients.get(i);
                            if (userid.equals(patient.getPatientId())) {
                                patientPair = patient;
                                break;
                            }
                        }
                    }

                    // With no userid or no match, the first entry is selected; this is the "all"
                    // entry when containsInResult is true. Example: userid "p2" with patients [p1,
                    // p2] selects p2, while userid "x" selects "all", or p1 without the synthetic
                    // entry.
                    if (patientPair == null) {
                        patientPair = (ISelectVisitPatient) patientList.get(0);
                    }
                }
                // The list is published first; the chosen item is then flagged with setSelected,
                // which changes that item inside the published list, and published as the
                // selection.
                getPatientListData().setValue(patientList);
                if (patientPair != null) {
                    patientPair.setSelected(true);
                    getSelectedPatientData().setValue(patientPair);
                }

                // The filter counts as active whenever a userid was given, even if no patient
                // matched it.
                getFilterActiveData().setValue(!TextUtils.isEmpty(userid));
                // Load state 1 marks a successful load; handleFailure sets 2.
                getLoadStateData().setValue(1);
            }
            @Override
            public boolean handleFailure(HttpResult preErrorResult, Throwable e) {
                getLoadStateData().setValue(2);
                // After the failure state is set, the interface's default failure handling still
                // runs and supplies the return value.
                return SuccessOnlyCallback.super.handleFailure(preErrorResult, e);
            }
        });
    }

    public void reloadPatients(boolean withAll, boolean mTypeFlag, int mLastSelectOrgId, String mLastSelectPatientId, BooleanCallback e) {
        // The same request as loadPatients, with the arguments reordered so the callback comes
        // last.
        loadPatients(e, withAll, mTypeFlag, mLastSelectOrgId, mLastSelectPatientId);
    }

    public void setContentViewModel(NavContentViewModel contentViewModel) {
        this.contentViewModel = contentViewModel;
    }

    public void setChecked(Boolean checked) {
        // Uses setValue, so, as with any LiveData setValue, it must run on the main thread.
        getCheckedData().setValue(checked);
    }
}
