/*
 * Holds nine key-value rows of a settings screen and a view model reference, on top of
 * ViewDataBinding. The rows arrive by position into settingItem1 to settingItem9 and are stored
 * unchanged, and setViewModel is abstract.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.customview.std.KeyValueLayout;
import com.aldenex.medical.provider.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * All nine rows share one type, so which row lands in which field depends only on argument
   * order. A swap at the call site compiles and wires the wrong row.
   */
  public final KeyValueLayout settingItem1;

  public final KeyValueLayout settingItem2;

  public final KeyValueLayout settingItem3;

  public final KeyValueLayout settingItem4;

  public final KeyValueLayout settingItem5;

  public final KeyValueLayout settingItem6;

  public final KeyValueLayout settingItem7;

  public final KeyValueLayout settingItem8;

  public final KeyValueLayout settingItem9;

  /**
   * mViewModel is a plain public field with no getter, and the abstract setViewModel decides what
   * is stored.
   */
  public SettingViewModel mViewModel;

  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueLayout settingItem1, KeyValueLayout settingItem2, KeyValueLayout settingItem3,
      KeyValueLayout settingItem4, KeyValueLayout settingItem5, KeyValueLayout settingItem6,
      KeyValueLayout settingItem7, KeyValueLayout settingItem8, KeyValueLayout settingItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
  }

  public abstract void setViewModel(SettingViewModel viewModel);
}
