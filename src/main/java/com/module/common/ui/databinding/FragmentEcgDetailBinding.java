/*
 * Holds the ECG detail page's views for the fragment and for the binding subclass that fills them
 * in. The constructor stores each passed view in its same-named field, then points eight shorter
 * fields at some of the same objects. A caller reaching a view through either name therefore
 * changes one and the same view. Two bindable view-model fields sit side by side, mViewModel and
 * vm, each with its own abstract setter; only vm has a getter in this class.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.ecg.EcgDetailVM;
import com.module.customview.std.InputEditLayout;

/**
 * Views and variables of the layout that FragmentEcgDetailBindingImpl binds.
 */
public abstract class FragmentEcgDetailBinding extends ViewDataBinding {
    /**
     * No getter in this class returns this field; getVm reads vm instead.
     */
    @Bindable
    protected com.module.common.ui.health_management.ecg.EcgDetailVM mViewModel;
  /**
   * These alias fields are typed as plain View even though their targets are TextView or
   * ConstraintLayout, so text or layout calls through them need a cast. rvSigns, diagnoseTitle and
   * diagnoseContent keep their narrower types.
   */
  public final android.view.View reportPreview;
  public final android.view.View btnPass;
  public final android.view.View btnDeny;
  public final android.view.View btnAccept;
  public final android.view.View btnConfirm;
  public final androidx.recyclerview.widget.RecyclerView rvSigns;
  public final android.widget.TextView diagnoseTitle;
  public final android.widget.TextView diagnoseContent;
    public final TextView handleButton;
    public final TextView physSignLabel;
    public final TextView patientCommentText;
    public final TextView patientCommentLabel;
    public final TextView acceptButton;
    public final TextView textView30;
    public final TextView reviewSecondaryButton;
    public final TextView preliminaryDiagnosisText;
    public final View view31;
    public final ImageView imageView35;
    public final TextView preliminaryDiagnosisLabel;
    public final TextView ecgIdText;
    public final ConstraintLayout itemLayoutContainer;
    public final InputEditLayout diagnosisCommentInput;
    public final ConstraintLayout diagnoseRoleLayout;
    public final ConstraintLayout preliminaryDiagnosisLayout;
    public final InputEditLayout diagnosisInput;
    public final ConstraintLayout reportLayout;
    public final NestedScrollView nestedScrollView29;
    /**
     * patientInfoLayout and itemLayout hold objects of the StdLayoutPatientInfoBinding and
     * StdLayoutItemBinding types rather than views.
     */
    public final StdLayoutPatientInfoBinding patientInfoLayout;
    public final StdLayoutItemBinding itemLayout;
    public final TextView textView36;
    public final TextView textView33;
    public final TextView reviewPrimaryButton;
    public final TextView textView34;
    public final TextView preliminaryDiagnosisCommentText;
    public final TextView preliminaryDiagnosisCommentLabel;
    public final TextView reportLabel;
    public final TextView visitStatusText;
    public final RecyclerView physSignList;
    public final TextView preliminaryDiagnosisTimeText;
    public final TextView textView32;

    /**
     * A second bindable view model beside mViewModel. getVm returns this one, so a value stored
     * only in mViewModel cannot be read back through getVm.
     */
    @Bindable
    protected EcgDetailVM vm;

    /**
     * The subclass's super call must pass the views in exactly this order, position by position.
     * The views are handed in, not looked up, so a null argument leaves its field null, and any
     * alias of that field null too.
     */
    public FragmentEcgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView handleButton
        , TextView physSignLabel
        , TextView patientCommentText
        , TextView patientCommentLabel
        , TextView acceptButton
        , TextView textView30
        , TextView reviewSecondaryButton
        , TextView preliminaryDiagnosisText
        , View view31
        , ImageView imageView35
        , TextView preliminaryDiagnosisLabel
        , TextView ecgIdText
        , ConstraintLayout itemLayoutContainer
        , InputEditLayout diagnosisCommentInput
        , ConstraintLayout diagnoseRoleLayout
        , ConstraintLayout preliminaryDiagnosisLayout
        , InputEditLayout diagnosisInput
        , ConstraintLayout reportLayout
        , NestedScrollView nestedScrollView29
        , StdLayoutPatientInfoBinding patientInfoLayout
        , StdLayoutItemBinding itemLayout
        , TextView textView36
        , TextView textView33
        , TextView reviewPrimaryButton
        , TextView textView34
        , TextView preliminaryDiagnosisCommentText
        , TextView preliminaryDiagnosisCommentLabel
        , TextView reportLabel
        , TextView visitStatusText
        , RecyclerView physSignList
        , TextView preliminaryDiagnosisTimeText
        , TextView textView32
    ) {
        // Java requires this call first; after it, every final field below must be assigned
        // exactly once or the class will not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.handleButton = handleButton;
        this.physSignLabel = physSignLabel;
        this.patientCommentText = patientCommentText;
        this.patientCommentLabel = patientCommentLabel;
        this.acceptButton = acceptButton;
        this.textView30 = textView30;
        this.reviewSecondaryButton = reviewSecondaryButton;
        this.preliminaryDiagnosisText = preliminaryDiagnosisText;
        this.view31 = view31;
        this.imageView35 = imageView35;
        this.preliminaryDiagnosisLabel = preliminaryDiagnosisLabel;
        this.ecgIdText = ecgIdText;
        this.itemLayoutContainer = itemLayoutContainer;
        this.diagnosisCommentInput = diagnosisCommentInput;
        this.diagnoseRoleLayout = diagnoseRoleLayout;
        this.preliminaryDiagnosisLayout = preliminaryDiagnosisLayout;
        this.diagnosisInput = diagnosisInput;
        this.reportLayout = reportLayout;
        this.nestedScrollView29 = nestedScrollView29;
        this.patientInfoLayout = patientInfoLayout;
        this.itemLayout = itemLayout;
        this.textView36 = textView36;
        this.textView33 = textView33;
        this.reviewPrimaryButton = reviewPrimaryButton;
        this.textView34 = textView34;
        this.preliminaryDiagnosisCommentText = preliminaryDiagnosisCommentText;
        this.preliminaryDiagnosisCommentLabel = preliminaryDiagnosisCommentLabel;
        this.reportLabel = reportLabel;
        this.visitStatusText = visitStatusText;
        this.physSignList = physSignList;
        this.preliminaryDiagnosisTimeText = preliminaryDiagnosisTimeText;
        this.textView32 = textView32;
        // the views the fragment wires, as the page shows them: the take-over shows while the record
        // can be accepted (handleButton), the diagnosis' confirm with its inputs once it waits for
        // the diagnosis (acceptButton)
        this.reportPreview = reportLayout;
        this.btnPass = reviewPrimaryButton;
        this.btnDeny = reviewSecondaryButton;
        this.btnAccept = handleButton;
        this.btnConfirm = acceptButton;
        this.rvSigns = physSignList;
        // diagnoseTitle and diagnoseContent are the preliminary diagnosis text and its comment
        // text, not the labels beside them.
        this.diagnoseTitle = preliminaryDiagnosisText;
        this.diagnoseContent = preliminaryDiagnosisCommentText;
  }

    /**
     * Abstract, so the subclass decides how storing vm schedules a rebind; getVm below only reads
     * the field back.
     */
    public abstract void setVm(EcgDetailVM vm);

    public EcgDetailVM getVm() {
        return vm;
    }

  /**
   * Takes the same EcgDetailVM type as setVm, but this class offers no getter for the value it
   * sets.
   */
  public abstract void setViewModel(com.module.common.ui.health_management.ecg.EcgDetailVM viewModel);
}
