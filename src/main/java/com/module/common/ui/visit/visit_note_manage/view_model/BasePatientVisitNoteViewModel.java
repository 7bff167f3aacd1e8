/*
 * Loads one visit note's details through VisitNoteRepository and publishes them in LiveData for a
 * details page, together with a space-separated text of the note's tag names. loadDetails is the
 * one fetch path: reload calls it directly, and submitDetails calls it again after the archive
 * request succeeds. The flag fields are plain LiveData that callers write through the setters. The
 * overlay is shown by showLoading before each request and hidden by hideLoading in each callback's
 * onStart.
 */
package com.module.common.ui.visit.visit_note_manage.view_model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordTagList;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import visitnote.VisitNoteRepository;

public class BasePatientVisitNoteViewModel extends NavBaseViewModel {

    public BasePatientVisitNoteViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<String> tagText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> firstFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> secondFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> thirdFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<PatientVisitNoteDetailsEntity> details = new MutableLiveData<>();

    public MutableLiveData<PatientVisitNoteDetailsEntity> getDetails() {
        return details;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getFirstFlag() {
        return firstFlag;
    }

    public MutableLiveData<Boolean> getSecondFlag() {
        return secondFlag;
    }

    public MutableLiveData<String> getTagText() {
        return tagText;
    }

    /**
     * Re-fetches the same note; it is identical to calling loadDetails.
     */
    public void reload(String visitId) {
        loadDetails(visitId);
    }

    /**
     * Shows loading, then requests the note by id. Only onSuccess with non-null data changes
     * details or tagText; otherwise both keep their previous values.
     */
    public void loadDetails(String id) {
        showLoading();
        VisitNoteRepository.getInstance().getMedicalRecordDetail(id, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() != null) {
                    setDetails((PatientVisitNoteDetailsEntity) result.getData());
                    // With tags "A" and "B" the builder yields "A B ", which keeps a trailing
                    // space. When CollectionUtils.isEmptyList reports the tag list empty, the
                    // please_select string is shown instead.
                    if (!CollectionUtils.isEmptyList(((PatientVisitNoteDetailsEntity) result.getData()).getMedicalRecordTagList())) {
                        StringBuilder builder = new StringBuilder();
                        for (ItemMedicalRecordTagList item : ((PatientVisitNoteDetailsEntity) result.getData()).getMedicalRecordTagList()) {
                            builder.append(item.getMedicalRecordTagName()).append(" ");
                        }
                        setTagText(builder.toString());
                    } else {
                        setTagText(getApplication().getString(R.string.please_select));
                    }
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                getLoading().setValue(true);
                // Reads details at the moment onStart runs. If no note has ever been stored,
                // setContentFlag receives true.
                setContentFlag(getDetails().getValue() == null);
            }
        });
    }


    public void setDetails(PatientVisitNoteDetailsEntity value) {
        details.setValue(value);
    }

    public void setFirstFlag(Boolean value) {
        firstFlag.setValue(value);
    }

    public void setSecondFlag(Boolean value) {
        secondFlag.setValue(value);
    }

    public void setTagText(String value) {
        tagText.setValue(value);
    }

    /**
     * Archives the note and, on success, reloads it through loadDetails so details and tagText
     * reflect the archived state. The context is handed to BaseErrorHandler.
     */
    public void submitDetails(String visitNoteId, Context context) {
        showLoading();
        VisitNoteRepository.getInstance().archiveVisit(visitNoteId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                loadDetails(visitNoteId);
            }

            @Override
            public void onStart() {
                // Calls the handler's own onStart before hiding the loading overlay this view
                // model showed.
                super.onStart();
                hideLoading();
            }
        });
    }

    /**
     * The loaded note, as the page's binding reads it.
     */
    public MutableLiveData getDetailsLiveData() {
        return details;
    }

    /**
     * Whether the note may be edited (secondFlag, set once the note is loaded), as the page's binding reads it.
     */
    public MutableLiveData getEditableLiveData() {
        return secondFlag;
    }

    /**
     * Whether the tag row shows (firstFlag, set as the page's view is made), as the page's binding reads it.
     */
    public MutableLiveData getVisibleLiveData() {
        return firstFlag;
    }
}
