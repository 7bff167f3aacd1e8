/*
 * Holds the state for a page that lists one patient's visit notes: the patient's base info, a flat
 * list of note rows, and Boolean LiveData toggles that callers set. loadPatientInfo and
 * loadNoteList are independent requests through VisitNoteRepository. loadNoteList fetches note
 * groups for a time range and flattens every group's notes into PatientVisitNoteListBean rows
 * carrying their group name. It then publishes the list and an empty flag through emptyVm, so
 * setEmptyVm must be called before a list request succeeds.
 */
package com.module.common.ui.visit.visit_note_manage.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.visit.visit_note_manage.model.PatientVisitNoteListBean;
import com.module.data.model.visit.visit_note_manage.ItemPatientVisitNote;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteListEntity;
import com.module.entities.visit.visit_note_manage.VisitNoteManagePatientInfoEntity;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import visitnote.VisitNoteRepository;

public class BaseVisitNoteManagementViewModel extends NavBaseViewModel {

    /******************************生命周期*********************/
    public BaseVisitNoteManagementViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stays null until setEmptyVm is called. The success path of loadNoteList dereferences it
     * through getEmptyVm.
     */
    public EmptyVM emptyVm;

    public void setEmptyVm(EmptyVM emptyVm) {
        this.emptyVm = emptyVm;
    }

    public final MutableLiveData<Boolean> editEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getEditEnabled() {
        return editEnabled;
    }

    public final MutableLiveData<Boolean> refreshEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getRefreshEnabled() {
        return refreshEnabled;
    }

    public final MutableLiveData<Boolean> deleteEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getDeleteEnabled() {
        return deleteEnabled;
    }

    public final MutableLiveData<Boolean> uploadEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUploadEnabled() {
        return uploadEnabled;
    }

    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSaveEnabled() {
        return saveEnabled;
    }

    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public final MutableLiveData<Boolean> cancelEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCancelEnabled() {
        return cancelEnabled;
    }

    public final MutableLiveData<Boolean> loadingFinished = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();

    /**
     * Exposes pageState; neither pageState nor errorState is written anywhere in this class.
     */
    public MutableLiveData<com.module.data.model.base.ItemFilter> getPageState() {
        return pageState;
    }

    public MutableLiveData<com.module.data.model.base.ItemFilter> getErrorState() {
        return errorState;
    }

    public final MutableLiveData<com.module.data.model.base.ItemFilter> pageState = new MutableLiveData<>();

    public final MutableLiveData<com.module.data.model.base.ItemFilter> errorState = new MutableLiveData<>();

    public void setLoadingVisible(Boolean loadingVisible) {
        this.loadingVisible.setValue(loadingVisible);
    }

    public EmptyVM getEmptyVm() {
        return emptyVm;
    }

    public void setCancelEnabled(Boolean cancelEnabled) {
        this.cancelEnabled.setValue(cancelEnabled);
    }

    public void setEditEnabled(Boolean editEnabled) {
        this.editEnabled.setValue(editEnabled);
    }

    public void setRefreshEnabled(Boolean refreshEnabled) {
        this.refreshEnabled.setValue(refreshEnabled);
    }

    public void setUploadEnabled(Boolean uploadEnabled) {
        this.uploadEnabled.setValue(uploadEnabled);
    }

    public void setSaveEnabled(Boolean saveEnabled) {
        this.saveEnabled.setValue(saveEnabled);
    }

    public void setSubmitEnabled(Boolean submitEnabled) {
        this.submitEnabled.setValue(submitEnabled);
    }

    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword.setValue(searchKeyword);
    }

    public MutableLiveData<Boolean> getLoadingFinished() {
        return loadingFinished;
    }


    /**
     * The result goes straight to handlePatientInfo. No loading overlay is shown for this request.
     */
    public void loadPatientInfo(String sugarFriendsUserId, String departmentId) {
        VisitNoteRepository.getInstance()
                .getPatientBaseInfo(sugarFriendsUserId, departmentId, result ->
                        handlePatientInfo(result));
    }

    /**
     * Final, so subclasses cannot change how patient info is taken from a result. Null data leaves
     * the previously published info in place.
     */
    public final void handlePatientInfo(HttpResult result) {
        if (result.getData() != null) {
            setPatientInfo((VisitNoteManagePatientInfoEntity) result.getData());
        }
    }

    public final MutableLiveData<VisitNoteManagePatientInfoEntity> patientInfo = new MutableLiveData<>();

    public MutableLiveData<VisitNoteManagePatientInfoEntity> getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(VisitNoteManagePatientInfoEntity value) {
        patientInfo.setValue(value);
    }

    public final MutableLiveData<List<PatientVisitNoteListBean>> noteList = new MutableLiveData<>();

    public MutableLiveData<List<PatientVisitNoteListBean>> getNoteList() {
        return noteList;
    }

    /**
     * Shows loading, then requests the notes for the patient id and department between startTime
     * and endTime.
     */
    public void loadNoteList(String id, String departmentId, String startTime, String endTime) {
        showLoading();
        VisitNoteRepository.getInstance().getPatientRecordList(id, departmentId, startTime, endTime, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // A fresh list on each success, so the published value replaces the old rows
                // rather than adding to them.
                List<PatientVisitNoteListBean> beans = new ArrayList<>();
                // The data is cast as a list of PatientVisitNoteListEntity groups. Groups whose
                // record list is empty add no rows. For example, groups holding 2, 0 and 3 notes
                // yield 5 rows in group order.
                if (!CollectionUtils.isEmptyList((List) result.getData())) {
                    for (PatientVisitNoteListEntity entity : (List<PatientVisitNoteListEntity>) result.getData()) {
                        if (!CollectionUtils.isEmptyList(entity.getMedicalRecordList())) {
                            for (ItemPatientVisitNote item : entity.getMedicalRecordList()) {
                                // Each bean's constructor writes the group name into the item it
                                // wraps.
                                beans.add(new PatientVisitNoteListBean(item, entity.getMedicalRecordGroupName()));
                            }
                        }
                    }
                }

                // setValue must run on the main thread, so this callback has to be delivered
                // there.
                getNoteList().setValue(beans);
                // True when no rows were built. That covers empty or null data as well as groups
                // that all have no notes.
                getEmptyVm().getEmptyLiveData().setValue(CollectionUtils.isEmptyList(beans));
            }

            @Override
            public void onStart() {
                hideLoading();
                // Marks the load finished at the same point the loading overlay is hidden.
                getLoadingFinished().setValue(true);
            }
        });
    }
}
