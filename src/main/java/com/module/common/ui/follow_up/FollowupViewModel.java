/*
 * Holds the LiveData used by the follow-up screens, one independent MutableLiveData per piece of
 * state, each with a getter except pendingCount. The only logic is isEnabled, which reads the
 * enabled flag and treats null as false, and the constructor, which seeds progress and total with
 * 0. Every other field stays null until a screen sets it. Many fields are raw-typed, so observers
 * receive plain Objects and must cast them to the type they expect.
 */
package com.module.common.ui.follow_up;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.FollowUpFilePatient;

import java.util.List;

public class FollowupViewModel extends NavBaseViewModel {

    /**
     * Boolean flag read through isEnabled; a null value means off.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public final MutableLiveData<List> listItems = new MutableLiveData<>();
    public final MutableLiveData<FollowUpFilePatient> tasks = new MutableLiveData<>();
    public final MutableLiveData<ItemSurvey> plans = new MutableLiveData<>();

    /**
     * Raw MutableLiveData fields like this accept a value of any type, so the producer and the
     * observer must agree on the type themselves.
     */
    public final MutableLiveData surveys = new MutableLiveData<>();
    public final MutableLiveData groups = new MutableLiveData<>();
    //填写过的调查表
    public final MutableLiveData records = new MutableLiveData<>();
    public final MutableLiveData statusMessage = new MutableLiveData<>();

    public final MutableLiveData detail = new MutableLiveData<>();
    /**
     * Typed fields such as this one, listItems, tasks, plans and selection are checked at compile
     * time, unlike the raw ones.
     */
    public final MutableLiveData<ItemFollowUp> summary = new MutableLiveData<>();

    public final MutableLiveData progress = new MutableLiveData<>();
    public final MutableLiveData total = new MutableLiveData<>();

    public final MutableLiveData filterState = new MutableLiveData<>();
    public final MutableLiveData results = new MutableLiveData<>();
    public final MutableLiveData<List> selection = new MutableLiveData<>();
    public final MutableLiveData history = new MutableLiveData<>();

    /**
     * 备注
     */
    public final MutableLiveData remarks = new MutableLiveData<>();
    /**
     * Public and raw-typed, with no getter, so callers use the field directly.
     */
    public final MutableLiveData pendingCount = new MutableLiveData<>();

    public FollowupViewModel(@NonNull Application application) {
        super(application);
        // setValue writes synchronously and must run on the main thread; seeding 0 here gives
        // bindings a number to show before any load sets progress or total.
        getProgress().setValue(0);
        getTotal().setValue(0);
    }

    public MutableLiveData getDetail() {
        return detail;
    }

    public MutableLiveData getStatusMessage() {
        return statusMessage;
    }

    public MutableLiveData<List> getSelection() {
        return selection;
    }

    public MutableLiveData getTotal() {
        return total;
    }

    public MutableLiveData getProgress() {
        return progress;
    }


    public MutableLiveData<List> getListItems() {
        return listItems;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    /**
     * Unboxes safely: a value that was never set, or was set to null, returns false instead of
     * throwing a NullPointerException.
     */
    public boolean isEnabled() {
        Boolean value = enabled.getValue();
        return value != null && value;
    }

    public MutableLiveData<ItemSurvey> getPlans() {
        return plans;
    }

    public MutableLiveData<FollowUpFilePatient> getTasks() {
        return tasks;
    }

    public MutableLiveData<ItemFollowUp> getSummary() {
        return summary;
    }

    public MutableLiveData getSurveys() {
        return surveys;
    }

    public MutableLiveData getHistory() {
        return history;
    }

    public MutableLiveData getResults() {
        return results;
    }

    public MutableLiveData getFilterState() {
        return filterState;
    }

    public MutableLiveData getRemarks() {
        return remarks;
    }

    public MutableLiveData getRecords() {
        return records;
    }

    public MutableLiveData getGroups() {
        return groups;
    }
}
