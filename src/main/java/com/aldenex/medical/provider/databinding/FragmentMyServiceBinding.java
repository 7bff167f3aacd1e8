/*
 * Abstract binding for the service settings fragment. It holds view references and bindable
 * values: three ItemService entries, service names, a consultation flag and a MyServiceViewModel.
 * Twelve views arrive through the constructor in positional order, and five more are looked up by
 * id from the root. Setters are abstract, so storing values and triggering any rebind happen in a
 * subclass; the getters here only return the stored fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.setting.MyServiceViewModel;
import androidx.databinding.Bindable;

public abstract class FragmentMyServiceBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.provider.ItemService mService3;
    @Bindable
    protected com.module.data.model.provider.ItemService mService2;
    @Bindable
    protected com.module.data.model.provider.ItemService mService1;
    @Bindable
    protected boolean mConsultationEnabled;
    @Bindable
    protected String mService5Name;
    @Bindable
    protected String mService1Name;
    @Bindable
    protected String mService2Name;
    /**
     * A separate field from the public mViewModel below; no code here links the two.
     */
    @Bindable
    protected MyServiceViewModel viewModel;


  // views
  public final View actionView;
  public final TextView descText;
  public final TextView hintText;
  public final View lineView;
  public final TextView noticeText;
  public final View priceDivider;
  public final TextView priceLabel;
  public final TextView priceText;
  public final SwitchCompat serviceSwitch;
  public final View statusDivider;
  public final TextView subtitleText;
  public final TextView titleText;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  public final android.view.View service3Item;
  public final android.view.View service2Item;
  public final android.view.View service1Item;
  public final android.widget.CheckBox consultationSwitch;
  // variables
  public MyServiceViewModel mViewModel;

  /**
   * Arguments are positional; the many TextView and View parameters would bind the wrong views
   * without a compile error if a caller misordered them.
   */
  public FragmentMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, TextView descText, TextView hintText, View lineView, TextView noticeText,
      View priceDivider, TextView priceLabel, TextView priceText, SwitchCompat serviceSwitch,
      View statusDivider, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.descText = descText;
    this.hintText = hintText;
    this.lineView = lineView;
    this.noticeText = noticeText;
    this.priceDivider = priceDivider;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.serviceSwitch = serviceSwitch;
    this.statusDivider = statusDivider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // findViewById returns null when the root has no view with that id, so these five fields are
    // null for such a layout.
    this.refreshLayout = _root.findViewById(com.aldenex.medical.provider.R.id.refresh_layout);
    this.service3Item = _root.findViewById(com.aldenex.medical.provider.R.id.service3_item);
    this.service2Item = _root.findViewById(com.aldenex.medical.provider.R.id.service2_item);
    this.service1Item = _root.findViewById(com.aldenex.medical.provider.R.id.service1_item);
    this.consultationSwitch = _root.findViewById(com.aldenex.medical.provider.R.id.consultation_switch);
  }

  public abstract void setViewModel(MyServiceViewModel viewModel);

  /**
   * Returns the last value a setter stored, or null before any is set.
   */
  public com.module.data.model.provider.ItemService getService3() {
    return mService3;
  }

  public abstract void setService3(com.module.data.model.provider.ItemService service3);

  public com.module.data.model.provider.ItemService getService2() {
    return mService2;
  }

  public abstract void setService2(com.module.data.model.provider.ItemService service2);

  public com.module.data.model.provider.ItemService getService1() {
    return mService1;
  }

  public abstract void setService1(com.module.data.model.provider.ItemService service1);

  /**
   * No getter is declared for consultationEnabled or the service names; they are reachable only
   * through the protected fields.
   */
  public abstract void setConsultationEnabled(boolean consultationEnabled);

  public abstract void setService5Name(String service5Name);

  public abstract void setService1Name(String service1Name);

  public abstract void setService2Name(String service2Name);
}
