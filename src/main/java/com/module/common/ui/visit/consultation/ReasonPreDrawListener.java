/*
 * Measures how many lines a reason row's text takes on its first draw and stores that count on the
 * reason for later expanding. It caps the text at 5 lines when longer.
 * GroupVisitDetailFragment.bindReasonHolder registers a new one on every bind.
 */
package com.module.common.ui.visit.consultation;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.module.data.databinding.ItemConsultationVisitReasonBinding;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;

public class ReasonPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final GroupVisitDetailFragment fragment;
    public final ItemConsultationVisitReasonBinding binding;
    public final ItemConsultationVisitReason reason;

    public ReasonPreDrawListener(GroupVisitDetailFragment fragment,
                                 ItemConsultationVisitReasonBinding binding,
                                 ItemConsultationVisitReason reason) {
        this.fragment = fragment;
        this.binding = binding;
        this.reason = reason;
    }

    @Override
    public boolean onPreDraw() {
        int lines = binding.actionView.getLineCount();
        Log.e("GroupVisitDetailFragment", "onPreDraw: providerReason Name lines : " + lines);
        reason.setReasonLines(lines);
        if (lines > 5) {
            binding.actionView.setMaxLines(5);
        }
        // Removing itself first makes this a one-time measurement; returning true lets the frame
        // draw.
        binding.actionView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
