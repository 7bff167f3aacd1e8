/*
 * Collects the views of a diagnosis row: a ConstraintLayout barrier, an icon, a divider and eleven
 * text views, plus the diagnosis item it displays. The constructor assigns each argument to its
 * field in order. No getter or setter is declared, so code uses the public fields directly.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;

public abstract class ItemHisDiagnosisBinding extends ViewDataBinding {
  /**
   * A Barrier only positions itself against the views it references and has no content to fill.
   */
  public final Barrier barrier;

  public final ImageView icon;

  public final View divider;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  /**
   * Stays null until it is assigned from outside.
   */
  public ItemHisDiagnosis mDiagnosis;

  public ItemHisDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView icon, View divider, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9,
      TextView text10, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
  }
}
