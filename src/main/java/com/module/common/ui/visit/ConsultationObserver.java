/*
 * Decides once, when the information flag first changes, whether the visit summary title shows its
 * left text, then detaches itself so any later change is ignored.
 */
package com.module.common.ui.visit;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.module.data.model.visit.Visit;

public class ConsultationObserver implements Observer<Boolean> {
    private final VisitSummaryFragment fragment;
    private final Visit visit;

    public ConsultationObserver(VisitSummaryFragment fragment, Visit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void onChanged(Boolean o) {
        // The left text shows only when the flag is true and either the visit is ongoing or it is
        // a consultation triaged by the logged-in provider.
        fragment.getTitleConfig()
                .setShowLeftText(Boolean.TRUE.equals(o) &&
                        (visit.isConsultationVisit() &&
                                TextUtils.equals(visit.getTriageProviderId(), fragment.loginProviderId) ||
                                visit.isOnGoing()));
        fragment.viewModel.getInformation().removeObserver(this);
    }
}
