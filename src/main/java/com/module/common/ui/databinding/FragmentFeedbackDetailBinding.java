/*
 * Declares the typed view references and the ItemFeedback variable for a feedback-detail layout,
 * leaving the binding logic to a concrete subclass. The constructor takes every view already
 * located by the caller and stores it in a final field. Values reach the views only through
 * setFeedback, which that subclass must implement to store the feedback and schedule a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemVisitPatientFeedbackBinding;
import com.module.data.model.patient.feedback.ItemFeedback;

public abstract class FragmentFeedbackDetailBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout feedbackLayout;

    @NonNull
    public final ItemVisitPatientFeedbackBinding patientFeedbackItem;

    @NonNull
    public final AddImageRecyclerView addImagesView;

    @NonNull
    public final AddImageRecyclerView addImagesSecondView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final TextView doctorNameText;

    /**
     * Holds the feedback most recently passed to setFeedback; it is null until then.
     */
    public ItemFeedback mFeedback;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register. Each view argument is stored unchanged in the matching field.
     */
    public FragmentFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout feedbackLayout
        , ItemVisitPatientFeedbackBinding patientFeedbackItem
        , AddImageRecyclerView addImagesView
        , AddImageRecyclerView addImagesSecondView
        , TextView titleText
        , TextView contentText
        , TextView dateText
        , TextView timeText
        , TextView statusText
        , TextView replyText
        , TextView doctorNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackLayout = feedbackLayout;
        this.patientFeedbackItem = patientFeedbackItem;
        this.addImagesView = addImagesView;
        this.addImagesSecondView = addImagesSecondView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.replyText = replyText;
        this.doctorNameText = doctorNameText;
    }

    /**
     * A null Feedback is accepted, as the annotation permits.
     */
    public abstract void setFeedback(@Nullable ItemFeedback Feedback);

}
