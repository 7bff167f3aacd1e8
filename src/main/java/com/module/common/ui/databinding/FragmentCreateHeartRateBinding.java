/*
 * Declares the view references for the heart-rate entry screen: five views handed in by the
 * generated subclass, plus three more looked up by id on the root during construction, so all
 * eight fields are fixed once the binding exists.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateHeartRateBinding extends ViewDataBinding {
  public final android.widget.TextView dateView;
  public final android.widget.EditText heartRateInput;
  public final android.view.View titleView;
    public final EditText etHeartRate;
    public final LinearLayout llHeartRate;
    public final LinearLayout llTime;

    public final TextView tvDate;
    public final TextView tvTitle;

    public FragmentCreateHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etHeartRate
        , LinearLayout llHeartRate
        , LinearLayout llTime
        , TextView tvTitle
        , TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHeartRate = etHeartRate;
        this.llHeartRate = llHeartRate;
        this.llTime = llTime;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        // findViewById returns null when the inflated root has no view with that id, so these
        // three lookup fields may be null; the constructor does not check them.
        this.dateView = _root.findViewById(com.module.common.ui.R.id.date_view);
        this.heartRateInput = _root.findViewById(com.module.common.ui.R.id.heart_rate_input);
        this.titleView = _root.findViewById(com.module.common.ui.R.id.title_view);
  }
}
