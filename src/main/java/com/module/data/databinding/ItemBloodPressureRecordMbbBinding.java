/*
 * Abstract binding base for the compact blood pressure record layout. It holds the bound record
 * and seven child views: heart rate, pressure and level texts, the time text, two labels and a
 * midline Guideline. The generated subclass resolves these views and passes them to the
 * constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodPressureRecord;

public abstract class ItemBloodPressureRecordMbbBinding extends ViewDataBinding {
  public ItemBloodPressureRecord mRecord;

  public final TextView heartRateText;

  public final Guideline midLine;

  public final TextView pressureText;

  public final TextView pressureLabel;

  public final TextView pulseLabel;

  public final TextView levelText;

  public final TextView timeText;

  /**
   * Only stores the view references; dirty tracking and value binding live in the subclass.
   */
  public ItemBloodPressureRecordMbbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heartRateText, Guideline midLine,
      TextView pressureText, TextView pressureLabel, TextView pulseLabel,
      TextView levelText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRateText = heartRateText;
    this.midLine = midLine;
    this.pressureText = pressureText;
    this.pressureLabel = pressureLabel;
    this.pulseLabel = pulseLabel;
    this.levelText = levelText;
    this.timeText = timeText;
  }
}
