/*
 * Holds the views of a follow-up row and the follow-up item it shows, with flags for check state
 * and select mode. Ten views come in through constructor parameters, while five more are looked up
 * by id under the root view. Those five therefore depend on the inflated layout containing the
 * matching ids. setChecked and setShowSelect are abstract and left to the concrete subclass, and
 * getFollowUp returns the stored item.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.KeyValueLayout;
import com.module.data.model.followup.ItemFollowUp;
import androidx.databinding.Bindable;

public abstract class ItemFollowUpBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowSelect;
    @Bindable
    protected boolean checked;

  public final Button button1;

  public final Button button2;

  public final View divider;

  public final AppCompatImageView icon;

  public final KeyValueLayout layout;

  public final LinearLayoutCompat container;

  public final RelativeLayout row;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;
  public final android.widget.EditText edit;
  public final android.view.View call;
  public final android.view.View patient;
  public final android.view.View patientNameView;
  public final android.view.View callButton;

  public ItemFollowUp mFollowUp;

  /**
   * A public field that is separate from the protected checked flag declared above it.
   */
  public boolean mChecked;

  public ItemFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, View divider, AppCompatImageView icon, KeyValueLayout layout,
      LinearLayoutCompat container, RelativeLayout row, TextView text1, TextView text2,
      TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.divider = divider;
    this.icon = icon;
    this.layout = layout;
    this.container = container;
    this.row = row;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    // findViewById searches the root's view tree and returns null when no view has that id. Each
    // of these five fields can therefore be null, and the root must already hold its children when
    // the constructor runs.
    this.edit = _root.findViewById(com.module.data.R.id.edit);
    this.call = _root.findViewById(com.module.data.R.id.call);
    this.patient = _root.findViewById(com.module.data.R.id.patient);
    this.patientNameView = _root.findViewById(com.module.data.R.id.patient_name_view);
    this.callButton = _root.findViewById(com.module.data.R.id.call_button);
  }

  public ItemFollowUp getFollowUp() {
    return mFollowUp;
  }

  public abstract void setChecked(boolean checked);

  public abstract void setShowSelect(boolean showSelect);
}
