/*
 * Declares a binding with a department list and a department name text; a subclass implements
 * setDepartmentName to store mDepartmentName and update the text, while the RecyclerView is only
 * held as a reference.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMsgSwitchOrganizationBinding extends ViewDataBinding {
  public final RecyclerView departmentList;

  public final TextView departmentNameText;

  public String mDepartmentName;

  public LayoutMsgSwitchOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView departmentList, TextView departmentNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentList = departmentList;
    this.departmentNameText = departmentNameText;
  }

  public abstract void setDepartmentName(String departmentName);
}
