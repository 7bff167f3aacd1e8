/*
 * Abstract binding for the visit-note upload layout. It holds references to two included
 * edit-section bindings, a RecyclerView, an AddImageRecyclerView and seven text views, plus an
 * UploadVisitNoteViewModel variable. The constructor only stores the views passed to it; a
 * subclass supplies them from the inflated layout and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.visit_note_manage.view_model.UploadVisitNoteViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.LayoutVisitNoteFunctionEditBinding;

public abstract class FragmentUploadVisitNoteBinding extends ViewDataBinding {

    /**
     * These two fields are bindings of included layouts rather than views, so each section's own
     * variables are set through them.
     */
    public final LayoutVisitNoteFunctionEditBinding clinicalDiagnosisEdit;
    public final LayoutVisitNoteFunctionEditBinding medicalRecordsEdit;
    public final RecyclerView recyclerView;
    public final AddImageRecyclerView addImageRecyclerView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;

    /**
     * Nothing in this class writes this field; it is filled only through a subclass's
     * setViewModel.
     */
    public UploadVisitNoteViewModel mViewModel;

    public FragmentUploadVisitNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVisitNoteFunctionEditBinding clinicalDiagnosisEdit, LayoutVisitNoteFunctionEditBinding medicalRecordsEdit, RecyclerView recyclerView, AddImageRecyclerView addImageRecyclerView, AppCompatTextView labelText, AppCompatTextView tipText, AppCompatTextView titleText, AppCompatTextView summaryText, AppCompatTextView noteText, AppCompatTextView hintText, AppCompatTextView errorText) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clinicalDiagnosisEdit = clinicalDiagnosisEdit;
        this.medicalRecordsEdit = medicalRecordsEdit;
        this.recyclerView = recyclerView;
        this.addImageRecyclerView = addImageRecyclerView;
        this.labelText = labelText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Subclasses store the view model here and schedule a rebind, in the same way as the other
     * bindings in this package.
     */
    public abstract void setViewModel(UploadVisitNoteViewModel ViewModel);
}
