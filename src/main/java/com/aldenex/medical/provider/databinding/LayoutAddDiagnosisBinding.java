/*
 * Declares the view fields and variable setters for a diagnosis-adding layout: a title TextView,
 * an included dashed-button binding, a container and a RecyclerView, all passed in by a subclass
 * constructor. Two more TextViews are looked up by id under the root, and findViewById gives null
 * when the inflated layout lacks that id. The setters for selected, diagnosisName, actionText and
 * showAction are left to the concrete subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;

public abstract class LayoutAddDiagnosisBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  public final TextView titleView;

  public final StdBtnDashBinding dashButton;

  public String statusText;

  public final LinearLayout containerLayout;

  public boolean selected;

  public final RecyclerView diagnosisList;
  public final android.widget.TextView titleText;
  public final android.widget.TextView title;

  public LayoutAddDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, TextView titleView, StdBtnDashBinding dashButton,
      LinearLayout containerLayout, RecyclerView diagnosisList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.titleView = titleView;
    this.dashButton = dashButton;
    this.containerLayout = containerLayout;
    this.diagnosisList = diagnosisList;
    this.titleText = _root.findViewById(com.aldenex.medical.provider.R.id.title_text);
    this.title = _root.findViewById(com.aldenex.medical.provider.R.id.title);
  }

  public abstract void setSelected(boolean selected);

  public abstract void setDiagnosisName(String diagnosisName);

  /**
   * Plain public fields with no change tracking here, so assigning them directly schedules no
   * rebind.
   */
  public String mActionText;
  public boolean mShowAction;

  public abstract void setActionText(String actionText);

  public abstract void setShowAction(boolean showAction);
}
