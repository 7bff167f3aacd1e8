/*
 * Holds the visit note details that a graph upload page shows, in one LiveData. Callers set it and
 * observers read it, and nothing here loads or changes the entity.
 */
package com.module.common.ui.visit.visit_note_manage.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;

public class UploadVisitNoteGraphViewModel extends AndroidViewModel {

    public UploadVisitNoteGraphViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PatientVisitNoteDetailsEntity> entity = new MutableLiveData<>();

    /**
     * setValue must be called on the main thread; observers receive the new entity.
     */
    public void setEntity(PatientVisitNoteDetailsEntity entity) {
        this.entity.setValue(entity);
    }

    public MutableLiveData<PatientVisitNoteDetailsEntity> getEntity() {
        return entity;
    }
}
