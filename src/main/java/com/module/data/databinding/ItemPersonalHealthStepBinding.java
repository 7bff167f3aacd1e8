/*
 * Holds the step row's avatar image and step-value text view plus two bound variables, the health
 * item and a StepViewModel; a subclass supplies the views and wires each variable to the parts of
 * the row it drives.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.health_management.ItemPersonalHealth;
import com.module.data.model.health_management.StepViewModel;

public abstract class ItemPersonalHealthStepBinding extends ViewDataBinding {
  public final CustomCircleImage avatarImage;

  public final TextView stepValueText;

  public ItemPersonalHealth mHealth;

  public StepViewModel mStepModel;

  public ItemPersonalHealthStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCircleImage avatarImage, TextView stepValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.stepValueText = stepValueText;
  }
}
