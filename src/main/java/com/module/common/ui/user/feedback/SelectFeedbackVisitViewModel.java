/*
 * Carries the visit picked on the visit selection screen back to the screen whose back stack entry
 * owns this view model. getSelectedVisitId gives the chosen visit's id, or null when nothing has
 * been picked.
 */
package com.module.common.ui.user.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.patient.feedback.ItemFeedbackVisit;

public class SelectFeedbackVisitViewModel extends AndroidViewModel {

    private final MutableLiveData<ItemFeedbackVisit> selectedVisit = new MutableLiveData<>();

    public SelectFeedbackVisitViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemFeedbackVisit> getSelectedVisit() {
        return selectedVisit;
    }

    public void setSelectedVisit(ItemFeedbackVisit visit) {
        // Uses setValue, so it must be called on the main thread, as the row click in the
        // selection screen does.
        selectedVisit.setValue(visit);
    }

    public String getSelectedVisitId() {
        // Null when no visit has been chosen; otherwise the chosen visit's id, which may itself be
        // null.
        return selectedVisit.getValue() == null ? null : selectedVisit.getValue().getVisitXID();
    }

    public final MutableLiveData<ItemFeedbackVisit> visitData = new MutableLiveData<>();

    public MutableLiveData<ItemFeedbackVisit> getVisitData() {
        return visitData;
    }
}
