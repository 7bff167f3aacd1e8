/*
 * Holds the views and bindable state of a prescription form whose binding logic lives in a
 * subclass. Nineteen views arrive through the constructor, and fourteen more are looked up by id
 * under the root after the super call. Six @Bindable protected fields hold department, pharmacy
 * and display values behind abstract setters, and only the pharmacy count has a getter here.
 * Lookups return null for any id the layout lacks.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCreatePrescriptionForHisBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected boolean mDepartmentRequired;
    @androidx.databinding.Bindable
    protected boolean mDepartmentSelectable;
    @androidx.databinding.Bindable
    protected String mDepartmentName;
    /**
     * Starts at 0, and getPharmacyCount returns it as is.
     */
    @androidx.databinding.Bindable
    protected int mPharmacyCount;
    @androidx.databinding.Bindable
    protected String mPharmacyName;
    @androidx.databinding.Bindable
    protected String mDisplayText;
  /**
   * These fields are filled by findViewById, not by the constructor. Fields typed as View accept
   * any view class, but a TextView or RecyclerView field throws ClassCastException if its id
   * points to another class.
   */
  public final android.widget.TextView departmentText;
  public final androidx.recyclerview.widget.RecyclerView favoriteList;
  public final android.view.View departmentLayout;
  public final android.view.View pharmacyLayout;
  public final android.view.View commonSettingButton;
  public final android.view.View radioOne;
  public final android.view.View radioTwo;
  public final android.view.View firstFrame;
  public final android.view.View secondFrame;
  public final android.widget.TextView departmentTitle;
  public final android.widget.TextView pharmacyTitle;
  public final android.widget.TextView favoriteEmptyText;
  public final android.widget.TextView footerText;
  public final android.widget.TextView emptyText;

    @Nullable
    public com.aldenex.medical.provider.medical_order.medication.view_model.CreateHisMedicationViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.FrameLayout frameTitle;
    @NonNull
    public final android.widget.FrameLayout frameTitle2;
    /**
     * Both included bindings are non-null, so their views can be reached without a check.
     */
    @NonNull
    public final com.aldenex.medical.provider.databinding.LayoutAddDiagnosisBinding layoutAddDiagnosis;
    @NonNull
    public final com.aldenex.medical.provider.databinding.LayoutAddMedicationBinding layoutAddMedication;
    @NonNull
    public final android.widget.LinearLayout layoutList;
    @NonNull
    public final android.widget.TextView noDataLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbHospital;
    @NonNull
    public final android.widget.RadioButton rbSelf;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * _localFieldCount is passed straight to the superclass as the number of observed slots the
     * subclass uses.
     */
    public FragmentCreatePrescriptionForHisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView firstText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
        , android.widget.FrameLayout frameTitle
        , android.widget.FrameLayout frameTitle2
        , com.aldenex.medical.provider.databinding.LayoutAddDiagnosisBinding layoutAddDiagnosis
        , com.aldenex.medical.provider.databinding.LayoutAddMedicationBinding layoutAddMedication
        , android.widget.LinearLayout layoutList
        , android.widget.TextView noDataLayout
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rbHospital
        , android.widget.RadioButton rbSelf
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView secondText
        , android.widget.TextView submitButton
        , android.widget.TextView thirdText
    ) {
        // The superclass must be set up first; the constructor arguments are stored after it, in
        // declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.frameTitle = frameTitle;
        this.frameTitle2 = frameTitle2;
        this.layoutAddDiagnosis = layoutAddDiagnosis;
        this.layoutAddMedication = layoutAddMedication;
        this.layoutList = layoutList;
        this.noDataLayout = noDataLayout;
        this.radioGroup = radioGroup;
        this.rbHospital = rbHospital;
        this.rbSelf = rbSelf;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
        this.submitButton = submitButton;
        this.thirdText = thirdText;
        // The lookups run after the arguments are stored and search the whole root hierarchy,
        // including included layouts.
        this.departmentText = _root.findViewById(com.aldenex.medical.provider.R.id.department_text);
        this.favoriteList = _root.findViewById(com.aldenex.medical.provider.R.id.favorite_list);
        this.departmentLayout = _root.findViewById(com.aldenex.medical.provider.R.id.department_layout);
        this.pharmacyLayout = _root.findViewById(com.aldenex.medical.provider.R.id.pharmacy_layout);
        this.commonSettingButton = _root.findViewById(com.aldenex.medical.provider.R.id.common_setting_button);
        this.radioOne = _root.findViewById(com.aldenex.medical.provider.R.id.radio_one);
        this.radioTwo = _root.findViewById(com.aldenex.medical.provider.R.id.radio_two);
        this.firstFrame = _root.findViewById(com.aldenex.medical.provider.R.id.first_frame);
        this.secondFrame = _root.findViewById(com.aldenex.medical.provider.R.id.second_frame);
        this.departmentTitle = _root.findViewById(com.aldenex.medical.provider.R.id.department_title);
        this.pharmacyTitle = _root.findViewById(com.aldenex.medical.provider.R.id.pharmacy_title);
        this.favoriteEmptyText = _root.findViewById(com.aldenex.medical.provider.R.id.favorite_empty_text);
        this.footerText = _root.findViewById(com.aldenex.medical.provider.R.id.footer_text);
        this.emptyText = _root.findViewById(com.aldenex.medical.provider.R.id.empty_text);
  }
    /**
     * Left to the subclass, which decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.medical_order.medication.view_model.CreateHisMedicationViewModel ViewModel);

  public abstract void setDepartmentRequired(boolean departmentRequired);

  public abstract void setDepartmentSelectable(boolean departmentSelectable);

  public abstract void setDepartmentName(String departmentName);

  /**
   * Returns the field directly, so it shows the last count a subclass stored, or 0 before any
   * call.
   */
  public int getPharmacyCount() {
    return mPharmacyCount;
  }

  /**
   * Paired with getPharmacyCount; the getter reads only what this setter's implementation writes
   * into mPharmacyCount.
   */
  public abstract void setPharmacyCount(int pharmacyCount);

  public abstract void setPharmacyName(String pharmacyName);

  /**
   * The display text setter, like the others, leaves how the value reaches the views to the
   * subclass.
   */
  public abstract void setDisplayText(String displayText);
}
