/*
 * One-shot observer that sets the pager footer's visibility from the plan-in-service flag, then
 * detaches itself.
 */
package com.aldenex.medical.provider.health_center;

import android.view.View;

import androidx.lifecycle.Observer;

public class VisibilityObserver implements Observer<Boolean> {
    public final HealthInterventionPagerFragment owner;

    public VisibilityObserver(HealthInterventionPagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        HealthInterventionPagerFragment.bottomButtonsOf(owner).getRoot().setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        // Removing itself stops later status updates from changing the footer.
        HealthInterventionPagerFragment.viewModelOf(owner).getPlanInService().removeObserver(this);
    }
}
