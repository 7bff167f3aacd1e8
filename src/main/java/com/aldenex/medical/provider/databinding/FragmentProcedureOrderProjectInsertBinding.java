/*
 * Holds the views of a form for adding a project to a procedure order and declares the variables
 * its layout binds to, on top of ViewDataBinding. Nineteen views arrive as constructor arguments,
 * and seven more are looked up by id under the root view once those are stored. The eleven
 * @Bindable fields are written through abstract setters that a subclass implements, and only
 * projectName and termText can be read back here.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectViewModel;

public abstract class FragmentProcedureOrderProjectInsertBinding extends ViewDataBinding {
    /**
     * Until a setter runs, the primitive variables hold Java defaults: mStartFrom is 0,
     * mGroupPrice is 0.0 and the three booleans are false. The reference fields start null.
     */
    @Bindable
    protected String mOrderType;
    @Bindable
    protected int mStartFrom;
    @Bindable
    protected String mProjectName;
    @Bindable
    protected java.util.List<com.module.data.model.procedure.ItemBaseProcedure> mSites;
    @Bindable
    protected String mDepartment;
    /**
     * mGroupPrice is a double, so a sum such as 0.1 + 0.2 is not exactly 0.3 in it, and a total
     * shown from it needs rounding.
     */
    @Bindable
    protected double mGroupPrice;
    @Bindable
    protected String mProcedureTypeId;
    @Bindable
    protected boolean mSiteRequired;
    @Bindable
    protected String mTermText;
    @Bindable
    protected boolean mDepartmentRequired;
    @Bindable
    protected boolean mLongTermVisible;
  public final Barrier buttonBarrier;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final EditText nameEdit;

  /**
   * submitButton is a nested binding, not a View; its button is reached through that binding's own
   * fields.
   */
  public final StdBtnDashBinding submitButton;

  public final LinearLayout bottomLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView projectList;

  public final View divider;

  public final Barrier contentBarrier;

  public final TextView nameLabel;

  public final TextView priceLabel;

  public final TextView countLabel;

  public final TextView typeLabel;

  public final TextView unitLabel;

  public final TextView remarkLabel;

  public final TextView totalLabel;

  public final TextView hintText;

  public final TextView emptyText;
  /**
   * These seven views come from findViewById on the root rather than from the constructor
   * arguments. Android returns null when no view in the hierarchy has the id, so each of these
   * fields is null if the layout lacks it.
   */
  public final android.widget.EditText instructionEdit;
  public final android.view.View projectSearchButton;
  public final android.view.View siteSearchButton;
  public final androidx.recyclerview.widget.RecyclerView siteRecyclerView;
  public final android.view.View departmentButton;
  public final android.view.View termButton;
  public final android.view.View confirmButton;

  public CreateProcedureOrderProjectViewModel mViewModel;

  public FragmentProcedureOrderProjectInsertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonBarrier, TextView titleText,
      ConstraintLayout rootLayout, EditText nameEdit, StdBtnDashBinding submitButton,
      LinearLayout bottomLayout, NestedScrollView scrollView, RecyclerView projectList, View divider,
      Barrier contentBarrier, TextView nameLabel, TextView priceLabel, TextView countLabel,
      TextView typeLabel, TextView unitLabel, TextView remarkLabel, TextView totalLabel,
      TextView hintText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.nameEdit = nameEdit;
    this.submitButton = submitButton;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.projectList = projectList;
    this.divider = divider;
    this.contentBarrier = contentBarrier;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.countLabel = countLabel;
    this.typeLabel = typeLabel;
    this.unitLabel = unitLabel;
    this.remarkLabel = remarkLabel;
    this.totalLabel = totalLabel;
    this.hintText = hintText;
    this.emptyText = emptyText;
    // Each assignment casts the found view to the field's type. A view that carries the id but is
    // of another class therefore fails construction with a ClassCastException. instructionEdit and
    // siteRecyclerView are the only two typed narrower than View.
    this.instructionEdit = _root.findViewById(com.aldenex.medical.provider.R.id.instruction_edit);
    this.projectSearchButton = _root.findViewById(com.aldenex.medical.provider.R.id.project_search_button);
    this.siteSearchButton = _root.findViewById(com.aldenex.medical.provider.R.id.site_search_button);
    this.siteRecyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.site_recycler_view);
    this.departmentButton = _root.findViewById(com.aldenex.medical.provider.R.id.department_button);
    this.termButton = _root.findViewById(com.aldenex.medical.provider.R.id.term_button);
    this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
  }

  public abstract void setViewModel(CreateProcedureOrderProjectViewModel viewModel);

  public abstract void setOrderType(String orderType);

  public abstract void setStartFrom(int startFrom);

  /**
   * Returns mProjectName as it stands, which is null until a value is stored there.
   */
  public String getProjectName() {
    return mProjectName;
  }

  public abstract void setProjectName(String projectName);

  public abstract void setSites(java.util.List<com.module.data.model.procedure.ItemBaseProcedure> sites);

  public abstract void setDepartment(String department);

  public abstract void setGroupPrice(double groupPrice);

  public abstract void setProcedureTypeId(String procedureTypeId);

  public abstract void setSiteRequired(boolean siteRequired);

  /**
   * Returns mTermText as it stands, which is null until a value is stored there.
   */
  public String getTermText() {
    return mTermText;
  }

  public abstract void setDepartmentRequired(boolean departmentRequired);

  public abstract void setLongTermVisible(boolean longTermVisible);
}
