/*
 * Declares the views and variables of a service-setting screen: a service switch with its tip, a
 * price row and a ServiceSettingViewModel slot. It also holds three @Bindable variables for the
 * service, whether it is enabled and whether the price is over a limit, whose setters the
 * implementing class supplies. Views passed to the constructor come from the binding's slot
 * mapping. priceItem, saveButton and priceText are instead looked up by id on the root view
 * afterwards, so each is null when the layout lacks that id.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.setting.ServiceSettingViewModel;

public abstract class FragmentServiceSettingBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.provider.ItemService mService;
    @Bindable
    protected boolean mServiceEnabled;
    @Bindable
    protected boolean mPriceOverLimit;
  public final android.view.View priceItem;
  public final android.view.View saveButton;
  public final android.widget.TextView priceText;

    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final LinearLayoutCompat switchLayout;
    @NonNull
    public final LinearLayoutCompat priceLayout;
    @NonNull
    public final TextView switchTip;
    @NonNull
    public final SwitchCompat serviceSwitch;
    @NonNull
    public final TextView priceValueText;

    public ServiceSettingViewModel mViewModel;

    public FragmentServiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceLabel
        , LinearLayoutCompat switchLayout
        , LinearLayoutCompat priceLayout
        , TextView switchTip
        , SwitchCompat serviceSwitch
        , TextView priceValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.switchLayout = switchLayout;
        this.priceLayout = priceLayout;
        this.switchTip = switchTip;
        this.serviceSwitch = serviceSwitch;
        this.priceValueText = priceValueText;
        // findViewById searches the inflated root, so each of these three fields depends on the
        // layout containing that id and is not part of the slot array.
        this.priceItem = _root.findViewById(com.aldenex.medical.provider.R.id.price_item);
        this.saveButton = _root.findViewById(com.aldenex.medical.provider.R.id.save_button);
        this.priceText = _root.findViewById(com.aldenex.medical.provider.R.id.price_text);
  }

    public abstract void setViewModel(@Nullable ServiceSettingViewModel viewModel);

  public com.module.data.model.provider.ItemService getService() {
    return mService;
  }

  public abstract void setService(com.module.data.model.provider.ItemService service);

  public abstract void setServiceEnabled(boolean serviceEnabled);

  public abstract void setPriceOverLimit(boolean priceOverLimit);
}
