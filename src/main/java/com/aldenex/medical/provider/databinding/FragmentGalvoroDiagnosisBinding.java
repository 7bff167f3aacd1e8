/*
 * Abstract binding holder for a layout with two LinearLayout sections, tcmLayout and
 * westernLayout. A concrete subclass maps the inflated view tree and passes both sections to the
 * constructor, which stores each one once.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGalvoroDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tcmLayout;

  @NonNull
  public final LinearLayout westernLayout;

  public FragmentGalvoroDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tcmLayout, LinearLayout westernLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcmLayout = tcmLayout;
    this.westernLayout = westernLayout;
  }
}
