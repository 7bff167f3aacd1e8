/*
 * Declares the view references for a Chinese medication order layout (four edit fields, a
 * constraint barrier, three linear layouts and ten labels) and a single
 * HisChineseOrderDosageViewModel variable. The constructor only stores the views that the subclass
 * hands over after mapping the layout. The subclass implements setDosageViewModel, which decides
 * how the view model reaches those views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel;

public abstract class LayoutHisChineseMedicationOrderBinding extends ViewDataBinding {
  public final EditText firstEdit;

  public final EditText secondEdit;

  public final EditText thirdEdit;

  public final EditText fourthEdit;

  public final Barrier barrier;

  public final LinearLayout topLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final TextView label10;

  /**
   * Written by the subclass through setDosageViewModel; this class offers no getter, so other code
   * reads the public field directly.
   */
  public HisChineseOrderDosageViewModel dosageViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass will use; the views arrive in parameter order and are stored unchanged.
   */
  public LayoutHisChineseMedicationOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText firstEdit, EditText secondEdit, EditText thirdEdit,
      EditText fourthEdit, Barrier barrier, LinearLayout topLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView label5, TextView label6, TextView label7, TextView label8, TextView label9,
      TextView label10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.barrier = barrier;
    this.topLayout = topLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
  }

  public abstract void setDosageViewModel(HisChineseOrderDosageViewModel dosageViewModel);
}
