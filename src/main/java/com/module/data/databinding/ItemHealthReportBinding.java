/*
 * Declares the binding for a health report row: the report field holds the bound HealthReport that
 * getReport returns, and btnCheck and img are views with ids but no bound values, passed in by the
 * subclass constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.HealthReport;

public abstract class ItemHealthReportBinding extends ViewDataBinding {
  public HealthReport report;
  public final TextView btnCheck;
  public final RelativeLayout img;

  public ItemHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCheck, RelativeLayout img)  {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnCheck = btnCheck;
            this.img = img;
    }

  public HealthReport getReport() {
    return report;
  }
}
