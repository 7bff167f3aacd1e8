/*
 * Declares the views and bindable variables of the visit summary form for its implementing
 * binding. Six views arrive from the implementation's slot mapping, and six more are looked up by
 * id on the root during construction. The variables live in protected fields that the getters read
 * back. Most setters are abstract and left to the implementation; the visit time is the exception
 * and is set here directly.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.VisitSummaryVM;

/**
 * Views and variables of the layout that FragmentVisitSummaryBindingImpl binds.
 */
public abstract class FragmentVisitSummaryBinding extends ViewDataBinding {
    @Bindable
    protected String mTimePrefix;
    @Bindable
    protected String mPatientInfo;
    @Bindable
    protected com.module.data.model.visit.ItemVisitSummary mSummary;
  public final android.widget.EditText tumorTypeEdit;
  public final android.view.View saveButton;
  public final android.widget.EditText suggestionEdit;
  public final android.widget.EditText suggestionDetailEdit;
  public final android.widget.EditText chiefComplaintEdit;
  public final android.widget.EditText clinicalStagesEdit;
    /**
     * These six views come from the implementation's constructor arguments, in the order of the
     * parameters below.
     */
    public final EditText etInfoA;
    public final EditText etInfoB;
    public final EditText etInfoC;
    public final EditText etInfoD;
    public final EditText etInfoE;
    public final TextView tvA;

    @Bindable
    protected VisitSummaryVM mViewModel;

    /**
     * False until setEditable is called.
     */
    @Bindable
    protected boolean mEditable;

    public FragmentVisitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInfoA
        , EditText etInfoB
        , EditText etInfoC
        , EditText etInfoD
        , EditText etInfoE
        , TextView tvA
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInfoA = etInfoA;
        this.etInfoB = etInfoB;
        this.etInfoC = etInfoC;
        this.etInfoD = etInfoD;
        this.etInfoE = etInfoE;
        this.tvA = tvA;
        // Looked up by id on the root instead of passed in; findViewById returns null when the
        // root has no view with that id, so these fields can be null.
        this.tumorTypeEdit = _root.findViewById(com.module.common.ui.R.id.tumor_type_edit);
        this.saveButton = _root.findViewById(com.module.common.ui.R.id.save_button);
        this.suggestionEdit = _root.findViewById(com.module.common.ui.R.id.suggestion_edit);
        this.suggestionDetailEdit = _root.findViewById(com.module.common.ui.R.id.suggestion_detail_edit);
        this.chiefComplaintEdit = _root.findViewById(com.module.common.ui.R.id.chief_complaint_edit);
        this.clinicalStagesEdit = _root.findViewById(com.module.common.ui.R.id.clinical_stages_edit);
  }

    public abstract void setViewModel(VisitSummaryVM viewModel);

    public VisitSummaryVM getViewModel() {
        return mViewModel;
    }

    public abstract void setEditable(boolean editable);

    public boolean isEditable() {
        return mEditable;
    }

  public abstract void setTimePrefix(String timePrefix);

  public abstract void setPatientInfo(String patientInfo);

  protected String mVisitTime;

  /**
   * Only stores the value; unlike the abstract setters, it sends no change notification and
   * requests no rebind.
   */
  public void setVisitTime(String visitTime) {
    this.mVisitTime = visitTime;
  }

  public com.module.data.model.visit.ItemVisitSummary getSummary() {
    return mSummary;
  }

  /**
   * Implemented by the concrete binding; getSummary returns whatever was last stored in mSummary.
   */
  public abstract void setSummary(com.module.data.model.visit.ItemVisitSummary summary);
}
