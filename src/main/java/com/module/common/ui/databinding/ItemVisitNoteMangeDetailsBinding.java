/*
 * Holds the views and variables of one visit-note detail item. The views are a root
 * ConstraintLayout, an AddImageRecyclerView for images, a divider, and text views for the title,
 * date, doctor, content, symptom, diagnosis, medication, advice, next visit and footer. The visit
 * note is read through getVisitNote. The edit and delete button flags are written only through
 * abstract setters that a concrete subclass must implement. Callers pass in views that are already
 * resolved and then set the variables.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.visit_note_manage.model.PatientVisitNoteListBean;
import com.module.customview.std.AddImageRecyclerView;

public abstract class ItemVisitNoteMangeDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AddImageRecyclerView imageList;

  public final AppCompatTextView titleView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView doctorView;

  public final AppCompatTextView contentView;

  public final AppCompatTextView symptomView;

  public final AppCompatTextView diagnosisView;

  public final AppCompatTextView medicationView;

  public final AppCompatTextView adviceView;

  public final View divider;

  public final AppCompatTextView nextVisitView;

  public final AppCompatTextView footerView;

  /**
   * Backing field returned as-is by getVisitNote; it is public, so the getter reflects any direct
   * assignment to it.
   */
  public PatientVisitNoteListBean mVisitNote;

  public boolean mShowEditButton;

  public boolean mShowDeleteButton;

  public ItemVisitNoteMangeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AddImageRecyclerView imageList,
      AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView doctorView,
      AppCompatTextView contentView, AppCompatTextView symptomView,
      AppCompatTextView diagnosisView, AppCompatTextView medicationView,
      AppCompatTextView adviceView, View divider, AppCompatTextView nextVisitView,
      AppCompatTextView footerView) {
    // The superclass receives the binding component, root view and local field count first; the
    // view fields are final, so each is bound once here and cannot be swapped for another view
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageList = imageList;
    this.titleView = titleView;
    this.dateView = dateView;
    this.doctorView = doctorView;
    this.contentView = contentView;
    this.symptomView = symptomView;
    this.diagnosisView = diagnosisView;
    this.medicationView = medicationView;
    this.adviceView = adviceView;
    this.divider = divider;
    this.nextVisitView = nextVisitView;
    this.footerView = footerView;
  }

  public abstract void setShowEditButton(boolean showEditButton);

  public abstract void setShowDeleteButton(boolean showDeleteButton);

  public PatientVisitNoteListBean getVisitNote() {
    return mVisitNote;
  }
}
