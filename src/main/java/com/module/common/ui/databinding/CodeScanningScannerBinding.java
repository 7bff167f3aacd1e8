/*
 * Declares the two scanner views that this layout binding exposes, a BarcodeView and a
 * ZxingViewFinderView, and stores them in final fields; the constructor first passes the
 * component, root and local field count to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.module.common.ui.view.ZxingViewFinderView;

public abstract class CodeScanningScannerBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final ZxingViewFinderView viewFinder;

  public CodeScanningScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, ZxingViewFinderView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.viewFinder = viewFinder;
  }
}
