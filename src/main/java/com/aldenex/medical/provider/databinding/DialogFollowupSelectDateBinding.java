/*
 * Abstract binding that keeps a layout's root container and date text view and holds one date
 * string. A subclass supplies setDate, which stores the value and schedules the view update.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFollowupSelectDateBinding extends ViewDataBinding {
  
  public final RelativeLayout container;
  
  public final AppCompatTextView dateText;
  
  public String mDate;
  
  public DialogFollowupSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
  }
  
  public abstract void setDate(String date);
  
  public String getDate() {
    return mDate;
  }
}
