/*
 * Keeps the views of a medication history row and the medication item it shows. Eleven views
 * arrive through constructor parameters, while two more, divider and e4, are found by id under the
 * root view, so they exist only if the layout defines those ids. getMedication returns the stored
 * item.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.medication.ItemHisMedication;

public abstract class ItemHisMedicationBinding extends ViewDataBinding {
  public final View divider1;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final View divider2;
  public final android.view.View divider;
  public final android.view.View e4;

  public ItemHisMedication mMedication;

  public ItemHisMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
      TextView text6, TextView text7, TextView text8, TextView text9, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.divider2 = divider2;
    // findViewById returns null when no descendant has the id, so divider and e4 may be null, and
    // callers should check them before use.
    this.divider = _root.findViewById(com.module.data.R.id.divider);
    this.e4 = _root.findViewById(com.module.data.R.id.e4);
  }

  public ItemHisMedication getMedication() {
    return mMedication;
  }
}
