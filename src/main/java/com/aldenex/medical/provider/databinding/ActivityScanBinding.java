/*
 * Holds typed handles for a scanning layout: a hint text, a barcode view and an included title
 * layout. It also holds a bindable title config; ActivityScanBindingImpl implements the setter to
 * pass the config into the title layout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final LayoutTitleCustomBinding titleLayout;

  @Bindable
  public TitleConfig titleConfig;

  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleCustomBinding titleLayout, TextView hintText,
      DecoratedBarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    // Marking the title binding as contained routes its rebind requests through this one.
    setContainedBinding(this.titleLayout);
    this.hintText = hintText;
    this.barcodeView = barcodeView;
  }

  public abstract void setTitleConfig(@Nullable TitleConfig titleConfig);
}
