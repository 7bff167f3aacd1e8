/*
 * Holds the views and state of a care team plan form whose binding logic lives in a subclass. The
 * subclass must implement setTextLength and setPlanViewModel. Views passed to the constructor are
 * stored as given. Seven more are looked up by id under the root after the super call, and each is
 * null when the layout has no view with that id.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCreateOrEditCareTeamPlanBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These seven are filled by findViewById rather than by constructor arguments. The field type
   * fixes the cast, so a view of another class under that id throws ClassCastException during
   * construction.
   */
  public final android.widget.RadioButton radioOne;
  public final android.widget.RadioButton radioTwo;
  public final android.widget.TextView titleText;
  public final android.widget.EditText count4Edit;
  public final android.widget.EditText count3Edit;
  public final android.widget.EditText count5Edit;
  public final android.widget.EditText commentEdit;

    @Nullable
    public com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel mPlanViewModel;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.EditText etUnnecessary;
    @NonNull
    public final android.widget.EditText etWarning;
    /**
     * The included form-item bindings may be passed as null, so callers must check them before
     * use.
     */
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutFormOne;
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutFormThree;
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutFormTwo;
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutInstruction;
    /**
     * Unlike the other included bindings, this one is marked non-null.
     */
    @NonNull
    public final com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBinding layoutNecessary;
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutPlan;
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutRemind;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton firstRadioButton;
    @NonNull
    public final android.widget.RadioButton secondRadioButton;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * A plain int that reads 0 until a subclass stores a length.
     */
    public int mTextLength;

    /**
     * _localFieldCount is passed straight to the superclass as the number of observed slots the
     * subclass uses.
     */
    public FragmentCreateOrEditCareTeamPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.EditText etName
        , android.widget.EditText etTitle
        , android.widget.EditText etUnnecessary
        , android.widget.EditText etWarning
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutFormOne
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutFormThree
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutFormTwo
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutInstruction
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutPlan
        , com.module.common.ui.databinding.StdLayoutCommonFormItemBinding layoutRemind
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton firstRadioButton
        , android.widget.RadioButton secondRadioButton
        , com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBinding layoutNecessary
        , android.widget.TextView tvTitle
    ) {
        // The superclass must be set up first; all field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.etName = etName;
        this.etTitle = etTitle;
        this.etUnnecessary = etUnnecessary;
        this.etWarning = etWarning;
        this.layoutFormOne = layoutFormOne;
        this.layoutFormThree = layoutFormThree;
        this.layoutFormTwo = layoutFormTwo;
        this.layoutInstruction = layoutInstruction;
        this.layoutPlan = layoutPlan;
        this.layoutRemind = layoutRemind;
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.layoutNecessary = layoutNecessary;
        this.tvTitle = tvTitle;
        // Each lookup searches the whole root hierarchy, including views inside included layouts.
        this.radioOne = _root.findViewById(com.aldenex.medical.provider.R.id.radio_one);
        this.radioTwo = _root.findViewById(com.aldenex.medical.provider.R.id.radio_two);
        this.titleText = _root.findViewById(com.aldenex.medical.provider.R.id.title_text);
        this.count4Edit = _root.findViewById(com.aldenex.medical.provider.R.id.count4_edit);
        this.count3Edit = _root.findViewById(com.aldenex.medical.provider.R.id.count3_edit);
        this.count5Edit = _root.findViewById(com.aldenex.medical.provider.R.id.count5_edit);
        this.commentEdit = _root.findViewById(com.aldenex.medical.provider.R.id.comment_edit);
  }
    /**
     * Both setters are left to the subclass, which decides how each value reaches the views.
     */
    public abstract void setTextLength(int TextLength);
    public abstract void setPlanViewModel(@Nullable com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel PlanViewModel);
}
