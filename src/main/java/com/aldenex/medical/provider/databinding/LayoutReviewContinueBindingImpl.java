/*
 * Binds the review-continue layout. Each setter stores a variable, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Bits 0x1 to 0x8 track the observed slots (the UI
 * instance, the two included bindings and the patient), 0x10 to 0x200 track the seven variables,
 * 0x400 tracks a UI field change, and 0x800 means rebind everything. Higher bits are scratch marks
 * that record which branch a value took during a pass.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class LayoutReviewContinueBindingImpl extends LayoutReviewContinueBinding {
  /**
   * Include table for mapBindings: the view at index 0 embeds the warning and patient-info layouts
   * at indices 5 and 6, and the view at index 1 embeds the dash button at index 7.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes  = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"std_layout_marquee_warning", "std_layout_patient_info"},
            new int[] {5, 6},
            new int[] {com.module.common.ui.R.layout.std_layout_marquee_warning,
                com.module.common.ui.R.layout.std_layout_patient_info});
    sIncludes.setIncludes(1, 
            new String[] {"std_btn_dash"},
            new int[] {7},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
    // Views that have ids but no expressions get fixed slots 8 and 9, so the constructor can cast
    // them out of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_diagnosis, 8);
    sViewsWithIds.put(R.id.flContinueOtherContent, 9);
  }

  public final LinearLayout warningContainer;

  public final StdLayoutPatientInfoBinding patientInfoBinding;

  public final LinearLayout diagnosisContainer;

  public final TextView diagnosisTextView;

  public final TextView actionTextView;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x800. It is
   * locked because setters and change callbacks write it while executeBindings reads and clears
   * it.
   */
  public long mDirtyFlags = -1L;

  public LayoutReviewContinueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public LayoutReviewContinueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local observable slots: 0 is the UI instance, 1 the warning binding, 2 the add-button
    // binding and 3 the patient, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (StdBtnDashBinding) bindings[7]
        , (FrameLayout) bindings[9]
        , (StdLayoutMarqueeWarningBinding) bindings[5]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[2]
        );
    setContainedBinding(this.addButtonBinding);
    setContainedBinding(this.warningBinding);
    this.warningContainer = (LinearLayout) bindings[0];
    // Clears the binding tags on the mapped views, which are only needed while mapBindings locates
    // them.
    this.warningContainer.setTag(null);
    this.patientInfoBinding = (StdLayoutPatientInfoBinding) bindings[6];
    setContainedBinding(this.patientInfoBinding);
    this.diagnosisContainer = (LinearLayout) bindings[1];
    this.diagnosisContainer.setTag(null);
    this.diagnosisTextView = (TextView) bindings[3];
    this.diagnosisTextView.setTag(null);
    this.actionTextView = (TextView) bindings[4];
    this.actionTextView.setTag(null);
    this.diagnosisLabelView.setTag(null);
    setRootTag(root);
    // The first pass therefore runs with every bit set and fills all views from the initial null
    // or false values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2048L;
    }
    warningBinding.invalidateAll();
    patientInfoBinding.invalidateAll();
    addButtonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (warningBinding.hasPendingBindings()) {
      return true;
    }
    if (patientInfoBinding.hasPendingBindings()) {
      return true;
    }
    if (addButtonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1394 == variableId) {
      setPatientEditable((Boolean) variable);
    }
    else if (327 == variableId) {
      setDiagnosisText((CharSequence) variable);
    }
    else if (1752 == variableId) {
      setWarningText((CharSequence) variable);
    }
    else if (297 == variableId) {
      setShowAddDiagnosis((Boolean) variable);
    }
    else if (294 == variableId) {
      setDiagnosisLabel((CharSequence) variable);
    }
    else if (298 == variableId) {
      setActionText((CharSequence) variable);
    }
    else if (952 == variableId) {
      setPatient((ItemPatient) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    warningBinding.setLifecycleOwner(lifecycleOwner);
    patientInfoBinding.setLifecycleOwner(lifecycleOwner);
    addButtonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUiChanged((UI) object, fieldId);
      case 1 :
        return onWarningChanged((StdLayoutMarqueeWarningBinding) object, fieldId);
      case 2 :
        return onAddButtonChanged((StdBtnDashBinding) object, fieldId);
      case 3 :
        return onPatientChanged((ItemPatient) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 means the whole UI object changed and sets 0x1, while field 159 sets 0x400. Both fall
   * inside the label colour mask 0xc01.
   */
  private boolean onUiChanged(UI ui, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onWarningChanged(StdLayoutMarqueeWarningBinding WarningBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onAddButtonChanged(StdBtnDashBinding AddButtonBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onPatientChanged(ItemPatient Patient, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPatientEditable(boolean PatientEditable) {
    this.mPatientEditable = PatientEditable;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1394);
    super.requestRebind();
  }

  @Override
  public void setDiagnosisText(CharSequence DiagnosisText) {
    this.mDiagnosisText = DiagnosisText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public void setWarningText(CharSequence WarningText) {
    this.mWarningText = WarningText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1752);
    super.requestRebind();
  }

  @Override
  public void setShowAddDiagnosis(boolean ShowAddDiagnosis) {
    this.mShowAddDiagnosis = ShowAddDiagnosis;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(297);
    super.requestRebind();
  }

  @Override
  public void setDiagnosisLabel(CharSequence DiagnosisLabel) {
    this.mDiagnosisLabel = DiagnosisLabel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(294);
    super.requestRebind();
  }

  @Override
  public void setActionText(CharSequence ActionText) {
    this.mActionText = ActionText;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(298);
    super.requestRebind();
  }

  @Override
  public void setPatient(ItemPatient Patient) {
    updateRegistration(3, Patient);
    this.mPatient = Patient;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(952);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Because the flags are taken and zeroed inside the lock, a setter that runs during this pass
    // leaves fresh bits for the next pass.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean patientEditable = mPatientEditable;
    CharSequence diagnosisText = mDiagnosisText;
    CharSequence warningText = mWarningText;
    boolean showAddDiagnosis = mShowAddDiagnosis;
    CharSequence diagnosisLabel = mDiagnosisLabel;
    CharSequence actionText = mActionText;
    ItemPatient patient = mPatient;
    // Mask 0x820 means the diagnosis text changed or everything is dirty. For example, null text
    // gives display text "" and visibility 8 (GONE), while non-empty text keeps visibility 0.
    long diagnosisTextFlags = dirtyFlags & 0x820L;
    boolean containerVisible = true;
    int actionTextVisibility = 0;
    boolean diagnosisTextNull;
    int diagnosisTextVisibility;

    if (diagnosisTextFlags != 0L) {
      boolean diagnosisTextEmpty = TextUtils.isEmpty(diagnosisText);
      diagnosisTextNull = diagnosisText == null;
      if (diagnosisTextFlags != 0L) {
        if (diagnosisTextEmpty) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
      if ((dirtyFlags & 0x820L) != 0L) {
        dirtyFlags |= diagnosisTextNull ? 0x8000L : 0x4000L;
      }
      diagnosisTextVisibility = diagnosisTextEmpty ? 8 : 0;
    } else {
      diagnosisTextVisibility = 0;
      diagnosisTextNull = false;
    }

    // Null or empty warning text hides the included warning layout with 8; non-empty text shows it
    // and becomes its message.
    long warningFlags = dirtyFlags & 0x840L;
    int warningVisibility;
    if (warningFlags != 0L) {
      boolean warningTextEmpty = TextUtils.isEmpty(warningText);
      if (warningFlags != 0L) {
        dirtyFlags |= warningTextEmpty ? 0x80000L : 0x40000L;
      }
      warningVisibility = warningTextEmpty ? 8 : 0;
    } else {
      warningVisibility = 0;
    }

    Integer labelColor;
    // The colour comes from UI.getInstance(), registered as slot 0 so its later changes return
    // through onUiChanged. A null instance passes a null colour.
    if ((dirtyFlags & 0xc01L) != 0L) {
      UI ui = UI.getInstance();
      updateRegistration(0, ui);
      if (ui != null) {
        labelColor = ui.getColor();
      } else {
        labelColor = null;
      }
    } else {
      labelColor = null;
    }

    boolean showAddDiagnosisNot;
    int addButtonVisibility;
    // A true showAddDiagnosis gives the add button 8, and false gives 0. The 0x10000 mark records
    // the true case for the container step below.
    if ((dirtyFlags & 0x8a0L) != 0L) {
      if ((dirtyFlags & 0x880L) != 0L) {
        dirtyFlags |= showAddDiagnosis ? 0x200000L : 0x100000L;
      }
      showAddDiagnosisNot = !showAddDiagnosis;
      if ((dirtyFlags & 0x8a0L) != 0L) {
        if (showAddDiagnosisNot) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
      }
      addButtonVisibility = (dirtyFlags & 0x880L) != 0L && showAddDiagnosis ? 8 : 0;
    } else {
      addButtonVisibility = 0;
      showAddDiagnosisNot = false;
    }

    // Only null is flagged for the default label further down; an empty but non-null label is kept
    // as it is.
    long labelFlags = dirtyFlags & 0x900L;
    boolean diagnosisLabelNull;
    if (labelFlags != 0L) {
      diagnosisLabelNull = diagnosisLabel == null;
      if (labelFlags != 0L) {
        dirtyFlags |= diagnosisLabelNull ? 0x2000L : 0x1000L;
      }
    } else {
      diagnosisLabelNull = false;
    }

    // Action text follows the diagnosis rules: null is shown as "", and null or empty hides the
    // view with 8.
    long actionFlags = dirtyFlags & 0xa00L;
    boolean actionTextNull;
    if (actionFlags != 0L) {
      boolean actionTextEmpty = TextUtils.isEmpty(actionText);
      actionTextNull = actionText == null;
      if (actionFlags != 0L) {
        dirtyFlags |= actionTextEmpty ? 0x20000000L : 0x10000000L;
      }
      if ((dirtyFlags & 0xa00L) != 0L) {
        dirtyFlags |= actionTextNull ? 0x2000000L : 0x1000000L;
      }
      actionTextVisibility = actionTextEmpty ? 8 : 0;
    } else {
      actionTextNull = false;
    }

    if ((dirtyFlags & 0x900L) != 0L) {
      // a missing label falls back to the default diagnosis label
      if (diagnosisLabelNull) {
        diagnosisLabel = this.diagnosisLabelView.getResources().getString(R.string.convenient_review_diagnosis_label);
      }
    } else {
      diagnosisLabel = null;
    }

    boolean diagnosisTextNotEmpty;
    // This step runs only when showAddDiagnosis is true (mark 0x10000); true combined with text ""
    // gives false here.
    if ((0x14000L & dirtyFlags) != 0L && (dirtyFlags & 0x10000L) != 0L) {
      boolean diagnosisTextEmpty = TextUtils.isEmpty(diagnosisText);
      if ((dirtyFlags & 0x820L) != 0L) {
        dirtyFlags |= !diagnosisTextEmpty ? 0x4000000L : 0x8000000L;
      }
      diagnosisTextNotEmpty = !diagnosisTextEmpty;
    } else {
      diagnosisTextNotEmpty = false;
    }

    if ((dirtyFlags & 0xa00L) != 0L) {
      if (actionTextNull) {
        actionText = "";
      }
    } else {
      actionText = null;
    }

    CharSequence diagnosisDisplayText = null;
    if ((dirtyFlags & 0x820L) != 0L) {
      diagnosisDisplayText = diagnosisTextNull ? "" : diagnosisText;
    }

    // Trace: showAddDiagnosis false leaves containerVisible true, giving 0. True with empty
    // diagnosis text gives 8, so both the add button and the container are hidden.
    long containerFlags = dirtyFlags & 0x8a0L;
    int containerVisibility;
    if (containerFlags != 0L) {
      // while add is shown the container stays visible, otherwise only with diagnosis text
      if (!showAddDiagnosisNot) {
        containerVisible = diagnosisTextNotEmpty;
      }
      if (containerFlags != 0L) {
        dirtyFlags |= containerVisible ? 0x800000L : 0x400000L;
      }
      containerVisibility = containerVisible ? 0 : 8;
    } else {
      containerVisibility = 0;
    }

    if ((dirtyFlags & 0x880L) != 0L) {
        this.addButtonBinding.getRoot().setVisibility(addButtonVisibility);
    }
    // These resource texts depend on no variable, so they are set only on a full rebind.
    if ((dirtyFlags & 0x800L) != 0L) {
        this.addButtonBinding.setText(getRoot().getResources().getString(R.string.diagnosis_default_add));
        this.warningBinding.setTitle(getRoot().getResources().getString(R.string.see));
    }
    if ((dirtyFlags & 0x840L) != 0L) {
        this.warningBinding.getRoot().setVisibility(warningVisibility);
        this.warningBinding.setMessage(warningText);
    }
    if ((dirtyFlags & 0x808L) != 0L) {
        this.patientInfoBinding.setPatient(patient);
    }
    if ((dirtyFlags & 0x810L) != 0L) {
        this.patientInfoBinding.setHighlighted(patientEditable);
    }
    if ((dirtyFlags & 0x8a0L) != 0L) {
        this.diagnosisContainer.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0x820L) != 0L) {
        TextViewBindingAdapter.setText(this.diagnosisTextView, diagnosisDisplayText);
        this.diagnosisTextView.setVisibility(diagnosisTextVisibility);
    }
    if ((dirtyFlags & 0xa00L) != 0L) {
        TextViewBindingAdapter.setText(this.actionTextView, actionText);
        this.actionTextView.setVisibility(actionTextVisibility);
    }
    if ((dirtyFlags & 0xc01L) != 0L) {
        ViewBindingAdapters.setTextColor(this.diagnosisLabelView, labelColor);
    }
    if ((dirtyFlags & 0x900L) != 0L) {
        TextViewBindingAdapter.setText(this.diagnosisLabelView, diagnosisLabel);
    }
    // Included bindings run last, so they apply the values pushed into them above within this same
    // call.
    executeBindingsOn(warningBinding);
    executeBindingsOn(patientInfoBinding);
    executeBindingsOn(addButtonBinding);
  }

  @Override
  public void setDateText(CharSequence dateText) {
    this.mDateText = dateText;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setDescription(CharSequence description) {
    this.mDescription = description;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setEmpty(boolean empty) {
    this.mEmpty = empty;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setReason(CharSequence reason) {
    this.mReason = reason;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setReviewHint(CharSequence reviewHint) {
    this.mReviewHint = reviewHint;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setReviewNote(CharSequence reviewNote) {
    this.mReviewNote = reviewNote;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setReviewTitle(CharSequence reviewTitle) {
    this.mReviewTitle = reviewTitle;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setReviewTitleFlag(CharSequence reviewTitleFlag) {
    this.mReviewTitleFlag = reviewTitleFlag;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setTitle(CharSequence title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }

  @Override
  public void setXcontactable(boolean xcontactable) {
    this.mXcontactable = xcontactable;
    synchronized(this) {
      mDirtyFlags |= 2048L;
    }
    super.requestRebind();
  }
}
