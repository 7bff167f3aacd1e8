/*
 * Holds typed references to the views of one pay to-do row: a status icon, four nested section
 * bindings for medical release, medicine, physical exam and procedure content, and the container,
 * title and detail layouts around each section. The constructor passes the binding component, root
 * view and observable slot count to ViewDataBinding. It then stores every view reference in a
 * final field, so the row's views are reachable without lookups by ID. A few data fields sit
 * beside the views for the to-do item, the selection and a badge count.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.todo.ItemTodo;
import androidx.databinding.Bindable;

public abstract class ItemTodoPayBinding extends ViewDataBinding {
    @Bindable
    protected Integer mColorId;

    @Bindable
    protected boolean mFirst;

  /**
   * The four section arguments are bindings of their own, each with its own variables and bind
   * pass, so this constructor only keeps their references and leaves their contents to them.
   */
  public ItemTodoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ItemTodoPayMedicalReleaseBinding medicalReleaseSection,
      ItemTodoPayMedicineBinding medicineSection, LinearLayout medicineContainer,
      ItemTodoPayPhysicalExamBinding physicalExamSection,
      ItemTodoPayProcedureBinding procedureSection, TextView procedureTitleText,
      LinearLayout medicalReleaseContainer, LinearLayout medicineTitleContainer,
      LinearLayout physicalExamContainer, TextView physicalExamTitleText,
      LinearLayout procedureContainer, LinearLayout procedureDetailContainer,
      LinearLayout medicalReleaseDetailContainer, LinearLayout medicineDetailContainer,
      LinearLayout physicalExamDetailContainer, TextView medicalReleaseTitleText,
      LinearLayout medicineTitleLayout, TextView procedureDetailText) {
    // _localFieldCount sets how many observable slots the base class reserves for
    // updateRegistration calls in the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.medicalReleaseSection = medicalReleaseSection;
    this.medicineSection = medicineSection;
    this.medicineContainer = medicineContainer;
    this.physicalExamSection = physicalExamSection;
    this.procedureSection = procedureSection;
    this.procedureTitleText = procedureTitleText;
    this.medicalReleaseContainer = medicalReleaseContainer;
    this.medicineTitleContainer = medicineTitleContainer;
    this.physicalExamContainer = physicalExamContainer;
    this.physicalExamTitleText = physicalExamTitleText;
    this.procedureContainer = procedureContainer;
    this.procedureDetailContainer = procedureDetailContainer;
    this.medicalReleaseDetailContainer = medicalReleaseDetailContainer;
    this.medicineDetailContainer = medicineDetailContainer;
    this.physicalExamDetailContainer = physicalExamDetailContainer;
    this.medicalReleaseTitleText = medicalReleaseTitleText;
    this.medicineTitleLayout = medicineTitleLayout;
    this.procedureDetailText = procedureDetailText;
  }

  public ItemTodo mTodo;

  public boolean mSelected;

  public Integer mBadgeCount;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ItemTodoPayMedicalReleaseBinding medicalReleaseSection;

  @NonNull
  public final ItemTodoPayMedicineBinding medicineSection;

  @NonNull
  public final LinearLayout medicineContainer;

  @NonNull
  public final ItemTodoPayPhysicalExamBinding physicalExamSection;

  @NonNull
  public final ItemTodoPayProcedureBinding procedureSection;

  @NonNull
  public final TextView procedureTitleText;

  @NonNull
  public final LinearLayout medicalReleaseContainer;

  @NonNull
  public final LinearLayout medicineTitleContainer;

  @NonNull
  public final LinearLayout physicalExamContainer;

  @NonNull
  public final TextView physicalExamTitleText;

  @NonNull
  public final LinearLayout procedureContainer;

  @NonNull
  public final LinearLayout procedureDetailContainer;

  @NonNull
  public final LinearLayout medicalReleaseDetailContainer;

  @NonNull
  public final LinearLayout medicineDetailContainer;

  @NonNull
  public final LinearLayout physicalExamDetailContainer;

  @NonNull
  public final TextView medicalReleaseTitleText;

  @NonNull
  public final LinearLayout medicineTitleLayout;

  @NonNull
  public final TextView procedureDetailText;
}
