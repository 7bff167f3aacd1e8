/*
 * Holds the account-settings screen's views, which are four row layouts, two switches and two
 * dividers, together with the view model. A concrete subclass implements setViewModel. The
 * constructor only stores the views it is handed and looks up nothing itself.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.setting.AccountSettingViewModel;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, and null until that is called.
   */
  public AccountSettingViewModel mViewModel;

  public final RelativeLayout aboutRl;

  public final SwitchCompat autoIncomeSwitch;

  public final View bankCardDivider;

  public final SwitchCompat collectionCodeSwitch;

  public final RelativeLayout bankCardRl;

  public final View switchRowsDivider;

  public final RelativeLayout logoutRl;

  public final RelativeLayout versionRl;

  /**
   * Each view is stored exactly as passed. Their order in the parameter list must match the order
   * in which the subclass passes its array entries.
   */
  public FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aboutRl, SwitchCompat autoIncomeSwitch,
      View bankCardDivider, SwitchCompat collectionCodeSwitch, RelativeLayout bankCardRl,
      View switchRowsDivider, RelativeLayout logoutRl, RelativeLayout versionRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRl = aboutRl;
    this.autoIncomeSwitch = autoIncomeSwitch;
    this.bankCardDivider = bankCardDivider;
    this.collectionCodeSwitch = collectionCodeSwitch;
    this.bankCardRl = bankCardRl;
    this.switchRowsDivider = switchRowsDivider;
    this.logoutRl = logoutRl;
    this.versionRl = versionRl;
  }

  public abstract void setViewModel(AccountSettingViewModel viewModel);
}
