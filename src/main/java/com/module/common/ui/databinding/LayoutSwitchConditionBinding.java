/*
 * Abstract binding for a layout of five text views driven by a SwitchConditionConfig variable. The
 * subclass implements setconfig, while getconfig simply returns whatever the config field holds.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.util.switch_condition.SwitchConditionConfig;

public abstract class LayoutSwitchConditionBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;
  /**
   * This is null until a value is stored; getconfig reads it directly without any binding work.
   */
  public SwitchConditionConfig config;

  public LayoutSwitchConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public abstract void setconfig(SwitchConditionConfig config);
  public SwitchConditionConfig getconfig() {
    return config;
  }

  public boolean checked;
}
