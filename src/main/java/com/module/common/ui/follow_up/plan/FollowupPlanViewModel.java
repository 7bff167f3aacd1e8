/*
 * Holds the single plan LiveData that FollowupPlanApplyDetailFragment fills after loading or
 * stopping a plan and observes to draw its task groups. It stays null until the first of these
 * sets it.
 */
package com.module.common.ui.follow_up.plan;

import com.module.data.model.followup.plan.ItemFollowUpPlan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class FollowupPlanViewModel extends NavBaseViewModel {
    public final MutableLiveData<ItemFollowUpPlan> plan = new MutableLiveData<>();

    public FollowupPlanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemFollowUpPlan> getPlan() {
        return plan;
    }
}
