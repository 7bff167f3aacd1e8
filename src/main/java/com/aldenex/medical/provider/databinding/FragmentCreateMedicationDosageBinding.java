package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageViewModel;
import androidx.databinding.Bindable;

/**
 * Binding for the medication dosage form. It exposes only a view model variable.
 */
public abstract class FragmentCreateMedicationDosageBinding extends ViewDataBinding {
    @Bindable
    protected ReviewMedicationDosageViewModel viewModel;


  public final TextView tvDosageTitle;

  public final TextView tvDosageUnit;

  public final View viewDivider1;

  public final View viewDivider2;

  public final View viewDivider3;

  public final EditText etDosage;

  public final EditText etFrequency;

  /**
   * An included binding. Its variables and pending state are separate from this binding's.
   */
  public final LayoutAiRecommendBinding layoutAiRecommend;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final LinearLayout llThird;

  public final LinearLayout llFourth;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  public final TextView tvLabel5;
  public final android.widget.EditText doseInput;
  public final android.view.View pharmacyLayout;
  public final android.view.View quantityUnitLayout;
  public final android.view.View doseUnitLayout;
  public final android.view.View frequencyLayout;
  public final android.view.View routeLayout;
  public final android.view.View orderTypeLayout;
  public final android.view.View drugInstructionView;
  public final android.view.View cancelButton;
  public final android.view.View confirmButton;
  public final android.widget.EditText quantityInput;

  /**
   * Null until setViewModel is called.
   */
  public ReviewMedicationDosageViewModel mViewModel;

  /**
   * Several parameters share a type: three dividers, two EditTexts, four LinearLayouts and several
   * TextViews. A swapped argument still compiles, so the order must match the subclass.
   */
  public FragmentCreateMedicationDosageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDosageTitle, TextView tvDosageUnit, View viewDivider1,
      View viewDivider2, View viewDivider3, EditText etDosage, EditText etFrequency,
      LayoutAiRecommendBinding layoutAiRecommend, LinearLayout llFirst, LinearLayout llSecond,
      LinearLayout llThird, LinearLayout llFourth, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDosageTitle = tvDosageTitle;
    this.tvDosageUnit = tvDosageUnit;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.etDosage = etDosage;
    this.etFrequency = etFrequency;
    this.layoutAiRecommend = layoutAiRecommend;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.doseInput = _root.findViewById(com.aldenex.medical.provider.R.id.dose_input);
    this.pharmacyLayout = _root.findViewById(com.aldenex.medical.provider.R.id.pharmacy_layout);
    this.quantityUnitLayout = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_unit_layout);
    this.doseUnitLayout = _root.findViewById(com.aldenex.medical.provider.R.id.dose_unit_layout);
    this.frequencyLayout = _root.findViewById(com.aldenex.medical.provider.R.id.frequency_layout);
    this.routeLayout = _root.findViewById(com.aldenex.medical.provider.R.id.route_layout);
    this.orderTypeLayout = _root.findViewById(com.aldenex.medical.provider.R.id.order_type_layout);
    this.drugInstructionView = _root.findViewById(com.aldenex.medical.provider.R.id.drug_instruction_view);
    this.cancelButton = _root.findViewById(com.aldenex.medical.provider.R.id.cancel_button);
    this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
    this.quantityInput = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_input);
  }

  /**
   * The single variable this layout exposes. Views update on the next binding pass.
   */
  public abstract void setViewModel(ReviewMedicationDosageViewModel viewModel);
}
