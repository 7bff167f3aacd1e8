/*
 * Holds one history point entity in LiveData for a page. A caller stores it with setPointEntity
 * and observers read it through getPointEntity; this class loads nothing itself.
 */
package com.module.common.ui.visit.visit_note_manage.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.visit_note_manage.CheckHistoryVisitNotePointEntity;

public class CheckVisitNoteHistoryPointViewModel extends NavBaseViewModel {

    public CheckVisitNoteHistoryPointViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<CheckHistoryVisitNotePointEntity> pointEntity = new MutableLiveData<>();

    public MutableLiveData<CheckHistoryVisitNotePointEntity> getPointEntity() {
        return pointEntity;
    }

    /**
     * setValue must be called on the main thread. Passing null clears the published entity.
     */
    public void setPointEntity(CheckHistoryVisitNotePointEntity entity) {
        this.pointEntity.setValue(entity);
    }
}
