/*
 * Declares the typed view handles and the view-model slot for the counsel search header, leaving
 * the binding logic to a subclass. The constructor passes the binding component, root view and
 * count of observed fields up to ViewDataBinding and stores six view references, and setViewModel
 * is the hook a concrete binding fills in.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient.im.health_counsel.PatientIMCounselViewModel;

  public abstract class LayoutPatientImCounselHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView clearIcon;

    public final RelativeLayout cancelLayout;

    public final TextView cancelText;

    public final ConstraintLayout constraintLayout;

    public final EditText searchEditText;

    public final AppCompatTextView searchText;

    /**
     * Public and not final; the Impl below assigns it in setViewModel and reads it at the start of
     * each executeBindings pass.
     */
    public PatientIMCounselViewModel mViewModel;

    public LayoutPatientImCounselHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout, EditText searchEditText,
        AppCompatImageView clearIcon, RelativeLayout cancelLayout, TextView cancelText,
        AppCompatTextView searchText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constraintLayout = constraintLayout;
      this.searchEditText = searchEditText;
      this.clearIcon = clearIcon;
      this.cancelLayout = cancelLayout;
      this.cancelText = cancelText;
      this.searchText = searchText;
    }

    public abstract void setViewModel(PatientIMCounselViewModel viewModel);
  }
