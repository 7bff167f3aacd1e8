/*
 * Declares the views, the included loading binding and the bindable values of a medication order
 * edit layout. Every setter is abstract, so a concrete subclass decides how each value reaches the
 * views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.ItemSaleOrderMedication;

public abstract class FragmentConvenientMedicationOrderEditBinding extends ViewDataBinding {
    /**
     * These four values are protected, while the bindable values further down are public;
     * setAmount and the three enabled setters at the end take the same names.
     */
    @Bindable
    protected String mAmount;

    @Bindable
    protected boolean mDoseUnitEnabled;

    @Bindable
    protected boolean mFrequencyEnabled;

    @Bindable
    protected boolean mRouteEnabled;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final LinearLayout medicationLayout;

  @NonNull
  public final LinearLayout dosageLayout;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @Bindable
  public ItemSaleOrderMedication mMedication;

  @Bindable
  public String mMedicationName;

  @Bindable
  public boolean mEditable;

  @Bindable
  public boolean mDeleteVisible;

  @Bindable
  public boolean mLoading;

  /**
   * Stores the views handed in by a subclass; the first three arguments go straight to
   * ViewDataBinding.
   */
  public FragmentConvenientMedicationOrderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button confirmButton, EditText amountEdit,
      LinearLayout medicationLayout, LinearLayout dosageLayout, LinearLayout frequencyLayout,
      LoadingLayoutBinding loadingLayout, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.amountEdit = amountEdit;
    this.medicationLayout = medicationLayout;
    this.dosageLayout = dosageLayout;
    this.frequencyLayout = frequencyLayout;
    this.loadingLayout = loadingLayout;
    // loadingLayout is the only included binding here, so it is the only one marked as contained
    // in this binding.
    setContainedBinding(this.loadingLayout);
    this.nameView = nameView;
    this.priceView = priceView;
  }

  /**
   * No setter has a body here; each is left to a concrete subclass.
   */
  public abstract void setMedication(@Nullable ItemSaleOrderMedication medication);

  public abstract void setMedicationName(@Nullable String medicationName);

  public abstract void setEditable(boolean editable);

  public abstract void setDeleteVisible(boolean deleteVisible);

  public abstract void setLoading(boolean loading);

    public abstract void setAmount(String amount);
    public abstract void setFrequencyEnabled(boolean frequencyEnabled);
    public abstract void setRouteEnabled(boolean routeEnabled);
    public abstract void setDoseUnitEnabled(boolean doseUnitEnabled);

}
